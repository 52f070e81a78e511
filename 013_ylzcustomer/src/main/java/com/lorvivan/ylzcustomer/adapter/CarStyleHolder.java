/*
 * Caches the label and select_line views of an item_city_express row, which CarStyleAdapter
 * switches on and off for the selected row.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class CarStyleHolder extends RecyclerView.ViewHolder {
    public TextView carStyle;
    public View selectLine;
    public CarStyleHolder(@NonNull View itemView) {
        super(itemView);
        carStyle = itemView.findViewById(R.id.car_style);
        selectLine=itemView.findViewById(R.id.select_line);
    }
}
