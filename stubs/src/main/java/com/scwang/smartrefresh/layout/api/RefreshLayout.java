/*
 * Replacement for SmartRefreshLayout 1.x (not served on Maven Central): the refresh layout as the
 * listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    boolean autoRefresh();

    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();
}
