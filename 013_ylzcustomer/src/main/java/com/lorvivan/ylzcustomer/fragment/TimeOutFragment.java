/*
 * Loads the user's expired coupons from the server when the fragment's data step runs, then shows
 * either a list of them or an empty-state layout. initData saves the activity as mContext before
 * starting the request, because the call needs it. The success callback picks the view by list
 * size and builds a fresh adapter for each non-empty result. A failure is only logged, leaving
 * both views as the layout defines them.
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
import com.lorvivan.ylzcustomer.adapter.TimeoutCouponAdapter;
import com.lorvivan.ylzcustomer.databinding.TabFragment4Binding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.List;

public class TimeOutFragment extends BaseFragment<BaseViewModel, TabFragment4Binding> {

    private Context mContext;

    @Override
    protected int initLayout() {
        return R.layout.tab_fragment4;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {
        mContext = getActivity();
        getAppUserTrueInfo();
    }

    private void initAdapterUserUsed(List<UserSuggestionBean> lists){
        TimeoutCouponAdapter adapter = new TimeoutCouponAdapter(getActivity(), lists);
        databind.recyclerviewTimeout.setLayoutManager(new LinearLayoutManager(getActivity()));
        databind.recyclerviewTimeout.setAdapter(adapter);
    }

    //获取失效优惠券
    private void getAppUserTrueInfo() {
        RetrofitNetwork.getInstance().getAppInfogetAppUserFailureTimeInfo(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                // The result arrives as Object and is cast without a type check. Null and empty
                // lists both take the empty-state branch.
                List<UserSuggestionBean> list= (List) o;
                if(list!=null&&list.size()>0){
                    databind.recyclerviewTimeout.setVisibility(View.VISIBLE);
                    databind.llUserUsed.setVisibility(View.GONE);
                    initAdapterUserUsed(list);
                }else{
                    databind.recyclerviewTimeout.setVisibility(View.GONE);
                    databind.llUserUsed.setVisibility(View.VISIBLE);
                }
                // Logs the list as JSON, and Gson writes null for a null list.
                CNLogUtil.i("优惠券网络请求-失效："+new Gson().toJson(list));
            }

            @Override
            public void error(String e) {
                CNLogUtil.i("优惠券网络请求-失效e："+e);
            }
        });
    }
}
