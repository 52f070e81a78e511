/*
 * Gives the CNBaseAdapter base, which works over strings, SimpleHolder rows inflated from the
 * item_order_list layout. Binding leaves each row as inflated and writes no data.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.predictor.library.base.recyclerview.CNBaseAdapter;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.holder.SimpleHolder;

public class SimpleAdapterCN extends CNBaseAdapter<String> {


    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int ViewType) {
        return new SimpleHolder(getResId(parent, R.layout.item_order_list));
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }
}
