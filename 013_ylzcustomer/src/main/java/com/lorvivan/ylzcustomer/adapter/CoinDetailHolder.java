/*
 * Finds the title, time and score views once per holder. Rebinding a recycled row only writes new
 * text into these cached references and never looks the views up again.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Holds the title, time and score texts of one item_coin_detail row.
 */
class CoinDetailHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;
    public TextView tv_time;
    public TextView tv_score;

    public CoinDetailHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_score = itemView.findViewById(R.id.tv_score);
    }
}
