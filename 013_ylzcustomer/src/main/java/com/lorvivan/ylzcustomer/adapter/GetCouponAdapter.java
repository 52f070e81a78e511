/*
 * Shows a list of discount coupons in one of three modes chosen by type, and lets the user claim,
 * use or select them. onBindViewHolder fills each row from its coupon and wires its taps. In type
 * 1 a tap on the row's button goes to getUserCoupon, which calls the server and, on success,
 * removes the coupon from datas and tells the host with -1. In type 2 the button hands the whole
 * list, as JSON, to SameCityDeliveryActivity. In type 3 a tap on an enabled row passes its
 * position to the host's OnItemClickListener.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.predictor.library.utils.CNDateUtils;
import com.predictor.library.utils.CNJsonUtils;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Bean.UserSuggestionBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.SameCityDeliveryActivity;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class GetCouponAdapter extends RecyclerView.Adapter<GetCouponHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Held by reference, not copied. getUserCoupon removes claimed coupons from it, and type 2
     * serializes all of it.
     */
    private List<UserSuggestionBean> datas;
    /**
     * Chooses the row mode: 1 claim button, 2 use button, 3 selectable. Any other value leaves the
     * visibility of tv_get and iv_select as the layout or an earlier bind set them.
     */
    private int type;

    public GetCouponAdapter(Context mContext,List<UserSuggestionBean> datas,int type) {
        this.datas = datas;
        this.mContext = mContext;
        this.type = type;
    }

    /**
     * Leaves datas null and type 0, which matches none of the three modes.
     */
    public GetCouponAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Gets the bound position when an enabled type 3 row is tapped, and -1 after a coupon is
     * claimed.
     */
    public interface OnItemClickListener{
        void onItemClick(int position); }

    @NonNull
    @Override
    public GetCouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_get_my_coupon, parent, false);
        return new GetCouponHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull GetCouponHolder holder, final int position) {
        final UserSuggestionBean bean = datas.get(position);
        // Rows without a discount coupon get their text and listeners cleared, so a recycled holder
        // does not keep those of the row it showed before.
        if (bean.getDiscountCoupon()!=null){
            holder.tv_title.setText("发快递满"+bean.getDiscountCoupon().getCouponFull()+"元可用");
            // Expects text such as a date, then 'T', then time with milliseconds and a numeric
            // zone offset like +0800. The parsed Date is reformatted by CNDateUtils. On
            // ParseException tv_date keeps whatever text it already had.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            try {
                String dateTimeStr = CNDateUtils.getDateTimeStr(simpleDateFormat.parse(bean.getFailureTime()));
                holder.tv_date.setText("有效期至"+dateTimeStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Types 1 and 2 differ only in the button label and in what a tap on tv_get does
            // below.
            if (type==1){
                holder.tv_get.setText("领取");
                holder.tv_get.setVisibility(View.VISIBLE);
                holder.iv_select.setVisibility(View.GONE);
            }else if (type==2){
                holder.tv_get.setText("去使用");
                holder.tv_get.setVisibility(View.VISIBLE);
                holder.iv_select.setVisibility(View.GONE);
            }else if (type==3){
                // Enabled coupons get the normal header and dark text, and their check icon
                // follows isChecked. Disabled ones get the used header, grey text and a
                // non-selectable icon whatever their checked state.
                if (bean.isEnable()){
                    holder.head_coupon.setBackgroundResource(R.mipmap.ic_goods_coupon);
                    holder.tv_title.setTextColor(Color.parseColor("#202020"));
                    holder.tv_date.setTextColor(Color.parseColor("#202020"));

                    if (bean.isChecked()){
                        holder.iv_select.setBackgroundResource(R.mipmap.ic_selected_right);
                    }else {
                        holder.iv_select.setBackgroundResource(R.mipmap.ic_unselected_right_default);
                    }


                }else {
                    holder.head_coupon.setBackgroundResource(R.mipmap.ic_used_coupon);
                    holder.tv_title.setTextColor(Color.parseColor("#999999"));
                    holder.tv_date.setTextColor(Color.parseColor("#999999"));
                    holder.iv_select.setBackgroundResource(R.mipmap.ic_unselected_right_unenable);
                }
                holder.tv_get.setVisibility(View.GONE);
                holder.iv_select.setVisibility(View.VISIBLE);

                // Only type 3 sets a row listener. The captured position is the one at bind time,
                // so the host should rebind after changing the list. Taps on disabled rows do
                // nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.isEnable()){
                            if (mOnItemClickListener!=null){
                                mOnItemClickListener.onItemClick(position);
                            }
                        }
                    }
                });
            }
            // Concatenating with "" makes a String, so setText never takes the number as a
            // resource id.
            holder.tv_price.setText(""+bean.getDiscountCoupon().getCouponValue());
            holder.tv_name.setText(bean.getDiscountCoupon().getCouponName());

            // Set in every mode, but only types 1 and 2 act on a tap. In type 3 the button is
            // hidden anyway.
            holder.tv_get.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type==1){//领取
                        UserSuggestionBean bean = datas.get(position);
                        getUserCoupon(bean.getCouponNumber(),position);
                    }else if (type==2){//去使用
                        // Sends the full list, not just this row's coupon, so the started screen
                        // receives every coupon shown.
                        String datasJson = CNJsonUtils.toJson(datas);

                        Intent intent = new Intent(mContext, SameCityDeliveryActivity.class);
                        intent.putExtra("modify",false);
                        intent.putExtra("coupon",true);
                        intent.putExtra("couponJson",datasJson);
                        mContext.startActivity(intent);
                    }
                }
            });
        }else {
            holder.tv_title.setText("");
            holder.tv_date.setText("");
            holder.tv_price.setText("");
            holder.tv_name.setText("");
            holder.tv_get.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * pos is the position at tap time. On success the coupon found there is removed from wherever
     * it then sits, and the listener gets -1 so the host can react.
     */
    private void getUserCoupon(String couponNumber,int pos) {
        // The coupon is taken before the request so that, once the reply arrives, it is found
        // again by indexOf (equals) even if the list has shifted. If it is no longer present,
        // nothing is removed.
        final UserSuggestionBean target = datas.get(pos);
        CNLog.PRINTDATA("打印领取优惠券数据："+couponNumber);
        RetrofitNetwork.getInstance().updatePUserCoupon(mContext, couponNumber, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNLog.PRINTDATA("打印领取优惠券数据："+result.toString());
                CNToast.show(mContext,"获取领取优惠券成功！");
                int index = datas.indexOf(target);
                if (index >= 0) {
                    datas.remove(index);
                }
                // A full refresh rebinds every row, which also renews the positions captured by
                // the click listeners.
                notifyDataSetChanged();
                if (mOnItemClickListener!=null) {
                    mOnItemClickListener.onItemClick(-1);
                }
            }

            @Override
            public void error(String result) {
                CNToast.show(mContext,"获取领取优惠券失败！");
                CNLog.PRINTDATA("获取领取优惠券失败！"+result);
            }
        });
    }
}
