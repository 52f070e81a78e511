/*
 * Lets the user pay for an order, add to an order's price, or top up the wallet, using the account
 * balance, WeChat Pay or Alipay. initData reads the intent extras and registers this activity for
 * CommonPaySdk pay results, and the click listeners keep payType in step with the three
 * checkboxes. The next-step button routes the request to initNetWorkForWallet, yuePay,
 * addPriceNetWork or initNetWork. Each server reply is parsed into pay parameters and handed to
 * PayTask, and the result of the external payment comes back through onChanged, which opens
 * PayOrderSuccessActivity on success. The isStart flag links these steps: it stays true until a
 * pay is actually launched.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.style.IOSStyle;
import com.lxj.xpopup.XPopup;
import com.predictor.library.pay.sdk.ComplexPayResp;
import com.predictor.library.pay.sdk.utils.CommonPaySdk;
import com.predictor.library.utils.CNActivityManager;
import com.predictor.library.utils.CNBroadcastUtils;
import com.predictor.library.utils.CNJsonUtils;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNToast;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.lorvivan.ylzcustomer.Base.BaseActivityForPay;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.callback.SelectCouponCallback;
import com.lorvivan.ylzcustomer.databinding.ActivityPayorderBinding;
import com.lorvivan.ylzcustomer.dialog.PayPopup;
import com.lorvivan.ylzcustomer.entity.Event;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.pay.PayTask;
import com.lorvivan.ylzcustomer.ui.PasswordSettingActivity;
import com.lorvivan.ylzcustomer.utils.ErrorJsonStringUtil;
import com.lorvivan.ylzcustomer.wxapi.WXEntryActivity;
import com.lorvivan.ylzcustomer.wxapi.WXPayEntryActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing Observer<ComplexPayResp> is how external pay results reach this screen; the same
 * object is both lifecycle owner and observer in initData.
 */
public class PayOrderActivity extends BaseActivityForPay<BaseViewModel, ActivityPayorderBinding> implements Observer<ComplexPayResp> {



    /**
     * Request code passed to every PayTask.wxPay and PayTask.zfbPay call made from this screen.
     */
    private static final int REQUEST_PAY_CODE = 100;
    /**
     * Selected method as an int: 0 balance, 1 WeChat, 2 Alipay, as in the javadoc of
     * initNetWorkForWallet. It starts at 1, so WeChat is used until another row is tapped; only
     * the click listeners change it, and nextStep turns it into the string code.
     */
    private int payType = 1;
    private String orderid;
    private String orderType;
    /**
     * Gate for onChanged: it is true from initData until a request succeeds and an external pay is
     * about to start, so pay results arriving before that are ignored. Only the network success
     * paths that launch WeChat or Alipay set it to false.
     */
    private boolean isStart = true;
    /**
     * From the "add" extra; when true, a WeChat or Alipay payment goes to addPriceNetWork instead
     * of initNetWork.
     */
    private boolean isAdd = false;
    /**
     * From the "wallet" extra; true means a wallet top-up, which hides the balance row and sends
     * every payment through initNetWorkForWallet.
     */
    private boolean isWallet = false;
    /**
     * These two ids are sent as "appid" for payType "1" and "2" respectively.
     */
    String appid = CSApplication.WX_APP_ID;
    String aliid = CSApplication.AliPay_APP_ID;
    /**
     * Amount of the last wallet top-up request, set in initNetWorkForWallet and posted in an Event
     * after a successful WeChat result.
     */
    private double walletValue = 0;


    @Override
    protected int initLayout() {
        return R.layout.activity_payorder;
    }

    @Override
    protected void initData() {
        // Reset on every initData so that a pay result from an earlier run does not drive this
        // screen.
        isStart = true;
        Intent intent = getIntent();
        // The "price" extra is shown as text and later parsed with Double.parseDouble by
        // showBalance and the request builders, so it must be a numeric string.
        String price = intent.getStringExtra("price");
        isAdd = intent.getBooleanExtra("add", false);
        isWallet = intent.getBooleanExtra("wallet", false);
        orderid = intent.getStringExtra("orderid");
        orderType = intent.getStringExtra("orderType");

        databind.tvPrice.setText(price);
        // Must follow setText, because showBalance reads the price back from tvPrice.
        showBalance();

        if (isWallet) {
            databind.rlBalance.setVisibility(View.GONE);
        }else {
            databind.rlBalance.setVisibility(View.VISIBLE);
        }

        initListener();

        // Registers for pay results; onDestroy removes the registration.
        CommonPaySdk.getMe().observePayResp(this,this);
    }

