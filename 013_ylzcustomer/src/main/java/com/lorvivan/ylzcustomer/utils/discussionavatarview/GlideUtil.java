/*
 * Loads an image URL into an ImageView cropped to a circle through Glide, optionally with a
 * coloured border. The public entry point checks the context and then hands off to one of two
 * private builders, which differ only in the transform they use.
 */
package com.lorvivan.ylzcustomer.utils.discussionavatarview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideUtil {

    /**
     * Does nothing for a null context. For an Activity on API 17 or later it also skips loading
     * once the Activity is destroyed. Older APIs and non-Activity contexts always load.
     */
    public static void loadCircleImageView(Context context, String url, ImageView imageView, boolean border, int color) {
        if (context != null) {
            if (context instanceof Activity) {
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!((Activity) context).isDestroyed()) {
                        if (border) {
                            loadCircleBorder(context, url, imageView, color);
                        } else {
                            loadCircle(context, url, imageView);
                        }
                    }
                } else {
                    if (border) {
                        loadCircleBorder(context, url, imageView, color);
                    } else {
                        loadCircle(context, url, imageView);
                    }
                }
            } else {
                if (border) {
                    loadCircleBorder(context, url, imageView, color);
                } else {
                    loadCircle(context, url, imageView);
                }
            }
        }
    }

    /**
     * Disk caching is turned off, so every call fetches the URL again.
     */
    private static void loadCircle(Context context, String url, ImageView imageView) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).
                transform(new GlideCircleTransform(context))).
                diskCacheStrategy(DiskCacheStrategy.NONE)).
                into(imageView);
    }


    /**
     * The border transform gets width 2 and the caller's colour, and caching is disabled here too.
     */
    private static void loadCircleBorder(Context context, String url, ImageView imageView, int color) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url).
                diskCacheStrategy(DiskCacheStrategy.NONE)).
                transform(new GlideCircleTransformWithBorder(context, 2, color))).
                into(imageView);
    }

}
