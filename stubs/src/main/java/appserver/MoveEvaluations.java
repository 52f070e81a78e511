/*
 * Part of the replacement for the app's server: the evaluation labels (from the seed) and the
 * user's rating of a finished order, as the moving order list rates its movers. These answers
 * carry code 0, the code the app's evaluation calls take for success.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Map;

class MoveEvaluations {
    private final AppServer server;
    private final Orders orders;

    MoveEvaluations(AppServer server, Orders orders) {
        this.server = server;
        this.orders = orders;
    }

    void register() {
        server.route("GET /prod-api/order/eval/getEvalLabel", true, request -> answer(labels(
                request.query.get("evalType"), request.query.get("userType"))));
        server.route("POST /prod-api/order/eval/evalOrder", true, this::evaluate);
    }

    private static Map<String, Object> answer(Object data) {
        Map<String, Object> result = AppServer.ok(data);
        result.put("code", 0);
        return result;
    }

    /** The labels of a rating (1 good, 2 middling, 3 bad), for the kind of user rated when one is named. */
    private JsonArray labels(String evalType, String userType) {
        JsonArray found = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("evalLabels")) {
            JsonObject label = element.getAsJsonObject();
            if (label.get("evalType").getAsString().equals(evalType)
                    && (userType == null || label.get("userType").getAsString().equals(userType))) {
                found.add(label);
            }
        }
        return found;
    }

    /** A finished order of the user's is rated once, with labels of the rating given. */
    private Object evaluate(AppServer.Request request) {
        JsonObject json = request.json();
        String evalType = json.has("evalType") ? json.get("evalType").getAsString() : "";
        JsonArray sent = json.has("labels") ? json.getAsJsonArray("labels") : new JsonArray();
        JsonArray names = new JsonArray();
        for (JsonElement id : sent) {
            for (JsonElement label : labels(evalType, null)) {
                if (label.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                    names.add(label.getAsJsonObject().get("evalDesc"));
                }
            }
        }
        synchronized (server) {
            JsonObject order = orders.mine(request, json.has("orderId") ? json.get("orderId").getAsString() : null);
            if (order == null || !Arrays.asList(4, 5).contains(order.get("orderStatus").getAsInt())
                    || order.has("userEval") || names.size() != sent.size()) {
                return AppServer.result(AppServer.ERROR, "不能评价");
            }
            JsonObject eval = new JsonObject();
            eval.addProperty("evalUserType", "1");
            eval.addProperty("evalType", evalType);
            eval.add("evalDesc", json.get("evalDesc"));
            eval.add("evalLables", names);
            JsonArray evals = new JsonArray();
            evals.add(eval);
            order.add("evals", evals);
            order.addProperty("userEval", 1);
            return answer(null);
        }
    }
}
