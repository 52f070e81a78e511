/*
 * Serves as the process-wide application object and holds shared session state in static fields. A
 * static block installs SmartRefreshLayout's default header and footer factories and sets the
 * payment app IDs before any instance exists. onCreate then publishes the instance, starts
 * tracking activities, forwards the token to RetrofitService and sets up WeChat, Fresco and XUtil.
 * The lifecycle callbacks keep a list of live activities, which toLogin unwinds. User id, phone
 * and user info are read and written through static accessors.
 */
package com.lorvivan.ylzcustomer.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.predictor.library.base.CNBaseApp;
import com.predictor.library.pay.sdk.CommonPayConfig;
import com.predictor.library.utils.CNLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.rxutil2.logs.RxLog;
import com.xuexiang.xutil.XUtil;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.net.RetrofitService;
import com.lorvivan.ylzcustomer.ui.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class CSApplication extends CNBaseApp implements Application.ActivityLifecycleCallbacks{
    public static final boolean DEBUG_MODE = false;
    /**
     * Set in onCreate, so it is null until the application object has been created.
     */
    public static CSApplication app;
    public static int USERID;
    public static IWXAPI api;
    public static String WX_APP_ID;
    public static String AliPay_APP_ID;

    public static  String userPhone;
    public static  String token;
    public static UserInfos userInfos;
    /**
     * Holds live activities in creation order: onActivityCreated appends, onActivityDestroyed
     * removes, and toLogin empties it from the end. The list is not synchronized, so it relies on
     * lifecycle callbacks arriving on the main thread.
     */
    private List<Activity> activities=new ArrayList<>();
    static {

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return  new FalsifyFooter(context);
            }
        });
        // Assigned in the static initializer, which runs before onCreate, so initWXAPP already
        // sees WX_APP_ID when it copies the ID into CommonPayConfig.
        WX_APP_ID ="WX_APP_ID_PLACEHOLDER";
        AliPay_APP_ID = "ALIPAY_APP_ID_PLACEHOLDER";
    }
    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        registerActivityLifecycleCallbacks(this);
        // Re-applies to the Retrofit header whatever value the static token field holds at
        // startup.
        setToken(token);
        initWXAPP();
        MultiDex.install(this);
        Fresco.initialize(this);
        XUtil.init(this);
        RxLog.debug(true);
    }

    /**
     * Creates the IWXAPI kept in the static api field and registers it with the same app ID that
     * the payment config receives.
     */
    private void initWXAPP() {
        CommonPayConfig.WX_APP_ID = WX_APP_ID;
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID,false);
        api.registerApp(WX_APP_ID);
    }

    /**
     * Logs only whether a token is present, masked as ***, and passes the raw value to
     * RetrofitService as the request header; the static token field is not updated here.
     */
    public static void setToken(String s) {
        CNLog.PRINTDATA("打印token："+(s == null ? null : "***"));
        RetrofitService.getInstance().setHeader(s);
    }

    /**
     * Finishes every tracked activity from newest to oldest, removing each one from the list, then
     * starts LoginActivity from the last one handled, which is the oldest. With an empty list, a
     * stays null and nothing is started.
     */
    public void toLogin(){
        Activity a=null;
        for (int i = activities.size()-1; i >=0 ; i--) {
            a =activities.remove(i);
            a.finish();
        }
        if (a!=null){
            Intent intent = new Intent(a, LoginActivity.class);
            a.startActivity(intent);
        }

    }

    @Override
    public String[] setBaseUrl() {
        return new String[]{"https://app.example/", "https://app.example/"};
    }
    @Override
    public String setBuglyKey() {
        return "BUGLY_KEY_PLACEHOLDER";
    }

    @Override
    public boolean setDebug() {
        return DEBUG_MODE;
    }
    /**
     获取userid
     */
    public static int getUSERID() {
        return USERID;
    }
    public static void setUSERID(int userid) {
        USERID = userid;
    }
    public static String getUserPhone() {
        return userPhone;
    }
    public static void setUserPhone(String userPhone) {
        CSApplication.userPhone = userPhone;
    }
    public static UserInfos getUserInfos() {
        return userInfos;
    }
    public static void setUserInfos(UserInfos userInfos) {
        CSApplication.userInfos = userInfos;
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // For an activity that toLogin has already removed, List.remove finds nothing, so the
        // second removal has no effect.
        activities.remove(activity);
    }

}
