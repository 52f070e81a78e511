/*
 * Lists the payment settings. The password row opens PasswordSettingActivity, and the retrieval
 * row opens RetrievalPasswordActivity. The Alipay row shows AuthPopWindow, and its callback
 * fetches an authorisation sign from the server and passes it to AliAuthorization. showUser sets
 * the password row's label and the retrieval row from the cached user first, then from the user
 * reloaded on each resume.
 */
package com.lorvivan.ylzcustomer.ui;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.callback.GetUserInfoCallback;
import com.lorvivan.ylzcustomer.databinding.ActivityPaySettingBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.AliAuthorization;
import com.lorvivan.ylzcustomer.utils.AuthPopWindow;

/**
 * 支付设置: set or change the payment password, or retrieve a forgotten one; authorise Alipay
 * after the payment password is checked.
 */
public class PaySettingActivity extends BaseActivity<BaseViewModel, ActivityPaySettingBinding> {

    /**
     * Kept as a field so authorizeAlipay can dismiss the popup; it is replaced on every tap.
     */
    private AuthPopWindow authPopWindow;

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        databind.setPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PasswordSettingActivity.class));
            }
        });

        databind.retrievalPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, RetrievalPasswordActivity.class));
            }
        });

        databind.aliAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position from the popup is not used; any selection starts authorisation.
                authPopWindow = new AuthPopWindow(mContext, position -> authorizeAlipay());
                new XPopup.Builder(mContext).asCustom(authPopWindow).show();
            }
        });

        // Fills the rows from the cached user at once; onResume replaces this with fresh data.
        showUser(CSApplication.getUserInfos());
    }

    private void authorizeAlipay() {
        // Dismisses first, so the popup is gone before the network call starts.
        authPopWindow.dismiss();
        // Passes "kuaijie" unchanged as the sign type requested from the server.
        RetrofitNetwork.getInstance().getAliPayAuthSign(mContext, "kuaijie", new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                // The server data is turned into text with String.valueOf and used as the auth
                // string. A null payload becomes "null".
                AliAuthorization.getAuthorization(PaySettingActivity.this, String.valueOf(o),
                        info -> runOnUiThread(() -> CNToast.show(mContext, info.message)));
            }

            @Override
            public void error(String message) {
                CNToast.show(mContext, message);
            }
        });
    }

    /**
     * Without a payment password the first row sets one and there is nothing to retrieve.
     */
    private void showUser(UserInfos user) {
        // Same test as PasswordSettingActivity: a non-null getPayPassword() counts as having a
        // password.
        boolean hasPassword = user != null && user.getPayPassword() != null;
        databind.tvSetPassword.setText(hasPassword ? "修改支付密码" : "设置支付密码");
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        databind.retrievalPassword.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pay_setting;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same bar setup as PasswordSettingActivity, reapplied on each resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
        // Reloaded on every return, so a password set on the next screen shows here.
        RetrofitNetwork.getInstance().getLoginUesrInfo(mContext, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos userInfos) {
                showUser(userInfos);
            }
        });
    }
}
