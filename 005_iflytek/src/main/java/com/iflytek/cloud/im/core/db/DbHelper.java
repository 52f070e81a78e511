/*
 * Owns the single open SQLiteOpenHelper for the current IM user: createInstance opens it for a
 * uid, getInstance hands it to the DAOs, and release closes it. The DAOs reach the database only
 * through getInstance, so createInstance must run before any of them is used.
 */
package com.iflytek.cloud.im.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.iflytek.cloud.im.core.util.StringUtil;

/**
 * The logged-in user's IM database, one file per user.
 */
public class DbHelper extends SQLiteOpenHelper {

    private static DbHelper instance;

    private final String uid;

    private DbHelper(Context context, String uid) {
        // The file name is built from StringUtil.MD5 of the uid. SQLiteOpenHelper opens the file
        // lazily, on the first getReadableDatabase or getWritableDatabase call, and runs onCreate
        // then if the file is new.
        super(context, "im_" + StringUtil.MD5(uid) + ".db", null, 1);
        this.uid = uid;
    }

    /**
     * Opens the database of uid, closing another user's.
     */
    public static synchronized void createInstance(Context context, String uid) {
        // With the same uid the open instance is kept; with a different uid the old helper is
        // closed first and a new one is built for uid.
        if (instance != null && !StringUtil.equals(instance.uid, uid)) {
            release();
        }
        if (instance == null) {
            instance = new DbHelper(context, uid);
        }
    }

    public static synchronized DbHelper getInstance() {
        return instance;
    }

    public static synchronized void release() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    public String getUid() {
        return uid;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // messages and group_notify are keyed by cMsgID and groups by gid, so the DAOs' replace
        // inserts overwrite by that key; read_seq and seq hold one seq per key.
        db.execSQL("CREATE TABLE messages (cMsgID TEXT PRIMARY KEY, chat TEXT, seqID INTEGER, sendTime INTEGER,"
                + " state INTEGER, hasRead INTEGER, tip INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE read_seq (key TEXT PRIMARY KEY, seq INTEGER)");
        db.execSQL("CREATE TABLE seq (key TEXT PRIMARY KEY, seq INTEGER)");
        db.execSQL("CREATE TABLE groups (gid TEXT PRIMARY KEY, name TEXT, active INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE group_notify (cMsgID TEXT PRIMARY KEY, gMsgType INTEGER, handleStatus INTEGER,"
                + " hasRead INTEGER, sendTime INTEGER, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
