/*
 * Shows the static cancellation rules layout. initData only makes the title bar finish the
 * activity, returning to the screen below it, and every resume applies the dark-icon system bar
 * styling.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityCancelRuleBinding;

/**
 * 取消规则
 */
public class CancelRuleActivity  extends BaseActivity<BaseViewModel, ActivityCancelRuleBinding> {
    @Override
    public void onChanged(Object result) {

    }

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
        return R.layout.activity_cancel_rule;
    }

    /**
     * Styling is applied again on every resume, switching automatically at a 0.2 darkness
     * threshold.
     */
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
