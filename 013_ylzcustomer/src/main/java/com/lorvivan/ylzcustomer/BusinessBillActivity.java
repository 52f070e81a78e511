/*
 * Shows the business reconciliation layout and loads no data of its own. initData only makes the
 * title bar finish the activity, onChanged ignores updates, and every resume applies the same
 * dark-icon system bar styling used by the other screens.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityBusinessBillBinding;

/**
 * 商务对账
 */
public class BusinessBillActivity extends BaseActivity<BaseViewModel, ActivityBusinessBillBinding> {

    @Override
    public void onChanged(Object object) {

    }

    @Override
    protected void initData() {
        // Tapping the title bar finishes the activity, which works as the back button.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_business_bill;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置沉浸栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

}
