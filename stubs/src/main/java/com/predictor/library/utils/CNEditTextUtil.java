/*
 * Replacement for the app's private base library (not served anywhere): drawable tinting for
 * text-field icons.
 */
package com.predictor.library.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class CNEditTextUtil {
    /**
     * A tinted copy; the drawable is mutated first so other users of the same resource keep
     * their colour.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }
}
