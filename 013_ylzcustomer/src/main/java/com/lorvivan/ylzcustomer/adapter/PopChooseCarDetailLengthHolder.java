/*
 * Caches the single TextView of an item_pop_car_detail_length row; PopChooseCarDetailLengthAdapter
 * sets its text and background on every bind.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class PopChooseCarDetailLengthHolder extends RecyclerView.ViewHolder {
    public TextView car_detail_length;

    public PopChooseCarDetailLengthHolder(View itemView) {
        super(itemView);
        car_detail_length = (TextView) itemView.findViewById(R.id.car_detail_length);
    }
}
