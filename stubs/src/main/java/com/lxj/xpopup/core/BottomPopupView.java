/*
 * Replacement for XPopup (not served on Maven Central): a popup that sits at the bottom of the screen
 * and slides up into view.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
