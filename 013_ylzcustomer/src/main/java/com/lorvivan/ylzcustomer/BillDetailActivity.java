/*
 * Shows the invoice amount that the opener passes in the "price" extra, with 元 appended. Tapping
 * the title bar closes the screen.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityMoreInfoBillDetailBinding;

//发票金额明细
public class BillDetailActivity extends BaseActivity<BaseViewModel, ActivityMoreInfoBillDetailBinding> {

    @Override
    protected int initLayout() {
        return R.layout.activity_more_info_bill_detail;
    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String price = getIntent().getStringExtra("price");
        // Without the extra, the text view keeps whatever the layout gave it, instead of showing
        // "null元".
        if (price != null) {
            databind.tvPrice.setText(price + "元");
        }
    }

    @Override
    public void onChanged(Object o) {
    }
}
