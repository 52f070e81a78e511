/*
 * Lists the given coupons in a bottom sheet, marks a tapped coupon as the only checked one, then
 * reports its position through the callback and closes. The close icon closes the sheet without
 * calling the callback.
 */
package com.lorvivan.ylzcustomer.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorvivan.ylzcustomer.Bean.UserSuggestionBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.GetCouponAdapter;
import com.lorvivan.ylzcustomer.callback.SelectCouponCallback;

import java.util.List;

public class CouponsPopup extends BottomPopupView {

    private SelectCouponCallback couponCallback;

    /**
     * This same list is handed to the adapter, and its items' checked flags are changed in place,
     * so the caller's list reflects the choice too.
     */
    List<UserSuggestionBean> bean;

    public CouponsPopup(@NonNull Context context, List<UserSuggestionBean> bean, SelectCouponCallback selectCouponCallback) {
        super(context);
        this.bean = bean;
        this.couponCallback = selectCouponCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_close = findViewById(R.id.iv_close);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        GetCouponAdapter getCouponAdapter = new GetCouponAdapter(getContext(), bean, 3);
        getCouponAdapter.setOnItemClickListener(new GetCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: every item is rewritten, so exactly the tapped position ends
                // up checked.
                for (int i = 0; i < bean.size(); i++) {
                    if (i == position) {
                        bean.get(i).setChecked(true);
                    } else {
                        bean.get(i).setChecked(false);
                    }
                }
                getCouponAdapter.notifyDataSetChanged();
                // The callback and `dismiss` run 100 ms later, after the adapter has been told to
                // redraw with the new check state.
                new Handler().postDelayed(() -> {
                    couponCallback.select(position);
                    dismiss();
                }, 100);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(getCouponAdapter);
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_coupons;
    }
}
