/*
 * A marker view for an MPAndroidChart chart that shows the highlighted entry's y value in a small
 * card. The chart calls refreshContent for each highlight, then uses getOffset to place the card
 * relative to the point.
 */
package com.lorvivan.ylzcustomer.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lorvivan.ylzcustomer.R;

/**
 * Chart marker showing the touched entry's value, centred above the point. It borrows the small
 * white card dialog_line_info2 (one tv_info_title text).
 */
public class MyMarkersView extends MarkerView {
    private final TextView tvContent;

    public MyMarkersView(Context context) {
        super(context, R.layout.dialog_line_info2);
        // findViewById returns null when the layout lacks tv_info_title, and refreshContent would
        // then fail.
        tvContent = findViewById(R.id.tv_info_title);
    }

    /**
     * Whole values show without decimals, so 12.0 reads "12".
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float y = e.getY();
        // Fractional values keep Float's own formatting, so 12.5 stays "12.5". A value outside the
        // int range casts to a different number and falls back to the decimal form.
        tvContent.setText(y == (int) y ? String.valueOf((int) y) : String.valueOf(y));
        // The superclass call comes after setText because it measures and lays out the marker for
        // the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting by minus half the width and minus the full height puts the card's bottom centre
        // on the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
