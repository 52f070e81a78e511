/*
 * Drives the customer app's payment, wallet and statistics screens end to end under Robolectric.
 * Each test logs in with its own phone number through Host, taps views by id or label, and reads
 * back screen text, toasts, dialogs and chart data. Helpers chain the common routes: wallet opens
 * the wallet from the 我的 tab, topUp50 funds it, setPayPassword sets the pay password, and
 * payFromOrderTab opens the cashier for the one unpaid order. Screen starts are checked through
 * the application's record of started intents, so each click that should open a screen is preceded
 * by clearing that record. Server-side effects are checked or driven through SERVER and
 * RetrofitNetwork.
 */
package com.lorvivan.ylzcustomer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.fragment.OrderFragment;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.ui.PasswordSettingActivity;
import com.lorvivan.ylzcustomer.ui.PaySettingActivity;
import com.lorvivan.ylzcustomer.ui.RetrievalPasswordActivity;
import com.lorvivan.ylzcustomer.ui.TixianActivity;
import com.lorvivan.ylzcustomer.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.lorvivan.ylzcustomer.Host.SERVER;
import static com.lorvivan.ylzcustomer.Host.click;
import static com.lorvivan.ylzcustomer.Host.logIn;
import static com.lorvivan.ylzcustomer.Host.next;
import static com.lorvivan.ylzcustomer.Host.submitOrder;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payment, wallet, pay password, withdrawal to Alipay, bills and statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class PaymentTest {
    /**
     * Robolectric gives each test a fresh application, so this field, and everything the helpers
     * and Host's static methods reach through it, starts clean for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test with that test's application, ahead of any logIn or submitOrder call
     * that relies on it.
     */
    @Before
    public void device() {
        Host.install(app);
    }

    /** The screen the app asked to open last, kept running so it can be resumed. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> opened(Class<T> screen) {
        // Pops a recorded start intent; callers clear the record just before the click, so the
        // only intent left is the one that click produced. If nothing was started, intent is null
        // and the next line fails with a NullPointerException.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails fast when the click opened some other screen, before the intent is used to build
        // the wrong activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent the app sent, so extras such as orderid or
        // price reach it. setup drives it through create, start and resume, and the returned
        // controller lets callers pause and resume it later.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * The view must be a TextView (EditText and Button qualify), or the cast throws. A missing id
     * gives a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A toast with the text has shown (a later one may already cover it). */
    private static void toast(String text) {
        // showedToast looks through every toast recorded since the last ShadowToast.reset, not
        // only the latest, so a toast hidden by a newer one still matches.
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** The 6 digits typed into the digit entry of the popup shown last. */
    private static Dialog typeInPopup(String digits) {
        // Only the latest dialog is looked at, so this must run after the click that shows the
        // digit popup and before any other dialog opens.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_verify)).setText(digits);
        return popup;
    }

    /** The dialog shown after before, and its message. */
    private static String nextDialog(Dialog before) {
        // Compares by identity: it waits for a dialog object other than before, so a second error
        // dialog with the same message is still told apart from the first.
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        // The message is read from the new dialog's decor view by the msg_tv id.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.msg_tv);
    }

    /** The order's state as the order list reports it. */
    private int orderStatus(String orderId) {
        // The callback fills this holder, and the waitFor lambda reads it; a plain local could not
        // be assigned from the anonymous class.
        AtomicReference<HomeOrderDatasBean> orders = new AtomicReference<>();
        // Only the first page of 50 orders is asked for, so an order outside it ends in the "no
        // order" failure below.
        RequestBody body = RequestBody.create("{\"pageNum\":1,\"pageSize\":50}", MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().ownerQueryOrderList(app, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                orders.set((HomeOrderDatasBean) data);
            }

            @Override
            public void error(String message) {
                // A server error turns into an assertion failure inside the callback instead of
                // leaving orders empty.
                throw new AssertionError(message);
            }
        });
        // Blocks until the callback has stored a result, so the loop below never reads a null
        // list.
        waitFor(() -> orders.get() != null);
        for (HomeOrderDatasBean.ListBean order : orders.get().getList()) {
            if (order.getOrderId().equals(orderId)) {
                // Tests expect 0 while the order is unpaid and 1 once the balance payment has gone
                // through.
                return order.getOrderStatus();
            }
        }
        // Reached when the id is not among the listed orders.
        throw new AssertionError("no order " + orderId);
    }

    /** 我的 tab → 我的钱包, its balance shown. */
    private ActivityController<WalletActivity> wallet(MainActivity main) {
        // The 我的 tab has to be shown first so its 我的钱包 row exists to be clicked.
        click(main.getWindow().getDecorView(), "我的");
        shadowOf(app).clearNextStartedActivities();
        click(main.getWindow().getDecorView(), "我的钱包");
        ActivityController<WalletActivity> wallet = opened(WalletActivity.class);
        // An empty balance label means the wallet's balance request has not answered yet; waiting
        // here lets callers read tv_price right away.
        waitFor(() -> !text(wallet.get().getWindow().getDecorView(), R.id.tv_price).isEmpty());
        return wallet;
    }

    /** A top-up of 50 from the wallet's grid, tried with WeChat Pay, then confirmed by the provider. */
    private void topUp50(ActivityController<WalletActivity> wallet, String phone) {
        RecyclerView grid = wallet.get().findViewById(R.id.recyclerview);
        shadowOf(app).clearNextStartedActivities();
        // The grid's first cell is the 50 option, as the price check below confirms.
        grid.getChildAt(0).performClick();
        PayOrderActivity cashier = opened(PayOrderActivity.class).get();
        assertEquals("50", text(cashier.getWindow().getDecorView(), R.id.tv_price));
        // The balance option is hidden on a top-up cashier, since a top-up cannot be paid from the
        // wallet it fills.
        assertEquals(View.GONE, cashier.findViewById(R.id.rl_balance).getVisibility());
        cashier.findViewById(R.id.rl_wxpay).performClick();
        cashier.findViewById(R.id.next_step).performClick();
        // WeChat is not installed under Robolectric, so choosing it only gives "payment failed,
        // WeChat app not installed". The order is still made, and the provider's side is played by
        // SERVER.
        toast("支付失败,未安装微信APP");
        // confirmTopUp returns the amount it credited to this phone's account, here 50.0.
        assertEquals(50.0, SERVER.confirmTopUp(phone), 0);
        // Pausing and resuming makes the wallet ask for the balance again, which turns 0.0 into
        // 50.0.
        wallet.pause().resume();
        waitFor(() -> "50.0".equals(text(wallet.get().getWindow().getDecorView(), R.id.tv_price)));
    }

    /** Wallet → 支付设置 → 设置支付密码: the password typed twice. */
    private void setPayPassword(ActivityController<WalletActivity> wallet, String password) {
        shadowOf(app).clearNextStartedActivities();
        wallet.get().findViewById(R.id.pay_setting).performClick();
        PaySettingActivity settings = opened(PaySettingActivity.class).get();
        settings.findViewById(R.id.set_password).performClick();
        PasswordSettingActivity set = opened(PasswordSettingActivity.class).get();
        typeTwice(set, password);
        // The password screen closes itself once both entries match and the server accepts them.
        waitFor(set::isFinishing);
        toast("支付密码设置成功");
        // The cached user info gets the pay password only after the server answers, and later
        // payment steps rely on it, so callers can go straight on to paying.
        waitFor(() -> CSApplication.getUserInfos().getPayPassword() != null);
    }

    private static void typeTwice(PasswordSettingActivity set, String password) {
        // One digit field serves both steps: the first entry and the confirmation.
        EditText digits = set.findViewById(R.id.et_verify);
        digits.setText(password);
        // Idling the main looper lets the work posted by the first entry run, moving the screen to
        // its confirm step, before the same digits are typed again.
        shadowOf(Looper.getMainLooper()).idle();
        digits.setText(password);
    }

    /** The order tab's 待支付 row of the order opens the cashier with its price and id. */
    private ActivityController<PayOrderActivity> payFromOrderTab(MainActivity main, String orderId) {
        click(main.getWindow().getDecorView(), "订单");
        View orders = null;
        // The order tab's view is taken from the fragment manager. If no OrderFragment is
        // attached, orders stays null and the next line throws.
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof OrderFragment) {
                orders = shown.getView();
            }
        }
        // radio2 is the 待支付 (unpaid) filter, and this needs the account to have exactly one unpaid
        // order so the list settles at one row.
        orders.findViewById(R.id.radio2).performClick();
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 1);
        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).findViewById(R.id.pay_order).performClick();
        ActivityController<PayOrderActivity> pay = opened(PayOrderActivity.class);
        // The cashier gets the order through the "orderid" extra; checking it shows the row opened
        // this order and not another.
        assertEquals(orderId, pay.get().getIntent().getStringExtra("orderid"));
        return pay;
    }

    @Test
    public void anOrderIsPaidFromTheBalanceAfterATopUp() {
        String phone = "13310000001";
        MainActivity main = logIn(app, phone).get();
        String orderId = submitOrder(app, "文件");
        ActivityController<WalletActivity> wallet = wallet(main);
        // A newly logged-in phone starts with a zero balance.
        assertEquals("0.0", text(wallet.get().getWindow().getDecorView(), R.id.tv_price));
        topUp50(wallet, phone);

        PayOrderActivity pay = payFromOrderTab(main, orderId).get();
        // The price of a 文件 order as the server set it; the balance sums below depend on this
        // 12.0.
        assertEquals("12.0", text(pay.getWindow().getDecorView(), R.id.tv_price));
        // The balance line loads on its own after the screen opens, so the wait guards against
        // reading it too early.
        waitFor(() -> text(pay.getWindow().getDecorView(), R.id.tv_balance).contains("50.0"));
        pay.findViewById(R.id.rl_balance).performClick();
        // Tapping the balance row ticks cb_ye, which chooses balance payment for next_step.
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_ye)).isChecked());
        // no pay password yet: it is set first
        shadowOf(app).clearNextStartedActivities();
        // With balance chosen and no pay password yet, next_step opens the password setup instead
        // of the digit popup.
        pay.findViewById(R.id.next_step).performClick();
        PasswordSettingActivity set = opened(PasswordSettingActivity.class).get();
        typeTwice(set, "123456");
        waitFor(set::isFinishing);
        toast("支付密码设置成功");
        waitFor(() -> CSApplication.getUserInfos().getPayPassword() != null);

        // With the password now set, the same button shows the six-digit popup.
        pay.findViewById(R.id.next_step).performClick();
        Dialog popup = typeInPopup("000000");
        // A wrong password gives an error dialog (a pay-password-wrong message), which has to be
        // dismissed before typing again.
        assertEquals("支付密码错误，请重试", nextDialog(popup));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        // The failed attempt must not have changed the order: it is still 0, unpaid.
        assertEquals(0, orderStatus(orderId));
        // Cleared now so that the success screen's intent is the only one left to check after the
        // correct password.
        shadowOf(app).clearNextStartedActivities();
        ((EditText) popup.findViewById(R.id.et_verify)).setText("123456");
        toast("支付成功！");
        waitFor(pay::isFinishing);
        // After paying, the cashier finishes itself and hands over to the success screen.
        assertEquals(PayOrderSuccessActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, orderStatus(orderId));
        wallet.pause().resume();
        // Worked sum: 50.0 topped up minus the 12.0 order leaves 38.0.
        waitFor(() -> "38.0".equals(text(wallet.get().getWindow().getDecorView(), R.id.tv_price)));

        // the bills of this month: the top-up and the payment
        shadowOf(app).clearNextStartedActivities();
        wallet.get().findViewById(R.id.account_detail).performClick();
        AccountBillActivity bills = opened(AccountBillActivity.class).get();
        View screen = bills.getWindow().getDecorView();
        RecyclerView rows = bills.findViewById(R.id.recyclerview);
        // Two bills are expected, the 50 top-up and the 12 payment, before any row is read.
        waitFor(() -> rows.getChildCount() == 2);
        // The month's totals: income of 50.0 (收入) and spending of 12.0 (支出).
        assertEquals("收入50.0", text(screen, R.id.income));
        assertEquals("支出12.0", text(screen, R.id.pay));
        // Bills are listed newest first, so the payment is row 0 and the earlier top-up is row 1.
        assertEquals("订单支付 " + orderId, text(rows.getChildAt(0), R.id.title));
        assertEquals("-12", text(rows.getChildAt(0), R.id.money));
        assertEquals("钱包充值", text(rows.getChildAt(1), R.id.title));
        bills.findViewById(R.id.radio2).performClick();
        // Switching to the statistics tab posts work to the main looper; idling runs it so the
        // charts below exist and can load.
        shadowOf(Looper.getMainLooper()).idle();
        // 统计: the bars are this month's bills, the line this week's finished orders day by day
        BarChart bars = bills.findViewById(R.id.record_barchart);
        // The bars are the two bills signed by direction, +50 and −12, so the data spans −12 up to
        // 50.
        waitFor(() -> bars.getData() != null && bars.getData().getYMin() == -12 && bars.getData().getYMax() == 50);
        LineChart line = bills.findViewById(R.id.lineChart);
        // Seven entries, one for each day of the current week, whatever the order count.
        waitFor(() -> line.getData() != null && line.getData().getEntryCount() == 7);
    }

    @Test
    public void aShortBalanceAndTooManyWrongPasswordsAreRefused() {
        String phone = "13310000002";
        // This account gets no top-up, so its balance stays 0 and falls short of the order's
        // price.
        MainActivity main = logIn(app, phone).get();
        String orderId = submitOrder(app, "鲜花");
        ActivityController<WalletActivity> wallet = wallet(main);
        setPayPassword(wallet, "123456");

        ActivityController<PayOrderActivity> payScreen = payFromOrderTab(main, orderId);
        PayOrderActivity pay = payScreen.get();
        // With too little balance the cashier shows a go-to-top-up link once the balance is known.
        waitFor(() -> pay.findViewById(R.id.goto_topup).getVisibility() == View.VISIBLE);
        shadowOf(app).clearNextStartedActivities();
        pay.findViewById(R.id.goto_topup).performClick();
        // The link opens the wallet; only the started intent is checked, and the cashier stays
        // open.
        assertEquals(WalletActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        pay.findViewById(R.id.rl_balance).performClick();
        pay.findViewById(R.id.next_step).performClick();
        typeInPopup("123456");
        // The correct password is accepted, and the balance check then refuses with "balance too
        // low, please top up first".
        toast("余额不足，请先充值");
        // The refusal leaves the order unpaid.
        assertEquals(0, orderStatus(orderId));

        // five wrong passwords lock the payment password; the lock offers to retrieve it
        pay.findViewById(R.id.next_step).performClick();
        // This first wrong entry counts as attempt one. The loop below adds attempts two to five
        // with 000001 to 000004.
        Dialog popup = typeInPopup("000000");
        Dialog shown = popup;
        // Each pass checks the error dialog of the attempt just made, dismisses it and types the
        // next wrong code. After i = 4 the fifth wrong entry has been typed.
        for (int i = 1; i < 5; i++) {
            // Attempts one to four each give the ordinary wrong-password message.
            assertEquals("支付密码错误，请重试", nextDialog(shown));
            shown = ShadowDialog.getLatestDialog();
            shown.findViewById(R.id.confirm_tv).performClick();
            ((EditText) popup.findViewById(R.id.et_verify)).setText("00000" + i);
        }
        // The fifth wrong entry gives the lock message instead.
        assertEquals("支付密码输入错误过多账户已被锁定，1", nextDialog(shown));
        Dialog lock = ShadowDialog.getLatestDialog();
        shadowOf(app).clearNextStartedActivities();
        // The lock dialog's cancel button is the one that leads to password retrieval.
        lock.findViewById(R.id.cancel_tv).performClick();
        RetrievalPasswordActivity retrieve = opened(RetrievalPasswordActivity.class).get();

        // the right password is refused while locked
        ((EditText) popup.findViewById(R.id.et_verify)).setText("123456");
        // Even the correct password now gives the lock message again, in a new dialog. nextDialog
        // compares against lock, so it waits for that new one.
        assertEquals("支付密码输入错误过多账户已被锁定，1", nextDialog(lock));

        // a new password after the SMS code: a wrong code is refused
        retrieve.findViewById(R.id.btn_msg_code).performClick();
        // The code is read from the test server's record of the SMS sent to this phone.
        waitFor(() -> SERVER.smsCode(phone) != null);
        String code = SERVER.smsCode(phone);
        ((EditText) retrieve.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        ((EditText) retrieve.findViewById(R.id.et_password)).setText("246810");
        ((EditText) retrieve.findViewById(R.id.et_password_again)).setText("246810");
        // The wrong code picked above always differs from the real one, because 000000 is swapped
        // for 111111, so this attempt is sure to fail.
        retrieve.findViewById(R.id.sure).performClick();
        toast("验证码错误");
        ((EditText) retrieve.findViewById(R.id.et_code)).setText(code);
        // The real code resets the password to 246810.
        retrieve.findViewById(R.id.sure).performClick();
        toast("支付密码重置成功");
        waitFor(retrieve::isFinishing);

        // Resuming the cashier makes it reload its state after the reset.
        payScreen.pause().resume();
        pay.findViewById(R.id.next_step).performClick();
        typeInPopup("246810");
        // The new password reaches the balance check and is refused only for the short balance, so
        // the lock no longer blocks it.
        toast("余额不足，请先充值");
        assertEquals(0, orderStatus(orderId));
    }

    @Test
    public void thePayPasswordIsChangedWithTheCurrentOne() {
        MainActivity main = logIn(app, "13310000003").get();
        ActivityController<WalletActivity> wallet = wallet(main);
        setPayPassword(wallet, "135790");
        shadowOf(app).clearNextStartedActivities();
        wallet.get().findViewById(R.id.pay_setting).performClick();
        PaySettingActivity settings = opened(PaySettingActivity.class).get();
        // Once a pay password exists, the settings row reads 修改支付密码 (change pay password) rather
        // than set.
        assertEquals("修改支付密码", text(settings.getWindow().getDecorView(), R.id.tv_set_password));
        settings.findViewById(R.id.set_password).performClick();
        PasswordSettingActivity change = opened(PasswordSettingActivity.class).get();
        EditText digits = change.findViewById(R.id.et_verify);
        // The change screen asks for the current password, then the new one twice. 111111 is not
        // the current 135790, so the change fails.
        for (String step : new String[]{"111111", "975310", "975310"}) {
            digits.setText(step);
            // Each step's posted handling must run before the next digits are typed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The wrong current password is refused only after all three steps.
        toast("用户原密码输入错误，请重新输入");
        for (String step : new String[]{"135790", "975310", "975310"}) {
            // The screen clears the field when it moves to a new step, so an empty field shows it
            // is ready for the next entry.
            waitFor(() -> digits.getText().length() == 0);
            digits.setText(step);
            shadowOf(Looper.getMainLooper()).idle();
        }
        toast("支付密码设置成功");
        // After the current password and a matching new pair, the screen closes.
        waitFor(change::isFinishing);
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() {
        MainActivity main = logIn(app, "13310000004").get();
        String orderId = submitOrder(app, "蛋糕");
        PayOrderActivity pay = payFromOrderTab(main, orderId).get();
        CheckBox weChat = pay.findViewById(R.id.cb_wx);
        CheckBox alipay = pay.findViewById(R.id.cb_zfb);
        pay.findViewById(R.id.rl_wxpay).performClick();
        // The two payment choices exclude each other: picking one clears the other.
        assertTrue(weChat.isChecked() && !alipay.isChecked());
        pay.findViewById(R.id.next_step).performClick();
        // WeChat is not installed under Robolectric, so its attempt fails locally.
        toast("支付失败,未安装微信APP");
        pay.findViewById(R.id.rl_zfbpay).performClick();
        assertTrue(alipay.isChecked() && !weChat.isChecked());
        // Clears the recorded toasts so the check below can only be met by a toast from this
        // Alipay attempt.
        ShadowToast.reset();
        pay.findViewById(R.id.next_step).performClick();
        toast("支付失败");
        // Neither failed attempt changed the order's status.
        assertEquals(0, orderStatus(orderId));

        // back asks first; 退出支付 leaves
        pay.onBackPressed();
        // Pressing back shows a confirmation dialog; idling lets it appear before its 退出支付 (leave
        // payment) button is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        click(pay.getWindow().getDecorView(), "退出支付");
        assertTrue(pay.isFinishing());

        // WeChat's own answer, a cancel, reaches the cashier through the callback screen
        PayResp resp = new PayResp();
        // −2 is the WeChat SDK's code for a payment the user cancelled.
        resp.errCode = -2;
        Bundle answer = new Bundle();
        // The response is written into a Bundle in the SDK's own format, as WeChat would deliver
        // it.
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=" + CSApplication.WX_APP_ID;
        int sdkVersion = 638058496;
        // The intent holds the response extras plus the _mmessage_ extras. The checksum is worked
        // out from the same content string, sdkVersion and package name that are sent, so those
        // three values must stay in step.
        Intent fromWeChat = new Intent(app, WXPayEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        // WeChat is picked again on the cashier before the callback screen is built from the
        // intent.
        pay.findViewById(R.id.rl_wxpay).performClick();
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        // The callback screen handles the response and closes itself straight away.
        assertTrue(callback.isFinishing());
        // The cancel shows up as a "payment was cancelled" toast, and the order below stays
        // unpaid.
        toast("支付被取消了");
        assertEquals(0, orderStatus(orderId));

        // a tip in add-price mode goes the same way and adds nothing
        Intent addPrice = new Intent(app, PayOrderActivity.class).putExtra("orderid", orderId).putExtra("price", "5")
                .putExtra("add", true).putExtra("orderType", "1");
        // The cashier is started directly in add-price mode with a price of 5 for the same order.
        PayOrderActivity add = Robolectric.buildActivity(PayOrderActivity.class, addPrice).setup().get();
        add.findViewById(R.id.rl_wxpay).performClick();
        // Reset before each attempt so each toast check sees only that attempt's toast.
        ShadowToast.reset();
        add.findViewById(R.id.next_step).performClick();
        toast("支付失败,未安装微信APP");
        add.findViewById(R.id.rl_zfbpay).performClick();
        ShadowToast.reset();
        add.findViewById(R.id.next_step).performClick();
        toast("支付失败");

        // the driver page's reward reaches the cashier as its price
        DriverBlocKActivity driver = Robolectric.buildActivity(DriverBlocKActivity.class).setup().get();
        // layout2 picks one of the reward options; the cashier then shows 30 as its price.
        driver.findViewById(R.id.layout2).performClick();
        shadowOf(app).clearNextStartedActivities();
        driver.findViewById(R.id.next_step).performClick();
        PayOrderActivity reward = opened(PayOrderActivity.class).get();
        assertEquals("30", text(reward.getWindow().getDecorView(), R.id.tv_price));
    }

    @Test
    public void walletTopUpWithdrawAndItsScreens() {
        MainActivity main = logIn(app, "13310000005").get();
        ActivityController<WalletActivity> walletScreen = wallet(main);
        WalletActivity wallet = walletScreen.get();

        wallet.findViewById(R.id.other_money).performClick();
        // The custom-amount popup is a PopupWindow, not a Dialog, so it is found through the
        // application's latest popup window.
        View amount = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) amount.findViewById(R.id.input_data)).setText("4");
        amount.findViewById(R.id.next_step).performClick();
        // Worked case: 4 is under the minimum of 5, so no cashier opens and only the
        // minimum-amount toast shows.
        assertEquals("最低金额为5元", ShadowToast.getTextOfLatestToast());
        ((EditText) amount.findViewById(R.id.input_data)).setText("6");
        shadowOf(app).clearNextStartedActivities();
        // 6 is over the minimum and opens the cashier.
        amount.findViewById(R.id.next_step).performClick();
        ActivityController<PayOrderActivity> cashier = opened(PayOrderActivity.class);
        assertEquals("6", text(cashier.get().getWindow().getDecorView(), R.id.tv_price));
        // The wallet extra marks the cashier as a top-up, not an order payment.
        assertTrue(cashier.get().getIntent().getBooleanExtra("wallet", false));

        shadowOf(app).clearNextStartedActivities();
        wallet.findViewById(R.id.tixian).performClick();
        TixianActivity withdraw = opened(TixianActivity.class).get();
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("1");
        withdraw.findViewById(R.id.sure).performClick();
        // The balance is 0, so even 1 is more than can be withdrawn.
        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());

        // The two arrays are matched by index: each row id and the screen it should open.
        int[] rows = {R.id.bank_card_manager, R.id.account_detail, R.id.pay_setting, R.id.auth_part};
        Class<?>[] screens = {BankCardMangerActivity.class, AccountBillActivity.class, PaySettingActivity.class, AuthenActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Cleared every pass so each row's intent is checked on its own.
            shadowOf(app).clearNextStartedActivities();
            wallet.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(app).clearNextStartedActivities();
        wallet.findViewById(R.id.bank_card_manager).performClick();
        BankCardMangerActivity cards = opened(BankCardMangerActivity.class).get();
        RecyclerView cardList = cards.findViewById(R.id.recyclerview);
        // Idling lets the card list load and lay out so child 0 exists.
        shadowOf(Looper.getMainLooper()).idle();
        cardList.getChildAt(0).performClick();
        // next comes from Host; its result is compared by class to the detail screen.
        assertEquals(BankCardDetailActivity.class, next(app).getClass());
        cards.findViewById(R.id.add_card).performClick();
        assertEquals(AddCardActivity.class, next(app).getClass());

        wallet.findViewById(R.id.export_bill).performClick();
        PopupWindow export = shadowOf(app).getLatestPopupWindow();
        // the_month picks the current month before sure opens the export screen.
        export.getContentView().findViewById(R.id.the_month).performClick();
        shadowOf(app).clearNextStartedActivities();
        export.getContentView().findViewById(R.id.sure).performClick();
        assertEquals(ExportBillActivity.class, next(app).getClass());
    }

    @Test
    public void withdrawalGoesToTheBoundAlipayAccount() {
        String phone = "13310000006";
        MainActivity main = logIn(app, phone).get();
        ActivityController<WalletActivity> wallet = wallet(main);
        topUp50(wallet, phone);
        setPayPassword(wallet, "112233");

        shadowOf(app).clearNextStartedActivities();
        wallet.get().findViewById(R.id.tixian).performClick();
        TixianActivity withdraw = opened(TixianActivity.class).get();
        TextView account = withdraw.findViewById(R.id.tv_alipay);
        // The account label waits for the server's answer, which for a new account is 未绑定 (not
        // bound).
        waitFor(() -> "提现到支付宝：未绑定".equals(account.getText().toString()));
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("20");
        withdraw.findViewById(R.id.sure).performClick();
        // Withdrawal is refused until an Alipay account is bound.
        toast("提现失败:请先绑定支付宝账户");

        // bind by the form: name, the account's phone and the code sent to it
        account.performClick();
        // Tapping the account label while unbound opens the bind form as a dialog.
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_name)).setText("王五");
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13310009006");
        bind.findViewById(R.id.btn_msg_code).performClick();
        // The code goes to the phone typed into the form, not the login phone.
        waitFor(() -> SERVER.smsCode("13310009006") != null);
        String code = SERVER.smsCode("13310009006");
        ((EditText) bind.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.next_step).performClick();
        // A wrong code is refused before the right one is tried.
        toast("验证码错误");
        ((EditText) bind.findViewById(R.id.et_code)).setText(code);
        bind.findViewById(R.id.next_step).performClick();
        toast("支付宝账户绑定成功");
        // After binding, the label shows the bound account number.
        waitFor(() -> "提现到支付宝：13310009006".equals(account.getText().toString()));

        ((EditText) withdraw.findViewById(R.id.et_money)).setText("60");
        withdraw.findViewById(R.id.sure).performClick();
        // Worked case: 60 is more than the 50 balance.
        assertEquals("提现金额不能大于可提现余额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("20");
        withdraw.findViewById(R.id.sure).performClick();
        // 20 fits within 50, so the request is submitted and the screen closes.
        toast("提现申请已提交");
        waitFor(withdraw::isFinishing);
        wallet.pause().resume();
        // Worked sum: 50 minus the 20 withdrawn leaves 30.0 after the wallet reloads.
        waitFor(() -> "30.0".equals(text(wallet.get().getWindow().getDecorView(), R.id.tv_price)));

        // unbind: the account popup, then the payment password
        shadowOf(app).clearNextStartedActivities();
        wallet.get().findViewById(R.id.tixian).performClick();
        TixianActivity again = opened(TixianActivity.class).get();
        TextView bound = again.findViewById(R.id.tv_alipay);
        // A fresh withdraw screen loads the binding again and must show the account bound above.
        waitFor(() -> "提现到支付宝：13310009006".equals(bound.getText().toString()));
        // With an account bound, tapping the label opens the account popup instead of the bind
        // form.
        bound.performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals("13310009006", text(choose.getWindow().getDecorView(), R.id.alipay_account));
        choose.findViewById(R.id.unbind).performClick();
        // Unbinding asks for the pay password in the digit popup.
        typeInPopup("112233");
        toast("支付宝账户已解绑");
        // The label is checked straight after the toast, with no wait.
        assertEquals("提现到支付宝：未绑定", bound.getText().toString());

        // Alipay's own authorisation, after the payment password, can't be had here
        shadowOf(app).clearNextStartedActivities();
        wallet.get().findViewById(R.id.pay_setting).performClick();
        PaySettingActivity settings = opened(PaySettingActivity.class).get();
        // Alipay authorisation also asks for the pay password first.
        settings.findViewById(R.id.ali_auth).performClick();
        typeInPopup("112233");
        // Under Robolectric the authorisation step fails after the password, so only the failure
        // toast is checked.
        toast("授权失败");
    }

    @Test
    public void statisticsAboutAndCashier() {
        MainActivity main = logIn(app, "13310000007").get();
        submitOrder(app, "书");
        submitOrder(app, "伞");
        click(main.getWindow().getDecorView(), "我的");
        shadowOf(app).clearNextStartedActivities();
        click(main.getWindow().getDecorView(), "数据统计");
        DataGetActivity statistics = opened(DataGetActivity.class).get();
        View screen = statistics.getWindow().getDecorView();
        LineChart chart = statistics.findViewById(R.id.lineChart);
        // Both orders were submitted this week, so the send count totals 2 (合计：2票).
        waitFor(() -> text(screen, R.id.number_tv).endsWith("合计：2票"));
        // The line has one entry per day of the week.
        assertEquals(7, chart.getData().getEntryCount());
        // A peak of 2 means both orders fall on the same day.
        assertEquals(2f, chart.getData().getYMax(), 0);
        statistics.findViewById(R.id.order_number).performClick();
        // The order_number view reports 0 for this account.
        assertTrue(text(screen, R.id.number_tv).endsWith("合计：0票"));
        statistics.findViewById(R.id.send_number).performClick();
        statistics.findViewById(R.id.last_week).performClick();
        // The previous week had no orders, so the send count there is 0 as well.
        assertTrue(text(screen, R.id.number_tv).endsWith("合计：0票"));

        shadowOf(app).clearNextStartedActivities();
        // The 我的 tab is still showing, so its 关于我们 (about us) row can be clicked.
        click(main.getWindow().getDecorView(), "关于我们");
        AboutUsActivity about = opened(AboutUsActivity.class).get();
        about.findViewById(R.id.layout2).performClick();
        assertEquals(BusinessBillActivity.class, next(app).getClass());

        // The standalone cashier screen is built directly; its next step leads to the payment
        // success screen.
        CashierActivity cashier = Robolectric.buildActivity(CashierActivity.class).setup().get();
        cashier.findViewById(R.id.next_step).performClick();
        assertEquals(PaySuccessActivity.class, next(app).getClass());
    }
}
