package com.lorvivan.ylzcustomer.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Looks up no child views; the row shows as inflated.
 */
class BillRecordHolder extends RecyclerView.ViewHolder {

    public BillRecordHolder(@NonNull View itemView) {
        super(itemView);

    }
}
