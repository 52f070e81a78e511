/*
 * Lists one kind of the user's redemptions. The "type" argument chosen by the host is passed
 * unchanged to the myRedeem request, and the result fills a vertical list through CoinDHAdapter.
 * The list loads once, when the view is set up, and is not refreshed later.
 */
package com.lorvivan.ylzcustomer.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.predictor.library.utils.CNLogUtil;
import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.MyDh;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.CoinDHAdapter;
import com.lorvivan.ylzcustomer.databinding.FragmentMyDhBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.List;

/**
 * One page of 我的兑换: the user's redemptions in the state given as the "type" argument.
 */
public class MyDHFragment extends BaseFragment<BaseViewModel, FragmentMyDhBinding> {

    private CoinDHAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_my_dh;
    }

    @Override
    protected void initData() {
        adapter = new CoinDHAdapter(getActivity());
        databind.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        databind.recyclerview.setAdapter(adapter);
        // Needs arguments carrying "type". Without any arguments, getArguments() returns null and
        // this line throws.
        RetrofitNetwork.getInstance().myRedeem(getActivity(), getArguments().getString("type"), new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // Casts without checking, so the request must deliver a List of MyDh; any other
                // type throws ClassCastException here.
                adapter.setList((List<MyDh>) data);
            }

            @Override
            public void error(String message) {
                // Errors are only logged and nothing is shown to the user, so a failed load leaves
                // the list empty.
                CNLogUtil.i("我的兑换：" + message);
            }
        });
    }

    @Override
    public void onChanged(Object o) {

    }
}
