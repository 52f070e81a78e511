/*
 * Drives the account side of the app under Robolectric. Each test logs a fresh phone number in
 * through Host, opens the 我的 tab of MainActivity and clicks through rows, dialogs and follow-on
 * screens. Results are read from Robolectric shadows: the next started activity, the latest dialog
 * and the latest toast. Server answers arrive later, so waitFor polls until they show in the
 * views. pick supplies certification photos by resetting the gallery's double-tap clock and
 * handing a written file straight to the picture selector's result callback, and type fills the
 * six single-digit code boxes. Tests that need a code read it from SERVER and first try a code
 * that differs from it.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.ui.CustomerActivity;
import com.lorvivan.ylzcustomer.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import static com.lorvivan.ylzcustomer.Host.SERVER;
import static com.lorvivan.ylzcustomer.Host.click;
import static com.lorvivan.ylzcustomer.Host.logIn;
import static com.lorvivan.ylzcustomer.Host.next;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab and the account screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Robolectric's application for the current test; every SharedPreferences read and shadow
     * lookup below goes through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // Runs before each test, so Host is installed on this test's application before any logIn
        // or SERVER call.
        Host.install(app);
    }

    /**
     * Logs the phone in, switches to the 我的 tab by its label and returns the controller, so a test
     * can later pause and resume the activity.
     */
    private ActivityController<MainActivity> mineTab(String phone) {
        ActivityController<MainActivity> main = logIn(app, phone);
        click(main.get().getWindow().getDecorView(), "我的");
        TextView phoneView = main.get().findViewById(R.id.tv_phone);
        // The tab has received the profile once its phone field shows the number just logged in,
        // so tests may read the tab only after this.
        waitFor(() -> phone.equals(phoneView.getText().toString()));
        return main;
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity main = mineTab("13700000001").get();
        // A freshly logged-in user starts uncertified.
        assertEquals("未实名认证", ((TextView) main.findViewById(R.id.tv_certified)).getText().toString());
        // Screens in the order their rows appear, with 消息 and 退出登录 left out. The count must equal
        // the number of clicked rows, which is checked after the loop.
        Class<?>[] screens = {MyAccountActivity.class, WalletActivity.class, MyCouponActivity.class, CoinActivity.class,
                InviteHasMoneyActivity.class, MyInvoiceActivity.class, AddressBookActivity.class, UsuallyLineActivity.class,
                CollectionDriverActivity.class, CustomerActivity.class, MyAppealActivity.class,
                MySuggestionActivity.class, NearbyHelpActivity.class, CalculateActivity.class,
                HelpMeBuyActivity.class, CaptureActivity.class, GoodsMoveActivity.class, DataGetActivity.class, MessageNotificationActivity.class,
                AboutUsActivity.class};
        LinearLayout rows = main.findViewById(R.id.rows);
        int screen = 0;
        // Every child of the rows layout is cast to TextView, so a child of another kind fails the
        // test with a ClassCastException.
        for (int i = 0; i < rows.getChildCount(); i++) {
            String title = ((TextView) rows.getChildAt(i)).getText().toString();
            if (title.equals("消息") || title.equals("退出登录")) {
                continue;
            }
            // Clearing the queue makes next(app) return the activity started by this click, not
            // one left from login or an earlier row.
            shadowOf(app).clearNextStartedActivities();
            rows.getChildAt(i).performClick();
            // The row title is the failure message, so a wrong screen names its row. screen
            // advances only for rows that were clicked.
            assertEquals(title, screens[screen++], next(app).getClass());
        }
        // Fails when fewer rows were clicked than screens listed. Extra rows would already have
        // thrown ArrayIndexOutOfBoundsException on screens.
        assertEquals(screens.length, screen);
    }

    @Test
    public void logOutReturnsToLoginAndTheOldTokenIsRefused() {
        MainActivity main = mineTab("13700000002").get();
        // Keeps the session token stored under key token so it can be written back after logout.
        String token = app.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "");
        shadowOf(app).clearNextStartedActivities();
        click(main.getWindow().getDecorView(), "退出登录");
        // Logout is asynchronous, and the activity finishing shows it is done. Only then are
        // LoginActivity and the emptied token checked.
        waitFor(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", app.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", ""));

        // the old token, put back, no longer lists the orders: the app goes to login again
        app.getSharedPreferences("token", Context.MODE_PRIVATE).edit().putString("token", token).commit();
        // A new MainActivity holding the restored token must finish and start LoginActivity
        // itself, which shows the server now refuses that token.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(again::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void certifiedUserIsShownCertified() throws Exception {
        ActivityController<MainActivity> home = mineTab("13700000003");
        MainActivity main = home.get();
        shadowOf(app).clearNextStartedActivities();
        // For an uncertified user, tapping the header opens AuthenActivity.
        main.findViewById(R.id.head_layout).performClick();
        AuthenActivity authen = next(app);
        ((EditText) authen.findViewById(R.id.et_name)).setText("张三");
        ((EditText) authen.findViewById(R.id.et_card_no)).setText("11010519491231002x");
        // Both photos are picked before submitting. incompleteCertificationIsRefused shows that a
        // missing back photo is refused.
        pick(authen, R.id.front_img, "front.jpg");
        pick(authen, R.id.back_img, "back.jpg");
        authen.findViewById(R.id.sure).performClick();
        // A successful submit finishes the screen and leaves the success toast.
        waitFor(authen::isFinishing);
        assertEquals("实名认证提交成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the tab load the profile again, after which it reads
        // certified.
        home.pause().resume();
        TextView state = main.findViewById(R.id.tv_certified);
        waitFor(() -> "已实名认证".equals(state.getText().toString()));
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.head_layout).performClick();
        // For a certified user AuthenActivity still opens, then finishes and starts
        // AlreadyRZActivity.
        AuthenActivity again = next(app);
        waitFor(again::isFinishing);
        AlreadyRZActivity certified = next(app);
        assertEquals("张三", ((TextView) certified.findViewById(R.id.name)).getText().toString());
        // The card number typed with a lowercase final x comes back with an uppercase X.
        assertEquals("11010519491231002X", ((TextView) certified.findViewById(R.id.card_number)).getText().toString());
    }

    @Test
    public void incompleteCertificationIsRefused() throws Exception {
        // Only a login is needed, because AuthenActivity is built directly.
        logIn(app, "13700000004");
        AuthenActivity authen = Robolectric.buildActivity(AuthenActivity.class).setup().get();
        authen.findViewById(R.id.sure).performClick();
        assertEquals("请填写真实姓名！", ShadowToast.getTextOfLatestToast());
        ((EditText) authen.findViewById(R.id.et_name)).setText("李四");
        ((EditText) authen.findViewById(R.id.et_card_no)).setText("1101051949123");
        // Each submit reports the first gap in order: the name, then a well-formed card number (13
        // digits is refused), then the back photo while the front one is present.
        authen.findViewById(R.id.sure).performClick();
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) authen.findViewById(R.id.et_card_no)).setText("110105194912310021");
        pick(authen, R.id.front_img, "front.jpg");
        authen.findViewById(R.id.sure).performClick();
        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        // No refusal finishes the screen.
        assertEquals(false, authen.isFinishing());
    }

    /** The user picks a photo in the gallery the screen opens. */
    private void pick(AuthenActivity authen, int imageView, String name) throws Exception {
        // the gallery ignores a tap within 600 ms of the last; its clock restarts with each test
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is private and static, so it must be made accessible and setLong takes null as
        // the instance.
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        // Moving the main-looper clock a second past zero puts it beyond the 600 ms window, so the
        // click below registers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This click opens the selector, which must happen before its result listener is called at
        // the end.
        authen.findViewById(imageView).performClick();
        // A seven-byte file in the cache directory is the chosen photo; only its path reaches the
        // screen.
        File photo = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = LocalMedia.create();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener the screen registered with the selector, as if the user had confirmed
        // one image.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    @Test
    public void phoneChangeNeedsTheCodeSentToTheCurrentPhone() {
        ActivityController<MainActivity> home = mineTab("13700000005");
        MainActivity main = home.get();
        // Built directly, with the logged-in user's info as the userInfo extra.
        Intent intent = new Intent(app, AlreadyRZActivity.class).putExtra("userInfo", CSApplication.getUserInfos());
        AlreadyRZActivity screen = Robolectric.buildActivity(AlreadyRZActivity.class, intent).setup().get();
        screen.findViewById(R.id.change_number_tv).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The code goes to the current phone, and the test polls SERVER until it has recorded one.
        popup.findViewById(R.id.btn_msg_code).performClick();
        waitFor(() -> SERVER.smsCode("13700000005") != null);
        // The wrong code below can never equal the real one: 111111 when the real one is 000000,
        // otherwise 000000.
        String code = SERVER.smsCode("13700000005");
        ((EditText) popup.findViewById(R.id.et_phone)).setText("13700000015");
        ((EditText) popup.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        popup.findViewById(R.id.next_step).performClick();
        waitFor(() -> "验证码错误,请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the shown phone unchanged.
        assertEquals("13700000005", ((TextView) screen.findViewById(R.id.tv_phone_num)).getText().toString());

        ((EditText) popup.findViewById(R.id.et_code)).setText(code);
        popup.findViewById(R.id.next_step).performClick();
        // The right code closes the dialog and updates this screen, the stored user phone and,
        // after a pause and resume, the 我的 tab.
        waitFor(() -> !popup.isShowing());
        assertEquals("13700000015", ((TextView) screen.findViewById(R.id.tv_phone_num)).getText().toString());
        assertEquals("13700000015", CSApplication.getUserPhone());
        home.pause().resume();
        TextView phone = main.findViewById(R.id.tv_phone);
        waitFor(() -> "13700000015".equals(phone.getText().toString()));
    }

    @Test
    public void accountUnbindGoesThroughTheFaceStep() {
        MainActivity main = mineTab("13700000006").get();
        shadowOf(app).clearNextStartedActivities();
        click(main.getWindow().getDecorView(), "我的账户");
        MyAccountActivity account = next(app);
        account.findViewById(R.id.head_layout).performClick();
        // Confirming the unbind dialog starts certification with from set to unbind.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        Intent authen = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthenActivity.class.getName(), authen.getComponent().getClassName());
        assertEquals("unbind", authen.getStringExtra("from"));

        // The from extra picks the screen after the face step: unbind leads to
        // UnBindSuccessActivity, see_card_no to CardNoCopyActivity.
        FaceAuthActivity face = Robolectric.buildActivity(FaceAuthActivity.class,
                new Intent(app, FaceAuthActivity.class).putExtra("from", "unbind")).setup().get();
        face.findViewById(R.id.start_recognized).performClick();
        assertEquals(UnBindSuccessActivity.class, next(app).getClass());
        FaceAuthActivity cardNo = Robolectric.buildActivity(FaceAuthActivity.class,
                new Intent(app, FaceAuthActivity.class).putExtra("from", "see_card_no")).setup().get();
        cardNo.findViewById(R.id.start_recognized).performClick();
        assertEquals(CardNoCopyActivity.class, next(app).getClass());
    }

    @Test
    public void oneTapLoginLogsInWithTheSmsCodeOfTheShownNumber() {
        // the SMS login needs none of the phone permissions
        LoginActivity2 bare = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        // Choosing another number reaches the SMS login screen without any granted permission.
        bare.findViewById(R.id.other_number).performClick();
        assertEquals(LoginMsgActivity.class, next(app).getClass());
        // With phone-state permission granted, one-tap login shows the number with its middle four
        // digits masked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        login.findViewById(R.id.one_tap_login).performClick();
        LoginActivity2 oneTap = next(app);
        assertEquals("130****0000", ((TextView) oneTap.findViewById(R.id.mobile_number)).getText().toString());
        oneTap.findViewById(R.id.login_tv).performClick();
        LoginMsgActivity getCode = next(app);
        getCode.findViewById(R.id.get_msg).performClick();
        // The input screen starts only once the code request is answered, so the start queue is
        // polled before it is taken.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        InputMsgActivity input = next(app);
        String code = SERVER.smsCode("13000000000");

        type(input, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        type(input, code);
        waitFor(input::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The right code finishes the input, opens MainActivity and stores a token.
        assertEquals(false, app.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "").isEmpty());
    }

    /**
     * Puts character i of code into box i, for six boxes. code must have at least six characters,
     * or substring throws.
     */
    private static void type(InputMsgActivity input, String code) {
        int[] digits = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5, R.id.editText6};
        for (int i = 0; i < digits.length; i++) {
            ((EditText) input.findViewById(digits[i])).setText(code.substring(i, i + 1));
        }
    }
}
