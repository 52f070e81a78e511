/*
 * Caches the evaluate text view of one item_driver_evaluate row so DriverEvaluateAdapter can set
 * its text at bind time.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class DriverEvaluateHolder extends RecyclerView.ViewHolder {
    public TextView evaluate;
    public DriverEvaluateHolder(View itemView) {
        super(itemView);
        evaluate=itemView.findViewById(R.id.evaluate);
    }
}
