/*
 * Part of the replacement for the app's server: the map web service's place suggestion
 * (/ws/place/v1/suggestion), answered from the seed's places. The app reaches it through the
 * "app.server" setting (see net.RetrofitService).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class MapService {
    private final AppServer server;

    MapService(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET /ws/place/v1/suggestion", false, this::suggestion);
    }

    /**
     * No key parameter is read, so every request gets an answer here, unlike the map web service,
     * which refuses a request that lacks a valid key.
     */
    private Object suggestion(AppServer.Request request) {
        String keyword = request.query.getOrDefault("keyword", "");
        String region = request.query.getOrDefault("region", "");
        int pageIndex = Integer.parseInt(request.query.getOrDefault("page_index", "1"));
        int pageSize = Integer.parseInt(request.query.getOrDefault("page_size", "10"));
        JsonArray found = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            String city = place.get("city").getAsString();
            if (!keyword.isEmpty() && (place.get("title").getAsString().contains(keyword) || place.get("address").getAsString().contains(keyword))
                    && (region.isEmpty() || region.startsWith(city))) {
                found.add(place);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(found.size(), pageIndex * pageSize); i++) {
            JsonObject place = found.get(i).getAsJsonObject();
            JsonObject location = new JsonObject();
            location.add("lat", place.get("lat"));
            location.add("lng", place.get("lng"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"title", "address", "province", "city", "district"}) {
                data.add(key, place.get(key));
            }
            data.add("location", location);
            page.add(data);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("count", found.size());
        answer.add("data", page);
        return answer;
    }
}
