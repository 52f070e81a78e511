/*
 * Replacement for MPAndroidChart 3.x (not served on Maven Central): a bar chart. Each BarEntry is a
 * bar of the data's bar width (x units) centred on its x, growing from zero, with its value above.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return data.getBarWidth() / 2;
    }

    @Override
    protected boolean yFromZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < visibleCount(set.getEntryCount()); i++) {
                BarEntry e = set.getEntryForIndex(i);
                canvas.drawRect(pixelX(e.getX() - half), pixelY(Math.max(e.getY(), 0f)),
                        pixelX(e.getX() + half), pixelY(Math.min(e.getY(), 0f)), paint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (int i = 0; i < visibleCount(set.getEntryCount()); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (isVisibleX(e.getX())) {
                    float y = e.getY() >= 0 ? pixelY(e.getY()) - dp(5) : pixelY(e.getY()) + dp(5 + set.getValueTextSize());
                    drawValueText(canvas, set, e.getY(), pixelX(e.getX()), y);
                }
            }
        }
    }
}
