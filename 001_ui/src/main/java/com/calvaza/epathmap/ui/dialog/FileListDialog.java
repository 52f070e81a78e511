/*
 * Lets the user pick a recording from Parse's file cache directory and passes it on as an unsaved
 * AndroidLSRData. Each show call lists the directory again, so the choices match the cache at that
 * moment. The picked file is wrapped in a ParseFile and put under the myFile key, with its file
 * name under name.
 */
package com.calvaza.epathmap.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.calvaza.epathmap.R;
import com.calvaza.location.epathmap.model.bean.AndroidLSRData;
import com.parse.Parse;
import com.parse.ParseFile;

import java.io.File;

/** Lists the recordings kept in Parse's file cache; the one picked goes to the listener. */
public class FileListDialog {
    /**
     * Called on the UI thread from the list click, with a new object for each pick.
     */
    public interface OnFileSelectedListener {
        void onDataSelected(AndroidLSRData androidLSRData);
    }

    private final Context context;
    private final OnFileSelectedListener listener;

    public FileListDialog(Context context, OnFileSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        // listFiles gives the entries in no guaranteed order; names and files share indexes, so
        // which selects the matching file.
        File[] files = Parse.getParseCacheDir("files").listFiles();
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            names[i] = files[i].getName();
        }
        new AlertDialog.Builder(context).setTitle(R.string.epath_select_file).setItems(names, (dialog, which) -> {
            // The object is built locally and never saved; only name and myFile are set on it.
            AndroidLSRData data = new AndroidLSRData();
            data.put("name", names[which]);
            data.put("myFile", new ParseFile(files[which]));
            listener.onDataSelected(data);
        }).show();
    }
}
