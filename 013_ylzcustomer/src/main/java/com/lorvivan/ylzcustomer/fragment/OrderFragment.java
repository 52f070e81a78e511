/*
 * Shows the user's orders as a paged list that can be filtered by order status through a row of
 * radio tabs. It supports pull-to-refresh and load-more. Page 1 is reloaded at setup, on every
 * resume, on each tab change, and when either of two event buses posts an update. Every request
 * goes through initNetwork, which builds a JSON page query from page and selectedType. Its
 * callback fills the datas list, which the adapter shares. A generation counter makes replies from
 * an older page-1 load get dropped instead of mixing into the newer list.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;

import io.reactivex.disposables.Disposable;
import com.xuexiang.rxutil2.rxbus.RxEvent;
import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.Bean.PageParamBean;
import com.lorvivan.ylzcustomer.Bean.RefreshOrderFragment;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.SearchOrderActivity;
import com.lorvivan.ylzcustomer.adapter.OrderPartTaskAdapter;
import com.lorvivan.ylzcustomer.databinding.FragmentOrderBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.PermissionUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment<BaseViewModel, FragmentOrderBinding> {


    /**
     * Created in initData over the same datas instance, so the network callback only has to mutate
     * datas and call notifyDataSetChanged.
     */
    OrderPartTaskAdapter orderTaskAdapter;
    /**
     * Backing list shared with orderTaskAdapter. It is cleared on a page-1 reply and appended to
     * on later pages, never replaced.
     */
    private List<HomeOrderDatasBean.ListBean> datas = new ArrayList<>();
    /**
     * 0 sends no status filter. Values 1 to 4 are turned into orderStatus "0" to "3" by
     * initNetwork.
     */
    private int selectedType = 0;
    private int pageSize = 10;
    /**
     * Last page number requested. Load-more bumps it before sending, and the error callback can
     * roll it back.
     */
    private int page = 1;
    /**
     * Bumped by each page 1 request. A response from an older generation is dropped.
     */
    private int loadGeneration = 0;
    /**
     * RxBus subscription made in initData and disposed in onDestroy or before a new subscription
     * replaces it.
     */
    private Disposable updateEvent;

    @Override
    public void onChanged(@Nullable Object o) {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_order;
    }

    /**
     * Starting again from page 1 also bumps loadGeneration inside initNetwork, so replies to any
     * earlier request in flight are ignored.
     */
    private void refreshDatas() {
        page = 1;
        initNetwork(page);
    }

    /**
     * Sends one page request and merges its reply into datas. currentpage is captured by the
     * callback, so the reply is handled as the page it asked for even if page has moved on since.
     */
    private void initNetwork(int currentpage) {
        PageParamBean bean = new PageParamBean();
        bean.setPageNum(currentpage + "");
        bean.setPageSize(pageSize + "");
        // Example: with the radio6 tab selected, selectedType is 3, so orderStatus is "2"; the
        // value is always selectedType minus one. With selectedType 0 no status is set at all.
        if (selectedType != 0) {
            String orderStatus = "0";
            if (selectedType == 1) {
                orderStatus = "0";
            } else if (selectedType == 2) {
                orderStatus = "1";
            } else if (selectedType == 3) {
                orderStatus = "2";
            } else if (selectedType == 4) {
                orderStatus = "3";
            }
            bean.setOrderStatus(orderStatus);
        }
        // Page number and size go as strings. Page 2 serializes with pageNum "2" and pageSize
        // "10".
        String data = new Gson().toJson(bean);
        CNLog.PRINTDATA("打印获取订单列表的参数：" + data);
        RequestBody requestBody = RequestBody.create(
                data, MediaType.parse("application/json; charset=utf-8"));
        // Only a page-1 load starts a new generation. Load-more requests share the generation of
        // the page 1 they extend, so they are dropped too once a newer refresh begins.
        if (currentpage == 1) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        RetrofitNetwork.getInstance().ownerQueryOrderList(getActivity(), requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                // Both spinners are stopped before the generation check, so a stale reply still
                // ends the refresh or load-more animation.
                databind.refreshLayout.finishRefresh();
                databind.refreshLayout.finishLoadMore();
                if (generation != loadGeneration) {
                    return;
                }
                HomeOrderDatasBean dataSource = (HomeOrderDatasBean)object;
                // This uses the page number the request was sent with.
                if (currentpage == 1) {
                    // Empty-state switching happens only for page 1. An empty later page leaves
                    // the already loaded rows and their visibility as they are.
                    databind.ivEmpty.setVisibility(dataSource.getList() == null || dataSource.getList().size() == 0 ? View.VISIBLE : View.GONE);
                    databind.recyclerview.setVisibility(dataSource.getList() == null || dataSource.getList().size() == 0 ? View.GONE : View.VISIBLE);
                    // Clearing waits for the reply, so the old rows stay on screen until the new
                    // first page arrives.
                    datas.clear();
                }
                // A null list from the server adds nothing but still triggers the notify below.
                if (dataSource.getList() != null) {
                    datas.addAll(dataSource.getList());
                }
                orderTaskAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String errorText) {
                CNLog.PRINTDATA("获取首页列表数据失败：" + errorText);
                databind.refreshLayout.finishRefresh();
                databind.refreshLayout.finishLoadMore();
                // Undoes the load-more increment so the next pull asks for the same page again.
                // For example, page went 2 to 3 and failed, so it goes back to 2. The rollback is
                // skipped if a refresh has since reset page, so the reset is kept.
                if (currentpage > 1 && page == currentpage) {
                    page = currentpage - 1;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
        updateEvent.dispose();
    }

    /**
     * Runs on the main thread. autoRefresh plays the pull animation and fires the
     * OnRefreshListener, which ends in refreshDatas.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshOrderFragment event) {
        if(databind.refreshLayout != null){
            databind.refreshLayout.autoRefresh();
        }
    }

    /**
     * Wires every listener and creates the adapter before the final refreshDatas, because the
     * network callback calls notifyDataSetChanged on orderTaskAdapter.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        databind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshDatas();
            }
        });
        databind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. On failure the error callback in
                // initNetwork steps it back.
                page += 1;
                initNetwork(page);
            }
        });
        orderTaskAdapter = new OrderPartTaskAdapter(getActivity(), datas, selectedType);
        databind.recyclerview.setAdapter(orderTaskAdapter);
        // Disposes a subscription left from an earlier call so that only one listener reloads the
        // list per event.
        if (updateEvent != null) {
            updateEvent.dispose();
        }
        // Any RxEvent posted under "event_update_datas" reloads from page 1 on the main thread,
        // the same as refreshDatas.
        updateEvent = RxBusUtils.get().onMainThread("event_update_datas", new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                page = 1;
                initNetwork(page);
            }
        });
        // The search field acts as a button that opens SearchOrderActivity rather than taking
        // input here.
        databind.edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchOrderActivity.class);
                startActivity(intent);
            }
        });
        // Styles the first tab as selected at start, matching the initial selectedType of 0.
        databind.radio1.setTextColor(Color.parseColor("#333333"));
        databind.radio1.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        // Each handled branch shows the checked tab in dark #333333 bold and the other six in
        // #777777 regular. The branches that set selectedType then reload page 1 under the new
        // filter.
        databind.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first tab clears the status filter.
                if (checkedId == R.id.radio1) {
                    selectedType = 0;
                    databind.radio1.setTextColor(Color.parseColor("#333333"));
                    databind.radio2.setTextColor(Color.parseColor("#777777"));
                    databind.radio3.setTextColor(Color.parseColor("#777777"));
                    databind.radio4.setTextColor(Color.parseColor("#777777"));
                    databind.radio5.setTextColor(Color.parseColor("#777777"));
                    databind.radio6.setTextColor(Color.parseColor("#777777"));
                    databind.radio7.setTextColor(Color.parseColor("#777777"));

                    databind.radio1.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    databind.radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    refreshDatas();
                } else if (checkedId == R.id.radio2) {
                    selectedType = 1;
                    databind.radio2.setTextColor(Color.parseColor("#333333"));
                    databind.radio1.setTextColor(Color.parseColor("#777777"));
                    databind.radio3.setTextColor(Color.parseColor("#777777"));
                    databind.radio4.setTextColor(Color.parseColor("#777777"));
                    databind.radio5.setTextColor(Color.parseColor("#777777"));
                    databind.radio6.setTextColor(Color.parseColor("#777777"));
                    databind.radio7.setTextColor(Color.parseColor("#777777"));

                    databind.radio2.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    databind.radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio1.getPaint().setTypeface(Typeface.DEFAULT);
                    refreshDatas();
                } else if (checkedId == R.id.radio3) {
                    selectedType = 2;
                    databind.radio3.setTextColor(Color.parseColor("#333333"));
                    databind.radio2.setTextColor(Color.parseColor("#777777"));
                    databind.radio1.setTextColor(Color.parseColor("#777777"));
                    databind.radio4.setTextColor(Color.parseColor("#777777"));
                    databind.radio5.setTextColor(Color.parseColor("#777777"));
                    databind.radio6.setTextColor(Color.parseColor("#777777"));
                    databind.radio7.setTextColor(Color.parseColor("#777777"));

                    databind.radio3.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    databind.radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio1.getPaint().setTypeface(Typeface.DEFAULT);
                    refreshDatas();
                } else if (checkedId == R.id.radio4) {
                    databind.radio4.setTextColor(Color.parseColor("#333333"));
                    databind.radio3.setTextColor(Color.parseColor("#777777"));
                    databind.radio2.setTextColor(Color.parseColor("#777777"));
                    databind.radio1.setTextColor(Color.parseColor("#777777"));
                    databind.radio5.setTextColor(Color.parseColor("#777777"));
                    databind.radio6.setTextColor(Color.parseColor("#777777"));
                    databind.radio7.setTextColor(Color.parseColor("#777777"));

                    databind.radio4.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    databind.radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio1.getPaint().setTypeface(Typeface.DEFAULT);
                } else if (checkedId == R.id.radio5) {
                    databind.radio5.setTextColor(Color.parseColor("#333333"));
                    databind.radio4.setTextColor(Color.parseColor("#777777"));
                    databind.radio3.setTextColor(Color.parseColor("#777777"));
                    databind.radio2.setTextColor(Color.parseColor("#777777"));
                    databind.radio1.setTextColor(Color.parseColor("#777777"));
                    databind.radio6.setTextColor(Color.parseColor("#777777"));
                    databind.radio7.setTextColor(Color.parseColor("#777777"));

                    databind.radio5.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    databind.radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio1.getPaint().setTypeface(Typeface.DEFAULT);
                } else if (checkedId == R.id.radio6) {
                    selectedType = 3;
                    databind.radio5.setTextColor(Color.parseColor("#777777"));
                    databind.radio4.setTextColor(Color.parseColor("#777777"));
                    databind.radio3.setTextColor(Color.parseColor("#777777"));
                    databind.radio2.setTextColor(Color.parseColor("#777777"));
                    databind.radio1.setTextColor(Color.parseColor("#777777"));
                    databind.radio6.setTextColor(Color.parseColor("#333333"));
                    databind.radio7.setTextColor(Color.parseColor("#777777"));

                    databind.radio6.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    databind.radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio1.getPaint().setTypeface(Typeface.DEFAULT);
                    refreshDatas();
                } else if (checkedId == R.id.radio7) {
                    selectedType = 4;
                    databind.radio5.setTextColor(Color.parseColor("#777777"));
                    databind.radio4.setTextColor(Color.parseColor("#777777"));
                    databind.radio3.setTextColor(Color.parseColor("#777777"));
                    databind.radio2.setTextColor(Color.parseColor("#777777"));
                    databind.radio1.setTextColor(Color.parseColor("#777777"));
                    databind.radio6.setTextColor(Color.parseColor("#777777"));
                    databind.radio7.setTextColor(Color.parseColor("#333333"));

                    databind.radio7.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    databind.radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    databind.radio1.getPaint().setTypeface(Typeface.DEFAULT);
                    refreshDatas();
                }
            }
        });

        // First load, with the listeners and adapter now in place.
        refreshDatas();
    }


    /**
     * Sets dark status-bar text and navigation icons, with automatic dark mode switching at a 0.2
     * luminance threshold. It then reloads page 1, so coming back from another screen such as the
     * search page shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
        refreshDatas();
    }

    /**
     * Each time the fragment becomes visible to the user it asks for location access through
     * PermissionUtil. Nothing is done with the result.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            PermissionUtil.getLocation(getActivity(), new PermissionUtil.onPermissionResult() {
                @Override
                public void onResult() {
                }
            });
        }
    }
}
