/*
 * Shows the user's points history. initData starts the detail request, then creates the adapter
 * and attaches it to the RecyclerView. The success callback passes the bean's details list to the
 * adapter, and failures are only logged.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.IntegralBean;
import com.lorvivan.ylzcustomer.adapter.CoinDetailAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityCoinDetailBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

public class CoinDetailActivity extends BaseActivity<BaseViewModel, ActivityCoinDetailBinding> {

    CoinDetailAdapter coinDetailAdapter;

    /**
     * Fills the adapter from the integralDetail response, reading coinDetailAdapter only when the
     * response arrives, so the adapter must be assigned before then.
     */
    private void getCoin(){
        RetrofitNetwork.getInstance().integralDetail(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                IntegralBean until = (IntegralBean) data;
                coinDetailAdapter.setDatas(until.getDetails());
            }

            @Override
            public void error(String message) {
                CNLog.PRINTDATA("获取积分明细数据失败！"+message);
            }
        });
    }

    @Override
    protected void initData() {

        // The request starts before the adapter assignment further down, and its success callback
        // depends on that assignment having already happened.
        getCoin();

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        coinDetailAdapter = new CoinDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(coinDetailAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        //初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_coin_detail;
    }

    @Override
    public void onChanged(Object data) {

    }
}
