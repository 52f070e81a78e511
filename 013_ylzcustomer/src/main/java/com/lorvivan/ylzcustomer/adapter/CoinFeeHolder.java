/*
 * Holds the image, title, price, count and exchange-button views of one item_phone_fee row for
 * CoinFeedAdapter.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class CoinFeeHolder extends RecyclerView.ViewHolder {
    public ImageView item_thirty;
    public TextView duihuan;
    public TextView coin;
    public TextView tv_counts;
    public TextView title;
    /**
     * Looks each view up once, when the holder is built, so binding does no lookups.
     */
    public CoinFeeHolder(View itemView) {
        super(itemView);
        duihuan=itemView.findViewById(R.id.duihuan);
        item_thirty=itemView.findViewById(R.id.item_thirty);
        coin=itemView.findViewById(R.id.coin);
        tv_counts=itemView.findViewById(R.id.tv_counts);
        title=itemView.findViewById(R.id.title);
    }
}
