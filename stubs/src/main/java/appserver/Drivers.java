/*
 * Part of the replacement for the app's server: the drivers of the seed, found by phone, and the
 * drivers each user has collected.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

class Drivers {
    private final AppServer server;
    private final Map<Long, Set<Long>> collected = new HashMap<>();

    Drivers(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET /prod-api/user/collection/list", true, this::list);
        server.route("POST /prod-api/user/collection/driver", true, request -> collect(request, true));
        server.route("POST /prod-api/user/collection/list", true, request -> collect(request, false));
        server.route("GET /prod-api/user/select/driver", true, this::byPhone);
    }

    private Object list(AppServer.Request request) {
        JsonArray drivers = new JsonArray();
        synchronized (server) {
            for (long id : mine(request)) {
                drivers.add(info(driver(String.valueOf(id), "userId")));
            }
        }
        return AppServer.ok0(drivers);
    }

    private Object collect(AppServer.Request request, boolean collect) {
        JsonObject driver = driver(request.query.get("userId"), "userId");
        if (driver == null) {
            return AppServer.result(AppServer.ERROR, "司机不存在");
        }
        synchronized (server) {
            if (collect) {
                mine(request).add(driver.get("userId").getAsLong());
            } else {
                mine(request).remove(driver.get("userId").getAsLong());
            }
        }
        return AppServer.ok0(null);
    }

    /** The driver of the phone, as a one-row list; no data when no driver has that phone. */
    private Object byPhone(AppServer.Request request) {
        JsonObject driver = driver(request.query.get("phone"), "cellphonenumber");
        if (driver == null) {
            return AppServer.ok0(null);
        }
        JsonObject info = info(driver);
        synchronized (server) {
            info.addProperty("hasCollect", mine(request).contains(driver.get("userId").getAsLong()));
        }
        JsonArray found = new JsonArray();
        found.add(info);
        return AppServer.ok0(found);
    }

    private Set<Long> mine(AppServer.Request request) {
        return collected.computeIfAbsent(request.user.userId, id -> new LinkedHashSet<>());
    }

    private JsonObject driver(String value, String key) {
        for (JsonElement element : server.seed.getAsJsonArray("drivers")) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject info(JsonObject driver) {
        JsonObject info = new JsonObject();
        info.add("userId", driver.get("userId"));
        info.add("userName", driver.get("username"));
        info.add("cellphonenumber", driver.get("cellphonenumber"));
        info.add("role", driver.get("role"));
        for (String key : new String[]{"carnumber", "carsice", "cartype"}) {
            if (driver.has(key)) {
                info.add(key, driver.get(key));
            }
        }
        return info;
    }
}
