/*
 * Drives the invoice, mailing-address, address-book and usual-line screens end to end under
 * Robolectric against the local server that Host starts. Each test logs a phone number in through
 * the login screen, taps its way from the 我的 tab, and checks what the screens show once
 * Host.waitFor has pumped the main looper until the server's answers arrive. Data is seeded either
 * through the app's own RetrofitNetwork calls (save, saveAddress, Host.submitOrder) or by filling
 * the forms. Activities are driven by hand through their controllers, so a list screen only
 * reloads after a child form finishes when the test cycles it with pause().resume(). Most tests
 * use their own phone number, so their server data stays apart; two share one number.
 */
package com.lorvivan.ylzcustomer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.predictor.library.utils.CNNumUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.lorvivan.ylzcustomer.Host.click;
import static com.lorvivan.ylzcustomer.Host.find;
import static com.lorvivan.ylzcustomer.Host.logIn;
import static com.lorvivan.ylzcustomer.Host.next;
import static com.lorvivan.ylzcustomer.Host.submitOrder;
import static com.lorvivan.ylzcustomer.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invoices, mailing addresses, the address book and usual lines, from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class InvoicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // Runs before each test: it drops subscriptions an earlier test left running and gives the
        // package a signing certificate.
        Host.install(app);
    }

    /**
     * Logs in, switches to the 我的 tab, and returns only after that tab has loaded the profile.
     */
    private MainActivity mineTab(String phone) {
        MainActivity main = logIn(app, phone).get();
        click(main.getWindow().getDecorView(), "我的");
        TextView phoneView = main.findViewById(R.id.tv_phone);
        // The phone label is filled from a server answer, so seeing it proves the tab's request
        // has finished before the caller taps anything there.
        waitFor(() -> phone.equals(phoneView.getText().toString()));
        return main;
    }

    /** Taps the text on a screen and starts the screen it opens. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> open(Activity from, String text) throws Exception {
        // Clearing the queue makes the lookup below return the start caused by this tap, not a
        // leftover one. If the tap starts nothing, the intent is null and the next lines fail with
        // a NullPointerException.
        shadowOf(app).clearNextStartedActivities();
        click(from.getWindow().getDecorView(), text);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Builds the screen with the very intent that was sent, so its extras reach it; setup runs
        // it through create, start and resume.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The adapter count changes before layout, so waiting on the child count too makes
        // getChildAt(0 .. count-1) usable by callers. The tall screen in the class @Config lets
        // every expected row lay out as a child. With count 0 this waits for an attached, empty
        // list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Whether each wheel of a picker has its options. */
    private static boolean filled(View view) {
        // A NumberPicker counts as filled once it has display values. A group is filled only when
        // each of its descendants is, and any other view counts as filled. For example, a dialog
        // with three pickers where one has no values yet gives false.
        if (view instanceof NumberPicker) {
            return ((NumberPicker) view).getDisplayedValues() != null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!filled(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static void toast(String text) {
        // Toasts here follow a server answer, so this polls instead of reading the latest toast
        // once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Saves through the app's own call, as its form does. */
    private void save(BiConsumer<RequestBody, RetrofitNetwork.NetResult> call, String json) {
        // Holds "ok" on success or the server's message on error, so a failed save shows that
        // message in the assertion.
        AtomicReference<String> answer = new AtomicReference<>();
        call.accept(RequestBody.create(json, MediaType.parse("application/json; charset=utf-8")), new RetrofitNetwork.NetResult() {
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

    private void saveAddress(String json) {
        // Saves a mailing address through the same call the address form uses.
        save((body, result) -> RetrofitNetwork.getInstance().addUserAddress(app, body, result), json);
    }

    @Test
    public void invoiceHubOpensItsSixScreens() throws Exception {
        MyInvoiceActivity hub = this.<MyInvoiceActivity>open(mineTab("13312000001"), "我的发票").get();
        // Entries and screens pair by index, so the two arrays must stay in the same order.
        String[] entries = {"按订单开票", "按业务开票", "开票帮助", "开票记录", "发票抬头", "收件地址"};
        Class<?>[] screens = {ChooseFeeActivity.class, ChooseNoBillOrderActivity.class, BillHelpActivity.class,
                BillRecordActivity.class, InvoiceHeaderAddActivity.class, AddNewReceiveAddressActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // The hub stays resumed, and each open clears earlier starts, so each class compared
            // is the one its own entry opened.
            assertEquals(entries[i], screens[i], open(hub, entries[i]).get().getClass());
        }
    }

    @Test
    public void freightInvoiceFromTheOrdersToPaySuccess() throws Exception {
        MainActivity main = mineTab("13312000002");
        // Two orders for this user give the two freight rows the choose screen expects.
        submitOrder(app, "文件");
        submitOrder(app, "鲜花");
        // Two headers and two addresses are seeded; in each pair only the first has istrue set,
        // and the form is expected to prefill from those.
        save((body, result) -> RetrofitNetwork.getInstance().addInvoiceHeadInfo(app, body, result),
                "{\"headerType\":\"0\",\"companyName\":\"苏州示例科技有限公司\",\"companyDutyParagraph\":\"91320500X\",\"istrue\":\"1\"}");
        save((body, result) -> RetrofitNetwork.getInstance().addInvoiceHeadInfo(app, body, result),
                "{\"headerType\":\"1\",\"companyName\":\"张三\",\"istrue\":\"0\"}");
        saveAddress("{\"contacts\":\"李四\",\"contactsnumber\":\"13312000002\",\"area\":\"江苏省苏州市姑苏区\",\"address\":\"人民路1号\",\"istrue\":\"1\"}");
        saveAddress("{\"contacts\":\"王五\",\"contactsnumber\":\"13312000012\",\"area\":\"上海市黄浦区\",\"address\":\"南京东路2号\",\"istrue\":\"0\"}");

        ChooseFeeActivity choose = this.<ChooseFeeActivity>open(open(main, "我的发票").get(), "按订单开票").get();
        RecyclerView orders = rows(choose, 2);
        // The sum of the two row amounts; for example 12.5 and 8 give 20.5.
        float total = Float.parseFloat(text(orders.getChildAt(0), R.id.tv_money)) + Float.parseFloat(text(orders.getChildAt(1), R.id.tv_money));
        click(choose.getWindow().getDecorView(), "全选");
        // The choose screen formats its total with CNNumUtils.caclutSaveOnePoint, so the expected
        // text is built with the same call.
        String sum = "已选2比运费，共" + CNNumUtils.caclutSaveOnePoint(total) + "元";
        waitFor(() -> sum.equals(text(choose.getWindow().getDecorView(), R.id.tv_total)));

        WriteInvoiceActivity form = this.<WriteInvoiceActivity>open(choose, "下一步").get();
        // The form loads its default header and address from the server, so this waits for both
        // fields together.
        waitFor(() -> "苏州示例科技有限公司".equals(text(form.getWindow().getDecorView(), R.id.company_et))
                && "李四，13312000002".equals(text(form.getWindow().getDecorView(), R.id.contact_et)));
        assertEquals("人民路1号，江苏省苏州市姑苏区", text(form.getWindow().getDecorView(), R.id.address_et));
        // This label concatenates the raw float, so 20.5f reads "20.5", unlike the rounded tip
        // below.
        assertEquals("已选2笔运费，共" + total + "元", text(form.getWindow().getDecorView(), R.id.invoice_price));
        // The tip is 4% of the total, passed through the same formatter; for example 20.5 × 0.04 =
        // 0.82 before formatting.
        assertEquals("开票税率4%，开票费用" + CNNumUtils.caclutSaveOnePoint(total * 0.04f) + "元",
                text(form.getWindow().getDecorView(), R.id.tv_invoice_tip));

        // Submitting leads to the cashier, and confirming payment leads to the success screen.
        CashierActivity cashier = this.<CashierActivity>open(form, "提交").get();
        PaySuccessActivity success = this.<PaySuccessActivity>open(cashier, "确认支付").get();
        click(success.getWindow().getDecorView(), "完成");
        // 完成 must close the success screen.
        assertTrue(success.isFinishing());
    }

    /** The header and address popups choose others; 明细 and 更多信息 open their pages; e-invoices are refused. */
    @Test
    public void invoiceFormChoosesOtherHeaderAndAddress() throws Exception {
        mineTab("13312000003");
        // The header and address saved here both have istrue 0, leaving the choosing to the
        // popups.
        save((body, result) -> RetrofitNetwork.getInstance().addInvoiceHeadInfo(app, body, result),
                "{\"headerType\":\"1\",\"companyName\":\"张三\",\"istrue\":\"0\"}");
        saveAddress("{\"contacts\":\"王五\",\"contactsnumber\":\"13312000013\",\"area\":\"上海市黄浦区\",\"address\":\"南京东路2号\",\"istrue\":\"0\"}");
        // Built directly with count 1 and price 50f, which yields the label "已选1笔运费，共50.0元" tapped
        // further down (50f prints as "50.0").
        Intent intent = new Intent(app, WriteInvoiceActivity.class).putExtra("count", 1).putExtra("price", 50f);
        WriteInvoiceActivity form = Robolectric.buildActivity(WriteInvoiceActivity.class, intent).setup().get();
        View screen = form.getWindow().getDecorView();

        click(screen, "电子发票");
        // The electronic option is refused at once with a toast, without a server call.
        assertEquals("暂不支持开具电子发票！", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.choose_header).performClick();
        // The header popup appears only after its list comes back from the server.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow headers = shadowOf(app).getLatestPopupWindow();
        click(headers.getContentView(), "张三");
        // Choosing a row must dismiss the popup and copy the name into the company field.
        assertFalse(headers.isShowing());
        assertEquals("张三", text(screen, R.id.company_et));

        form.findViewById(R.id.choose_address).performClick();
        // Waits for a popup other than the header one, which is the address popup.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != headers);
        click(shadowOf(app).getLatestPopupWindow().getContentView(), "上海市黄浦区");
        assertEquals("王五，13312000013", text(screen, R.id.contact_et));

        // Tapping the count-and-price label opens the detail page, which repeats the price from
        // the extras.
        BillDetailActivity detail = this.<BillDetailActivity>open(form, "已选1笔运费，共50.0元").get();
        assertEquals("50.0元", text(detail.getWindow().getDecorView(), R.id.tv_price));
        assertEquals(CompanyMoreInfoActivity.class, open(form, "更多信息").get().getClass());
    }

    @Test
    public void nextWithNoFreightSelectedIsRefused() throws Exception {
        mineTab("13312000004");
        // Built directly after login, so the screen has the stored token. rows(choose, 0) waits
        // until the empty list's adapter is attached.
        ChooseFeeActivity choose = Robolectric.buildActivity(ChooseFeeActivity.class).setup().get();
        rows(choose, 0);
        shadowOf(app).clearNextStartedActivities();
        click(choose.getWindow().getDecorView(), "下一步");
        assertEquals("请选择运费!", ShadowToast.getTextOfLatestToast());
        // The refusal must not start any screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void businessInvoiceSelectsAllOrders() throws Exception {
        // The test needs the server to list three uninvoiced orders and one invoice record for
        // this phone, which the next test reads as well.
        ChooseNoBillOrderActivity choose = this.<ChooseNoBillOrderActivity>open(
                open(mineTab("13312000005"), "我的发票").get(), "按业务开票").get();
        RecyclerView list = rows(choose, 3);
        click(choose.getWindow().getDecorView(), "全选");
        // The third row being checked shows that 全选 reached every row, not just the visible first
        // one.
        waitFor(() -> ((CheckBox) list.getChildAt(2).findViewById(R.id.checkbox)).isChecked());
        assertEquals(WriteInvoiceActivity.class, open(choose, "下一步").get().getClass());
    }

    @Test
    public void invoiceRecordLeadsToItsOrders() throws Exception {
        BillRecordActivity records = this.<BillRecordActivity>open(open(mineTab("13312000005"), "我的发票").get(), "开票记录").get();
        // Cleared before the row tap so next(app) starts the detail screen that the tap asked for.
        shadowOf(app).clearNextStartedActivities();
        View record = rows(records, 1).getChildAt(0);
        assertEquals("纸质发票", text(record, R.id.tv_type));
        assertEquals("苏州示例贸易有限公司", text(record, R.id.tv_title));
        record.performClick();
        InvoiceDetailActivity detail = next(app);
        InvoiceOrderDetailActivity orders = this.<InvoiceOrderDetailActivity>open(detail, "查看订单").get();
        rows(orders, 3);
    }

    @Test
    public void invoiceHeadersAddEditSetDefaultAndDelete() throws Exception {
        MyInvoiceActivity hub = this.<MyInvoiceActivity>open(mineTab("13312000006"), "我的发票").get();
        ActivityController<InvoiceHeaderAddActivity> list = open(hub, "发票抬头");

        AddNewHeaderActivity add = this.<AddNewHeaderActivity>open(list.get(), "添加发票抬头").get();
        // Field ids and values pair by index.
        int[] fields = {R.id.et_name, R.id.et_number, R.id.et_address, R.id.et_phone, R.id.et_bank, R.id.et_bank_account};
        String[] values = {"苏州示例科技有限公司", "91320500X", "苏州市人民路1号", "051200000000", "示例银行", "6222000000"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
        click(add.getWindow().getDecorView(), "保存");
        // The form finishes only after the server accepts the header, and the success toast comes
        // with it.
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        add = this.<AddNewHeaderActivity>open(list.get(), "添加发票抬头").get();
        // The personal type needs only a name, and st_default marks this header as the default.
        click(add.getWindow().getDecorView(), "个人");
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        add.findViewById(R.id.st_default).performClick();
        click(add.getWindow().getDecorView(), "保存");
        waitFor(add::isFinishing);

        // Cycled through pause and resume so the list reloads with the two saved headers.
        list.pause().resume();
        RecyclerView headers = rows(list.get(), 2);
        // The second row, the personal header saved as default, is the checked one.
        assertTrue(((CheckBox) headers.getChildAt(1).findViewById(R.id.cb_check)).isChecked());
        // Tapping the first row's checkbox makes it the default, so after a reload only the first
        // row stays checked.
        headers.getChildAt(0).findViewById(R.id.cb_check).performClick();
        toast("设置成功");
        list.pause().resume();
        waitFor(() -> ((CheckBox) rows(list.get(), 2).getChildAt(0).findViewById(R.id.cb_check)).isChecked()
                && !((CheckBox) rows(list.get(), 2).getChildAt(1).findViewById(R.id.cb_check)).isChecked());

        shadowOf(app).clearNextStartedActivities();
        // The edit button opens the form already filled with that header.
        rows(list.get(), 2).getChildAt(1).findViewById(R.id.edit).performClick();
        AddNewHeaderActivity edit = next(app);
        assertEquals("张三", text(edit.getWindow().getDecorView(), R.id.et_name));
        ((EditText) edit.findViewById(R.id.et_name)).setText("张三丰");
        click(edit.getWindow().getDecorView(), "保存");
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        list.pause().resume();
        waitFor(() -> "张三丰".equals(text(rows(list.get(), 2).getChildAt(1), R.id.user_name)));

        // Deleting the second row and then the one left; each rows call waits for the list to
        // shrink.
        rows(list.get(), 2).getChildAt(1).findViewById(R.id.delete).performClick();
        rows(list.get(), 1).getChildAt(0).findViewById(R.id.delete).performClick();
        rows(list.get(), 0);
        // Reloading shows that the deletions hold on the server too, not only in the adapter.
        list.pause().resume();
        rows(list.get(), 0);
    }

    @Test
    public void headerWithoutANameIsRefused() throws Exception {
        mineTab("13312000007");
        // An empty bundle extra opens the form for a new header, with no fields prefilled.
        Intent intent = new Intent(app, AddNewHeaderActivity.class).putExtra("bundle", new Bundle());
        AddNewHeaderActivity add = Robolectric.buildActivity(AddNewHeaderActivity.class, intent).setup().get();
        click(add.getWindow().getDecorView(), "个人");
        click(add.getWindow().getDecorView(), "保存");
        assertEquals("数据不能为空！", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the form open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void mailingAddressesAddEditSetDefaultAndDelete() throws Exception {
        MyInvoiceActivity hub = this.<MyInvoiceActivity>open(mineTab("13312000008"), "我的发票").get();
        ActivityController<AddNewReceiveAddressActivity> list = open(hub, "收件地址");

        AddNewReceiveAddress1Activity add = this.<AddNewReceiveAddress1Activity>open(list.get(), "新增收件地址").get();
        click(add.getWindow().getDecorView(), "保存");
        // Saving an empty form is refused before any field is filled.
        assertEquals("收件信息不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13312000008");
        ((EditText) add.findViewById(R.id.et_details)).setText("人民路1号");
        // the picker opens once province.json is read (its flag is shared: wait for the areas too)
        waitFor(() -> {
            add.findViewById(R.id.add_search).performClick();
            // Each attempt taps the area field and inspects the latest dialog. A dialog that is
            // not an AlertDialog, or whose wheels lack values, is dismissed so that the next tap
            // opens a fresh one. waitFor caps this at ten seconds.
            Dialog picker = ShadowDialog.getLatestDialog();
            if (picker instanceof AlertDialog && filled(picker.getWindow().getDecorView())) {
                return true;
            }
            if (picker != null) {
                picker.dismiss();
            }
            return false;
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming without turning the wheels takes the options they stand on, which the label
        // then shows.
        waitFor(() -> "北京市东城区".equals(text(add.getWindow().getDecorView(), R.id.tv_search)));
        click(add.getWindow().getDecorView(), "保存");
        waitFor(add::isFinishing);
        assertEquals("添加收件地址成功！", ShadowToast.getTextOfLatestToast());

        list.pause().resume();
        RecyclerView addresses = rows(list.get(), 1);
        assertEquals("北京市东城区", text(addresses.getChildAt(0), R.id.user_name));
        // The new address is not the default until the edit below switches it on.
        assertFalse(((CheckBox) addresses.getChildAt(0).findViewById(R.id.cb_check)).isChecked());
        shadowOf(app).clearNextStartedActivities();
        addresses.getChildAt(0).findViewById(R.id.edit).performClick();
        AddNewReceiveAddress1Activity edit = next(app);
        // The same form opened from a row's edit button shows its edit title.
        assertEquals("编辑收件地址", text(edit.getWindow().getDecorView(), R.id.title));
        ((EditText) edit.findViewById(R.id.et_details)).setText("人民路8号");
        // sc_view switches the default on, which the reload below shows as a checked row.
        edit.findViewById(R.id.sc_view).performClick();
        click(edit.getWindow().getDecorView(), "保存");
        waitFor(edit::isFinishing);
        assertEquals("修改收件地址成功！", ShadowToast.getTextOfLatestToast());

        list.pause().resume();
        waitFor(() -> "人民路8号".equals(text(rows(list.get(), 1).getChildAt(0), R.id.detail_address)));
        // The edited address now shows as the default.
        assertTrue(((CheckBox) rows(list.get(), 1).getChildAt(0).findViewById(R.id.cb_check)).isChecked());
        rows(list.get(), 1).getChildAt(0).findViewById(R.id.delete).performClick();
        toast("删除成功！");
        list.pause().resume();
        rows(list.get(), 0);
    }

    @Test
    public void addressBookAddEditAndDelete() throws Exception {
        ActivityController<AddressBookActivity> book = open(mineTab("13312000009"), "地址簿");
        View screen = book.get().getWindow().getDecorView();
        // An empty book shows its tip once the server's empty answer has been handled.
        waitFor(() -> screen.findViewById(R.id.no_address_tips).getVisibility() == View.VISIBLE);

        AddAddressActivity add = this.<AddAddressActivity>open(book.get(), "新增地址").get();
        click(add.getWindow().getDecorView(), "保存");
        assertEquals("请填写全部资料", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.user_name)).setText("张三");
        ((EditText) add.findViewById(R.id.phone_num)).setText("13312000009");
        ((EditText) add.findViewById(R.id.address)).setText("人民路1号");
        pickArea(add, "苏州市", "姑苏区");
        // The area label joins province, city and district with no separator.
        assertEquals("江苏省苏州市姑苏区", text(add.getWindow().getDecorView(), R.id.pcd));
        click(add.getWindow().getDecorView(), "保存");
        waitFor(add::isFinishing);
        assertEquals("添加收件地址成功！", ShadowToast.getTextOfLatestToast());

        book.pause().resume();
        RecyclerView list = rows(book.get(), 1);
        // The list row puts the area straight before the street address.
        assertEquals("江苏省苏州市姑苏区人民路1号", text(list.getChildAt(0), R.id.detail_address));
        shadowOf(app).clearNextStartedActivities();
        list.getChildAt(0).findViewById(R.id.edit).performClick();
        AddAddressActivity edit = next(app);
        assertEquals("张三", text(edit.getWindow().getDecorView(), R.id.user_name));
        assertEquals("江苏省苏州市姑苏区", text(edit.getWindow().getDecorView(), R.id.pcd));
        ((EditText) edit.findViewById(R.id.user_name)).setText("张三丰");
        // Picking a new area on edit replaces both city and district.
        pickArea(edit, "南京市", "玄武区");
        click(edit.getWindow().getDecorView(), "保存");
        waitFor(edit::isFinishing);
        assertEquals("修改收件地址成功！", ShadowToast.getTextOfLatestToast());

        book.pause().resume();
        waitFor(() -> "张三丰".equals(text(rows(book.get(), 1).getChildAt(0), R.id.user_name)));
        // Both the new name and the new area show after the reload.
        assertEquals("江苏省南京市玄武区人民路1号", text(rows(book.get(), 1).getChildAt(0), R.id.detail_address));
        rows(book.get(), 1).getChildAt(0).findViewById(R.id.delete).performClick();
        toast("删除成功");
        // Deleting the only entry brings the empty-book tip back.
        waitFor(() -> screen.findViewById(R.id.no_address_tips).getVisibility() == View.VISIBLE);
    }

    /** The 3-level area popup of the address form; confirming before the third level is refused. */
    private static void pickArea(AddAddressActivity form, String city, String district) {
        // The area picker of this form is a Dialog, not a PopupWindow as on the usual-line form.
        form.findViewById(R.id.pcd).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        View areas = popup.getWindow().getDecorView();
        click(areas, "确定");
        // Confirming before any level is chosen is refused, and the dialog stays open for the
        // picks below.
        assertEquals("请选择详细地址", ShadowToast.getTextOfLatestToast());
        for (String name : new String[]{"江苏省", city, district}) {
            // Each level's names appear only after the previous tap, so this waits until the name
            // is shown before tapping it.
            waitFor(() -> find(areas, name) != null && find(areas, name).isShown());
            click(areas, name);
        }
        click(areas, "确定");
        // Confirming after all three levels closes the dialog.
        assertFalse(popup.isShowing());
    }

    @Test
    public void addressBookEntryFillsTheFormThatOpenedIt() throws Exception {
        MainActivity main = mineTab("13312000010");
        // One saved address is the entry that pick taps.
        saveAddress("{\"contacts\":\"李四\",\"contactsnumber\":\"13312000010\",\"area\":\"江苏省苏州市姑苏区\",\"address\":\"人民路1号\",\"istrue\":\"0\"}");
        GoodsMoveActivity move = this.<GoodsMoveActivity>open(main, "搬家搬货").get();
        move.findViewById(R.id.to_address_book).performClick();
        pick(move);
        // This form joins area and street with a space, and name and phone with a space.
        assertEquals("江苏省苏州市姑苏区 人民路1号", text(move.getWindow().getDecorView(), R.id.send_address));
        assertEquals("李四 13312000010", text(move.getWindow().getDecorView(), R.id.send_user_info));

        ModifyGoodsInfoActivity modify = Robolectric.buildActivity(ModifyGoodsInfoActivity.class).setup().get();
        modify.findViewById(R.id.give_to_address_book).performClick();
        pick(modify);
        // This form puts area, street, name and phone into one label.
        assertEquals("江苏省苏州市姑苏区人民路1号 李四 13312000010", text(modify.getWindow().getDecorView(), R.id.receive_address_detail));
    }

    /** Opens the book the form started for a result, taps its first entry and hands the answer back. */
    private void pick(Activity form) {
        // The form started the book for a result. Building it with that same intent keeps the
        // extras that tell it to answer the form.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, started.intent).setup().get();
        // Makes the book see the form as its caller, as it would when started for a result.
        shadowOf(book).setCallingActivity(form.getComponentName());
        rows(book, 1).getChildAt(0).performClick();
        // Tapping an entry hands back the result and closes the book.
        assertTrue(book.isFinishing());
        // The result goes back under the original request intent, so the form's onActivityResult
        // handles it.
        shadowOf(form).receiveResult(started.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
    }

    @Test
    public void usualLineAddedWithTheAreaPopupAndDeleted() throws Exception {
        ActivityController<UsuallyLineActivity> lines = open(mineTab("13312000011"), "常用路线");
        AddUsuallyLineActivity add = this.<AddUsuallyLineActivity>open(lines.get(), "添加常用路线").get();
        ((EditText) add.findViewById(R.id.user_name)).setText("王五");
        ((EditText) add.findViewById(R.id.phone_num)).setText("13312000011");
        ((EditText) add.findViewById(R.id.address)).setText("人民路1号");
        add.findViewById(R.id.pcd).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // The area list is the second child of the popup's content. Each tap replaces its entries
        // with the next level, so the search restarts on the adapter each time.
        ListView areas = (ListView) ((ViewGroup) popup.getContentView()).getChildAt(1);
        for (String name : new String[]{"江苏省", "苏州市", "姑苏区"}) {
            for (int i = 0; i < areas.getAdapter().getCount(); i++) {
                if (name.equals(areas.getAdapter().getItem(i))) {
                    // performItemClick needs no view here; it passes position i and id i.
                    areas.performItemClick(null, i, i);
                    break;
                }
            }
        }
        // Choosing the third level closes the popup by itself.
        assertFalse(popup.isShowing());
        assertEquals("江苏省苏州市姑苏区", text(add.getWindow().getDecorView(), R.id.pcd));
        click(add.getWindow().getDecorView(), "保存");
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        lines.pause().resume();
        RecyclerView list = rows(lines.get(), 1);
        assertEquals("江苏省苏州市姑苏区人民路1号", text(list.getChildAt(0), R.id.detail_address));
        // a reload the server refuses leaves no stale row behind
        SharedPreferences login = app.getSharedPreferences("token", Context.MODE_PRIVATE);
        String token = login.getString("token", "");
        login.edit().putString("token", "").commit();
        lines.pause().resume();
        // The same RecyclerView must empty out after the refused reload instead of keeping the old
        // row.
        waitFor(() -> list.getChildCount() == 0);
        // With the token restored, the next reload shows the row again before it is deleted.
        login.edit().putString("token", token).commit();
        lines.pause().resume();
        rows(lines.get(), 1);
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        toast("删除成功");
        // Deleting the only line brings the empty tip back.
        waitFor(() -> lines.get().findViewById(R.id.no_address_tips).getVisibility() == View.VISIBLE);
    }
}
