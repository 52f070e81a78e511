/*
 * Switches a TextView between placeholder and content colours taken from the app's colour
 * resources.
 */
package com.lorvivan.ylzcustomer.utils;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvivan.ylzcustomer.R;

public class TextColorUtil {

    /**
     * isHint true shows the text as a gray placeholder, false as normal dark content.
     */
    public static void set(TextView textView, boolean isHint) {
        int color = isHint ? R.color.gray : R.color.app_color_c51;
        // The colour is resolved with the view's own context, so that context's resources and
        // theme apply.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
    }
}
