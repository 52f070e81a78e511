/*
 * Part of the replacement for the app's server: the user's account (info, real-name certification,
 * phone change, logout), uploaded images, and the legacy SMS login of the older login screens.
 */
package appserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class Account {
    private final AppServer server;
    private final Map<String, String> verifications = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    Account(AppServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET /prod-api/app/user/getLoginInfo", true, this::info);
        server.route("POST /prod-api/system/user/getAppUserInfo", true, this::info);
        server.route("POST /prod-api/app/user/owner/certified", true, this::certify);
        server.route("POST /prod-api/app/user/appEdit", true, this::edit);
        server.route("GET /prod-api/logOut", true, this::logOut);
        server.route("POST /prod-api/app/images/uploading", true, this::upload);
        server.route("GET /prod-api/app/images/file", false, request -> image(request.query.get("name")));
        server.route("POST /auth/sendVerify", false, this::sendVerify);
        server.route("POST /auth/csLogin", false, this::legacyLogin);
    }

    private Object info(AppServer.Request request) {
        synchronized (server) {
            return AppServer.ok(server.gson.toJsonTree(request.user));
        }
    }

    private Object certify(AppServer.Request request) {
        JsonObject json = request.json();
        String name = AppServer.string(json, "userName");
        String cardNo = AppServer.string(json, "cardNo");
        if (name.isEmpty() || !cardNo.matches("\\d{17}[0-9X]")) {
            return AppServer.result(AppServer.ERROR, "姓名或身份证号不正确");
        }
        if (image(name(AppServer.string(json, "fidentitycar"))) == null || image(name(AppServer.string(json, "ridentitycar"))) == null) {
            return AppServer.result(AppServer.ERROR, "请上传身份证照片");
        }
        synchronized (server) {
            request.user.userName = name;
            request.user.cardNo = cardNo;
            request.user.fidentitycar = AppServer.string(json, "fidentitycar");
            request.user.ridentitycar = AppServer.string(json, "ridentitycar");
        }
        return AppServer.result(AppServer.OK, "认证成功");
    }

    /** A new phone needs the code last sent to the current one, and must not be another user's. */
    private Object edit(AppServer.Request request) {
        JsonObject json = request.json();
        String phone = AppServer.string(json, "cellphonenumber");
        if (!phone.matches("1\\d{10}")) {
            return AppServer.result(AppServer.ERROR, "请填写正确的手机号码");
        }
        synchronized (server) {
            if (server.usersByPhone.containsKey(phone)) {
                return AppServer.result(AppServer.ERROR, "该手机号已注册");
            }
            if (!server.useCode(request.user.cellphonenumber, AppServer.string(json, "code"))) {
                return AppServer.result(AppServer.ERROR, "验证码错误");
            }
            server.usersByPhone.remove(request.user.cellphonenumber);
            request.user.cellphonenumber = phone;
            server.usersByPhone.put(phone, request.user);
        }
        return AppServer.result(AppServer.OK, "修改成功");
    }

    private Object logOut(AppServer.Request request) {
        synchronized (server) {
            server.usersByToken.remove(request.token);
        }
        return AppServer.result(AppServer.OK, "退出成功");
    }

    /** Keeps the multipart's file part and answers with the address it is served at. */
    private Object upload(AppServer.Request request) {
        String type = request.contentType == null ? "" : request.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return AppServer.result(AppServer.ERROR, "没有文件");
        }
        String boundary = "--" + type.substring(at + 9);
        String text = new String(request.raw, StandardCharsets.ISO_8859_1);
        int file = text.indexOf("filename=\"");
        if (file < 0) {
            return AppServer.result(AppServer.ERROR, "没有文件");
        }
        String fileName = text.substring(file + 10, text.indexOf('"', file + 10));
        int start = text.indexOf("\r\n\r\n", file) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        String name = UUID.randomUUID() + fileName.substring(Math.max(0, fileName.lastIndexOf('.')));
        synchronized (images) {
            images.put(name, Arrays.copyOfRange(request.raw, start, end));
        }
        return AppServer.ok(server.url() + "prod-api/app/images/file?name=" + name);
    }

    private byte[] image(String name) {
        synchronized (images) {
            return name == null ? null : images.get(name);
        }
    }

    private static String name(String address) {
        int at = address.indexOf("name=");
        return at < 0 ? null : address.substring(at + 5);
    }

    /** The legacy screens' code request: the code goes to the phone, the answer names the request. */
    private Object sendVerify(AppServer.Request request) {
        String phone = AppServer.string(request.json(), "number");
        if (phone.isEmpty()) {
            return AppServer.result(AppServer.ERROR, "手机号不能为空");
        }
        server.sendCode(phone);
        String verifyId = UUID.randomUUID().toString();
        synchronized (verifications) {
            verifications.put(verifyId, phone);
        }
        return AppServer.ok(verifyId);
    }

    private Object legacyLogin(AppServer.Request request) {
        JsonObject json = request.json();
        String phone;
        synchronized (verifications) {
            phone = verifications.get(AppServer.string(json, "verifyId"));
        }
        return server.useCode(phone, AppServer.string(json, "code")) ? server.logIn(phone) : AppServer.result(AppServer.ERROR, "验证码错误");
    }

}
