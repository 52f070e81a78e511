/*
 * Bottom popup that takes a payment password in a verify-code style field, checks it with the
 * server and reports success to the caller. When the field fills, onCreate's listener passes the
 * text to authUserPassword. A success body of "验证成功" calls couponCallback.select(1) and dismisses.
 * An error body is mapped to a code for setErrorTip, which shares the counts countdown with both
 * request paths. updateAppEdit posts a JSON password-change body and uses the same error mapping.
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
import com.lorvivan.ylzcustomer.callback.SelectCouponCallback;
import com.lorvivan.ylzcustomer.listener.DialogCallBack;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.ui.RetrievalPasswordActivity;
import com.lorvivan.ylzcustomer.view.AppDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPopup extends BottomPopupView {

    private SelectCouponCallback couponCallback;
    private CNVerifyEditText editText;
    /**
     * Tries left before the lockout dialog; setErrorTip takes one off per call. Five plain
     * wrong-password replies take it 5→4→3→2→1→0, and the fifth shows the lockout message.
     */
    private int counts =5;
    public PayPopup(Context context, SelectCouponCallback couponCallback) {
        super(context);
        this.couponCallback = couponCallback;
    }

    /**
     * Sends {"payPassword","currentPayPassword"} as a UTF-8 application/json body. A JSONException
     * only prints a stack trace, so the request still goes out with whatever keys were put before
     * it.
     */
    private  void updateAppEdit(String pay,String current){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payPassword",pay);
            jsonObject.put("currentPayPassword",current);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        String postBody = jsonObject.toString();
        // only the parameter names are logged, the passwords stay out of the log
        CNLog.PRINTDATA("更新支付密码请求参数："+jsonObject.names());
        RequestBody requestBody = RequestBody.create(postBody, MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().setPayPassword(getContext(), requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                Log.d("paydebug=====","success"+o.toString());
                CNLog.PRINTDATA("打印支付密码是否正确的信息："+o.toString());

                // The reply is compared by its string form, so a numeric 1 that arrives as a
                // Double prints as "1.0" and counts as success. Any other success body leaves the
                // popup open with no message.
                if(o.toString().equals("1.0")){
                    couponCallback.select(1);
                    dismiss();
                }

            }

            @Override
            public void error(String o) {
                Log.d("paydebug=====","success"+o.toString());
                // The wrong-original-password text keeps the countdown running. The five-times
                // text and any other error set counts to 1, so setErrorTip's decrement lands on
                // zero and shows the lockout dialog.
                if(o.equals("用户原密码输入错误，请重新输入")){
                    setErrorTip("0");

                }else if(o.equals("用户原密码输入错误已经累计5次，请3小时后再来重新设置")){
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
     * s is "0" (wrong password), "1" (server lockout) or raw server text. The input is cleared
     * first so the user can type a fresh code.
     */
    private void setErrorTip(String s) {
        counts--;
        editText.clearContent();
        // At zero the lockout message is shown whichever code arrived. In both dialogs the
        // negative choice (sure false) opens RetrievalPasswordActivity to reset the password.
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
        // Assigns editText and raises the soft keyboard on it in one step. editText must be set
        // before any request callback runs, because setErrorTip clears it.
        CNKeyboardUtil.show(editText = (CNVerifyEditText) findViewById(R.id.et_verify));
        editText.addInputCompleteListener(new CNVerifyEditText.InputCompleteListener() {
            @Override
            public void uncomplete(String str) {

            }

            @Override
            public void complete(String str) {

                // complete fires once the field is fully filled, so each full entry sends one
                // server check.
                authUserPassword(str);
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

    private void authUserPassword(String str) {
        RetrofitNetwork.getInstance().authUserPassword(getContext(), str, new RetrofitNetwork.NetResult() {

            @Override
            public void success(Object o) {
                Log.d("paydebug=====","success"+o.toString());
                CNLog.PRINTDATA("打印支付密码是否正确的信息："+o.toString());

                // Only this exact body counts as success; any other success reply leaves the popup
                // open with the entry in place.
                if(o.toString().equals("验证成功")){
                    couponCallback.select(1);
                    dismiss();
                }
            }

            @Override
            public void error(String o) {
                // Matching uses contains rather than equals, so the known texts still match when
                // the server wraps them in extra text.
                if(o.contains("用户安全密码输入错误，请重新输入")){
                    setErrorTip("0");
                }else if(o.contains("用户安全密码输入错误已经累计5次，请3小时后重新操作")){

                    counts =1;
                    setErrorTip("1");

                }else{
                    counts =1;

                    setErrorTip(o);
                }
                editText.clearContent();
            }

        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold iv_close, tv_forget and et_verify, since onCreate looks them up by
        // id.
        return R.layout.view_dialog_pay;
    }
}
