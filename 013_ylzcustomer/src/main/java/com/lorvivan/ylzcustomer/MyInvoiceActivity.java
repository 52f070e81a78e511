/*
 * Acts as an invoice menu: every button starts another activity with a bare Intent that carries no
 * extras and expects no result, and the title bar closes the screen. All click handlers are
 * attached in initData, and the screen keeps no other state.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityMyInvoiceBinding;

//我的发票
public class MyInvoiceActivity extends BaseActivity<BaseViewModel, ActivityMyInvoiceBinding> {

    @Override
    protected int initLayout() {
        return R.layout.activity_my_invoice;
    }

    @Override
    protected void initData() {
        // mContext is set to the activity itself; none of the handlers below read it, since they
        // build their Intents from MyInvoiceActivity.this.
        mContext = this;
        // The whole title bar acts as the back control: a tap anywhere on it finishes the activity
        // and returns to the previous screen.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each of the following handlers opens one destination and leaves this screen on the back
        // stack, so going back lands here again.
        databind.orderFeeInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyInvoiceActivity.this, ChooseFeeActivity.class);
                startActivity(intent);
            }
        });
        databind.businessCityOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyInvoiceActivity.this, ChooseNoBillOrderActivity.class);
                startActivity(intent);
            }
        });
        databind.billHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyInvoiceActivity.this, BillHelpActivity.class);
                startActivity(intent);
            }
        });
        databind.billRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyInvoiceActivity.this, BillRecordActivity.class);
                startActivity(intent);
            }
        });

        // Like the handlers above, these two pass nothing, so the target screens get no data from
        // this one.
        databind.invoiceHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyInvoiceActivity.this, InvoiceHeaderAddActivity.class);
                startActivity(intent);
            }
        });
        databind.receiveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyInvoiceActivity.this, AddNewReceiveAddressActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Required by the base class; this screen has no observed data to react to.
     */
    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Bar colours are reset on every resume, so they are restored after returning from any of
        // the screens opened above.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
