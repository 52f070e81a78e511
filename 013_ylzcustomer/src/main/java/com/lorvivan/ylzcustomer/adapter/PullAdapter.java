/*
 * Binds plain strings held by the CNBaseAdapter base class into GridHolder rows inflated from
 * item_evaluation, setting only the name text.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.predictor.library.base.recyclerview.CNBaseAdapter;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.holder.GridHolder;

public class PullAdapter extends CNBaseAdapter<String> {

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new GridHolder(getResId(parent, R.layout.item_evaluation));
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridHolder gridHolder = (GridHolder) holder;
        // dataList belongs to the base class, and each entry is shown unchanged.
        final String bean = dataList.get(position);
        gridHolder.tv_name.setText(bean);
    }
}
