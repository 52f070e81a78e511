/*
 * Shows a fixed layout and loads no data. Nothing observed through onChanged changes the screen.
 * The only behaviour wired up is a click anywhere on the title layout, which finishes the
 * activity.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivitySendFeeStandardBinding;

/**
 * The help-me-buy fee page; the title bar closes it.
 */
public class SendFeeStandardActivity extends BaseActivity<BaseViewModel, ActivitySendFeeStandardBinding> {

    @Override
    protected void initData() {
        // The listener is set on the whole title layout, not on a single back icon.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_send_fee_standard;
    }

    @Override
    public void onChanged(Object o) {

    }
}
