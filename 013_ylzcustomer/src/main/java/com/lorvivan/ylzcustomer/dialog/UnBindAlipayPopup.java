/*
 * Bottom popup that confirms an Alipay unbinding with the security password. A full entry goes to
 * unBindAlipayInfo, which checks the password through authUserPassword. Only on that success does
 * unBindInfo send the unbind request, clear the cached auth account and call
 * couponCallback.select(1). A failed check follows the same counts countdown and lockout dialog as
 * the payment popup.
 */
package com.lorvivan.ylzcustomer.dialog;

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
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.callback.SelectCouponCallback;
import com.lorvivan.ylzcustomer.listener.DialogCallBack;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.ui.RetrievalPasswordActivity;
import com.lorvivan.ylzcustomer.view.AppDialog;

public class UnBindAlipayPopup extends BottomPopupView {

    private SelectCouponCallback couponCallback;
    private CNVerifyEditText editText;
    /**
     * Attempts left before the lockout dialog; starts at 5, and setErrorTip takes one off per
     * call.
     */
    private int counts =5;
    public UnBindAlipayPopup(Context context, SelectCouponCallback couponCallback) {
        super(context);
        this.couponCallback = couponCallback;
    }

    /**
     * On success the cached user record's auth account is set to null, so later reads see no
     * binding. An error reply is ignored, leaving the popup open.
     */
    private void unBindInfo(String password){
        RetrofitNetwork.getInstance().unBindApliUserCert(getContext(), password, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                CSApplication.getUserInfos().setAuthAccount(null);
                Log.d("paydebug====","success unbind");
                dismiss();
                couponCallback.select(1);
            }

            @Override
            public void error(String o) {

            }

        });
    }
    /**
     * Any success reply from the password check moves on to the unbind call with the same
     * password, without reading the reply body.
     */
    private void unBindAlipayInfo(String password){
        RetrofitNetwork.getInstance().authUserPassword(getContext(), password, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                unBindInfo(password);

            }

            @Override
            public void error(String o) {
                Log.d("paydebug=====","error auth  "+o);
                // Known texts are matched with exact equals. The plain wrong-password text lowers
                // the countdown; the five-times text or any other error sets counts to 1, which
                // forces the lockout dialog on this call.
                if(o.equals("用户安全密码输入错误，请重新输入")){
                    setErrorTip("0");

                }else if(o.equals("用户安全密码输入错误已经累计5次，请3小时后重新操作")){
                    counts =1;
                    setErrorTip("1");

                }else{
                    counts =1;
                    setErrorTip(o);

                }
                CNLog.PRINTDATA("设置失败："+o);

            }

        });
    }

    /**
     * counts is logged before the decrement, so the log shows the tries left before this failure.
     */
    private void setErrorTip(String s) {
        Log.d("paydebug","sendtip  "+counts);
        counts--;
        editText.clearContent();
        if(counts ==0 ) {
            String msg ="" ;
            msg = "支付密码输入错误过多账户已被锁定，" + s;
            AppDialog.ShowDialog(getContext(), msg,R.layout.view_alertdialog_pay, new DialogCallBack() {
                @Override
                public void buttonClick(boolean sure) {
                    if(!sure){
                        Intent intent = new Intent(getContext(), RetrievalPasswordActivity.class);
                        getContext().startActivity(intent);
                    }

                }
            });
        }else{

            // "0" becomes the retry text, any text other than "1" gets the lockout prefix, and "1"
            // is shown unchanged.
            if(s.equals("0")){
                s= "支付密码错误，请重试";

            }else if(!s.equals("1")){
                s= "支付密码输入错误过多账户已被锁定，"+s;
            }

            AppDialog.ShowDialog(getContext(),s,R.layout.view_alertdialog_pay,  new DialogCallBack() {
                @Override
                public void buttonClick(boolean sure) {
                    if(!sure){
                        Intent intent = new Intent(getContext(), RetrievalPasswordActivity.class);
                        getContext().startActivity(intent);
                    }

                }
            });
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_forget = findViewById(R.id.tv_forget);
        // editText is assigned here and the keyboard shown on it. setErrorTip depends on that
        // assignment to clear the field.
        CNKeyboardUtil.show(editText = (CNVerifyEditText) findViewById(R.id.et_verify));
        editText.addInputCompleteListener(new CNVerifyEditText.InputCompleteListener() {
            @Override
            public void uncomplete(String str) {

            }

            @Override
            public void complete(String str) {
                // Each full entry starts a password check and, on success, an unbind call.
                unBindAlipayInfo(str);
            }
        });
        tv_forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RetrievalPasswordActivity.class);
                getContext().startActivity(intent);
            }
        });

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

    }




    @Override
    protected int getImplLayoutId() {
        // Shares view_dialog_pay with the payment popup, so onCreate finds the same iv_close,
        // tv_forget and et_verify ids.
        return R.layout.view_dialog_pay;
    }
}
