/*
 * Part of the replacement for the app's server: the user's invoice headers, and the invoice
 * records, which come from the seed by phone (no screen of the app requests an invoice).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class Invoices {
    private final AppServer server;
    private final Entries headers = new Entries();

    Invoices(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST /prod-api/system/title/getUserInvoiceTitleList", true,
                request -> Entries.done(headers.list(request.user.userId)));
        server.route("POST /prod-api/system/title/appAdd", true, request -> {
            headers.add(request.user.userId, request.json());
            return Entries.done(true);
        });
        server.route("POST /prod-api/system/title/appEdit", true,
                request -> Entries.done(headers.edit(request.user.userId, request.json())));
        server.route("POST /prod-api/system/title/appDelete", true, request -> {
            JsonObject json = request.json();
            return Entries.done(headers.remove(request.user.userId, json.has("id") ? json.get("id").getAsString() : null));
        });
        server.route("POST /prod-api/system/ticket/getAppList", true, this::records);
    }

    private Object records(AppServer.Request request) {
        JsonObject query = request.json();
        int pageNum = query.has("pageNum") ? query.get("pageNum").getAsInt() : 1;
        int pageSize = query.has("pageSize") ? query.get("pageSize").getAsInt() : 10;
        JsonArray all;
        synchronized (server) {
            JsonObject byPhone = server.seed.getAsJsonObject("invoiceRecords");
            all = byPhone.has(request.user.cellphonenumber) ? byPhone.getAsJsonArray(request.user.cellphonenumber) : new JsonArray();
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            page.add(all.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("list", page);
        return Entries.done(data);
    }
}
