/*
 * Holds a movable child and follows horizontal drags. It takes over a rightward move past the
 * touch slop, shifts the child by the distance dragged, and on release either calls the finish
 * listener or snaps the child back. startX is shared by both handlers, so both measure from the
 * same press.
 */
package com.dravator.intelligentspeech.speechSynthesizer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 锁屏页底层：上层内容随手指右滑，滑过三分之一宽度松手即结束，否则回到原位。
 */
public class UnderView extends FrameLayout {
    private View mMoveView;
    private MoveListen moveListen;
    private float startX;

    public UnderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calling this twice adds a second child, but only the later one moves.
     */
    public void setmMoveView(View moveView) {
        this.mMoveView = moveView;
        addView(moveView);
    }

    public void setMoveListen(MoveListen moveListen) {
        this.moveListen = moveListen;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The press is recorded here because, once a child takes the down event, onTouchEvent
            // never sees it.
            startX = event.getX();
        }
        return event.getAction() == MotionEvent.ACTION_MOVE
                && event.getX() - startX > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped at zero, so dragging left of the press never shifts the child left.
        float moved = Math.max(0, event.getX() - startX);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveView.setTranslationX(moved);
                return true;
            case MotionEvent.ACTION_UP:
                // For example, on a 900-pixel-wide view the drag must exceed 300 pixels; without a
                // listener the child always returns to zero.
                if (moved > getWidth() / 3f && moveListen != null) {
                    moveListen.onFinish();
                } else {
                    mMoveView.setTranslationX(0);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface MoveListen {
        void onFinish();
    }
}
