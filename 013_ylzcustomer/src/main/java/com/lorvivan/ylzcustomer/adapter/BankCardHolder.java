/*
 * Caches the full_money text view of an item_bankcard row.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class BankCardHolder extends RecyclerView.ViewHolder {
    public TextView fullMoney;

    public BankCardHolder(@NonNull View itemView) {
        super(itemView);
        fullMoney = itemView.findViewById(R.id.full_money);
    }
}
