/*
 * Runs the payment-password flow as a small state machine over one 6-digit input. hasPassword,
 * read from the cached user, decides whether the flow starts by asking for the current password.
 * Each completed entry advances step, and the confirm step either sends the new password or goes
 * back to the new step. restart() and showStep() reset the fields and the tip text. A server
 * failure starts the flow over.
 */
package com.lorvivan.ylzcustomer.ui;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNKeyboardUtil;
import com.predictor.library.utils.CNToast;
import com.predictor.library.view.CNVerifyEditText;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.callback.GetUserInfoCallback;
import com.lorvivan.ylzcustomer.databinding.ActivityPasswordSettingBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置/修改支付密码: a user who already has a payment password first enters it, then the new
 * 6-digit password is entered twice and sent to the pay-password endpoint.
 */
public class PasswordSettingActivity extends BaseActivity<BaseViewModel, ActivityPasswordSettingBinding> {

    /**
     * Steps in order. STEP_CURRENT is used only when the user already has a password.
     */
    private static final int STEP_CURRENT = 0;
    private static final int STEP_NEW = 1;
    private static final int STEP_CONFIRM = 2;

    /**
     * Fixed in initData from the cached user; it is not updated while this screen is open.
     */
    private boolean hasPassword;
    private int step;
    /**
     * Stays null when the flow starts at STEP_NEW, so the request body then has no
     * currentPayPassword.
     */
    private String currentPassword;
    private String newPassword;

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        UserInfos user = CSApplication.getUserInfos();
        // The user counts as having a password when getPayPassword() is non-null, even if it is
        // empty.
        hasPassword = user != null && user.getPayPassword() != null;
        if (hasPassword) {
            databind.title.setText("修改支付密码");
        }
        // Must run after hasPassword is set, because it picks the first step from it.
        restart();

        // Opens the keyboard on the code field at once, since the whole flow is typed into this
        // one field.
        CNKeyboardUtil.show(databind.etVerify);
        databind.etVerify.addInputCompleteListener(new CNVerifyEditText.InputCompleteListener() {
            @Override
            public void uncomplete(String str) {

            }

            @Override
            public void complete(String str) {
                onPasswordEntered(str);
            }
        });
    }

    /**
     * Trace for a user with a password: entries 123456, 654321, 654321 move CURRENT to NEW to
     * CONFIRM, then send payPassword 654321 with currentPayPassword 123456.
     */
    private void onPasswordEntered(String str) {
        if (step == STEP_CURRENT) {
            currentPassword = str;
            showStep(STEP_NEW);
        } else if (step == STEP_NEW) {
            newPassword = str;
            showStep(STEP_CONFIRM);
        } else {
            // On a mismatch only newPassword is dropped. currentPassword is kept, so the user
            // re-enters just the new password twice.
            if (str.equals(newPassword)) {
                setPayPassword(newPassword);
            } else {
                CNToast.show(mContext, "两次输入的密码不一致，请重新设置");
                newPassword = null;
                showStep(STEP_NEW);
            }
        }
    }

    /**
     * Clears both stored entries and goes back to the first step for this user.
     */
    private void restart() {
        currentPassword = null;
        newPassword = null;
        showStep(hasPassword ? STEP_CURRENT : STEP_NEW);
    }

    private void showStep(int s) {
        step = s;
        if (s == STEP_CURRENT) {
            databind.tvTip.setText("请输入原支付密码");
        } else if (s == STEP_NEW) {
            databind.tvTip.setText(hasPassword ? "请设置新的6位数字支付密码" : "请设置6位数字支付密码");
        } else {
            databind.tvTip.setText("请再次输入支付密码");
        }
        // Cleared after the current text change has been handled.
        databind.etVerify.post(new Runnable() {
            @Override
            public void run() {
                databind.etVerify.clearContent();
            }
        });
    }

    /**
     * Same body as the pay popup: payPassword, plus currentPayPassword when one is being changed.
     * The server answers 1 on success.
     */
    private void setPayPassword(String password) {
        // JSONObject.put throws only for non-finite numbers, so with string values the catch does
        // not run in practice.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payPassword", password);
            if (currentPassword != null) {
                jsonObject.put("currentPayPassword", currentPassword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        LoadingDialog.show(mContext);
        RetrofitNetwork.getInstance().setPayPassword(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                LoadingDialog.unShow();
                // A numeric 1 in the answer arrives as a Double when Gson parses it into an
                // Object, so its text is "1.0". A string "1" would fail this test.
                if (o != null && o.toString().equals("1.0")) {
                    CNToast.show(mContext, "支付密码设置成功");
                    // Reloads the user so the stored payPassword is no longer null for the pay
                    // screen.
                    RetrofitNetwork.getInstance().getLoginUesrInfo(mContext, new GetUserInfoCallback() {
                        @Override
                        public void onCall(UserInfos userInfos) {

                        }
                    });
                    // Finishes without waiting for the reload; the reload runs on with an empty
                    // callback.
                    finish();
                } else {
                    CNToast.show(mContext, "设置失败，请重试");
                    // Any answer other than 1.0 restarts from the first step, so a user who
                    // already has a password enters the current one again.
                    restart();
                }
            }

            @Override
            public void error(String message) {
                LoadingDialog.unShow();
                CNToast.show(mContext, message);
                restart();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_password_setting;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on each resume so the bar colours follow the dark-mode setting when the screen
        // returns.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
