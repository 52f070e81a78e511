/*
 * Shows exactly two rows inflated from the remark item layout. No data is bound to them, and each
 * row's click listener has an empty body. The holder's fullMoney view is looked up but never
 * filled here.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public class HistoryMarkAdapter extends RecyclerView.Adapter<HistoryMarkHolder> {
    private Context mContext;

    public HistoryMarkAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public HistoryMarkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_remark_list, parent, false);
        return new HistoryMarkHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryMarkHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two; it does not come from any list.
        return 2;
    }
}
