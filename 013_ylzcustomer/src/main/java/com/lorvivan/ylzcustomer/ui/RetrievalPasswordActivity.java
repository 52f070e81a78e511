/*
 * Resets the payment password by SMS. initData wires the back title, shows the bound phone masked
 * (fetching the user info first when CSApplication has no phone yet) and hooks up the code and
 * confirm buttons. sendSms asks the server for a code and starts a 60-second countdown kept in
 * timer. That field both blocks repeat sends and is cleared by stopTimer, which also restores the
 * button. submit checks the form and posts the new password, the phone and the code as JSON to
 * setPayPassword.
 */
package com.lorvivan.ylzcustomer.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.callback.GetUserInfoCallback;
import com.lorvivan.ylzcustomer.databinding.ActivityRetrievalPasswordBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回支付密码: an SMS code sent to the user's own phone stands in for the old password, and the
 * new 6-digit password is entered twice.
 */
public class RetrievalPasswordActivity extends BaseActivity<BaseViewModel, ActivityRetrievalPasswordBinding> {

    /**
     * Non-null exactly while a countdown runs; the code button ignores taps until stopTimer sets
     * it back to null.
     */
    private CountDownTimer timer;

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String phone = CSApplication.getUserPhone();
        if (phone == null || phone.isEmpty()) {
            // With no phone cached, the masked tip waits for the user info request, and the phone
            // is read from CSApplication again when it answers rather than taken from userInfos.
            RetrofitNetwork.getInstance().getLoginUesrInfo(mContext, new GetUserInfoCallback() {
                @Override
                public void onCall(UserInfos userInfos) {
                    showPhone(CSApplication.getUserPhone());
                }
            });
        } else {
            showPhone(phone);
        }

        databind.btnMsgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a phone that arrived after the screen opened is still used.
                String phone = CSApplication.getUserPhone();
                if (phone == null || phone.isEmpty()) {
                    CNToast.show(mContext, "未获取到绑定的手机号");
                    return;
                }
                if (timer != null) {
                    return;
                }
                sendSms(phone);
            }
        });

        databind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void showPhone(String phone) {
        // A value too short to mask leaves the tip text as the layout set it.
        if (phone == null || phone.length() < 7) {
            return;
        }
        // Keeps the first three and last four characters: 12345678901 becomes 123****8901.
        String tip = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        databind.tvTip.setText("验证码将发送至您绑定的手机号: " + tip);
    }

    private void sendSms(String phone) {
        // The countdown below starts right away, without waiting for this reply; a failed send
        // stops it so the user can ask again at once.
        RetrofitNetwork.getInstance().loginsendsms(mContext, phone, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                CNToast.show(mContext, "验证码已发送");
            }

            @Override
            public void error(String message) {
                CNToast.show(mContext, message);
                stopTimer();
            }
        });
        databind.btnMsgCode.setTextColor(Color.parseColor("#999999"));
        // 60 s in 1 s ticks. The button is blocked by timer being non-null, not by disabling the
        // view, and its text turns grey while counting.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division of the remaining milliseconds: 45 800 ms left shows 45.
                databind.btnMsgCode.setText(millisUntilFinished / 1000 + "秒后 重新获取");
            }

            @Override
            public void onFinish() {
                stopTimer();
            }
        }.start();
    }

    /**
     * Works with timer already null; it then only restores the button text and color.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        databind.btnMsgCode.setText("重新获取验证码");
        databind.btnMsgCode.setTextColor(Color.parseColor("#009D3C"));
    }

    private void submit() {
        String phone = CSApplication.getUserPhone();
        String code = databind.etCode.getText().toString().trim();
        String password = databind.etPassword.getText().toString().trim();
        String again = databind.etPasswordAgain.getText().toString().trim();
        // The phone is read again here, so one fetched after the screen opened is sent.
        if (phone == null || phone.isEmpty()) {
            CNToast.show(mContext, "未获取到绑定的手机号");
            return;
        }
        if (code.isEmpty()) {
            CNToast.show(mContext, "请填写验证码！");
            return;
        }
        // A trimmed password of any length other than 6 is refused here.
        if (password.length() != 6) {
            CNToast.show(mContext, "请输入6位数字支付密码");
            return;
        }
        // Both entries are compared after trimming, so surrounding spaces in either field do not
        // cause a mismatch.
        if (!password.equals(again)) {
            CNToast.show(mContext, "两次输入的密码不一致");
            return;
        }
        // With these literal keys and string values put does not fail; the catch only meets the
        // checked exception.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payPassword", password);
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a raw JSON request body rather than as form fields.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // The loading dialog is closed on both the success and the error path.
        LoadingDialog.show(mContext);
        RetrofitNetwork.getInstance().setPayPassword(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                LoadingDialog.unShow();
                // Only a result whose string form is exactly "1.0" counts as success; any other
                // value, null included, shows the retry toast and keeps the screen open.
                if (o != null && o.toString().equals("1.0")) {
                    CNToast.show(mContext, "支付密码重置成功");
                    // Refreshes the cached user info; the reply is ignored here and the screen
                    // finishes without waiting for it.
                    RetrofitNetwork.getInstance().getLoginUesrInfo(mContext, new GetUserInfoCallback() {
                        @Override
                        public void onCall(UserInfos userInfos) {

                        }
                    });
                    finish();
                } else {
                    CNToast.show(mContext, "重置失败，请重试");
                }
            }

            @Override
            public void error(String message) {
                LoadingDialog.unShow();
                CNToast.show(mContext, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks so onTick no longer writes to the button after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_retrieval_password;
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
}
