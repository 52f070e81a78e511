/*
 * Replacement for MPAndroidChart 3.x (not served on Maven Central): a line chart. Each LineDataSet
 * is one line in its colour and width (straight or horizontal-bezier), with optional fill below it,
 * point circles and value texts.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Point circles have a fixed 3 dp radius in the line's colour with no hole, whereas MPAndroidChart
 * takes the radius, circle colours and hole from the LineDataSet (8 dp with a hole by default).
 */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : data.getDataSets()) {
            int count = visibleCount(set.getEntryCount());
            if (count == 0) {
                continue;
            }
            Path line = new Path();
            float firstX = pixelX(set.getEntryForIndex(0).getX());
            float prevX = 0;
            float prevY = 0;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pixelX(e.getX());
                float y = pixelY(e.getY());
                if (i == 0) {
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float controlX = prevX + (x - prevX) / 2;
                    line.cubicTo(controlX, prevY, controlX, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, line, firstX, prevX);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), dp(3), paint);
                }
            }
        }
    }

    /** Fills between the line and zero (or the nearest axis end when zero is off the axis). */
    private void drawFill(Canvas canvas, LineDataSet set, Path line, float firstX, float lastX) {
        float base = Math.max(getAxisLeft().getAxisMinimum(), Math.min(0f, getAxisLeft().getAxisMaximum()));
        Path fill = new Path(line);
        fill.lineTo(lastX, pixelYRaw(base));
        fill.lineTo(firstX, pixelYRaw(base));
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int saved = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(saved);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (int i = 0; i < visibleCount(set.getEntryCount()); i++) {
                Entry e = set.getEntryForIndex(i);
                if (isVisibleX(e.getX())) {
                    drawValueText(canvas, set, e.getY(), pixelX(e.getX()), pixelY(e.getY()) - dp(5));
                }
            }
        }
    }
}
