package com.calvaza.epathmap.ui.activity;

import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.calvaza.epathmap.ui.dialog.FileListDialog;
import com.calvaza.location.epathmap.model.bean.AndroidLSRData;

final class EpathMapActivity$34 implements FileListDialog.OnFileSelectedListener {
    final EpathMapActivity activity;

    EpathMapActivity$34(EpathMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataSelected(AndroidLSRData androidLSRData) {
        // 0 is View.VISIBLE and 8 is View.GONE. The parameter panel replaces the list before the
        // file has loaded.
        this.activity.llSetParam.setVisibility(0);
        this.activity.swipeLayout.setVisibility(8);
        androidLSRData.getMyFile().getDataInBackground(new GetDataCallback() {
            @Override
            public final void done(byte[] bytes, ParseException parseException) {
                // If the download fails, nothing happens: the player is not initialised and the
                // selected name is left unchanged.
                if (parseException == null) {
                    activity.initPlayerEngine(bytes);
                    activity.tvSelectContent.setText(androidLSRData.getName());
                }
            }
        });
    }
}
