/*
 * Single-method listener that reports the position of a chosen item as an int index.
 */
package com.lorvivan.ylzcustomer.callback;

public interface SelectCouponCallback {
    void select(int position);
}
