/*
 * Holds the one name text view of a row, so binding does not look it up again on each reuse.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class PullAdapter3Holder extends RecyclerView.ViewHolder {

    TextView tv_name;

    public PullAdapter3Holder(View inflate) {
        super(inflate);
        tv_name= inflate.findViewById(R.id.tv_item_name);
    }
}
