/*
 * Replacement for MPAndroidChart 3.x (not served on Maven Central): what a chart draws at the touched
 * entry.
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Lacks the library's getOffsetForDrawingAtPoint(float, float).
 */
public interface IMarker {
    /** Offset in pixels from the entry's point to the marker's top-left corner. */
    MPPointF getOffset();

    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
