/*
 * Withdraws money to Alipay. initData seeds balance from the intent and wires the amount filter,
 * the all-balance shortcut, the submit button and the account row. onResume then reloads the user
 * info through loadUser, which replaces balance and redraws the balance and account texts. cashOut
 * checks the typed amount against that balance before posting it. The account row reads the bound
 * account from CSApplication at tap time and either starts binding directly or opens the unbind or
 * rebind choice.
 */
package com.lorvivan.ylzcustomer.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.callback.GetUserInfoCallback;
import com.lorvivan.ylzcustomer.databinding.ActivityTixianBinding;
import com.lorvivan.ylzcustomer.dialog.AliPopup;
import com.lorvivan.ylzcustomer.dialog.UnBindAliPopup;
import com.lorvivan.ylzcustomer.dialog.UnBindAlipayPopup;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * 提现: withdraws an amount of at most the balance to the bound Alipay account. The wallet passes
 * the balance as the double extra "price"; it is reloaded from the server on every resume. The
 * account row binds an account, or offers to unbind it (with the payment password) or bind another.
 */
public class TixianActivity extends BaseActivity<BaseViewModel, ActivityTixianBinding> {

    /**
     * Upper limit for a withdrawal: the intent value until the first loadUser reply, then the
     * server's balance.
     */
    private double balance;

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without the extra the balance starts at 0, so every amount is refused until loadUser
        // answers.
        balance = getIntent().getDoubleExtra("price", 0);
        showBalance();

        // Keeps at most two decimals, trimmed the way the wallet's amount entry trims to one.
        databind.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // No dot, or a dot as the first character, is left as typed.
                if (posDot <= 0) {
                    return;
                }
                // More than two digits after the dot: "12.345" has three, so the character at
                // posDot + 3 is deleted and the text becomes "12.34". Changing s runs this watcher
                // again, so a longer pasted tail is trimmed one character per pass.
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        databind.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rounds toward zero so the filled amount never exceeds the balance: 12.349
                // becomes "12.34". toPlainString keeps the text free of exponent notation.
                databind.etMoney.setText(BigDecimal.valueOf(balance).setScale(2, RoundingMode.DOWN).toPlainString());
                // Moves the cursor after the filled text.
                databind.etMoney.setSelection(databind.etMoney.getText().length());
            }
        });

        databind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashOut();
            }
        });

        databind.tvAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = CSApplication.getUserInfos() == null ? null : CSApplication.getUserInfos().getAuthAccount();
                // With no bound account the choice popup is skipped and binding starts directly.
                if (account == null) {
                    bindAlipay();
                    return;
                }
                new XPopup.Builder(mContext).asCustom(new UnBindAliPopup(mContext, position -> {
                    // Position 2 binds another account; any other position opens the unbind popup.
                    if (position == 2) {
                        bindAlipay();
                    } else {
                        new XPopup.Builder(mContext).asCustom(new UnBindAlipayPopup(mContext, index -> {
                            CNToast.show(mContext, "支付宝账户已解绑");
                            // Redraws the balance and the account row from the cached user info.
                            showBalance();
                        })).show();
                    }
                }).setAccount(account)).show();
            }
        });
    }

    private void bindAlipay() {
        // The popup stays open after a failed request so the entries can be corrected. It is
        // dismissed only on success, which then reloads the user so the row shows the new account.
        new XPopup.Builder(mContext).asCustom(new AliPopup(mContext, (aliPopup, name, phone, sms) -> {
            Map<String, String> body = new HashMap<>();
            body.put("name", name);
            body.put("phone", phone);
            body.put("code", sms);
            RetrofitNetwork.getInstance().aliPayUserCert(mContext, body, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object o) {
                    aliPopup.dismiss();
                    CNToast.show(mContext, "支付宝账户绑定成功");
                    loadUser();
                }

                @Override
                public void error(String message) {
                    CNToast.show(mContext, message);
                }
            });
        })).show();
    }

    private void showBalance() {
        // The balance is formatted by CNNumUtils.caclutSaveOnePoint; a missing account shows as
        // unbound.
        databind.tvBalance.setText("可提现余额 " + CNNumUtils.caclutSaveOnePoint(balance) + " 元");
        String account = CSApplication.getUserInfos() == null ? null : CSApplication.getUserInfos().getAuthAccount();
        databind.tvAlipay.setText("提现到支付宝：" + (account == null ? "未绑定" : account));
    }

    private void cashOut() {
        String money = databind.etMoney.getText().toString().trim();
        if (money.isEmpty()) {
            CNToast.show(mContext, "请填写提现金额！");
            return;
        }
        double amount;
        try {
            // Text the filter let through but that is not a number, such as a lone ".", ends here
            // with a toast.
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            CNToast.show(mContext, "请填写正确的金额");
            return;
        }
        // Zero and negative amounts are refused before any request.
        if (amount <= 0) {
            CNToast.show(mContext, "提现金额必须大于0");
            return;
        }
        // Compared with the balance as last loaded: 100.5 against a balance of 100.49 is refused.
        if (amount > balance) {
            CNToast.show(mContext, "提现金额不能大于可提现余额");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        // Sent as the parsed double, not as the typed text.
        body.put("amount", amount);
        LoadingDialog.show(mContext);
        RetrofitNetwork.getInstance().cashOut(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                LoadingDialog.unShow();
                CNToast.show(mContext, "提现申请已提交");
                // The screen closes on success; on error the entry stays for another try.
                finish();
            }

            @Override
            public void error(String message) {
                LoadingDialog.unShow();
                CNToast.show(mContext, "提现失败:" + message);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_tixian;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
        // Runs on every resume, so a balance changed elsewhere is shown on return.
        loadUser();
    }

    private void loadUser() {
        RetrofitNetwork.getInstance().getLoginUesrInfo(mContext, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos userInfos) {
                // Replaces the intent value; amounts are checked against this from now on.
                balance = userInfos.getUserbalance();
                showBalance();
            }
        });
    }
}
