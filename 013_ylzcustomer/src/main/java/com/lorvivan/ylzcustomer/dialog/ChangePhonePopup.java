/*
 * Shows a bottom sheet that first verifies the signed-in user's stored phone with an SMS code and
 * then submits a new phone number together with that code. The SMS button sends the code and
 * starts a countdown that `mReckonHandler` drives by posting messages to itself once a second. The
 * next-step button checks the inputs and calls `changePhone`. When the server accepts the change,
 * `onCallback` receives the new number and the sheet closes. A wrong-code reply only shows a
 * toast, so the user can retry.
 */
package com.lorvivan.ylzcustomer.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNValidatorUtil;
import com.predictor.library.view.CNCleanEditText;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.listener.OnCallbackString;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Bottom sheet that checks the current user's phone by SMS code and changes it to the new number.
 * "Next" stays disabled until the trimmed code is exactly 6 characters long.
 */
public class ChangePhonePopup extends BottomPopupView {

    /**
     * Set through `setOnCallback` and may stay null; on success it is handed the new number that
     * was just submitted.
     */
    private OnCallbackString onCallback;
    /**
     * Seconds shown on the SMS button during the countdown. Message 1 lowers it and messages 2 and
     * 3 reset it to 60.
     */
    private int reckonTime = 60;
    CNCleanEditText etCode;
    CNCleanEditText etPhone;
    TextView nextStep;
    Button btnMsgCode;
    TextView tvTip;

    /**
     * Returns `this` so the callback can be chained onto construction before the popup is shown.
     */
    public ChangePhonePopup setOnCallback(OnCallbackString callback) {
        this.onCallback = callback;
        return this;
    }

    public ChangePhonePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Sends the SMS request and only logs the outcome. The countdown is started by the caller
     * whether or not this request succeeds.
     */
    private void sendSms(String phone) {
        RetrofitNetwork.getInstance().loginsendsms(getContext(), phone, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                CNLog.PRINTDATA("获取短信验证码数据成功：" + o);
            }

            @Override
            public void error(String e) {
                CNLog.PRINTDATA("获取短信验证码数据失败：" + e);
            }
        });
    }

    /**
     * Called from `afterTextChanged` on every edit of the code field. It sets the enabled flag and
     * the matching background drawable together, so the look and the state stay in step.
     */
    private void setBtnState() {
        String code = etCode.getText().toString().trim();
        if (code.isEmpty() || code.length() != 6) {
            nextStep.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape_unenable);
            nextStep.setEnabled(false);
        } else {
            nextStep.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape);
            nextStep.setEnabled(true);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        nextStep = findViewById(R.id.next_step);
        etCode = findViewById(R.id.et_code);
        etPhone = findViewById(R.id.et_phone);
        btnMsgCode = findViewById(R.id.btn_msg_code);
        tvTip = findViewById(R.id.tv_tip);
        // The stored phone is masked for the hint. For example, "13812345678" becomes "138" +
        // "****" + "5678", which gives "138****5678".
        String phone = CSApplication.getUserPhone();
        String prefix = phone.substring(0, 3);
        // `substring(length - 4)` needs at least 4 characters, and the prefix needs at least 3.
        String suffix = phone.substring(phone.length() - 4);
        String tip = prefix + "****" + suffix;
        tvTip.setText("更换手机号需要先验证您的手机号: " + tip);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnState();
            }
        });
        btnMsgCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the account's stored phone, not the new-number field, because the code is
                // sent to the current number.
                String phone = CSApplication.getUserPhone();
                if (phone.isEmpty()) {
                    CNToast.show(getContext(), "请填写手机号！");
                    return;
                }
                if (!CNValidatorUtil.isPhone(phone, true)) {
                    CNToast.show(getContext(), "请填写正确的手机号码");
                    return;
                }
                // During the countdown the label shows a seconds text that matches neither idle
                // label, so taps are ignored until message 2 restores the retry label.
                if (btnMsgCode.getText().equals("重新获取验证码") || btnMsgCode.getText().equals("获取验证码")) {
                    sendSms(phone);
                    mReckonHandler.sendEmptyMessage(1);
                }
            }
        });
        nextStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: stored phone present, code present, stored phone
                // valid, new phone valid. The first failure shows its toast and stops.
                String phone = CSApplication.getUserPhone();
                String verificationCode = etCode.getText().toString().trim();
                if (phone.isEmpty()) {
                    CNToast.show(getContext(), "请填写手机号！");
                    return;
                }
                if (verificationCode.isEmpty()) {
                    CNToast.show(getContext(), "请填写验证码！");
                    return;
                }
                if (!CNValidatorUtil.isPhone(phone, true)) {
                    CNToast.show(getContext(), "请填写正确的手机号码");
                    return;
                }
                String newPhone = etPhone.getText().toString().trim();
                if (!CNValidatorUtil.isPhone(newPhone, true)) {
                    CNToast.show(getContext(), "请填写正确的新手机号码");
                    return;
                }
                changePhone(newPhone, verificationCode);
            }
        });
    }

    /**
     * Sends the new number and the code as a JSON body. On success, `onCallback` gets the number
     * before the sheet is dismissed. On failure, only the exact wrong-code message goes through
     * handler message 4, and any other message is shown as it is.
     */
    private void changePhone(final String newPhone, String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cellphonenumber", newPhone);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().updateAppEdit(getContext(), body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                if (onCallback != null) {
                    onCallback.onCall(newPhone);
                }
                dismiss();
            }

            @Override
            public void error(String e) {
                // With the constant on the left, a null error string does not throw and falls
                // through to the generic toast.
                if ("验证码错误".equals(e)) {
                    mReckonHandler.sendEmptyMessage(4);
                } else {
                    ToastUtils.show(getContext(), e);
                }
            }
        });
    }


    /**
     * Message codes: 1 is one countdown tick, 2 restores the SMS button, 3 shows a lockout toast
     * and disables the label, and 4 is the wrong-code toast. The no-argument `Handler` binds to
     * the Looper of the thread that builds the popup.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mReckonHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            // Trace: the first tick shows 60 and stores 59, then reposts after 1000 ms. The tick
            // that shows 0 stores -1, which sends message 2 instead of another tick. That makes 61
            // labels in about 60 seconds.
            if (msg.what == 1) {
                btnMsgCode.setText(reckonTime + "秒后 重新获取");
                btnMsgCode.setTextColor(getResources().getColor(R.color.gray));
                reckonTime -= 1;
                if (reckonTime < 0) {
                    mReckonHandler.sendEmptyMessage(2);
                } else {
                    mReckonHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                btnMsgCode.setText("重新获取验证码");
                btnMsgCode.setTextColor(Color.parseColor("#202020"));
                // Resetting here lets the next countdown start again from 60.
                reckonTime = 60;
            } else if (msg.what == 3) {
                ToastUtils.show(getContext(), "验证码连续多次输入错误请30分钟后再试");
                // This label matches neither idle label, so the SMS button's click check ignores
                // further taps.
                btnMsgCode.setText("无法获取验证码");
                btnMsgCode.setTextColor(getResources().getColor(R.color.gray));
                reckonTime = 60;
            } else if (msg.what == 4) {
                ToastUtils.show(getContext(), "验证码错误,请重新输入");
            }

        }
    };

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_change_phone;
    }
}
