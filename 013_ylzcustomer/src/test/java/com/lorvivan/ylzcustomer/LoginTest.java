package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.Bean.TcExpressOrder;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.net.RetrofitService;
import com.lorvivan.ylzcustomer.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.lorvivan.ylzcustomer.Host.SERVER;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noSession() {
        Host.install(app);
        CSApplication.token = null;
        CSApplication.setToken(null);
    }

    @Test
    public void launchWithoutTokenOpensLogin() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // the user allows the storage permissions the screen asks for
        main.onRequestPermissionsResult(0x10, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0, 0});

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginWithIssuedCodeListsTheUsersOrdersOnTheHomeTab() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        login.findViewById(R.id.btn_msg_code).performClick();
        waitFor(() -> SERVER.smsCode("13800000001") != null);
        type(login, R.id.et_code, SERVER.smsCode("13800000001"));
        login.findViewById(R.id.login_tv).performClick();
        waitFor(login::isFinishing);

        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(app.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "").length() > 0);

        submitOrder("苏州");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_msg_code).performClick();
        assertEquals("请填写手机号！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_code, "123456");
        login.findViewById(R.id.login_tv).performClick();
        assertEquals("请填写手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wrongCodeIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000002");
        login.findViewById(R.id.btn_msg_code).performClick();
        waitFor(() -> SERVER.smsCode("13800000002") != null);
        String wrong = SERVER.smsCode("13800000002").equals("000000") ? "111111" : "000000";
        type(login, R.id.et_code, wrong);
        login.findViewById(R.id.login_tv).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", app.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", ""));
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void submitOrder(String city) {
        TcExpressOrder order = new TcExpressOrder();
        order.setOrderType(1);
        order.setSendCityName(city);
        order.setReceiverCityName(city);
        order.setGoodsName("文件");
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
        assertTrue(orderId.get() instanceof String);
    }
}
