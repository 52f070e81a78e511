/*
 * Lets the user pick a city from a grouped, letter-indexed list and returns the choice to the
 * caller. initData finds the views, shows a name passed in the intent and builds the list from a
 * string-array resource. It then connects an adapter, a group decoration and a side index bar.
 * Touching the bar scrolls to a group and floats a letter bubble; tapping a city returns its name
 * with result code 101 and finishes.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.AddressSearchAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityCityListBinding;
import com.lorvivan.ylzcustomer.utils.CityAdapter;
import com.lorvivan.ylzcustomer.utils.CityInfo;
import com.lorvivan.ylzcustomer.utils.CityItemDecoration;
import com.lorvivan.ylzcustomer.utils.SideBar;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityListActivity extends BaseActivity<BaseViewModel, ActivityCityListBinding> {

    /**
     * 返回码
     */
    private static final int RESULT_CODE_CITY = 101;

    /**
     * 列表组件
     */
    private RecyclerView mCityRecyclerView;

    /**
     * 导航组件
     */
    private SideBar mSideBar;

    /**
     * 城市数据
     */
    private List<CityInfo> mCityInfoList;

    /**
     * Bubble that shows the touched index letter; it is visible only while the side bar is being
     * touched.
     */
    private TextView mSectionTextView;

    private int mTextViewHeight;



    @Override
    protected int initLayout() {
        return R.layout.activity_city_list;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before prepareCityInfo, which hands the group names to mSideBar, and before the
        // list and bar listeners below are set.
        initView();

        Intent intent = getIntent();
        // The incoming "name" extra is shown only when the intent has extras and the value is
        // non-empty; otherwise tvName keeps its layout text.
        if(intent!=null){
            Bundle bundle = getIntent().getExtras();
            if(bundle!=null){
                String name = intent.getStringExtra("name");
                if(name!=null&&!name.isEmpty()){
                    databind.tvName.setText(name);
                }
            }
        }
        prepareCityInfo();
        final CityAdapter cityAdapter = new CityAdapter(this, mCityInfoList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置Item单击事件
        cityAdapter.setOnItemClickListener(new AddressSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String name = mCityInfoList.get(position).getCityName();
                databind.tvName.setText(name);
                // The intent is never started; it only carries the chosen name back through
                // setResult under code 101, and finish returns control to the caller.
                Intent intent = new Intent(ChooseCityListActivity.this,ChooseLocationDeliveryAddressActivity.class);
                intent.putExtra("name",name);
                setResult(RESULT_CODE_CITY,intent);
                finish();
            }
        });

        mCityRecyclerView.setAdapter(cityAdapter);
        mCityRecyclerView.setLayoutManager(linearLayoutManager);
        mCityRecyclerView.addItemDecoration(new CityItemDecoration(mCityInfoList));
        //侧面导航栏滑动监听
        mSideBar.setOnTouchLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched index text is looked up; a position of
                // -1 means no city starts that group, so the list stays where it is.
                int position = cityAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        //监听索引条位置
        mSideBar.setOnTextPositionChangedListener(new SideBar.OnTextPositionChangedListener() {
            @Override
            public void onTextPositionChanged(String indexText, int y) {
                mSectionTextView.setVisibility(View.VISIBLE);
                int indexBarTop = mSideBar.getTop();
                // Example: y of 120 on a bar whose top is at 200, with a 60-pixel bubble, gives a
                // top margin of 290, so the bubble's centre sits at 320, which is y moved down by
                // the bar's top.
                int indexSectionTop = y + indexBarTop - mSectionTextView.getHeight() / 2;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSectionTextView.getLayoutParams();
                layoutParams.topMargin = indexSectionTop;
                mSectionTextView.setLayoutParams(layoutParams);
                mSectionTextView.setText(indexText);
            }

            @Override
            public void onActionUp() {
                mSectionTextView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mCityRecyclerView = (RecyclerView)findViewById(R.id.city_list);
        mSideBar = (SideBar) findViewById(R.id.city_side_bar);
        mSectionTextView = (TextView)findViewById(R.id.city_section_text);

    }

    /**
     * 初始化数据
     */
    private void prepareCityInfo() {
        // The resource is read as consecutive triples, one city each, so its length must be a
        // multiple of three.
        mCityInfoList = new ArrayList<>();
        String[] citys = getResources().getStringArray(R.array.city);
        // "0" acts as the starting group, so the first city opens a new group unless its own group
        // is "0".
        String groupName = "0";
        List<String> groupNames = new ArrayList<>();
        for(int i=0;i<citys.length;i+=3){
            CityInfo cityInfo = new CityInfo(citys[i],citys[i+1],citys[i+2],false,false);
            // Cities must already be ordered by group, since a new group starts only where a
            // city's group differs from the previous one. Example: groups A, A, B mark the first A
            // as first in its group, the second A as last when B arrives, and B as first, which
            // gives the index names A and B.
            if (!cityInfo.getGroup().equals(groupName)){
                cityInfo.setIsFirstInGroup(true);
                groupNames.add(cityInfo.getGroup());
                if(i>0){
                    mCityInfoList.get(mCityInfoList.size()-1).setIsLastInGroup(true);
                }
                groupName = cityInfo.getGroup();
            }

            mCityInfoList.add(cityInfo);
        }
        mSideBar.setIndexText(groupNames);

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//再设置一次状态栏文字颜色
                .navigationBarDarkIcon(true)//再设置一次导航栏图标颜色
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色哦
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏图标变色，必须指定导航栏颜色才可以自动变色哦
                .init();

    }
}
