/*
 * Fills each row of a driver list from a MyDriverListBean. Role 2 is shown as a driver with plate,
 * size and vehicle type; role 3 is shown as a rider with a fixed vehicle label, and the size and
 * type views are hidden. The collection button sends a cancel request through RetrofitNetwork, and
 * on success the entry with the same user id is removed from the list. The phone icon hands the
 * stored number to CNPhoneUtils. The constructor keeps the caller's list by reference, so removals
 * change that list too.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.predictor.library.utils.CNPhoneUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Bean.MyDriverListBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.List;

public class MyDriverAdapter extends RecyclerView.Adapter<MyDriverHolder> {


    private Context mContext;
    /**
     * Same list object the caller passed in; collectionUser removes from it and getItemCount reads
     * its current size.
     */
    private List<MyDriverListBean> datas;

    public MyDriverAdapter(Context context, List<MyDriverListBean> dataBeans) {
        this.mContext = context;
        this.datas = dataBeans;
    }

    @Override
    public MyDriverHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new MyDriverHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_driver, parent, false));
    }

    @Override
    public void onBindViewHolder(MyDriverHolder holder, int position) {
        MyDriverListBean data = datas.get(position);
        if (data.getRole() == 2) {//2司机

            holder.tvRole.setText("司机");
            holder.tvRole.setBackgroundResource(R.drawable.bg_rectangle_green_def6da_shape);
            holder.tvRole.setTextColor(Color.parseColor("#009D3C"));

            holder.carHeight.setVisibility(View.VISIBLE);
            // String concatenation turns the value into text, so a null name appears as the word
            // null.
            holder.name.setText(data.getUserName() + "");

            holder.carStyle.setVisibility(View.VISIBLE);
            holder.carId.setText(data.getCarnumber() + "");
            holder.carHeight.setText(data.getCarsice() + "");
            holder.carStyle.setText(data.getCartype() + "");

        } else if (data.getRole() == 3) {
            holder.tvRole.setText("骑手");
            holder.tvRole.setBackgroundResource(R.drawable.bg_rectangle_green_yellow_shape);
            holder.tvRole.setTextColor(Color.parseColor("#E35C23"));

            holder.name.setText(data.getUserName() + "");
            holder.carId.setText("电动车");

            holder.carHeight.setVisibility(View.GONE);
            holder.carStyle.setVisibility(View.GONE);
        }

        // The avatar is loaded only for a non-null, non-empty URL; otherwise nothing is loaded
        // into the head view here.
        if (data.getUserImage() != null && !data.getUserImage().isEmpty()) {
            Glide.with(mContext).load(data.getUserImage()).into(holder.defaultHead);
        }

        // The divider is made visible only when the list holds two or more entries.
        if (datas.size() > 1) {
            holder.blow_view.setVisibility(View.VISIBLE);
        }

        //点击取消收藏
        holder.tv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int userid_temp = data.getUserId();
                // collectionUser finds the row to drop by this user id, not by the position passed
                // alongside it.
                collectionUser(userid_temp, position);
            }
        });
        //点击拨打电话
        holder.iv_telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = data.getCellphonenumber();
                CNPhoneUtils.toCallPhoneActivity(mContext, tel);
            }
        });
    }

    //取消  收藏
    private void collectionUser(int userid, int pos) {
        // On success the row for userid is removed and every row is redrawn. On error the list is left
        // unchanged and only a toast appears.
        RetrofitNetwork.getInstance().cancelCollectionDriver(mContext, userid, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // Searching by id keeps the removal correct even if the position captured at bind
                // time no longer matches the list.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getUserId() == userid) {
                        datas.remove(i);
                        // Stops at the first match, so only one entry is removed even if the same
                        // id appears twice.
                        break;
                    }
                }
                notifyDataSetChanged();
                CNToast.show(mContext, "取消收藏成功！");
            }

            @Override
            public void error(String message) {
                CNToast.show(mContext, "取消收藏失败！");
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
