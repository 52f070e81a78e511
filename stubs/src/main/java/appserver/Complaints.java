/*
 * Part of the replacement for the app's server: complaints about an order. The types come from the
 * seed; a complaint keeps its history (newest first), the supplements added to it, one urge, and its
 * withdrawal. Handling a complaint is the platform's work, another program.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class Complaints {
    private final AppServer server;
    private final List<JsonObject> complaints = new ArrayList<>();
    private long nextId = 1;

    Complaints(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET /prod-api/system/ComplaintRecord/queryComplaintType", true,
                request -> AppServer.ok(server.seed.getAsJsonArray("complaintTypes")));
        server.route("POST /prod-api/system/ComplaintRecord/addApp", true, this::add);
        server.route("GET /prod-api/system/ComplaintRecord/getAppInfo/*", true,
                request -> AppServer.ok(mine(request, request.path.substring(request.path.lastIndexOf('/') + 1))));
        server.route("POST /prod-api/system/ComplaintRecord/replenish", true, this::replenish);
        server.route("GET /prod-api/system/ComplaintRecord/urge", true, this::urge);
        server.route("GET /prod-api/system/ComplaintRecord/cancel", true, this::cancel);
        server.route("GET /prod-api/order/judgeOrderComplain", true, this::ofOrder);
    }

    private Object add(AppServer.Request request) {
        JsonObject json = request.json();
        synchronized (server) {
            JsonObject order = Orders.mine(server, request.user, AppServer.string(json, "orderId"));
            if (order == null) {
                return AppServer.result(AppServer.ERROR, "订单不存在");
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("id", nextId++);
            complaint.addProperty("userId", request.user.userId);
            complaint.addProperty("orderId", AppServer.string(json, "orderId"));
            JsonObject orderMain = new JsonObject();
            orderMain.add("orderTime", order.get("orderTime"));
            complaint.add("orderMain", orderMain);
            complaint.addProperty("complaintType", AppServer.string(json, "complaintType"));
            complaint.addProperty("complaintTypeDesc", AppServer.string(json, "complaintTypeDesc"));
            complaint.addProperty("content", AppServer.string(json, "content"));
            complaint.addProperty("complaintImageUrl", AppServer.string(json, "complaintImageUrl"));
            complaint.addProperty("replenishContent", "");
            complaint.addProperty("replenishImageUrl", "");
            complaint.addProperty("complaintStatus", "0");
            complaint.addProperty("urged", 0);
            complaint.add("respondentUserId", order.get("receiverUserId"));
            complaint.add("precordLogList", new JsonArray());
            log(complaint, "投诉已提交，等待平台处理");
            complaints.add(complaint);
            return AppServer.ok(complaint.get("id").getAsLong());
        }
    }

    private Object replenish(AppServer.Request request) {
        JsonObject json = request.json();
        synchronized (server) {
            JsonObject complaint = mine(request, AppServer.string(json, "id"));
            String content = complaint.get("replenishContent").getAsString();
            String images = complaint.get("replenishImageUrl").getAsString();
            complaint.addProperty("replenishContent", (content.isEmpty() ? "" : content + ";") + AppServer.string(json, "replenishContent"));
            complaint.addProperty("replenishImageUrl", (images.isEmpty() ? "" : images + ",") + AppServer.string(json, "replenishImageUrl"));
            log(complaint, "补充资料已提交");
            return AppServer.ok(complaint.get("id").getAsLong());
        }
    }

    /** A complaint is urged once. */
    private Object urge(AppServer.Request request) {
        synchronized (server) {
            JsonObject complaint = mine(request, request.query.get("id"));
            if (complaint.get("urged").getAsInt() != 0) {
                return AppServer.result(AppServer.ERROR, "已催促过，请耐心等待");
            }
            complaint.addProperty("urged", 1);
            log(complaint, "已催促平台尽快处理");
            return AppServer.ok("催促成功");
        }
    }

    private Object cancel(AppServer.Request request) {
        synchronized (server) {
            JsonObject complaint = mine(request, request.query.get("id"));
            if ("-1".equals(complaint.get("complaintStatus").getAsString())) {
                return AppServer.result(AppServer.ERROR, "投诉已撤销");
            }
            complaint.addProperty("complaintStatus", "-1");
            log(complaint, "投诉已撤销");
            return AppServer.ok(true);
        }
    }

    /** The id of the user's latest complaint about the order, 0 when there is none. */
    private Object ofOrder(AppServer.Request request) {
        synchronized (server) {
            long id = 0;
            for (JsonObject complaint : complaints) {
                if (complaint.get("userId").getAsLong() == request.user.userId
                        && complaint.get("orderId").getAsString().equals(request.query.get("orderId"))) {
                    id = complaint.get("id").getAsLong();
                }
            }
            return AppServer.ok(id);
        }
    }

    private JsonObject mine(AppServer.Request request, String id) {
        for (JsonObject complaint : complaints) {
            if (complaint.get("id").getAsString().equals(id) && complaint.get("userId").getAsLong() == request.user.userId) {
                return complaint;
            }
        }
        throw new IllegalArgumentException("投诉不存在");
    }

    private static void log(JsonObject complaint, String remark) {
        JsonObject entry = new JsonObject();
        entry.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        entry.addProperty("remark", remark);
        JsonArray log = new JsonArray();
        log.add(entry);
        log.addAll(complaint.getAsJsonArray("precordLogList"));
        complaint.add("precordLogList", log);
    }

    /** The user's order of that id, or null. */

}
