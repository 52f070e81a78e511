/*
 * Lists drivers and riders in a RecyclerView and lets the user toggle a collect flag on each row.
 * Binding picks the role label, styling and which vehicle fields to show from the role code, loads
 * the avatar with Glide, and tints the collect icon by the current flag. A tap calls the collect
 * or cancel endpoint through RetrofitNetwork. On success the row's bean is updated and the list
 * redrawn, and a successful collect also finishes the hosting Activity.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.predictor.library.utils.CNEditTextUtil;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Bean.DriverInfoBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.List;

public class AddDriverAdapter extends RecyclerView.Adapter<AddDriverHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied. getItemCount reads its size without a check, so it must not
     * be null.
     */
    private List<DriverInfoBean> datas;

    public AddDriverAdapter(Context context, List<DriverInfoBean> infoBeans) {
        mContext = context;
        datas = infoBeans;
    }

    @NonNull
    @Override
    public AddDriverHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_add_driver, parent, false);
        return new AddDriverHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddDriverHolder holder, int position) {
        DriverInfoBean driverInfoBean = datas.get(position);
        // Role 2 shows the driver layout with car height and style visible and the card number in
        // carId. Role 3 hides those two fields and writes a fixed vehicle text into carId. Role
        // codes other than 2 and 3 match neither branch.
        if (driverInfoBean.getRole()==2){
            holder.tvRole.setText("司机");
            holder.tvRole.setBackgroundResource(R.drawable.bg_rectangle_green_def6da_shape);
            holder.tvRole.setTextColor(Color.parseColor("#009D3C"));
            holder.carHeight.setVisibility(View.VISIBLE);
            holder.name.setText(driverInfoBean.getUserName());
            holder.carStyle.setVisibility(View.VISIBLE);
            holder.carId.setText(driverInfoBean.getCardNo());
        }else if (driverInfoBean.getRole()==3){
            holder.tvRole.setText("骑手");
            holder.tvRole.setBackgroundResource(R.drawable.bg_rectangle_green_yellow_shape);
            holder.tvRole.setTextColor(Color.parseColor("#E35C23"));
            holder.name.setText(driverInfoBean.getUserName());
            holder.carId.setText("电动车");
            holder.carHeight.setVisibility(View.GONE);
            holder.carStyle.setVisibility(View.GONE);
        }

        // No image is loaded for a null or empty image URL; the holder's previous one is cleared.
        if (driverInfoBean.getUserImage()!=null&&!driverInfoBean.getUserImage().isEmpty()){
            Glide.with(mContext)
                    .load(driverInfoBean.getUserImage())
                    .into(holder.defaultHead);
        }else {
            Glide.with(mContext).clear(holder.defaultHead);
        }
        // The blow_view is made visible when the list holds two or more entries.
        if (datas.size()>1){
            holder.blow_view.setVisibility(View.VISIBLE);
        }

        // The same ic_collect drawable is loaded on every bind and tinted by collect state.
        // setBounds is required because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws nothing without bounds.
        Drawable drawable= mContext.getResources().getDrawable(R.mipmap.ic_collect);
        if (driverInfoBean.getHasCollect()){
            Drawable tintDrawable = CNEditTextUtil.tintDrawable(drawable, ColorStateList.valueOf(Color.parseColor("#FBD060")));
            tintDrawable.setBounds(0, 0, tintDrawable.getMinimumWidth(), tintDrawable.getMinimumHeight());
            holder.tvCollection.setCompoundDrawables(tintDrawable,null,null,null);
        }else {
            Drawable tintDrawable = CNEditTextUtil.tintDrawable(drawable, ColorStateList.valueOf(Color.parseColor("#B6B6B6")));
            tintDrawable.setBounds(0, 0, tintDrawable.getMinimumWidth(), tintDrawable.getMinimumHeight());
            holder.tvCollection.setCompoundDrawables(tintDrawable,null,null,null);
        }

        // The listener captures the bind-time position, rereads datas at that index and requests
        // the opposite of the stored flag. For example, an entry with hasCollect false triggers
        // collectionUser(userId, true, position).
        holder.tvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DriverInfoBean driverInfoBean = datas.get(position);
                if (driverInfoBean != null){
                    int userId = driverInfoBean.getUserId();
                    boolean hasCollect = driverInfoBean.getHasCollect();
                    collectionUser(userId,!hasCollect,position);
                }
            }
        });

    }

    /**
     * Chooses the endpoint from the requested state: true calls collectionDriver and false calls
     * cancelCollectionDriver. The bean's flag changes only inside success, so a failed request
     * leaves the icon as it was and only shows a toast.
     */
    private void collectionUser(int userId, boolean collection,int position) {
        if (collection){
            RetrofitNetwork.getInstance().collectionDriver(mContext, userId, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object o) {
                    // The update is made by index after the request returns, so it changes
                    // whichever entry sits at position at that moment.
                    DriverInfoBean driverInfoBean = datas.get(position);
                    driverInfoBean.setHasCollect(collection);
                    // A full redraw rather than a single-item notify, which re-binds and re-tints
                    // every row.
                    notifyDataSetChanged();
                    // After the toast, mContext is cast to Activity and finished, so a collect
                    // started from a non-Activity context would throw ClassCastException.
                    CNToast.show(mContext,"收藏成功！");
                    ((Activity)mContext).finish();
                }

                @Override
                public void error(String s) {
                    CNToast.show(mContext,"收藏失败！");
                }
            });
        }else {
            // Cancelling does not finish the Activity; the list stays on screen with the icon
            // re-tinted to the uncollected colour.
            RetrofitNetwork.getInstance().cancelCollectionDriver(mContext, userId, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object o) {
                    DriverInfoBean driverInfoBean = datas.get(position);
                    driverInfoBean.setHasCollect(collection);
                    notifyDataSetChanged();
                    CNToast.show(mContext,"取消收藏成功！");
                }

                @Override
                public void error(String s) {
                    CNToast.show(mContext,"取消收藏失败！");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
