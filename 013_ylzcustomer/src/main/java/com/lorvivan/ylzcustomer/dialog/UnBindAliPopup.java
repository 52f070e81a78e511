/*
 * Bottom popup that shows the bound Alipay account and offers to unbind it or bind a new one.
 * setAccount must be called before the popup is created, because onCreate copies account into
 * alipay_account. The unbind and bind-new buttons both dismiss and then call onCall with 1 or 2.
 * tv_close only dismisses.
 */
package com.lorvivan.ylzcustomer.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.callback.UnBindAlipayInfoCallback;

public class UnBindAliPopup extends BottomPopupView {
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_unbind_alipay;
    }

    private String account;
    private UnBindAlipayInfoCallback couponCallback;

    public UnBindAliPopup(Context context,UnBindAlipayInfoCallback couponCallback) {
        super(context);

        this.couponCallback = couponCallback;

    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public UnBindAliPopup setAccount(String  account) {
        this.account = account;

        return this;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvShare=findViewById(R.id.alipay_account);
        tvShare.setText(account);
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.unbind).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the callback, so the caller can open a new screen
                // without this sheet still on top.
                dismiss();
                couponCallback.onCall(1);
            }
        });
        findViewById(R.id.bind_new_account).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                couponCallback.onCall(2);
            }
        });

    }



}
