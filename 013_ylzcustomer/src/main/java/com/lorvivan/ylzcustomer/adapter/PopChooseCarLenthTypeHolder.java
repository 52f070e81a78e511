/*
 * Caches the car_type TextView of an inflated row so a bind step can set its text without a fresh
 * lookup.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class PopChooseCarLenthTypeHolder extends RecyclerView.ViewHolder {
    public TextView car_type;

    public PopChooseCarLenthTypeHolder(View itemView) {
        super(itemView);
        car_type = (TextView) itemView.findViewById(R.id.car_type);
    }
}
