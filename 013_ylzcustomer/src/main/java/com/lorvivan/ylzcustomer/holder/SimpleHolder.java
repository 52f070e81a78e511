/*
 * Wraps an item view in a RecyclerView.ViewHolder with no cached child views, for items that need
 * no lookups.
 */
package com.lorvivan.ylzcustomer.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 简单的RecyclerView.ViewHolder
 */
public class SimpleHolder extends RecyclerView.ViewHolder {

    public SimpleHolder(View itemView) {
        super(itemView);
    }
}
