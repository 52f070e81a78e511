/*
 * Backs a city list whose rows carry only the city names; the group headers and dividers come from
 * an item decoration working on the same list. getPositionForSection maps a letter to the first
 * row of its group, so the list can jump there. Taps report the holder's current adapter position
 * to an AddressSearchAdapter.OnItemClickListener.
 */
package com.lorvivan.ylzcustomer.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.adapter.AddressSearchAdapter;

import java.util.List;

/**
 * One row per city, in list order, showing the city name. Rows are plain TextViews built here.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityHolder> {
    private Context mContext;
    private List<CityInfo> mCityInfoList;
    private AddressSearchAdapter.OnItemClickListener mOnItemClickListener;

    public CityAdapter(Context context, List<CityInfo> cityInfoList) {
        this.mContext = context;
        this.mCityInfoList = cityInfoList;
    }

    public void setOnItemClickListener(AddressSearchAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Position of the first city whose group letter is section, or -1 when no city has it.
     */
    public int getPositionForSection(char section) {
        // A linear scan in list order, so with the groups kept together it finds each group's
        // first row. Case is ignored: 'b' finds group "B". Null or empty groups never match.
        for (int i = 0; i < mCityInfoList.size(); i++) {
            String group = mCityInfoList.get(i).getGroup();
            if (group != null && !group.isEmpty() && Character.toUpperCase(group.charAt(0)) == Character.toUpperCase(section)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = mContext.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(mContext);
        // 48 dp high, so at density 2 a row is 96 px.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        textView.setTextSize(15);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundColor(Color.WHITE);
        return new CityHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CityHolder holder, int position) {
        holder.tvName.setText(mCityInfoList.get(position).getCityName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than taken from position, so inserts or removals made
                // after binding do not report a stale row. NO_POSITION, seen while a removal is
                // pending, is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mCityInfoList == null ? 0 : mCityInfoList.size();
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        CityHolder(@NonNull TextView itemView) {
            super(itemView);
            tvName = itemView;
        }
    }
}
