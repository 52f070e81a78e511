/*
 * Shows a bottom sheet that collects an Alipay account holder's name, phone and SMS code. The code
 * button checks the phone format, then asks the server to text a code to it. The next-step button
 * checks the three fields in turn and, only when all pass, hands them to the callback together
 * with this popup. The close text only dismisses the sheet.
 */
package com.lorvivan.ylzcustomer.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNValidatorUtil;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.callback.BindAlipayInfoCallback;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

/**
 * Bottom sheet for binding an Alipay account: the account's name and phone, and the SMS code sent
 * to that phone. The filled form goes to the callback, which binds it and dismisses the popup.
 */
public class AliPopup extends BottomPopupView {

    /**
     * Receives the filled form. It is set once in the constructor and read only by the next-step
     * button.
     */
    private BindAlipayInfoCallback callback;

    public AliPopup(Context context, BindAlipayInfoCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_bind_alipay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etName = findViewById(R.id.et_name);
        EditText etPhone = findViewById(R.id.et_phone);
        EditText etCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Reads the phone at click time. The next-step button reads the field again on its own, so
        // each button checks whatever the field holds when it is tapped.
        findViewById(R.id.btn_msg_code).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = etPhone.getText().toString().trim();
                if (!CNValidatorUtil.isPhone(phone, true)) {
                    CNToast.show(getContext(), "请填写正确的手机号码");
                    return;
                }
                // Sends the same send-code request that the login screen uses. Either answer only
                // shows a toast; the button stays enabled.
                RetrofitNetwork.getInstance().loginsendsms(getContext(), phone, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object o) {
                        CNToast.show(getContext(), "验证码已发送");
                    }

                    @Override
                    public void error(String message) {
                        CNToast.show(getContext(), message);
                    }
                });
            }
        });
        findViewById(R.id.next_step).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String sms = etCode.getText().toString().trim();
                // Stops at the first failing check, in this order: an empty name, a badly formed
                // phone, then an empty code. Each shows its own toast.
                if (name.isEmpty()) {
                    CNToast.show(getContext(), "请填写支付宝账户姓名");
                } else if (!CNValidatorUtil.isPhone(phone, true)) {
                    CNToast.show(getContext(), "请填写正确的手机号码");
                } else if (sms.isEmpty()) {
                    CNToast.show(getContext(), "请填写验证码！");
                } else {
                    // Passes this popup so the callback can close it; the sheet stays open until
                    // the callback does.
                    callback.onCall(AliPopup.this, name, phone, sms);
                }
            }
        });
    }
}
