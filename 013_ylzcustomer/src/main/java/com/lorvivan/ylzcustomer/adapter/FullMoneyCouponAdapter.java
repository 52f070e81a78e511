/*
 * Shows two fixed item_pop_full_money coupon rows. In each row, a detail panel opens or closes
 * from either of its two see-detail views, and a checkbox swaps the coupon layout between two
 * background shapes. Open or closed is tracked by one adapter field that every row shares, rather
 * than per row.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public class FullMoneyCouponAdapter extends RecyclerView.Adapter<FullMoneyCouponHolder> {
    private Context mContext;
    /**
     * Shared by every row. E.g. opening row 0 sets it true, so the next tap in row 1 runs the
     * closing branch even though row 1 is still closed.
     */
    private boolean isClick;


    public FullMoneyCouponAdapter(Context mContext) {
        this.mContext = mContext;

    }

    @Override
    public FullMoneyCouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_full_money, parent, false);
        FullMoneyCouponHolder holder = new FullMoneyCouponHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FullMoneyCouponHolder holder, final int position) {

        holder.seeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening shows the introduction and seeDetailCopy and hides seeDetail. Closing
                // reverses this, so exactly one of the two toggle views is visible at a time.
                if (!isClick){
                    holder.detailIntroduction.setVisibility(View.VISIBLE);
                    holder.seeDetailCopy.setVisibility(View.VISIBLE);
                    holder.seeDetail.setVisibility(View.GONE);
                    isClick=true;
                }else{
                    holder.detailIntroduction.setVisibility(View.GONE);
                    holder.seeDetailCopy.setVisibility(View.GONE);
                    holder.seeDetail.setVisibility(View.VISIBLE);
                    isClick=false;
                }
            }
        });

        // Runs the same toggle as seeDetail, letting the copy view that appears while the panel is
        // open close it again.
        holder.seeDetailCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClick){
                    holder.detailIntroduction.setVisibility(View.VISIBLE);
                    holder.seeDetailCopy.setVisibility(View.VISIBLE);
                    holder.seeDetail.setVisibility(View.GONE);
                    isClick=true;
                }else{
                    holder.detailIntroduction.setVisibility(View.GONE);
                    holder.seeDetailCopy.setVisibility(View.GONE);
                    holder.seeDetail.setVisibility(View.VISIBLE);
                    isClick=false;
                }
            }
        });

        // A checked box gets the main-colour variant of the shape; unchecked restores the plain
        // one.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    holder.couponLayout.setBackgroundResource(R.drawable.bg_rectangle_f4fcf2_maincolor_shape);
                }else{
                    holder.couponLayout.setBackgroundResource(R.drawable.bg_rectangle_f4fcf2_shape);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always two rows; no data source drives the count.
        return 2;
    }
}
