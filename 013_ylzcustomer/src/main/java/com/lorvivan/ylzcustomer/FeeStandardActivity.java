/*
 * Shows a static fee-standard screen. It names activity_fee_standard as its layout and lets a tap
 * on the title bar finish the activity. On every resume it sets dark status-bar and navigation-bar
 * icons with automatic dark-mode switching, and onChanged ignores updates.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityFeeStandardBinding;

public class FeeStandardActivity extends BaseActivity<BaseViewModel, ActivityFeeStandardBinding> {

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_fee_standard;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume rather than once, so the bar styling is set again whenever the
        // screen returns.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
