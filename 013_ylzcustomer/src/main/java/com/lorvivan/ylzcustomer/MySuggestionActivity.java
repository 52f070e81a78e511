/*
 * Fetches the user's submitted feedback once, when the screen is set up, and shows it in a
 * vertical list. initData stores the context, starts the request through RetrofitNetwork and makes
 * the title bar close the screen. The success callback builds a fresh adapter and layout manager
 * from the returned list, while a failure only shows a toast and logs.
 */
package com.lorvivan.ylzcustomer;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.SuggestionBean;
import com.lorvivan.ylzcustomer.adapter.MySuggestionRebackAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityMySuggestionBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.ArrayList;
import java.util.List;

public class MySuggestionActivity extends BaseActivity<BaseViewModel, ActivityMySuggestionBinding> {

    /**
     * Assigned in initData before the request starts, because both network callbacks use it for
     * the adapter, the layout manager and the toast.
     */
    private Context mContext;
    MySuggestionRebackAdapter mySuggestionRebackAdapter;
    List<SuggestionBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_suggestion;
    }

    @Override
    protected void initData() {
        mContext = this;

        // The request runs once per creation of the screen; onResume does not repeat it, so the
        // list is not reloaded when the user comes back.
        getReportSuggestion();

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    private void getReportSuggestion() {
        RetrofitNetwork.getInstance().getReportSuggestion(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {

                // The result is cast without a check, so success must receive a List of
                // SuggestionBean; the adapter is given that list directly.
                List<SuggestionBean> result = (List<SuggestionBean>) o;
                mySuggestionRebackAdapter = new MySuggestionRebackAdapter(mContext, result);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                databind.recyclerview.setLayoutManager(linearLayoutManager);
                databind.recyclerview.setAdapter(mySuggestionRebackAdapter);
                CNLog.PRINTDATA("打印获取我的反馈数据：" + o.toString() + "-size:" + result.size());
            }

            @Override
            public void error(String message) {
                CNToast.show(mContext, "获取我的反馈数据失败！");
                CNLog.PRINTDATA("获取我的反馈数据失败！" + message);
            }
        });
    }
}