    /**
     * 余额 判断
     */
    private void showBalance() {
        String price = databind.tvPrice.getText().toString();
        double selfBalance = 0;
        // Without cached user info the balance counts as 0, so any positive price hides the
        // balance checkbox.
        if (CSApplication.getUserInfos() != null) {
            selfBalance = CSApplication.getUserInfos().getUserbalance();
            databind.tvBalance.setText("余额支付（剩余 "+selfBalance+"元）");
        }else {
            databind.tvBalance.setText("余额支付（剩余 0元）");
        }

        // When the price exceeds the balance, the balance text turns grey, its checkbox is hidden
        // and the top-up link appears. For example, price 30 with balance 20.5 takes this branch
        // and price 20 does not; an equal amount counts as enough.
        if (CNNumUtils.caclutSaveOnePoint(Double.parseDouble(price))>selfBalance) {
            databind.tvBalance.setTextColor(Color.parseColor("#7f7f7f"));

            databind.gotoTopup.setVisibility(View.VISIBLE);
            databind.cbYe.setVisibility(View.GONE);
        }else {
            databind.tvBalance.setTextColor(Color.parseColor("#000000"));

            databind.gotoTopup.setVisibility(View.GONE);
            databind.cbYe.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server to add the shown price to the order, then launches the external pay from its
     * reply. From nextStep it is reached only with "1" or "2", because balance goes through
     * yuePay. The body holds appid (for 1 or 2), payType, orderId and addPrice as the raw price
     * text.
     */
    private void addPriceNetWork(String paytype){

        JSONObject data = new JSONObject();
        try {

            if(paytype.equals("1")){
                data.put("appid",appid);
            }else if(paytype.equals("2")){
                data.put("appid",aliid);
            }else if(paytype.equals("0")){
            }
            data.put("payType",paytype);
            data.put("orderId",orderid);
            data.put("addPrice",databind.tvPrice.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = data.toString();
        RequestBody body = RequestBody.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        CNLogUtil.i("加价的数据列表："+jsonString);
        RetrofitNetwork.getInstance().addPrice(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object response) {
                CNLog.PRINTDATA("加价数据成功:"+response.toString());
                String respStr = response.toString();
                String utf = null;
                try {
                    /* URLDecode utf-8 解码 */
                    utf = URLDecoder.decode(respStr,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The reply is URL-decoded, normalized by ErrorJsonStringUtil and turned into a
                // string map. If decoding throws, utf stays null and is passed on as it is.
                String repstr = ErrorJsonStringUtil.getJsonString(utf);//修正数据格式
                Map<String, String> map = CNJsonUtils.jsonToMap(repstr);

                /* 遍历打印 */
                for(Map.Entry<String, String> entry : map.entrySet()){
                    String mapKey = entry.getKey();
                    String mapValue = entry.getValue();
                    CNLog.PRINTDATA("遍历支付信息回调值key："+mapKey+"---value："+mapValue );
                }

                /* 进行支付调起 */
                isStart = false;
                // isStart has just been cleared, so onChanged will act on the coming result. The
                // WeChat values are copied into a new map with the server's "sign" stored as
                // "paySign" and "package" fixed to Sign=WXPay, then serialized to JSON for
                // PayTask.wxPay.
                if (paytype.equals("1")) {//wxpay
                    Map map2 = new HashMap();
                    map2.put("appid", map.get("appid"));
                    map2.put("partnerid", map.get("partnerid"));
                    map2.put("prepayid", map.get("prepayid"));
                    map2.put("noncestr", map.get("noncestr"));
                    map2.put("timestamp", map.get("timestamp"));
                    map2.put("package", "Sign=WXPay");
                    map2.put("paySign", map.get("sign"));
                    String str = CNJsonUtils.map2Json(map2).toString();

                    PayTask.wxPay(PayOrderActivity.this, str, REQUEST_PAY_CODE);

                    CNLog.PRINTDATA("支付信息-参数："+str);
                } else if (paytype.equals("2")) {//alipay
                    // The Alipay string is cut from the raw, undecoded reply. For
                    // "{parameterInfo=abc}", dropping the last character gives
                    // "{parameterInfo=abc", and the part after "parameterInfo=" is "abc". A reply
                    // without that key throws ArrayIndexOutOfBoundsException.
                    String ali = respStr.substring(0,respStr.length()-1).split("parameterInfo=")[1];
                    PayTask.zfbPay(PayOrderActivity.this, ali, REQUEST_PAY_CODE);
                }

                CNLog.PRINTDATA("支付信息："+utf);
            }

            @Override
            public void error(String strErr) {
                // On failure only a toast is shown, and isStart keeps its value.
                CNToast.show(mContext,"提交数据失败:"+strErr);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back goes through the same confirm dialog as the back icon instead of closing at once.
        exitPay();
    }

    private void yuePay(){
        // Balance pay needs a stored pay password. Without one, the user is sent to
        // PasswordSettingActivity and nothing is paid.
        if (CSApplication.getUserInfos() != null && CSApplication.getUserInfos().getPayPassword() != null) {

            new XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PayPopup(mContext, new SelectCouponCallback() {
                        @Override
                        public void select(int index) {
                            // Only index 1 from PayPopup goes on: it fetches a one-time code and
                            // then submits the balance payment with it.
                            if (index == 1) {
                                getPayUniCode("0");
                            }
                        }
                    }))
                    .show();


        } else {
            startActivity(new Intent(this, PasswordSettingActivity.class));
        }
    }

    /**
     * 退出支付确认
     */
    private void exitPay() {
        MessageDialog.build()
                .setStyle(IOSStyle.style())
                .setTheme(DialogX.THEME.LIGHT)
                .setTitle("确认退出支付吗？")
                .setMessage("退出后，您可以在我的订单页面再次发起支付。")
                .setOkButton("继续支付")
                .setCancelButton("退出支付")
                .setOkButtonClickListener((dialog, v) -> {

                    // Continue paying: only the dialog closes and the screen stays.
                    dialog.dismiss();
                    return false;
                })
                .setCancelButtonClickListener((dialog, v) -> {
                    //销毁微信支付页面
                    CNActivityManager.getInstance().finishActivity(WXEntryActivity.class);
                    CNActivityManager.getInstance().finishActivity(WXPayEntryActivity.class);
                    // After both WeChat entry activities held by CNActivityManager are closed, the
                    // dialog and this screen close as well.
                    dialog.dismiss();
                    finish();
                    return false;
                })
                .show();
    }

    private void initListener() {
        databind.gotoTopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//跳转到钱包设置界面
                // Opens WalletActivity to top up. On return, onResume refreshes user info and
                // showBalance updates the row.
                Intent intent1 = new Intent(mContext, WalletActivity.class);
                startActivity(intent1);
            }
        });

        databind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitPay();
            }
        });

        databind.rlBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the row checks the balance box and clears the other two, so exactly one
                // box is checked and payType matches it.
                databind.cbYe.setChecked(true);
                databind.cbWx.setChecked(false);
                databind.cbZfb.setChecked(false);
                payType = 0;
            }
        });

        databind.cbYe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a checkbox directly toggles that box through the widget itself, so only
                // the other two are cleared here.
                databind.cbWx.setChecked(false);
                databind.cbZfb.setChecked(false);
                payType = 0;

            }
        });


        databind.rlWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                databind.cbYe.setChecked(false);
                databind.cbZfb.setChecked(false);
                databind.cbWx.setChecked(true);
                payType = 1;

            }
        });
        databind.cbWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.cbYe.setChecked(false);
                databind.cbZfb.setChecked(false);
                payType = 1;
            }
        });

        databind.rlZfbpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                databind.cbYe.setChecked(false);
                databind.cbZfb.setChecked(true);
                databind.cbWx.setChecked(false);
                payType = 2;
            }
        });
        databind.cbZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.cbYe.setChecked(false);
                databind.cbWx.setChecked(false);
                payType = 2;
            }
        });

        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the int payType to the string code sent to the server; any value other than
                // 0, 1 or 2 leaves "1".
                String paytype = "1";
                if (payType == 0) {
                    paytype = "0";
                } else if (payType == 1) {
                    paytype = "1";
                } else if (payType == 2) {
                    paytype = "2";
                }
                // Wallet top-ups go to initNetWorkForWallet whatever the method. Otherwise,
                // balance asks for the pay password, and WeChat or Alipay either adds to the price
                // (isAdd) or pays the order with an empty uniCode.
                if (isWallet) {
                    //钱包页面来的支付，打开微信支付，并且支付完毕后更新钱包金额再关闭本页面
                    initNetWorkForWallet(paytype);
                } else {
                if (payType == 0) {//余额支付
                    //输入密码，购买运单
                    yuePay();
                } else {
                    if(isAdd){//进行加价功能
                        addPriceNetWork(paytype);
                    }else{
                        initNetWork(paytype,"");
                    }
                }
                }
            }
        });

    }

    /**
     * 获取支付唯一标识
     * @param paytype
     */
    private void getPayUniCode(String paytype){
        // The balance payment is submitted only after the code arrives, and on error it is not
        // sent at all.
        RetrofitNetwork.getInstance().getPayUniCode(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object response) {
                String uniCode = response.toString();
                initNetWork(paytype,uniCode);
                CNLog.PRINTDATA("打印支付唯一标识数据："+response.toString());
            }
            @Override
            public void error(String strErr) {
                CNToast.show(mContext, strErr);
                CNLog.PRINTDATA("获取支付唯一标识数据失败！"+strErr);
            }
        });
    }
    /**
     * payType
     * appid
     * orderId
     * orderType
     * uniCode  余额支付时添加  uniCode
     */
    private void initNetWork(String paytype,String uniCode){

        // Body fields: payType, then appid for "1" and "2", or uniCode and balanceAmount for "0",
        // plus orderId and orderType from the intent.
        JSONObject data = new JSONObject();
        try {
            data.put("payType",paytype);

            if(paytype.equals("1")){
                data.put("appid",appid);
            }else if(paytype.equals("2")){
                data.put("appid",aliid);
            }else if(paytype.equals("0")){
                data.put("uniCode",uniCode);
                // balanceAmount is the price times 100 as an int. If caclutSaveOnePoint returns
                // 12.5, the text handed to StringToInt is "1250.0".
                data.put("balanceAmount", CNNumUtils.StringToInt(CNNumUtils.caclutSaveOnePoint(Double.parseDouble(databind.tvPrice.getText().toString()))*100+""));
            }

            data.put("orderId",orderid);
            data.put("orderType",orderType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = data.toString();
        CNLog.PRINTDATA("打印支付参数："+jsonString);
        RequestBody body = RequestBody.create(jsonString, MediaType.parse("application/json; charset=utf-8"));

        RetrofitNetwork.getInstance().getPayInfo(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object response) {

                Log.d("ricardo======","payinfo"+data.toString() );
                String respStr = response.toString();

                // For balance pay the reply is a map string, not pay parameters. "{completeData=,
                // completed=true}" loses its braces, splits on "completed=" and yields "true". Any
                // other value gives no toast and keeps the screen open.
                if (paytype.equals("0")) {//余额支付无参数
                    CNLog.PRINTDATA("支付打印返回值："+respStr);
                    /* {completeData=, completed=true} */
                    String str = respStr.substring(1,respStr.length()-1).split("completed=")[1];
                    if(str.equals("true")){
                        CNToast.show(mContext,"支付成功！");
                        // On balance success the money-info event lets listeners refresh, then the
                        // success page opens and this screen closes. No external pay runs, so
                        // onChanged plays no part.
                        RxBusUtils.get().postRxEvent("event_update_moneyinfo");
                        startActivity(new Intent(mContext, PayOrderSuccessActivity.class));
                        finish();
                    }

                }else{


                    String utf = null;
                    try {
                        /* URLDecode utf-8 解码 */
                        utf = URLDecoder.decode(respStr,"UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    String repstr = ErrorJsonStringUtil.getJsonString(utf);//修正数据格式
                    CNLog.PRINTDATA("支付打印返回值："+respStr+"\nutf8:"+utf+"\njson:"+repstr);
                    Map<String,String> map = CNJsonUtils.jsonToMap(repstr);


                    /* 遍历打印 */
                    for(Map.Entry<String, String> entry : map.entrySet()){
                        String mapKey = entry.getKey();
                        String mapValue = entry.getValue();
                        CNLog.PRINTDATA("遍历支付信息回调值key："+mapKey+"---value："+mapValue );
                    }



                    /* 进行支付调起 */
                    isStart = false;
                    // Same WeChat and Alipay launch as in addPriceNetWork, built from this reply.
                    if (paytype.equals("1")) {//wxpay
                        Map map2 = new HashMap();
                        map2.put("appid", map.get("appid"));
                        map2.put("partnerid", map.get("partnerid"));
                        map2.put("prepayid", map.get("prepayid"));
                        map2.put("noncestr", map.get("noncestr"));
                        map2.put("timestamp", map.get("timestamp"));
                        map2.put("package", "Sign=WXPay");
                        map2.put("paySign", map.get("sign"));
                        String str = CNJsonUtils.map2Json(map2).toString();

                        PayTask.wxPay(PayOrderActivity.this, str, REQUEST_PAY_CODE);

                        CNLog.PRINTDATA("支付信息-参数："+str);
                    } else if (paytype.equals("2")) {//alipay
                        /*去除末尾的"}"符号*/
                        String ali = respStr.substring(0,respStr.length()-1).split("parameterInfo=")[1];
                        // The Alipay string is whatever follows "parameterInfo=" in the raw reply,
                        // as traced in addPriceNetWork.
                        PayTask.zfbPay(PayOrderActivity.this, ali, REQUEST_PAY_CODE);
                    }
                    CNLog.PRINTDATA("支付信息："+utf);
                }

            }
            @Override
            public void error(String strErr) {
                Log.d("ricardo======","payinfo erroe"+data.toString() );
                // Errors show the server text in a toast. isStart stays true, so no later pay
                // result is acted on.
                CNToast.show(mContext, strErr);
                CNLog.PRINTDATA("支付信息："+"错误:" + strErr);
            }
        });
    }


    /**
     * @param paytype 0余额 1微信 2支付宝
     */
    private void initNetWorkForWallet(String paytype) {
        // Wallet top-up asks for pay parameters with orderType fixed to "8" and no orderId.
        // rechargeAmount is the price times 100, computed the same way as balanceAmount in
        // initNetWork.
        JSONObject data = new JSONObject();

        try {
            if (paytype.equals("1")) {
                data.put("appid", appid);
            } else if (paytype.equals("2")) {
                data.put("appid", aliid);
            }
            data.put("payType", paytype);
            double price = Double.parseDouble(databind.tvPrice.getText().toString());
            int finalPrice = CNNumUtils.StringToInt(CNNumUtils.caclutSaveOnePoint(price) * 100 + "");
            // walletValue keeps the amount in yuan, not the times-100 figure, for the Event posted
            // in onChanged.
            walletValue = CNNumUtils.caclutSaveOnePoint(price);
            data.put("rechargeAmount", finalPrice);
            data.put("orderType", "8");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonString = data.toString();
        CNLog.PRINTDATA("打印支付参数：" + jsonString);
        RequestBody body = RequestBody.create(jsonString, MediaType.parse("application/json; charset=utf-8"));

        RetrofitNetwork.getInstance().getPayInfo(mContext,body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object response) {
                String respStr = response.toString();

                // A "0" reply is only logged here: nothing is launched and isStart stays true.
                if (paytype.equals("0")) {//余额支付无参数
                    CNLog.PRINTDATA("支付打印返回值：" + respStr);
                } else {
                    String utf = null;
                    try {
                        /* URLDecode utf-8 解码 */
                        utf = URLDecoder.decode(respStr, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    String repstr = ErrorJsonStringUtil.getJsonString(utf);//修正数据格式
                    CNLog.PRINTDATA("支付打印返回值：" + respStr + "\nutf8:" + utf + "\njson:" + repstr);
                    Map<String, String> map = CNJsonUtils.jsonToMap(repstr);


                    /* 遍历打印 */
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        String mapKey = entry.getKey();
                        String mapValue = entry.getValue();
                        CNLog.PRINTDATA("遍历支付信息回调值key：" + mapKey + "---value：" + mapValue);
                    }


                    /* 进行支付调起 */
                    isStart = false;
                    // WeChat and Alipay are launched as in addPriceNetWork.
                    if (paytype.equals("1")) {//wxpay
                        Map map2 = new HashMap();
                        map2.put("appid", map.get("appid"));
                        map2.put("partnerid", map.get("partnerid"));
                        map2.put("prepayid", map.get("prepayid"));
                        map2.put("noncestr", map.get("noncestr"));
                        map2.put("timestamp", map.get("timestamp"));
                        map2.put("package", "Sign=WXPay");
                        map2.put("paySign", map.get("sign"));
                        String str = CNJsonUtils.map2Json(map2).toString();

                        PayTask.wxPay(PayOrderActivity.this, str, REQUEST_PAY_CODE);

                        CNLog.PRINTDATA("支付信息-参数：" + str);
                    } else if (paytype.equals("2")) {//alipay
                        /*去除末尾的"}"符号*/
                        String ali = respStr.substring(0, respStr.length() - 1).split("parameterInfo=")[1];
                        PayTask.zfbPay(PayOrderActivity.this, ali, REQUEST_PAY_CODE);
                    }
                    CNLog.PRINTDATA("支付信息：" + utf);
                }

            }

            @Override
            public void error(String strErr) {
                CNToast.show(mContext, strErr);
                CNLog.PRINTDATA("支付信息：" + "错误");
            }
        });
    }



    @Override
    public void onResume() {

        super.onResume();
        // Reloads user info on every resume and recomputes the balance row from it, so a top-up
        // made in WalletActivity shows on return.
        RetrofitNetwork.getInstance().getLoginUesrInfo(mContext, userInfos -> showBalance());
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).
                autoStatusBarDarkModeEnable(true, 0.2f).
                autoNavigationBarDarkModeEnable(true, 0.2f).
                init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops receiving pay results, matching observePayResp in initData.
        CommonPaySdk.getMe().unObservePayResp(this);

        //销毁微信支付页面
        CNActivityManager.getInstance().finishActivity(WXEntryActivity.class);
        // The WeChat entry activities are closed together with this screen, as in exitPay.
        CNActivityManager.getInstance().finishActivity(WXPayEntryActivity.class);
    }


    @Override
    public void onChanged(ComplexPayResp complexPayResp) {
        // Results that come while isStart is still true, before any request in this run launched a
        // pay, are dropped.
        if (isStart) {
            return;
        }
//        结果回调	0：支付取消、-1：支付成功、-2：未安装微信、-3：支付失败
        CNLog.PRINTDATA("--> 支付结果："+"complexPayResp = ", complexPayResp);

        // payMode 1 is handled as the WeChat branch with the codes listed above; every other mode
        // takes the second branch.
        String trade = complexPayResp.payMode+"";
        int status = complexPayResp.respCode;

        // res starts as the cancel text, so the cancel codes (0 here, 6001 in the other branch)
        // show it unchanged. Unlisted codes only log "支付失败" with no toast.
        String res = "支付被取消了";
        if (trade.equals("1")) {
            if (status == -3) {//支付失败
                res = "支付失败";
                CNToast.show(mContext, res);
            } else if (status == -2) {//支付失败,未安装微信APP
                res = "支付失败,未安装微信APP";
                CNToast.show(mContext, res);
            } else if (status == -1) {
                // On success the steps are the data-update event, the success page and the update
                // broadcast, plus, for wallet top-ups, the money events carrying walletValue; then
                // this screen finishes.
                RxBusUtils.get().postRxEvent("event_update_datas");
                startActivity(new Intent(this, PayOrderSuccessActivity.class));
                CNBroadcastUtils.sendUpdateCmd(mContext);

                /* 如果是钱包页面的支付过来的，那么支付结束后，发送广播，让钱包页面更新预期值*/
                if(isWallet){
                    // The Event carries "pay" and walletValue as text, e.g. "50.0" for a top-up of
                    // 50.
                    Event event = new Event("pay",walletValue+"");
                    RxBusUtils.get().postRxEvent("event_update_moneyinfo");
                    RxBusUtils.get().post("event_update_moneyinfo2",event);
                    CNLog
                            .PRINTDATA("打印更新了金额数据："+"发送了消息");
                }

                finish();
                res = "支付成功";
            } else if (status == 0) {
                CNToast.show(mContext, res);
            } else {
                res = "支付失败";
            }
            CNLog.PRINTDATA("支付结果："+res+"-支付状态码：" + status);
        } else {
            if (status == -3) {//支付失败
                res = "支付失败";
                CNToast.show(mContext, res);
            } else if (status == -1) {
                RxBusUtils.get().postRxEvent("event_update_datas");
                startActivity(new Intent(this, PayOrderSuccessActivity.class));
                CNBroadcastUtils.sendUpdateCmd(mContext);
                finish();
                res = "支付成功";


            } else if (status == 6001) {
                CNToast.show(mContext, res);
            } else {
                res = "支付失败";
            }
            CNLog.PRINTDATA("支付结果：" + res+"-支付状态码：" + status);
        }


    }


    /**
     * Both owner hooks are empty, so nothing is cancelled here when the base class calls them.
     */
    @Override
    public void ownerToCancelHintDialog() {

    }

    @Override
    public void ownerToCancelLoadingRequest() {

    }
}
