/*
 * Holds one grid item view and looks up its tv_item_name TextView once, so adapters can set the
 * label without searching the view on each bind.
 */
package com.lorvivan.ylzcustomer.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public class GridHolder extends RecyclerView.ViewHolder {

    public TextView tv_name;


    public GridHolder(View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_item_name);
    }
}
