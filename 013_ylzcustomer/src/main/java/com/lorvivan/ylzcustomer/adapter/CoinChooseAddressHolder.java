/*
 * Wraps an item_address_choose row view; it looks up no child views, so only itemView is
 * available.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class CoinChooseAddressHolder extends RecyclerView.ViewHolder {

    public CoinChooseAddressHolder(@NonNull View itemView) {
        super(itemView);

    }
}
