/*
 * Replacement for the app's private base library (not served anywhere): a toast drawn as a
 * centred, rounded dark box of a given size.
 */
package com.predictor.library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class CNToastCustom {
    /**
     * Sizes are in dp, textSize in sp; bgAlpha (0-255) is the box's opacity over black.
     */
    public static void showCustomToast(Context context, String message, int widthDp, int heightDp,
                                       int cornerRadiusDp, int bgAlpha, int textSize, boolean longDuration) {
        if (context == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(bgAlpha, 0, 0, 0));
        background.setCornerRadius(cornerRadiusDp * density);

        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        text.setGravity(Gravity.CENTER);
        text.setBackground(background);
        text.setWidth((int) (widthDp * density));
        text.setHeight((int) (heightDp * density));

        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(text);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
