/*
 * Part of the replacement for the app's server: the user's orders, stored as the app submits them.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Orders {
    /** Order states by the list filter the app sends as "orderStatus"; "4" is every open order. */
    private static final Map<String, List<Integer>> FILTERS = new HashMap<>();

    static {
        FILTERS.put("0", Arrays.asList(0, 10));
        FILTERS.put("1", Arrays.asList(1, 2, 3, 9, 14));
        FILTERS.put("2", Arrays.asList(4, 5));
        FILTERS.put("3", Arrays.asList(6, 7, 8));
        FILTERS.put("4", Arrays.asList(0, 10, 1, 2, 3, 9, 14));
    }

    private final AppServer server;
    private long nextOrderNo = 1;

    Orders(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST /prod-api/order/ownerQueryOrderList", true, this::list);
        server.route("POST /prod-api/order/submitTcExpressOrder", true, this::submitTcExpress);
    }

    private Object list(AppServer.Request request) {
        JsonObject query = request.json();
        int pageNum = intOf(query, "pageNum", 1);
        int pageSize = intOf(query, "pageSize", 10);
        List<Integer> states = query.has("orderStatus") ? FILTERS.get(query.get("orderStatus").getAsString()) : null;
        JsonArray mine = new JsonArray();
        synchronized (server) {
            for (int i = server.orders.size() - 1; i >= 0; i--) {
                JsonObject order = server.orders.get(i);
                if (order.get("orderUserId").getAsLong() == request.user.userId
                        && (states == null || states.contains(order.get("orderStatus").getAsInt()))) {
                    mine.add(order);
                }
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(mine.size(), pageNum * pageSize); i++) {
            page.add(mine.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", mine.size());
        data.add("list", page);
        return AppServer.ok(data);
    }

    private Object submitTcExpress(AppServer.Request request) {
        JsonObject order = request.json();
        double dist = order.has("dist") ? order.get("dist").getAsDouble() : 0;
        double weight = order.has("goodsWeight") ? parse(order.get("goodsWeight").getAsString()) : 0;
        String price = String.format(Locale.US, "%.1f", Pricing.sameCity(dist, weight));
        synchronized (server) {
            String orderId = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + String.format(Locale.US, "%06d", nextOrderNo++);
            order.addProperty("orderId", orderId);
            order.addProperty("orderStatus", 0);
            order.addProperty("payStatus", "0");
            order.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            order.addProperty("orderSum", price);
            order.addProperty("realSum", price);
            order.addProperty("orderUserId", request.user.userId);
            order.addProperty("orderUserPhone", request.user.cellphonenumber);
            order.add("carInfo", new JsonObject());
            order.add("goodsInfo", new JsonObject());
            server.orders.add(order);
            return AppServer.ok(orderId);
        }
    }

    private static int intOf(JsonObject json, String key, int otherwise) {
        JsonElement value = json.get(key);
        return value == null ? otherwise : (int) parse(value.getAsString());
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
