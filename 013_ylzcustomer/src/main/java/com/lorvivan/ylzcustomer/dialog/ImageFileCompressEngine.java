/*
 * Adapts Luban compression to the picture selector's `CompressFileEngine`. Each source image is
 * reported back through `call` with either its compressed file path or null on failure.
 */
package com.lorvivan.ylzcustomer.dialog;

import android.content.Context;
import android.net.Uri;

import com.luck.lib.camerax.utils.DateUtils;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageFileCompressEngine implements CompressFileEngine {


    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // With `ignoreBy(100)`, Luban leaves files under about 100 KB uncompressed.
        Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                // The extension is taken from the last dot. For example, "photo.png" keeps ".png",
                // while a path with no dot gets ".jpg". The name is built by
                // `DateUtils.getCreateFileName` with the "CMP_" prefix.
                int indexOf = filePath.lastIndexOf(".");
                String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + postfix;
            }
        }).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // Reports the source together with the absolute path of the compressed file. A
                // null listener is skipped.
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                // A failed source is still reported, with a null path, so the caller gets one
                // result for each image.
                if (call != null) {
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
