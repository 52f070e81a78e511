/*
 * Part of the replacement for the app's server: the user's points (a point for each whole yuan of an
 * order paid) and their history, the points mall (the seed's gifts), redemptions, and the progress
 * of the invite activity (no screen records an invitation, so nobody has been invited yet).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Mall {
    private final AppServer server;
    private final Map<Long, List<JsonObject>> history = new HashMap<>();
    private final Map<Long, List<JsonObject>> redemptions = new HashMap<>();

    Mall(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET /prod-api/mall/list", true, this::gifts);
        server.route("POST /prod-api/mall/redeem", true, this::redeem);
        server.route("GET /prod-api/mall/myRedeem", true, this::myRedeem);
        server.route("GET /prod-api/order/eval/integralDetail", true, this::detail);
        server.route("POST /prod-api/app/user/getProgressOfActivity", true, request -> {
            JsonObject progress = new JsonObject();
            progress.addProperty("invited", 0);
            progress.addProperty("ordered", 0);
            return Entries.done(progress);
        });
    }

    /** The gifts of the mall and product type asked for, a page of them. */
    private Object gifts(AppServer.Request request) {
        JsonArray all = new JsonArray();
        for (JsonElement gift : server.seed.getAsJsonArray("gifts")) {
            JsonObject item = gift.getAsJsonObject();
            if (item.get("mallType").getAsString().equals(request.query.get("mallType"))
                    && item.get("productType").getAsString().equals(request.query.get("productType"))) {
                all.add(item.deepCopy());
            }
        }
        int page = Math.max(1, (int) Orders.parse(request.query.get("page")));
        int limit = Math.max(1, (int) Orders.parse(request.query.get("limit")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Entries.done(data);
    }

    private Object redeem(AppServer.Request request) {
        JsonObject gift = null;
        for (JsonElement item : server.seed.getAsJsonArray("gifts")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(request.query.get("id"))) {
                gift = item.getAsJsonObject();
            }
        }
        if (gift == null) {
            return AppServer.result(AppServer.ERROR, "商品不存在");
        }
        int price = gift.get("price").getAsInt();
        synchronized (server) {
            AppServer.User user = request.user;
            if (user.integral < price) {
                return AppServer.result(AppServer.ERROR, "积分不足");
            }
            user.integral -= price;
            JsonObject redemption = new JsonObject();
            redemption.addProperty("productName", gift.get("productName").getAsString());
            redemption.addProperty("price", String.valueOf(price));
            redemption.addProperty("integral", String.valueOf(price));
            redemption.addProperty("createTime", time());
            redemption.addProperty("state", "1");
            redemption.addProperty("address", request.query.get("address"));
            redemption.addProperty("phone", request.query.get("phone"));
            redemptions.computeIfAbsent(user.userId, id -> new ArrayList<>()).add(0, redemption);
            JsonObject entry = new JsonObject();
            entry.addProperty("integralType", 3);
            entry.addProperty("remark", "兑换" + gift.get("productName").getAsString());
            record(user, entry, -price);
        }
        return Entries.done(true);
    }

    private Object myRedeem(AppServer.Request request) {
        String state = request.query.get("state");
        JsonArray list = new JsonArray();
        synchronized (server) {
            for (JsonObject redemption : redemptions.getOrDefault(request.user.userId, new ArrayList<>())) {
                if (state == null || state.equals(redemption.get("state").getAsString())) {
                    list.add(redemption.deepCopy());
                }
            }
        }
        return Entries.done(list);
    }

    private Object detail(AppServer.Request request) {
        JsonObject data = new JsonObject();
        JsonArray details = new JsonArray();
        int earned = 0;
        synchronized (server) {
            for (JsonObject entry : history.getOrDefault(request.user.userId, new ArrayList<>())) {
                earned += Math.max(0, entry.get("integral").getAsInt());
                details.add(entry.deepCopy());
            }
            data.addProperty("validIntegral", request.user.integral);
        }
        data.addProperty("totalIntegral", earned);
        data.add("details", details);
        return Entries.done(data);
    }

    /** The points an order brings its user once it is paid. */
    void earn(JsonObject order) {
        int points = (int) Orders.parse(order.get("realSum").getAsString());
        for (AppServer.User user : server.usersByPhone.values()) {
            if (user.userId == order.get("orderUserId").getAsLong()) {
                user.integral += points;
                JsonObject entry = new JsonObject();
                entry.addProperty("integralType", 1);
                entry.add("orderType", order.get("orderType"));
                entry.addProperty("orderId", order.get("orderId").getAsString());
                entry.add("sendCityName", order.get("sendCityName"));
                entry.add("receiveCityName", order.get("receiverCityName"));
                record(user, entry, points);
            }
        }
    }

    private void record(AppServer.User user, JsonObject entry, int points) {
        entry.addProperty("integral", points);
        entry.addProperty("createTime", time());
        history.computeIfAbsent(user.userId, id -> new ArrayList<>()).add(0, entry);
    }

    private static String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
