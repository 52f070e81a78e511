/*
 * Caches the seven TextViews of an item_move_order row so MoveOrderAdapter can set the address,
 * time, price, status text and three action buttons without repeated lookups. cancel, modify and
 * add_money act as buttons, and their text decides the action.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * describe  ${搬运订单列表}
 */
class MoveOrderHolder extends RecyclerView.ViewHolder {
    public TextView address;
    public TextView time;
    public TextView add_money;
    public TextView cancel;
    public TextView modify;
    public TextView tv_price;
    public TextView progress;

    public MoveOrderHolder(View itemView) {
        super(itemView);
        address = itemView.findViewById(R.id.address);
        modify = itemView.findViewById(R.id.modify);
        cancel = itemView.findViewById(R.id.cancel);
        time = itemView.findViewById(R.id.time);
        progress = itemView.findViewById(R.id.progress);
        tv_price = itemView.findViewById(R.id.tv_price);
        add_money = itemView.findViewById(R.id.add_money);
    }
}
