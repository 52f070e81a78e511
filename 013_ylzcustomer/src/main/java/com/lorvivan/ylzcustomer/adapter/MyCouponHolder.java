/*
 * Holds one coupon row and looks up two views: im_get, which MyCouponAdapter wires to the claim
 * action, and the how_can_use text view.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * describe  ${可领取优惠券列表}
 */
class MyCouponHolder extends RecyclerView.ViewHolder {
    public TextView imGet;
    public TextView howCanUse;

    public MyCouponHolder(View itemView) {
        super(itemView);
        howCanUse = itemView.findViewById(R.id.how_can_use);
        imGet = itemView.findViewById(R.id.im_get);
    }
}
