/*
 * A layout-inflated panel that toggles its start-is-my-location label, looking the label up among
 * its children on each call.
 */
package com.calvaza.epathmap.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.calvaza.epathmap.R;

/** The route preview's bottom panel; it marks a route that starts at my location. */
public class NavPreBottomDialog extends LinearLayout {
    public NavPreBottomDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartIsMyLocation(boolean isMyLocation) {
        // GONE rather than INVISIBLE, so the hidden label takes no space.
        findViewById(R.id.tv_start_my_location).setVisibility(isMyLocation ? VISIBLE : GONE);
    }
}
