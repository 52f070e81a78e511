/*
 * Part of the replacement for the app's server: the user's coupons. The coupons of the seed marked
 * "newUser" are given to each user; a coupon is used up by the order it is applied to.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Coupons {
    private final AppServer server;
    private final Map<Long, List<JsonObject>> byUser = new HashMap<>();
    private int nextId = 1;

    Coupons(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET /prod-api/system/userCoupon/getAppInfo", true, request -> AppServer.ok(usable(request.user)));
    }

    /** The user's coupons, the new-user ones given on first sight of the user. */
    List<JsonObject> of(AppServer.User user) {
        synchronized (server) {
            return byUser.computeIfAbsent(user.userId, id -> {
                List<JsonObject> coupons = new ArrayList<>();
                for (JsonElement template : server.seed.getAsJsonArray("coupons")) {
                    if (template.getAsJsonObject().get("newUser").getAsBoolean()) {
                        coupons.add(give(template.getAsJsonObject()));
                    }
                }
                return coupons;
            });
        }
    }

    JsonObject give(JsonObject template) {
        long now = System.currentTimeMillis();
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", nextId++);
        coupon.addProperty("couponNumber", template.get("couponNumber").getAsString());
        coupon.addProperty("createTime", time(now));
        coupon.addProperty("failureTime", time(now + template.get("validDays").getAsLong() * 86400000L));
        coupon.addProperty("used", false);
        JsonObject discount = new JsonObject();
        discount.addProperty("couponName", template.get("couponName").getAsString());
        discount.addProperty("couponFull", template.get("couponFull").getAsString());
        discount.addProperty("couponValue", template.get("couponValue").getAsString());
        coupon.add("discountCoupon", discount);
        return coupon;
    }

    private JsonArray usable(AppServer.User user) {
        JsonArray usable = new JsonArray();
        synchronized (server) {
            for (JsonObject coupon : of(user)) {
                if (!coupon.get("used").getAsBoolean() && !expired(coupon)) {
                    usable.add(coupon);
                }
            }
        }
        return usable;
    }

    /** Uses the user's coupon on an order of this price; answers what it takes off. */
    double use(AppServer.User user, int couponId, double price) {
        synchronized (server) {
            for (JsonObject coupon : of(user)) {
                JsonObject discount = coupon.getAsJsonObject("discountCoupon");
                if (coupon.get("id").getAsInt() == couponId && !coupon.get("used").getAsBoolean() && !expired(coupon)
                        && price >= discount.get("couponFull").getAsDouble()) {
                    coupon.addProperty("used", true);
                    return discount.get("couponValue").getAsDouble();
                }
            }
        }
        throw new IllegalArgumentException("优惠券不可用");
    }

    static boolean expired(JsonObject coupon) {
        try {
            return format().parse(coupon.get("failureTime").getAsString()).getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The coupon screens read times as "2024-05-01T08:30:00.000+0800". */
    static String time(long millis) {
        return format().format(new Date(millis));
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    }
}
