/*
 * Shows the fixed invoicing help layout. It loads no data and observes nothing, so initData and
 * onChanged stay empty.
 */
package com.lorvivan.ylzcustomer;

import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityBillHelpBinding;

//开票帮助
public class BillHelpActivity extends BaseActivity<BaseViewModel, ActivityBillHelpBinding> {

    @Override
    protected int initLayout() {
        return R.layout.activity_bill_help;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onChanged(Object o) {
    }
}
