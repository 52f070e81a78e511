/*
 * Holds the three text views of one item_nearby_detail row so AddressNearbyAdapter binds without
 * repeated lookups.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class AddressNearbyHolder extends RecyclerView.ViewHolder {

    public TextView tvPosition;
    public TextView detailPosition;
    public TextView distance;

    /**
     * Looks up each view by id once per inflated row.
     */
    public AddressNearbyHolder(@NonNull View itemView) {
        super(itemView);
        tvPosition = itemView.findViewById(R.id.position);
        detailPosition = itemView.findViewById(R.id.detail_position);
        distance = itemView.findViewById(R.id.distance);

    }
}
