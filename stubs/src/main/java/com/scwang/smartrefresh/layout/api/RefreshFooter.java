/*
 * Replacement for SmartRefreshLayout 1.x (not served on Maven Central): the view shown below the
 * content while it is pulled up, told about each step of a load.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    void onPulling(boolean releaseToLoad);

    void onLoading();

    void onFinish(boolean success);

    void setNoMoreData(boolean noMoreData);
}
