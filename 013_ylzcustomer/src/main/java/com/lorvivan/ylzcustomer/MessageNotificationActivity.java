/*
 * Shows the message notification layout on the project's Base.BaseActivity, typed with
 * BaseViewModel and the layout's data binding class. initLayout supplies the layout id to the base
 * class, and initData makes a tap on the title layout finish the activity. onChanged accepts
 * values and does nothing with them. onResume reapplies the ImmersionBar status and navigation bar
 * styling.
 */
package com.lorvivan.ylzcustomer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityMessageNotificationBinding;

/**
 *  消息通知页面
 */
public class MessageNotificationActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityMessageNotificationBinding>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout id that initLayout returns; keep the two in step.
        setContentView(R.layout.activity_message_notification);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // databind must already be set when initData runs, since titleLayout is read from it
        // directly.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onChanged(@Nullable Object o) {

    }

    @Override
    public void onResume() {
        // Runs on every resume, so the bar styling is set again whenever the screen returns to the
        // foreground.
        super.onResume();
        //状态栏透明和间距处理
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_message_notification;
    }
}
