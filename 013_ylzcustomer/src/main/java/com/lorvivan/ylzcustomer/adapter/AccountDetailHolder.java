/*
 * Looks up the row's three TextViews once, when the holder is created. Binding a recycled row then
 * only sets text, without searching the view tree again.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Holds the title, date and money texts of one item_account_bill_list row.
 */
class AccountDetailHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView date;
    public TextView money;

    public AccountDetailHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        date = itemView.findViewById(R.id.date);
        money = itemView.findViewById(R.id.money);
    }
}
