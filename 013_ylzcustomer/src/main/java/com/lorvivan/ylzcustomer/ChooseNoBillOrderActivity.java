/*
 * Shows a list of un-invoiced orders with a master checkbox that pushes its state into every row
 * of the list adapter, then moves on to the invoice-writing screen. The adapter is built in
 * initData with the current isAllChecked value. After that, each checkbox change updates the
 * field, passes it to the adapter with setIsCheck and forces a full redraw. Tapping the title bar
 * closes the screen, and onResume reapplies the status and navigation bar styling whenever the
 * screen comes back to the foreground.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.UnOpenOrderAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityChooseNoBillOrderBinding;

public class ChooseNoBillOrderActivity extends BaseActivity<BaseViewModel, ActivityChooseNoBillOrderBinding> {

    /**
     * Select-all state mirrored from the checkbox; it is false until the first check change, so
     * the adapter starts with that value.
     */
    private boolean isAllChecked;

    UnOpenOrderAdapter chooseFeeAdapter;

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter receives the flag's value at construction, which is false here because no
        // checkbox listener has run yet.
        chooseFeeAdapter = new UnOpenOrderAdapter(ChooseNoBillOrderActivity.this, isAllChecked);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(chooseFeeAdapter);


        databind.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean bool) {
                // Copies the checkbox state into the field so that setIsCheck below and any later
                // reader see the same value.
                if(bool) {
                    isAllChecked = true;
                }else {
                    isAllChecked = false;
                }

                chooseFeeAdapter.setIsCheck(isAllChecked);
                // A full redraw is used because the select-all flag affects every visible row, not
                // a single item.
                chooseFeeAdapter.notifyDataSetChanged();
            }
        });

        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the invoice form with no extras, so no selection travels with this Intent.
                Intent intent = new Intent(ChooseNoBillOrderActivity.this, WriteInvoiceActivity.class);
                startActivity(intent);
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
        return R.layout.activity_choose_no_bill_order;
    }

    @Override
    public void onChanged(Object data) {

    }
}
