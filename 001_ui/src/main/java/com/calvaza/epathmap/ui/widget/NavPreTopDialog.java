/*
 * A layout-inflated panel whose accessors read and write the start label and its floor label. They
 * look the children up by id on each call, so they work only once the children are inflated.
 */
package com.calvaza.epathmap.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvaza.epathmap.R;

/** The route preview's top panel: its start and the start's floor. */
public class NavPreTopDialog extends LinearLayout {
    public NavPreTopDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getStartText() {
        return ((TextView) findViewById(R.id.tv_start)).getText().toString();
    }

    public void setStartText(String text) {
        ((TextView) findViewById(R.id.tv_start)).setText(text);
    }

    public void setStartFloor(String floor) {
        ((TextView) findViewById(R.id.tv_start_floor)).setText(floor);
    }
}
