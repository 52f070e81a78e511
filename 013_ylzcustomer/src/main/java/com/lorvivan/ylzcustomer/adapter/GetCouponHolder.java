/*
 * Caches the views of one coupon row, found by id once when the holder is created, so
 * GetCouponAdapter can fill and restyle them on each bind without repeating the lookups.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class GetCouponHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;
    /**
     * The coupon header, whose background GetCouponAdapter swaps between the normal and the used
     * image in type 3.
     */
    public RelativeLayout head_coupon;
    public ImageView iv_select;
    public TextView tv_name;
    public TextView tv_date;
    public TextView tv_get;
    public TextView tv_price;

    public GetCouponHolder(@NonNull View view) {
        super(view);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        head_coupon = (RelativeLayout) view.findViewById(R.id.head_coupon);
        iv_select = (ImageView) view.findViewById(R.id.iv_select);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_get = (TextView) view.findViewById(R.id.tv_get);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
    }
}
