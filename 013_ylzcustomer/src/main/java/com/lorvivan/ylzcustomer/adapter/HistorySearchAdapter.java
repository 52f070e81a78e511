/*
 * Lists search strings, one per row, each row showing the string at its position in the list given
 * to the constructor. Row taps are given a listener whose body is empty.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class HistorySearchAdapter extends RecyclerView.Adapter<HistorySearchHolder> {
    private Context mContext;
    /**
     * Kept by reference and never changed here. After editing it, the caller must notify the
     * adapter before the RecyclerView shows the change.
     */
    private List<String> list;

    public HistorySearchAdapter(Context mContext,List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public HistorySearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_order, parent, false);
        return new HistorySearchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistorySearchHolder holder, int position) {
        holder.search_data.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
