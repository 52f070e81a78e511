/*
 * Tracks the highest received sequence id per key in the seq table of the current user's database,
 * through DbHelper.getInstance().
 */
package com.iflytek.cloud.im.core.db;

import android.content.Context;
import android.database.Cursor;

/**
 * The highest sequence id received, per key: "user_seqid" for chats with users, a group id for
 * its messages, "group_notify_seqid" for group notices and "max_seq_id" for all.
 */
public class SeqDao {

    public SeqDao(Context context) {
    }

    /**
     * Keeps the higher of the stored and the given id.
     */
    public boolean saveSeq(long seqId, String key) {
        // Parameters bind as key, seqId, key to the three placeholders. A missing row counts as 0,
        // so a first save of -5 stores 0, and saving 40 over 50 keeps 50. execSQL throws on
        // failure, so true is returned otherwise.
        DbHelper.getInstance().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO seq (key, seq) VALUES (?, MAX(?, IFNULL((SELECT seq FROM seq WHERE key = ?), 0)))",
                new Object[]{key, seqId, key});
        return true;
    }

    /**
     * 0 when nothing was received for the key.
     */
    public long getSeqId(String key) {
        try (Cursor c = DbHelper.getInstance().getReadableDatabase().rawQuery(
                "SELECT seq FROM seq WHERE key = ?", new String[]{key})) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }
}
