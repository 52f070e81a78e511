/*
 * Part of the replacement for the app's server: evaluation labels (from the seed, by level and the
 * kind of order they are for) and the user's evaluation of an order, stored on the order itself
 * ("userEval", "evals") the way the order screens read it.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Evaluations {
    private final AppServer server;

    Evaluations(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET /prod-api/order/eval/getEvalLabel", true, this::labels);
        server.route("POST /prod-api/order/eval/evalOrder", true, this::evaluate);
    }

    private Object labels(AppServer.Request request) {
        JsonArray labels = new JsonArray();
        for (JsonElement element : server.seed.getAsJsonArray("evalLabels")) {
            JsonObject label = element.getAsJsonObject();
            if (label.get("evalType").getAsString().equals(request.query.get("evalType"))
                    && label.get("userType").getAsString().equals(request.query.get("userType"))) {
                labels.add(label);
            }
        }
        return AppServer.ok0(labels);
    }

    /** The user evaluates an order of theirs once; the labels are sent by id and kept by name. */
    private Object evaluate(AppServer.Request request) {
        JsonObject json = request.json();
        JsonArray names = new JsonArray();
        if (json.has("labels")) {
            for (JsonElement id : json.getAsJsonArray("labels")) {
                for (JsonElement label : server.seed.getAsJsonArray("evalLabels")) {
                    if (label.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                        names.add(label.getAsJsonObject().get("evalDesc"));
                    }
                }
            }
        }
        synchronized (server) {
            JsonObject order = Orders.mine(server, request.user, AppServer.string(json, "orderId"));
            if (order == null) {
                return AppServer.result(AppServer.ERROR, "订单不存在");
            }
            if (order.has("userEval") && order.get("userEval").getAsInt() == 1) {
                return AppServer.result(AppServer.ERROR, "订单已评价");
            }
            JsonObject eval = new JsonObject();
            eval.addProperty("evalUserType", "1");
            eval.addProperty("evalType", AppServer.string(json, "evalType"));
            eval.addProperty("evalDesc", AppServer.string(json, "evalDesc"));
            eval.add("evalLables", names);
            JsonArray evals = order.has("evals") ? order.getAsJsonArray("evals") : new JsonArray();
            evals.add(eval);
            order.add("evals", evals);
            order.addProperty("userEval", 1);
            return AppServer.ok0(null);
        }
    }
}
