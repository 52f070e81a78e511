/*
 * Caches the tv_item_name TextView of an item_evaluation row, which PullAdapter2 uses as both chip
 * label and click target.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class PullAdapter2Holder extends RecyclerView.ViewHolder {
    TextView tv_name;

    public PullAdapter2Holder(View itemView) {
        super(itemView);
        tv_name = (TextView) itemView.findViewById(R.id.tv_item_name);
    }
}
