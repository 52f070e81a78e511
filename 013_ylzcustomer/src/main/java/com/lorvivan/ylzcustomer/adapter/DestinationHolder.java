/*
 * Wraps an item_destination row view without caching any of its child views.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class DestinationHolder extends RecyclerView.ViewHolder {
    public DestinationHolder(View itemView) {
        super(itemView);
    }
}
