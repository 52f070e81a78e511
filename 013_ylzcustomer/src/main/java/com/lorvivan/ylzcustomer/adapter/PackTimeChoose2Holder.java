/*
 * Holds the time label and check box of one row, looked up once by id when the row view is created
 * so binding code can set them directly.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class PackTimeChoose2Holder extends RecyclerView.ViewHolder {
    public TextView time;
    public CheckBox checkbox;

    public PackTimeChoose2Holder(View itemView) {
        super(itemView);
        time = (TextView) itemView.findViewById(R.id.time);
        checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
    }
}
