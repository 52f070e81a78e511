/*
 * Wraps one inflated cell; the constructor only passes the view to the superclass and stores
 * nothing else.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One item_order_business_img cell; the layout has no ids, so only itemView is used.
 */
class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
