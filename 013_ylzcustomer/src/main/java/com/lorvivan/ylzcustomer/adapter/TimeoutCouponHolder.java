/*
 * Captures the title, validity and value views a single time at construction. A recycled row is
 * then refilled through these fields with no further findViewById calls.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Holds the title, validity and value texts of one item_timeout_my_coupon row.
 */
class TimeoutCouponHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;
    public TextView tv_time;
    public TextView tv_price;

    public TimeoutCouponHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_price = itemView.findViewById(R.id.tv_price);
    }
}
