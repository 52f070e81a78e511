package com.iflytek.util.file;

import android.text.TextUtils;

import java.io.File;

public final class FileHelper {

    private FileHelper() {
    }

    /**
     * True when path names an existing file (not a directory).
     */
    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
