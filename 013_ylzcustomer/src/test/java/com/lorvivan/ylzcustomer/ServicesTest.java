package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorvivan.ylzcustomer.Host.click;
import static com.lorvivan.ylzcustomer.Host.logIn;
import static com.lorvivan.ylzcustomer.Host.next;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help-me-buy, nearby help, the calculator and the scanner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        Host.install(app);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Logs the phone in and opens the row of the 我的 tab. */
    private <T extends Activity> T fromMineTab(String phone, String row) {
        MainActivity main = logIn(app, phone).get();
        click(main.getWindow().getDecorView(), "我的");
        shadowOf(app).clearNextStartedActivities();
        click(main.getWindow().getDecorView(), row);
        return next(app);
    }

    /** Picks a place for one of the screen's address rows through the address search. */
    private void pickPlace(Activity screen, int row, String place) {
        screen.findViewById(row).performClick();
        Intent asked = shadowOf(app).peekNextStartedActivity();
        ChooseLocationDeliveryAddressActivity search = next(app);
        ((EditText) search.findViewById(R.id.et_keyword)).setText(place);
        RecyclerView places = search.findViewById(R.id.recyclerview);
        waitFor(() -> places.getChildCount() > 0 && place.equals(text(places.getChildAt(0), R.id.position)));
        places.getChildAt(0).findViewById(R.id.tiaomu).performClick();
        waitFor(search::isFinishing);
        shadowOf(screen).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    @Test
    public void helpMeBuyGoesToPaymentWithTheFeeItShows() {
        HelpMeBuyActivity form = fromMineTab("13313000001", "帮我买");
        form.findViewById(R.id.address_buy).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.address).getVisibility());
        assertEquals("请写明要购买的物品及要求", text(form, R.id.title_1));
        form.findViewById(R.id.near_buy).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.address).getVisibility());

        // the delivery time: the next ten days
        form.findViewById(R.id.choose_time).performClick();
        View times = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(10, ((RecyclerView) times.findViewById(R.id.recyclerview_1)).getAdapter().getItemCount());
        times.findViewById(R.id.pop_dismiss).performClick();
        // the prepaid goods fee
        form.findViewById(R.id.goods_info_layout).performClick();
        PopupWindow fee = shadowOf(app).getLatestPopupWindow();
        fee.getContentView().findViewById(R.id.next_step).performClick();
        assertTrue(!fee.isShowing());
        // an address row goes and comes back; the address book
        form.findViewById(R.id.ic_delete_address_img2).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.address_part3).getVisibility());
        form.findViewById(R.id.add_address_img2).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.address_part3).getVisibility());
        shadowOf(app).clearNextStartedActivities();
        form.findViewById(R.id.give_to_address_book).performClick();
        assertEquals(AddressBookActivity.class, next(app).getClass());

        form.findViewById(R.id.send_fee_rule).performClick();
        SendFeeStandardActivity rules = next(app);
        rules.findViewById(R.id.title_layout).performClick();
        assertTrue(rules.isFinishing());
        form.findViewById(R.id.next_step).performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(text(form, R.id.money), pay.getStringExtra("price"));
    }

    @Test
    public void nearbyHelpListsPlacesOfTheKindToCallAndNavigate() {
        NearbyHelpActivity help = fromMineTab("13313000002", "附近帮助");
        click(help.getWindow().getDecorView(), "加油站");
        NearbyHelpDetailActivity detail = next(app);
        assertEquals("附近加油站", text(detail, R.id.title));
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("中石化加油站(干将路)", text(row, R.id.position));
        row.findViewById(R.id.telephone).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0512-65201234", dial.getDataString());
        row.findViewById(R.id.iv_navigation).performClick();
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
        calculator.findViewById(R.id.daohang).performClick();
        assertEquals("请选择需要计算的起点和终点地址！", ShadowToast.getTextOfLatestToast());
        pickPlace(calculator, R.id.rl_start, "苏州站");
        pickPlace(calculator, R.id.rl_end, "苏州博物馆");
        waitFor(() -> text(calculator, R.id.tv_distance).startsWith("地址距离为："));
        assertEquals("地址距离为：2.0km", text(calculator, R.id.tv_distance));
        calculator.findViewById(R.id.add_tujingdi).performClick();
        pickPlace(calculator, R.id.rl_go_through1, "观前街");
        assertEquals("观前街", text(calculator, R.id.road_point1));

        calculator.findViewById(R.id.daohang).performClick();
        click(shadowOf(app).getLatestPopupWindow().getContentView(), "腾讯地图");
        String route = shadowOf(app).getNextStartedActivity().getDataString();
        assertTrue(route, route.contains("fromcoord=31.33,120.61") && route.contains("tocoord=31.323,120.629"));
        calculator.findViewById(R.id.start_end_change).performClick();
        assertEquals("苏州博物馆", text(calculator, R.id.start_point));
        assertEquals("苏州站", text(calculator, R.id.end_point));
    }

    @Test
    public void scannerOpensItsCaptureViewAndLeavesWithoutACamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity scanner = fromMineTab("13313000004", "扫一扫");
        assertTrue(scanner.findViewById(R.id.dbv_custom).isShown());
        // the camera can't be opened here: the library says so and the screen closes
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog problem = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(com.google.zxing.client.android.R.string.zxing_msg_camera_framework_bug),
                shadowOf(problem).getMessage().toString());
        problem.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(scanner::isFinishing);
    }
}
