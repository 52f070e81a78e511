/*
 * Replacement for XPopupExt (not served on Maven Central): events of the date picker popup.
 */
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {

    void onTimeChanged(Date date);

    /** v is the confirm button. */
    void onTimeConfirm(Date date, View v);

    /** The popup was closed without confirming. */
    void onCancel();
}
