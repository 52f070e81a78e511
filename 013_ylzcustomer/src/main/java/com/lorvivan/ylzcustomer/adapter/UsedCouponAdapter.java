/*
 * Lists used coupons with their spend threshold, value and expiry time, using the
 * item_used_my_coupon layout and skipping rows that lack coupon data. Built without a list, it
 * reports zero rows.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.predictor.library.utils.CNDateUtils;
import com.lorvivan.ylzcustomer.Bean.UserSuggestionBean;
import com.lorvivan.ylzcustomer.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UsedCouponAdapter extends RecyclerView.Adapter<UsedCouponHolder> {
    private Context mContext;
    /**
     * Rows to show; null when the adapter is built with the context-only constructor.
     */
    private List<UserSuggestionBean> bean;
    public UsedCouponAdapter(Context mContext, List<UserSuggestionBean> bean) {
        this.bean=bean;
        this.mContext=mContext;
    }
    public UsedCouponAdapter(Context mContext) {
        this.mContext = mContext;
    }
    @NonNull
    @Override
    public UsedCouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_used_my_coupon, parent, false);
        return new UsedCouponHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull UsedCouponHolder holder, int position) {
        UserSuggestionBean bean = this.bean.get(position);
        // Rows without a coupon or a threshold return early. Their views are cleared first.
        if(bean.getDiscountCoupon()==null ||bean.getDiscountCoupon().getCouponFull()==null){
            holder.tv_title.setText("");
            holder.tv_price.setText("");
            holder.tv_time.setText("");
            return;
        }
        // Appending the value to an empty string turns it into text before it is shown.
        holder.tv_title.setText("发快递满"+bean.getDiscountCoupon().getCouponFull()+"元可用");
        holder.tv_price.setText(bean.getDiscountCoupon().getCouponValue()+"");

        // The parse pattern needs milliseconds and a numeric zone offset. On a ParseException the
        // stack trace is printed and the time view is left unset, while the title and price are
        // already shown.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        try {
            Date parse_time = df.parse(bean.getFailureTime());

            String dateTimeStr = CNDateUtils.getDateTimeStr(parse_time);
            holder.tv_time.setText("有效期至"+dateTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return bean == null ? 0 : bean.size();
    }
}
