/*
 * Stores groups as JSON text in the groups table of the current user's database, with name and an
 * active flag as columns for filtering. Saving replaces by gid and reactivates the group; deleting
 * only clears the flag, so getGroups and getInactiveGroups still return groups that were left.
 * Every method works on DbHelper.getInstance().
 */
package com.iflytek.cloud.im.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.iflytek.cloud.im.entity.group.Group;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's groups as the server last described them. A group the user left or lost stays,
 * marked inactive.
 */
public class GroupDao {

    /**
     * The context is not kept; the database comes from the DbHelper singleton.
     */
    public GroupDao(Context context) {
    }

    /**
     * Saves the group as active.
     */
    public boolean saveGroup(Group group) {
        ContentValues values = new ContentValues();
        values.put("gid", group.getGid());
        values.put("name", group.getName());
        values.put("active", 1);
        values.put("json", group.toString());
        // CONFLICT_REPLACE deletes the old row and inserts a new one, so a re-saved group gets a
        // new rowid and moves to the end of rowid-ordered lists. Returns false when the insert
        // fails with -1.
        return db().insertWithOnConflict("groups", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /**
     * Marks the group inactive.
     */
    public boolean deleteGroup(String gid) {
        ContentValues values = new ContentValues();
        values.put("active", 0);
        // False when no row has this gid; the stored JSON is left as it was.
        return db().update("groups", values, "gid = ?", new String[]{gid}) > 0;
    }

    public List<Group> getGroups() {
        return query("SELECT json FROM groups ORDER BY rowid");
    }

    public List<Group> getActiveGroups() {
        return query("SELECT json FROM groups WHERE active = 1 ORDER BY rowid");
    }

    public List<Group> getInactiveGroups() {
        return query("SELECT json FROM groups WHERE active = 0 ORDER BY rowid");
    }

    public Group getGroup(String gid) {
        List<Group> groups = query("SELECT json FROM groups WHERE gid = ?", gid);
        // gid is the primary key, so there is at most one match.
        return groups.isEmpty() ? null : groups.get(0);
    }

    public String getGroupName(String gid) {
        Group group = getGroup(gid);
        return group == null ? null : group.getName();
    }

    /**
     * The group's description as JSON text, or null.
     */
    public String getGroupInfo(String gid) {
        Group group = getGroup(gid);
        return group == null ? null : group.toString();
    }

    private static SQLiteDatabase db() {
        return DbHelper.getInstance().getWritableDatabase();
    }

    private static List<Group> query(String sql, String... args) {
        List<Group> groups = new ArrayList<Group>();
        try (Cursor c = DbHelper.getInstance().getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                // Each row's json text is parsed back into a Group; text that is not a JSON object
                // throws IllegalStateException to the caller.
                groups.add(new Group(new JSONObject(c.getString(0))));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return groups;
    }
}
