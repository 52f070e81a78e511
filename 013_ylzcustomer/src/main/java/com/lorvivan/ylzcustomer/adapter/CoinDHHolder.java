/*
 * Caches the image and text views of an item_my_dh row; the fields are package-private, so
 * CoinDHAdapter in the same package sets them directly when binding.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class CoinDHHolder extends RecyclerView.ViewHolder {
    ImageView goods;
    /**
     * coin shows the price and sub_jifen shows the integral value, each followed by the points
     * suffix.
     */
    TextView goods_name, tv_date, ready_send_tv, coin, sub_jifen;

    public CoinDHHolder(@NonNull View itemView) {
        super(itemView);
        goods = itemView.findViewById(R.id.goods);
        tv_date = itemView.findViewById(R.id.tv_date);
        ready_send_tv = itemView.findViewById(R.id.ready_send_tv);
        goods = itemView.findViewById(R.id.goods);
        goods_name = itemView.findViewById(R.id.goods_name);
        coin = itemView.findViewById(R.id.coin);
        sub_jifen = itemView.findViewById(R.id.sub_jifen);

    }
}
