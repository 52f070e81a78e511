/*
 * Searches the user's orders by keyword and keeps a list of recent keywords. search() saves the
 * keyword, bumps searchCount, clears the results and starts searchPage at page 1. Each page's
 * callback filters rows through matches(), then either asks for the next page or calls showResult,
 * which hides the history and shows the list or the empty image. searchCount is shared state that
 * lets late replies from an older search be ignored. The history is kept in the "search_history"
 * preferences as a Gson JSON array, newest first, with at most ten entries.
 */
package com.lorvivan.ylzcustomer;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.Bean.OrderAddressList;
import com.lorvivan.ylzcustomer.Bean.PageParamBean;
import com.lorvivan.ylzcustomer.adapter.HistorySearchAdapter;
import com.lorvivan.ylzcustomer.adapter.OrderPartTaskAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivitySearchOrderBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//搜索订单
public class SearchOrderActivity extends BaseActivity<BaseViewModel, ActivitySearchOrderBinding> {

    private static final int MAX_HISTORY = 10;

    OrderPartTaskAdapter orderTaskAdapter;
    HistorySearchAdapter historySearchAdapter;

    private List<HomeOrderDatasBean.ListBean> datas = new ArrayList<>();
    private List<String> historyList = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    /**
     * Fixed at 10, and also used in the success callback to work out whether more pages remain.
     */
    private int pageSize = 10;
    /**
     * Read by contains() while pages arrive, so it must be set before the first page is requested.
     */
    private String keyword = "";
    /**
     * Counts searches, so pages that arrive for an earlier search are dropped.
     */
    private int searchCount = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_search_order;
    }

    @Override
    protected void initData() {
        sharedPreferences = getSharedPreferences("search_history", Context.MODE_PRIVATE);
        String history = sharedPreferences.getString("history", "");
        if (!TextUtils.isEmpty(history)) {
            // The TypeToken keeps the List<String> element type that a plain List.class would
            // lose. A stored JSON null parses to null and is skipped.
            List<String> saved = new Gson().fromJson(history, new TypeToken<List<String>>() {
            }.getType());
            if (saved != null) {
                historyList.addAll(saved);
            }
        }
        // The adapter is given historyList itself, so saveHistory's in-place edits show up after
        // notifyDataSetChanged.
        historySearchAdapter = new HistorySearchAdapter(mContext, historyList);
        databind.historyRecyclerview.setAdapter(historySearchAdapter);

        orderTaskAdapter = new OrderPartTaskAdapter(mContext, datas, 0);
        databind.recyclerview.setAdapter(orderTaskAdapter);

        databind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        databind.edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A soft-keyboard search action, or a hardware Enter key-down, both start a search
                // and are consumed with true. event is checked for null because editor actions can
                // arrive without one.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void search() {
        String text = databind.edittext.getText().toString().trim();
        // A blank entry only shows a prompt and changes no state, not even the history.
        if (TextUtils.isEmpty(text)) {
            CNToast.show(mContext, "请输入订单号或地址");
            return;
        }
        keyword = text;
        saveHistory(text);
        // Bumped before the first request, so any page still in flight for the previous keyword
        // carries an older count and is ignored.
        searchCount++;
        // The old rows are cleared and the list refreshed before loading, so results from the
        // previous keyword are not shown while the new pages arrive.
        datas.clear();
        orderTaskAdapter.notifyDataSetChanged();
        LoadingDialog.show(mContext);
        searchPage(1, searchCount);
    }

    /**
     * The order list takes no keyword, so every page of the user's orders is fetched in turn and
     * only the rows that match the keyword are kept.
     */
    private void searchPage(int pageNum, int count) {
        PageParamBean bean = new PageParamBean();
        bean.setPageNum(pageNum + "");
        bean.setPageSize(pageSize + "");
        String data = new Gson().toJson(bean);
        CNLog.PRINTDATA("打印搜索订单的参数：" + data);
        RequestBody requestBody = RequestBody.create(data, MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().ownerQueryOrderList(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                // A reply that belongs to an older search leaves the list and the loading dialog
                // alone, because the newer search owns both.
                if (count != searchCount) {
                    return;
                }
                HomeOrderDatasBean dataSource = (HomeOrderDatasBean) object;
                if (dataSource.getList() != null) {
                    for (HomeOrderDatasBean.ListBean bean : dataSource.getList()) {
                        if (matches(bean)) {
                            datas.add(bean);
                        }
                    }
                }
                // Example: with total 25 and pageSize 10, page 1 (25 > 10) and page 2 (25 > 20)
                // each lead on, and page 3 stops because 25 > 30 fails. An empty page also stops,
                // so an overstated total cannot loop forever.
                if (dataSource.getList() != null && dataSource.getList().size() > 0
                        && dataSource.getTotal() > pageSize * pageNum) {
                    searchPage(pageNum + 1, count);
                } else {
                    showResult();
                }
            }

            @Override
            public void error(String errorText) {
                if (count != searchCount) {
                    return;
                }
                CNLog.PRINTDATA("搜索订单失败：" + errorText);
                CNToast.show(mContext, "搜索失败：" + errorText);
                // Rows matched on earlier pages are kept and shown even when a later page fails.
                showResult();
            }
        });
    }

    private void showResult() {
        LoadingDialog.unShow();
        databind.historyLayout.setVisibility(View.GONE);
        // Exactly one of the result list and the empty image is visible.
        databind.recyclerview.setVisibility(datas.size() == 0 ? View.GONE : View.VISIBLE);
        databind.ivEmpty.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
        orderTaskAdapter.notifyDataSetChanged();
    }

    /**
     * A row matches when its order number or one of its addresses (flat fields or the address
     * list) contains the keyword.
     */
    private boolean matches(HomeOrderDatasBean.ListBean bean) {
        if (contains(bean.getOrderId()) || contains(bean.getSendAddress()) || contains(bean.getSendCityName())
                || contains(bean.getReceiverAddress()) || contains(bean.getReceiverCityName())) {
            return true;
        }
        if (bean.getAddressList() != null) {
            for (OrderAddressList address : bean.getAddressList()) {
                if (contains(address.getAddress()) || contains(address.getArea())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses String.contains, which is case-sensitive, and a null field never matches.
     */
    private boolean contains(String text) {
        return text != null && text.contains(keyword);
    }

    /**
     * The newest keyword goes first; a repeated keyword moves to the top.
     */
    private void saveHistory(String text) {
        // remove(Object) takes out an earlier copy, so a repeat is moved rather than duplicated.
        // With eleven entries, the loop drops the oldest, the last one.
        historyList.remove(text);
        historyList.add(0, text);
        while (historyList.size() > MAX_HISTORY) {
            historyList.remove(historyList.size() - 1);
        }
        historySearchAdapter.notifyDataSetChanged();
        // The whole list is written back as one JSON array. apply() saves in the background, so
        // the in-memory list is what counts for the rest of this screen.
        sharedPreferences.edit().putString("history", new Gson().toJson(historyList)).apply();
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, like the other screens, so the bar styling holds after
        // returning from another screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
