/*
 * Caches the tv_issue text view of one item_customer row so CustomerAdapter can set the issue text
 * on each bind.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class CustomerHolder extends RecyclerView.ViewHolder {
    public TextView tv_issue;
    public CustomerHolder(View itemView) {
        super(itemView);
        tv_issue=(TextView)itemView.findViewById(R.id.tv_issue);
    }
}
