/*
 * Shows one image per array entry, each loaded into its row by Glide from the string at that
 * position. The array can be replaced whole or grown one entry at a time, and each change triggers
 * a full refresh.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvivan.ylzcustomer.R;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.VH> {
    String[] images;

    public ImageAdapter(String[] images) {
        this.images = images;
    }

    public void setImages(String[] images) {
        this.images = images;
        notifyDataSetChanged();
    }
    /**
     * Arrays cannot grow, so this copies into a new array one longer and puts the new entry last.
     * For example, with two images the copy has length 3 and the new one lands at index 2. With a
     * null array it starts a one-element array.
     */
    public void add(String images) {
        if (this.images==null){
            this.images=new String[]{images};
        }else {
            String[] images_ = new String[this.images.length+1];
            for (int i = 0; i <this.images.length ; i++) {
                images_[i]=this.images[i];
            }
            images_[images_.length-1]=images;
            this.images=images_;
        }

        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ImageAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imgage,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.VH holder, int position) {
        Glide.with(holder.img_iv.getContext()).load(images[position]).into(holder.img_iv);

    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so the adapter can be attached before any images
        // exist.
        return images==null?0:images.length;
    }

    class VH extends RecyclerView.ViewHolder {
        ImageView img_iv;

        public VH(@NonNull View itemView) {
            super(itemView);
            img_iv=itemView.findViewById(R.id.img_iv);
        }
    }
}
