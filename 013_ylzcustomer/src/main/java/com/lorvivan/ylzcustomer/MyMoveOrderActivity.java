/*
 * Lists the user's moving orders in a paged, pull-to-refresh RecyclerView. Opening the screen
 * calls autoRefresh, whose listener runs refresh to request page 1; pulling up runs loadMore,
 * which requests the next page only while the server total says more rows remain. Both paths go
 * through initNetwork. Its callback rebuilds the list from page 1 or appends later pages, and it
 * rolls the page counter back when a later page fails. page, total and datas are shared between
 * these methods, and an update notification received after onResume triggers a fresh refresh.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNReceiverUtils;
import com.predictor.library.utils.CNToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.MovingGoodsListBean;
import com.lorvivan.ylzcustomer.Bean.PageParamBean;
import com.lorvivan.ylzcustomer.adapter.MoveOrderAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityMoveOrderBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//我的搬家单
public class MyMoveOrderActivity extends BaseActivity<BaseViewModel, ActivityMoveOrderBinding> {

    MoveOrderAdapter moveOrderAdapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.title_layout)
    ConstraintLayout title_layout;

    /**
     * Shared with the adapter and appended to page by page. It is cleared only when a page-1
     * response arrives.
     */
    List<MovingGoodsListBean.ListBean> datas = new ArrayList<>();

    /**
     * page is the last page requested, counted from 1; total is the row count reported by the last
     * page-1 response and stays 0 until one arrives.
     */
    private int pageSize = 10;
    private int page = 1;
    private int total = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_move_order;
    }

    private void initAdapter() {
        moveOrderAdapter = new MoveOrderAdapter(mContext, datas);
        databind.recyclerview.setAdapter(moveOrderAdapter);
    }

    /**
     * Resets the counters before the request; the page-1 response clears and rebuilds the list
     * from scratch.
     */
    private void refresh(RefreshLayout refreshLayout) {
        LoadingDialog.show(mContext);
        page = 1;
        total = 0;
        initNetwork(page);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // The dialog is shown before the check, so the no-more branch must hide it again itself.
        LoadingDialog.show(mContext);
        // More rows exist only while total exceeds the rows already covered. With total 25 and
        // pageSize 10: page 1 covers 10 and 25 > 10, so page 2 is requested; 25 > 20, so page 3 is
        // requested; then 25 > 30 fails and the no-more state is shown.
        if (total > pageSize * page) {
            page++;
            initNetwork(page);
        } else {
            CNToast.show(mContext, "没有更多了");
            refreshLayout.finishLoadMoreWithNoMoreData();
            LoadingDialog.unShow();
        }
    }

    private void initNetwork(int pageNum) {
        PageParamBean pageParamBean = new PageParamBean();
        pageParamBean.setPageNum(pageNum + "");
        pageParamBean.setPageSize(pageSize + "");
        Gson gson = new Gson();
        String gsonStr = gson.toJson(pageParamBean);
        // Page number and page size are sent as strings inside a JSON body.
        RequestBody body = RequestBody.create(gsonStr, MediaType.parse("application/json; charset=utf-8"));
        CNLog.PRINTDATA("打印请求订单数据参数：" + gsonStr);

        RetrofitNetwork.getInstance().movingGoodsList(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                CNLog.PRINTDATA("打印请求货物订单的数据：" + o.toString());

                MovingGoodsListBean movingGoodsListBean = (MovingGoodsListBean) o;
                // Page 1 clears the list, so the adapter is rebuilt. Later pages append to the
                // same list and only notify the adapter.
                if (pageNum == 1) {
                    // total is refreshed only from page-1 responses; later pages leave it
                    // unchanged.
                    total = movingGoodsListBean.getTotal();
                    datas.clear();
                    datas.addAll(movingGoodsListBean.getList());
                    initAdapter();
                    databind.refreshLayout.finishRefresh();
                } else {
                    datas.addAll(movingGoodsListBean.getList());
                    moveOrderAdapter.notifyDataSetChanged();
                    databind.refreshLayout.finishLoadMore();
                }
                LoadingDialog.unShow();
            }

            @Override
            public void error(String message) {
                CNLog.PRINTDATA("获取列表数据失败：" + message);
                // finishRefresh(false) runs for any failed request. A failed later page also
                // decrements page, so the next pull-up asks for the same page again.
                databind.refreshLayout.finishRefresh(false);
                if (pageNum > 1) {
                    page--;
                    databind.refreshLayout.finishLoadMore(false);
                }
                LoadingDialog.unShow();
            }
        });
    }

    @Override
    protected void initData() {

        databind.refreshLayout.setEnableAutoLoadMore(true);
        databind.refreshLayout.setOnRefreshListener(this::refresh);
        databind.refreshLayout.setOnLoadMoreListener(this::loadMore);

        // The loading view's retry action shows the list again and starts a new pull-to-refresh,
        // which requests page 1.
        databind.loading.setRetryListener(view -> {
            databind.loading.showContent();
            databind.refreshLayout.autoRefresh();
        });

        //一进来就刷新
        databind.loading.showContent();
        databind.refreshLayout.autoRefresh();
        // The header is cast to ClassicsHeader, so the layout's refresh header must be of that
        // type or this line throws ClassCastException.
        ClassicsHeader refreshHeader = (ClassicsHeader) databind.refreshLayout.getRefreshHeader();
        refreshHeader.setEnableLastTime(false);

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // An update notification delivered through CNReceiverUtils reloads the list from page 1;
        // delete and modify notifications are ignored.
        CNReceiverUtils.getInstance(mContext, new CNReceiverUtils.ReceiverListener() {
            @Override
            public void update() {
                databind.refreshLayout.autoRefresh();
            }

            @Override
            public void delete() {

            }

            @Override
            public void modify() {

            }
        });
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
