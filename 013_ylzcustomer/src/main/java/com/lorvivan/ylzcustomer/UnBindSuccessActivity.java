/*
 * Static result screen: it loads no data, and onChanged does nothing. Both clickable views only
 * finish the activity, so the screen below it returns. No result is set, so the caller learns
 * nothing back from here.
 */
package com.lorvivan.ylzcustomer;

import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityUnbindSuccessBinding;

/**
 * Shown when the face check for an unbinding has passed; both the title bar and 完成 close it.
 */
public class UnBindSuccessActivity extends BaseActivity<BaseViewModel, ActivityUnbindSuccessBinding> {

    @Override
    protected int initLayout() {
        return R.layout.activity_unbind_success;
    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(v -> finish());
        databind.nextStep.setOnClickListener(v -> finish());
    }

    @Override
    public void onChanged(Object o) {

    }
}
