/*
 * Lets the user pick a saved address, delete one, or go add a new one, and returns the picked
 * address to the caller as an activity result. The list is fetched in onResume through
 * initNetwork, so it reloads after the user returns from the add-address screen. Each response
 * replaces the datas field, which the delete and select handlers index by adapter position.
 * Selecting a row puts that entry under the "data" key as a Serializable extra, sets RESULT_OK and
 * finishes. Deleting a row calls the server first and removes the local entry only after a success
 * callback.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.MyInvoiceAddressBean;
import com.lorvivan.ylzcustomer.adapter.MyInvoiceHeaderAdapter;
import com.lorvivan.ylzcustomer.adapter.MyReceiveAddressAdapter;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.databinding.CoinChooseAddressBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.io.Serializable;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinChooseAddressActivity extends BaseActivity<BaseViewModel, CoinChooseAddressBinding> {

    MyReceiveAddressAdapter coinDetailAdapter;

    /**
     * Holds the last fetched list, and positions from adapter callbacks index into it, so it must
     * stay in step with what the adapter shows; it is null until the first fetch succeeds.
     */
    private List<MyInvoiceAddressBean> datas;
    @Override
    protected void initData() {

        // An optional title extra overrides the layout's heading; a null or empty extra leaves the
        // heading unchanged.
        String title = getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            databind.title.setText(title);
        }

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        coinDetailAdapter = new MyReceiveAddressAdapter(this);
        coinDetailAdapter.setOnItemDeleteListener(new MyInvoiceHeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The numeric id is turned into a String by concatenation, and the position is
                // kept so the local entry can be removed after the server confirms.
                deleteAddress(datas.get(pos).getId() + "", pos);
            }
        });

        coinDetailAdapter.setOnItemSelectListener(new MyInvoiceHeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The cast requires the entry to implement Serializable; otherwise a
                // ClassCastException is thrown at this point.
                bundle.putSerializable("data", (Serializable) datas.get(pos));
                intent.putExtras(bundle);
                // The caller reads the chosen address from the "data" extra of the result Intent.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(coinDetailAdapter);

        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without asking for a result; a newly added address shows up because
                // onResume fetches the list again.
                Intent intent = new Intent(CoinChooseAddressActivity.this, AddAddressActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the list every time the screen returns to
        // the foreground.
        initNetwork();
        //初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    private void initNetwork() {
        // Concatenating with an empty string turns the user id into text before it goes into the
        // JSON.
        String id = "" + CSApplication.getUSERID();
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares a checked JSONException; if it is thrown, the body is sent
        // without the id.
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is sent as the raw request body with a UTF-8 JSON media type, for example
        // {"id":"42"} for user 42.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().getUserInvoiceAddress(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                datas = (List<MyInvoiceAddressBean>) data;
                coinDetailAdapter.setDatas(datas);
            }

            @Override
            public void error(String message) {
                CNLog.PRINTDATA("获取抬头列表失败：" + message);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.coin_choose_address;
    }

    @Override
    public void onChanged(Object data) {

    }

    private void deleteAddress(String id, int pos){
        RetrofitNetwork.getInstance().deleteUserAddress(mContext, id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // new Handler() binds to the Looper of the thread running this callback, and the
                // removal and redraw are posted to it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Removes by the position captured when delete was tapped; the server-side
                        // deletion has already succeeded by this point.
                        datas.remove(pos);
                        coinDetailAdapter.notifyDataSetChanged();
                    }
                });
                // The toast is shown immediately, before the posted removal runs.
                CNToast.show(mContext, "删除成功！");
            }

            @Override
            public void error(String message) {
                CNLog.PRINTDATA("删除地址失败：" + message);
            }
        });
    }
}
