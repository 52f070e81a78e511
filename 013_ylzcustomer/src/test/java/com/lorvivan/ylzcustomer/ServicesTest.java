/*
 * Drives the app's service screens under Robolectric the way a user would, tapping views and
 * checking what each screen shows or starts. Tests reach screens by logging a phone in and tapping
 * rows of the 我的 tab, or by building an activity directly. They push orders forward through SERVER
 * and call the network layer directly where a state is quicker to reach that way. The
 * application's shadow keeps a queue of started intents, so helpers clear it before a tap and take
 * the opened screen with next(app). Every test that logs in uses its own phone number.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvivan.ylzcustomer.fragment.OrderFragment;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;
import com.lorvivan.ylzcustomer.ui.ComplaintInfoActivity;
import com.lorvivan.ylzcustomer.ui.CustomerActivity;
import com.lorvivan.ylzcustomer.ui.CustomerDetailsActivity;
import com.lorvivan.ylzcustomer.ui.EvaluationActivity;
import com.lorvivan.ylzcustomer.ui.TouSuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import static com.lorvivan.ylzcustomer.Host.SERVER;
import static com.lorvivan.ylzcustomer.Host.back;
import static com.lorvivan.ylzcustomer.Host.click;
import static com.lorvivan.ylzcustomer.Host.logIn;
import static com.lorvivan.ylzcustomer.Host.next;
import static com.lorvivan.ylzcustomer.Host.submitOrder;
import static com.lorvivan.ylzcustomer.Host.takesKeys;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help-me-buy, nearby help, the calculator, the scanner, complaints, evaluation, help centre and drivers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ServicesTest {
    /**
     * The Robolectric application of the current test; every helper reads started activities,
     * popups and the cache directory through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Host.install runs before each test, on the application Robolectric creates for that test.
     */
    @Before
    public void device() {
        Host.install(app);
    }

    /**
     * Casts the found view to TextView, so an id that is missing gives a NullPointerException and
     * an id of another kind of view gives a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window through its decor view, not only the activity's content view.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Logs the phone in and opens the row of the 我的 tab. */
    private <T extends Activity> T fromMineTab(String phone, String row) {
        // The tab and the row are found by their visible text, not by id, so a renamed label
        // breaks this helper.
        MainActivity main = logIn(app, phone).get();
        click(main.getWindow().getDecorView(), "我的");
        // Clearing here drops anything started by login or by the tab switch, so next(app) returns
        // the screen the row opened.
        shadowOf(app).clearNextStartedActivities();
        click(main.getWindow().getDecorView(), row);
        return next(app);
    }

    /** Picks a place for one of the screen's address rows through the address search. */
    private void pickPlace(Activity screen, int row, String place) {
        // peekNextStartedActivity leaves the intent in the queue, so next(app) can still take the
        // search screen while the intent is kept to send the result back.
        screen.findViewById(row).performClick();
        Intent asked = shadowOf(app).peekNextStartedActivity();
        ChooseLocationDeliveryAddressActivity search = next(app);
        ((EditText) search.findViewById(R.id.et_keyword)).setText(place);
        RecyclerView places = search.findViewById(R.id.recyclerview);
        // Waiting for the first row to show exactly the typed place keeps a row left from an
        // earlier keyword from being tapped.
        waitFor(() -> places.getChildCount() > 0 && place.equals(text(places.getChildAt(0), R.id.position)));
        places.getChildAt(0).findViewById(R.id.tiaomu).performClick();
        // The search's result code and intent are read only after it has finished.
        waitFor(search::isFinishing);
        // Robolectric does not deliver results by itself; receiveResult matches the request by the
        // intent that started the search and calls the screen's onActivityResult.
        shadowOf(screen).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    @Test
    public void helpMeBuyGoesToPaymentWithTheFeeItShows() {
        // a form left with its time picker up
        HelpMeBuyActivity left = Robolectric.buildActivity(HelpMeBuyActivity.class).setup().get();
        // The picker is opened and dismissed on a form that is then finished, before the form
        // under test is opened from the tab.
        left.findViewById(R.id.choose_time).performClick();
        shadowOf(app).getLatestPopupWindow().dismiss();
        left.finish();
        HelpMeBuyActivity form = fromMineTab("13313000001", "帮我买");
        form.findViewById(R.id.address_buy).performClick();
        // address_buy shows the address block and changes the prompt; near_buy hides the block
        // again.
        assertEquals(View.VISIBLE, form.findViewById(R.id.address).getVisibility());
        assertEquals("请写明要购买的物品及要求", text(form, R.id.title_1));
        form.findViewById(R.id.near_buy).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.address).getVisibility());

        // the delivery time: the next ten days
        form.findViewById(R.id.choose_time).performClick();
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        View times = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(10, ((RecyclerView) times.findViewById(R.id.recyclerview_1)).getAdapter().getItemCount());
        times.findViewById(R.id.pop_dismiss).performClick();
        // the prepaid goods fee
        form.findViewById(R.id.goods_info_layout).performClick();
        PopupWindow fee = shadowOf(app).getLatestPopupWindow();
        // With the field empty the popup refuses with a toast and stays open; entering 30 and
        // tapping again closes it and copies 30 onto the form.
        fee.getContentView().findViewById(R.id.next_step).performClick();
        assertEquals("请输入商品费用", ShadowToast.getTextOfLatestToast());
        ((EditText) fee.getContentView().findViewById(R.id.input_data)).setText("30");
        fee.getContentView().findViewById(R.id.next_step).performClick();
        assertTrue(!fee.isShowing());
        assertEquals("30", text(form, R.id.goods_info));
        // an address row goes and comes back; the address book
        form.findViewById(R.id.ic_delete_address_img2).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.address_part3).getVisibility());
        form.findViewById(R.id.add_address_img2).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.address_part3).getVisibility());
        // Cleared so that next(app) returns the address book rather than a screen started earlier.
        shadowOf(app).clearNextStartedActivities();
        form.findViewById(R.id.give_to_address_book).performClick();
        assertEquals(AddressBookActivity.class, next(app).getClass());

        form.findViewById(R.id.send_fee_rule).performClick();
        // The fee rules screen is taken from the queue after the address book; tapping its title
        // bar finishes it.
        SendFeeStandardActivity rules = next(app);
        rules.findViewById(R.id.title_layout).performClick();
        assertTrue(rules.isFinishing());
        form.findViewById(R.id.next_step).performClick();
        // getNextStartedActivity removes the intent from the queue; its price extra is the 30
        // typed into the fee popup.
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("30", pay.getStringExtra("price"));
    }

    @Test
    public void nearbyHelpListsPlacesOfTheKindToCallAndNavigate() {
        NearbyHelpActivity help = fromMineTab("13313000002", "附近帮助");
        // The kind is chosen by tapping its label, and the detail screen's title is built from
        // that label.
        click(help.getWindow().getDecorView(), "加油站");
        NearbyHelpDetailActivity detail = next(app);
        assertEquals("附近加油站", text(detail, R.id.title));
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        // The list fills after the server answers, so the row is read only once one exists.
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("中石化加油站(干将路)", text(row, R.id.position));
        row.findViewById(R.id.telephone).performClick();
        // The phone button opens the dialer with the place's number rather than placing the call.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0512-65201234", dial.getDataString());
        row.findViewById(R.id.iv_navigation).performClick();
        // The navigation popup offers maps by name; the chosen map's intent carries the place's
        // coordinates as the destination.
        click(shadowOf(app).getLatestPopupWindow().getContentView(), "腾讯地图");
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().contains("tocoord=31.308,120.635"));

        // 货运市场 searches freight depots
        click(help.getWindow().getDecorView(), "货运市场");
        NearbyHelpDetailActivity depots = next(app);
        RecyclerView found = depots.findViewById(R.id.recyclerview);
        waitFor(() -> found.getChildCount() > 0);
        assertEquals("相城物流货站", text(found.getChildAt(0), R.id.position));
    }

    @Test
    public void calculatorMeasuresTheRouteAndNavigatesBetweenThePickedEnds() {
        CalculateActivity calculator = fromMineTab("13313000003", "距离计算");
        // With neither end picked, navigation only shows a toast.
        calculator.findViewById(R.id.daohang).performClick();
        assertEquals("请选择需要计算的起点和终点地址！", ShadowToast.getTextOfLatestToast());
        pickPlace(calculator, R.id.rl_start, "苏州站");
        pickPlace(calculator, R.id.rl_end, "苏州博物馆");
        // The distance appears only after both ends are picked and the route is measured, so the
        // text is waited for by its prefix before the exact value is checked.
        waitFor(() -> text(calculator, R.id.tv_distance).startsWith("地址距离为："));
        assertEquals("地址距离为：2.0km", text(calculator, R.id.tv_distance));
        // add_tujingdi adds a first stop row, which is filled through the same address search as
        // the ends.
        calculator.findViewById(R.id.add_tujingdi).performClick();
        pickPlace(calculator, R.id.rl_go_through1, "观前街");
        assertEquals("观前街", text(calculator, R.id.road_point1));

        calculator.findViewById(R.id.daohang).performClick();
        click(shadowOf(app).getLatestPopupWindow().getContentView(), "腾讯地图");
        // The route is passed as the assertion message, so a failure prints the whole URI; it must
        // hold the start as fromcoord and the end as tocoord.
        String route = shadowOf(app).getNextStartedActivity().getDataString();
        assertTrue(route, route.contains("fromcoord=31.33,120.61") && route.contains("tocoord=31.323,120.629"));
        // Swapping exchanges the texts of the start and end rows.
        calculator.findViewById(R.id.start_end_change).performClick();
        assertEquals("苏州博物馆", text(calculator, R.id.start_point));
        assertEquals("苏州站", text(calculator, R.id.end_point));
    }

    @Test
    public void scannerOpensItsCaptureViewAndLeavesWithoutACamera() {
        // Camera permission is granted before the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity scanner = fromMineTab("13313000004", "扫一扫");
        assertTrue(scanner.findViewById(R.id.dbv_custom).isShown());
        // the camera can't be opened here: the library says so and the screen closes
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The latest dialog is cast to AlertDialog so its message and buttons can be read; its
        // message is compared with the zxing library's own string resource.
        AlertDialog problem = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(com.google.zxing.client.android.R.string.zxing_msg_camera_framework_bug),
                shadowOf(problem).getMessage().toString());
        // Tapping the dialog's positive button leads the screen to finish.
        problem.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(scanner::isFinishing);
    }

    /**
     * Returns the view of the first shown fragment of the given class; when none is found it
     * throws AssertionError, so the test fails with the fragment class in its message.
     */
    private static View tab(MainActivity main, Class<?> fragment) {
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(shown)) {
                return shown.getView();
            }
        }
        throw new AssertionError(fragment + " not shown");
    }

    /** The detail screen of the user's only order, opened from the order tab. */
    private <T extends Activity> T orderDetail(MainActivity main) {
        // The 订单 tab is tapped only when no OrderFragment is visible, so a second call from the
        // same main screen leaves the tab as it is.
        if (main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof OrderFragment && f.isVisible())) {
            click(main.getWindow().getDecorView(), "订单");
        }
        RecyclerView list = tab(main, OrderFragment.class).findViewById(R.id.recyclerview);
        // Waits for exactly one row, the order this user submitted, before tapping it.
        waitFor(() -> list.getChildCount() == 1);
        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).performClick();
        return next(app);
    }

    /** Taps the button until the screen it opens (decided by an answer of the server) is started. */
    private <T extends Activity> T opened(View button, Class<T> screen) {
        // The queue is cleared once, before the first tap.
        shadowOf(app).clearNextStartedActivities();
        // Each check taps the button again and peeks at the queue; it returns true only when the
        // next queued start is the wanted screen, which next(app) then takes.
        waitFor(() -> {
            button.performClick();
            Intent started = shadowOf(app).peekNextStartedActivity();
            return started != null && screen.getName().equals(started.getComponent().getClassName());
        });
        return next(app);
    }

    /** Taps a button that opens the gallery or its preview. */
    private static void tapGallery(View button) throws Exception {
        // the gallery ignores a tap within 600 ms of the last; its clock restarts with each test
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is private and static, so it is made accessible and set with a null target.
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        // With the stored time at zero and the main looper's clock moved on by a second, the tap
        // below lands well outside the 600 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
    }

    /** The user picks photos in the gallery the button opens. */
    private void pickPhotos(View button, String... names) throws Exception {
        // The gallery the tap opens is never used; the picked list is handed straight to the
        // selector's result listener as if the user had confirmed it.
        tapGallery(button);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String name : names) {
            // Each named photo is a real file in the cache directory, so the code that reads the
            // path finds it.
            File photo = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A few fixed bytes make each file non-empty; try-with-resources closes the stream
                // before the path is used.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            }
            LocalMedia media = LocalMedia.create();
            // Real path and path are set to the same file path.
            media.setRealPath(photo.getPath());
            media.setPath(photo.getPath());
            result.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Clears the gallery screen started by the tap, so a later next(app) does not return it.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Twenty-five characters long, enough for the 20-character minimum the complaint form
     * enforces.
     */
    private static final String COMPLAINT = "司机送货时把蛋糕摔坏了，盒子也压扁了，请平台处理。";

    @Test
    public void complaintFiledFromTheOrderIsWhatItsDetailOpens() throws Exception {
        MainActivity main = logIn(app, "13313000005").get();
        // Submitted, paid and moved on once, the order's detail opens as RouteActivity, whose 投诉
        // button leads to the complaint form.
        String orderId = submitOrder(app, "蛋糕");
        SERVER.confirmPayment(orderId);
        SERVER.moveOn(orderId);
        RouteActivity detail = orderDetail(main);
        // What 投诉 opens depends on the server's answer, so opened taps until the form is started.
        TouSuActivity form = opened(detail.findViewById(R.id.tousu), TouSuActivity.class);
        ViewGroup types = form.findViewById(R.id.suggestion1);
        // The five complaint types arrive from the server; the type is then chosen by its label.
        waitFor(() -> types.getChildCount() == 5);
        click(types, "物品损坏");
        ((EditText) form.findViewById(R.id.content_et)).setText(COMPLAINT);
        RecyclerView photos = form.findViewById(R.id.recycler);
        // The recycler's first child is the add tile; with two photos picked it holds three
        // children, and its first child is now a photo, which opens the preview.
        pickPhotos(photos.getChildAt(0), "box.jpg", "cake.jpg");
        waitFor(() -> photos.getChildCount() == 3);
        // a photo opens in the app's preview
        tapGallery(photos.getChildAt(0));
        Activity preview = next(app);
        // The preview is ready once its fragment is found under the tag CustomPreviewFragment.
        waitFor(() -> ((FragmentActivity) preview).getSupportFragmentManager().findFragmentByTag("CustomPreviewFragment") != null);

        form.findViewById(R.id.next_step).performClick();
        // Submitting finishes the form and starts the complaint's detail screen.
        waitFor(form::isFinishing);
        ComplaintInfoActivity complaint = next(app);
        waitFor(() -> "物品损坏".equals(text(complaint, R.id.complaint_type)));
        assertEquals(COMPLAINT, text(complaint, R.id.content));
        assertEquals("同城快递", text(complaint, R.id.tv_order_type));
        assertEquals("投诉已提交，等待平台处理", text(complaint, R.id.tousu_status));
        // The two proofs are the two photos picked above.
        assertEquals(2, ((RecyclerView) complaint.findViewById(R.id.pinzheng_rv)).getAdapter().getItemCount());

        // the order's 投诉 now opens this complaint
        RouteActivity again = orderDetail(main);
        ComplaintInfoActivity shown = opened(again.findViewById(R.id.tousu), ComplaintInfoActivity.class);
        // The defaults differ, 0 and -1, so the check fails if either intent lacks the id rather
        // than passing on two missing extras.
        assertEquals(complaint.getIntent().getLongExtra("id", 0), shown.getIntent().getLongExtra("id", -1));
    }

    @Test
    public void complaintWithoutTypeLongEnoughTextOrPhotoIsRefused() throws Exception {
        // The order is brought to the same state as in the filed complaint test, so the form can
        // be opened.
        MainActivity main = logIn(app, "13313000006").get();
        String orderId = submitOrder(app, "书");
        SERVER.confirmPayment(orderId);
        SERVER.moveOn(orderId);
        TouSuActivity form = opened(orderDetail(main).findViewById(R.id.tousu), TouSuActivity.class);
        ViewGroup types = form.findViewById(R.id.suggestion1);
        waitFor(() -> types.getChildCount() == 5);
        // The checks run in order: type first, then length ("送货太慢了" has 5 characters, under 20),
        // then at least one photo; each refusal is a toast.
        form.findViewById(R.id.next_step).performClick();
        assertEquals("请选择投诉类别", ShadowToast.getTextOfLatestToast());
        click(types, "送货超时");
        ((EditText) form.findViewById(R.id.content_et)).setText("送货太慢了");
        form.findViewById(R.id.next_step).performClick();
        assertEquals("请最少输入20个文字描述", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.content_et)).setText(COMPLAINT);
        form.findViewById(R.id.next_step).performClick();
        assertEquals("请上传最少一张凭证", ShadowToast.getTextOfLatestToast());
        // After three refusals the form is still open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void complaintDetailTakesASupplementOneUrgeAndAWithdrawalThenResubmits() throws Exception {
        MainActivity main = logIn(app, "13313000007").get();
        String orderId = submitOrder(app, "花");
        SERVER.confirmPayment(orderId);
        SERVER.moveOn(orderId);
        // The complaint is filed through the network layer, not the form; type 2 with its
        // description 送货超时.
        Map<String, Object> filed = new HashMap<>();
        filed.put("orderId", orderId);
        filed.put("complaintType", 2);
        filed.put("complaintTypeDesc", "送货超时");
        filed.put("content", COMPLAINT);
        // answer returns the success data, here the new record's id as a Long; an error would
        // return a String and fail the cast.
        long id = (Long) answer(result -> RetrofitNetwork.getInstance().addComplaintRecord(app, filed, result));
        RouteActivity detail = orderDetail(main);
        ComplaintInfoActivity complaint = opened(detail.findViewById(R.id.tousu), ComplaintInfoActivity.class);
        waitFor(() -> "送货超时".equals(text(complaint, R.id.complaint_type)));

        // a supplement with a photo
        complaint.findViewById(R.id.buchong_tv).performClick();
        // The supplement is a dialog over the detail screen, not a new activity.
        Dialog supplement = ShadowDialog.getLatestDialog();
        ((EditText) supplement.findViewById(R.id.content_et)).setText("补充说明：花束送到时已经全部枯萎了，附上照片为证。");
        RecyclerView photos = supplement.findViewById(R.id.recycler);
        // Before any photo the recycler holds only the add tile.
        waitFor(() -> photos.getChildCount() == 1);
        pickPhotos(photos.getChildAt(0), "flowers.jpg");
        supplement.findViewById(R.id.next_step).performClick();
        // The status and the supplement text update on the same screen after the server accepts
        // it.
        waitFor(() -> "补充资料已提交".equals(text(complaint, R.id.tousu_status)));
        assertEquals("补充说明：花束送到时已经全部枯萎了，附上照片为证。", text(complaint, R.id.buchong_tips_tv));

        // one urge; the server refuses a second
        complaint.findViewById(R.id.urged_tv).performClick();
        // The urged state is read on a screen reopened from the order's detail.
        ComplaintInfoActivity urged = opened(detail.findViewById(R.id.tousu), ComplaintInfoActivity.class);
        waitFor(() -> "已催促平台尽快处理".equals(text(urged, R.id.tousu_status)));
        // Once urged, the urge control shows no text.
        assertEquals("", text(urged, R.id.urged_tv));
        // The second urge goes through the network layer; the server's refusal comes back as its
        // error message.
        assertEquals("已催促过，请耐心等待", answer(result -> RetrofitNetwork.getInstance().urge(app, id, result)));

        // withdrawn, it can be filed again
        urged.findViewById(R.id.chexiao_tv).performClick();
        // Withdrawal asks for confirmation first; confirming finishes the detail screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitFor(urged::isFinishing);
        ComplaintInfoActivity withdrawn = opened(detail.findViewById(R.id.tousu), ComplaintInfoActivity.class);
        // The resend block appears only once the withdrawn complaint is loaded.
        waitFor(() -> withdrawn.findViewById(R.id.resend_layout).getVisibility() == View.VISIBLE);
        assertEquals("投诉已撤销", text(withdrawn, R.id.tousu_status));
        withdrawn.findViewById(R.id.resend_tv).performClick();
        // Resending starts the complaint form again with the order id and the respondent's user id
        // from the server.
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(TouSuActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(orderId, again.getStringExtra("orderId"));
        assertEquals("9001", again.getStringExtra("respondentUserId"));
    }

    /** What the server answers a call of the app's network layer: the data, or the error message. */
    private static Object answer(Consumer<RetrofitNetwork.NetResult> call) {
        // Both callbacks store into the same reference, so the result is either the data or the
        // message and callers tell them apart by the value they expect.
        AtomicReference<Object> answer = new AtomicReference<>();
        call.accept(new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                answer.set(data);
            }

            @Override
            public void error(String message) {
                answer.set(message);
            }
        });
        // Returns only once one of the callbacks has run.
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    private static String lastToast() {
        // Reads the text from the toast's own view, which must be a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void evaluationOfAFinishedOrderIsKeptOnTheOrderAndOnlyOnce() {
        MainActivity main = logIn(app, "13313000009").get();
        String orderId = submitOrder(app, "水果");
        SERVER.confirmPayment(orderId);
        // Paid and moved on three times, the order's row offers 确认收货.
        for (int i = 0; i < 3; i++) {
            SERVER.moveOn(orderId);
        }
        click(main.getWindow().getDecorView(), "订单");
        View orders = tab(main, OrderFragment.class);
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        // The row and its button text are waited for together, since the button changes with the
        // order's state.
        waitFor(() -> list.getChildCount() == 1 && "确认收货".equals(text(list.getChildAt(0), R.id.pay_order)));
        // the tab loads its first page twice (view created, resumed): both answers are in
        Host.quiet();
        list.getChildAt(0).findViewById(R.id.pay_order).performClick();
        // Confirming receipt goes through a confirm dialog; the order then leaves the list until a
        // refresh.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> list.getChildCount() == 0);
        ((SmartRefreshLayout) orders.findViewById(R.id.refresh_layout)).autoRefresh();
        waitFor(() -> list.getChildCount() == 1 && "去评价".equals(text(list.getChildAt(0), R.id.pay_order)));
        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).findViewById(R.id.pay_order).performClick();
        // The evaluation intent is kept so the same screen can be built again later with identical
        // extras.
        Intent asked = shadowOf(app).peekNextStartedActivity();
        EvaluationActivity evaluation = next(app);

        // 中评 with its first label and a few words
        RecyclerView labels = evaluation.findViewById(R.id.recyclerview);
        // The default rating shows three labels starting with 送货快; choosing tv_normal swaps in
        // labels starting with 速度一般.
        waitFor(() -> labels.getChildCount() == 3 && "送货快".equals(text(labels.getChildAt(0), R.id.tv_item_name)));
        evaluation.findViewById(R.id.tv_normal).performClick();
        waitFor(() -> labels.getChildCount() == 3 && "速度一般".equals(text(labels.getChildAt(0), R.id.tv_item_name)));
        labels.getChildAt(2).findViewById(R.id.tv_item_name).performClick();
        ((EditText) evaluation.findViewById(R.id.et_content)).setText("还可以");
        evaluation.findViewById(R.id.next_step).performClick();
        waitFor(evaluation::isFinishing);
        // This success toast is read through its view, so lastToast is used instead of
        // ShadowToast.getTextOfLatestToast.
        assertEquals("评价成功", lastToast());
        // the row no longer offers the evaluation, before any reload
        waitFor(() -> "再来一单".equals(text(list.getChildAt(0), R.id.pay_order)));

        ((SmartRefreshLayout) orders.findViewById(R.id.refresh_layout)).autoRefresh();
        // A refreshed page still shows 再来一单 for the evaluated order.
        waitFor(() -> list.getChildCount() == 1 && "再来一单".equals(text(list.getChildAt(0), R.id.pay_order)));
        // the row is marked evaluated at once; its evaluation comes with the reloaded page
        Host.quiet();
        shadowOf(app).clearNextStartedActivities();
        // Tapping the row itself, not its button, opens the finished order's screen with the
        // stored rating and words.
        list.getChildAt(0).performClick();
        RouteCompleteActivity done = next(app);
        assertEquals("中评", text(done, R.id.tv_evaluation));
        assertEquals("还可以", text(done, R.id.tv_evaluation_content));

        // the same order is not evaluated twice
        EvaluationActivity again = Robolectric.buildActivity(EvaluationActivity.class, asked).setup().get();
        RecyclerView labelsAgain = again.findViewById(R.id.recyclerview);
        waitFor(() -> labelsAgain.getChildCount() == 3);
        again.findViewById(R.id.next_step).performClick();
        waitFor(() -> "评价失败".equals(lastToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void helpCentreAppealsAndFeedbackShowWhatTheServerKeepsForThePhone() {
        MainActivity main = logIn(app, "13313000008").get();
        View mine = main.getWindow().getDecorView();
        click(mine, "我的");
        shadowOf(app).clearNextStartedActivities();
        // The help centre opens from the 我的 tab like the other rows.
        click(mine, "客服中心");
        CustomerActivity help = next(app);
        RecyclerView questions = help.findViewById(R.id.recyclerview);
        // The adapter is set only after the server answers, so it is checked for null before its
        // count.
        waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 10);
        // 换一批 shows the other two, then the first ten again
        help.findViewById(R.id.tv_change).performClick();
        waitFor(() -> questions.getAdapter().getItemCount() == 2);
        help.findViewById(R.id.tv_change).performClick();
        waitFor(() -> questions.getAdapter().getItemCount() == 10 && questions.getChildCount() > 0);
        // The first question opens its answer screen, titled with the question.
        questions.getChildAt(0).performClick();
        CustomerDetailsActivity answer = next(app);
        assertEquals("如何下单？", text(answer, R.id.tv_title));
        // The service phone opens the dialer with the number.
        help.findViewById(R.id.tv_phone).performClick();
        assertEquals("tel:13000000000", shadowOf(app).getNextStartedActivity().getDataString());

        // The 我的 tab is still under the help centre, so its rows can be tapped without returning
        // to it.
        click(mine, "我的申诉");
        MyAppealActivity appeals = next(app);
        RecyclerView appealed = appeals.findViewById(R.id.recyclerview);
        // The loading dialog must be gone too, so the check runs after loading ends rather than on
        // a half-filled list.
        waitFor(() -> appealed.getChildCount() == 2 && !LoadingDialog.getInstance().isShowing());
        assertEquals("差评申诉", text(appealed.getChildAt(0), R.id.tv_title));
        // Host.find looks up a view by its text, here the refresh header's finished message.
        assertTrue(Host.find(appeals.getWindow().getDecorView(), "刷新完成") != null);
        // the tab chosen sets the rows' state
        appeals.findViewById(R.id.timeout).performClick();
        // The chosen tab's text turns green, and the second row then shows its timeout tip.
        assertEquals(Color.parseColor("#009D3C"), ((TextView) appeals.findViewById(R.id.timeout)).getCurrentTextColor());
        waitFor(() -> appealed.getChildAt(1).findViewById(R.id.timeout_tips).getVisibility() == View.VISIBLE);

        click(mine, "我的反馈");
        MySuggestionActivity feedback = next(app);
        RecyclerView replies = feedback.findViewById(R.id.recyclerview);
        waitFor(() -> replies.getChildCount() == 2);
        // The feedback rows reuse an address row layout, so the category sits in tv_address.
        assertEquals("功能建议", text(replies.getChildAt(0), R.id.tv_address));
        assertEquals("希望增加夜间配送服务", text(replies.getChildAt(0), R.id.tv_description));
    }

    @Test
    public void driverFoundByPhoneIsCollectedAndRemovedFromMyDrivers() {
        MainActivity main = logIn(app, "13313000010").get();
        View mine = main.getWindow().getDecorView();
        click(mine, "我的");
        shadowOf(app).clearNextStartedActivities();
        click(mine, "我的司机");
        CollectionDriverActivity drivers = next(app);
        RecyclerView none = drivers.findViewById(R.id.recyclerview);
        // The adapter is set even when the user has collected no driver, with zero items.
        waitFor(() -> none.getAdapter() != null && none.getAdapter().getItemCount() == 0);
        drivers.findViewById(R.id.add_driver).performClick();
        AddDriverActivity add = next(app);
        ((EditText) add.findViewById(R.id.edit)).setText("13600000001");
        RecyclerView found = add.findViewById(R.id.recyclerview);
        waitFor(() -> found.getChildCount() == 1);
        assertEquals("王师傅", text(found.getChildAt(0), R.id.name));
        found.getChildAt(0).findViewById(R.id.tv_collection).performClick();
        // Collecting the found driver finishes the add screen and shows a toast.
        waitFor(add::isFinishing);
        assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());

        click(mine, "我的司机");
        // The cast picks the type for next's generic result.
        RecyclerView list = ((CollectionDriverActivity) next(app)).findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("苏E12345", text(list.getChildAt(0), R.id.car_id));
        list.getChildAt(0).findViewById(R.id.tv_collection).performClick();
        // Uncollecting removes the row from the adapter at once, and a reopened list is empty as
        // well.
        waitFor(() -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        click(mine, "我的司机");
        RecyclerView after = ((CollectionDriverActivity) next(app)).findViewById(R.id.recyclerview);
        waitFor(() -> after.getAdapter() != null && after.getAdapter().getItemCount() == 0);
    }

    @Test
    public void phoneOfNoDriverFindsNobody() {
        // Only a logged-in user is needed; the add screen is built directly.
        logIn(app, "13313000011");
        AddDriverActivity add = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edit)).setText("13600000099");
        waitFor(() -> "未找到手机号的信息！".equals(ShadowToast.getTextOfLatestToast()));
        // When nobody is found the recycler never gets an adapter.
        assertEquals(null, ((RecyclerView) add.findViewById(R.id.recyclerview)).getAdapter());
    }

    @Test
    public void driverPageRewardsAndBlocksTheDriver() {
        // a finished order's detail opens it (see OrdersTest)
        DriverBlocKActivity driver = Robolectric.buildActivity(DriverBlocKActivity.class).setup().get();
        // The driver screen is built directly, without an order; it lists nine items.
        assertEquals(9, ((RecyclerView) driver.findViewById(R.id.recyclerview1)).getAdapter().getItemCount());
        driver.findViewById(R.id.about_me).performClick();
        assertEquals(Color.parseColor("#009D3C"), ((TextView) driver.findViewById(R.id.about_me)).getCurrentTextColor());
        driver.findViewById(R.id.send_msg).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).getNextStartedActivity().getAction());
        // the call is placed once its permission, asked for first, is granted
        driver.findViewById(R.id.call_phone).performClick();
        // The first tap only requests CALL_PHONE, which Robolectric records as a started
        // permission-request intent; after the grant the same tap places the call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(driver).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        driver.findViewById(R.id.call_phone).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(app).getNextStartedActivity().getAction());
        // layout2 picks a preset amount, and next_step then goes to payment.
        driver.findViewById(R.id.layout2).performClick();
        driver.findViewById(R.id.next_step).performClick();
        assertEquals(PayOrderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // 其他 amount: closed by the back key, the screen is no longer dimmed
        driver.findViewById(R.id.layout4).performClick();
        driver.findViewById(R.id.next_step).performClick();
        // back sends the back key to the popup, which closes it; the window's dim is restored to
        // full alpha.
        back(shadowOf(app).getLatestPopupWindow());
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        assertEquals(1f, driver.getWindow().getAttributes().alpha, 0f);
        // 其他 tip: its own amount, typed into a popup that takes keys
        driver.findViewById(R.id.give_fee).performClick();
        // o_yuan opens a further popup, so the latest popup is then the typed-amount one.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.o_yuan).performClick();
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        assertTrue(tip.getContentView().findViewById(R.id.input_data) != null);
        assertTrue(takesKeys(tip));
        tip.getContentView().findViewById(R.id.next_step).performClick();
        assertFalse(tip.isShowing());
        driver.findViewById(R.id.add_remark).performClick();
        // The remark popup takes keys too.
        assertTrue(takesKeys(shadowOf(app).getLatestPopupWindow()));

        driver.findViewById(R.id.head).performClick();
        MoreInfoActivity more = next(app);
        more.findViewById(R.id.check).performClick();
        // Blocking asks for confirmation; once confirmed it shows a toast and starts the blocked
        // list, whose title bar finishes it, as the more-info title bar does.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        LaHeiActivity blocked = next(app);
        blocked.findViewById(R.id.title_layout).performClick();
        assertTrue(blocked.isFinishing());
        more.findViewById(R.id.title_layout).performClick();
        assertTrue(more.isFinishing());
    }
}
