/*
 * Replacement for SmartRefreshLayout 1.x (not served on Maven Central): builds the footer of every
 * new refresh layout.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
