/*
 * Replacement for SmartRefreshLayout 1.x (not served on Maven Central): a plain text footer for
 * loading more items.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Shows pull, loading and result text for loading more, where the library's FalsifyFooter is a
 * placeholder that draws nothing outside the layout editor.
 */
public class FalsifyFooter extends TextView implements RefreshFooter {

    private boolean mNoMoreData;

    public FalsifyFooter(Context context) {
        this(context, null);
    }

    public FalsifyFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        setTextColor(0xff666666);
        setText("上拉加载更多");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(boolean releaseToLoad) {
        if (!mNoMoreData) {
            setText(releaseToLoad ? "释放立即加载" : "上拉加载更多");
        }
    }

    @Override
    public void onLoading() {
        setText("正在加载...");
    }

    @Override
    public void onFinish(boolean success) {
        if (!mNoMoreData) {
            setText(success ? "加载完成" : "加载失败");
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
    }
}
