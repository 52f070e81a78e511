/*
 * Shows a paged appeal list with pull-to-refresh and load-more over a RecyclerView. Both gestures
 * go through initNetwork, which posts the page number and size as JSON. On success it stores the
 * server total, appends the returned rows to datas and refreshes the adapter. refresh resets page,
 * total and datas before loading page 1, while loadMore asks for the next page only while total
 * exceeds the pages loaded times pageSize. A radio group picks one of four display modes; the mode
 * is kept in isAppear and pushed into the adapter, which shares the datas list and is created on
 * the first successful response.
 */
package com.lorvivan.ylzcustomer;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.PageParamBean;
import com.lorvivan.ylzcustomer.adapter.AppealAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityAppealBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的申诉--MyAppealActivity
 * */
public class MyAppealActivity extends BaseActivity<BaseViewModel, ActivityAppealBinding> {

    /**
     * Backing list shared by reference with the adapter, so appending here and notifying is enough
     * to update the rows; it is cleared on refresh.
     */
    List<Map<String, Object>> datas = new ArrayList<>();
    AppealAdapter adapter;
    /**
     * Display mode for AppealAdapter: 0, 1, 2 or 3 from the radio group, starting at 0. It is kept
     * so that an adapter created after the user picks a tab starts in that mode.
     */
    private int isAppear;

    private void refresh(RefreshLayout refreshlayout) {

        LoadingDialog.show(mContext);
        // Resetting page and total before the request means a later loadMore counts from page 1
        // again.
        page = 1;
        total = 0;
        datas.clear();
        initNetwork(page);

    }

    /**
     * Rows requested per page; also the multiplier in the has-more check.
     */
    private int pageSize = 10;
    private int page = 1;
    private int total = 0;

    private void loadMore(RefreshLayout refreshlayout) {
        LoadingDialog.show(mContext);
        // Has-more check with total 25: page 1 gives 25 > 10, so page 2 loads; page 2 gives 25 >
        // 20, so page 3 loads; page 3 gives 25 > 30, which is false, so load-more ends with no
        // more data.
        if (total > (pageSize * page)) {
            initNetwork(++page);
        } else {
            CNToast.show(mContext, "没有更多了");
            refreshlayout.finishLoadMoreWithNoMoreData();
            // No request runs in this branch, so the loading dialog shown above has to be closed
            // here.
            LoadingDialog.unShow();
        }
    }

