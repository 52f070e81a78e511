/*
 * Shows a list of hours as "H:00" rows and marks at most one of them as chosen. While the chosen
 * row is being bound, its text is also written into the shared Constant.packedTime. A tap only
 * reports the position to the listener. The caller must call setSelectedIndex to move the mark,
 * and that call rebinds every row, which refreshes Constant.packedTime.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.common.Constant;

import java.util.List;

public class PackTimeChooseAdapter2 extends RecyclerView.Adapter<PackTimeChoose2Holder> {
    private Context mContext;
    private List<Integer> appearHour;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so no row is marked and Constant.packedTime is left untouched until
     * setSelectedIndex is called.
     */
    private int selectedIndex = -1;

    public PackTimeChooseAdapter2(Context mContext, List<Integer> appearHour) {
        this.mContext = mContext;
        this.appearHour = appearHour;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public PackTimeChoose2Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_time, parent, false);
        return new PackTimeChoose2Holder(view);
    }

    @Override
    public void onBindViewHolder(final PackTimeChoose2Holder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position captured when this row was bound is what gets reported.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        // There is no zero padding: an entry of 9 reads "9:00" and an entry of 14 reads "14:00".
        holder.time.setText(String.valueOf(appearHour.get(position)) + ":00");
        if (selectedIndex == position) {
            holder.checkbox.setVisibility(View.VISIBLE);
            // This runs only while the selected row is being bound, so Constant.packedTime tracks
            // the selection only as rows are bound.
            Constant.packedTime = String.valueOf(appearHour.get(position)) + ":00";
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return appearHour.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
