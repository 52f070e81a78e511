/*
 * Persists chat messages in the messages table: JSON from local2String plus columns for chat,
 * seqID, sendTime, state, read flag and a tip marker. Reads rebuild each row as TipMsg or
 * CommonMsgContent and then lay the column values over it, so updates that touch only columns,
 * such as status or ack, take effect without rewriting the JSON. read_seq holds per-peer read
 * positions. Everything goes through DbHelper.getInstance(), whose uid also decides which chat a
 * message belongs to.
 */
package com.iflytek.cloud.im.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.iflytek.cloud.im.entity.msg.CommonMsgContent;
import com.iflytek.cloud.im.entity.msg.MessageContent;
import com.iflytek.cloud.im.entity.msg.TipMsg;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat messages (and tips) of the user, each under its chat: the group for a group message,
 * else the other user. Also the sequence id each chat peer has read up to.
 */
public class MessageDao {

    /**
     * Column order is fixed: query reads json at 0, tip at 1, state at 2, hasRead at 3, seqID at 4
     * and sendTime at 5.
     */
    private static final String COLUMNS = "json, tip, state, hasRead, seqID, sendTime";

    public MessageDao(Context context) {
    }

    /**
     * Inserts the message or replaces the one with its id.
     */
    public boolean saveMessage(MessageContent content) {
        ContentValues values = new ContentValues();
        values.put("cMsgID", content.getCMsgID());
        values.put("chat", chatOf(content));
        values.put("seqID", content.getSeqID());
        values.put("sendTime", content.getSendTime());
        values.put("state", content.getState());
        values.put("hasRead", content.getHasRead());
        // Only TipMsg is marked; on reading, tip 1 rebuilds a TipMsg and any other value a
        // CommonMsgContent, so other subclasses come back as CommonMsgContent.
        values.put("tip", content instanceof TipMsg ? 1 : 0);
        values.put("json", content.local2String());
        // Replacing gives the row a new rowid, which puts it last among messages with the same
        // sendTime.
        return db().insertWithOnConflict("messages", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public boolean updateStatus(String messageId, int status) {
        ContentValues values = new ContentValues();
        values.put("state", status);
        return db().update("messages", values, "cMsgID = ?", new String[]{messageId}) > 0;
    }

    /**
     * Writes the server's seqID and sendTime along with the state, so the message can change place
     * in sendTime-ordered lists.
     */
    public boolean updateAckStatus(String messageId, long seqID, long sendTime, int status) {
        ContentValues values = new ContentValues();
        values.put("seqID", seqID);
        values.put("sendTime", sendTime);
        values.put("state", status);
        return db().update("messages", values, "cMsgID = ?", new String[]{messageId}) > 0;
    }

    public MessageContent getMessageContent(String messageId) {
        List<MessageContent> list = query("SELECT " + COLUMNS + " FROM messages WHERE cMsgID = ?", messageId);
        return list.isEmpty() ? null : list.get(0);
    }

    public MessageContent getLastMessage(String chat) {
        // Newest by sendTime, with equal times resolved by the latest rowid.
        List<MessageContent> list = query("SELECT " + COLUMNS + " FROM messages WHERE chat = ?"
                + " ORDER BY sendTime DESC, rowid DESC LIMIT 1", chat);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Oldest first.
     */
    public ArrayList<MessageContent> getMessages(String chat) {
        return query("SELECT " + COLUMNS + " FROM messages WHERE chat = ? ORDER BY sendTime, rowid", chat);
    }

    /**
     * The count messages sent before the given one, oldest first.
     */
    public ArrayList<MessageContent> getMessagesBefore(String chat, int count, MessageContent content) {
        // Only messages strictly older than the given one's sendTime qualify, so ones with the
        // same time are left out. The newest count of them are taken newest first, then reversed.
        // Example: times 10, 20 and 30, content at 40 and count 2 give 30, 20, reversed to 20, 30.
        // count is written into the SQL, and in SQLite a negative LIMIT means no limit.
        ArrayList<MessageContent> list = query("SELECT " + COLUMNS + " FROM messages WHERE chat = ? AND sendTime < ?"
                + " ORDER BY sendTime DESC, rowid DESC LIMIT " + count, chat, String.valueOf(content.getSendTime()));
        Collections.reverse(list);
        return list;
    }

    public ArrayList<MessageContent> getUnreadMessages(String chat) {
        return query("SELECT " + COLUMNS + " FROM messages WHERE chat = ? AND hasRead = 0 ORDER BY sendTime, rowid", chat);
    }

    /**
     * The chats, the one with the latest message first.
     */
    public List<String> getConversationTitles() {
        List<String> titles = new ArrayList<String>();
        // Ordered by each chat's latest sendTime; chats with equal latest times have no defined
        // order.
        try (Cursor c = DbHelper.getInstance().getReadableDatabase().rawQuery(
                "SELECT chat FROM messages GROUP BY chat ORDER BY MAX(sendTime) DESC", null)) {
            while (c.moveToNext()) {
                titles.add(c.getString(0));
            }
        }
        return titles;
    }

    /**
     * deleteConversation and clearConversation both remove every message of the chat, returning
     * false when there were none.
     */
    public boolean deleteConversation(String chat) {
        return deleteMessages(chat);
    }

    public boolean clearConversation(String chat) {
        return deleteMessages(chat);
    }

    public boolean deleteMessages(String chat) {
        return db().delete("messages", "chat = ?", new String[]{chat}) > 0;
    }

    public boolean clearAll() {
        // Returns true whatever the number of rows removed.
        db().delete("messages", null, null);
        return true;
    }

    /**
     * The peer (a user or a group) has read up to seqId.
     */
    public boolean saveSeqId(String key, long seqId) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("seq", seqId);
        // Plain replace: a smaller seqId overwrites a larger stored one, unlike updateSeqId.
        return db().insertWithOnConflict("read_seq", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /**
     * As saveSeqId, but never lowers the stored id.
     */
    public boolean updateSeqId(String key, long seqId) {
        // The subquery reads the stored seq before the replace, and a missing row counts as 0.
        // Example: stored 50 and given 40 keeps 50; given 70 stores 70; no row and given -3 stores
        // 0. Returns true unless execSQL throws.
        db().execSQL("INSERT OR REPLACE INTO read_seq (key, seq) VALUES (?, MAX(?, IFNULL((SELECT seq FROM read_seq WHERE key = ?), 0)))",
                new Object[]{key, seqId, key});
        return true;
    }

    private static String chatOf(MessageContent content) {
        // Mine only when the sender equals the logged-in uid; a null sender is never mine.
        boolean mine = content.getSender() != null && content.getSender().equals(DbHelper.getInstance().getUid());
        // recvType 1 or an own message files under the receiver, else under the sender. Example:
        // logged in as u1, a message from u1 to u2 and one from u2 to u1 with recvType not 1 both
        // go to chat u2.
        return content.getRecvType() == 1 || mine ? content.getReceiver() : content.getSender();
    }

    private static SQLiteDatabase db() {
        return DbHelper.getInstance().getWritableDatabase();
    }

    private static ArrayList<MessageContent> query(String sql, String... args) {
        ArrayList<MessageContent> list = new ArrayList<MessageContent>();
        try (Cursor c = DbHelper.getInstance().getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                JSONObject json = new JSONObject(c.getString(0));
                MessageContent content = c.getInt(1) == 1 ? new TipMsg(json) : new CommonMsgContent(json);
                content.setState(c.getInt(2));
                content.setHasRead(c.getInt(3));
                content.setSeqID(c.getLong(4));
                content.setSendTime(c.getLong(5));
                list.add(content);
            }
        } catch (JSONException e) {
            // Stored JSON that does not parse surfaces as IllegalStateException.
            throw new IllegalStateException(e);
        }
        return list;
    }
}
