/*
 * Points-mall home screen: on creation it requests one set of mall items, and on each resume it
 * reloads the user's points balance. The item request is asynchronous. Its success callback casts
 * the result to CoinStoreBean and switches to the UI thread before building the list adapter, so
 * the RecyclerView has no adapter until that response arrives. Failures are only logged, which
 * leaves the list empty. Three header buttons open the rules, points history and my-redemptions
 * screens, and the back button closes this one.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLogUtil;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Base.CoinStoreBean;
import com.lorvivan.ylzcustomer.Bean.IntegralBean;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.adapter.CoinFeedAdapter;
import com.lorvivan.ylzcustomer.callback.GetUserInfoCallback;
import com.lorvivan.ylzcustomer.databinding.ActivityCoinBusinessBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.math.BigDecimal;

public class CoinActivity extends BaseActivity<BaseViewModel, ActivityCoinBusinessBinding> {

    /**
     * Recreated from scratch on each successful mall response rather than updated in place.
     */
    private CoinFeedAdapter coinFeedAdapter;
    private IntegralBean datas;

    @Override
    protected void initData() {
        // The query arguments are constants, so every visit issues the same request.
        RetrofitNetwork.getInstance().getMailList(this, "1",
                "20", "2", "精美礼品", new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object data) {
                        final CoinStoreBean obj = (CoinStoreBean) data;
                        CNLogUtil.i("获取积分商城数据：" + data.toString());
                        // The callback thread is not assumed to be the main thread, so adapter and
                        // RecyclerView changes are posted with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setRecycler(obj);
                            }
                        });
                    }

                    @Override
                    public void error(String message) {
                        CNLogUtil.i("获取积分商城数据：(失败)" + message);
                    }
                });

        // Listeners are attached right away, whether or not the mall request later succeeds.
        InitListener();
    }

    /**
     * Builds a new adapter and layout manager from the whole bean each time, replacing any
     * previous list.
     */
    private void setRecycler(CoinStoreBean bean){
        coinFeedAdapter = new CoinFeedAdapter(this, bean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(coinFeedAdapter);
    }

    private void InitListener(){
        databind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        databind.coinRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CoinActivity.this, CoinRuleActivity.class);
                startActivity(intent);
            }
        });

        databind.coinDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CoinActivity.this, CoinDetailActivity.class);
                startActivity(intent);
            }
        });

        databind.myDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CoinActivity.this, MyDHActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();

        // Fetched on every resume, so the balance shown is refreshed whenever the user comes back
        // to this screen.
        RetrofitNetwork.getInstance().getLoginUesrInfo(this, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos infos) {
                // Goes through BigDecimal to drop trailing zeros and avoid exponent notation, so
                // 120.0 shows as 120, 12.50 as 12.5, and 1.0E7 as 10000000.
                databind.coinNumber.setText(BigDecimal.valueOf(infos.getIntegral().doubleValue()).stripTrailingZeros().toPlainString());
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_coin_business;
    }

    @Override
    public void onChanged(Object data) {

    }
}
