/*
 * Wallet screen: it shows the user's balance, fetched again on every resume, and links to
 * authentication, bank cards, bill details, withdrawal, pay settings and bill export. The balance
 * field holds -1 until getNetData stores a real value, and the withdraw button does nothing while
 * it is -1. The "other amount" popup takes a typed top-up, trims it to one decimal place, requires
 * at least 5, and sends the typed string to PayOrderActivity. Both popups dim the window through
 * backgroundAlpha and restore it when they close.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.adapter.HotFullMoneyAdapter;
import com.lorvivan.ylzcustomer.callback.GetUserInfoCallback;
import com.lorvivan.ylzcustomer.databinding.ActivityWalletBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.ui.PaySettingActivity;
import com.lorvivan.ylzcustomer.ui.TixianActivity;

public class WalletActivity extends BaseActivity<BaseViewModel, ActivityWalletBinding> {

    HotFullMoneyAdapter hotFullMoneyAdapter;
    /**
     * Found by its layout id with findViewById rather than through databind. It displays
     * HotFullMoneyAdapter in a three-column grid.
     */
    private RecyclerView recyclerviewTimeout;

    /**
     * -1 is the "not loaded" marker. The withdraw handler compares against this exact value.
     */
    private double balance = -1; // 余额

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerviewTimeout = findViewById(R.id.recyclerview);
        ConstraintLayout main_layout = findViewById(R.id.main_layout);
        // The adapter is also given main_layout from this screen's layout.
        hotFullMoneyAdapter = new HotFullMoneyAdapter(this, main_layout);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerviewTimeout.setLayoutManager(manager);
        recyclerviewTimeout.setAdapter(hotFullMoneyAdapter);

        /**
         * 实名认证
         */
        databind.authPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletActivity.this, AuthenActivity.class);
                startActivity(intent);
            }
        });

        /**
         * 银行卡
         */
        databind.bankCardManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletActivity.this, BankCardMangerActivity.class);
                startActivity(intent);
            }
        });

        /**
         * 账务明细
         */
        databind.accountDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletActivity.this, AccountBillActivity.class);
                startActivity(intent);
            }
        });

        /**
         * 提现
         */
        databind.tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until getNetData has set balance, so TixianActivity never receives
                // the -1 placeholder.
                if(balance == -1) return;
                Intent intent = new Intent(WalletActivity.this, TixianActivity.class);
                // Sent as a double under "price". The top-up flow below uses the same key but
                // passes a String.
                intent.putExtra("price",balance);
                startActivity(intent);
            }
        });

        /**
         * 其他金额
         */
        databind.otherMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new view and popup are built on every tap, so an amount typed earlier does not
                // carry over between openings.
                View popView = View.inflate(WalletActivity.this, R.layout.pop_pay_other_money, null);
                PopupWindow fullPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView finish = popView.findViewById(R.id.finish);
                TextView nextStep = popView.findViewById(R.id.next_step);
                EditText input_data = popView.findViewById(R.id.input_data);
                input_data.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //删除多余输入的字（不会显示出来）
                        String temp = s.toString();
                        // Keeps at most one digit after the point. Typing "12.34" gives posDot 2
                        // and length 5; 5-2-1 = 2 > 1, so index 4 ("4") is deleted and "12.3" is
                        // left. Each pass removes one character. Editing inside afterTextChanged
                        // calls the watcher again, so a pasted "12.345" is trimmed over two
                        // passes.
                        int posDot = temp.indexOf(".");
                        // posDot <= 0 covers both no point (-1) and a leading point such as ".55";
                        // both return without trimming.
                        if (posDot <= 0){return;}
                        if (temp.length() - posDot - 1 > 1)
                        {
                            s.delete(posDot + 2, posDot + 3);
                        }
                    }
                });
                // Focusable, so the EditText can take input and the keyboard resizes the window
                // instead of covering the popup.
                fullPop.setFocusable(true);
                fullPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                fullPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
                // Restores full brightness however the popup closes, including through the back
                // key.
                fullPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        fullPop.dismiss();
                        backgroundAlpha(1f);
                    }
                });

                nextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String money = input_data.getText().toString().trim();
                        // Empty input and input that Double.parseDouble rejects both show the same
                        // toast and keep the popup open.
                        if (money == null || money.isEmpty()) {
                            CNToast.show(mContext, "请填写金额！");
                            return;
                        } else {
                            double amount;
                            try {
                                amount = Double.parseDouble(money);
                            } catch (NumberFormatException e) {
                                CNToast.show(mContext, "请填写金额！");
                                return;
                            }
                            // The minimum is inclusive. "4.9" is rejected, while "5" and "5.0"
                            // pass.
                            if (amount < 5) {
                                CNToast.show(mContext, "最低金额为5元");
                                return;
                            }
                            else
                            {
                                /**
                                 *跳转支付页面
                                 */
                                fullPop.dismiss();
                                backgroundAlpha(1f);
                                Intent intent = new Intent(mContext, PayOrderActivity.class);
                                // The trimmed text is passed rather than the parsed double, so an
                                // entry like "05.0" arrives exactly as typed.
                                intent.putExtra("price", money);
                                // The boolean extra "wallet" is always true on this path.
                                intent.putExtra("wallet", true);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                });

                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullPop.dismiss();
                        backgroundAlpha(1f);
                    }
                });

            }
        });


        /**
         * 支付设置
         */
        databind.paySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PaySettingActivity.class);
                mContext.startActivity(intent);
            }
        });

        /**
         * 导出账单
         */
        databind.exportBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bill export popup. Its four option labels only swap highlight styles among
                // themselves; "sure" opens ExportBillActivity without extras.
                View contentView = LayoutInflater.from(WalletActivity.this).inflate(R.layout.pop_choose_date, null, false);
                //点击切换点击的分别处理
                ImageView finish = contentView.findViewById(R.id.finish);
                TextView sure = contentView.findViewById(R.id.sure);
                TextView function_exception = contentView.findViewById(R.id.function_exception);
                TextView suggestion = contentView.findViewById(R.id.suggestion);
                TextView the_month = contentView.findViewById(R.id.the_month);
                TextView service = contentView.findViewById(R.id.service);
                final PopupWindow popupWindow1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow1.setFocusable(true);
                popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Uses pw_bottom_anim_style for showing and hiding the popup anchored at the
                // bottom.
                popupWindow1.setAnimationStyle(R.style.pw_bottom_anim_style);
                popupWindow1.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
                // Restores the window alpha on any dismissal, including back key or outside touch,
                // not only through the buttons.
                popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow1.dismiss();
                        backgroundAlpha(1f);
                    }
                });

                /**
                 * 确定
                 */
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WalletActivity.this, ExportBillActivity.class);
                        startActivity(intent);
                        popupWindow1.dismiss();
                        backgroundAlpha(1f);
                    }
                });

                // Each of the four option handlers gives its own label the green background and
                // white text and resets the other three to grey with #777777 text. After any tap
                // exactly one option looks selected. Adding a fifth option means updating every
                // handler.
                function_exception.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        function_exception.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape5);
                        service.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        the_month.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        suggestion.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        function_exception.setTextColor(Color.parseColor("#ffffff"));
                        service.setTextColor(Color.parseColor("#777777"));
                        suggestion.setTextColor(Color.parseColor("#777777"));
                        the_month.setTextColor(Color.parseColor("#777777"));
                    }
                });
                service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        service.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape5);
                        function_exception.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        the_month.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        suggestion.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        service.setTextColor(Color.parseColor("#ffffff"));
                        function_exception.setTextColor(Color.parseColor("#777777"));
                        suggestion.setTextColor(Color.parseColor("#777777"));
                        the_month.setTextColor(Color.parseColor("#777777"));
                    }
                });
                the_month.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        the_month.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape5);
                        function_exception.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        service.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        suggestion.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        the_month.setTextColor(Color.parseColor("#ffffff"));
                        function_exception.setTextColor(Color.parseColor("#777777"));
                        suggestion.setTextColor(Color.parseColor("#777777"));
                        service.setTextColor(Color.parseColor("#777777"));
                    }
                });
                suggestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        suggestion.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape5);
                        function_exception.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        service.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        the_month.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                        suggestion.setTextColor(Color.parseColor("#ffffff"));
                        function_exception.setTextColor(Color.parseColor("#777777"));
                        the_month.setTextColor(Color.parseColor("#777777"));
                        service.setTextColor(Color.parseColor("#777777"));
                    }
                });
            }
        });

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    public void onChanged(Object o) {

    }


    /**
     * Changes the alpha of the whole activity window. The popups pass 0.5f to dim the screen
     * behind them and 1f to restore it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the default ImmersionBar setup is applied here, unlike the dark-font options used
        // on other screens.
        ImmersionBar.with(this).init();
        Log.d("walletdev","resume wallet");
        // Refetching on each resume shows a changed balance after the user returns from top-up or
        // withdrawal screens.
        getNetData();
    }


    /**
     * Requests the logged-in user's info through RetrofitNetwork. The callback stores the balance,
     * which enables withdrawal, and displays it formatted by CNNumUtils.caclutSaveOnePoint.
     */
    private void getNetData(){
        RetrofitNetwork.getInstance().getLoginUesrInfo(this, new GetUserInfoCallback() {
            @Override
            public void onCall(final UserInfos usInfo) {
                Log.d("walletdev======","getnetData   "+usInfo.getUserbalance());
                // If this callback never fires, balance stays -1 and the withdraw button stays
                // inactive.
                balance = usInfo.getUserbalance();
                databind.tvPrice.setText(""+CNNumUtils.caclutSaveOnePoint(balance));
            }
        });
    }
}
