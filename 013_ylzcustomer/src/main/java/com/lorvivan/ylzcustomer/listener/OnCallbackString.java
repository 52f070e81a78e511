/*
 * Single-method callback that hands one String value back to its caller.
 */
package com.lorvivan.ylzcustomer.listener;

public interface OnCallbackString {
    void onCall(String value);
}
