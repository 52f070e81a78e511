/*
 * A custom view that draws a column of index labels and turns vertical touch positions into label
 * selections. setIndexText fills the list, clears the selection and redraws. onDraw and
 * onTouchEvent both take the slot height from getItemHeight, so drawing and hit-testing always
 * agree on where each label sits. During a press, mChoose tracks the highlighted label and the
 * listeners fire only when it changes. On lift or cancel the highlight is cleared.
 */
package com.lorvivan.ylzcustomer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index. The letters share the view's height equally; touching or dragging over
 * one reports it, with the y of its centre inside this view, and lifting the finger reports
 * onActionUp.
 */
public class SideBar extends View {
    /**
     * Labels from top to bottom. They are copied in, so later changes to the caller's list do not
     * reach the bar until setIndexText is called again.
     */
    private final List<String> mIndexText = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted label, or -1 when no finger is down. It picks the accent colour in
     * onDraw and suppresses repeat callbacks for the same label.
     */
    private int mChoose = -1;
    private OnTouchingLetterChangedListener mOnTouchingLetterChangedListener;
    private OnTextPositionChangedListener mOnTextPositionChangedListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 12sp to pixels with scaledDensity, so the labels follow the user's font size
        // setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // Centre alignment makes the x passed to drawText the label's centre, which onDraw sets to
        // half the view's width.
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexText(List<String> indexText) {
        mIndexText.clear();
        if (indexText != null) {
            mIndexText.addAll(indexText);
        }
        mChoose = -1;
        invalidate();
    }

    public void setOnTouchLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.mOnTouchingLetterChangedListener = listener;
    }

    public void setOnTextPositionChangedListener(OnTextPositionChangedListener listener) {
        this.mOnTextPositionChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without this guard, getItemHeight would divide by a count of zero.
        if (mIndexText.isEmpty()) {
            return;
        }
        float itemHeight = getItemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexText.size(); i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#009D3C") : Color.parseColor("#666666"));
            // fm.top is negative and fm.bottom positive, so this offset centres the text's box in
            // its slot. Example: itemHeight 40, top -12 and bottom 4 give (40 - 4 + 12) / 2 = 24
            // below the slot's top.
            float baseline = getPaddingTop() + itemHeight * i + (itemHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(mIndexText.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexText.isEmpty()) {
            // With no labels the touch is left to the default handling.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: height 260, top and bottom padding 10 and 24 labels give slots of 10
                // px. A y of 57 gives (57 - 10) / 10 = 4.7, truncated to index 4.
                int index = (int) ((event.getY() - getPaddingTop()) / getItemHeight());
                // Clamping makes a finger dragged above or below the bar select the first or last
                // label instead of going out of range.
                index = Math.max(0, Math.min(mIndexText.size() - 1, index));
                // Only a change of label fires the listeners, so a drag inside one slot reports
                // once.
                if (index != mChoose) {
                    mChoose = index;
                    String text = mIndexText.get(index);
                    if (mOnTouchingLetterChangedListener != null) {
                        mOnTouchingLetterChangedListener.onTouchingLetterChanged(text);
                    }
                    if (mOnTextPositionChangedListener != null) {
                        // y is the centre of the chosen slot in this view's coordinates. With the
                        // slots above, index 4 gives 10 + 10 * 4.5 = 55.
                        int y = (int) (getPaddingTop() + getItemHeight() * (index + 0.5f));
                        mOnTextPositionChangedListener.onTextPositionChanged(text, y);
                    }
                    invalidate();
                }
                // Returning true for ACTION_DOWN is what makes the view receive the MOVE and UP
                // events that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting mChoose lets the next press report its first label even when it is the
                // same label as last time.
                mChoose = -1;
                if (mOnTextPositionChangedListener != null) {
                    mOnTextPositionChangedListener.onActionUp();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * This is the slot height for both drawing and hit-testing. Callers must make sure the list is
     * not empty.
     */
    private float getItemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexText.size();
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public interface OnTextPositionChangedListener {
        void onTextPositionChanged(String indexText, int y);

        void onActionUp();
    }
}
