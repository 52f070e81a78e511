/*
 * Works in two steps on the list it shares with the adapter. getItemOffsets reserves space above a
 * group's first row and below every row that is not last, and onDraw paints the header band with
 * its letter and the divider into that space. The flags on each CityInfo decide both, so they must
 * match the order of the list.
 */
package com.lorvivan.ylzcustomer.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws the group letter in a gray band above the first city of each group, and a thin line
 * under every other city.
 */
public class CityItemDecoration extends RecyclerView.ItemDecoration {
    private final List<CityInfo> mCityInfoList;
    private final int mHeaderHeight;
    private final int mDividerHeight;
    private final int mPaddingLeft;
    private final Paint mHeaderPaint;
    private final Paint mTextPaint;
    private final Paint mDividerPaint;

    public CityItemDecoration(List<CityInfo> cityInfoList) {
        this.mCityInfoList = cityInfoList;
        // Uses the system display metrics because no context is passed in.
        float density = Resources.getSystem().getDisplayMetrics().density;
        mHeaderHeight = (int) (28 * density);
        // At least 1 px: density 1.5 gives (int) 0.75 = 0, which is raised to 1.
        mDividerHeight = Math.max(1, (int) (0.5f * density));
        mPaddingLeft = (int) (16 * density);
        mHeaderPaint = new Paint();
        mHeaderPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(14 * density);
        mDividerPaint = new Paint();
        mDividerPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed report a negative position; those, and positions past the list, get
        // no offsets.
        if (position < 0 || position >= mCityInfoList.size()) {
            return;
        }
        CityInfo cityInfo = mCityInfoList.get(position);
        outRect.set(0, cityInfo.isFirstInGroup() ? mHeaderHeight : 0, 0, cityInfo.isLastInGroup() ? 0 : mDividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= mCityInfoList.size()) {
                continue;
            }
            CityInfo cityInfo = mCityInfoList.get(position);
            if (cityInfo.isFirstInGroup()) {
                // The header lies in the top offset, directly above the child.
                int bottom = child.getTop();
                int top = bottom - mHeaderHeight;
                c.drawRect(left, top, right, bottom, mHeaderPaint);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                // Centers the text vertically in the band. fm.top is negative and fm.bottom
                // positive, so with a band of 84 px, top -30 and bottom 8, the baseline sits (84 -
                // 8 + 30) / 2 = 53 px below the band's top.
                float baseline = top + (mHeaderHeight - fm.bottom - fm.top) / 2;
                c.drawText(cityInfo.getGroup(), left + mPaddingLeft, baseline, mTextPaint);
            }
            if (!cityInfo.isLastInGroup()) {
                // Indented by mPaddingLeft, so the line starts under the text rather than at the
                // edge.
                c.drawRect(left + mPaddingLeft, child.getBottom(), right, child.getBottom() + mDividerHeight, mDividerPaint);
            }
        }
    }
}
