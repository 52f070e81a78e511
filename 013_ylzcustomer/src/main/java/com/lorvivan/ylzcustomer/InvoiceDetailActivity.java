/*
 * Shows a bill detail screen. The title bar closes it, and two tappable areas (toDetail and part1)
 * each open InvoiceOrderDetailActivity with no extras. onCreate sets the content view and binds
 * ButterKnife after the base onCreate. The click wiring itself is in initData and uses the
 * databind fields.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityBillDetailBinding;

public class InvoiceDetailActivity extends BaseActivity<BaseViewModel, ActivityBillDetailBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same layout id that initLayout returns.
        setContentView(R.layout.activity_bill_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceDetailActivity.this.finish();
            }
        });

        databind.toDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No extras are passed, so the opened screen is the same whichever of the two
                // areas is tapped.
                Intent intent = new Intent(InvoiceDetailActivity.this,InvoiceOrderDetailActivity.class);
                startActivity(intent);
            }
        });

        databind.part1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(InvoiceDetailActivity.this,InvoiceOrderDetailActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    protected int initLayout() {
        return R.layout.activity_bill_detail;
    }



    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the bar styling each time the screen resumes.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }
}
