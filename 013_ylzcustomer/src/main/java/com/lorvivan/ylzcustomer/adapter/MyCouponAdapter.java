/*
 * Lists claimable coupons in a RecyclerView with a fixed two rows. Tapping a row's im_get view
 * shows a long toast and posts an EventBusEntity built with true on the default EventBus. Any
 * subscriber registered on that bus can then react to the claim.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.callback.entity.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * describe  ${优惠券列表适配器}
 */
public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponHolder> {
    /**
     * Only used to inflate rows and to show the toast.
     */
    private Context mContext;

    public MyCouponAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyCouponHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_coupon, viewGroup, false);
        return new MyCouponHolder(view);
    }

    @Override
    public void onBindViewHolder(MyCouponHolder myCouponHolder, int i) {
        myCouponHolder.imGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "领取优惠券需要通过接口来配合完成", Toast.LENGTH_LONG).show();
                // A new event object is posted on each tap, so repeated taps reach subscribers
                // repeatedly.
                EventBus.getDefault().post(new EventBusEntity(true));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two rows, independent of any data.
        return 2;
    }
}
