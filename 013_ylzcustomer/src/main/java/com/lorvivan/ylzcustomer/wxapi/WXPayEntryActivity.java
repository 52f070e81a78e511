/*
 * Turns WeChat's payment callback into the pay library's own result. onCreate builds the API and
 * lets it dispatch the launching intent. onNewIntent sends later intents through the same api
 * field. onResp maps the WeChat code, posts it to the CommonPaySdk singleton and then closes the
 * screen.
 */
package com.lorvivan.ylzcustomer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvivan.ylzcustomer.app.CSApplication;
import com.predictor.library.pay.sdk.ComplexPayResp;
import com.predictor.library.pay.sdk.utils.CommonPaySdk;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's answer to a payment and posts it through CommonPaySdk as a WeChat
 * ComplexPayResp: errCode 0 becomes -1 (paid), -2 becomes 0 (cancelled), anything else -3
 * (failed). An intent WeChat did not send closes the screen at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, CSApplication.WX_APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type post nothing, but they still reach the finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int respCode;
            if (resp.errCode == 0) {
                respCode = -1;
            } else if (resp.errCode == -2) {
                respCode = 0;
            } else {
                respCode = -3;
            }
            // The first argument, 1, is the same for every WeChat answer and only respCode varies.
            // For example, errCode -2 arrives here as 0 and errCode -5 as -3.
            CommonPaySdk.getMe().postPayResp(new ComplexPayResp(1, respCode));
        }
        // finish runs for every response, so the screen is gone once WeChat has answered.
        finish();
    }
}
