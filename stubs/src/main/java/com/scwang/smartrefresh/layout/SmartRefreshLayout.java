/*
 * Replacement for SmartRefreshLayout 1.x (not served on Maven Central): wraps one content view. Pulling
 * the content down at its top past the header's height starts a refresh, pulling it up at its bottom
 * past the footer's height (or scrolling to the bottom, with auto load-more) starts a load of more
 * items; the finish calls move the content back.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private static final float DRAG_RATE = 0.5f;
    private static final long FINISH_DELAY = 300;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final RefreshHeader mHeader;
    private final RefreshFooter mFooter;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;
    private int mState = IDLE;
    private float mOffset;
    private ValueAnimator mAnimator;

    private float mDownX;
    private float mDownY;
    private float mLastY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int mDragDirection;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (50 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header and footer always come from the static creators or the fallbacks here. The
        // library also accepts a header or footer declared as a child in the layout XML, but here
        // such a child counts as ordinary content: getContent returns the first child that is not
        // the created header or footer.
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new FalsifyFooter(context);
        addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
        moveTo(0);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableAutoLoadMore(boolean enable) {
        mEnableAutoLoadMore = enable;
    }

    public RefreshHeader getRefreshHeader() {
        return mHeader;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != IDLE) {
            return false;
        }
        mDragDirection = 0;
        startRefresh();
        return true;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(true);
    }

    @Override
    public void finishRefresh(boolean success) {
        if (mState == REFRESHING) {
            mState = IDLE;
            mHeader.onFinish(success);
            animateTo(0, FINISH_DELAY);
        }
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        if (mState == LOADING) {
            mState = IDLE;
            mFooter.onFinish(success);
            animateTo(0, FINISH_DELAY);
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        mFooter.setNoMoreData(true);
        if (mState == LOADING) {
            mState = IDLE;
            animateTo(0, FINISH_DELAY);
        }
    }

    private void startRefresh() {
        mState = REFRESHING;
        mNoMoreData = false;
        mFooter.setNoMoreData(false);
        mHeader.onRefreshing();
        animateTo(mHeaderHeight, 0);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.onLoading();
        animateTo(-mFooterHeight, 0);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /**
     * Drags start only from this touch stream. The library also acts as a nested-scrolling parent
     * and reacts to nested scrolls from the content, which this layout does not.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            startDragIfPulled(ev);
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !startDragIfPulled(ev)) {
                    return true;
                }
                float offset = mOffset + (ev.getY() - mLastY) * DRAG_RATE;
                mLastY = ev.getY();
                if (mDragDirection > 0) {
                    offset = Math.max(0, Math.min(offset, mHeaderHeight * 2.5f));
                    mHeader.onPulling(offset >= mHeaderHeight);
                } else {
                    offset = Math.min(0, Math.max(offset, -mFooterHeight * 2.5f));
                    mFooter.onPulling(-offset >= mFooterHeight);
                }
                moveTo(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a drag once the finger has moved past the touch slop, vertically, towards an edge the
     * content cannot scroll past any more.
     */
    private boolean startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (mState != IDLE || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(ev.getX() - mDownX)) {
            return false;
        }
        View content = getContent();
        float x = content == null ? 0 : ev.getX() - content.getLeft() - content.getTranslationX();
        float y = content == null ? 0 : ev.getY() - content.getTop() - content.getTranslationY();
        if (dy > 0 && !canScroll(content, -1, x, y)) {
            mDragDirection = 1;
        } else if (dy < 0 && mLoadMoreListener != null && !canScroll(content, 1, x, y)) {
            mDragDirection = -1;
        } else {
            return false;
        }
        mLastY = ev.getY();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        return true;
    }

    private void release() {
        int direction = mDragDirection;
        mDragDirection = 0;
        if (direction > 0 && mOffset >= mHeaderHeight) {
            startRefresh();
        } else if (direction < 0 && !mNoMoreData && -mOffset >= mFooterHeight) {
            startLoadMore();
        } else {
            animateTo(0, 0);
        }
    }

    private void checkAutoLoadMore() {
        View content = getContent();
        if (!mEnableAutoLoadMore || mLoadMoreListener == null || mNoMoreData || mState != IDLE
                || mDragDirection != 0 || content == null || !isShown()) {
            return;
        }
        float x = content.getWidth() / 2f;
        float y = content.getHeight() / 2f;
        if (canScroll(content, -1, x, y) && !canScroll(content, 1, x, y)) {
            startLoadMore();
        }
    }

    /**
     * Whether the view, or a descendant under the point (in the view's own coordinates), can still
     * scroll in the direction (-1 up, 1 down).
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cx < child.getWidth()
                        && cy >= 0 && cy < child.getHeight()) {
                    return canScroll(child, direction, cx, cy);
                }
            }
        }
        return false;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader.getView() && child != mFooter.getView()) {
                return child;
            }
        }
        return null;
    }

    private void animateTo(float target, long delay) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.setStartDelay(delay);
        mAnimator.addUpdateListener(animation -> moveTo((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void moveTo(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.getView().setTranslationY(offset - mHeaderHeight);
        mFooter.getView().setTranslationY(offset + mFooterHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
