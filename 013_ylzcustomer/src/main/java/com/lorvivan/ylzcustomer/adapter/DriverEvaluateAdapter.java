/*
 * Shows each string of the given list in the evaluate text of its own item_driver_evaluate row.
 * The list is read directly at bind and count time, so it must be non-null, and later changes
 * appear only after a notify call.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class DriverEvaluateAdapter extends RecyclerView.Adapter<DriverEvaluateHolder> {
    private Context mContext;
    private List<String> list;

    public DriverEvaluateAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public DriverEvaluateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_driver_evaluate, parent, false);
        DriverEvaluateHolder holder = new DriverEvaluateHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final DriverEvaluateHolder holder, final int position) {
        holder.evaluate.setText(list.get(position));
        // The listener body is empty, so taps on a row do nothing.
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
