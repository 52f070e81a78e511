/*
 * Replacement for SmartRefreshLayout 1.x (not served on Maven Central): called when a load of more
 * items starts.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
