/*
 * Part of the replacement for the app's server: moving orders. They wait for movers from the start
 * (nothing is paid up front), and keep the user's offer and added prices in whole yuan, as sent.
 * Cancelling and confirming completion are the order desk's (Orders).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Moves are stored in server.orders beside the other orders and are told apart only by their
 * movingGoods field. They start at status 1 with orderSum and realSum as whole-yuan strings.
 * addPrice keeps the running total of added money in addPrice and recomputes realSum from orderSum
 * each time.
 */
class Moving {
    private final AppServer server;
    private final Orders orders;

    Moving(AppServer server, Orders orders) {
        this.server = server;
        this.orders = orders;
    }

    void register() {
        server.route("POST /prod-api/order/submitMovingGoods", true, this::submit);
        server.route("POST /prod-api/order/ownerQueryMovingGoodsList", true, this::list);
        server.route("POST /prod-api/order/movingGoodsAddPrice", true, this::addPrice);
    }

    private Object submit(AppServer.Request request) {
        JsonObject goods = request.json();
        int offer = Orders.intOf(goods, "orderSum", 0);
        if (offer <= 0 || !goods.has("goodsAddress") || goods.get("goodsAddress").getAsString().isEmpty()) {
            return AppServer.result(AppServer.ERROR, "请填写搬货地址和出价");
        }
        synchronized (server) {
            JsonObject order = new JsonObject();
            String orderId = orders.newOrderId();
            order.addProperty("orderId", orderId);
            order.addProperty("orderType", 6);
            order.addProperty("orderStatus", 1);
            order.addProperty("orderTime", Orders.time(System.currentTimeMillis()));
            order.addProperty("orderSum", String.valueOf(offer));
            order.addProperty("realSum", String.valueOf(offer));
            order.add("receiverLat", goods.get("receiverLat"));
            order.add("receiverLon", goods.get("receiverLon"));
            order.addProperty("orderUserId", request.user.userId);
            order.addProperty("orderUserPhone", request.user.cellphonenumber);
            order.add("movingGoods", goods);
            server.orders.add(order);
            return AppServer.ok(orderId);
        }
    }

    /** The user's moving orders, newest first, a page at a time. */
    private Object list(AppServer.Request request) {
        JsonObject query = request.json();
        int pageNum = Orders.intOf(query, "pageNum", 1);
        int pageSize = Orders.intOf(query, "pageSize", 10);
        JsonArray mine = new JsonArray();
        synchronized (server) {
            for (int i = server.orders.size() - 1; i >= 0; i--) {
                JsonObject order = server.orders.get(i);
                if (order.has("movingGoods") && order.get("orderUserId").getAsLong() == request.user.userId) {
                    mine.add(order.deepCopy());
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

    /** More money for movers who have not taken the order yet. */
    private Object addPrice(AppServer.Request request) {
        JsonObject json = request.json();
        int more = Orders.intOf(json, "addPrice", 0);
        synchronized (server) {
            JsonObject order = orders.mine(request, json.has("orderId") ? json.get("orderId").getAsString() : null);
            if (order == null || !order.has("movingGoods") || more <= 0 || order.get("orderStatus").getAsInt() != 1) {
                return AppServer.result(AppServer.ERROR, "不能加价");
            }
            int added = (order.has("addPrice") ? order.get("addPrice").getAsInt() : 0) + more;
            order.addProperty("addPrice", String.valueOf(added));
            order.addProperty("realSum", String.valueOf(order.get("orderSum").getAsInt() + added));
            return AppServer.ok(String.valueOf(added));
        }
    }
}
