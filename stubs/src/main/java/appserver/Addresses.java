/*
 * Part of the replacement for the app's server: the user's consignee addresses (mailing addresses
 * and the address book), also answered on the legacy cs-user-address paths in their own shape
 * (contact, phone, province, city, area, addDetail), and the area dictionary from the seed.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class Addresses {
    private final AppServer server;
    private final Entries addresses = new Entries();

    Addresses(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST /prod-api/system/consignee/getPReportSuggestionByUserId", true,
                request -> Entries.done(addresses.list(request.user.userId)));
        server.route("POST /prod-api/system/consignee/appAdd", true, request -> {
            addresses.add(request.user.userId, consignee(request.json()));
            return Entries.done(true);
        });
        server.route("POST /prod-api/system/consignee/appEdit", true,
                request -> Entries.done(addresses.edit(request.user.userId, consignee(request.json()))));
        server.route("GET /prod-api/system/consignee/appRemove", true,
                request -> Entries.done(addresses.remove(request.user.userId, request.query.get("id"))));
        server.route("POST /prod-api/system/consignee/istrue", true, request -> {
            JsonObject json = request.json();
            json.addProperty("istrue", "1");
            return Entries.done(addresses.edit(request.user.userId, json));
        });
        server.route("POST /prod-api/system/dictionary/list", false, this::areas);
        server.route("GET /cs-user-address/list", true, this::legacyList);
        server.route("POST /cs-user-address/add", true, request -> {
            addresses.add(request.user.userId, fromLegacy(request.json()));
            return AppServer.result(AppServer.OK, "添加成功");
        });
        server.route("POST /cs-user-address/edit", true, request -> legacyDone(addresses.edit(request.user.userId, fromLegacy(request.json()))));
        server.route("POST /cs-user-address/del/*", true,
                request -> legacyDone(addresses.remove(request.user.userId, request.path.substring(request.path.lastIndexOf('/') + 1))));
    }

    /** An address the app sends whole ("area" is province, city and district in one). */
    private static JsonObject consignee(JsonObject json) {
        if (json.has("area")) {
            json.addProperty("province", "");
            json.addProperty("city", "");
            json.addProperty("district", json.get("area").getAsString());
        }
        return json;
    }

    private static JsonObject fromLegacy(JsonObject json) {
        JsonObject entry = new JsonObject();
        if (json.has("id")) {
            entry.add("id", json.get("id"));
        }
        String province = AppServer.string(json, "province");
        String city = AppServer.string(json, "city");
        String district = AppServer.string(json, "area");
        entry.addProperty("contacts", AppServer.string(json, "contact"));
        entry.addProperty("contactsnumber", AppServer.string(json, "phone"));
        entry.addProperty("area", province + city + district);
        entry.addProperty("address", AppServer.string(json, "addDetail"));
        entry.addProperty("province", province);
        entry.addProperty("city", city);
        entry.addProperty("district", district);
        return entry;
    }

    private Object legacyList(AppServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : addresses.list(request.user.userId)) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject legacy = new JsonObject();
            legacy.add("id", entry.get("id"));
            legacy.addProperty("contact", AppServer.string(entry, "contacts"));
            legacy.addProperty("phone", AppServer.string(entry, "contactsnumber"));
            legacy.addProperty("province", AppServer.string(entry, "province"));
            legacy.addProperty("city", AppServer.string(entry, "city"));
            legacy.addProperty("area", AppServer.string(entry, "district"));
            legacy.addProperty("addDetail", AppServer.string(entry, "address"));
            list.add(legacy);
        }
        return AppServer.ok(list);
    }

    private static Object legacyDone(boolean found) {
        return found ? AppServer.result(AppServer.OK, "操作成功") : AppServer.result(AppServer.ERROR, "地址不存在");
    }

    /** The areas under the one of id "pid" (0: the provinces), from the seed. */
    private Object areas(AppServer.Request request) {
        JsonObject json = request.json();
        long pid = json.has("pid") ? json.get("pid").getAsLong() : 0;
        JsonArray rows = new JsonArray();
        for (JsonElement area : server.seed.getAsJsonArray("areas")) {
            if (area.getAsJsonObject().get("pid").getAsLong() == pid) {
                rows.add(area.deepCopy());
            }
        }
        Map<String, Object> result = AppServer.result(AppServer.OK, "查询成功");
        result.put("rows", rows);
        return result;
    }

}
