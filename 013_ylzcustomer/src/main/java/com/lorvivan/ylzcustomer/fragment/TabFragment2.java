/*
 * Shows one coupon tab: three lists (unused, used, and a third list fed by GetCouponAdapter) plus
 * an empty-state image and text, with the tab label taken from the arguments. newInstance stores
 * the label and also writes the shared Constant.switchValue, which usedSwitch later reads to pick
 * the unused or used layout. initData registers with EventBus and caches the views, so isShowNone
 * and usedSwitch work only after it has run. onDestroy unregisters. A main-thread event whose
 * isClisk() is true switches the view to the third list.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.GetCouponAdapter;
import com.lorvivan.ylzcustomer.adapter.MyCouponAdapter;
import com.lorvivan.ylzcustomer.adapter.UsedCouponAdapter;
import com.lorvivan.ylzcustomer.callback.entity.EventBusEntity;
import com.lorvivan.ylzcustomer.common.Constant;
import com.lorvivan.ylzcustomer.databinding.TabFragment2Binding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabFragment2 extends BaseFragment<BaseViewModel,TabFragment2Binding> {
    /**
     * Argument key that initData reads the label from. newInstance stores the label under its type
     * parameter, so the label appears only when callers pass this key as type.
     */
    public static final String TAB_NAME2 = "TAB_NAME2";
    private RecyclerView recyclerView;
    private RecyclerView getRecyclerview;
    private TextView noCouponTv;
    private ImageView noCouponImg;
    private View view;
    /**
     * Static, so every instance shares it and each newInstance call overwrites the value left by
     * the previous one.
     */
    private static int position;
    private static String switchValue;
    MyCouponAdapter myCouponAdapter;
    UsedCouponAdapter usedCouponAdapter;
    GetCouponAdapter getCouponAdapter;
    private RecyclerView recyclerviewUsed;


    /**
     * Puts s under the key type and copies s into Constant.switchValue. When several tabs are
     * built in a row, usedSwitch sees the s of the last one built.
     */
    public static TabFragment2 newInstance(String type,String s,int position) {
        TabFragment2 f = new TabFragment2();
        Bundle args = new Bundle();
        args.putString(type,s);
        f.setArguments(args);
        f.position=position;
        Constant.switchValue=s;
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    protected int initLayout() {
        return R.layout.tab_fragment2;
    }

    @Override
    public void onChanged(Object o) {


    }

    @Override
    protected void initData() {
        // This registration pairs with the unregister in onDestroy, and handleEvent receives
        // nothing before it runs.
        EventBus.getDefault().register(this);
        databind.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));//这里用线性显示 类似于listview
        databind.recyclerview.setAdapter(new MyCouponAdapter(getActivity()));
        databind.recyclerviewUsed.setLayoutManager(new LinearLayoutManager(getActivity()));//这里用线性显示 类似于listview
        databind.recyclerviewUsed.setAdapter(new UsedCouponAdapter(getActivity()));
        databind.getRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));//这里用线性显示 类似于listview
        databind.getRecyclerview.setAdapter(new GetCouponAdapter(getActivity()));
        recyclerView = databind.recyclerview;
        recyclerviewUsed = databind.recyclerviewUsed;
        getRecyclerview = databind.getRecyclerview;
        noCouponTv = databind.noCouponTv;
        noCouponImg = databind.noCouponImg;
        view = databind.getRoot();
        LinearLayout rootView = view.findViewById(R.id.rootView);
        String tabName = "";
        // With no arguments the label stays the empty string. With arguments but no TAB_NAME2
        // entry, getString gives null.
        if (getArguments() != null) {
            tabName = getArguments().getString(TAB_NAME2);
        }
        databind.tv.setText(tabName);


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Hides the empty-state views and the used list and shows the third list. The unused list
     * keeps whatever visibility it had.
     */
    public void isShowNone() {
        noCouponTv.setVisibility(View.GONE);
        noCouponImg.setVisibility(View.GONE);
        getRecyclerview.setVisibility(View.VISIBLE);
        recyclerviewUsed.setVisibility(View.GONE);

    }
    public void usedSwitch() {

        // Expects Constant.switchValue to have been set, as newInstance does. Only these two exact
        // strings are handled, and any other value leaves every view as it was.
        if (Constant.switchValue.equals("未使用")){
            noCouponImg.setVisibility(View.VISIBLE);
            noCouponTv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerviewUsed.setVisibility(View.GONE);
            getRecyclerview.setVisibility(View.GONE);
        }else if (Constant.switchValue.equals("已使用")){
            noCouponImg.setVisibility(View.GONE);
            noCouponTv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            recyclerviewUsed.setVisibility(View.VISIBLE);
            getRecyclerview.setVisibility(View.GONE);

        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread, so the views can be touched here directly. Events whose isClisk()
     * is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusEntity event){//接收到分发到事件

        if (event.isClisk()){
        isShowNone();

        }


}}
