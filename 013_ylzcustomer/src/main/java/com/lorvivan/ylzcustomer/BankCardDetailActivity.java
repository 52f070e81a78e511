/*
 * Shows the card-detail layout and binds no card data: initData makes the title bar close the
 * screen, and onResume restyles the status and navigation bars.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityCardDetailBinding;

/**
 * 银行卡详情, opened from a row of the card list. The list passes no card, so only the labels
 * show.
 */
public class BankCardDetailActivity extends BaseActivity<BaseViewModel, ActivityCardDetailBinding> {

    @Override
    protected void initData() {
        // The listener sits on the whole title layout, so a tap anywhere on the bar finishes the
        // activity and returns to the previous screen.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_card_detail;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume rather than initData so the bar style is applied again each time the
        // screen comes back to the front.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
