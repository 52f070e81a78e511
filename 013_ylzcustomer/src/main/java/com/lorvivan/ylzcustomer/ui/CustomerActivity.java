/*
 * Shows a help-question list, ten items per page, fetched with type "1". Tapping a row opens
 * CustomerDetailsActivity with the row's issue and answer. The change button moves to the next
 * page and wraps back to page one after the last page. Each successful response replaces the data
 * list and builds a fresh adapter. Another button opens the dialer for a fixed number.
 */
package com.lorvivan.ylzcustomer.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNPhoneUtils;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.ApiCustomerResult;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.CustomerAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityCustomerBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerActivity extends BaseActivity<BaseViewModel, ActivityCustomerBinding> {
    private Context mContext;
    private TextView tv_change;
    private TextView tv_phone;
    private CustomerAdapter mAdapter;
    /**
     * Rows of the page currently shown. Item clicks index into this same list.
     */
    List<ApiCustomerResult.RowsBean> datas;
    private int pageSize = 10;
    private int page = 1;
    /**
     * The total row count reported by the last response. It is reset to 0 on refresh and decides
     * whether a next page exists.
     */
    private int total = 0;
    @Override
    protected void initData() {
        mContext=this;
        tv_change = (TextView) findViewById(R.id.tv_change);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        refreshData();
        initListener();
    }
    /**
     * A new adapter is created after every load, so the list always matches the latest `datas`.
     */
    private void initAdapter() {
        mAdapter = new CustomerAdapter(mContext, datas);
        databind.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new CustomerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                ApiCustomerResult.RowsBean mOnItemData = datas.get(pos);
                String title = mOnItemData.getIssue();
                String content = mOnItemData.getAnswer();
                Intent intent = new Intent(CustomerActivity.this, CustomerDetailsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("content", content);
                startActivity(intent);
            }
        });
        databind.recyclerview.setAdapter(mAdapter);
    }
    private void refreshData() {
        LoadingDialog.show(mContext);
        page = 1;
        total = 0;
        initNetwork(1);
    }
    /**
     * Moves forward while earlier pages have not covered `total`, and otherwise goes back to page
     * 1. For example, with total 25: page 1 → 2 (25 > 10), 2 → 3 (25 > 20), 3 → 1 (25 ≤ 30).
     */
    private void nextPageDatas() {
        LoadingDialog.show(mContext);
        if (total > pageSize * page) {
            page++;
            initNetwork(page);
        } else {
            page = 1;
            initNetwork(page);
        }
    }
    /**
     * The page to request is passed in. The `page` field is updated by the callers before this is
     * called.
     */
    private void initNetwork(int page2) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", "1");
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("pageNum", page2);


        RetrofitNetwork.getInstance().getCustomerList(CustomerActivity.this, paramsMap, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                CNLog.PRINTDATA("获取客服问题列表(1)：" + data.toString());
                LoadingDialog.unShow();
                ApiCustomerResult mResult = (ApiCustomerResult) data;
                // Each page replaces the list rather than adding to it, so only one page is shown
                // at a time.
                datas = new ArrayList<>();
                total = mResult.getTotal();
                datas.addAll(mResult.getRows());
                CNLog.PRINTDATA("获取客服问题列表(3)：" + datas.toString());

                initAdapter();
            }

            @Override
            public void error(String errorMsg) {
                CNLog.PRINTDATA("获取客服问题列表(2)：error");
                LoadingDialog.unShow();
                // On failure the server's message is shown, and `datas` and the adapter keep the
                // previous page.
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initListener() {
        databind.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextPageDatas();
            }
        });

        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CNPhoneUtils.toCallPhoneActivity(mContext, "13000000000");
            }
        });
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_customer;
    }

}
