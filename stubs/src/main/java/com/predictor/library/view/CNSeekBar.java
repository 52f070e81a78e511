/*
 * Replacement for the app's private base library (not served anywhere): a horizontal slider from 0
 * to its max (android:max, 100 by default) that reports each progress change.
 */
package com.predictor.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class CNSeekBar extends SeekBar {
    private OnProgressChangeListener progressChangeListener;

    public interface OnProgressChangeListener {
        void progressChanged(float progress);
    }

    public CNSeekBar(Context context) {
        super(context);
        init();
    }

    public CNSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progressChangeListener != null) {
                    progressChangeListener.progressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setCurrentProgress(int progress) {
        setProgress(progress);
    }

    public void setProgressChangeListener(OnProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }
}
