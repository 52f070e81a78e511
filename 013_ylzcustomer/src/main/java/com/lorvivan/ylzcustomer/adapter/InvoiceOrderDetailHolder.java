/*
 * Wraps one inflated invoice order detail row for InvoiceOrderDetailAdapter and keeps no view
 * references beyond itemView.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * describe  ${发票列表}
 */
class InvoiceOrderDetailHolder extends RecyclerView.ViewHolder {

    public InvoiceOrderDetailHolder(View itemView) {
        super(itemView);
    }
}
