/*
 * A Glide transformation that crops to a circle and strokes a ring along the crop's edge. The
 * constructor converts the border width from dp to pixels once. transform draws the ring onto the
 * pooled circle bitmap itself. The cache key, equals and hashCode all include the width and
 * colour, so differently bordered versions of one image are cached apart.
 */
package com.lorvivan.ylzcustomer.utils.discussionavatarview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops an image to the largest centred circle and rings it with a border borderWidth dp wide in
 * the given color.
 */
public class GlideCircleTransformWithBorder extends BitmapTransformation {
    private static final String ID = "com.lorvivan.ylzcustomer.utils.discussionavatarview.GlideCircleTransformWithBorder";
    /**
     * Border width in pixels, already multiplied by the screen density.
     */
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleTransformWithBorder(Context context, int borderWidth, int borderColor) {
        // Example: 2 dp at density 3.0 gives 6 px.
        this.borderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // The ring is drawn straight onto the cropped bitmap, so no second bitmap is taken from
        // the pool.
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        // A stroke is centred on its path, so shrinking the radius by half the width keeps the
        // whole ring inside the bitmap. Example: a 120 px crop with a 6 px border draws at radius
        // 57, covering 54 to 60 from the centre.
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - borderWidth / 2f, paint);
        // Detaches the canvas before the bitmap goes back to Glide.
        canvas.setBitmap(null);
        return circle;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Width and colour are appended as text, for example the ID followed by "6.0" and the
        // colour int. This gives each border style its own disk cache entry.
        messageDigest.update((ID + borderWidth + borderColor).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleTransformWithBorder)) {
            return false;
        }
        GlideCircleTransformWithBorder other = (GlideCircleTransformWithBorder) o;
        // Equality uses the same two fields as the cache key and hashCode, which Glide's memory
        // cache relies on.
        return borderWidth == other.borderWidth && borderColor == other.borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * Float.floatToIntBits(borderWidth) + borderColor;
    }
}
