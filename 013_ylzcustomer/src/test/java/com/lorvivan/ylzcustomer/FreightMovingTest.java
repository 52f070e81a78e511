/*
 * Fills the freight form and the moving form as a user would, through every helper screen they
 * open, and checks the resulting orders in their lists. Each helper screen is a started activity:
 * the test peeks the intent the click fired, builds that activity with next, acts on it, and
 * returnTo passes its result back. This way the form gets the same result calls as on a device.
 * Orders that need no form are created directly through RetrofitNetwork, and SERVER.moveOn
 * advances them. Constant.GetGoodsAddress, which a screen sets statically, is cleared after each
 * test.
 */
package com.lorvivan.ylzcustomer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.OrderAddressList;
import com.lorvivan.ylzcustomer.Bean.OrderInfo;
import com.lorvivan.ylzcustomer.common.Constant;
import com.lorvivan.ylzcustomer.fragment.OrderFragment;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.lorvivan.ylzcustomer.Host.SERVER;
import static com.lorvivan.ylzcustomer.Host.click;
import static com.lorvivan.ylzcustomer.Host.logIn;
import static com.lorvivan.ylzcustomer.Host.next;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cross-city freight orders and moving orders: their forms, the screens around them and their lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class FreightMovingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        Host.install(app);
    }

    @After
    public void forgetTheMapAddress() {
        // A static field outlives the test, so the address stored by the map screen would
        // otherwise still be set in later tests.
        Constant.GetGoodsAddress = null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Hands the screen's result back to the form that asked for it, as Android would. */
    private static void returnTo(Activity form, Intent asked, Activity screen) {
        // The result is read only after the screen finishes, so the form receives whatever the
        // screen set before finish.
        waitFor(screen::isFinishing);
        shadowOf(form).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The place found by searching it (in another city when one is named), picked on the address screen opened by opener. */
    private void address(Activity form, int opener, String city, String place, String details) {
        // Clearing makes the peeked intent the one fired by opener.
        shadowOf(app).clearNextStartedActivities();
        form.findViewById(opener).performClick();
        // peek rather than get: the intent stays queued for next(app) and is kept to route the
        // result back.
        Intent askedAddress = shadowOf(app).peekNextStartedActivity();
        Activity address = next(app);
        address.findViewById(R.id.add_search).performClick();
        Intent askedSearch = shadowOf(app).peekNextStartedActivity();
        ChooseLocationDeliveryAddressActivity search = next(app);
        // With a city given, the city list is opened from the search screen and the chosen city
        // returned to it before searching. A null city searches without changing it.
        if (city != null) {
            search.findViewById(R.id.city_choose).performClick();
            Intent askedCity = shadowOf(app).peekNextStartedActivity();
            ChooseCityListActivity cities = next(app);
            click(cities.getWindow().getDecorView(), city);
            returnTo(search, askedCity, cities);
        }
        type(search, R.id.et_keyword, place);
        RecyclerView places = search.findViewById(R.id.recyclerview);
        // Waits until the first result is the searched place itself, so a list left from an
        // earlier keyword is not clicked.
        waitFor(() -> places.getChildCount() > 0 && place.equals(text(places.getChildAt(0), R.id.position)));
        places.getChildAt(0).findViewById(R.id.tiaomu).performClick();
        // Results go back up the chain: the place to the address screen, then, after the details,
        // the address to the form.
        returnTo(address, askedSearch, search);
        type(address, R.id.et_details, details);
        // The moving form's address screen also needs a contact name and phone, which the form
        // then shows as 张三 13309000099.
        if (form instanceof GoodsMoveActivity) {
            type(address, R.id.et_name, "张三");
            type(address, R.id.et_phone, "13309000099");
        }
        address.findViewById(R.id.next_step).performClick();
        returnTo(form, askedAddress, address);
    }

    /** Goods as the goods screen returns them to the form. */
    private void goods(Activity form, int opener, String name, String type) {
        shadowOf(app).clearNextStartedActivities();
        form.findViewById(opener).performClick();
        Intent asked = shadowOf(app).peekNextStartedActivity();
        GoodsInfoActivity goods = next(app);
        // The goods type is chosen by its label text.
        click(goods.getWindow().getDecorView(), type);
        type(goods, R.id.cargoname, name);
        // Three plus1 clicks set the first count to 3, and et2 is 10. The freight form shows this
        // as 螺纹钢,3吨,10方,钢材.
        for (int i = 0; i < 3; i++) {
            goods.findViewById(R.id.plus1).performClick();
        }
        type(goods, R.id.et2, "10");
        goods.findViewById(R.id.sure_modify).performClick();
        returnTo(form, asked, goods);
    }

    private static void confirmPicker() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive button posted, so the chosen time
        // reaches the form before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CountrySendActivity freightForm(MainActivity main) {
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.country_send).performClick();
        CountrySendActivity form = next(app);
        // Every freight form gets 苏州中心, 3号门 as its address through part111.
        address(form, R.id.part111, null, "苏州中心", "3号门");
        return form;
    }

    @Test
    public void freightOrderIsPricedByThePlatformPublishedAndListed() {
        MainActivity main = logIn(app, "13309000001").get();
        CountrySendActivity form = freightForm(main);
        // The second address is searched after choosing 北京, and the listed order later shows it as
        // 北京-东城区-北京站.
        address(form, R.id.part222, "北京", "北京站", "货运站");
        // The first pick stays 苏州中心 after the second pick.
        assertEquals("苏州中心", text(form, R.id.address));
        goods(form, R.id.goods_info_layout, "螺纹钢", "钢材");
        assertEquals("螺纹钢,3吨,10方,钢材", text(form, R.id.leixing_selected));

        form.findViewById(R.id.car_length).performClick();
        View cars = shadowOf(app).getLatestPopupWindow().getContentView();
        // The car options load asynchronously, so 4米2 appearing means the popup is filled.
        waitFor(() -> Host.find(cars, "4米2") != null);
        click(cars, "厢式");
        click(cars, "4米2");
        cars.findViewById(R.id.next_step).performClick();
        assertEquals("厢式,4米2", text(form, R.id.tv_car_length_selected));
        // rl_use_spell_car switches to a shared load, which the price below assumes.
        form.findViewById(R.id.rl_use_spell_car).performClick();
        form.findViewById(R.id.packed_goods_time).performClick();
        confirmPicker();

        // a shared load over the 1028 km: (300 + 4 * 979) * 0.6 yuan
        form.findViewById(R.id.plat_price_order).performClick();
        // 300 + 4 * 979 = 4216, and 4216 * 0.6 = 2529.6, the value set_price must show.
        waitFor(() -> "2529.6".equals(text(form, R.id.set_price)));
        // The 50 typed into price is listed as ￥50.0 beside the platform price on the order row.
        type(form, R.id.price, "50");

        form.findViewById(R.id.to_write_remark).performClick();
        Intent askedNote = shadowOf(app).peekNextStartedActivity();
        OrderNoteActivity note = next(app);
        // tv_dyb is a preset note. Its label is followed by a comma and the typed text.
        note.findViewById(R.id.tv_dyb).performClick();
        type(note, R.id.shurukuang, "轻放");
        note.findViewById(R.id.btn_ok).performClick();
        returnTo(form, askedNote, note);
        // The remark is built from the label on screen, so the check does not depend on its
        // wording.
        String remark = text(note, R.id.tv_dyb) + ",轻放";
        assertEquals(remark, text(form, R.id.to_write_remark_bold));

        form.findViewById(R.id.sure_modify).performClick();
        waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        click(main.getWindow().getDecorView(), "订单");
        // OrdersTest.tab finds the OrderFragment under the 订单 tab, and its list must hold exactly
        // this one order.
        RecyclerView list = OrdersTest.tab(main, OrderFragment.class).findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("普通货运", text(row, R.id.type_icon));
        assertEquals("等待接单", text(row, R.id.tv_tip));
        assertEquals("2529.6", text(row, R.id.fee_money));
        assertEquals("￥50.0", text(row, R.id.money));
        assertEquals("退还", text(row, R.id.tuihuan_tv));
        assertEquals("北京-东城区-北京站", text(row, R.id.tv_receive_user));
        shadowOf(app).clearNextStartedActivities();
        // Tapping the row opens RouteActivity, which shows the remark written on the note screen.
        row.performClick();
        RouteActivity detail = next(app);
        assertEquals(remark, text(detail, R.id.tv_order_tip));
    }

    @Test
    public void freightFormWithoutUnloadingAddressIsRefused() {
        CountrySendActivity form = freightForm(logIn(app, "13309000002").get());
        // With only the part111 address set, the form refuses to publish, toasts 请输入卸货地址 and stays
        // open.
        form.findViewById(R.id.sure_modify).performClick();
        assertEquals("请输入卸货地址", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** A freight order of the user's with a 50 yuan deposit, published as the freight form does; answers its id. */
    private String publish(String refund) {
        OrderAddressList from = new OrderAddressList();
        // Two address entries, from and to, each with a text address and coordinates given as
        // strings.
        from.setAddressType("1");
        from.setAddress("苏州-工业园区-苏州中心");
        from.setLat("31.317");
        from.setLon("120.669");
        OrderAddressList to = new OrderAddressList();
        to.setAddressType("2");
        to.setAddress("北京-东城区-北京站");
        to.setLat("39.9029");
        to.setLon("116.4272");
        Map<String, String> car = new HashMap<>();
        car.put("carModel", "1");
        OrderInfo order = new OrderInfo();
        order.setCarInfo(car);
        order.setGoodsInfo(new HashMap<>());
        order.setAddressList(Arrays.asList(from, to));
        order.setDeposit("5000");
        order.setOrderSum("400000");
        // depositRefund is the only field the callers vary, as "0" or "1".
        order.setDepositRefund(refund);
        // The answer lands asynchronously. An error is stored as an AssertionError, so the String
        // cast below throws ClassCastException and fails the test.
        AtomicReference<Object> orderId = new AtomicReference<>();
        RetrofitNetwork.getInstance().submitOrderNational(app, order, new RetrofitNetwork.NetResult() {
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

    @Test
    public void deliveredFreightOrdersDepositIsRefundedOnlyWhenRefundable() {
        MainActivity main = logIn(app, "13309000003").get();
        // Both orders are created, then moved on three times each, which brings them to 司机已送达 as
        // the first row checks.
        for (String orderId : new String[]{publish("0"), publish("1")}) {
            for (int i = 0; i < 3; i++) {
                SERVER.moveOn(orderId);
            }
        }
        click(main.getWindow().getDecorView(), "订单");
        RecyclerView list = OrdersTest.tab(main, OrderFragment.class).findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("司机已送达", text(list.getChildAt(0), R.id.tv_tip));

        // For the row whose deposit cannot be refunded, the confirm dialog leads to the toast
        // 没有可退还的订金.
        list.getChildAt(1).findViewById(R.id.fee_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> "没有可退还的订金".equals(ShadowToast.getTextOfLatestToast()));

        // The refundable row offers 退还订金. After confirming, it shows 已退还 and hides the button.
        assertEquals("退还订金", text(list.getChildAt(0), R.id.fee_back));
        list.getChildAt(0).findViewById(R.id.fee_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> "已退还".equals(text(list.getChildAt(0), R.id.tuihuan_tv)));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.fee_back).getVisibility());
    }

    @Test
    public void modifyShowsTheGoodsReturnedAndConfirmsTheOrder() {
        // Built with no intent. The goods helper works here the same way as on the freight form.
        ModifyGoodsInfoActivity modify = Robolectric.buildActivity(ModifyGoodsInfoActivity.class).setup().get();
        goods(modify, R.id.goods_info_layout, "螺纹钢", "钢材");
        assertEquals("螺纹钢,3吨,10方,钢材", text(modify, R.id.goods_info));
        // sure_modify moves on to CreateOrderOkActivity, whose title bar closes it.
        modify.findViewById(R.id.sure_modify).performClick();
        CreateOrderOkActivity done = next(app);
        done.findViewById(R.id.title_layout).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void searchedPlaceIsLocatedOnTheMapAndItsRegionReported() {
        ChooseLocationCountryAddressActivity search = Robolectric.buildActivity(ChooseLocationCountryAddressActivity.class).setup().get();
        // Typing alone starts the search; no button is pressed before the results are awaited.
        type(search, R.id.et_keyword, "苏州站");
        RecyclerView places = search.findViewById(R.id.recyclerview);
        waitFor(() -> places.getChildCount() > 0);
        shadowOf(app).clearNextStartedActivities();
        places.getChildAt(0).findViewById(R.id.tiaomu).performClick();
        // Picking a result stores its name in Constant.chooseAddress before the map screen opens.
        assertEquals("苏州站", Constant.chooseAddress);
        CountryChooseAddressOnMapActivity map = next(app);
        // The map screen reports its position and then fills street.
        waitFor(() -> "上报位置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("江苏省苏州市工业园区苏州大道东", text(map, R.id.street));
        map.findViewById(R.id.next_step).performClick();
        // next_step copies street into Constant.GetGoodsAddress, which the @After method clears.
        assertEquals("江苏省苏州市工业园区苏州大道东", Constant.GetGoodsAddress);
    }

    @Test
    public void carStyleCountersDoNotGoBelowZero() {
        CarStyleActivity style = Robolectric.buildActivity(CarStyleActivity.class).setup().get();
        style.findViewById(R.id.plus1).performClick();
        style.findViewById(R.id.plus1).performClick();
        // Two plus clicks and one minus click leave et1 at 1.
        style.findViewById(R.id.minus1).performClick();
        assertEquals("1", text(style, R.id.et1));
        // minus2 with et2 already at 0 keeps it at 0 and shows a toast instead of going negative.
        style.findViewById(R.id.minus2).performClick();
        assertEquals("0", text(style, R.id.et2));
        assertEquals("重量已经是0啦", ShadowToast.getTextOfLatestToast());
    }

    private GoodsMoveActivity moveForm(MainActivity main) {
        // 搬家搬货 is reached from the 我的 tab. The tab switch is skipped when that entry is already
        // showing, as on a second call within a test.
        if (Host.find(main.getWindow().getDecorView(), "搬家搬货") == null) {
            click(main.getWindow().getDecorView(), "我的");
        }
        shadowOf(app).clearNextStartedActivities();
        click(main.getWindow().getDecorView(), "搬家搬货");
        return next(app);
    }

    @Test
    public void movingOrderFromTheMineTabShowsInMyMovingOrders() {
        MainActivity main = logIn(app, "13309000004").get();
        GoodsMoveActivity form = moveForm(main);
        address(form, R.id.send_layout, null, "观前街", "12号");
        // The contact typed on the address screen is shown as name and phone.
        assertEquals("张三 13309000099", text(form, R.id.send_user_info));
        goods(form, R.id.goods_info_layout1, "沙发", "家具家电");
        // Unlike the freight form, the moving form lists the goods without 吨 and 方: 沙发,3,10,家具家电.
        assertEquals("沙发,3,10,家具家电", text(form, R.id.tv_goods_info));
        form.findViewById(R.id.choose_time).performClick();
        confirmPicker();
        form.findViewById(R.id.plus).performClick();
        type(form, R.id.et_content, "三楼无电梯");
        // The list shows this 300 as ¥300.
        type(form, R.id.set_price, "300");
        form.findViewById(R.id.next_step).performClick();
        waitFor(form::isFinishing);
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());

        // moveForm is reused to reopen the moving screen, whose my_move_order button opens the
        // list.
        moveForm(main).findViewById(R.id.my_move_order).performClick();
        MyMoveOrderActivity orders = next(app);
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("观前街 12号", text(list.getChildAt(0), R.id.address));
        assertEquals("待接单", text(list.getChildAt(0), R.id.progress));
        assertEquals("¥300", text(list.getChildAt(0), R.id.tv_price));
    }

    /** A moving order of the user's, submitted as the moving form does; answers its id. */
    private String submitMove(String address) {
        // The address is the only varying field and becomes the row text. orderSum 200 is the base
        // that the add-price check raises.
        String json = "{\"appointmentStartDate\":\"2026-12-20 09:00:00\",\"content\":\"搬家\",\"goodsAddress\":\"" + address
                + "\",\"receiverLat\":31.311,\"receiverLon\":120.629,\"orderSum\":\"200\",\"orderType\":\"6\",\"requirePerson\":\"2\"}";
        AtomicReference<Object> orderId = new AtomicReference<>();
        RetrofitNetwork.getInstance().submitMovingGoods(app, RequestBody.create(json, MediaType.parse("application/json")),
                new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object data) {
                        orderId.set(data);
                    }

                    @Override
                    public void error(String message) {
                        orderId.set(new AssertionError(message));
                    }
                });
        // As in publish, an error answer makes the String cast fail the test.
        waitFor(() -> orderId.get() != null);
        return (String) orderId.get();
    }

    private RecyclerView myMovingOrders(MainActivity main) {
        moveForm(main).findViewById(R.id.my_move_order).performClick();
        MyMoveOrderActivity orders = next(app);
        return orders.findViewById(R.id.recyclerview);
    }

    @Test
    public void myMovingOrdersPage() {
        MainActivity main = logIn(app, "13309000005").get();
        // Twelve orders, more than the 10 that the first load brings.
        for (int i = 0; i < 12; i++) {
            submitMove("第" + i + "处");
        }
        RecyclerView list = myMovingOrders(main);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Scrolls until the list cannot move further down, so the pull-up happens at the end of
        // the list.
        waitFor(() -> {
            list.scrollBy(0, 10000);
            return !list.canScrollVertically(1);
        });
        // OrdersTest.pullUp drags the refresh layout up to load the next page, bringing the count
        // from 10 to 12.
        OrdersTest.pullUp(((Activity) list.getContext()).findViewById(R.id.refresh_layout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void movingOrderRowsAddPriceCancelCompleteAndRate() {
        MainActivity main = logIn(app, "13309000006").get();
        String done = submitMove("已完工的");
        submitMove("要取消的");
        submitMove("要加价的");
        RecyclerView list = myMovingOrders(main);
        // Rows are read by position. Row 2 is the order moved on below, and rows 0 and 1 get the
        // added price and the cancel.
        waitFor(() -> list.getChildCount() == 3);

        list.getChildAt(0).findViewById(R.id.add_money).performClick();
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        // s_yuan picks the added amount, and the price goes from the submitted 200 to ¥210.
        tip.getContentView().findViewById(R.id.s_yuan).performClick();
        tip.getContentView().findViewById(R.id.next_step).performClick();
        waitFor(() -> "¥210".equals(text(list.getChildAt(0), R.id.tv_price)));

        list.getChildAt(1).findViewById(R.id.cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> "已取消".equals(text(list.getChildAt(1), R.id.progress)));

        // the movers take the job, start and finish it
        for (int i = 0; i < 3; i++) {
            SERVER.moveOn(done);
        }
        ((SmartRefreshLayout) ((Activity) list.getContext()).findViewById(R.id.refresh_layout)).autoRefresh();
        waitFor(() -> list.getChildCount() == 3 && "确认完工".equals(text(list.getChildAt(2), R.id.add_money)));
        assertEquals("已取消", text(list.getChildAt(1), R.id.progress));
        assertEquals("¥210", text(list.getChildAt(0), R.id.tv_price));
        // 确认完工 confirms completion, and the row then turns 已完成.
        list.getChildAt(2).findViewById(R.id.add_money).performClick();
        waitFor(() -> "已完成".equals(text(list.getChildAt(2), R.id.progress)));

        list.getChildAt(2).findViewById(R.id.modify).performClick();
        // Waits until the latest dialog is the rating one, recognised by its tv_normal view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_normal) != null);
        View rating = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        rating.findViewById(R.id.tv_normal).performClick();
        // Choosing tv_normal brings 效率一般 into the dialog before it is submitted.
        waitFor(() -> Host.find(rating, "效率一般") != null);
        rating.findViewById(R.id.next_step).performClick();
        // The toast's text is looked for inside its view rather than through getTextOfLatestToast.
        waitFor(() -> ShadowToast.getLatestToast() != null && Host.find(ShadowToast.getLatestToast().getView(), "评价成功") != null);

        // With the order completed and rated, add_money on this row closes the list screen, as the
        // assertion requires.
        list.getChildAt(2).findViewById(R.id.add_money).performClick();
        assertTrue(((Activity) list.getContext()).isFinishing());
    }
}
