/*
 * Starts app payments. wxPay parses the server's prepay JSON into a WeChat PayReq and sends it to
 * the installed WeChat app. zfbPay calls the Alipay SDK on a background thread and turns its
 * resultStatus into a response code. Every early failure is reported through post, on the calling
 * thread for WeChat and on the worker thread for Alipay.
 */
package com.lorvivan.ylzcustomer.pay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.lorvivan.ylzcustomer.app.CSApplication;
import com.predictor.library.pay.sdk.ComplexPayResp;
import com.predictor.library.pay.sdk.utils.CommonPaySdk;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Starts a payment in the WeChat or Alipay app. Results are posted through CommonPaySdk as
 * ComplexPayResp (payMode 1 WeChat, 2 Alipay; respCode -1 success, 0 or 6001 cancel, -2 WeChat
 * not installed, -3 failure). A WeChat result arrives later through WXPayEntryActivity.
 * requestCode is kept for the callers; neither SDK uses it.
 */
public class PayTask {
    /**
     * Pay modes carried by ComplexPayResp so listeners know which SDK answered.
     */
    private static final int MODE_WX = 1;
    private static final int MODE_ALI = 2;

    /**
     * jsonParams holds appid, partnerid, prepayid, noncestr, timestamp, package and sign (or
     * paySign) of the prepaid order.
     */
    public static void wxPay(Activity activity, String jsonParams, int requestCode) {
        // Built on each call with the app's WeChat id; no api object is kept between payments.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, CSApplication.WX_APP_ID);
        // The install check comes before parsing, so a missing app is reported as -2 even when
        // jsonParams is bad.
        if (!api.isWXAppInstalled()) {
            post(MODE_WX, -2);
            return;
        }
        if (jsonParams == null) {
            post(MODE_WX, -3);
            return;
        }
        PayReq req = new PayReq();
        try {
            JSONObject json = new JSONObject(jsonParams);
            // Falls back to the app's own id when the JSON has no appid.
            req.appId = json.optString("appid", CSApplication.WX_APP_ID);
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            // Defaults to "Sign=WXPay" when the server omits package.
            req.packageValue = json.optString("package", "Sign=WXPay");
            // Uses sign when present, even if empty, and paySign otherwise; with neither, the sign
            // is "".
            req.sign = json.has("sign") ? json.optString("sign") : json.optString("paySign");
        } catch (JSONException e) {
            post(MODE_WX, -3);
            return;
        }
        // Registers the app id before sendReq, so the request goes out under this app's
        // registration.
        api.registerApp(CSApplication.WX_APP_ID);
        // false means the request did not reach WeChat, so -3 is posted at once. On true nothing
        // is posted here and the result comes later.
        if (!api.sendReq(req)) {
            post(MODE_WX, -3);
        }
    }

    /**
     * orderInfo is the signed order string from the server. The Alipay call blocks, so it runs on
     * its own thread. Without the Alipay app it fails (the SDK is not asked to turn to Alipay's
     * web pages).
     */
    public static void zfbPay(final Activity activity, final String orderInfo, int requestCode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status = null;
                try {
                    // A missing Alipay app skips the SDK and leaves result null, which ends as -3
                    // below.
                    Map<String, String> result = isAliPayInstalled(activity) ? new com.alipay.sdk.app.PayTask(activity).payV2(orderInfo, true) : null;
                    status = result == null ? null : result.get("resultStatus");
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // Maps "9000" to -1 and "6001" to 6001. Every other status, such as a pending
                // "8000" or a null status, posts -3.
                if ("9000".equals(status)) {
                    post(MODE_ALI, -1);
                } else if ("6001".equals(status)) {
                    post(MODE_ALI, 6001);
                } else {
                    post(MODE_ALI, -3);
                }
            }
        }).start();
    }

    public static boolean isAliPayInstalled(Context context) {
        try {
            // Asks the package manager for Alipay's package name; a NameNotFoundException means
            // the app is not installed.
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void post(int payMode, int respCode) {
        CommonPaySdk.getMe().postPayResp(new ComplexPayResp(payMode, respCode));
    }
}
