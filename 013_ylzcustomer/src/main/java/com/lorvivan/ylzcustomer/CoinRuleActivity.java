/*
 * Static points-rules screen: tapping the title bar closes it, each resume restyles the system
 * bars, and all content comes from the layout.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityCoinRuleBinding;

public class CoinRuleActivity extends BaseActivity<BaseViewModel, ActivityCoinRuleBinding> {

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    @Override
    protected int initLayout() {
        // All rule text lives in this layout resource; the class loads no data of its own.
        return R.layout.activity_coin_rule;
    }

    @Override
    public void onChanged(Object data) {

    }
}
