/*
 * Holds one progress dialog built once with a fixed message; showing, checking and dismissing all
 * act on that same instance.
 */
package com.calvaza.epathmap.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
    private final ProgressDialog dialog;

    public LoadingDialog(Context context, String message) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
    }

    public void showDialog() {
        dialog.show();
    }

    public boolean isShowingDialog() {
        return dialog.isShowing();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
