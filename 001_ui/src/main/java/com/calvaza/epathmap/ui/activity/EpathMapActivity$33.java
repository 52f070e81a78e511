package com.calvaza.epathmap.ui.activity;

import android.widget.TextView;

import com.sails.engine.LocationSignalPlayerListener;
import com.calvaza.epathmap.R;

final class EpathMapActivity$33 implements LocationSignalPlayerListener {
    final EpathMapActivity activity;

    EpathMapActivity$33(EpathMapActivity activity) {
        this.activity = activity;
    }

    /**
     * The engine reports progress as a fraction. Views are updated inside runOnUiThread because
     * Android only allows view changes on the UI thread.
     */
    public final void onProgressChanged(float progress, float usedSeconds, float otherSeconds) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // A fraction of 0.5 becomes 50; the cast truncates, so 0.999 shows as 99.
                float f = progress * 100.0f;
                activity.sbPlayProgress.setProgress((int) f);
                activity.sbPlayProgress.refreshDrawableState();
                TextView textView = activity.tvUsedTime;
                StringBuilder sb = new StringBuilder();
                sb.append(activity.getString(R.string.epath_make_use_of));
                sb.append((int) usedSeconds);
                sb.append("s");
                textView.setText(sb.toString());
                TextView textView2 = activity.tvOther;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(activity.getString(R.string.epath_total_time));
                // The total is the sum before truncation: 12.6 + 30.6 = 43.2, which shows as 43s.
                sb2.append((int) (usedSeconds + otherSeconds));
                sb2.append("s");
                textView2.setText(sb2.toString());
            }
        });
    }
}
