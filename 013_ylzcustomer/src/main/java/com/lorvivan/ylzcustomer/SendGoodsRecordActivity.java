/*
 * Pages through shipping records from the server into a pull-to-refresh list. initData creates the
 * adapter, registers the refresh and load-more listeners, then starts an automatic refresh.
 * refresh and loadMore set page and hasMore before calling initNetwork. Its callback either
 * replaces the list (page 1) or appends to it, then closes the loading dialog and the refresh
 * indicators. page, hasMore and datas are shared by the listeners and the callback, so each
 * response decides whether the next load-more may send a request.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.Bean.ShippingRecordResult;
import com.lorvivan.ylzcustomer.adapter.SendGoodsRecordAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivitySendGoodsRecordBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//历史记录（发货记录）
public class SendGoodsRecordActivity extends BaseActivity<BaseViewModel, ActivitySendGoodsRecordBinding> {

    /**
     * Created in initData, which must run before any success callback that uses it.
     */
    SendGoodsRecordAdapter sendGoodsRecordAdapter;

    /**
     * Filled only when page 1 arrives; later pages go to the adapter through addDatas instead.
     */
    private List<HomeOrderDatasBean.ListBean> datas = new ArrayList<>();
    private int pageSize = 10;
    /**
     * 1-based number of the last page requested; a failed later page rolls it back.
     */
    private int page = 1;
    /**
     * The record list carries no total, so a page shorter than pageSize marks the end.
     */
    private boolean hasMore = true;

    @Override
    protected int initLayout() {
        return R.layout.activity_send_goods_record;
    }

    private void refresh(RefreshLayout refreshLayout) {
        LoadingDialog.show(mContext);
        // Resetting page and hasMore together lets load-more work again after the end had been
        // reached.
        page = 1;
        hasMore = true;
        initNetwork(page);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        if (hasMore) {
            LoadingDialog.show(mContext);
            // Raised before the request is sent; error() undoes the step so the same page is asked
            // for again.
            page = page + 1;
            initNetwork(page);
        } else {
            CNToast.show(mContext, "没有更多了");
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void initNetwork(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        // Both values go as strings, e.g. pageNum "2" and pageSize "10".
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        CNLog.PRINTDATA("打印请求发货记录参数：" + params);

        RetrofitNetwork.getInstance().shippingRecord(mContext, params, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                ShippingRecordResult result = (ShippingRecordResult) data;
                // A null list is treated as empty, so the size checks below never see null.
                List<HomeOrderDatasBean.ListBean> list = result.getList() == null ? new ArrayList<>() : result.getList();
                // With pageSize 10, a page of 10 rows keeps load-more open and 7 rows closes it. A
                // final page of exactly 10 rows costs one more request that returns 0 rows.
                hasMore = list.size() >= pageSize;
                // Decides by the pageNum this request captured, not by the field page, which later
                // taps may have changed.
                if (pageNum == 1) {
                    // The empty image and the list swap visibility only on the first page; an
                    // empty later page leaves the list shown.
                    databind.ivEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    databind.recyclerview.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                    datas.clear();
                    datas.addAll(list);
                    sendGoodsRecordAdapter.setDatas(datas);
                    databind.refreshLayout.finishRefresh();
                } else {
                    sendGoodsRecordAdapter.addDatas(list);
                    databind.refreshLayout.finishLoadMore();
                }
                LoadingDialog.unShow();
            }

            @Override
            public void error(String message) {
                CNLog.PRINTDATA("获取发货记录失败：" + message);
                if (pageNum > 1) {
                    // For example, a failed page 3 leaves page at 2, so the next load-more retries
                    // page 3. A failed refresh keeps page at 1.
                    page = pageNum - 1;
                }
                // Both indicators are closed because either gesture may have started this request;
                // false marks the refresh as failed.
                databind.refreshLayout.finishRefresh(false);
                databind.refreshLayout.finishLoadMore();
                LoadingDialog.unShow();
            }
        });
    }

    @Override
    protected void initData() {
        sendGoodsRecordAdapter = new SendGoodsRecordAdapter(mContext);
        databind.recyclerview.setAdapter(sendGoodsRecordAdapter);

        databind.refreshLayout.setEnableAutoLoadMore(true);
        databind.refreshLayout.setOnRefreshListener(this::refresh);
        databind.refreshLayout.setOnLoadMoreListener(this::loadMore);
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // a pull.
        databind.refreshLayout.autoRefresh();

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
        // Applied again on every resume: dark status and navigation icons, with automatic
        // dark-mode switching enabled at the 0.2f setting.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
