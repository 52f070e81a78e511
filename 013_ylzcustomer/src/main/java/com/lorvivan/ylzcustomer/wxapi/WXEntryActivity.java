/*
 * Closes WeChat's callback screen for shares and other requests. onCreate builds the WeChat API
 * from the app's WX_APP_ID and hands it the launching intent. onResp then finishes the activity
 * whatever the answer was.
 */
package com.lorvivan.ylzcustomer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvivan.ylzcustomer.app.CSApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's answers to shares and other requests; nothing waits on them, so the screen
 * just closes. An intent WeChat did not send closes it at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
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
        // setIntent keeps getIntent in step with the latest delivery. The api field set in
        // onCreate parses it, so onNewIntent relies on onCreate having run first.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response ends the screen, successful or not.
        finish();
    }
}
