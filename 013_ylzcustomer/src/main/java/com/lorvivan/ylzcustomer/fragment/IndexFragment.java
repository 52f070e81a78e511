/*
 * Lists the user's orders with pull-to-refresh and paging, and links to the sending screens.
 * refresh resets paging and clears the shared datas list before fetching page 1. loadMore asks for
 * the next page only while the server-reported total exceeds what has been requested. initNetwork
 * posts the page request, then either rebuilds the adapter for page 1 or appends for later pages.
 * Reloads go through refreshLayout.autoRefresh, which runs the refresh listener; it is called from
 * initData, the retry button, an EventBus event and a broadcast hook set in onResume.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNReceiverUtils;
import com.predictor.library.utils.CNToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.Bean.PageParamBean;
import com.lorvivan.ylzcustomer.Bean.RefreshIndexFragment;
import com.lorvivan.ylzcustomer.CountrySendActivity;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.SameCityDeliveryActivity;
import com.lorvivan.ylzcustomer.SameCityExpressActivity;
import com.lorvivan.ylzcustomer.SendGoodsRecordActivity;
import com.lorvivan.ylzcustomer.adapter.OrderTaskAdapter;
import com.lorvivan.ylzcustomer.databinding.FragmentIndexBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexFragment extends BaseFragment<BaseViewModel, FragmentIndexBinding> {

    OrderTaskAdapter orderTaskAdapter;

    /**
     * Same list instance the adapter receives, so clearing or appending here changes what the
     * adapter shows once it is notified.
     */
    private List<HomeOrderDatasBean.ListBean> datas = new ArrayList<>();
    private int pageSize = 10;
    /**
     * One-based number of the last page requested; total holds the server's count of all matching
     * orders.
     */
    private int page = 1;
    private int total = 0;

    @Override
    protected int initLayout() {
        return R.layout.fragment_index;
    }

    private void initAdapter() {
        orderTaskAdapter = new OrderTaskAdapter(getActivity(), datas);
        databind.recyclerview.setAdapter(orderTaskAdapter);
    }

    private void refresh(RefreshLayout refreshLayout) {
        LoadingDialog.show(getActivity());
        page = 1;
        total = 0;
        // Clearing and notifying before the request keeps the adapter from showing stale rows
        // while the reload runs.
        datas.clear();
        if (orderTaskAdapter != null) {
            orderTaskAdapter.notifyDataSetChanged();
        }
        initNetwork(page);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        LoadingDialog.show(getActivity());
        // Compares total with how many rows the requested pages can hold. With total 25 and
        // pageSize 10, page 2 loads because 25 > 10 and page 3 loads because 25 > 20, then loading
        // stops because 25 > 30 is false.
        if (total > pageSize * page) {
            page = page + 1;
            initNetwork(page);
        } else {
            CNToast.show(getActivity(), "没有更多了");
            refreshLayout.finishLoadMoreWithNoMoreData();
            LoadingDialog.unShow();
        }
    }

    /**
     * The page argument shadows the field, and the callbacks read the argument, so each reply is
     * handled for the page that was actually requested.
     */
    private void initNetwork(int page) {
        //状态
        PageParamBean pageParamBean = new PageParamBean();
        pageParamBean.setPageNum(page + "");
        pageParamBean.setPageSize(pageSize + "");
        // Order status is sent as the fixed string "4"; all three values are strings in the JSON
        // body.
        pageParamBean.setOrderStatus("4");
        //转json
        String postDataStr = new Gson().toJson(pageParamBean);
        RequestBody requestBody = RequestBody.create(postDataStr, MediaType.parse("application/json; charset=utf-8"));
        CNLog.PRINTDATA("打印请求订单数据参数：" + postDataStr);

        RetrofitNetwork.getInstance().ownerQueryOrderList(getActivity(), requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                HomeOrderDatasBean homeOrderDatasBean = (HomeOrderDatasBean) data;
                // Page 1 covers both the first load and every refresh. It shows either the empty
                // image or the list, stores the total, and creates a new adapter over datas.
                if (page == 1) {
                    //没有数据-----》展示空布局
                    databind.ivEmpty.setVisibility(homeOrderDatasBean.getList() == null || homeOrderDatasBean.getList().size() == 0 ? View.VISIBLE : View.GONE);
                    databind.recyclerview.setVisibility(homeOrderDatasBean.getList() == null || homeOrderDatasBean.getList().size() == 0 ? View.GONE : View.VISIBLE);
                    total = homeOrderDatasBean.getTotal();
                    if (homeOrderDatasBean.getList() != null) {
                        datas.addAll(homeOrderDatasBean.getList());
                    }
                    initAdapter();
                    databind.refreshLayout.finishRefresh();
                } else {
                    // Pages after the first assume the list is non-null, unlike the page-1 branch.
                    datas.addAll(homeOrderDatasBean.getList());
                    orderTaskAdapter.notifyDataSetChanged();
                    databind.refreshLayout.finishLoadMore();
                }
                LoadingDialog.unShow();
            }

            @Override
            public void error(String code) {
                CNLog.PRINTDATA("获取首页列表数据失败：" + code);
                // finishRefresh(false) runs on every failure, while the load-more state is closed
                // only for pages after the first.
                databind.refreshLayout.finishRefresh(false);
                if (page > 1) {
                    // Rolls the field back to the previous page, so the next load-more requests
                    // the failed page again.
                    IndexFragment.this.page = page - 1;
                    databind.refreshLayout.finishLoadMore(false);
                }
                LoadingDialog.unShow();
            }
        });
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so refreshData receives events only
        // between those two calls.
        EventBus.getDefault().register(this);
        databind.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        databind.refreshLayout.setOnRefreshListener(this::refresh);
        databind.refreshLayout.setOnLoadMoreListener(this::loadMore);

        //加载重试
        databind.loading.setRetryListener(view -> {
            //显示内容
            databind.loading.showContent();
            //刷新
            databind.refreshLayout.autoRefresh();
        });

        databind.loading.showContent();
        // Triggers the refresh listener, which performs the first page-1 load.
        databind.refreshLayout.autoRefresh();

        ((ClassicsHeader) databind.refreshLayout.getRefreshHeader()).setEnableLastTime(false);

        //跨城快递
        databind.countrySend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CountrySendActivity.class);
                startActivity(intent);
            }
        });

        //同城快递
        databind.cityExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SameCityExpressActivity.class);
                startActivity(intent);
            }
        });



        //立即发件
        databind.deliverySend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SameCityDeliveryActivity.class);
                // Opens the delivery screen with modify set to false.
                intent.putExtra("modify", false);
                startActivity(intent);
            }
        });

        //历史记录
        databind.sendRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SendGoodsRecordActivity.class);
                startActivity(intent);
            }
        });


        // Logs the signing certificate fingerprint; sHA1 returns null if it fails.
        Log.i("SHA1", sHA1(getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread whenever a RefreshIndexFragment event is posted, reloading from page
     * 1 through the refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshIndexFragment refreshIndexFragment) {
        if (databind.refreshLayout != null) {
            databind.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        //广播接收者
        CNReceiverUtils.getInstance(getActivity(), new CNReceiverUtils.ReceiverListener() {
            @Override
            public void update() {
                databind.refreshLayout.autoRefresh();
            }

            @Override
            public void modify() {

            }

            @Override
            public void delete() {

            }
        });
        //适应栏目
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//是否更改状态栏字体颜色
                .navigationBarDarkIcon(true)//是否更改底部导航栏图标颜色
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * 获取当前app的sha1值
     */
    public static String sHA1(Context context) {
        // Hex-encodes the SHA-1 digest of the first signing certificate as uppercase byte pairs
        // joined by colons; returns null if the package or the algorithm is not found.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Pads single-digit values so each byte takes two characters: byte 0x0A gives "A"
                // and is written as "0A".
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the colon appended after the last byte.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
