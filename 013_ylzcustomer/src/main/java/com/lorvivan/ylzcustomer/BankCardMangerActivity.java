/*
 * Card-management screen: initData wires the title bar to close the screen, fills the RecyclerView
 * with a BankCardAdapter in a vertical list, and opens AddCardActivity from the add button.
 * initData runs once, from the base onCreate, so the list is built once; onResume only restyles
 * the bars and does not rebuild the adapter.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.BankCardAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityBankcardBinding;

/**
 * 银行卡管理: the card list (a row opens its detail) and the way to add a card.
 */
public class BankCardMangerActivity extends BaseActivity<BaseViewModel, ActivityBankcardBinding> {

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A RecyclerView lays out nothing until it has a layout manager; LinearLayoutManager gives
        // a vertical, scrolling list.
        databind.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        databind.recyclerview.setAdapter(new BankCardAdapter(this));

        databind.addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is this activity, assigned in the base onCreate before initData runs,
                // so it is already set by the time of any tap.
                startActivity(new Intent(mContext, AddCardActivity.class));
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_bankcard;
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
