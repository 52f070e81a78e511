/*
 * Shows the order cancellation screen. The next-step button only shows a long toast and sends no
 * request, the rule link opens CancelRuleActivity, and the title bar finishes the activity. No
 * order state is changed in this code, onChanged ignores updates, and every resume applies the
 * system bar styling again.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityCancelOrderBinding;

/**
 * 订单取消,订单状态变更
 */
public class CancelOrderActivity extends BaseActivity<BaseViewModel, ActivityCancelOrderBinding> {

    @Override
    public void onChanged(Object result) {

    }

    @Override
    protected void initData()
    {
        // Nothing is sent to a server from this button; it only displays the toast.
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(CancelOrderActivity.this, "需要调用接口取消订单", Toast.LENGTH_LONG).show();
            }
        });
        databind.cancelRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rules screen on top of this one, which stays in the back stack.
                Intent intent = new Intent(CancelOrderActivity.this, CancelRuleActivity.class);
                startActivity(intent);
            }
        });
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_cancel_order;
    }

    /**
     * Dark-icon system bar styling with automatic switching at a 0.2 threshold, applied on every
     * resume.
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
