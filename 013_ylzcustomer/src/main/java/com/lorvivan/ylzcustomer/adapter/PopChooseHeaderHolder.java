/*
 * Caches the user_name and detail_address TextViews of an item_pop_choose_header row, which
 * PopChooseHeaderAdapter fills from either bean type.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class PopChooseHeaderHolder extends RecyclerView.ViewHolder
{
    TextView name;
    TextView details;

    public PopChooseHeaderHolder(View itemView)
    {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.user_name);
        details = (TextView) itemView.findViewById(R.id.detail_address);


    }
}
