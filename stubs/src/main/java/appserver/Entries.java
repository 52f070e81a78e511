/*
 * Part of the replacement for the app's server: what users keep a list of (addresses, invoice
 * headers), by user, each entry with an id; at most one of a user's entries is the default
 * ("istrue" "1").
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Entries {
    private final Map<Long, List<JsonObject>> byUser = new HashMap<>();
    private long nextId = 1;

    /** The app's "system" endpoints answer success with code 0. */
    static Map<String, Object> done(Object data) {
        Map<String, Object> result = AppServer.result(0, "操作成功");
        result.put("data", data);
        return result;
    }

    /** Answers the count of entries changed, as the app reads some answer. */
    static Map<String, Object> done(boolean found) {
        return found ? done(1) : AppServer.result(AppServer.ERROR, "记录不存在");
    }

    synchronized JsonArray list(long userId) {
        JsonArray all = new JsonArray();
        for (JsonObject entry : of(userId)) {
            all.add(entry.deepCopy());
        }
        return all;
    }

    synchronized void add(long userId, JsonObject entry) {
        entry.addProperty("id", nextId++);
        if (!entry.has("istrue")) {
            entry.addProperty("istrue", "0");
        }
        of(userId).add(entry);
        keepOneDefault(userId, entry);
    }

    /** Sets the fields sent on the entry of the id sent; false when the user has no such entry. */
    synchronized boolean edit(long userId, JsonObject fields) {
        JsonObject entry = find(userId, fields.has("id") ? fields.get("id").getAsString() : null);
        if (entry == null) {
            return false;
        }
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (!field.getKey().equals("id")) {
                entry.add(field.getKey(), field.getValue());
            }
        }
        keepOneDefault(userId, entry);
        return true;
    }

    synchronized boolean remove(long userId, String id) {
        JsonObject entry = find(userId, id);
        return entry != null && of(userId).remove(entry);
    }

    private void keepOneDefault(long userId, JsonObject entry) {
        if ("1".equals(entry.get("istrue").getAsString())) {
            for (JsonObject other : of(userId)) {
                if (other != entry) {
                    other.addProperty("istrue", "0");
                }
            }
        }
    }

    private JsonObject find(long userId, String id) {
        for (JsonObject entry : of(userId)) {
            if (entry.get("id").getAsString().equals(id)) {
                return entry;
            }
        }
        return null;
    }

    private List<JsonObject> of(long userId) {
        return byUser.computeIfAbsent(userId, user -> new ArrayList<>());
    }
}
