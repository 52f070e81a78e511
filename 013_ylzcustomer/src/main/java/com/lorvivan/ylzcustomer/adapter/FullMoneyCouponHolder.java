/*
 * Caches the views of one item_pop_full_money coupon row: the two detail toggle texts, the
 * introduction text, the selection checkbox and the layout whose background shows the selection.
 * They are found once when the holder is built, so FullMoneyCouponAdapter can attach listeners on
 * each bind.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class FullMoneyCouponHolder extends RecyclerView.ViewHolder {
    public TextView seeDetail;
    public TextView detailIntroduction;
    public TextView seeDetailCopy;
    public CheckBox checkbox;
    public RelativeLayout couponLayout;
    public FullMoneyCouponHolder(View itemView) {
        super(itemView);
        seeDetail=(TextView)itemView.findViewById(R.id.see_detail);
        detailIntroduction=(TextView)itemView.findViewById(R.id.detail_introduction);
        seeDetailCopy=(TextView)itemView.findViewById(R.id.see_detail_copy);
        checkbox=(CheckBox)itemView.findViewById(R.id.checkbox);
        couponLayout=(RelativeLayout)itemView.findViewById(R.id.coupon_layout);
    }
}
