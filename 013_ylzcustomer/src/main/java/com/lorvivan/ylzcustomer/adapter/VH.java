/*
 * Caches the row's car_detail_length TextView for a RecyclerView item, so binding code does one
 * lookup per holder instead of calling findViewById again.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class VH extends RecyclerView.ViewHolder {
    public TextView car_detail_length;

    public VH(View itemView) {
        super(itemView);
        car_detail_length =itemView.findViewById(R.id.car_detail_length);
    }
}
