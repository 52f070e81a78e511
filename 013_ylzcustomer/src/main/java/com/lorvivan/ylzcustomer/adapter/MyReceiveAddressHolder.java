/*
 * Holds one address row's check box, edit and delete areas and two text views, found by id once
 * for MyReceiveAddressAdapter.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class MyReceiveAddressHolder extends RecyclerView.ViewHolder {

    CheckBox checkBox;
    LinearLayout edit;
    LinearLayout delete;

    TextView name;
    TextView details;

    public MyReceiveAddressHolder(View itemView) {
        super(itemView);
        edit = itemView.findViewById(R.id.edit);
        checkBox = itemView.findViewById(R.id.cb_check);
        delete = itemView.findViewById(R.id.delete);

        // The adapter puts the area text in name, not a person's name.
        name = itemView.findViewById(R.id.user_name);
        details = itemView.findViewById(R.id.detail_address);
    }

}
