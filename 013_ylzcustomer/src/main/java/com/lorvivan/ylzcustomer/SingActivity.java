/*
 * Static screen with a fixed layout. initData only makes a click on the title layout finish the
 * activity, and onChanged ignores whatever it receives.
 */
package com.lorvivan.ylzcustomer;

import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivitySingBinding;

/**
 * 铃声设置, opened from the message tab; the title bar closes it.
 */
public class SingActivity extends BaseActivity<BaseViewModel, ActivitySingBinding> {

    @Override
    protected int initLayout() {
        return R.layout.activity_sing;
    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(v -> finish());
    }

    @Override
    public void onChanged(Object o) {

    }
}
