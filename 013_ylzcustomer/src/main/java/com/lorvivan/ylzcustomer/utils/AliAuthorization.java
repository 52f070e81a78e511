package com.lorvivan.ylzcustomer.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.lorvivan.ylzcustomer.pay.PayTask;
import com.predictor.library.pay.sdk.AuthorizationCallback;
import com.predictor.library.pay.sdk.Info;
import com.predictor.library.pay.sdk.utils.AuthResult;

import java.util.Map;

public class AliAuthorization {
    /**
     * 授权
     *
     * @param context  发起授权的Activity
     * @param authInfo 授权参数
     * @param callback 请求回调
     * @return 参数检查结果
     */
    public static String getAuthorization(final Activity context, final String authInfo,
                                          final AuthorizationCallback callback) {
        // Empty or null info returns at once, with no thread started and the callback never
        // called.
        if (TextUtils.isEmpty(authInfo)) {
            return "参数错误: info需要配置";
        }
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // authV2 blocks until the user finishes, so it must stay off the main thread.
                // Without the Alipay app there is no authorisation (reported as a failure).
                Map<String, String> result = PayTask.isAliPayInstalled(context) ? new AuthTask(context).authV2(authInfo, true) : null;
                AuthResult authResult = new AuthResult(result, true);
                // Success needs both status "9000" and code "200"; anything else is reported as
                // failure.
                if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    Info info = new Info("授权成功", authResult);
                    // The callback runs on the worker thread, so UI work must be posted back.
                    callback.callback(info);
                } else {
                    Info info = new Info("授权失败", authResult);
                    callback.callback(info);
                }
            }
        };

        // 在子线程中调用授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();

        // This only means the parameters were accepted, not that authorisation succeeded.
        return "参数正常";
    }
}
