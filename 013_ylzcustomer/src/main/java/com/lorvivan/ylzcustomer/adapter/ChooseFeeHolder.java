/*
 * Caches the check box and text views of an item_choose_fee row; the fields are package-private,
 * so ChooseFeeAdapter in the same package writes them directly at bind time.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class ChooseFeeHolder extends RecyclerView.ViewHolder {
    /**
     * ChooseFeeAdapter puts the receiver address here and the send address in tv_address.
     */
    TextView tv_number;
    TextView tv_address;
    TextView tv_part;
    TextView tv_time;
    CheckBox checkBox;
    TextView tv_money;

    public ChooseFeeHolder(@NonNull View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.checkbox);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_address = itemView.findViewById(R.id.tv_address);
        tv_number = itemView.findViewById(R.id.tv_number);
        tv_part = itemView.findViewById(R.id.tv_part);
        tv_money = itemView.findViewById(R.id.tv_money);
    }
}
