/*
 * Shows two coupon lists in the tab_fragment2 layout, each filled by its own RetrofitNetwork
 * request. initData stores the host activity as the context, registers the fragment on the default
 * EventBus and starts both requests; onDestroy unregisters it. The getAppUserByUsedStatusInfo
 * result fills recyclerview through a GetCouponAdapter in mode 1, and a click reported there at
 * position -1 reloads the second list. The getAppUserByUsedCoupon result fills getRecyclerview in
 * mode 2, or hides it behind the llUserUsed placeholder when empty. An EventBusEntity whose
 * isClisk is true hides the no-coupon views and shows getRecyclerview.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.UserSuggestionBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.GetCouponAdapter;
import com.lorvivan.ylzcustomer.callback.entity.EventBusEntity;
import com.lorvivan.ylzcustomer.databinding.TabFragment2Binding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnusedFragment extends BaseFragment<BaseViewModel, TabFragment2Binding> {
    private Context mContext;

    /**
     * Loads the first list. The callback tests the result's string form, where "[]" means no
     * coupons and only a log is written. Any other result is bound through initAdapter, and the
     * first item's creation time and coupon number are logged.
     */
    private void getReportSuggestion() {
        RetrofitNetwork.getInstance().getAppUserByUsedStatusInfo(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                //返回 [] 表示没有优惠券
                if (o.toString().equals("[]")) {
                    CNLog.PRINTDATA("打印获取我的优惠券数据：" + o);
                } else {
                    // The cast only checks that o is a List. Element types are not checked until
                    // items are read.
                    List<UserSuggestionBean> dataList = (List<UserSuggestionBean>) o;
                    initAdapter(dataList);
                    CNLog.PRINTDATA("打印获取我的优惠券数据：" + o.toString()
                            + "-测试数据：" + dataList.get(0).getCreateTime()
                            + "-" + dataList.get(0).getCouponNumber());
                }
            }

            @Override
            public void error(String mess) {
                CNLog.PRINTDATA("获取我的优惠券数据失败！" + mess);
            }
        });
    }


    //获取优惠券数据
    private void getAppUserByUsedCoupon() {
        // Loads the second list. A non-null, non-empty result shows getRecyclerview, hides
        // llUserUsed and rebinds. A null or empty one does the reverse. It also runs from
        // initAdapter's position -1 click, so each call builds a new adapter instead of updating
        // the old one.
        RetrofitNetwork.getInstance().getAppUserByUsedCoupon(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                List<UserSuggestionBean> dataList = (List<UserSuggestionBean>) o;
                if (dataList != null && dataList.size() > 0) {
                    databind.getRecyclerview.setVisibility(View.VISIBLE);
                    databind.llUserUsed.setVisibility(View.GONE);
                    initAdapterUserUsed(dataList);
                } else {
                    databind.getRecyclerview.setVisibility(View.GONE);
                    databind.llUserUsed.setVisibility(View.VISIBLE);
                }
                // Runs on both branches. Gson writes a null list as the text "null", so logging
                // works even then.
                CNLog.PRINTDATA("打印获取可用的优惠券数据：" + new Gson().toJson(dataList));
            }

            @Override
            public void error(String mess) {
                // Unlike the first request, a failure here also shows a toast.
                CNToast.show(mContext, "获取可用的优惠券数据失败！");
                CNLog.PRINTDATA("获取可用的优惠券数据失败！" + mess);
            }
        });
    }


    private void initAdapterUserUsed(List<UserSuggestionBean> list) {
        // Mode 2 of GetCouponAdapter. No click listener is attached to this list.
        GetCouponAdapter adapter = new GetCouponAdapter(mContext, list, 2);
        databind.getRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        databind.getRecyclerview.setAdapter(adapter);
    }


    private void initAdapter(List<UserSuggestionBean> list) {
        GetCouponAdapter adapter = new GetCouponAdapter(mContext, list, 1);
        adapter.setOnItemClickListener(new GetCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only position -1 has an effect, and it refreshes the other list.
                if (position == -1)
                    getAppUserByUsedCoupon();
            }
        });
        databind.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        databind.recyclerview.setAdapter(adapter);
    }

    @Override
    protected int initLayout() {
        return R.layout.tab_fragment2;
    }

    @Override
    protected void initData() {
        // Must be set before the requests, since RetrofitNetwork and both adapters receive it.
        mContext = getActivity();
        // Paired with the unregister in onDestroy, so events reach the fragment only between the
        // two calls.
        EventBus.getDefault().register(this);
        getAppUserByUsedCoupon();
        getReportSuggestion();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so views can be changed directly here. Events
     * with isClisk false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusEntity mMsgEntity) {
        boolean msg = mMsgEntity.isClisk();
        if (msg) {
            isShowNone();
        }
    }

    /**
     * Leaves llUserUsed untouched, so the placeholder and the list can both be visible afterwards.
     */
    public void isShowNone() {
        databind.noCouponTv.setVisibility(View.GONE);
        databind.noCouponImg.setVisibility(View.GONE);
        databind.getRecyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing. All view updates here come from the network callbacks and the event handler.
     */
    @Override
    public void onChanged(Object o) {

    }
}
