/*
 * Arranges children in rows and wraps when the next child would pass the layout's width. onMeasure
 * places each child by setting its left and top margins, which FrameLayout's layout then honours.
 * The gaps between children come from styled attributes.
 */
package com.lorvivan.ylzcustomer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivan.ylzcustomer.R;

/**
 * @describe: 自定义流式布局
 */
public class KFlowLayout extends FrameLayout {

    public KFlowLayout(@NonNull Context context) {
        this(context, null);
    }

    public KFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //x , y轴 的间距
    private int gapLeft = 30;
    private int gapTop = 20;

    public KFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KFlowLayout);
        if (typedArray != null) {
            // Indices 0 and 1 of the KFlowLayout styleable. An absent attribute returns 0, which
            // replaces the 30 and 20 field values.
            gapLeft = typedArray.getDimensionPixelSize(0, 0);
            gapTop = typedArray.getDimensionPixelSize(1, 0);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();//获取子view数量
        int l = 0;//左边
        int t = 0;//上面
        int maxHeight = 0;//已排子view中的最大高度，用作行高
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) continue;
            // Example with width 500, gapLeft 30 and three children 200 wide: they start at 0 and
            // 230, then 460 + 200 exceeds 500, so the third wraps to left 0.
            if (l + childView.getMeasuredWidth() > getMeasuredWidth()) {//换行
                l = 0;
                // maxHeight carries over between rows, so each step down uses the tallest child so
                // far.
                t += maxHeight + gapTop;
            }
            FrameLayout.LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
            layoutParams.leftMargin = l;
            layoutParams.topMargin = t;
            childView.setLayoutParams(layoutParams);
            l += childView.getMeasuredWidth() + gapLeft;
            maxHeight = Math.max(maxHeight, childView.getMeasuredHeight());
        }
        // The last row plus one trailing gapTop give the measured height.
        t += maxHeight + gapTop;
        setMeasuredDimension(getMeasuredWidth(), t);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
