/*
 * Part of the replacement for the app's server: cross-city freight orders (the platform price by
 * distance, publishing an order) and the legacy position report of the map address screen.
 */
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Freight {
    private final AppServer server;
    private final Orders orders;

    Freight(AppServer server, Orders orders) {
        this.server = server;
        this.orders = orders;
    }

    void register() {
        server.route("GET /prod-api/app/rules/app/getHYPrice", true, request -> AppServer.ok(Orders.money(Pricing.freight(
                Orders.parse(request.query.get("dist")), (int) Orders.parse(request.query.get("rulesType"))))));
        server.route("POST /prod-api/order/submitOrderNational", true, this::submit);
        server.route("POST /cs-location/reportLocation", false, this::reportLocation);
    }

    /** A published freight order waits for a driver; its prices come in cents and are kept in yuan. */
    private Object submit(AppServer.Request request) {
        JsonObject order = request.json();
        String types = "";
        if (order.has("addressList")) {
            for (JsonElement address : order.getAsJsonArray("addressList")) {
                types += address.getAsJsonObject().get("addressType").getAsString();
            }
        }
        if (!types.contains("1") || !types.contains("2")) {
            return AppServer.result(AppServer.ERROR, "请输入装卸货地址");
        }
        synchronized (server) {
            String orderId = orders.newOrderId();
            String sum = Orders.money(Orders.parse(order.get("orderSum").getAsString()) / 100);
            order.addProperty("orderId", orderId);
            order.addProperty("orderType", 3);
            order.addProperty("orderStatus", 1);
            order.addProperty("payStatus", "0");
            order.addProperty("orderTime", Orders.time(System.currentTimeMillis()));
            order.add("appointmentLoadTime", order.get("loadingTime"));
            order.addProperty("orderSum", sum);
            order.addProperty("realSum", sum);
            order.addProperty("deposit", Orders.money(Orders.parse(order.get("deposit").getAsString()) / 100));
            order.add("refundStatus", order.get("depositRefund"));
            order.addProperty("orderUserId", request.user.userId);
            order.addProperty("orderUserPhone", request.user.cellphonenumber);
            server.orders.add(order);
            return AppServer.ok(orderId);
        }
    }

    /** The device's province, city and district codes, reported by the legacy client. */
    private Object reportLocation(AppServer.Request request) {
        JsonObject json = request.json();
        for (String key : new String[]{"pCode", "cCode", "aCode"}) {
            if (!json.has(key) || json.get(key).getAsString().isEmpty()) {
                return AppServer.result(AppServer.ERROR, "缺少区域编码");
            }
        }
        return AppServer.result(AppServer.OK, "上报成功");
    }
}
