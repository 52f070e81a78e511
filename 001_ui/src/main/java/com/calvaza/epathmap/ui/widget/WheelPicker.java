/*
 * A list that allows one checked row; setting the selected position both checks that row and
 * scrolls it into view.
 */
package com.calvaza.epathmap.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The floor picker. */
public class WheelPicker extends ListView {
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setSelectedItemPosition(int position) {
        setItemChecked(position, true);
        setSelection(position);
    }
}
