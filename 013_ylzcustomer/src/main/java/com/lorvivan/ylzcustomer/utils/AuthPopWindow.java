/*
 * A bottom popup that asks for the security password in a verify field and sends it to the server
 * once input is complete. On success the caller's callback gets 1. On an error, the server message
 * is mapped to a code, and setErrorTip counts down the attempts and shows either a retry dialog or
 * a locked-account dialog, both offering the password recovery screen. The field is bound in
 * onCreate, so setErrorTip relies on onCreate having run first, which holds because it is only
 * reached through input.
 */
package com.lorvivan.ylzcustomer.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.predictor.library.utils.CNKeyboardUtil;
import com.predictor.library.utils.CNLog;
import com.predictor.library.view.CNVerifyEditText;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.callback.SelectCouponCallback;
import com.lorvivan.ylzcustomer.listener.DialogCallBack;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.ui.RetrievalPasswordActivity;
import com.lorvivan.ylzcustomer.view.AppDialog;

public class AuthPopWindow extends BottomPopupView {

    private CNVerifyEditText editText;
    private SelectCouponCallback couponCallback;
    /**
     * This holds the attempts left, and each failed reply lowers it by one. It is never reset
     * within one popup instance.
     */
    private int counts = 5;


    public AuthPopWindow(Context context, SelectCouponCallback couponCallback) {
        super(context);
        this.couponCallback = couponCallback;
    }

    /**
     * 解绑支付宝
     *
     * @param content 输入的密码
     */
    private void unBindAlipayInfo(String content) {
        // Only the exact server texts compared below are told apart, and any other error text is
        // treated as a lock.
        RetrofitNetwork.getInstance().authUserPassword(getContext(), content, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
//                相当于解绑成功了

                couponCallback.select(1);

            }

            @Override
            public void error(String error) {
                Log.d("authpop=====", "error auth  " + error);

                if (error.equals("用户安全密码输入错误，请重新输入")) {
                    setErrorTip("0");
                } else if (error.equals("用户安全密码输入错误已经累计5次，请3小时后重新操作")) {
                    // Setting 1 here makes the decrement in setErrorTip reach 0 at once, so the
                    // locked dialog is shown instead of a retry.
                    counts = 1;
                    setErrorTip("1");
                } else {
                    counts = 1;
                    setErrorTip(error);

                }

                CNLog.PRINTDATA("设置失败：" + error);
            }
        });

    }

    /**
     * For example, the first wrong password takes counts from 5 to 4 and shows "retry". The fifth
     * takes it to 0 and shows the locked dialog.
     */
    private void setErrorTip(String code) {
        Log.d("authpop", "sendtip  " + counts);
        counts--;
        // The field is cleared before the dialog so that the next attempt starts empty.
        editText.clearContent();
        if (counts == 0) {
            String contents = "支付密码输入错误过多账户已被锁定，";
            AppDialog.ShowDialog(getContext(), contents + code, R.layout.view_alertdialog_pay, new DialogCallBack() {
                @Override
                public void buttonClick(boolean flag) {
                    // When the dialog reports false, the password recovery screen is opened.
                    if (!flag) {
                        Intent intents = new Intent(getContext(), RetrievalPasswordActivity.class);
                        getContext().startActivity(intents);
                    }
                }
            });
        } else {

            // Code "0" becomes the retry text. Code "1" is shown as is, and any other text gets
            // the locked prefix.
            if (code.equals("0")) {
                code = "支付密码错误，请重试";
            } else if (!code.equals("1")) {
                code = "支付密码输入错误过多账户已被锁定，" + code;
            }

            AppDialog.ShowDialog(getContext(), code, R.layout.view_alertdialog_pay, new DialogCallBack() {
                @Override
                public void buttonClick(boolean flag) {
                    if (!flag) {
                        Intent intents = new Intent(getContext(), RetrievalPasswordActivity.class);
                        getContext().startActivity(intents);
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvForget = findViewById(R.id.tv_forget);
        editText = findViewById(R.id.et_verify);
        // The keyboard is opened at once so the user can type without tapping the field.
        CNKeyboardUtil.show(editText);
        editText.addInputCompleteListener(new CNVerifyEditText.InputCompleteListener() {
            @Override
            public void uncomplete(String content) {

            }

            @Override
            public void complete(String content) {
                // This runs only when the field reports the full entry, not on each key.
                unBindAlipayInfo(content);
            }
        });
        tvForget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RetrievalPasswordActivity.class);
                getContext().startActivity(intent);
                //找回密码
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_pay;
    }
}
