/*
 * Shows a list of strings in a RecyclerView, one row per string, using the item_evaluation_show
 * layout; each row's text view is filled from the list entry at the same position.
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

public class PullAdapter3 extends RecyclerView.Adapter<PullAdapter3Holder> {

    List<String> datas;
    private Context mContext;

    /**
     * Keeps the given list by reference, so later changes to it appear only after the caller
     * notifies the adapter.
     */
    public PullAdapter3(Context context, List datas) {
        this.datas = datas;
        this.mContext = context;
    }

    @Override
    public PullAdapter3Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_show, parent, false);
        return new PullAdapter3Holder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull PullAdapter3Holder holder, int position) {
        holder.tv_name.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
