/*
 * Adapter over a list of LocalMedia. Positions 0 to size-1 are pictures, and position size, when
 * present, is the add cell. getItemCount and getItemViewType together decide whether that extra
 * cell exists. onBindViewHolder then styles the one ImageView either as a centred plus icon or as
 * a Glide-loaded picture, and sets the matching click. The host edits the list through getData;
 * the adapter never calls a notify method itself.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvivan.ylzcustomer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked pictures followed by an add cell while fewer than selectMax are picked. A
 * picture tap reports its position, the add cell asks the host to open the picker.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Both types inflate the same item_imgage layout; the type only chooses how a cell is bound.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final ArrayList<LocalMedia> list;
    /**
     * Default cap of 9; once the list holds this many pictures, the add cell disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    /**
     * An ArrayList is kept as it is, so the caller's list and getData() are the same object.
     */
    public GridImageAdapter(Context context, List<LocalMedia> result) {
        this.mInflater = LayoutInflater.from(context);
        // Any other List type is copied, so later edits to the caller's list are not seen here.
        this.list = result instanceof ArrayList ? (ArrayList<LocalMedia>) result : new ArrayList<>(result);
    }

    /**
     * No notify call here, so a visible grid keeps its old cell count until the adapter is
     * refreshed.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        // For example, 3 pictures with cap 9 give 4 cells (3 plus add), while 9 pictures give 9
        // cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, position list.size() is past getItemCount, so it is never asked
        // for and no add cell shows.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_imgage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Clearing first cancels any Glide load on this view, so a late picture cannot
            // overwrite the plus icon.
            Glide.with(holder.img_iv.getContext()).clear(holder.img_iv);
            holder.img_iv.setScaleType(ImageView.ScaleType.CENTER);
            holder.img_iv.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.img_iv.setImageResource(android.R.drawable.ic_input_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
        } else {
            LocalMedia media = list.get(position);
            holder.img_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.img_iv.setBackgroundColor(Color.TRANSPARENT);
            // Glide loads asynchronously; a new load into the same view replaces an earlier
            // pending one.
            Glide.with(holder.img_iv.getContext()).load(media.getAvailablePath()).into(holder.img_iv);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound one, so the index is
                    // current after items move. NO_POSITION, during removal, is dropped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (mItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(v, adapterPosition);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * onItemClick receives a picture's list index; openPicture serves the add cell. Neither fires
     * until setOnItemClickListener is called.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_iv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_iv = itemView.findViewById(R.id.img_iv);
        }
    }
}
