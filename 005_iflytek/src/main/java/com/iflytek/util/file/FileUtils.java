package com.iflytek.util.file;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The part after the last dot of the name, or "" when it has none.
     */
    public static String getExtension(String filename) {
        int dot = filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot + 1);
    }

    public static String getNameWithoutExtension(String filename) {
        int dot = filename.lastIndexOf('.');
        return dot < 0 ? filename : filename.substring(0, dot);
    }

    /**
     * Returns the path without extension under which a new download can be stored: path itself,
     * or path-1, path-2... when path.extension or the temporary path + tempSuffix already exists.
     */
    public static String resolveFileName(String path, String extension, String tempSuffix) {
        String suffix = TextUtils.isEmpty(extension) ? "" : "." + extension;
        String name = path;
        for (int i = 1; new File(name + suffix).exists() || new File(name + tempSuffix).exists(); i++) {
            name = path + "-" + i;
        }
        return name;
    }

    public static byte[] readFile(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Replaces the file's content with data.
     */
    public static void writeFile(byte[] data, String path) throws IOException {
        OutputStream out = new FileOutputStream(path);
        try {
            if (data != null) {
                out.write(data);
            }
        } finally {
            out.close();
        }
    }

    public static byte[] subBytes(byte[] src, int start, int length) {
        return Arrays.copyOfRange(src, start, start + length);
    }

    /**
     * first followed by second; a null array counts as empty.
     */
    public static byte[] concatBytes(byte[] first, byte[] second) {
        if (first == null) {
            return second == null ? null : second.clone();
        }
        if (second == null) {
            return first;
        }
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
