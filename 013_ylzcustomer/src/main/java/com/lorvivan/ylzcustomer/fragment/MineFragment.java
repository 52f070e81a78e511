/*
 * Builds the "我的" tab at run time. initData wires the header and adds one inflated text row per
 * entry to databind.rows, in call order. Most rows open an activity, one opens MessageFragment,
 * and the last logs out. onResume refetches the logged-in user on every return and fills in the
 * header. Logging out asks the server, then clears the saved token, the token fields and the
 * cached user before calling CSApplication.app.toLogin().
 */
package com.lorvivan.ylzcustomer.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.ylzcustomer.AboutUsActivity;
import com.lorvivan.ylzcustomer.AddressBookActivity;
import com.lorvivan.ylzcustomer.AuthenActivity;
import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.CalculateActivity;
import com.lorvivan.ylzcustomer.CaptureActivity;
import com.lorvivan.ylzcustomer.CoinActivity;
import com.lorvivan.ylzcustomer.CollectionDriverActivity;
import com.lorvivan.ylzcustomer.DataGetActivity;
import com.lorvivan.ylzcustomer.GoodsMoveActivity;
import com.lorvivan.ylzcustomer.HelpMeBuyActivity;
import com.lorvivan.ylzcustomer.InviteHasMoneyActivity;
import com.lorvivan.ylzcustomer.MessageNotificationActivity;
import com.lorvivan.ylzcustomer.MyAccountActivity;
import com.lorvivan.ylzcustomer.MyAppealActivity;
import com.lorvivan.ylzcustomer.MyCouponActivity;
import com.lorvivan.ylzcustomer.MyInvoiceActivity;
import com.lorvivan.ylzcustomer.MySuggestionActivity;
import com.lorvivan.ylzcustomer.NearbyHelpActivity;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.UsuallyLineActivity;
import com.lorvivan.ylzcustomer.WalletActivity;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.databinding.FragmentMineBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.ui.CustomerActivity;

/**
 * The "我的" tab: the user (phone, name, real-name state; a tap opens the real-name screen), then
 * one row per entry, each opening its screen, and 退出登录.
 */
public class MineFragment extends BaseFragment<BaseViewModel, FragmentMineBinding> {

    @Override
    protected int initLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        // The whole header is one tap target, so tapping the name, phone or certification text all
        // open the real-name screen.
        databind.headLayout.setOnClickListener(v -> startActivity(new Intent(getContext(), AuthenActivity.class)));
        // Rows appear in the order of these calls. Moving a call moves its row, and the rows have
        // no ids.
        addRow("我的账户", MyAccountActivity.class);
        addRow("我的钱包", WalletActivity.class);
        addRow("我的优惠券", MyCouponActivity.class);
        addRow("积分商城", CoinActivity.class);
        addRow("邀请有奖", InviteHasMoneyActivity.class);
        addRow("我的发票", MyInvoiceActivity.class);
        addRow("地址簿", AddressBookActivity.class);
        addRow("常用路线", UsuallyLineActivity.class);
        addRow("我的司机", CollectionDriverActivity.class);
        addRow("客服中心", CustomerActivity.class);
        addRow("我的申诉", MyAppealActivity.class);
        addRow("我的反馈", MySuggestionActivity.class);
        addRow("附近帮助", NearbyHelpActivity.class);
        addRow("距离计算", CalculateActivity.class);
        addRow("帮我买", HelpMeBuyActivity.class);
        addRow("扫一扫", CaptureActivity.class);
        addRow("搬家搬货", GoodsMoveActivity.class);
        addRow("数据统计", DataGetActivity.class);
        // Adds MessageFragment over the activity's whole content area and puts it on the back
        // stack, so Back removes it and leaves this tab in place.
        addRow("消息", v -> getParentFragmentManager().beginTransaction()
                .add(android.R.id.content, new MessageFragment()).addToBackStack(null).commit());
        addRow("消息通知", MessageNotificationActivity.class);
        addRow("关于我们", AboutUsActivity.class);
        addRow("退出登录", v -> logOut());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only once, so the header reflects changes made on the screens
        // opened from here, such as completing real-name checks.
        RetrofitNetwork.getInstance().getLoginUesrInfo(getContext(), userInfos -> {
            // The certified state comes only from the card number. Null or "" gives 未实名认证; any
            // other string gives 已实名认证.
            boolean certified = userInfos.getCardNo() != null && !userInfos.getCardNo().isEmpty();
            databind.tvPhone.setText(userInfos.getCellphonenumber());
            databind.tvName.setText(userInfos.getUserName());
            databind.tvCertified.setText(certified ? "已实名认证" : "未实名认证");
        });
    }

    /**
     * Turns a screen class into a row that starts that activity with a plain intent.
     */
    private void addRow(String title, Class<?> screen) {
        addRow(title, v -> startActivity(new Intent(getContext(), screen)));
    }

    private void addRow(String title, View.OnClickListener listener) {
        // Inflates with attachToRoot false so the returned view is the TextView itself, then adds
        // it by hand. With true, inflate would return the parent and the cast would fail.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_mine_row, databind.rows, false);
        row.setText(title);
        row.setOnClickListener(listener);
        databind.rows.addView(row);
    }

    /**
     * Whatever the server answers, the token is dropped here and the login screen opens.
     */
    private void logOut() {
        // Both answers lead to clearLogin, so logging out never stops on a network or server
        // error.
        RetrofitNetwork.getInstance().logOut(getContext(), CSApplication.getUSERID(), new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                clearLogin();
            }

            @Override
            public void error(String message) {
                clearLogin();
            }
        });
    }

    private void clearLogin() {
        // Clears all three places LoginActivity stores the token: the saved preference,
        // CSApplication.token and the value passed to setToken. The cached user is dropped too,
        // and only then does the login screen open.
        CSApplication.app.getSharedPreferences("token", Context.MODE_PRIVATE).edit().remove("token").apply();
        CSApplication.token = null;
        CSApplication.setToken(null);
        CSApplication.setUserInfos(null);
        CSApplication.app.toLogin();
    }

    /**
     * Left empty. This fragment observes nothing; its data arrives through callbacks.
     */
    @Override
    public void onChanged(Object o) {

    }
}
