/*
 * Lets the user pick up to three strings from a list shown as tappable chips in the
 * item_pop_car_detail_length layout. Each tap toggles the string in the selected list, which
 * getSelected hands back to the caller. It then rebinds every row and passes the position to the
 * optional item click listener. A row is highlighted when its string is in that list, or, when
 * single mode is on, when its position matches selectedIndex.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<VH> {

    private Context mContext;
    List<String> list;
    /**
     * Cap on selected entries. A tap that would go past it is refused with a toast instead of
     * adding the string.
     */
    private int maxSelectedSize = 3;
    private int selectedIndex = -1;
    private boolean selectedSingle = false;
    /**
     * Holds the selected strings, compared with equals, so equal strings appearing twice in the
     * list are selected and deselected together.
     */
    List<String> selected = new ArrayList<>();


    public List<String> getSelected() {
        return selected;
    }

    public SelectAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;

    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_pop_car_detail_length, parent, false);
        return new VH(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        final String data = list.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: a string already selected is removed; otherwise it is added only while
                // fewer than maxSelectedSize are held. For example, with three already chosen, a
                // fourth tap only shows the toast.
                if (selected.contains(data)) {
                    selected.remove(data);
                } else {
                    if (maxSelectedSize == selected.size()) {
                        ToastUtils.show(v.getContext(), "最多选择3个");
                    } else {
                        selected.add(data);
                    }
                }
                // Rebinds all rows so each highlight matches the selected list again. The listener
                // is called after this, including when the add was refused.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });


        if (selectedSingle) {
            if (selectedIndex == position) {
                holder.car_detail_length.setBackgroundResource(R.drawable.bg_rectangle_main_color2_shape5);
                holder.car_detail_length.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.car_detail_length.setBackgroundResource(R.drawable.bg_rectangle_white_efefef_shape5);
                holder.car_detail_length.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            if (selected.contains(data)) {
                holder.car_detail_length.setBackgroundResource(R.drawable.bg_rectangle_main_color2_shape5);
                holder.car_detail_length.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.car_detail_length.setBackgroundResource(R.drawable.bg_rectangle_white_efefef_shape5);
                holder.car_detail_length.setTextColor(Color.parseColor("#333333"));
            }
        }
        holder.car_detail_length.setText(data);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {

        public void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


}
