/*
 * A GridLayoutManager that only changes one thing: it reports no vertical scrolling. The
 * constructor arguments pass straight to the superclass.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager for pictures grids placed inside scrolling screens: it does not scroll by
 * itself, so the grid measures to its full height and the page scrolls instead.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false also stops the grid from taking vertical drags, so they reach the enclosing
     * scrolling view.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
