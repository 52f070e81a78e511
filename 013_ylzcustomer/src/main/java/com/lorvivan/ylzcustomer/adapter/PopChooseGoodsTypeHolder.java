/*
 * Caches the goods_type TextView of an inflated row so each bind can set its text without
 * searching the view again.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class PopChooseGoodsTypeHolder extends RecyclerView.ViewHolder {
    public TextView goods_type;

    public PopChooseGoodsTypeHolder(View itemView) {
        super(itemView);
        goods_type = (TextView) itemView.findViewById(R.id.goods_type);
    }
}
