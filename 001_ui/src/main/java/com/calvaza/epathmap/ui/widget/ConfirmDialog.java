/*
 * Wraps a two-button alert built with null button handlers, so the listeners are attached only
 * when shown; set both listeners before calling showDialog.
 */
package com.calvaza.epathmap.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class ConfirmDialog {
    private final AlertDialog dialog;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public ConfirmDialog(Context context, String confirm, String cancel, String message) {
        dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(confirm, null)
                .setNegativeButton(cancel, null)
                .create();
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    /** The buttons run their listeners, which dismiss the dialog themselves. */
    public void showDialog() {
        dialog.show();
        // getButton returns the buttons only after show has built the dialog's views, so this must
        // follow show. Replacing the button's click listener bypasses the alert's own handler.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(confirmListener);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(cancelListener);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
