/*
 * Keeps the full_money text view of one remark row, looked up once when the holder is built.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class HistoryMarkHolder extends RecyclerView.ViewHolder {
    public TextView fullMoney;

    public HistoryMarkHolder(@NonNull View view) {
        super(view);
        fullMoney = (TextView) view.findViewById(R.id.full_money);
    }
}
