/*
 * Collects a six-digit code in six one-character boxes and moves focus forward as each box fills.
 * When the last box gets a character, it posts the code with the verify id to the login endpoint.
 * A 60-second countdown runs alongside and is cancelled in onDestroy. On success the token is
 * stored in shared preferences and on CSApplication and the app goes to MainActivity. A rejected
 * code clears the boxes for another try.
 */
package com.lorvivan.ylzcustomer;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.api.Api;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.callback.LoginCallback;
import com.lorvivan.ylzcustomer.callback.entity.LoginEntity;
import com.lorvivan.ylzcustomer.databinding.ActivityInputMsgBinding;
import com.predictor.library.utils.CNToast;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 输入验证码: the six digits of the SMS code that LoginMsgActivity asked for (its request comes as
 * "msgCode"); the sixth digit logs in. When the timer runs out, 重新发送 goes back to ask again.
 */
public class InputMsgActivity extends BaseActivity<BaseViewModel, ActivityInputMsgBinding> {
    /**
     * Array order is the typing order: the watcher on box i moves focus to box i+1, and the last
     * box submits.
     */
    private EditText[] digits;
    private CountDownTimer timer;

    @Override
    protected int initLayout() {
        return R.layout.activity_input_msg;
    }

    @Override
    protected void initData() {
        databind.finish.setOnClickListener(v -> finish());
        digits = new EditText[]{databind.editText1, databind.editText2, databind.editText3,
                databind.editText4, databind.editText5, databind.editText6};
        for (int i = 0; i < digits.length; i++) {
            // Captured per box because the anonymous watcher needs an effectively final value. For
            // the sixth box, next is 6, equal to the length, so it logs in instead of moving
            // focus.
            final int next = i + 1;
            digits[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Deleting a character also lands here. The early return stops a deletion from
                    // jumping forward or submitting, and it also keeps the clearing after a failed
                    // login from triggering anything.
                    if (s.length() == 0) {
                        return;
                    }
                    if (next < digits.length) {
                        digits[next].requestFocus();
                    } else {
                        login();
                    }
                }
            });
        }
        // 60000 ms in 1000 ms ticks. Integer division drops the fraction, so 59400 ms left shows
        // as "59s后重新发送".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                databind.time.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                databind.time.setText("重新发送");
                databind.time.setOnClickListener(v -> finish());
            }
        }.start();
    }

    private void login() {
        StringBuilder code = new StringBuilder();
        for (EditText digit : digits) {
            code.append(digit.getText().toString().trim());
        }
        // Any empty box makes the joined code shorter than six, so login stops here with a prompt
        // and sends nothing.
        if (code.length() != digits.length) {
            CNToast.show(mContext, "请填写验证码！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // If the "msgCode" extra is missing, putting a null value into the Android JSONObject
            // removes the key, so the request goes out without verifyId.
            jsonObject.put("verifyId", getIntent().getStringExtra("msgCode"));
            jsonObject.put("code", code.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url(Api.login())
                .addHeader("type", "android")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .build()
                .execute(new LoginCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CNToast.show(mContext, "登录失败，请检查网络连接");
                    }

                    @Override
                    public void onResponse(LoginEntity response, int id) {
                        // Any code other than 200 counts as a rejection: the server's message is
                        // shown, the six boxes are cleared, and focus returns to the first box.
                        if (response.getCode() != 200) {
                            CNToast.show(mContext, response.getMsg());
                            for (EditText digit : digits) {
                                digit.setText("");
                            }
                            digits[0].requestFocus();
                            return;
                        }
                        String token = response.getToken();
                        // The token is kept in the "token" preferences file under the key "token"
                        // so it outlives the process. It is also put on the static field and
                        // passed to CSApplication.setToken for the running app.
                        getSharedPreferences("token", Context.MODE_PRIVATE).edit().putString("token", token).apply();
                        CSApplication.token = token;
                        CSApplication.setToken(token);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // CLEAR_TOP removes screens above an existing MainActivity in its task,
                        // and the finish() after it removes this screen as well.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops later ticks or onFinish from writing to the views of a destroyed
        // screen.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onChanged(Object o) {

    }
}
