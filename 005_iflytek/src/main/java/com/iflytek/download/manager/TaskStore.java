/*
 * Saves DownloadInfo records in an SQLite file through SQLiteOpenHelper, with url as the primary
 * key. toValues and loadAll map the same columns in both directions, so a column added to one must
 * also be added to the other and to the CREATE statement. The extra Bundle is flattened into
 * Parcel bytes and stored as a BLOB. Each method gets the database from the helper and runs one
 * statement, and loadAll reads the whole table at once.
 */
package com.iflytek.download.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * The download tasks in an SQLite table, one row per url.
 */
public class TaskStore extends SQLiteOpenHelper {

    private static final String TABLE = "tasks";

    public TaskStore(Context context) {
        // This is version 1 of the file. Raising the version calls onUpgrade, which does nothing,
        // so a new column would not be added to an existing table.
        super(context, "download_tasks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, title TEXT, description TEXT,"
                + " type INTEGER, status INTEGER, error_code INTEGER, etag TEXT,"
                + " current_bytes INTEGER, total_bytes INTEGER, retry_count INTEGER, file_path TEXT,"
                + " save_path TEXT, specified_path TEXT, mime_type TEXT, net_type INTEGER,"
                + " visible INTEGER, last_download_time INTEGER, extra BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Adds the task, replacing a stored task with the same url. */
    public boolean insert(DownloadInfo info) {
        // Returns false when the insert fails (-1). CONFLICT_REPLACE deletes the old row first, so
        // a url added again takes all of its fields from info.
        return getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(info),
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public void update(DownloadInfo info) {
        // Matches rows by info.url; if no row has that url, nothing is written and no error is
        // reported.
        getWritableDatabase().update(TABLE, toValues(info), "url = ?", new String[] { info.url });
    }

    public void delete(String url) {
        getWritableDatabase().delete(TABLE, "url = ?", new String[] { url });
    }

    public void clear() {
        // A null where clause deletes every row.
        getWritableDatabase().delete(TABLE, null, null);
    }

    public List<DownloadInfo> loadAll() {
        List<DownloadInfo> infos = new ArrayList<DownloadInfo>();
        // Reads all columns and all rows with no order given, so the list follows whatever order
        // SQLite returns.
        Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, null);
        try {
            while (c.moveToNext()) {
                DownloadInfo info = new DownloadInfo();
                info.url = c.getString(c.getColumnIndexOrThrow("url"));
                info.title = c.getString(c.getColumnIndexOrThrow("title"));
                info.desc = c.getString(c.getColumnIndexOrThrow("description"));
                info.type = c.getInt(c.getColumnIndexOrThrow("type"));
                info.status = c.getInt(c.getColumnIndexOrThrow("status"));
                info.errorCode = c.getInt(c.getColumnIndexOrThrow("error_code"));
                info.eTag = c.getString(c.getColumnIndexOrThrow("etag"));
                info.currentBytes = c.getLong(c.getColumnIndexOrThrow("current_bytes"));
                info.totalBytes = c.getLong(c.getColumnIndexOrThrow("total_bytes"));
                info.retryCount = c.getInt(c.getColumnIndexOrThrow("retry_count"));
                info.filePath = c.getString(c.getColumnIndexOrThrow("file_path"));
                info.savePath = c.getString(c.getColumnIndexOrThrow("save_path"));
                info.specifiedPath = c.getString(c.getColumnIndexOrThrow("specified_path"));
                info.mimeType = c.getString(c.getColumnIndexOrThrow("mime_type"));
                info.netType = c.getInt(c.getColumnIndexOrThrow("net_type"));
                // visible is stored as 0 or 1; any nonzero value reads back as true.
                info.visible = c.getInt(c.getColumnIndexOrThrow("visible")) != 0;
                info.lastDownloadTime = c.getLong(c.getColumnIndexOrThrow("last_download_time"));
                // A null BLOB gives a null extra.
                info.extra = toBundle(c.getBlob(c.getColumnIndexOrThrow("extra")));
                infos.add(info);
            }
        } finally {
            // The cursor is closed even when a column lookup throws.
            c.close();
        }
        return infos;
    }

    private static ContentValues toValues(DownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("url", info.url);
        values.put("title", info.title);
        values.put("description", info.desc);
        values.put("type", info.type);
        values.put("status", info.status);
        values.put("error_code", info.errorCode);
        values.put("etag", info.eTag);
        values.put("current_bytes", info.currentBytes);
        values.put("total_bytes", info.totalBytes);
        values.put("retry_count", info.retryCount);
        values.put("file_path", info.filePath);
        values.put("save_path", info.savePath);
        values.put("specified_path", info.specifiedPath);
        values.put("mime_type", info.mimeType);
        values.put("net_type", info.netType);
        values.put("visible", info.visible ? 1 : 0);
        values.put("last_download_time", info.lastDownloadTime);
        // A null extra is stored as SQL NULL.
        values.put("extra", toBytes(info.extra));
        return values;
    }

    private static byte[] toBytes(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // Parcel objects come from a pool and must be recycled, which is why recycle sits in the
        // finally block.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            // marshall returns the parcel's bytes, which toBundle reads back with unmarshall.
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    private static Bundle toBundle(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end, so it is reset to 0 before reading.
            parcel.setDataPosition(0);
            // The class loader lets the Bundle rebuild any Parcelable values stored in it.
            return parcel.readBundle(DownloadInfo.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
