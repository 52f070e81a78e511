/*
 * Holds the views of one invoice-header row, found by id once so MyInvoiceHeaderAdapter can fill
 * and wire them on each bind.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class MyInVoiceHeaderHolder extends RecyclerView.ViewHolder {
    CheckBox checkBox;
    LinearLayout edit;
    LinearLayout delete;
    TextView userName;
    /**
     * Despite their names, userName shows the company name and phoneNum shows the company duty
     * paragraph, as set by MyInvoiceHeaderAdapter.
     */
    TextView phoneNum;
    TextView detailAddress;

    public MyInVoiceHeaderHolder(View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.cb_check);
        userName = itemView.findViewById(R.id.user_name);
        detailAddress = itemView.findViewById(R.id.detail_address);
        phoneNum = itemView.findViewById(R.id.phone_num);
        edit = itemView.findViewById(R.id.edit);
        delete = itemView.findViewById(R.id.delete);
    }
}
