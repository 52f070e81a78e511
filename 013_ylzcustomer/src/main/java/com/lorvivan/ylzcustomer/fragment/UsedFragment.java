/*
 * Shows one coupon list in the tab_fragment3 layout, loaded once by getAppUserTrueInfo when
 * initData runs. A non-empty result is bound to recyclerviewUsed through a UsedCouponAdapter. A
 * null or empty one hides the list and shows the llUserUsed placeholder.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.predictor.library.utils.CNLogUtil;
import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.UserSuggestionBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.UsedCouponAdapter;
import com.lorvivan.ylzcustomer.databinding.TabFragment3Binding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.List;

public class UsedFragment extends BaseFragment<BaseViewModel, TabFragment3Binding> {

    private Context mContext;

    @Override
    protected int initLayout() {
        return R.layout.tab_fragment3;
    }

    @Override
    protected void initData() {
        // Stored before the request because RetrofitNetwork receives it as its context.
        mContext = getActivity();
        getAppUserTrueInfo();
    }

    /**
     * Builds a new adapter and layout manager on each call. That happens once per successful,
     * non-empty load.
     */
    private void initAdapterUserUsed(List<UserSuggestionBean> list) {
        UsedCouponAdapter adapter = new UsedCouponAdapter(getActivity(), list);
        databind.recyclerviewUsed.setLayoutManager(new LinearLayoutManager(getActivity()));
        databind.recyclerviewUsed.setAdapter(adapter);
    }


    //获取优惠券数据
    private void getAppUserTrueInfo() {
        RetrofitNetwork.getInstance().getAppUserTrueInfo(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                // The cast only checks that o is a List. Element types are checked when the
                // adapter reads items.
                List<UserSuggestionBean> dataList = (List<UserSuggestionBean>) o;
                if (dataList != null && dataList.size() > 0) {
                    databind.recyclerviewUsed.setVisibility(View.VISIBLE);
                    databind.llUserUsed.setVisibility(View.GONE);
                    initAdapterUserUsed(dataList);
                } else {
                    databind.recyclerviewUsed.setVisibility(View.GONE);
                    databind.llUserUsed.setVisibility(View.VISIBLE);
                }
                // Logged on both branches. A null list is written as "null".
                CNLogUtil.i("优惠券网络请求-已用：" + new Gson().toJson(dataList));
            }

            @Override
            public void error(String mess) {
                // Errors are only logged, so the views keep the visibility the layout gave them.
                CNLogUtil.i("优惠券网络请求-已用e：" + mess);
            }
        });
    }

    /**
     * Does nothing. The only view update comes from the network callback.
     */
    @Override
    public void onChanged(Object o) {

    }
}
