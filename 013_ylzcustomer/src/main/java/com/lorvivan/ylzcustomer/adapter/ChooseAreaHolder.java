/*
 * Caches the text view of an item_choose_area row that shows the entry's name.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class ChooseAreaHolder extends RecyclerView.ViewHolder {
    public TextView address;
    public ChooseAreaHolder(@NonNull View itemView) {
        super(itemView);
        address=itemView.findViewById(R.id.address);
    }
}
