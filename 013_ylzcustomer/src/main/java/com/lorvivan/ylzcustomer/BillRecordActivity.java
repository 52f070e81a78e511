/*
 * Shows the user's invoice records as a vertical list. initData builds the RecyclerView and its
 * BillRecordAdapter first, then sends one page request through RetrofitNetwork and hands the
 * answered "list" entries to the adapter. The adapter field is shared between that setup and the
 * network callback. The title bar closes the screen, and the system bars are restyled on every
 * resume. Nothing here asks for later pages or refreshes the list, and onChanged ignores all
 * updates.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.PageParamBean;
import com.lorvivan.ylzcustomer.adapter.BillRecordAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityBillRecordBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发票记录（我的发票）
 */
public class BillRecordActivity extends BaseActivity<BaseViewModel, ActivityBillRecordBinding> {
    /**
     * Created in initRecyclerView and filled by initNetwork's success callback, so it must exist
     * before that request is sent.
     */
    BillRecordAdapter billRecordAdapter;

   /**
    * Asks for the first page of the invoice list, 20 items per page. Page number and size are sent
    * as strings inside a JSON body. The records answered become the list's rows.
    */
   private void initNetwork() {
        PageParamBean pageParamBean=new PageParamBean();
        pageParamBean.setPageNum("1");
        pageParamBean.setPageSize("20");

        // Gson turns the bean into the JSON text of the body, which is sent with a UTF-8 JSON
        // media type.
        RequestBody body = RequestBody.create(new Gson().toJson(pageParamBean), MediaType.parse("application/json; charset=utf-8"));
        // mContext must already be set when this runs; initData assigns it first. The answer comes
        // back through the NetResult callback.
        RetrofitNetwork.getInstance().getMyInvoiceList(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNLog.PRINTDATA("请求我的发票数据成功："+result);
                // The result is cast to a map and its "list" entry to a list of maps. A result of
                // another shape throws ClassCastException here, and a missing "list" key hands
                // null to the adapter.
                billRecordAdapter.setList((List<Map<String, Object>>) ((Map<String, Object>) result).get("list"));

            }
            @Override
            public void error(String msg) {
               // On failure the message is only logged and the adapter is not touched.
               CNLog.PRINTDATA("请求我的发票数据失败："+msg);

            }
        });
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_bill_record;
    }

    /**
     * Attaches the adapter with a vertical LinearLayoutManager; rows arrive later through setList.
     */
    void initRecyclerView() {
        billRecordAdapter = new BillRecordAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(billRecordAdapter);
    }

    @Override
    public void onChanged(Object result) {

    }

    @Override
    protected void initData()
    {
        // Assigned here because initNetwork passes mContext to the request.
        mContext = BillRecordActivity.this;
        initRecyclerView();
        // Must come after initRecyclerView, because the request's callback writes into the adapter
        // that method creates.
        initNetwork();
        // The whole title bar works as the back button by finishing the activity.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * Dark status and navigation bar icons, with automatic switching at a 0.2 darkness threshold,
     * applied again on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        //设置沉浸栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();

    }
}
