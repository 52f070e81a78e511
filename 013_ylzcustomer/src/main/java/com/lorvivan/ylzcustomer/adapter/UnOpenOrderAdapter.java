/*
 * Shows a fixed three rows of an unopened-order layout, each with a checkbox and a nested image
 * list. One flag drives every checkbox at once. The constructor sets it and setIsCheck changes it,
 * but rows show the change only after the caller rebinds them.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public class UnOpenOrderAdapter extends RecyclerView.Adapter<UnOpenOrderHolder> {

    private Context mContext;
    boolean isAllChecked;

    public UnOpenOrderAdapter(Context context,boolean isAllChecked) {

        mContext = context;
        this.isAllChecked=isAllChecked;
    }

    @Override
    public UnOpenOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_unopen_order, parent, false);
        return new UnOpenOrderHolder(inflate);
    }

    public void setIsCheck(boolean isAllChecked){
        this.isAllChecked=isAllChecked;
    }

    @Override
    public void onBindViewHolder(@NonNull UnOpenOrderHolder holder, int position) {
        if(isAllChecked){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The nested adapter is attached once per holder, so a recycled holder keeps the
        // ImageViewAdapter it already has.
        if (holder.recyclerView.getAdapter() == null) {
            holder.recyclerView.setAdapter(new ImageViewAdapter(mContext));
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
