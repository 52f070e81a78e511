/*
 * Caches the day TextView of an inflated row so it can be set on each bind without another lookup.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class PackTimeChooseHolder extends RecyclerView.ViewHolder {
    public TextView day;

    public PackTimeChooseHolder(View itemView) {
        super(itemView);
        day = (TextView) itemView.findViewById(R.id.day);
    }
}
