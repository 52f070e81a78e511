/*
 * Replacement for MPAndroidChart 3.x (not served on Maven Central): base of the x/y charts. It
 * works out the axis ranges (fixed or from the data), lays out the plot inside the extra offsets,
 * axis labels and legend, and draws grid, axis lines, labels from the axes' ValueFormatters, the
 * data (by the subclass), borders, legend, description and the marker at the touched entry.
 * A touch highlights the nearest entry; when setVisibleXRange narrows the view, a drag scrolls it.
 * animateXY grows the data in from the left (x) and from zero (y).
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private static final float PADDING_DP = 10f;

    protected T data;
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter defaultFormatter = new ValueFormatter();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private String noDataText = "No chart data available.";
    private IMarker marker;
    private Highlight highlight;
    private Entry highlightedEntry;
    private boolean drawBorders;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float scrolled;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private float downX;
    private float lastX;
    private boolean dragging;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        scrolled = 0;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Accepted only: this replacement has no pinch or double-tap zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * This is ignored as well, although MPAndroidChart zooms in on a double tap by default.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Extra space around the plot, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    /** At most maxXRange x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // minXRange is ignored here, whereas in MPAndroidChart it limits how far the user can zoom
        // in.
        visibleXRangeMaximum = maxXRange;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
        x.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
        y.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        x.start();
        y.start();
    }

    /** Half the room a subclass needs left of the first and right of the last x value. */
    protected float xSpace() {
        return 0f;
    }

    /** Whether the y range always includes zero (bars grow from it). */
    protected boolean yFromZero() {
        return false;
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected int visibleCount(int entryCount) {
        return (int) Math.ceil(entryCount * phaseX);
    }

    protected boolean isVisibleX(float x) {
        float eps = visibleRange() * 1e-4f;
        return x >= visibleMin() - eps && x <= visibleMin() + visibleRange() + eps;
    }

    protected float pixelX(float x) {
        return content.left + (x - visibleMin()) / visibleRange() * content.width();
    }

    /** Pixel of a y value as currently animated. */
    protected float pixelY(float y) {
        return pixelYRaw(y * phaseY);
    }

    protected float pixelYRaw(float y) {
        float min = axisLeft.getAxisMinimum();
        return content.bottom - (y - min) / (axisLeft.getAxisMaximum() - min) * content.height();
    }

    protected ValueFormatter formatterOf(DataSet<?> set) {
        return set.getValueFormatter() != null ? set.getValueFormatter() : defaultFormatter;
    }

    protected void drawValueText(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(null);
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        canvas.drawText(formatterOf(set).getFormattedValue(value), x, y, textPaint);
    }

    private float visibleRange() {
        return Math.min(xAxis.getAxisMaximum() - xAxis.getAxisMinimum(), visibleXRangeMaximum);
    }

    private float visibleMin() {
        return xAxis.getAxisMinimum() + scrolled;
    }

    private float maxScroll() {
        return xAxis.getAxisMaximum() - xAxis.getAxisMinimum() - visibleRange();
    }

    private void calculateRanges() {
        xAxis.calculate(data.getXMin() - xSpace(), data.getXMax() + xSpace(), 0f);
        float yMin = data.getYMin();
        float yMax = data.getYMax();
        if (yFromZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        axisLeft.calculate(yMin, yMax, yFromZero() ? 0f : 0.1f);
        // The right axis only copies the left range, and pixelY maps every set through the left
        // axis. In MPAndroidChart, sets that depend on the right axis get a range of their own.
        axisRight.setAxisMinimum(axisLeft.getAxisMinimum());
        axisRight.setAxisMaximum(axisLeft.getAxisMaximum());
        scrolled = Math.max(0f, Math.min(scrolled, maxScroll()));
    }

    private void calculateContent() {
        float left = dp(PADDING_DP + extraLeft);
        float top = dp(PADDING_DP + extraTop);
        float right = dp(PADDING_DP + extraRight);
        float bottom = dp(PADDING_DP + extraBottom);
        if (axisLeft.isEnabled()) {
            left += widestLabel(axisLeft) + dp(axisLeft.getXOffset());
        }
        if (axisRight.isEnabled()) {
            right += widestLabel(axisRight) + dp(axisRight.getXOffset());
        }
        if (xAxis.isEnabled()) {
            applyText(xAxis);
            float labelHeight = textPaint.getFontSpacing() + dp(xAxis.getYOffset());
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labelHeight;
            } else {
                top += labelHeight;
            }
        }
        bottom += drawLegend(null);
        content.set(left, top, Math.max(left + 1, getWidth() - right), Math.max(top + 1, getHeight() - bottom));
    }

    private float widestLabel(YAxis axis) {
        applyText(axis);
        float widest = 0;
        for (float v : labelPositions(axis)) {
            widest = Math.max(widest, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return widest;
    }

    private void applyText(ComponentBase component) {
        textPaint.setTextSize(dp(component.getTextSize()));
        textPaint.setColor(component.getTextColor());
        textPaint.setTypeface(component.getTypeface());
    }

    /** Label values: a round step of at least the granularity, or exactly labelCount when forced. */
    private List<Float> labelPositions(AxisBase axis) {
        List<Float> positions = new ArrayList<>();
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                positions.add(min + (max - min) * i / (count - 1));
            }
            return positions;
        }
        double raw = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normal = raw / magnitude;
        double step = (normal <= 1 ? 1 : normal <= 2 ? 2 : normal <= 5 ? 5 : 10) * magnitude;
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        for (double v = Math.ceil(min / step - 1e-6) * step; v <= max + step * 1e-6; v += step) {
            positions.add((float) v);
        }
        return positions;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(null);
            // The no-data text is gray here, while MPAndroidChart draws it in orange by default.
            textPaint.setColor(Color.GRAY);
            textPaint.setTextSize(dp(12));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        calculateRanges();
        calculateContent();
        drawGridAndAxisLines(canvas);
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saved);
        drawValues(canvas);
        drawAxisLabels(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        drawLegend(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            applyText(description);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(5), getHeight() - dp(5), textPaint);
        }
        if (marker != null && highlightedEntry != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, pixelX(highlightedEntry.getX()), pixelY(highlightedEntry.getY()));
        }
    }

    private void drawGridAndAxisLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (float v : labelPositions(xAxis)) {
                if (isVisibleX(v)) {
                    canvas.drawLine(pixelX(v), content.top, pixelX(v), content.bottom, paint);
                }
            }
        }
        YAxis gridAxis = axisLeft.isEnabled() ? axisLeft : axisRight;
        if (gridAxis.isEnabled() && gridAxis.isDrawGridLinesEnabled()) {
            paint.setColor(gridAxis.getGridColor());
            for (float v : labelPositions(gridAxis)) {
                canvas.drawLine(content.left, pixelYRaw(v), content.right, pixelYRaw(v), paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        if (xAxis.isEnabled()) {
            applyText(xAxis);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? content.bottom + dp(xAxis.getYOffset()) - fm.ascent
                    : content.top - dp(xAxis.getYOffset()) - fm.descent;
            for (float v : labelPositions(xAxis)) {
                if (isVisibleX(v)) {
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), pixelX(v), y, textPaint);
                }
            }
        }
        drawYLabels(canvas, axisLeft, Paint.Align.RIGHT, content.left - dp(axisLeft.getXOffset()));
        drawYLabels(canvas, axisRight, Paint.Align.LEFT, content.right + dp(axisRight.getXOffset()));
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Paint.Align align, float x) {
        if (!axis.isEnabled()) {
            return;
        }
        applyText(axis);
        textPaint.setTextAlign(align);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (float v : labelPositions(axis)) {
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, pixelYRaw(v) - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    /** Draws the legend rows at the bottom (canvas null: only measures) and returns their height. */
    private float drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || data == null) {
            return 0f;
        }
        applyText(legend);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float rowHeight = textPaint.getFontSpacing();
        float formSize = legend.getForm() == Legend.LegendForm.NONE ? 0f : dp(legend.getFormSize());
        float formSpace = formSize == 0 ? 0f : dp(legend.getFormToTextSpace());
        float start = dp(PADDING_DP);
        float height = measureLegend(rowHeight, formSize + formSpace);
        if (canvas == null || height == 0) {
            return height;
        }
        float x = start;
        float rowTop = getHeight() - height;
        for (DataSet<?> set : data.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            float width = formSize + formSpace + textPaint.measureText(label);
            if (legend.isWordWrapEnabled() && x > start && x + width > getWidth() - start) {
                x = start;
                rowTop += rowHeight + dp(legend.getYEntrySpace());
            }
            float middle = rowTop + rowHeight / 2;
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(2));
                canvas.drawLine(x, middle, x + formSize, middle, paint);
            } else if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + formSize / 2, middle, formSize / 2, paint);
            } else if (legend.getForm() == Legend.LegendForm.SQUARE) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, middle - formSize / 2, x + formSize, middle + formSize / 2, paint);
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(label, x + formSize + formSpace, middle - (fm.ascent + fm.descent) / 2, textPaint);
            x += width + dp(legend.getXEntrySpace());
        }
        return height;
    }

    private float measureLegend(float rowHeight, float formWidth) {
        float start = dp(PADDING_DP);
        float x = start;
        int rows = 0;
        for (DataSet<?> set : data.getDataSets()) {
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            float width = formWidth + textPaint.measureText(label);
            if (rows == 0) {
                rows = 1;
            } else if (legend.isWordWrapEnabled() && x > start && x + width > getWidth() - start) {
                x = start;
                rows++;
            }
            x += width + dp(legend.getXEntrySpace());
        }
        return rows == 0 ? 0f : rows * rowHeight + (rows - 1) * dp(legend.getYEntrySpace()) + dp(5);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.getEntryCount() == 0 || content.isEmpty()) {
            return super.onTouchEvent(event);
        }
        boolean scrollable = maxScroll() > 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                if (scrollable && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                highlightNearest(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollable && !dragging && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    scrolled -= (event.getX() - lastX) / content.width() * visibleRange();
                    scrolled = Math.max(0f, Math.min(scrolled, maxScroll()));
                    lastX = event.getX();
                    invalidate();
                } else {
                    highlightNearest(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                // Lifting the finger stops the scroll at once. MPAndroidChart by default keeps the
                // chart gliding and decelerating after a fling.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * A highlight is only ever replaced, never cleared. In MPAndroidChart, tapping the already
     * highlighted entry again removes the highlight.
     */
    private void highlightNearest(float touchX) {
        float best = Float.MAX_VALUE;
        List<? extends DataSet<? extends Entry>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            DataSet<? extends Entry> set = sets.get(i);
            for (int j = 0; j < visibleCount(set.getEntryCount()); j++) {
                Entry e = set.getEntryForIndex(j);
                float distance = Math.abs(pixelX(e.getX()) - touchX);
                if (isVisibleX(e.getX()) && distance < best) {
                    best = distance;
                    highlightedEntry = e;
                    highlight = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        invalidate();
    }
}
