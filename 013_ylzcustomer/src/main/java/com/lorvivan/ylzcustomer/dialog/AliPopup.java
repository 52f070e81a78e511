package com.lorvivan.ylzcustomer.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet for binding an Alipay account. Only callback/BindAlipayInfoCallback names it and no
 * screen opens it, so it has no layout of its own.
 */
public class AliPopup extends BottomPopupView {

    public AliPopup(Context context) {
        super(context);
    }
}
