/*
 * Logs the user in with a phone number and an SMS code. The code button and login() each read the
 * phone field on their own; login() also checks the code. The two are sent as a JSON body and, on
 * success, the returned token is stored in three places before MainActivity opens. A separate
 * button opens LoginActivity2 as the other login route.
 */
package com.lorvivan.ylzcustomer.ui;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.LoginActivity2;
import com.lorvivan.ylzcustomer.MainActivity;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.api.LoginResult;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.databinding.ActivityLoginBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.predictor.library.utils.CNToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Login with the phone number and the SMS code the server sends to it. The token is kept in
 * SharedPreferences "token" and handed to the requests, then the home screen opens.
 */
public class LoginActivity extends BaseActivity<BaseViewModel, ActivityLoginBinding> {

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // Only an empty field is refused here; the phone is not checked for format before the code
        // is requested.
        databind.btnMsgCode.setOnClickListener(v -> {
            String phone = databind.etPhone.getText().toString().trim();
            if (phone.isEmpty()) {
                CNToast.show(mContext, "请填写手机号！");
                return;
            }
            RetrofitNetwork.getInstance().loginsendsms(mContext, phone, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object data) {
                    CNToast.show(mContext, "验证码已发送");
                }

                @Override
                public void error(String message) {
                    CNToast.show(mContext, message);
                }
            });
        });
        databind.loginTv.setOnClickListener(v -> login());
        // Opens the other login screen on top; this screen stays on the back stack.
        databind.oneTapLogin.setOnClickListener(v -> startActivity(new Intent(mContext, LoginActivity2.class)));
    }

    private void login() {
        String phone = databind.etPhone.getText().toString().trim();
        String code = databind.etCode.getText().toString().trim();
        // Checks the phone first, then the code, and stops at the first empty one.
        if (phone.isEmpty()) {
            CNToast.show(mContext, "请填写手机号！");
            return;
        }
        if (code.isEmpty()) {
            CNToast.show(mContext, "请填写验证码！");
            return;
        }
        // Sends a body such as {"phone":"<number>","code":"<sms>"}; Gson writes the map's entries
        // as JSON fields.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        RequestBody body = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().login(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // The cast assumes login delivers a LoginResult; any other type throws here.
                String token = ((LoginResult) data).getToken();
                // Saves the token under the same preference name and key that
                // RetrofitService.getHeader reads and MineFragment clears, so it survives
                // restarts.
                getSharedPreferences("token", Context.MODE_PRIVATE).edit().putString("token", token).apply();
                // Sets both CSApplication token holders, matching what clearLogin resets on
                // logout.
                CSApplication.token = token;
                CSApplication.setToken(token);
                CSApplication.setUserPhone(phone);
                Intent intent = new Intent(mContext, MainActivity.class);
                // CLEAR_TOP with NEW_TASK removes any MainActivity already above the stack root,
                // and finish() keeps Back from returning to login.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void error(String message) {
                CNToast.show(mContext, message);
            }
        });
    }

    @Override
    public void onChanged(Object o) {

    }
}
