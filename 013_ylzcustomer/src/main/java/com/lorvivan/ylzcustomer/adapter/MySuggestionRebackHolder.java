/*
 * Finds every child view once in the constructor, so binding a recycled row only sets texts,
 * visibility and images. The five image slots are fixed, so one row shows at most five pictures.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Holds the texts and the five image slots of one item_suggestion_reback row. rl_img wraps the
 * images and is hidden when a suggestion has none.
 */
class MySuggestionRebackHolder extends RecyclerView.ViewHolder {
    public TextView tv_time;
    public TextView tv_address;
    public TextView tv_description;
    public RelativeLayout rl_img;
    public ImageView img1;
    public ImageView img2;
    public ImageView img3;
    public ImageView img4;
    public ImageView img5;

    public MySuggestionRebackHolder(View itemView) {
        super(itemView);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_address = itemView.findViewById(R.id.tv_address);
        tv_description = itemView.findViewById(R.id.tv_description);
        rl_img = itemView.findViewById(R.id.rl_img);
        // Recycled rows keep the images bound earlier, so a binder filling fewer than five slots
        // has to clear or hide the rest.
        img1 = itemView.findViewById(R.id.img1);
        img2 = itemView.findViewById(R.id.img2);
        img3 = itemView.findViewById(R.id.img3);
        img4 = itemView.findViewById(R.id.img4);
        img5 = itemView.findViewById(R.id.img5);
    }
}
