/*
 * Caches the views of one item_add_driver row so AddDriverAdapter can bind without repeated
 * lookups.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Package-private, so only code in the adapter package can use it. Fields are public so the
 * adapter writes to them directly.
 */
class AddDriverHolder extends RecyclerView.ViewHolder {

    public TextView tvCollection;
    public TextView tvRole;
    public TextView carHeight;
    public TextView name;
    public TextView carStyle;
    public TextView carId;
    public ImageView defaultHead;
    /**
     * Held as a plain View because the adapter only changes its visibility.
     */
    public View blow_view;

    /**
     * Each view is looked up once per inflated row. An id absent from the layout leaves the field
     * null, and binding would then throw.
     */
    public AddDriverHolder(@NonNull View itemView) {
        super(itemView);
        tvCollection = itemView.findViewById(R.id.tv_collection);
        tvRole = itemView.findViewById(R.id.tv_role);
        carHeight = itemView.findViewById(R.id.car_height);
        carStyle = itemView.findViewById(R.id.car_style);
        carId = itemView.findViewById(R.id.car_id);
        name = itemView.findViewById(R.id.name);
        defaultHead = itemView.findViewById(R.id.default_head);
        blow_view = itemView.findViewById(R.id.blow_view);
    }
}
