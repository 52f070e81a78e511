/*
 * Exercises the home tab and order tab of MainActivity and the order screens they open, on a
 * screen tall enough to lay out several list rows at once. Orders are created with
 * Host.submitOrder and moved through their states with SERVER.confirmPayment and moveOn. The tests
 * then refresh or page the lists and wait until the RecyclerView rows match. Helpers read a row's
 * text, find a tab's view, start a pull to refresh or a drag past the list end, and wait for an
 * exact row count. orderTab builds one order in each state for the filter and button tests. Clicks
 * are checked through the started intents and the latest dialog, popup window or toast.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvivan.ylzcustomer.fragment.OrderFragment;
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

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.lorvivan.ylzcustomer.Host.SERVER;
import static com.lorvivan.ylzcustomer.Host.back;
import static com.lorvivan.ylzcustomer.Host.click;
import static com.lorvivan.ylzcustomer.Host.logIn;
import static com.lorvivan.ylzcustomer.Host.next;
import static com.lorvivan.ylzcustomer.Host.submitOrder;
import static com.lorvivan.ylzcustomer.Host.takesKeys;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home and order tabs, and the order screens they open (on a phone tall enough for a few rows). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class OrdersTest {
    /**
     * Robolectric's application for the current test, used for every shadow lookup below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // Installs Host on each test's fresh application before any login or order submission.
        Host.install(app);
    }

    /**
     * Reads a TextView from the row-th laid-out child, not the adapter position. These match only
     * while the list is scrolled to the top.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The finger drags the list up past its end, asking for the next page. */
    static void pullUp(View refresh) {
        // Every event uses the same timestamp.
        long time = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // Goes down at y=900, then moves to 860, 820 and so on down to 100 (twenty moves) and
        // lifts at 100: an upward drag of 800 pixels.
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 900, 0));
        for (int y = 860; y >= 100; y -= 40) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 100, 0));
    }

    /**
     * Returns the view of the first attached fragment of the given class, so tests reach a tab's
     * widgets without knowing its container. Fails the test when none is attached.
     */
    static View tab(MainActivity main, Class<?> fragment) {
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(shown)) {
                return shown.getView();
            }
        }
        throw new AssertionError(fragment + " not shown");
    }

    /**
     * Starts the layout's own refresh, the same reload a pull down starts.
     */
    private static void pullToRefresh(View screen) {
        ((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout)).autoRefresh();
    }

    /**
     * Waits for the exact item count and for at least min(rows, 2) laid-out children, so rows 0
     * and 1 can be read. For 0 rows only the count must match.
     */
    private static void waitForRows(RecyclerView list, int rows) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() >= Math.min(rows, 2));
    }

    @Test
    public void homeRowsCancelEditAndTip() {
        MainActivity main = logIn(app, "13500000001").get();
        // The empty picture shows once the first, empty, order list has loaded.
        waitFor(() -> main.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
        // The orders are sent after the screen is up, so a refresh is needed to show them, newest
        // first.
        submitOrder(app, "文件");
        submitOrder(app, "鲜花");
        RecyclerView list = main.findViewById(R.id.recyclerview);
        pullToRefresh(main.getWindow().getDecorView());
        waitForRows(list, 2);
        assertEquals("鲜花", text(list, 0, R.id.full_car));
        // Kept as text so a changed price shows that the row has been reloaded.
        String price = text(list, 0, R.id.price);

        // a tip of 6 yuan on the newest order
        list.getChildAt(0).findViewById(R.id.fee).performClick();
        // The tip popup is the latest popup window, and its amounts are found by their labels.
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        click(tip.getContentView(), "6元");
        tip.getContentView().findViewById(R.id.next_step).performClick();
        waitFor(() -> !tip.isShowing());
        // Waits for a new price on row 0, then checks it rose by exactly the tip within 0.01; for
        // example 20 becomes 26.
        waitFor(() -> list.getChildCount() == 2 && !price.equals(text(list, 0, R.id.price)));
        assertEquals(Double.parseDouble(price) + 6, Double.parseDouble(text(list, 0, R.id.price)), 0.01);

        // 修改 opens the order form in edit mode with the order
        shadowOf(app).clearNextStartedActivities();
        // Row 1 is the older order. 修改 passes it as JSON in orderInfo, so its goods name appears
        // in that string.
        list.getChildAt(1).findViewById(R.id.modify).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(SameCityDeliveryActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("modify", false));
        assertTrue(edit.getStringExtra("orderInfo").contains("文件"));

        // cancel the older order
        list.getChildAt(1).findViewById(R.id.delete_cancel).performClick();
        // After confirming, the toast appears and one row remains, and a full refresh still shows
        // only the newer order.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast()));
        waitForRows(list, 1);
        pullToRefresh(main.getWindow().getDecorView());
        waitForRows(list, 1);
        assertEquals("鲜花", text(list, 0, R.id.full_car));
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        MainActivity main = logIn(app, "13500000002").get();
        // Tiles and screens are paired by index.
        int[] tiles = {R.id.country_send, R.id.city_express, R.id.delivery_send, R.id.send_record};
        Class<?>[] screens = {CountrySendActivity.class, SameCityExpressActivity.class, SameCityDeliveryActivity.class,
                SendGoodsRecordActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            shadowOf(app).clearNextStartedActivities();
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i], next(app).getClass());
        }
    }

    /** The order tab of a user with orders in each state, newest first: 已取消, 已完成, 已送达, 待接单, 待支付. */
    private RecyclerView orderTab(MainActivity main) {
        // Orders get their states from the server calls: unpaid, paid, or paid and moved on three
        // times. Each later order is newer, so the last one, left unpaid, heads the list.
        String unpaid = submitOrder(app, "待付的");
        String waiting = submitOrder(app, "等司机的");
        SERVER.confirmPayment(waiting);
        String delivered = submitOrder(app, "已送达的");
        SERVER.confirmPayment(delivered);
        for (int i = 0; i < 3; i++) {
            SERVER.moveOn(delivered);
        }
        String finished = submitOrder(app, "完成的");
        SERVER.confirmPayment(finished);
        for (int i = 0; i < 3; i++) {
            SERVER.moveOn(finished);
        }
        String cancelled = submitOrder(app, "取消的");
        click(main.getWindow().getDecorView(), "订单");
        View tab = tab(main, OrderFragment.class);
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        // The five orders appear as five rows before anything is clicked.
        waitForRows(list, 5);
        // the tab loads its first page twice (view created, resumed): both answers are in
        Host.quiet();
        // the user confirms one and cancels another
        list.getChildAt(1).findViewById(R.id.pay_order).performClick();
        // Confirming on row 1 and then cancelling row 0 each take one row out of this list,
        // leaving three.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitForRows(list, 4);
        list.getChildAt(0).findViewById(R.id.cancel_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitForRows(list, 3);
        unpaid.length();
        cancelled.length();
        return list;
    }

    @Test
    public void orderTabFiltersByState() {
        MainActivity main = logIn(app, "13500000003").get();
        RecyclerView list = orderTab(main);
        View orders = tab(main, OrderFragment.class);
        // each tab lists the rows whose state its label names
        for (String label : new String[]{"待支付", "进行中", "已完成", "已取消"}) {
            // Each filter's first row must show the filter's label in parentheses as its state.
            click(orders, label);
            waitFor(() -> list.getChildCount() > 0 && ("(" + label + ")").equals(text(list, 0, R.id.type_state)));
        }
        // radio1 shows all five orders again.
        orders.findViewById(R.id.radio1).performClick();
        waitForRows(list, 5);
    }

    @Test
    public void orderRowButtonsDoTheirWork() {
        MainActivity main = logIn(app, "13500000004").get();
        RecyclerView list = orderTab(main);
        View orders = tab(main, OrderFragment.class);
        // radio7 lists one order; its pay_order button opens the order form.
        orders.findViewById(R.id.radio7).performClick();
        waitForRows(list, 1);
        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).findViewById(R.id.pay_order).performClick();
        assertEquals(SameCityDeliveryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // add_price on this row deletes the order after the confirm dialog, emptying the list.
        list.getChildAt(0).findViewById(R.id.add_price).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        waitForRows(list, 0);

        // The single order under radio6 opens evaluation through its pay_order button.
        orders.findViewById(R.id.radio6).performClick();
        waitForRows(list, 1);
        list.getChildAt(0).findViewById(R.id.pay_order).performClick();
        Intent evaluate = shadowOf(app).getNextStartedActivity();
        assertEquals(EvaluationActivity.class.getName(), evaluate.getComponent().getClassName());

        // radio3 lists two orders, and the tip popup on row 1 raises its fee by the chosen 3 yuan.
        orders.findViewById(R.id.radio3).performClick();
        waitForRows(list, 2);
        String price = text(list, 1, R.id.fee_money);
        list.getChildAt(1).findViewById(R.id.pay_order).performClick();
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        click(tip.getContentView(), "3元");
        tip.getContentView().findViewById(R.id.next_step).performClick();
        waitFor(() -> list.getChildCount() == 2 && !price.equals(text(list, 1, R.id.fee_money)));
        assertEquals(Double.parseDouble(price) + 3, Double.parseDouble(text(list, 1, R.id.fee_money)), 0.01);

        // radio2's single order is paid through PayOrderActivity, with the row's fee passed as the
        // price extra.
        orders.findViewById(R.id.radio2).performClick();
        waitForRows(list, 1);
        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).findViewById(R.id.pay_order).performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(text(list, 0, R.id.fee_money), pay.getStringExtra("price"));
    }

    @Test
    public void orderTabPagesAndRefreshes() {
        MainActivity main = logIn(app, "13500000005").get();
        // Twelve orders make a first page of ten and a second page of two.
        for (int i = 0; i < 12; i++) {
            submitOrder(app, "第" + i + "单");
        }
        click(main.getWindow().getDecorView(), "订单");
        RecyclerView list = tab(main, OrderFragment.class).findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolls on each poll until the list can go no further down, so the drag below starts at
        // the end of the list.
        waitFor(() -> {
            list.scrollBy(0, 10000);
            return !list.canScrollVertically(1);
        });
        pullUp(tab(main, OrderFragment.class).findViewById(R.id.refresh_layout));
        // Loading more appends the remaining two.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        submitOrder(app, "新的一单");
        pullToRefresh(tab(main, OrderFragment.class));
        // A refresh reloads only page one, so thirteen orders still show as ten.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    /** The order tab with one order the driver has accepted; its row opens the detail screen. */
    private RouteActivity detailOfAcceptedOrder(MainActivity main) {
        // Paid and moved on once; the detail screen shows this as the driver on the way.
        String orderId = submitOrder(app, "蛋糕");
        SERVER.confirmPayment(orderId);
        SERVER.moveOn(orderId);
        click(main.getWindow().getDecorView(), "订单");
        RecyclerView list = tab(main, OrderFragment.class).findViewById(R.id.recyclerview);
        waitForRows(list, 1);
        shadowOf(app).clearNextStartedActivities();
        // Tapping the row itself, not one of its buttons, opens the detail.
        list.getChildAt(0).performClick();
        return next(app);
    }

    @Test
    public void orderDetailShowsTheOrderAndItsDriver() {
        MainActivity main = logIn(app, "13500000006").get();
        RouteActivity detail = detailOfAcceptedOrder(main);
        assertEquals("骑手正在赶来", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("苏州中心", ((TextView) detail.findViewById(R.id.tv_send_info)).getText().toString());
        assertEquals("苏州站", ((TextView) detail.findViewById(R.id.tv_receive_info)).getText().toString());
        assertEquals("蛋糕,1kg", ((TextView) detail.findViewById(R.id.tv_goods_type)).getText().toString());
        // tv_info_title, read as a field below, stays null until the screen sets it, so the poll
        // checks for null first.
        assertEquals("王师傅", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        // the driver set out about 1.1 km from the sender
        waitFor(() -> detail.tv_info_title != null && detail.tv_info_title.getText().toString().startsWith("距取地 1.1公里"));

        // 投诉: no complaint yet, so a new one
        waitFor(() -> {
            // Clicks again on each poll until one click has started TouSuActivity.
            detail.findViewById(R.id.tousu).performClick();
            Intent complaint = shadowOf(app).getNextStartedActivity();
            return complaint != null && TouSuActivity.class.getName().equals(complaint.getComponent().getClassName());
        });

        // 确认收货 on the detail completes the order
        detail.findViewById(R.id.shouhuo).performClick();
        // Confirming receipt finishes the detail, after which the 已完成 filter lists the order.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitFor(detail::isFinishing);
        View orders = tab(main, OrderFragment.class);
        orders.findViewById(R.id.radio6).performClick();
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 1 && "(已完成)".equals(text(list, 0, R.id.type_state)));

        // a finished order opens the completed detail: its driver, and 删除订单
        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).performClick();
        // A completed order opens RouteCompleteActivity, whose see_driver button opens the
        // driver's page.
        RouteCompleteActivity done = next(app);
        done.findViewById(R.id.see_driver).performClick();
        assertEquals(DriverBlocKActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidOrderIsCancelledFromItsDetail() {
        MainActivity main = logIn(app, "13500000007").get();
        submitOrder(app, "书");
        click(main.getWindow().getDecorView(), "订单");
        RecyclerView list = tab(main, OrderFragment.class).findViewById(R.id.recyclerview);
        waitForRows(list, 1);
        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).performClick();
        RouteActivity detail = next(app);
        // An unpaid order's detail offers cancel. Once confirmed, the detail finishes and the list
        // shows the order as cancelled.
        assertEquals("订单还未支付", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        detail.findViewById(R.id.cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitFor(detail::isFinishing);
        waitFor(() -> list.getChildCount() == 1 && "(已取消)".equals(text(list, 0, R.id.type_state)));
    }

    @Test
    public void earlierDetailScreenPaysTheOrdersPriceAndOpensCancelPages() {
        logIn(app, "13500000008");
        submitOrder(app, "伞");
        // Fetched from the server as the list receives it, then turned back into JSON with Gson
        // for the orderInfo extra.
        HomeOrderDatasBean.ListBean order = firstOrder();
        Intent intent = new Intent(app, RouteActivity2.class).putExtra("orderInfo", new Gson().toJson(order)).putExtra("title", "进行中");
        RouteActivity2 older = Robolectric.buildActivity(RouteActivity2.class, intent).setup().get();
        shadowOf(app).clearNextStartedActivities();
        older.findViewById(R.id.pay).performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // Payment receives the order's real sum unchanged.
        assertEquals(order.getRealSum(), pay.getStringExtra("price"));
        // the own add-fee amount is typed into a popup that takes keys; the back key ends the dim
        older.findViewById(R.id.add_fee).performClick();
        // Choosing o_yuan opens the popup in which the user types their own amount.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.o_yuan).performClick();
        assertTrue(takesKeys(shadowOf(app).getLatestPopupWindow()));
        back(shadowOf(app).getLatestPopupWindow());
        // An alpha of 1 means the dim applied while the popup showed has been undone.
        assertEquals(1f, older.getWindow().getAttributes().alpha, 0f);
        // the driver is called once the permission, asked for first, is granted
        older.findViewById(R.id.phone).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        older.findViewById(R.id.phone).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(app).getNextStartedActivity().getAction());
        older.findViewById(R.id.cancel).performClick();
        // cancel opens CancelOrderActivity, whose rule link opens CancelRuleActivity.
        CancelOrderActivity cancel = next(app);
        cancel.findViewById(R.id.cancel_rule).performClick();
        assertEquals(CancelRuleActivity.class, next(app).getClass());
    }

    private HomeOrderDatasBean.ListBean firstOrder() {
        // Asks for page 1 with ten orders per page. With only one order submitted, the first item
        // is that order.
        RequestBody body = RequestBody.create("{\"pageNum\":\"1\",\"pageSize\":\"10\"}", MediaType.parse("application/json"));
        // The answer arrives through the callback, so it is kept in an AtomicReference and polled.
        AtomicReference<HomeOrderDatasBean> page = new AtomicReference<>();
        RetrofitNetwork.getInstance().ownerQueryOrderList(app, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                page.set((HomeOrderDatasBean) data);
            }

            @Override
            public void error(String message) {
            }
        });
        waitFor(() -> page.get() != null);
        return page.get().getList().get(0);
    }

    @Test
    public void searchFindsOrdersByWordAndKeepsTheWord() {
        MainActivity main = logIn(app, "13500000009").get();
        submitOrder(app, "茶叶");
        String wanted = submitOrder(app, "咖啡");
        click(main.getWindow().getDecorView(), "订单");
        shadowOf(app).clearNextStartedActivities();
        // Tapping the order tab's search field opens SearchOrderActivity instead of accepting text
        // in place.
        tab(main, OrderFragment.class).findViewById(R.id.edittext).performClick();
        SearchOrderActivity search = next(app);
        search.findViewById(R.id.search).performClick();
        // An empty search is refused with a toast.
        assertEquals("请输入订单号或地址", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.edittext)).setText(wanted);
        // Searching by the order id finds exactly one order and records the word in history. A
        // newly built SearchOrderActivity still lists that word, so history outlives the screen.
        search.findViewById(R.id.search).performClick();
        RecyclerView found = search.findViewById(R.id.recyclerview);
        waitFor(() -> found.getVisibility() == View.VISIBLE && found.getAdapter().getItemCount() == 1);
        RecyclerView history = search.findViewById(R.id.history_recyclerview);
        assertEquals(1, history.getAdapter().getItemCount());
        SearchOrderActivity again = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.history_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void historyListsSentOrdersAndOrdersAgain() {
        MainActivity main = logIn(app, "13500000010").get();
        submitOrder(app, "水果");
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.send_record).performClick();
        SendGoodsRecordActivity record = next(app);
        RecyclerView list = record.findViewById(R.id.recyclerview);
        // The record row shows the sender address, and its send button opens the order form to
        // send again.
        waitForRows(list, 1);
        assertEquals("苏州中心", text(list, 0, R.id.tv_send_user));
        list.getChildAt(0).findViewById(R.id.send_btn).performClick();
        assertEquals(SameCityDeliveryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagesOpenFromTheMineTab() {
        MainActivity main = logIn(app, "13500000011").get();
        click(main.getWindow().getDecorView(), "我的");
        // The 消息 page opens inside the tab, so the test waits for its 铃声设置 entry to appear.
        click(main.getWindow().getDecorView(), "消息");
        Host.waitFor(() -> Host.find(main.getWindow().getDecorView(), "铃声设置") != null);
        shadowOf(app).clearNextStartedActivities();
        click(main.getWindow().getDecorView(), "铃声设置");
        SingActivity ring = next(app);
        // Tapping the title bar finishes the ring screen.
        ring.findViewById(R.id.title_layout).performClick();
        assertTrue(ring.isFinishing());

        // WebviewActivity takes title and url extras; it shows the title and loads the url
        // unchanged.
        Intent page = new Intent(app, WebviewActivity.class).putExtra("title", "服务协议").putExtra("url", SERVER.url() + "agreement");
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, page).setup().get();
        assertEquals("服务协议", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(SERVER.url() + "agreement", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
