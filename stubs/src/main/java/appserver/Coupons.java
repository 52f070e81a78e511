/*
 * Part of the replacement for the app's server: the user's coupons. The coupons of the seed marked
 * "newUser" are given to each user, the others can be claimed once; a coupon is used up by the order
 * it is applied to, and lapses at its failure time (a seed coupon may name a fixed one).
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
import java.util.function.Predicate;

class Coupons {
    private final AppServer server;
    private final Map<Long, List<JsonObject>> byUser = new HashMap<>();
    private int nextId = 1;

    Coupons(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET /prod-api/system/userCoupon/getAppInfo", true,
                request -> AppServer.ok(select(request.user, coupon -> !coupon.get("used").getAsBoolean() && !expired(coupon))));
        server.route("GET /prod-api/system/userCoupon/getAppUserTrueInfo", true,
                request -> AppServer.ok(select(request.user, coupon -> coupon.get("used").getAsBoolean())));
        server.route("GET /prod-api/system/userCoupon/getAppUserFailureTimeInfo", true,
                request -> AppServer.ok(select(request.user, coupon -> !coupon.get("used").getAsBoolean() && expired(coupon))));
        server.route("GET /prod-api/system/userCoupon/getAppUserByUsedStatusInfo", true, request -> AppServer.ok(claimable(request.user)));
        server.route("GET /prod-api/system/userCoupon/updatePUserCoupon", true, request -> claim(request.user, request.query.get("couponNumber")));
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
        JsonObject coupon = coupon(template);
        coupon.addProperty("id", nextId++);
        return coupon;
    }

    private static JsonObject coupon(JsonObject template) {
        long now = System.currentTimeMillis();
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponNumber", template.get("couponNumber").getAsString());
        coupon.addProperty("createTime", time(now));
        coupon.addProperty("failureTime", template.has("failureTime") ? template.get("failureTime").getAsString()
                : time(now + template.get("validDays").getAsLong() * 86400000L));
        coupon.addProperty("used", false);
        JsonObject discount = new JsonObject();
        discount.addProperty("couponName", template.get("couponName").getAsString());
        discount.addProperty("couponFull", template.get("couponFull").getAsString());
        discount.addProperty("couponValue", template.get("couponValue").getAsString());
        coupon.add("discountCoupon", discount);
        return coupon;
    }

    private JsonArray select(AppServer.User user, Predicate<JsonObject> which) {
        JsonArray selected = new JsonArray();
        synchronized (server) {
            for (JsonObject coupon : of(user)) {
                if (which.test(coupon)) {
                    selected.add(coupon);
                }
            }
        }
        return selected;
    }

    /** The seed's coupons the user does not hold and that have not lapsed, as they would be given now. */
    private JsonArray claimable(AppServer.User user) {
        JsonArray claimable = new JsonArray();
        synchronized (server) {
            for (JsonElement template : server.seed.getAsJsonArray("coupons")) {
                JsonObject coupon = coupon(template.getAsJsonObject());
                if (!holds(user, coupon.get("couponNumber").getAsString()) && !expired(coupon)) {
                    claimable.add(coupon);
                }
            }
        }
        return claimable;
    }

    private Object claim(AppServer.User user, String couponNumber) {
        synchronized (server) {
            for (JsonElement template : server.seed.getAsJsonArray("coupons")) {
                JsonObject coupon = coupon(template.getAsJsonObject());
                if (coupon.get("couponNumber").getAsString().equals(couponNumber) && !holds(user, couponNumber) && !expired(coupon)) {
                    JsonObject given = give(template.getAsJsonObject());
                    of(user).add(given);
                    return AppServer.ok(given);
                }
            }
        }
        return AppServer.result(AppServer.ERROR, "优惠券不能领取");
    }

    private boolean holds(AppServer.User user, String couponNumber) {
        for (JsonObject coupon : of(user)) {
            if (coupon.get("couponNumber").getAsString().equals(couponNumber)) {
                return true;
            }
        }
        return false;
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
