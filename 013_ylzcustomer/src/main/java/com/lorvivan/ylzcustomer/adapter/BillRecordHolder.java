/*
 * Looks up the views of an item_bill_record row once, so that BillRecordAdapter's binds reuse them
 * instead of searching the view tree each time.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Holds the record's type, state, header, amount and time.
 */
class BillRecordHolder extends RecyclerView.ViewHolder {

    public TextView tv_type, tv_state, tv_title, tv_money, tv_time;

    public BillRecordHolder(@NonNull View itemView) {
        super(itemView);
        tv_type = itemView.findViewById(R.id.tv_type);
        tv_state = itemView.findViewById(R.id.tv_state);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_money = itemView.findViewById(R.id.tv_money);
        tv_time = itemView.findViewById(R.id.tv_time);

    }
}
