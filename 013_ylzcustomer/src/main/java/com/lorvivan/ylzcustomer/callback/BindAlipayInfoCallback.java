/*
 * Listener that passes an AliPopup, along with name, phone and sms strings, to onCall.
 */
package com.lorvivan.ylzcustomer.callback;

import com.lorvivan.ylzcustomer.dialog.AliPopup;

public interface BindAlipayInfoCallback {
    void onCall(AliPopup aliPopup,String name,String phone,String sms);
}
