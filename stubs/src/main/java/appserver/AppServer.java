/*
 * Replacement for the app's server (it can't be had here): a small HTTP server on this machine that
 * answers the app's /prod-api endpoints. It keeps what the app sends (users by phone, orders...) in
 * memory and answers from it. Run it with AppServer.start(port) (0 = a free port) or
 * `java appserver.AppServer <port>`; the app finds it through the "app.server" setting.
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

public class AppServer {
    private static final Logger LOG = Logger.getLogger("AppServer");
    static final int OK = 200;
    static final int ERROR = 500;
    static final int UNAUTHORIZED = 401;

    final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    /** Reference data the app only reads: seed.json beside this class. */
    final JsonObject seed;
    private final Orders orderDesk = new Orders(this);
    final Coupons coupons = new Coupons(this);
    final Mall mall = new Mall(this);
    private final Wallet wallet = new Wallet(this, orderDesk);
    private long nextUserId = 1;

    interface Route {
        Object handle(Request request);
    }

    static class User {
        long userId;
        String cellphonenumber;
        String userName;
        String cardNo;
        String fidentitycar;
        String ridentitycar;
        double userbalance;
        String payPassword;
        String authAccount;
        double integral;
    }

    class Request {
        final String path;
        final Map<String, String> query;
        final String body;
        final byte[] raw;
        final String contentType;
        final String token;
        final User user;

        Request(String path, Map<String, String> query, byte[] raw, String contentType, String token, User user) {
            this.path = path;
            this.query = query;
            this.body = new String(raw, StandardCharsets.UTF_8);
            this.raw = raw;
            this.contentType = contentType;
            this.token = token;
            this.user = user;
        }

        JsonObject json() {
            JsonObject object = body.isEmpty() ? null : gson.fromJson(body, JsonObject.class);
            return object == null ? new JsonObject() : object;
        }
    }

    private AppServer(int port) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new String(read(in), StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        route("GET /prod-api/loginsendsms", false, this::sendSms);
        route("POST /prod-api/login", false, this::login);
        orderDesk.register();
        new Account(this).register();
        coupons.register();
        new MapService(this).register();
        wallet.register();
        new Addresses(this).register();
        new Invoices(this).register();
        new Complaints(this).register();
        new Evaluations(this).register();
        new Drivers(this).register();
        new HelpDesk(this).register();
        mall.register();
        new Freight(this, orderDesk).register();
        new Moving(this, orderDesk).register();
    }

    public static AppServer start(int port) throws IOException {
        AppServer appServer = new AppServer(port);
        appServer.server.start();
        LOG.info("app server at " + appServer.url());
        return appServer;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The payment provider's confirmation that an order is paid (nothing in the app calls it). */
    public void confirmPayment(String orderId) {
        orderDesk.confirmPayment(orderId);
    }

    /** The payment provider's word that the user's last top-up is paid; answers the amount credited. */
    public double confirmTopUp(String phone) {
        return wallet.confirmTopUp(phone);
    }

    /** The order's driver moves it on: accepts, picks up, delivers (nothing in the app calls it). */
    public void moveOn(String orderId) {
        orderDesk.moveOn(orderId);
    }

    /** The last SMS code sent to a phone, as the user would read it on the phone. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    void route(String key, boolean needsLogin, Route route) {
        routes.put(key, needsLogin ? request -> request.user == null ? result(UNAUTHORIZED, "请先登录") : route.handle(request) : route);
    }

    static Map<String, Object> result(int code, String msg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        return result;
    }

    /** A field of a request body as text; "" when it is missing. */
    static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> result = result(OK, "操作成功");
        result.put("data", data);
        return result;
    }

    /** The answer of the endpoints whose callers take code 0 for success. */
    static Map<String, Object> ok0(Object data) {
        Map<String, Object> result = ok(data);
        result.put("code", 0);
        return result;
    }

    private Object sendSms(Request request) {
        String phone = request.query.get("phone");
        if (phone == null || phone.isEmpty()) {
            return result(ERROR, "手机号不能为空");
        }
        sendCode(phone);
        return result(OK, "验证码已发送");
    }

    /**
     * The code is only written to the log and kept in smsCodes. No SMS reaches a phone, so the
     * code is read back through smsCode or from the log.
     */
    synchronized void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        LOG.info("SMS to " + phone + ": 验证码 " + code);
    }

    /** Whether code is the last one sent to phone; a right code is used up. */
    synchronized boolean useCode(String phone, String code) {
        if (phone == null || code == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    private Object login(Request request) {
        JsonObject json = request.json();
        String phone = json.has("phone") ? json.get("phone").getAsString() : "";
        String code = json.has("code") ? json.get("code").getAsString() : "";
        return useCode(phone, code) ? logIn(phone) : result(ERROR, "验证码错误");
    }

    /** Logs the user of a phone in (a new phone becomes a user) and answers with a new token. */
    synchronized Map<String, Object> logIn(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = new User();
            user.userId = nextUserId++;
            user.cellphonenumber = phone;
            usersByPhone.put(phone, user);
        }
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        Map<String, Object> result = result(OK, "登录成功");
        result.put("token", token);
        return result;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(exchange.getRequestMethod() + " " + path);
        if (route == null) {
            // a route ending in "/*" takes the last path segment as its argument
            route = routes.get(exchange.getRequestMethod() + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
        }
        Object answer;
        int status = 200;
        if (route == null) {
            status = 404;
            answer = result(404, "no such endpoint: " + path);
        } else {
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            User user;
            synchronized (this) {
                user = token == null ? null : usersByToken.get(token);
            }
            Request request = new Request(path, query(exchange.getRequestURI().getRawQuery()),
                    read(exchange.getRequestBody()), exchange.getRequestHeaders().getFirst("Content-Type"), token, user);
            try {
                answer = route.handle(request);
            } catch (RuntimeException e) {
                answer = result(ERROR, String.valueOf(e.getMessage()));
            }
        }
        boolean file = answer instanceof byte[];
        byte[] bytes = file ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
