/*
 * Single-method listener that reports an int position through onCall.
 */
package com.lorvivan.ylzcustomer.callback;

public interface UnBindAlipayInfoCallback {
    void onCall(int position);
}
