/*
 * Computes the IM media folders from one root that init sets; the getters only append a fixed
 * subfolder name to that root.
 */
package com.iflytek.cloud.im.core.constant;

import android.content.Context;

import java.io.File;

/**
 * Where the IM client keeps message files: image, audio and video folders (made by init) under
 * the app's external files folder, or its private files folder when there is no external storage.
 */
public class FileConstant {

    /**
     * Null until init runs; a getter called before that returns a path beginning with the text
     * null, because string concatenation turns the null root into that text.
     */
    private static String root;

    public static void init(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        // Example: an external files folder /x gives root /x/im and image folder /x/im/image.
        root = new File(base, "im").getPath();
        new File(getPathImg()).mkdirs();
        new File(getPathAudio()).mkdirs();
        new File(getPathVideo()).mkdirs();
    }

    public static String getPathImg() {
        return root + "/image";
    }

    public static String getPathAudio() {
        return root + "/audio";
    }

    public static String getPathVideo() {
        return root + "/video";
    }
}
