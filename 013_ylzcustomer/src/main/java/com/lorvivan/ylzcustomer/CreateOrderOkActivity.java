/*
 * Confirmation screen shown after an order is created. Tapping the title bar closes it, and every
 * resume reapplies dark status and navigation bar icons with automatic dark-mode switching at the
 * 0.2 threshold.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityCreateOrderOkBinding;

public class CreateOrderOkActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityCreateOrderOkBinding> {

    @Override
    protected void initData() {
        // The whole title layout acts as the back control; tapping it finishes the activity.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_create_order_ok;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

}
