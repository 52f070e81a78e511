/*
 * Drives the login flow under Robolectric. A launch with no stored token must lead to the login
 * screen. A phone number plus the code the test server issued must log in, store a token and reach
 * the home tab with the user's orders. An empty phone or a wrong code must be refused with a
 * toast, with no new screen and no token. Each test fills fields through type, clicks the buttons,
 * and waits on server state or the screen finishing before it reads the next started activity and
 * the "token" preferences.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;



import static com.lorvivan.ylzcustomer.Host.SERVER;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The Robolectric application is shared by every check: its shadow records started activities
     * and its "token" preferences hold the session.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noSession() {
        // Both the static field and the setter are cleared, so neither the in-memory value nor
        // whatever the setter keeps can carry a session from an earlier test.
        Host.install(app);
        CSApplication.token = null;
        CSApplication.setToken(null);
    }

    @Test
    public void launchWithoutTokenOpensLogin() {
        // The package's launcher intent starts MainActivity the way a tap on the app icon would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // the user allows the storage permissions the screen asks for
        main.onRequestPermissionsResult(0x10, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0, 0});

        // No token is set, so after the grant the only screen the app may start is the login
        // screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginWithIssuedCodeListsTheUsersOrdersOnTheHomeTab() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        login.findViewById(R.id.btn_msg_code).performClick();
        // The code request is answered asynchronously, so the test waits until the server holds a
        // code for this number before it reads it.
        waitFor(() -> SERVER.smsCode("13800000001") != null);
        type(login, R.id.et_code, SERVER.smsCode("13800000001"));
        login.findViewById(R.id.login_tv).performClick();
        // A successful login finishes the login screen, so finishing is the signal that the home
        // intent has been started.
        waitFor(login::isFinishing);

        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(app.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "").length() > 0);

        // The order is submitted after login. A fresh MainActivity is then built from the captured
        // home intent, and its list must settle at exactly one row.
        Host.submitOrder(app, "文件");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_msg_code).performClick();
        // With no phone number, both the code button and the login button give the same toast,
        // even though a code is typed.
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
        // Picks a code that cannot match the issued one: if the server issued 000000 the test
        // types 111111, otherwise it types 000000.
        String wrong = SERVER.smsCode("13800000002").equals("000000") ? "111111" : "000000";
        type(login, R.id.et_code, wrong);
        login.findViewById(R.id.login_tv).performClick();
        // The refusal arrives from the server, so the test waits for the toast before it checks
        // that no screen opened and the token is still empty.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", app.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", ""));
    }

    /**
     * Sets the text directly, without key events, which is enough for screens that read the field
     * when a button is clicked.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
