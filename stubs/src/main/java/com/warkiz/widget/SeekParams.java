// Replacement for IndicatorSeekBar's SeekParams (jcenter/jitpack only):
// what onSeeking receives.
package com.warkiz.widget;

public class SeekParams {

    public IndicatorSeekBar seekBar;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
