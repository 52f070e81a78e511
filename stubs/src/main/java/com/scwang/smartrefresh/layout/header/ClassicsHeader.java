/*
 * Replacement for SmartRefreshLayout 1.x (not served on Maven Central): the classic text header, a
 * state line and, after a successful refresh, the time of the last update.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A text-only header with no arrow or progress icon, unlike the library's ClassicsHeader, which
 * shows both beside the state text.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView mTitle;
    private final TextView mLastTime;
    private boolean mEnableLastTime = true;
    private Date mLastUpdate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTitle = new TextView(context);
        mTitle.setTextSize(16);
        mTitle.setTextColor(0xff666666);
        mTitle.setText("下拉可以刷新");
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mLastTime = new TextView(context);
        mLastTime.setTextSize(12);
        mLastTime.setTextColor(0xff7c7c7c);
        mLastTime.setVisibility(GONE);
        addView(mLastTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        updateLastTime();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(boolean releaseToRefresh) {
        mTitle.setText(releaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public void onRefreshing() {
        mTitle.setText("正在刷新...");
    }

    @Override
    public void onFinish(boolean success) {
        mTitle.setText(success ? "刷新完成" : "刷新失败");
        if (success) {
            mLastUpdate = new Date();
            updateLastTime();
        }
    }

    private void updateLastTime() {
        if (mEnableLastTime && mLastUpdate != null) {
            mLastTime.setText("上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(mLastUpdate));
            mLastTime.setVisibility(VISIBLE);
        } else {
            mLastTime.setVisibility(GONE);
        }
    }
}
