/*
 * Replacement for SmartRefreshLayout 1.x (not served on Maven Central): the view shown above the
 * content while it is pulled down, told about each step of a refresh.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    void onPulling(boolean releaseToRefresh);

    void onRefreshing();

    void onFinish(boolean success);
}
