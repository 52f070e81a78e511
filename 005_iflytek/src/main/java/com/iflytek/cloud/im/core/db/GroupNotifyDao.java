/*
 * Keeps group notices in the group_notify table: the notice JSON from local2String plus type,
 * handle status, read flag and send time as columns. Status updates touch only the handleStatus
 * column, and query lays the column values over the parsed notice, so the columns win over what
 * the stored JSON says. All access goes through DbHelper.getInstance().
 */
package com.iflytek.cloud.im.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupMsgContent;
import com.iflytek.cloud.im.utils.ParseMsg;

import java.util.ArrayList;

/**
 * The group notices the user received, with how each was handled: 0 not yet, 1 agreed,
 * 2 handling failed, 3 refused.
 */
public class GroupNotifyDao {

    /**
     * Order matters: query reads json at index 0, gMsgType at 1, handleStatus at 2 and hasRead at
     * 3.
     */
    private static final String COLUMNS = "json, gMsgType, handleStatus, hasRead";

    public GroupNotifyDao(Context context) {
    }

    public boolean saveGroupNotify(GroupMsgContent content) {
        ContentValues values = new ContentValues();
        values.put("cMsgID", content.getCMsgID());
        values.put("gMsgType", content.getgMsgType());
        values.put("handleStatus", content.getHandleStatus());
        values.put("hasRead", content.getHasRead());
        values.put("sendTime", content.getSendTime());
        values.put("json", content.local2String());
        // Replaces a notice with the same cMsgID, giving it a new rowid; false only when the
        // insert fails.
        return db().insertWithOnConflict("group_notify", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /**
     * Oldest first.
     */
    public ArrayList<GroupMsgContent> getGroupNotifies() {
        return query("SELECT " + COLUMNS + " FROM group_notify ORDER BY sendTime, rowid");
    }

    public ArrayList<GroupMsgContent> getUnreadGroupNotifies() {
        return query("SELECT " + COLUMNS + " FROM group_notify WHERE hasRead = 0 ORDER BY sendTime, rowid");
    }

    public GroupMsgContent getLastGroupNotify() {
        // Newest by sendTime; among equal times the last inserted row wins.
        ArrayList<GroupMsgContent> list = query("SELECT " + COLUMNS + " FROM group_notify ORDER BY sendTime DESC, rowid DESC LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public boolean updateStatusOne(String notifyID) {
        return updateStatus(notifyID, 1);
    }

    public boolean updateStatusTwo(String notifyID) {
        return updateStatus(notifyID, 2);
    }

    public boolean updateStatusThree(String notifyID) {
        return updateStatus(notifyID, 3);
    }

    /**
     * Same effect as deleteAll.
     */
    public boolean clear() {
        return deleteAll();
    }

    public boolean deleteAll() {
        // Always reports true; the number of deleted rows is not checked.
        db().delete("group_notify", null, null);
        return true;
    }

    private boolean updateStatus(String notifyID, int status) {
        ContentValues values = new ContentValues();
        values.put("handleStatus", status);
        // False when no notice has this id.
        return db().update("group_notify", values, "cMsgID = ?", new String[]{notifyID}) > 0;
    }

    private static SQLiteDatabase db() {
        return DbHelper.getInstance().getWritableDatabase();
    }

    private static ArrayList<GroupMsgContent> query(String sql) {
        ArrayList<GroupMsgContent> list = new ArrayList<GroupMsgContent>();
        try (Cursor c = DbHelper.getInstance().getReadableDatabase().rawQuery(sql, null)) {
            while (c.moveToNext()) {
                // The parser gets the type column too; a row for which it returns null is dropped
                // from the result without error.
                GroupMsgContent content = ParseMsg.parse2GroupMsgContent(c.getString(0), c.getInt(1));
                if (content != null) {
                    content.setgMsgType(c.getInt(1));
                    content.setHandleStatus(c.getInt(2));
                    content.setHasRead(c.getInt(3));
                    list.add(content);
                }
            }
        }
        return list;
    }
}
