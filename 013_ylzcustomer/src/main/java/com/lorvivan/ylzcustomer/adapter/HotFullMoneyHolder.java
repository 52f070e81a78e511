/*
 * Keeps the full_money text view of one amount row, looked up once at creation.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class HotFullMoneyHolder extends RecyclerView.ViewHolder {
    public TextView fullMoney;

    public HotFullMoneyHolder(@NonNull View view) {
        super(view);
        fullMoney = (TextView) view.findViewById(R.id.full_money);
    }
}
