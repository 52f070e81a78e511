/*
 * Shows a list of strings as tappable chips, choosing single or multiple selection from the
 * Activity type of the Context. Single mode highlights the row whose text equals selectedStr, or,
 * while selectedStr is "x", the row at selectedIndex. Multiple mode reads a static position set
 * kept by ModifyGoodsInfoActivity or SameCityDeliveryActivity. Taps only report the position, and
 * the setters and update each rebind all rows.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.CountrySendActivity;
import com.lorvivan.ylzcustomer.ModifyGoodsInfoActivity;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.SameCityDeliveryActivity;

import java.util.List;
import java.util.Set;

public class PopChooseCarDetailTypeAdapter extends RecyclerView.Adapter<PopChooseCarDetailTypeHolder> {
    List<String> list;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so before any setter call single mode highlights row 0.
     */
    private int selectedIndex;
    private String selectedStr = "x";//"x" means no text is selected, the selection then goes by selectedIndex
    /**
     * Decided inside onBindViewHolder from the Context. It remains false for CountrySendActivity
     * and any unlisted context, so those take the multiple branch with a null set and show nothing
     * highlighted.
     */
    private boolean selectedSingle = false;

    public PopChooseCarDetailTypeAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Clearing the text back to "x" is what lets the new index take effect; a leftover text
        // match would otherwise win.
        selectedStr = "x";
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * A text of "x" means "select by index" rather than a real entry.
     */
    public void setSelectedText(String selectedStr) {
        this.selectedStr = selectedStr;
        notifyDataSetChanged();
    }

    @Override
    public PopChooseCarDetailTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_car_detail_type, parent, false);
        return new PopChooseCarDetailTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(PopChooseCarDetailTypeHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is the one captured when this row was bound.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        // Resolved on every bind; it is null unless the Context is ModifyGoodsInfoActivity or
        // SameCityDeliveryActivity.
        final Set<Integer> positionSet;
        if (mContext instanceof CountrySendActivity) {
            positionSet = null;
        } else if (mContext instanceof ModifyGoodsInfoActivity) {
            positionSet = ModifyGoodsInfoActivity.positionSet;
            selectedSingle = false;
        } else if (mContext instanceof SameCityDeliveryActivity) {
            positionSet = SameCityDeliveryActivity.positionSet;
            selectedSingle = true;
        } else {
            positionSet = null;
        }
        if (selectedSingle) {
            // Example: list ["A","B","C"], selectedIndex 2, selectedStr "A" highlights only row 0,
            // because a non-"x" text takes precedence over the index.
            if ((selectedIndex == position && selectedStr.equals("x")) || (!selectedStr.equals("x") && selectedStr.equals(list.get(position)))) {
                holder.car_detail_type.setBackgroundResource(R.drawable.bg_rectangle_main_color2_shape5);
                holder.car_detail_type.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.car_detail_type.setBackgroundResource(R.drawable.bg_rectangle_white_efefef_shape5);
                holder.car_detail_type.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            // Membership is by position, so the caller must keep the Activity's set in step with
            // the order of the list.
            if (positionSet != null && positionSet.contains(position)) {
                holder.car_detail_type.setBackgroundResource(R.drawable.bg_rectangle_main_color2_shape5);
                holder.car_detail_type.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.car_detail_type.setBackgroundResource(R.drawable.bg_rectangle_white_efefef_shape5);
                holder.car_detail_type.setTextColor(Color.parseColor("#333333"));
            }
        }
        holder.car_detail_type.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Appends to the same list object the constructor received; null or empty data is ignored and
     * causes no redraw.
     */
    public void update(List<String> data) {
        if (data != null && data.size() > 0) {
            this.list.addAll(data);
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
