/*
 * Holds the single text view, looked up by id once when the row is created, for one packing-type
 * row.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class GoodsPackingTypeHolder extends RecyclerView.ViewHolder {
    public TextView car_detail_type;

    public GoodsPackingTypeHolder(@NonNull View view) {
        super(view);
        car_detail_type = (TextView) view.findViewById(R.id.car_detail_type);
    }
}
