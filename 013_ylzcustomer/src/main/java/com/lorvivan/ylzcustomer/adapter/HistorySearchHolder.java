/*
 * Keeps the search_data text view of one search-history row, looked up once at creation.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class HistorySearchHolder extends RecyclerView.ViewHolder {
    public TextView search_data;

    public HistorySearchHolder(@NonNull View view) {
        super(view);
        search_data = (TextView) view.findViewById(R.id.search_data);
    }
}
