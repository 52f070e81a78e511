package com.lorvivan.ylzcustomer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.Bean.TcExpressOrder;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.net.RetrofitService;
import com.lorvivan.ylzcustomer.ui.LoginActivity;
import com.predictor.library.net.RetrofitUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

import appserver.AppServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device as the app meets it under Robolectric: the app's server replacement, started once on
 * a free port of this machine, an installed package that carries a signing certificate, and a wait
 * that runs the main looper while requests are answered on background threads.
 */
final class Host {
    static final AppServer SERVER;

    static {
        try {
            SERVER = AppServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.server", SERVER.url());
        // the device stands at 苏州中心
        System.setProperty("app.location", "31.3170,120.6690,苏州");
    }

    private Host() {
    }

    static void install(Application app) {
        // answers to an earlier test's requests are not delivered into this one
        try {
            Field running = RetrofitUtil.class.getDeclaredField("disposables");
            running.setAccessible(true);
            ((CompositeDisposable) running.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{0x30, 0x01, 0x02})};
    }

    /** Logs the phone in on the login screen and opens the home screen it goes back to. */
    static ActivityController<MainActivity> logIn(Application app, String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_msg_code).performClick();
        waitFor(() -> SERVER.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(SERVER.smsCode(phone));
        login.findViewById(R.id.login_tv).performClick();
        waitFor(login::isFinishing);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** A same-city order, submitted as the order form does; answers its id. */
    static String submitOrder(Application app, String goodsName) {
        return submitOrder(app, goodsName, null);
    }

    static String submitOrder(Application app, String goodsName, Integer couponId) {
        TcExpressOrder order = new TcExpressOrder();
        order.setCouponId(couponId);
        order.setOrderType(1);
        order.setSendCityName("苏州");
        order.setSendAddress("苏州中心");
        order.setSendName("张三");
        order.setSendPhone("13400000001");
        order.setSendLat("31.3170");
        order.setSendLon("120.6690");
        order.setReceiverCityName("苏州");
        order.setReceiverAddress("苏州站");
        order.setReceiverName("李四");
        order.setReceiverPhone("13400000002");
        order.setReceiverLat("31.3300");
        order.setReceiverLon("120.6100");
        order.setGoodsName(goodsName);
        order.setGoodsWeight("1");
        order.setDist(4.5);
        RequestBody body = RequestBody.create(new Gson().toJson(order), MediaType.parse("application/json; charset=utf-8"));
        AtomicReference<Object> orderId = new AtomicReference<>();
        RetrofitNetwork.getInstance().submitTcExpressOrder(app, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                orderId.set(data);
            }

            @Override
            public void error(String message) {
                orderId.set(new AssertionError(message));
            }
        });
        waitFor(() -> orderId.get() != null);
        return (String) orderId.get();
    }

    /** Taps the view showing text, as a finger would: the nearest clickable view holding it. */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen the app asked to open last, started as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the popup's window takes key input, as its text fields need. */
    static boolean takesKeys(PopupWindow popup) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
        return (params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0;
    }

    /** The back key pressed while the popup has the focus. */
    static void back(PopupWindow popup) {
        View window = popup.getContentView().getRootView();
        shadowOf(Looper.getMainLooper()).idle();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Waits until no request of the app is running and its answer has been handled. */
    static void quiet() {
        try {
            Field field = RetrofitService.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) ((Retrofit) field.get(RetrofitService.getInstance())).callFactory();
            // a request is handed to OkHttp on a background thread: idle means idle for a while
            long[] idleSince = {System.currentTimeMillis()};
            waitFor(() -> {
                if (client.dispatcher().runningCallsCount() > 0 || client.dispatcher().queuedCallsCount() > 0) {
                    idleSince[0] = System.currentTimeMillis();
                }
                return System.currentTimeMillis() - idleSince[0] > 300;
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
