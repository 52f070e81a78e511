/*
 * Lists the receive addresses for the user id held by CSApplication in a RecyclerView and lets any
 * row be deleted. A button opens AddNewReceiveAddress1Activity in add mode. The list is requested
 * again on every onResume, so returning from the add screen reloads it. Each successful response
 * builds a new adapter over the returned list. A deletion removes the row from that same list
 * after the server confirms, then refreshes the adapter.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.MyInvoiceAddressBean;
import com.lorvivan.ylzcustomer.adapter.MyInvoiceHeaderAdapter;
import com.lorvivan.ylzcustomer.adapter.MyReceiveAddressAdapter;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.databinding.ActivityReceiveAddressBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewReceiveAddressActivity extends BaseActivity<BaseViewModel, ActivityReceiveAddressBinding> {
    /**
     * Holds the latest list from the server; the adapter and the delete callback index into it by
     * row position.
     */
    private List<MyInvoiceAddressBean> datas;
    MyReceiveAddressAdapter myReceiveAddressAdapter ;

    /**
     * Sends {"id": uid} as a JSON body and casts the success data to a list of
     * MyInvoiceAddressBean for display. A failure is only logged, so any list already on screen
     * stays there.
     */
    private void initNetwork(String uid){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create( jsonStr,MediaType.parse("application/json; charset=utf-8"));

        RetrofitNetwork.getInstance().getUserInvoiceAddress(mContext, requestBody,
                new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object data) {
                        datas =(List<MyInvoiceAddressBean>) data;
                        setAdapter(datas);
                        CNLogUtil.i("获取我的收货地址列表成功："+datas.size()
                                +(datas.isEmpty() ? "" : "data:"+datas.get(0).getId()+"-str:"+datas.get(0).toString()));
                    }
                    @Override
                    public void error(String errorMsg) {
                        CNLog.PRINTDATA("获取抬头列表失败："+errorMsg);
                    }
                });
    }

    /**
     * Creates a new adapter and layout manager on every load, so the delete listener works on the
     * list passed in here.
     */
    private void setAdapter(List<MyInvoiceAddressBean> datas){
        myReceiveAddressAdapter = new MyReceiveAddressAdapter(this,datas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        myReceiveAddressAdapter.setOnItemDeleteListener(new MyInvoiceHeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The id is turned into a string by concatenation. The row position is passed too,
                // so the row can be removed locally once the server confirms.
                deleteAddress(datas.get(i).getId()+"",i);
            }
        });
        databind.recyclerview.setAdapter(myReceiveAddressAdapter);
    }

    /**
     * The local row is removed only after deleteUserAddress succeeds; on failure the screen is
     * unchanged. For example, deleting position 2 of five rows leaves four, and the rows after it
     * move up one position.
     */
    private void deleteAddress(String id,int pos){

        RetrofitNetwork.getInstance().deleteUserAddress(mContext, id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // The removal and refresh are posted to a Handler instead of running inline, so
                // they run after this callback, its toast and its log line have finished.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        datas.remove(pos);
                        myReceiveAddressAdapter.notifyDataSetChanged();
                    }
                });

                CNToast.show(mContext, "删除成功！");
                CNLog.PRINTDATA("删除地址成功："+data);
            }
            @Override
            public void error(String errorMsg) {
                CNLog.PRINTDATA("删除地址失败："+errorMsg);
            }
        });
    }

    @Override
    protected void initData() {
        mContext = this;
        // The screen starts with the list visible and the empty-address tip hidden.
        databind.noAddressTips.setVisibility(View.GONE);
        databind.recyclerview.setVisibility(View.VISIBLE);
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddNewReceiveAddressActivity.this,AddNewReceiveAddress1Activity.class);
                intent.putExtra("isEdit",false);
                startActivity(intent);
            }
        });
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_receive_address;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means changes made on the add screen show up on return.
        initNetwork(""+ CSApplication.getUSERID());
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体深色
                .navigationBarDarkIcon(true)//底部导航栏深色
                .autoDarkModeEnable(true)//自动深色模式
                .autoStatusBarDarkModeEnable(true, 0.2f)//状态栏自动深色模式
                .autoNavigationBarDarkModeEnable(true, 0.2f)//导航栏自动深色模式
                .init();

    }
}
