/*
 * Inflates item_destination rows for a RecyclerView. Binding only attaches an empty click
 * listener, so each row shows its layout unchanged.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class DestinationAdapter extends RecyclerView.Adapter<DestinationHolder> {
    private Context mContext;
    private List<String> list;

    public DestinationAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public DestinationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_destination, parent, false);
        DestinationHolder holder = new DestinationHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final DestinationHolder holder, final int position) {

        // The listener body is empty, so tapping a row has no effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // Fixed at 4 whatever list was passed in, so exactly four rows appear.
        return 4;
    }
}
