package com.calvaza.epathmap.ui.activity;

import com.calvaza.epathmap.R;
import com.calvaza.location.epathmap.utils.T;

/**
 * Runs the timeout step of a BLE restart; it does anything only if the restart dialog is still
 * open.
 */
final class EpathMapActivity$23 implements Runnable {
    final EpathMapActivity activity;

    EpathMapActivity$23(EpathMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // If the dialog was already dismissed, this run does nothing and the locating engine is
        // not restarted here.
        if (this.activity.progressDialogRestartBle.isShowingDialog()) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    T.showShort(R.string.epath_please_handle_restrat_ble);
                }
            });
            this.activity.progressDialogRestartBle.dismissDialog();
            this.activity.sails.startLocatingEngine();
        }
    }
}
