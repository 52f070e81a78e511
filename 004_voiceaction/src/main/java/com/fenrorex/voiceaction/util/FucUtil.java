/*
 * Reads a whole asset file into a string in the given character set.
 */
package com.fenrorex.voiceaction.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FucUtil {

    /**
     * 读取 assets 中的文件，读取失败时返回 null
     */
    public static String readFile(Context context, String file, String code) {
        try (InputStream in = context.getAssets().open(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1; the stream closes through
            // try-with-resources.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException, so it also yields null.
            return out.toString(code);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
