/*
 * Adapter over a list of label strings, with one selectedIndex shared by all rows. The host calls
 * setSelectedIndex, which redraws every row, and receives taps as positions through
 * OnItemClickListener. A tap never changes selectedIndex here, so the highlight moves only when
 * the host passes the index back.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

import java.util.List;

/**
 * Single-choice grid of car type labels; the row at the selected index is highlighted. No layout
 * holds a car_type label on its own, so each row is a TextView built here with that id, styled
 * like item_pop_car_detail_type.
 */
public class PopChooseCarLenthTypeAdapter extends RecyclerView.Adapter<PopChooseCarLenthTypeHolder> {
    List<String> list;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first label is highlighted until another index is set; a value outside 0
     * to size-1 highlights nothing.
     */
    private int selectedIndex;

    public PopChooseCarLenthTypeAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full refresh is used because both the old and the new selected rows have to change
        // background.
        notifyDataSetChanged();
    }

    @Override
    public PopChooseCarLenthTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts dp to pixels: at density 3, padding 12 becomes 36 px, padding 6 becomes 18 px
        // and margin 5 becomes 15 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView carType = new TextView(mContext);
        carType.setId(R.id.car_type);
        carType.setGravity(Gravity.CENTER);
        // The single-argument setTextSize takes sp, so the label follows the user's font scale.
        carType.setTextSize(14);
        carType.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        // RecyclerView.LayoutParams matches the parent type; the margins take effect only through
        // these params.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (5 * density);
        params.setMargins(margin, margin, margin, margin);
        carType.setLayoutParams(params);
        return new PopChooseCarLenthTypeHolder(carType);
    }

    @Override
    public void onBindViewHolder(PopChooseCarLenthTypeHolder holder, final int position) {
        // Reports the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        if (selectedIndex == position) {
            holder.car_type.setBackgroundResource(R.drawable.bg_rectangle_main_color2_shape5);
        } else {
            holder.car_type.setBackgroundResource(R.drawable.bg_rectangle_white_efefef_shape5);
        }
        // The text colour is set on every bind, so rows differ only in background.
        holder.car_type.setTextColor(Color.parseColor("#333333"));
        holder.car_type.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
