/*
 * Robolectric tests drive the same-city delivery form from the main screen through every screen it
 * starts: the sender and receiver contact forms, the place search, the goods sheet, coupons,
 * remark, fee standard and city list. Each test logs in a different phone number through Host,
 * then uses shadowOf(app) to take each started screen in turn. Results are handed back by
 * returnTo, which plays the part of Android's result delivery, so every child screen is finished
 * and its result fed to the screen that started it before the test reads that screen. Prices are
 * checked against figures traced from the distance, the delivery type and the coupon that applies.
 */
package com.lorvivan.ylzcustomer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.common.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorvivan.ylzcustomer.Host.logIn;
import static com.lorvivan.ylzcustomer.Host.next;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The same-city order form and the screens it takes its addresses from. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SameCityTest {
    /**
     * The Robolectric application every screen in a test is built on; shadowOf(app) records the
     * activities started and the latest popup shown.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // Runs before every test, so Host is set up on this test's application before any screen
        // is built.
        Host.install(app);
    }

    /**
     * Reads a view's text by id; it fails with a ClassCastException if the id is not a TextView,
     * or a NullPointerException if the screen has no such view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text as typing would, so the field's text watchers fire; that is what enables
     * next_step and starts the place search in the tests below.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Hands the screen's result back to the form that asked for it, as Android would. */
    private static void returnTo(Activity form, Intent asked, Activity screen) {
        // The result code and intent are final only once the screen calls finish(), so this waits
        // for that first; receiveResult then finds the request code by the intent peeked when the
        // screen was started and calls the form's onActivityResult.
        waitFor(screen::isFinishing);
        shadowOf(form).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Kept so that a test can return to the order tab after the form itself has finished.
     */
    private MainActivity main;

    private SameCityDeliveryActivity newOrder(String phone) {
        // logIn yields a controller whose get() is the main screen, already signed in as this
        // phone.
        main = logIn(app, phone).get();
        // Emptying the queue of started activities here makes next(app) return the form opened by
        // the click, not a screen started during login.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.delivery_send).performClick();
        SameCityDeliveryActivity form = next(app);
        // the sender point is where the device stands
        waitFor(() -> text(form, R.id.address).contains("附近"));
        // The form is handed back only once the sender address mentions 附近, so every test starts
        // with a located sender point.
        return form;
    }

    @Test
    public void orderFromSenderToSearchedReceiverGoesToPaymentWithTheCouponTakenOff() {
        SameCityDeliveryActivity form = newOrder("13400000001");
        // sender contact
        shadowOf(app).clearNextStartedActivities();
        form.findViewById(R.id.ll_send_view).performClick();
        // peek leaves the intent in the queue, so next(app) can still build the screen while the
        // test keeps the request that returnTo needs later.
        Intent askedSender = shadowOf(app).peekNextStartedActivity();
        WriteSendDeliveryAddressActivity sender = next(app);
        type(sender, R.id.et_name, "张三");
        type(sender, R.id.et_phone, "13400000001");
        sender.findViewById(R.id.next_step).performClick();
        returnTo(form, askedSender, sender);

        // receiver found by search
        form.findViewById(R.id.receive_address_detail).performClick();
        Intent askedReceiver = shadowOf(app).peekNextStartedActivity();
        WriteSendDeliveryAddressActivity receiver = next(app);
        receiver.findViewById(R.id.add_search).performClick();
        Intent askedSearch = shadowOf(app).peekNextStartedActivity();
        ChooseLocationDeliveryAddressActivity search = next(app);
        type(search, R.id.et_keyword, "苏州站");
        RecyclerView places = search.findViewById(R.id.recyclerview);
        // A list that is merely non-empty may not yet show the place typed, so this waits until
        // the first row names it exactly before clicking.
        waitFor(() -> places.getChildCount() > 0 && "苏州站".equals(((TextView) places.getChildAt(0).findViewById(R.id.position)).getText().toString()));
        places.getChildAt(0).findViewById(R.id.tiaomu).performClick();
        // The search was started by the receiver screen, not by the form, so its result goes to
        // the receiver.
        returnTo(receiver, askedSearch, search);
        assertEquals("苏州站", text(receiver, R.id.click_search));
        type(receiver, R.id.et_name, "李四");
        type(receiver, R.id.et_phone, "13400000002");
        receiver.findViewById(R.id.next_step).performClick();
        returnTo(form, askedReceiver, receiver);
        assertEquals("苏州站", text(form, R.id.tv_receive));

        // goods (食品, 1 kg): the 5.8 km walk costs 14 yuan; of the new user's coupons only 满10减5 fits
        form.findViewById(R.id.tv_goods_info).performClick();
        PopupWindow goods = shadowOf(app).getLatestPopupWindow();
        goods.getContentView().findViewById(R.id.next_step).performClick();
        // The price may show empty or 0 until the route is priced; reading money before this wait
        // could catch a stale figure.
        waitFor(() -> !text(form, R.id.delivery_price_tv).isEmpty() && !"0".equals(text(form, R.id.delivery_price_tv)));
        String shown = text(form, R.id.money);
        assertEquals("5.8km", text(form, R.id.fee_distance));
        // 14 yuan less the 5 of 满10减5 gives 9.0; the same string must reach the payment screen.
        assertEquals("9.0", shown);

        shadowOf(app).clearNextStartedActivities();
        form.findViewById(R.id.next_step).performClick();
        // The form finishes itself when it hands over to payment, so the PayOrderActivity intent
        // is read only after that.
        waitFor(form::isFinishing);
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(shown, pay.getStringExtra("price"));
        assertFalse(pay.getStringExtra("orderid").isEmpty());
        // the order is on the order tab, waiting to be paid
        Host.click(main.getWindow().getDecorView(), "订单");
        RecyclerView orders = OrdersTest.tab(main, com.lorvivan.ylzcustomer.fragment.OrderFragment.class).findViewById(R.id.recyclerview);
        // One row only: the order just placed, with the searched receiver as its address.
        waitFor(() -> orders.getChildCount() == 1 && "苏州站".equals(((TextView) orders.getChildAt(0).findViewById(R.id.receive_address)).getText().toString()));
    }

    /** The receiver picked by searching a place, with a contact. */
    private void receiver(SameCityDeliveryActivity form, String place) {
        // The queue is cleared first so that next(app) returns the receiver's address screen and
        // not one left from newOrder.
        shadowOf(app).clearNextStartedActivities();
        form.findViewById(R.id.receive_address_detail).performClick();
        Intent askedReceiver = shadowOf(app).peekNextStartedActivity();
        WriteSendDeliveryAddressActivity receiver = next(app);
        receiver.findViewById(R.id.add_search).performClick();
        Intent askedSearch = shadowOf(app).peekNextStartedActivity();
        ChooseLocationDeliveryAddressActivity search = next(app);
        type(search, R.id.et_keyword, place);
        RecyclerView places = search.findViewById(R.id.recyclerview);
        // Compares with the place passed in, so one helper serves 苏州站 and 苏州中心 alike.
        waitFor(() -> places.getChildCount() > 0 && place.equals(((TextView) places.getChildAt(0).findViewById(R.id.position)).getText().toString()));
        places.getChildAt(0).findViewById(R.id.tiaomu).performClick();
        returnTo(receiver, askedSearch, search);
        type(receiver, R.id.et_name, "李四");
        type(receiver, R.id.et_phone, "13400000002");
        receiver.findViewById(R.id.next_step).performClick();
        returnTo(form, askedReceiver, receiver);
    }

    @Test
    public void deliveryTypeChosenFirstPricesTheOrderAndGoodsWithoutAValueReopen() {
        SameCityDeliveryActivity form = newOrder("13400000009");
        // 一对一专送 before there is a route: 21 yuan once priced, less 满20减8
        form.findViewById(R.id.rb_send_special).performClick();
        receiver(form, "苏州站");
        form.findViewById(R.id.tv_goods_info).performClick();
        View goods = shadowOf(app).getLatestPopupWindow().getContentView();
        // the value range 50元以下 picked and taken off again
        waitFor(() -> Host.find(goods, "50元以下") != null);
        // Two clicks select the value range and then clear it, leaving the sheet with no value
        // chosen; it must still confirm.
        Host.click(goods, "50元以下");
        Host.click(goods, "50元以下");
        goods.findViewById(R.id.next_step).performClick();
        // 一对一专送 costs 21 yuan, less the 8 of 满20减8, which gives 13.0.
        waitFor(() -> "13.0".equals(text(form, R.id.money)));
        assertEquals("食品,1KG", text(form, R.id.tv_goods_info_bold));

        form.findViewById(R.id.tv_goods_info).performClick();
        // Reopening the sheet keeps the weight from before instead of resetting it.
        assertEquals("1KG", ((TextView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_seekbar_value)).getText().toString());
    }

    @Test
    public void receiverWhereTheSenderStandsIsRefused() {
        SameCityDeliveryActivity form = newOrder("13400000002");
        // The distance shown before any receiver, kept so the refusal can be checked to leave it
        // as it was.
        String noRoute = text(form, R.id.fee_distance);
        receiver(form, "苏州中心");
        // 苏州中心 is where the sender stands, so the form refuses it as the receiver with this toast.
        waitFor(() -> "收发货地址相同，请重新选取！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(noRoute, text(form, R.id.fee_distance));
    }

    @Test
    public void typeCouponRemarkSwapAndCityChangeTheOrder() {
        SameCityDeliveryActivity form = newOrder("13400000003");
        receiver(form, "苏州站");
        form.findViewById(R.id.tv_goods_info).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.next_step).performClick();
        waitFor(() -> "9.0".equals(text(form, R.id.money)));
        // the arrival time: 正常送 in 60 minutes for 5.8 km
        waitFor(() -> form.tv_info_title != null && form.tv_info_title.getText().toString().matches("正常送预计(59|60)分钟内送达"));

        // 一对一专送 costs half as much again: 21 yuan, and 满20减8 now fits
        form.findViewById(R.id.rb_send_special).performClick();
        // Half as much again: 14 × 1.5 = 21, and 21 less 8 is 13.0.
        waitFor(() -> "13.0".equals(text(form, R.id.money)));
        // another coupon picked in the coupon sheet
        form.findViewById(R.id.packed_goods_coupon).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView coupons = sheet.findViewById(R.id.recyclerview);
        waitFor(() -> coupons.getChildCount() == 2);
        coupons.getChildAt(1).performClick();
        // The second coupon of the two brings 16.0, which is 21 less 5.
        waitFor(() -> "16.0".equals(text(form, R.id.money)));

        // remark
        form.findViewById(R.id.note_remark_comment).performClick();
        Intent askedRemark = shadowOf(app).peekNextStartedActivity();
        // With no remark entered yet, the remark screen is opened with an empty remark extra.
        assertEquals("", askedRemark.getStringExtra("remark"));
        RemarksActivity remark = next(app);
        type(remark, R.id.et_remark_c, "请放门口");
        remark.findViewById(R.id.next_step).performClick();
        returnTo(form, askedRemark, remark);
        assertEquals("请放门口", text(form, R.id.tv_remark_content));

        // swap sender and receiver
        String sender = text(form, R.id.address);
        form.findViewById(R.id.iv_switch_address).performClick();
        // The swap moves the located sender text to the receiver and 苏州站 to the sender.
        assertEquals(sender, text(form, R.id.tv_receive));
        assertEquals("苏州站", text(form, R.id.address));

        // fee standard, then another city: the map goes there and the addresses start again
        form.findViewById(R.id.fee_standard).performClick();
        Activity fees = next(app);
        assertEquals(FeeStandardActivity.class, fees.getClass());
        // The fee standard screen must have loaded its image.
        assertNotNull(((ImageView) fees.findViewById(R.id.img1)).getDrawable());
        form.findViewById(R.id.location).performClick();
        Intent askedCity = shadowOf(app).peekNextStartedActivity();
        ChooseCityListActivity cities = next(app);
        RecyclerView list = cities.findViewById(R.id.city_list);
        waitFor(() -> list.getChildCount() > 0);
        // The first city in the list is picked, which the assertions below show to be 北京.
        list.getChildAt(0).performClick();
        returnTo(form, askedCity, cities);
        assertEquals("北京", text(form, R.id.location));
        // Once the map has moved to the new city, the sender text starts again from a coordinate
        // label beginning 纬度39.9.
        waitFor(() -> text(form, R.id.address).startsWith("纬度39.9"));
        assertEquals("北京", text(form, R.id.location));
    }

    @Test
    public void addressFormRefusesAMissingAddressAndWaitsForContactAndPhone() {
        Intent intent = new Intent(app, WriteSendDeliveryAddressActivity.class).putExtra("type", "receive");
        // Built directly with type receive, not from the order form, so no address has been
        // picked.
        WriteSendDeliveryAddressActivity form = Robolectric.buildActivity(WriteSendDeliveryAddressActivity.class, intent).setup().get();
        type(form, R.id.et_phone, "13400000009");
        // A phone alone leaves next_step disabled; the name enables it.
        assertFalse(form.findViewById(R.id.next_step).isEnabled());
        type(form, R.id.et_name, "王五");
        assertTrue(form.findViewById(R.id.next_step).isEnabled());
        form.findViewById(R.id.next_step).performClick();
        assertEquals("请填写地址信息", ShadowToast.getTextOfLatestToast());
        // With no address the screen shows a toast and stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void editFromTheHomeRowSubmitsTheOrderAgain() {
        MainActivity main = logIn(app, "13400000004").get();
        // Puts an order with goods 文件 on the server for this user, which the home list shows once
        // refreshed.
        Host.submitOrder(app, "文件");
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 1);
        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).findViewById(R.id.modify).performClick();
        SameCityDeliveryActivity form = next(app);
        // both addresses as entered: the place, then its details
        assertEquals("苏州 苏州中心", text(form, R.id.address));
        assertEquals("苏州 苏州站", text(form, R.id.tv_receive));
        String price = text(form, R.id.money);
        form.findViewById(R.id.next_step).performClick();
        waitFor(form::isFinishing);
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // Submitting the edited order again sends the shown money as the price, as for a new
        // order.
        assertEquals(price, pay.getStringExtra("price"));
    }

    @Test
    public void couponsSentFromTheCouponListAreTheFormsCoupons() {
        logIn(app, "13400000005");
        // One coupon in the shape the coupon list sends: a record id wrapping a discountCoupon
        // with its name, threshold and value.
        String oneCoupon = "[{\"id\":7,\"discountCoupon\":{\"couponName\":\"满5减1\",\"couponFull\":\"5\",\"couponValue\":\"1\"}}]";
        Intent intent = new Intent(app, SameCityDeliveryActivity.class).putExtra("modify", false).putExtra("coupon", true)
                .putExtra("couponJson", oneCoupon);
        // modify false with coupon true builds the form with the coupons from the intent rather
        // than an order to edit.
        SameCityDeliveryActivity form = Robolectric.buildActivity(SameCityDeliveryActivity.class, intent).setup().get();
        assertEquals("1张优惠券", text(form, R.id.tv_coupons));
    }

    @Test
    public void expressTileAndTheEarlierFormLeadToTheOrderAndThePayment() {
        MainActivity main = logIn(app, "13400000006").get();
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.city_express).performClick();
        SameCityExpressActivity express = next(app);
        express.findViewById(R.id.next_step).performClick();
        // The express screen's next step only leads on to the delivery form.
        assertEquals(SameCityDeliveryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The earlier form is built on its own, without login or addresses, and still goes to
        // payment.
        SameCityDeliveryActivity2 earlier = Robolectric.buildActivity(SameCityDeliveryActivity2.class).setup().get();
        earlier.findViewById(R.id.next_step).performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(text(earlier, R.id.money), pay.getStringExtra("price"));
    }

    @Test
    public void earlierLocationPickerSearchesTheCityAndKeepsThePickedPlace() {
        Intent intent = new Intent(app, SameCityChooseLocationActivity.class).putExtra("currentCity", "苏州");
        SameCityChooseLocationActivity picker = Robolectric.buildActivity(SameCityChooseLocationActivity.class, intent).setup().get();
        type(picker, R.id.et_keyword, "观前");
        RecyclerView places = picker.findViewById(R.id.recyclerview);
        // 观前 in 苏州 gives two results.
        waitFor(() -> places.getChildCount() == 2);
        places.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        // Picking a row finishes the picker and leaves the place in Constant.chooseAddress, a
        // static field the picker sets instead of returning a result.
        assertTrue(Constant.chooseAddress.startsWith("观前街"));
    }
}
