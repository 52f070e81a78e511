/*
 * Reports a picked time as both text and a Date, or reports a cancellation.
 */
package com.lorvivan.ylzcustomer.callback;

import java.util.Date;

public interface SelectTimeCallBack {
    void onTimeSelect(String time, Date date);
    void onCancel();
}
