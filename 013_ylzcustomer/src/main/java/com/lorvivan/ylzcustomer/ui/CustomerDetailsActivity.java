/*
 * Shows one help question's title and answer taken from the intent extras. It then lets the user
 * mark the answer as resolved or not resolved. Either choice highlights the tapped button and dims
 * the other, then closes the screen 300 ms later. The choice is not sent or stored anywhere.
 */
package com.lorvivan.ylzcustomer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.databinding.ActivityCustomerDetailsBinding;

public class CustomerDetailsActivity extends BaseActivity<BaseViewModel, ActivityCustomerDetailsBinding> {
    private Context mContext;
    @Override
    protected void initData() {
        mContext=this;
        Intent intent = getIntent();
        // The extras are read only when an intent with extras exists. Otherwise both views keep
        // their layout text.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String title = intent.getStringExtra("title");
                // Null or empty values are skipped, so the layout's default text stays.
                if (title != null && !title.isEmpty()) {
                    databind.tvTitle.setText(title);
                }
                String content = intent.getStringExtra("content");
                if (content != null && !content.isEmpty()) {
                    databind.tvContent.setText(content);
                }
            }
        }
        initListener();
    }
    private void initListener() {
        // Resolved: highlight this button, dim "not resolved".
        databind.tvResolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.tvResolved.setBackgroundResource(R.drawable.bg_rectangle_gray_yes_shape);
                databind.tvResolved.setTextColor(getResources().getColor(R.color.main_color2));
                databind.tvNotResolved.setTextColor(Color.parseColor("#9f9f9f"));
                databind.tvNotResolved.setBackgroundResource(R.drawable.bg_rectangle_gray_no_shape);
                // The 300 ms delay lets the new highlight show before the screen closes. The
                // Handler posts to the looper of the thread it is created on, which is the main
                // thread in a click listener.
                new Handler().postDelayed(() -> finish(), 300);
            }
        });

        // Not resolved: the mirror of the resolved styling, then the same delayed close.
        databind.tvNotResolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.tvResolved.setBackgroundResource(R.drawable.bg_rectangle_gray_no_shape);
                databind.tvResolved.setTextColor(Color.parseColor("#9f9f9f"));
                databind.tvNotResolved.setTextColor(getResources().getColor(R.color.main_color2));
                databind.tvNotResolved.setBackgroundResource(R.drawable.bg_rectangle_gray_yes_shape);
                new Handler().postDelayed(() -> finish(), 300);
            }
        });
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_customer_details;
    }
}
