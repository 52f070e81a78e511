/*
 * Drives the sign-in path on a real layout. It starts with the launcher's MainActivity, then the
 * login screen that activity started, then a fresh MainActivity, each built by Robolectric from
 * the intent the previous screen fired. Host.install runs first so the app talks to SERVER. SERVER
 * then supplies the SMS code typed into the form. Each waitFor polls until an asynchronous answer
 * has landed, and save draws the window after each step.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.lorvivan.ylzcustomer.Host.SERVER;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): with the server replacement running, launches the manifest's
 * launcher activity under Robolectric, answers its permission request, logs in on the screen it
 * opens and comes back to the home tab, saving a screenshot of each screen under target/screens.
 * Not a test: run it with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final String PHONE = "13900000000";

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Installed before any activity is built, so every screen below starts against Host's
        // server.
        Host.install(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Both storage permissions are answered as granted, since 0 is
        // PackageManager.PERMISSION_GRANTED. The intent read next is the one the launcher fires
        // after this.
        main.onRequestPermissionsResult(0x10, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0, 0});
        save(main, "1-launch");

        // getNextStartedActivity removes the intent from the queue, so the later lookup for the
        // home intent sees only what login fired.
        Intent loginIntent = shadowOf(app).getNextStartedActivity();
        // The login class is read from the intent rather than named, so the flow follows whatever
        // screen the launcher opens.
        Activity login = Robolectric.buildActivity(loginClass(loginIntent), loginIntent).setup().get();
        save(login, "2-login");
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.btn_msg_code).performClick();
        // The code is requested asynchronously. The wait ends once SERVER holds a code for this
        // phone, and that same value is typed next.
        waitFor(() -> SERVER.smsCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(SERVER.smsCode(PHONE));
        save(login, "3-login-filled");
        login.findViewById(R.id.login_tv).performClick();
        // Login finishing is the sign that it has fired the home intent taken next.
        waitFor(login::isFinishing);

        Intent homeIntent = shadowOf(app).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(MainActivity.class, homeIntent).setup().get();
        RecyclerView orders = home.findViewById(R.id.recyclerview);
        // Either the order list or the empty picture counts as loaded, so the run passes with or
        // without orders.
        waitFor(() -> orders.getVisibility() == View.VISIBLE || home.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        save(home, "4-home");

        Host.click(home.getWindow().getDecorView(), "我的");
        TextView phone = home.findViewById(R.id.tv_phone);
        // tv_phone filling with the logged-in number shows that the 我的 page has loaded its user
        // data.
        waitFor(() -> PHONE.equals(phone.getText().toString()));
        save(home, "5-mine");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loginClass(Intent intent) {
        try {
            // A component name with no matching class ends the run with an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. GraphicsMode NATIVE is what makes the
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on the first save and leaves it alone afterwards.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
