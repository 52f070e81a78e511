/*
 * Holds the views of one driver-list row, looked up by id once in the constructor so
 * MyDriverAdapter can set text, visibility and click handlers without searching the layout again
 * on every bind.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class MyDriverHolder extends RecyclerView.ViewHolder {

    //取消收藏
    public TextView tv_collection;
    public ImageView iv_telephone;

    //身份
    public TextView tvRole;

    public TextView carHeight;

    public TextView name;
    public TextView carStyle;
    public TextView carId;

    //头像
    public ImageView defaultHead;

    /**
     * Divider view; MyDriverAdapter only sets it visible, and only when the list has more than one
     * entry.
     */
    public View blow_view;

    public MyDriverHolder(View itemView) {
        super(itemView);
        iv_telephone = itemView.findViewById(R.id.iv_telephone);
        tv_collection = itemView.findViewById(R.id.tv_collection);
        tvRole = itemView.findViewById(R.id.tv_role);
        carHeight = itemView.findViewById(R.id.car_height);
        carStyle = itemView.findViewById(R.id.car_style);
        carId = itemView.findViewById(R.id.car_id);
        name = itemView.findViewById(R.id.name);
        defaultHead = itemView.findViewById(R.id.default_head);
        blow_view = itemView.findViewById(R.id.blow_view);
    }
}
