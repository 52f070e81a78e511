/*
 * Shows the cashier screen, where the title bar closes it and the next-step button opens the
 * payment success screen; the bar styling is reapplied on every resume.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityCashierBinding;

public class CashierActivity extends BaseActivity<BaseViewModel, ActivityCashierBinding>{

    @Override
    protected int initLayout() {
        return R.layout.activity_cashier;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so going back from the success screen
                // returns to it.
                Intent intent=new Intent(CashierActivity.this,PaySuccessActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, so the bar look is restored when the user comes back from the
        // success screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//再设置一次状态栏文字颜色
                .navigationBarDarkIcon(true)//再设置一次导航栏图标颜色
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色哦
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏图标变色，必须指定导航栏颜色才可以自动变色哦
                .init();

    }
}
