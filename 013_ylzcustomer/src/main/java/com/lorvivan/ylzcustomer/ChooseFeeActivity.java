/*
 * Loads the user's orders of one status from the server, lists the ones that carry a receiver
 * address with a checkbox each, and sums the fees of the ticked ones. initData stores the context
 * and starts the request. On success, the kept orders and a parallel list of checkbox flags are
 * filled index for index and handed to the adapter. Each tick updates its flag and recomputes the
 * count and total. The next-step button passes both to the invoice screen only when the total is
 * above zero.
 */
package com.lorvivan.ylzcustomer;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.OwnOrderListBean;
import com.lorvivan.ylzcustomer.adapter.ChooseFeeAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityChooseFeeBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChooseFeeActivity extends BaseActivity<BaseViewModel, ActivityChooseFeeBinding> {

    private Context mContext;
    ChooseFeeAdapter chooseFeeAdapter;
    /**
     * State of the master checkbox; it is handed to the adapter constructor in setAdapter, so a
     * toggle made before the response arrives is still passed on.
     */
    private boolean isAllChecked;
    /**
     * One flag per entry of realdatas at the same index; both lists are filled together, so they
     * always have equal length.
     */
    private List<Boolean> checkBoxStates;
    /**
     * Recomputed from scratch by calcPrice on every tick; counts holds the number of ticked
     * orders.
     */
    float total = 0f;
    int counts = 0;
    private List<OwnOrderListBean.ListBean> realdatas;


    private void initNetwork() {
        // Asks for status "4", page 1 with 10 orders; Gson turns the object into a JSON body with
        // the keys orderStatus, pageNum and pageSize.
        OwnOrderList ownOrderList = new OwnOrderList();
        ownOrderList.setOrderStatus("4");
        ownOrderList.setPageNum("1");
        ownOrderList.setPageSize("10");
        String requestBodyString = new Gson().toJson(ownOrderList);
        RequestBody requestBody = RequestBody.create(requestBodyString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().getOwnerQueryOrderList(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                OwnOrderListBean customerOrderListBean = (OwnOrderListBean) o;
                CNLog.PRINTDATA("订单数据(所有)：" + new Gson().toJson(customerOrderListBean));
                List<OwnOrderListBean.ListBean> list = customerOrderListBean.getList();
                realdatas = new ArrayList<>();
                checkBoxStates = new ArrayList<>();
                // Walks the page from last to first, so the list shows the orders in reverse of
                // the server's order; orders with a null receiver address are dropped.
                for (int i = list.size()-1; i >=0; i--) {
                    CNLog.PRINTDATA("订单数据(地址)：" + list.get(i).getReceiverAddress());
                    if (list.get(i).getReceiverAddress() != null) {
                        realdatas.add(list.get(i));
                        checkBoxStates.add(false);
                    }
                }
                setAdapter(realdatas);
                // Guards the get(0) below against an empty page.
                if (!customerOrderListBean.getList().isEmpty()) {
                    LogLongUtil.e("订单数据:", customerOrderListBean.getList().size() + "--datas:" + customerOrderListBean.getList().get(0).getOrderType());
                }
            }

            // Failures are only logged; no adapter is set, so the list stays empty.
            @Override
            public void error(String msg) {

                CNLog.PRINTDATA(msg);
            }
        });
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_choose_fee;
    }

    @Override
    public void onChanged(Object o) {
    }

    private void setAdapter(List<OwnOrderListBean.ListBean> datas) {

        //初始化运费列表
        chooseFeeAdapter = new ChooseFeeAdapter(this, isAllChecked, datas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        chooseFeeAdapter.setOnCheckBoxChecked(new ChooseFeeAdapter.OnCheckBoxCheckedListener() {
            @Override
            public void onCheck(View view, boolean isChecked, int position) {
                // The adapter's position indexes checkBoxStates directly, so it must match the
                // order of realdatas.
                checkBoxStates.set(position, isChecked);
                calcPrice();
            }
        });
        databind.recyclerview.setAdapter(chooseFeeAdapter);
    }

    /**
     * Recounts over every flag instead of adjusting for the last tick. Sums that are null or the
     * text "null" add to the count but not to the total. Example: ticked sums "12.5", "null" and
     * "3" give 3 orders and a total of 15.5.
     */
    private void calcPrice() {
        counts = 0;
        total = 0f;
        for (int i = 0; i < realdatas.size(); i++) {
            if (checkBoxStates.get(i)) {
                counts++;
                String orderSum = realdatas.get(i).getOrderSum();
                if (orderSum != null && !orderSum.equals("null")) {
                    total = total + Float.parseFloat(orderSum);
                }
            }
        }
        databind.tvTotal.setText("已选" + counts + "比运费，共" + CNNumUtils.caclutSaveOnePoint(total) + "元");

    }


    @Override
    protected void initData() {
        // Set before initNetwork, which passes it to the request, and used later for the toast.
        mContext = this;
        initNetwork();

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        databind.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAllChecked = true;
                } else {
                    isAllChecked = false;
                }
                // Until the response arrives there is no adapter; the state is kept in
                // isAllChecked and passed on when setAdapter builds the adapter.
                if (chooseFeeAdapter != null) {
                    chooseFeeAdapter.setIsCheck(isAllChecked);
                    chooseFeeAdapter.notifyDataSetChanged();
                }
            }
        });
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is on the total, not the count, so ticking only orders without a sum
                // still shows the prompt instead of opening the invoice screen.
                if (total > 0) {
                    Intent intent = new Intent(ChooseFeeActivity.this, WriteInvoiceActivity.class);
                    intent.putExtra("count", counts);
                    intent.putExtra("price", total);
                    startActivity(intent);
                } else {
                    CNToast.show(mContext, "请选择运费!");
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//再设置一次状态栏文字颜色
                .navigationBarDarkIcon(true)//再设置一次导航栏图标颜色
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色哦
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏图标变色，必须指定导航栏颜色才可以自动变色哦
                .init();

    }

    public static class LogLongUtil {
        /**
         * Logcat cuts very long entries, so messages over 3072 characters are printed in pieces
         * taken from the front, with the remainder printed last; a null or empty tag or message
         * prints nothing.
         */
        public static void e(String TAG, String msg) {
            if (TAG == null || TAG.length() == 0
                    || msg == null || msg.length() == 0)
                return;

            int segmentSize = 3 * 1024;
            long length = msg.length();
            if (length <= segmentSize) {// 长度小于等于限制直接打印
                Log.e(TAG, msg);
            } else {
                while (msg.length() > segmentSize) {// 循环分段打印日志
                    String logContent = msg.substring(0, segmentSize);
                    msg = msg.replace(logContent, "");
                    Log.e(TAG, logContent);
                }
                Log.e(TAG, msg);// 打印剩余日志
            }
        }
    }

    /**
     * Request payload for initNetwork; every value is a string, so Gson writes each one as a JSON
     * string.
     */
    private class OwnOrderList {
        private String orderStatus;
        private String pageNum;
        private String pageSize;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPageNum() {
            return pageNum;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