    //初始化网络
    private void initNetwork(int page) {
        PageParamBean paramBean = new PageParamBean();
        // The page number and size are sent as strings in the JSON body.
        paramBean.setPageNum(page + "");
        paramBean.setPageSize(pageSize + "");
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(gson.toJson(paramBean), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().getAppInfo(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                CNLog.PRINTDATA("打印获取申诉列表数据：" + data.toString());
                LoadingDialog.unShow();
                // The response is read as a map holding a numeric total and a list of row maps.
                // Casting total to Number accepts both integer and floating JSON numbers.
                Map<String, Object> answer = (Map<String, Object>) data;
                total = ((Number) answer.get("total")).intValue();
                // Rows are appended, not replaced; refresh clears datas beforehand, so a refresh
                // leaves only page 1.
                datas.addAll((List<Map<String, Object>>) answer.get("list"));
                initAdapter();
                // Both finish calls run so that whichever gesture started the load stops its
                // indicator.
                databind.refreshLayout.finishRefresh();
                databind.refreshLayout.finishLoadMore();
            }

            @Override
            public void error(String msg) {
                // A failure keeps the rows already loaded and only shows a toast, logs the message
                // and stops the loading and refresh indicators.
                CNToast.show(mContext, "打印获取申诉列表获取数据失败！");
                CNLog.PRINTDATA("打印获取申诉列表获取数据失败！" + msg);
                LoadingDialog.unShow();
                databind.refreshLayout.finishRefresh();
                databind.refreshLayout.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        // The adapter and layout manager are set once; later calls only notify, relying on the
        // shared datas list.
        if (adapter == null) {
            adapter = new AppealAdapter(mContext, isAppear, datas);
            RecyclerView list = findViewById(R.id.recyclerview);
            list.setLayoutManager(new LinearLayoutManager(mContext));
            list.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void initData() {
        //注册列表头尾刷新状态监听事件
        databind.refreshLayout.setEnableAutoLoadMore(true);//自动加载更多
        //下拉刷新
        databind.refreshLayout.setOnRefreshListener(this::refresh);
        //加载更多
        databind.refreshLayout.setOnLoadMoreListener(this::loadMore);

        // Retry shows the content again and starts an automatic refresh, which fires the refresh
        // listener.
        databind.loading.setRetryListener(v -> {
            databind.loading.showContent();
            databind.refreshLayout.autoRefresh();
        });
        databind.loading.showContent();
        // Initial load: autoRefresh triggers the refresh listener registered above, so the
        // listeners must be set before this call.
        databind.refreshLayout.autoRefresh();
        //关闭上次刷新时间显示
        ClassicsHeader header = (ClassicsHeader) databind.refreshLayout.getRefreshHeader();
        // Hides the last-refresh time. The cast above requires the layout's refresh header to be a
        // ClassicsHeader.
        header.setEnableLastTime(false);

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAppealActivity.this.finish();
            }
        });
        databind.appealGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case highlights its own button, resets the other three to black and stores
                // the mode. When the adapter exists, it redraws the rows in that mode without
                // fetching again.
                switch (i) {
                    case R.id.appeal_record:
                        databind.appealRecord.setTextColor(Color.parseColor("#009D3C"));
                        databind.badContent.setTextColor(Color.parseColor("#000000"));
                        databind.obj.setTextColor(Color.parseColor("#000000"));
                        databind.timeout.setTextColor(Color.parseColor("#000000"));
                        isAppear = 2;
                        if (adapter != null) {
                            adapter.setIsAppearOk(2);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.bad_content:
                        databind.badContent.setTextColor(Color.parseColor("#009D3C"));
                        databind.obj.setTextColor(Color.parseColor("#000000"));
                        databind.appealRecord.setTextColor(Color.parseColor("#000000"));
                        databind.timeout.setTextColor(Color.parseColor("#000000"));
                        isAppear = 0;
                        if (adapter != null) {
                            adapter.setIsAppearOk(0);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.obj:
                        databind.obj.setTextColor(Color.parseColor("#009D3C"));
                        databind.badContent.setTextColor(Color.parseColor("#000000"));
                        databind.appealRecord.setTextColor(Color.parseColor("#000000"));
                        databind.timeout.setTextColor(Color.parseColor("#000000"));
                        isAppear = 1;
                        if (adapter != null) {
                            adapter.setIsAppearOk(1);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.timeout:
                        databind.timeout.setTextColor(Color.parseColor("#009D3C"));
                        databind.badContent.setTextColor(Color.parseColor("#000000"));
                        databind.obj.setTextColor(Color.parseColor("#000000"));
                        databind.appealRecord.setTextColor(Color.parseColor("#000000"));
                        isAppear = 3;
                        if (adapter != null) {
                            adapter.setIsAppearOk(3);
                            adapter.notifyDataSetChanged();
                        }
                        break;

                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Dark bar text and icons with automatic switching at a 0.2 threshold, reapplied on every
        // resume.
        ImmersionBar.with(this)
                //深色字体
                .statusBarDarkFont(true)
                //深色导航键
                .navigationBarDarkIcon(true)
                // 开启自动变色
                .autoDarkModeEnable(true)
                // 开启自动深色状态栏字体
                .autoStatusBarDarkModeEnable(true, 0.2f)
                // 开启自动深色导航栏图标
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }


    @Override
    protected int initLayout() {
        // Layout id handed to BaseActivity.
        return R.layout.activity_appeal;
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }
}
