/*
 * Shows the invoice order detail list. Its InvoiceOrderDetailAdapter is built from the context
 * alone, so this screen passes it no data. The title bar closes the screen. onCreate sets the
 * layout and binds ButterKnife. initData attaches a vertical LinearLayoutManager and the adapter
 * to the RecyclerView.
 */
package com.lorvivan.ylzcustomer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.InvoiceOrderDetailAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityInvoiceOrderDetailBinding;

/**
 * 开票详情页面
 */
public class InvoiceOrderDetailActivity extends BaseActivity<BaseViewModel, ActivityInvoiceOrderDetailBinding> {

    /**
     * Created once in initData and never replaced.
     */
    InvoiceOrderDetailAdapter invoiceOrderDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout id that initLayout returns.
        setContentView(R.layout.activity_invoice_order_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // Only the context is passed, so the rows come from whatever the adapter supplies itself.
        invoiceOrderDetailAdapter = new InvoiceOrderDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(invoiceOrderDetailAdapter);
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceOrderDetailActivity.this.finish();
            }
        });

    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the status and navigation bar styling each time the screen resumes.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_invoice_order_detail;
    }
}
