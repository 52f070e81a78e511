/*
 * Holds one WeChat OpenSDK handle registered under the app id and uses it to send web page cards.
 * getInstance builds the handle from the application context on the first call; later calls ignore
 * their context. Callers can check isSupportWX before shareUrl, which wraps the link, title,
 * description and optional thumbnail into a SendMessageToWX request for the chosen scene.
 */
package com.lorvivan.ylzcustomer.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorvivan.ylzcustomer.app.CSApplication;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares web links to WeChat through the WeChat OpenSDK. WeChat's answer comes back to
 * WXEntryActivity.
 */
public class WeChatShareUtil {
    private static final int THUMB_SIZE = 150;
    private static WeChatShareUtil instance;
    private final IWXAPI api;

    private WeChatShareUtil(Context context) {
        // registerApp runs once here, before any sendReq made through this handle.
        api = WXAPIFactory.createWXAPI(context, CSApplication.WX_APP_ID, false);
        api.registerApp(CSApplication.WX_APP_ID);
    }

    public static WeChatShareUtil getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the static handle does not hold on to an
            // activity.
            instance = new WeChatShareUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * True when WeChat is installed and new enough to share to moments.
     */
    public boolean isSupportWX() {
        // Returns false when WeChat is absent, and also for versions below the moments level even
        // when only a chat share is wanted.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    /**
     * Sends the link as a web page card to scene (SendMessageToWX.Req.WXSceneSession for a chat,
     * WXSceneTimeline for moments); thumb is shrunk to the card's thumbnail size and may be null.
     * Returns whether WeChat was reached.
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // Scales to 150x150 with filtering and ignores the source's aspect ratio, so
            // non-square images are stretched.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each transaction string distinct. WeChat echoes it in its response,
        // so the response can be matched to this request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // true only means the request reached WeChat, not that the user finished sharing.
        return api.sendReq(req);
    }
}
