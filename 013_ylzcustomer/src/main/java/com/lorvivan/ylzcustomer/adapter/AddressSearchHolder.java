/*
 * Caches the three text views of an item_search_pos row, so that binds reuse them;
 * AddressSearchAdapter writes the title, snippet and distance text into them.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class AddressSearchHolder extends RecyclerView.ViewHolder {
    public TextView tvPosition, detailPosition,distance;

    public AddressSearchHolder(@NonNull View itemView) {
        super(itemView);
        tvPosition = itemView.findViewById(R.id.position);
        detailPosition = itemView.findViewById(R.id.detail_position);
        distance=itemView.findViewById(R.id.distance);

    }
}
