/*
 * Caches a row's name, phone and full-address text views plus the edit and delete layouts, each
 * found once by id, so UserAddressAdapter can set texts and attach click listeners on every reuse.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class UserAddressHolder extends RecyclerView.ViewHolder {
    TextView userName;
    TextView detailAddress;
    TextView phoneNum;
    LinearLayout edit;
    LinearLayout delete;
    public UserAddressHolder(View inflate) {
        super(inflate);
        userName = (TextView) inflate.findViewById(R.id.user_name);
        detailAddress = (TextView) inflate.findViewById(R.id.detail_address);
        phoneNum = (TextView) inflate.findViewById(R.id.phone_num);
        edit = (LinearLayout) inflate.findViewById(R.id.edit);
        delete = (LinearLayout) inflate.findViewById(R.id.delete);
    }
}
