/*
 * Runs the 我的 tab's coupon, points-mall, redemption and invite screens against Host's replacement
 * server. Each test logs in with its own phone number, so each starts from a separate user.
 * Screens are reached as a user reaches them: entry clicks the tab, then the titled row, and
 * builds whatever activity that row started. saveAddress and submitOrder set up server state
 * directly. Every check waits with waitFor on rows, toasts or text, because network answers arrive
 * asynchronously.
 */
package com.lorvivan.ylzcustomer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.ylzcustomer.Bean.UserSuggestionBean;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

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

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.lorvivan.ylzcustomer.Host.SERVER;
import static com.lorvivan.ylzcustomer.Host.click;
import static com.lorvivan.ylzcustomer.Host.find;
import static com.lorvivan.ylzcustomer.Host.logIn;
import static com.lorvivan.ylzcustomer.Host.next;
import static com.lorvivan.ylzcustomer.Host.submitOrder;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** My coupons, the points mall, my redemptions and the invite screens, from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class CouponsMallTest {
    /**
     * Passed as the data extra to ConfirmDHActivity. Its productName and price match the mall's
     * first gift, so the direct route redeems the same 10-point cup.
     */
    private static final String CUP = "{\"id\":1,\"productName\":\"保温杯\",\"price\":\"10\"}";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // Runs before every test, so each one starts with the app wired to Host's server.
        Host.install(app);
    }

    /** Opens the 我的 tab's entry and the screen it starts. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> entry(String phone, String title) throws Exception {
        // The controller from logIn is read at once, because the tab click needs its laid-out
        // window.
        MainActivity main = logIn(app, phone).get();
        click(main.getWindow().getDecorView(), "我的");
        // Clearing drops intents fired during login, so the intent read next is the one from the
        // titled row.
        shadowOf(app).clearNextStartedActivities();
        click(main.getWindow().getDecorView(), title);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The class comes from the started intent, so the unchecked cast to T holds only if the
        // caller names the screen the row really opens. A mismatch shows as a ClassCastException
        // where the caller assigns get().
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static RecyclerView rows(View screen, int id, int count) {
        RecyclerView list = screen.findViewById(id);
        // Both the adapter's item count and the laid-out child count must reach count. The child
        // check means getChildAt(i) returns a bound row for every i below count, and the tall
        // h1600dp qualifier leaves room for that.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    /** A tab's page once shown (the unused page has a list of the used page's id too). */
    private static View page(Supplier<Fragment> tab) {
        // The fragment field is read again on every poll rather than captured once, so a fragment
        // created after the radio click is still seen.
        waitFor(() -> tab.get().getView() != null);
        return tab.get().getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void toast(String text) {
        // Polls the latest toast only, so the wait ends once this exact text is the one shown
        // last.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Saves a consignee address through the app's own call, as its address form does. */
    private void saveAddress(String json) {
        // The callback fires later, so the answer is parked here and waited for. An error message
        // lands in the same slot and fails assertEquals showing the server's text.
        AtomicReference<String> answer = new AtomicReference<>();
        RetrofitNetwork.getInstance().addUserAddress(app, RequestBody.create(json, MediaType.parse("application/json; charset=utf-8")),
                new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object data) {
                        answer.set("ok");
                    }

                    @Override
                    public void error(String message) {
                        answer.set(message);
                    }
                });
        waitFor(() -> answer.get() != null);
        assertEquals("ok", answer.get());
    }

    private ConfirmDHActivity confirmCup() {
        // Opens the redeem screen straight from CUP, skipping the mall.
        return Robolectric.buildActivity(ConfirmDHActivity.class, new Intent(app, ConfirmDHActivity.class).putExtra("data", CUP)).setup().get();
    }

    @Test
    public void claimedCouponGoesToTheFormAndAPaidOrderMovesOneToUsedWhileTheLapsedOneIsExpired() throws Exception {
        // The explicit type witness is needed because entry's T cannot be inferred through the
        // chained get.
        MyCouponActivity coupons = this.<MyCouponActivity>entry("13311000001", "我的优惠券").get();
        View screen = coupons.getWindow().getDecorView();
        // the new user holds 新人立减券 and 满20减8 (春节红包 has lapsed); 满50减15 can be claimed
        rows(screen, R.id.get_recyclerview, 2);
        // The claimable list is checked before claiming, so the click lands on 满50减15.
        RecyclerView claimable = rows(screen, R.id.recyclerview, 1);
        assertEquals("满50减15", text(claimable.getChildAt(0), R.id.tv_name));
        claimable.getChildAt(0).findViewById(R.id.tv_get).performClick();
        // Claiming moves the coupon: own grows from 2 to 3 and claimable drops to 0.
        RecyclerView own = rows(screen, R.id.get_recyclerview, 3);
        assertEquals(0, claimable.getAdapter().getItemCount());

        // Cleared so that peek returns the intent of this use click.
        shadowOf(app).clearNextStartedActivities();
        own.getChildAt(0).findViewById(R.id.tv_get).performClick();
        // peek leaves the intent queued for next(app) and keeps its couponJson extra for reading
        // below.
        Intent use = shadowOf(app).peekNextStartedActivity();
        SameCityDeliveryActivity form = next(app);
        // The form counts all three held coupons.
        assertEquals("3张优惠券", text(form.getWindow().getDecorView(), R.id.tv_coupons));

        List<UserSuggestionBean> sent = new Gson().fromJson(use.getStringExtra("couponJson"), new TypeToken<List<UserSuggestionBean>>() {
        }.getType());
        // The coupon numbered XR5 is picked from the sent JSON to get its id. get throws if none
        // is present.
        UserSuggestionBean newcomer = sent.stream().filter(coupon -> "XR5".equals(coupon.getCouponNumber())).findFirst().get();
        // Paying for an order that uses this coupon is what moves it to the used tab.
        SERVER.confirmPayment(submitOrder(app, "文件", newcomer.getId()));

        coupons.findViewById(R.id.used_radio).performClick();
        // The used tab holds exactly one row, and the timeout tab holds exactly one different row.
        assertEquals("发快递满10元可用", text(rows(page(() -> coupons.usedFragment), R.id.recyclerview_used, 1).getChildAt(0), R.id.tv_title));
        coupons.findViewById(R.id.timeout_radio).performClick();
        assertEquals("发快递满30元可用", text(rows(page(() -> coupons.timeOutFragment), R.id.recyclerview_timeout, 1).getChildAt(0), R.id.tv_title));
    }

    @Test
    public void giftRedeemedToTheDefaultAddressLowersThePointsAndIsListedUnderMyRedemptions() throws Exception {
        // The mall opens before any points exist, so the later pause and resume must make it
        // reload them.
        ActivityController<CoinActivity> mall = entry("13311000002", "积分商城");
        // a paid order of 12 yuan brings 12 points
        SERVER.confirmPayment(submitOrder(app, "文件"));
        // With istrue "1" this becomes the address the redeem screen fills in, as the address_info
        // check below shows.
        saveAddress("{\"contacts\":\"李四\",\"contactsnumber\":\"13311000002\",\"area\":\"江苏省苏州市姑苏区\",\"address\":\"人民路1号\",\"istrue\":\"1\"}");
        // A pause and resume cycle, so that the mall already open shows the points earned after it
        // opened.
        mall.pause().resume();
        CoinActivity coins = mall.get();
        // The one paid order brings 12 points.
        waitFor(() -> "12".equals(text(coins.getWindow().getDecorView(), R.id.coin_number)));
        RecyclerView gifts = rows(coins.getWindow().getDecorView(), R.id.recyclerview, 3);
        assertEquals("保温杯", text(gifts.getChildAt(0), R.id.title));

        gifts.getChildAt(0).findViewById(R.id.duihuan).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog quotes the gift's price of 10 points.
        assertEquals("本次消费将扣除10积分", ((TextView) confirm.findViewById(R.id.msg_tv)).getText().toString());
        // Cleared so next(app) takes the redeem screen that the confirm click starts.
        shadowOf(app).clearNextStartedActivities();
        confirm.findViewById(R.id.confirm_tv).performClick();
        ConfirmDHActivity redeem = next(app);
        // address_info joins area and address, then a newline and the contact number.
        waitFor(() -> "江苏省苏州市姑苏区人民路1号\n13311000002".equals(text(redeem.getWindow().getDecorView(), R.id.address_info)));
        redeem.findViewById(R.id.next_step).performClick();
        waitFor(redeem::isFinishing);
        // The redeem screen finishing and the 兑换成功 toast together mark a completed redemption.
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        mall.pause().resume();
        // 12 earned minus 10 spent leaves 2.
        waitFor(() -> "2".equals(text(coins.getWindow().getDecorView(), R.id.coin_number)));
        shadowOf(app).clearNextStartedActivities();
        coins.findViewById(R.id.coin_detail).performClick();
        // The points history lists the redemption first and the earning from the order second.
        RecyclerView history = rows(next(app).getWindow().getDecorView(), R.id.recyclerview, 2);
        assertEquals("兑换保温杯", text(history.getChildAt(0), R.id.tv_title));
        assertEquals("-10积分", text(history.getChildAt(0), R.id.tv_score));
        assertEquals("苏州-苏州", text(history.getChildAt(1), R.id.tv_title));
        assertEquals("12积分", text(history.getChildAt(1), R.id.tv_score));

        // my_duihuan on the same mall lists the redeemed cup as 待发货 at 10 points.
        coins.findViewById(R.id.my_duihuan).performClick();
        View redemptions = next(app).getWindow().getDecorView();
        waitFor(() -> find(redemptions, "保温杯") != null);
        assertEquals("待发货", text(redemptions, R.id.ready_send_tv));
        assertEquals("10积分", text(redemptions, R.id.sub_jifen));
    }

    @Test
    public void tooFewPointsAreRefusedWithTheServersMessage() {
        logIn(app, "13311000003");
        // An address is saved first so address_info fills and the wait below can end. With no
        // order paid, only the points check can refuse.
        saveAddress("{\"contacts\":\"王五\",\"contactsnumber\":\"13311000003\",\"area\":\"江苏省苏州市姑苏区\",\"address\":\"人民路2号\",\"istrue\":\"1\"}");
        ConfirmDHActivity redeem = confirmCup();
        waitFor(() -> !text(redeem.getWindow().getDecorView(), R.id.address_info).isEmpty());
        redeem.findViewById(R.id.next_step).performClick();
        // The server's 积分不足 appears as a toast, and the screen stays open.
        toast("积分不足");
        assertFalse(redeem.isFinishing());
    }

    @Test
    public void addressChooserDeletesEditsAddsAndChooses() {
        logIn(app, "13311000004");
        saveAddress("{\"contacts\":\"李四\",\"contactsnumber\":\"13311000004\",\"area\":\"江苏省苏州市姑苏区\",\"address\":\"人民路1号\",\"istrue\":\"1\"}");
        // The second address is not the default (istrue "0") and has a different contact number.
        saveAddress("{\"contacts\":\"王五\",\"contactsnumber\":\"13311000014\",\"area\":\"上海市黄浦区\",\"address\":\"南京东路2号\",\"istrue\":\"0\"}");
        ConfirmDHActivity redeem = confirmCup();
        shadowOf(app).clearNextStartedActivities();
        // address_layout opens the chooser. Its intent is peeked so the chooser's result can be
        // handed back later.
        redeem.findViewById(R.id.address_layout).performClick();
        Intent asked = shadowOf(app).peekNextStartedActivity();
        CoinChooseAddressActivity chooser = next(app);
        View screen = chooser.getWindow().getDecorView();

        // Deleting the first of the two rows leaves the 南京东路2号 address, as the edit extra below
        // confirms.
        rows(screen, R.id.recyclerview, 2).getChildAt(0).findViewById(R.id.delete).performClick();
        toast("删除成功！");
        RecyclerView left = rows(screen, R.id.recyclerview, 1);
        left.getChildAt(0).findViewById(R.id.edit).performClick();
        // Editing passes the row's fields as extras to AddNewReceiveAddress1Activity.
        // AddAddressActivity is what next_step opens for a new address.
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(AddNewReceiveAddress1Activity.class.getName(), edit.getComponent().getClassName());
        assertEquals("南京东路2号", edit.getStringExtra("address"));
        chooser.findViewById(R.id.next_step).performClick();
        assertEquals(AddAddressActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Tapping the row itself picks it and finishes the chooser.
        left.getChildAt(0).performClick();
        waitFor(chooser::isFinishing);
        // receiveResult hands the chooser's code and intent to the redeem screen, as Android would
        // after the finish.
        shadowOf(redeem).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("上海市黄浦区南京东路2号\n13311000014", text(redeem.getWindow().getDecorView(), R.id.address_info));
    }

    @Test
    public void inviteShowsProgressRulesSharesAndTheQrDialog() throws Exception {
        InviteHasMoneyActivity invite = this.<InviteHasMoneyActivity>entry("13311000005", "邀请有奖").get();
        // Waiting on this toast means the invite data has loaded before anything is clicked.
        toast("获取邀请有奖数据成功！");
        shadowOf(app).clearNextStartedActivities();
        invite.findViewById(R.id.rule).performClick();
        InviteAwardRuleActivity rules = next(app);
        rules.findViewById(R.id.title_layout).performClick();
        assertEquals(true, rules.isFinishing());

        // no WeChat app here: the screen says so
        invite.findViewById(R.id.wechat_share).performClick();
        // The share popup has its own wechat_share button, separate from the one on the invite
        // screen.
        PopupWindow share = shadowOf(app).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.wechat_share).performClick();
        toast("手机上微信版本不支持分享到朋友圈");

        // face_to_face shows the QR dialog, and its delete button dismisses it.
        invite.findViewById(R.id.face_to_face).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals(true, qr.isShowing());
        qr.findViewById(R.id.delete).performClick();
        assertFalse(qr.isShowing());

        // InviteCodeActivity is built directly with no extras, and its title bar also finishes it.
        InviteCodeActivity code = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        code.findViewById(R.id.title_layout).performClick();
        assertEquals(true, code.isFinishing());
    }
}
