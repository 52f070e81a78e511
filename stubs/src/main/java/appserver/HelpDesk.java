/*
 * Part of the replacement for the app's server: the help centre's questions and answers, and the
 * user's appeal records and feedback, all read from the seed (the user's by phone).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

class HelpDesk {
    private final AppServer server;

    HelpDesk(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET /prod-api/system/analysis/appList", true, this::questions);
        server.route("POST /prod-api/system/appealRecord/userQueryList", true, this::appeals);
        server.route("POST /prod-api/system/suggestion/getPReportSuggestionByUserId", true,
                request -> AppServer.ok0(ofPhone("suggestions", request)));
    }

    /** One page of questions, with the total, as the help centre pages them. */
    private Object questions(AppServer.Request request) {
        JsonArray all = server.seed.getAsJsonArray("customerQA");
        Map<String, Object> answer = AppServer.result(AppServer.OK, "查询成功");
        answer.put("total", all.size());
        answer.put("rows", page(all, request.query.get("pageNum"), request.query.get("pageSize")));
        return answer;
    }

    private Object appeals(AppServer.Request request) {
        JsonObject query = request.json();
        JsonArray all = ofPhone("appeals", request);
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("list", page(all, AppServer.string(query, "pageNum"), AppServer.string(query, "pageSize")));
        return AppServer.ok(data);
    }

    private JsonArray ofPhone(String key, AppServer.Request request) {
        JsonObject byPhone = server.seed.getAsJsonObject(key);
        return byPhone.has(request.user.cellphonenumber) ? byPhone.getAsJsonArray(request.user.cellphonenumber) : new JsonArray();
    }

    private static JsonArray page(JsonArray all, String pageNum, String pageSize) {
        int number = pageNum == null || pageNum.isEmpty() ? 1 : Integer.parseInt(pageNum);
        int size = pageSize == null || pageSize.isEmpty() ? 10 : Integer.parseInt(pageSize);
        JsonArray page = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
