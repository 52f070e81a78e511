/*
 * Fills a RecyclerView with invoice order detail rows. onCreateViewHolder inflates
 * item_invoice_order_detail into an InvoiceOrderDetailHolder. The list always reports three rows,
 * and binding puts no data into them.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * describe  ${发票列表适配器}
 */
public class InvoiceOrderDetailAdapter extends RecyclerView.Adapter<InvoiceOrderDetailHolder> {
    /**
     * Only used to get a LayoutInflater when new rows are created.
     */
    private Context mContext;

    public InvoiceOrderDetailAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public InvoiceOrderDetailHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, which then attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_order_detail, viewGroup, false);
        return new InvoiceOrderDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(InvoiceOrderDetailHolder invoiceOrderDetailHolder, int i) {
        invoiceOrderDetailHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择单个item时的回调
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed: three rows are shown whatever data exists.
        return 3;
    }
}
