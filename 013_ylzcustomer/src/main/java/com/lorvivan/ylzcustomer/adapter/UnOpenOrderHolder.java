/*
 * Looks up the row's checkbox and nested picture list once. The nested list gets a horizontal,
 * non-reversed LinearLayoutManager, since a RecyclerView with no layout manager lays out no
 * children.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Holds the checkbox and the picture row of one item_unopen_order row. The picture row gets its
 * horizontal layout manager here, since the layout does not name one.
 */
class UnOpenOrderHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public RecyclerView recyclerView;

    public UnOpenOrderHolder(View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.checkbox);
        recyclerView = itemView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }
}
