/*
 * Part of the replacement for the app's server: the user's orders, stored as the app submits them,
 * and what the user does with them (cancel, tip, confirm receipt, refund of the deposit, delete).
 * The driver's side is another program: moveOn() does what its driver would, for tests and the
 * start command only.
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

/**
 * Orders live as JsonObjects in the shared server.orders list, newest last. Every handler finds an
 * order by id and owning user through mine() while holding the server's lock. An order's status
 * goes from 0 (unpaid) to 1 in confirmPayment, then to 2, 3 and 14 in moveOn, and to 4 when the
 * user confirms receipt; a cancel sets 6, or 7 for a move. Moving orders share this list and its
 * ids, but list() leaves them out.
 */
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

    private static final List<Integer> CANCELLABLE = Arrays.asList(0, 10, 1, 2, 9);
    private static final List<Integer> DELETABLE = Arrays.asList(4, 5, 6, 7, 8);

    private final AppServer server;
    private final Map<Long, String> driverPositions = new HashMap<>();
    private long nextOrderNo = 1;

    Orders(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST /prod-api/order/ownerQueryOrderList", true, this::list);
        server.route("POST /prod-api/order/shippingRecord", true, this::list);
        server.route("POST /prod-api/order/submitTcExpressOrder", true, this::submitTcExpress);
        server.route("POST /prod-api/app/rules/app/getPrice", true, request -> AppServer.ok(money(Pricing.sameCity(
                parse(request.query.get("dist")), parse(request.query.get("weight")), (int) parse(request.query.get("rulesType"))))));
        server.route("POST /prod-api/app/rules/app/getTime", true, request -> AppServer.ok(time(System.currentTimeMillis()
                + Pricing.sameCityMinutes(parse(request.query.get("dist")), (int) parse(request.query.get("rulesType"))) * 60000)));
        server.route("GET /prod-api/order/ownerCancelOrder", true, request -> cancel(request, request.query.get("orderId")));
        server.route("POST /prod-api/order/addPriceOrigin/*", true, this::addPrice);
        server.route("GET /prod-api/order/deleteOrder", true, request -> delete(request, request.query.get("orderId")));
        server.route("GET /prod-api/order/refundDeposit/*", true, this::refundDeposit);
        server.route("POST /prod-api/order/operationGoods", true, this::operationGoods);
        server.route("GET /prod-api/system/coordinate/detail", true, this::coordinate);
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
                if (order.get("orderUserId").getAsLong() == request.user.userId && !order.has("movingGoods")
                        && (states == null || states.contains(order.get("orderStatus").getAsInt()))) {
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

    private Object submitTcExpress(AppServer.Request request) {
        JsonObject order = request.json();
        double dist = order.has("dist") ? order.get("dist").getAsDouble() : 0;
        double weight = order.has("goodsWeight") ? parse(order.get("goodsWeight").getAsString()) : 0;
        int rulesType = intOf(order, "agingType", 2);
        double price = Pricing.sameCity(dist, weight, rulesType);
        synchronized (server) {
            double coupon = order.has("couponId") ? server.coupons.use(request.user, order.get("couponId").getAsInt(), price) : 0;
            String orderId = newOrderId();
            order.addProperty("orderId", orderId);
            order.addProperty("orderStatus", 0);
            order.addProperty("payStatus", "0");
            order.addProperty("orderTime", time(System.currentTimeMillis()));
            if (!order.has("appointmentLoadTime")) {
                order.addProperty("appointmentLoadTime", time(System.currentTimeMillis()));
            }
            long load = parseTime(order.get("appointmentLoadTime").getAsString());
            order.addProperty("appointmentArriveTime", time(load + Pricing.sameCityMinutes(dist, rulesType) * 60000));
            order.addProperty("orderSum", money(price));
            order.addProperty("realSum", money(price - coupon));
            if (coupon > 0) {
                // in cents, as the order screens read it
                order.addProperty("couponSum", String.valueOf(Math.round(coupon * 100)));
            }
            order.addProperty("orderUserId", request.user.userId);
            order.addProperty("orderUserPhone", request.user.cellphonenumber);
            order.add("carInfo", new JsonObject());
            JsonObject goods = new JsonObject();
            if (order.has("goodsName")) {
                goods.add("name", order.get("goodsName"));
            }
            if (order.has("goodsWeight")) {
                goods.add("weight", order.get("goodsWeight"));
            }
            order.add("goodsInfo", goods);
            server.orders.add(order);
            return AppServer.ok(orderId);
        }
    }

    private Object cancel(AppServer.Request request, String orderId) {
        synchronized (server) {
            JsonObject order = mine(request, orderId);
            if (order == null || !CANCELLABLE.contains(order.get("orderStatus").getAsInt())) {
                return AppServer.result(AppServer.ERROR, "订单当前状态不能取消");
            }
            order.addProperty("orderStatus", order.has("movingGoods") ? 7 : 6);
            return AppServer.result(AppServer.OK, "取消成功");
        }
    }

    /** A tip before delivery, in cents: it is added to the order's price. */
    private Object addPrice(AppServer.Request request) {
        double tip = parse(request.query.get("price")) / 100;
        synchronized (server) {
            JsonObject order = mine(request, request.path.substring(request.path.lastIndexOf('/') + 1));
            if (order == null || !addToPrice(order, tip)) {
                return AppServer.result(AppServer.ERROR, "不能加价");
            }
            return AppServer.result(AppServer.OK, "加价成功");
        }
    }

    boolean canAddPrice(JsonObject order) {
        return CANCELLABLE.contains(order.get("orderStatus").getAsInt());
    }

    /** Adds a tip to the price of an order not yet picked up; false for any other order. */
    boolean addToPrice(JsonObject order, double tip) {
        if (tip <= 0 || !canAddPrice(order)) {
            return false;
        }
        order.addProperty("orderSum", money(parse(order.get("orderSum").getAsString()) + tip));
        order.addProperty("realSum", money(parse(order.get("realSum").getAsString()) + tip));
        return true;
    }

    private Object delete(AppServer.Request request, String orderId) {
        synchronized (server) {
            JsonObject order = mine(request, orderId);
            if (order == null || !DELETABLE.contains(order.get("orderStatus").getAsInt())) {
                return AppServer.result(AppServer.ERROR, "订单未完成，不能删除");
            }
            server.orders.remove(order);
            return AppServer.result(AppServer.OK, "删除成功");
        }
    }

    private Object refundDeposit(AppServer.Request request) {
        synchronized (server) {
            JsonObject order = mine(request, request.path.substring(request.path.lastIndexOf('/') + 1));
            if (order == null || !order.has("deposit") || parse(order.get("deposit").getAsString()) <= 0
                    || order.has("refunded") && "1".equals(order.get("refunded").getAsString())
                    || order.has("refundStatus") && !"1".equals(order.get("refundStatus").getAsString())) {
                return AppServer.result(AppServer.ERROR, "没有可退还的订金");
            }
            order.addProperty("refunded", "1");
            return AppServer.result(AppServer.OK, "已退还");
        }
    }

    /** The user confirms receipt (status 4) of an order the driver has picked up. */
    private Object operationGoods(AppServer.Request request) {
        JsonObject json = request.json();
        synchronized (server) {
            JsonObject order = mine(request, json.has("orderId") ? json.get("orderId").getAsString() : null);
            int state = order == null ? -1 : order.get("orderStatus").getAsInt();
            if (intOf(json, "status", 0) != 4 || !Arrays.asList(2, 3, 14).contains(state)) {
                return AppServer.result(AppServer.ERROR, "订单当前状态不能确认收货");
            }
            order.addProperty("orderStatus", 4);
            return AppServer.result(AppServer.OK, "已完工");
        }
    }

    private Object coordinate(AppServer.Request request) {
        synchronized (server) {
            String position = driverPositions.get((long) parse(request.query.get("userId")));
            if (position == null) {
                return AppServer.result(AppServer.ERROR, "没有司机的位置");
            }
            JsonObject data = new JsonObject();
            data.addProperty("coordinate", position);
            return AppServer.ok(data);
        }
    }

    /** The payment provider's word that an unpaid order is paid: it waits for a driver, its user earns points. */
    void confirmPayment(String orderId) {
        synchronized (server) {
            JsonObject order = find(orderId);
            if (order.get("orderStatus").getAsInt() == 0) {
                order.addProperty("orderStatus", 1);
                order.addProperty("payStatus", "1");
                server.mall.earn(order);
            }
        }
    }

    /**
     * What the order's driver does next: a seeded driver accepts a waiting order (and sets out
     * from near the sender), picks it up, delivers it.
     */
    void moveOn(String orderId) {
        synchronized (server) {
            JsonObject order = find(orderId);
            int state = order.get("orderStatus").getAsInt();
            String send = point(order, "1", "send");
            if (state == 1) {
                JsonObject driver = server.seed.getAsJsonArray("drivers").get(0).getAsJsonObject();
                order.addProperty("orderStatus", 2);
                order.addProperty("receiverUserId", driver.get("userId").getAsString());
                order.addProperty("receiverUserPhone", driver.get("cellphonenumber").getAsString());
                order.add("receiverUserVo", driver.deepCopy());
                driverPositions.put(driver.get("userId").getAsLong(), (parse(send.split(",")[0]) + 0.01) + "," + send.split(",")[1]);
            } else if (state == 2) {
                order.addProperty("orderStatus", 3);
                driverPositions.put(order.get("receiverUserId").getAsLong(), send);
            } else if (state == 3) {
                order.addProperty("orderStatus", 14);
                driverPositions.put(order.get("receiverUserId").getAsLong(), point(order, "2", "receiver"));
            }
        }
    }

    /**
     * Where the order is picked up (address type "1", the send fields) or delivered ("2", the receiver
     * fields): a freight order keeps its addresses in its addressList; a move has only its receiver point.
     */
    private static String point(JsonObject order, String type, String prefix) {
        if (order.has("addressList")) {
            for (JsonElement element : order.getAsJsonArray("addressList")) {
                JsonObject address = element.getAsJsonObject();
                if (type.equals(address.get("addressType").getAsString())) {
                    return address.get("lat").getAsString() + "," + address.get("lon").getAsString();
                }
            }
        }
        String at = order.has(prefix + "Lat") ? prefix : "receiver";
        return order.get(at + "Lat").getAsString() + "," + order.get(at + "Lon").getAsString();
    }

    String newOrderId() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + String.format(Locale.US, "%06d", nextOrderNo++);
    }

    private JsonObject find(String orderId) {
        for (JsonObject order : server.orders) {
            if (order.get("orderId").getAsString().equals(orderId)) {
                return order;
            }
        }
        throw new IllegalArgumentException("no order " + orderId);
    }

    JsonObject mine(AppServer.Request request, String orderId) {
        return mine(server, request.user, orderId);
    }

    /** The user's order of that id, or null. */
    static JsonObject mine(AppServer server, AppServer.User user, String orderId) {
        for (JsonObject order : server.orders) {
            if (order.get("orderId").getAsString().equals(orderId) && order.get("orderUserId").getAsLong() == user.userId) {
                return order;
            }
        }
        return null;
    }

    static String money(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static long parseTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }

    static int intOf(JsonObject json, String key, int otherwise) {
        JsonElement value = json.get(key);
        return value == null ? otherwise : (int) parse(value.getAsString());
    }

    static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
