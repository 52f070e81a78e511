/*
 * Caches the label and logo views of one item_bank row, which PopBankCardAdapter fills on each
 * bind.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class PopBankCardHolder extends RecyclerView.ViewHolder
{
    public TextView name;
    public ImageView bank_logo;

    public PopBankCardHolder(View itemView)
    {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.name);
        bank_logo = (ImageView) itemView.findViewById(R.id.bank_logo);


    }
}
