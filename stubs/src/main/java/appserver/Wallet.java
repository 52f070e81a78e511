/*
 * Part of the replacement for the app's server: the user's money. The balance (it starts at 0), the
 * payment password (kept hashed), payment of an order from the balance, the parameters handed to
 * WeChat Pay and Alipay (nothing is paid through them here), top-ups, withdrawals to the bound Alipay
 * account, the bills all of these leave, and the shipping statistics. A payment provider's word
 * that a top-up is paid can't come here: confirmTopUp() stands for it, for tests only.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Balances, passwords and the bound account live on AppServer.User. The one-time payment codes,
 * wrong-password counts, lock deadlines, pending top-ups and bills are maps keyed by user id, read
 * and changed only under the server lock. payInfo takes amounts in cents and divides them by 100,
 * while addPrice and cashOut take yuan. Every balance change is rounded by cents() and leaves a
 * bill.
 */
class Wallet {
    private static final int TRIES = 5;
    private static final long LOCK_MILLIS = 3 * 3600 * 1000L;
    private static final String WRONG = "用户安全密码输入错误，请重新输入";
    private static final String LOCKED = "用户安全密码输入错误已经累计5次，请3小时后重新操作";

    private final AppServer server;
    private final Orders orders;
    private final Map<Long, String> uniCodes = new HashMap<>();
    private final Map<Long, Integer> wrongTries = new HashMap<>();
    private final Map<Long, Long> lockedUntil = new HashMap<>();
    private final Map<Long, Double> topUps = new HashMap<>();
    private final Map<Long, List<JsonObject>> bills = new HashMap<>();

    Wallet(AppServer server, Orders orders) {
        this.server = server;
        this.orders = orders;
    }

    void register() {
        server.route("POST /prod-api/app/user/appSetPayPassword", true, this::setPassword);
        server.route("GET /prod-api/app/user/authUserPassword", true, this::authPassword);
        server.route("POST /prod-api/order/getPayUniCode", true, this::uniCode);
        server.route("POST /prod-api/order/getPayInfo", true, this::payInfo);
        server.route("POST /prod-api/order/addPrice", true, this::addPrice);
        server.route("POST /prod-api/app/user/balance/cashOut", true, this::cashOut);
        server.route("POST /prod-api/app/bill/queryBills", true, this::queryBills);
        server.route("GET /prod-api/app/settlement/querySettlementCount", true, this::settlementCount);
        server.route("GET /prod-api/common/getAliPayAuthSingInfo", true, this::aliAuthSign);
        server.route("POST /prod-api/app/user/apliPayUserCert", true, this::bindAlipay);
        server.route("GET /prod-api/app/user/unBindApliUserCert", true, this::unbindAlipay);
    }

    /**
     * Sets the payment password: the first time as it is, later with the current one or with the
     * SMS code last sent to the user's phone.
     */
    private Object setPassword(AppServer.Request request) {
        JsonObject json = request.json();
        String password = AppServer.string(json, "payPassword");
        if (!password.matches("\\d{6}")) {
            return AppServer.result(AppServer.ERROR, "支付密码须为6位数字");
        }
        synchronized (server) {
            AppServer.User user = request.user;
            if (json.has("code")) {
                if (!server.useCode(user.cellphonenumber, AppServer.string(json, "code"))) {
                    return AppServer.result(AppServer.ERROR, "验证码错误");
                }
            } else if (user.payPassword != null) {
                String wrong = check(user, AppServer.string(json, "currentPayPassword"));
                if (wrong != null) {
                    return AppServer.result(AppServer.ERROR, LOCKED.equals(wrong)
                            ? "用户原密码输入错误已经累计5次，请3小时后再来重新设置" : "用户原密码输入错误，请重新输入");
                }
            }
            user.payPassword = hash(user, password);
            wrongTries.remove(user.userId);
            lockedUntil.remove(user.userId);
            return AppServer.ok(1);
        }
    }

    private Object authPassword(AppServer.Request request) {
        synchronized (server) {
            String wrong = check(request.user, request.query.get("payPassword"));
            return wrong == null ? AppServer.ok("验证成功") : AppServer.result(AppServer.ERROR, wrong);
        }
    }

    /** Null when password is the user's; otherwise why not. Five wrong ones in a row lock for 3 hours. */
    private String check(AppServer.User user, String password) {
        if (user.payPassword == null) {
            return "请先设置支付密码";
        }
        Long until = lockedUntil.get(user.userId);
        if (until != null && until > System.currentTimeMillis()) {
            return LOCKED;
        }
        if (hash(user, password == null ? "" : password).equals(user.payPassword)) {
            wrongTries.remove(user.userId);
            return null;
        }
        int tries = wrongTries.getOrDefault(user.userId, 0) + 1;
        if (tries < TRIES) {
            wrongTries.put(user.userId, tries);
            return WRONG;
        }
        wrongTries.remove(user.userId);
        lockedUntil.put(user.userId, System.currentTimeMillis() + LOCK_MILLIS);
        return LOCKED;
    }

    /** A one-time code that a balance payment must bring along. */
    private Object uniCode(AppServer.Request request) {
        synchronized (server) {
            String code = UUID.randomUUID().toString().replace("-", "");
            uniCodes.put(request.user.userId, code);
            return AppServer.ok(code);
        }
    }

    /**
     * payType 0 pays from the balance: an unpaid order is paid (it waits for a driver), an order
     * already on its way gets the amount added as a tip. payType 1 and 2 answer what WeChat Pay or
     * Alipay take to pay; orderType 8 is a top-up of the wallet, credited once its payment is confirmed.
     */
    private Object payInfo(AppServer.Request request) {
        JsonObject json = request.json();
        String payType = AppServer.string(json, "payType");
        synchronized (server) {
            AppServer.User user = request.user;
            if ("8".equals(AppServer.string(json, "orderType"))) {
                double amount = number(json, "rechargeAmount") / 100;
                if (amount < 5) {
                    return AppServer.result(AppServer.ERROR, "充值金额最低为5元");
                }
                Object info = providerInfo(payType, json, "钱包充值", amount);
                if (info != null) {
                    topUps.put(user.userId, amount);
                }
                return info == null ? AppServer.result(AppServer.ERROR, "充值请使用微信或支付宝") : AppServer.ok(info);
            }
            JsonObject order = orders.mine(request, AppServer.string(json, "orderId"));
            if (order == null) {
                return AppServer.result(AppServer.ERROR, "订单不存在");
            }
            if (!"0".equals(payType)) {
                Object info = providerInfo(payType, json, "订单支付", Orders.parse(order.get("realSum").getAsString()));
                return info == null ? AppServer.result(AppServer.ERROR, "不支持的支付方式") : AppServer.ok(info);
            }
            String uniCode = uniCodes.remove(user.userId);
            if (uniCode == null || !uniCode.equals(AppServer.string(json, "uniCode"))) {
                return AppServer.result(AppServer.ERROR, "支付请求已失效，请重新支付");
            }
            double amount = number(json, "balanceAmount") / 100;
            if (amount <= 0) {
                return AppServer.result(AppServer.ERROR, "支付金额不正确");
            }
            if (amount > user.userbalance + 0.001) {
                return AppServer.result(AppServer.ERROR, "余额不足，请先充值");
            }
            String remark;
            if (order.get("orderStatus").getAsInt() == 0) {
                if (Math.abs(amount - Orders.parse(order.get("realSum").getAsString())) > 0.05) {
                    return AppServer.result(AppServer.ERROR, "支付金额与订单金额不符");
                }
                orders.confirmPayment(order.get("orderId").getAsString());
                remark = "订单支付";
            } else if (orders.addToPrice(order, amount)) {
                remark = "订单加价";
            } else {
                return AppServer.result(AppServer.ERROR, "订单当前状态不能支付");
            }
            user.userbalance = cents(user.userbalance - amount);
            bill(user, -amount, remark + " " + order.get("orderId").getAsString());
            Map<String, Object> done = new LinkedHashMap<>();
            done.put("completeData", "");
            done.put("completed", true);
            return AppServer.ok(done);
        }
    }

    /** A tip paid through WeChat Pay or Alipay: their parameters; the tip counts once paid. */
    private Object addPrice(AppServer.Request request) {
        JsonObject json = request.json();
        synchronized (server) {
            JsonObject order = orders.mine(request, AppServer.string(json, "orderId"));
            double amount = Orders.parse(AppServer.string(json, "addPrice"));
            if (order == null || amount <= 0 || !orders.canAddPrice(order)) {
                return AppServer.result(AppServer.ERROR, "不能加价");
            }
            Object info = providerInfo(AppServer.string(json, "payType"), json, "订单加价", amount);
            return info == null ? AppServer.result(AppServer.ERROR, "不支持的支付方式") : AppServer.ok(info);
        }
    }

    /** What the payment app takes: WeChat Pay's prepay fields, or Alipay's signed order string. */
    private Object providerInfo(String payType, JsonObject json, String subject, double amount) {
        String tradeNo = UUID.randomUUID().toString().replace("-", "");
        Map<String, String> info = new LinkedHashMap<>();
        if ("1".equals(payType)) {
            info.put("appid", AppServer.string(json, "appid"));
            info.put("partnerid", "1900000109");
            info.put("prepayid", "wx" + tradeNo);
            info.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            info.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign here is the first 32 hex characters of a SHA-256 of the map's toString(),
            // upper-cased. WeChat Pay itself signs the sorted key=value pairs with the merchant
            // key, so a real WeChat Pay SDK would not accept this sign.
            info.put("sign", sha256(info.toString()).substring(0, 32).toUpperCase(Locale.US));
            return info;
        }
        if ("2".equals(payType)) {
            String biz = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + String.format(Locale.US, "%.2f", amount)
                    + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String order = "app_id=" + AppServer.string(json, "appid") + "&biz_content=" + encode(biz) + "&charset=utf-8"
                    + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + encode(time(System.currentTimeMillis())) + "&version=1.0";
            // sign_type says RSA2, but the sign is a URL-encoded hex SHA-256 of the unsigned
            // string. Alipay expects a Base64 SHA256withRSA signature made with the merchant's
            // private key.
            info.put("parameterInfo", order + "&sign=" + encode(sha256(order)));
            return info;
        }
        return null;
    }

    /** Withdraws to the bound Alipay account, at most the balance. */
    private Object cashOut(AppServer.Request request) {
        double amount = number(request.json(), "amount");
        synchronized (server) {
            AppServer.User user = request.user;
            if (user.authAccount == null) {
                return AppServer.result(AppServer.ERROR, "请先绑定支付宝账户");
            }
            if (amount <= 0) {
                return AppServer.result(AppServer.ERROR, "提现金额必须大于0");
            }
            if (amount > user.userbalance + 0.001) {
                return AppServer.result(AppServer.ERROR, "提现金额不能大于余额");
            }
            user.userbalance = cents(user.userbalance - amount);
            bill(user, -amount, "提现到支付宝 " + user.authAccount);
            return AppServer.result(AppServer.OK, "提现申请已提交");
        }
    }

    /** The bills of the days startTime..endTime (yyyy-MM-dd), newest first, with their totals. */
    private Object queryBills(AppServer.Request request) {
        JsonObject json = request.json();
        String start = AppServer.string(json, "startTime");
        String end = AppServer.string(json, "endTime");
        synchronized (server) {
            JsonArray list = new JsonArray();
            double earn = 0;
            double pay = 0;
            List<JsonObject> mine = bills.getOrDefault(request.user.userId, new ArrayList<>());
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject bill = mine.get(i);
                String day = bill.get("createTime").getAsString().substring(0, 10);
                if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                    list.add(bill.deepCopy());
                    double amount = bill.get("amount").getAsDouble();
                    if (amount > 0) {
                        earn += amount;
                    } else {
                        pay -= amount;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("earnSum", cents(earn));
            data.addProperty("paySum", cents(pay));
            data.add("bills", list);
            return AppServer.ok(data);
        }
    }

    /**
     * Orders sent (submitted) and finished (received), day by day, this week and last week
     * (weeks start on Monday), counted by the day each order was placed.
     */
    private Object settlementCount(AppServer.Request request) {
        Calendar monday = Calendar.getInstance();
        monday.setFirstDayOfWeek(Calendar.MONDAY);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        monday.add(Calendar.WEEK_OF_YEAR, -1);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            days.add(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(monday.getTime()));
            monday.add(Calendar.DAY_OF_MONTH, 1);
        }
        int[] sent = new int[14];
        int[] finished = new int[14];
        synchronized (server) {
            for (JsonObject order : server.orders) {
                if (order.get("orderUserId").getAsLong() != request.user.userId) {
                    continue;
                }
                int day = days.indexOf(order.get("orderTime").getAsString().substring(0, 10));
                if (day >= 0) {
                    sent[day]++;
                    if (Arrays.asList(4, 5).contains(order.get("orderStatus").getAsInt())) {
                        finished[day]++;
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", request.user.userId);
        week(data, "lastWeekSend", days, sent, 0, 1, request.user.userId);
        week(data, "nowWeekSend", days, sent, 7, 1, request.user.userId);
        week(data, "lastWeekFinish", days, finished, 0, 2, request.user.userId);
        week(data, "nowWeekFinish", days, finished, 7, 2, request.user.userId);
        return AppServer.ok(data);
    }

    private static void week(JsonObject data, String name, List<String> days, int[] counts, int from, int type, long userId) {
        JsonArray list = new JsonArray();
        int total = 0;
        for (int i = from; i < from + 7; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("userId", userId);
            day.addProperty("settlementCount", counts[i]);
            day.addProperty("settlementType", type);
            day.addProperty("dateSettlement", days.get(i));
            day.add("ownerSettlementDtoList", new JsonArray());
            list.add(day);
            total += counts[i];
        }
        data.addProperty(name + "Count", total);
        data.add(name + "List", list);
    }

    /** The signed string Alipay's authorisation takes (its answer can't come here). */
    private Object aliAuthSign(AppServer.Request request) {
        String scope = request.query.getOrDefault("scope", "kuaijie");
        String info = "apiname=com.alipay.account.auth&app_id=ALIPAY_APP_ID&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&pid=2088000000000000&product_id=APP_FAST_LOGIN&scope=" + scope
                + "&sign_type=RSA2&target_id=" + UUID.randomUUID().toString().replace("-", "");
        // As in providerInfo, the sign is a hex SHA-256 rather than the RSA2 signature that
        // Alipay's authorisation checks.
        return AppServer.ok(info + "&sign=" + encode(sha256(info)));
    }

    /** Binds the Alipay account of a phone, checked by the SMS code last sent to that phone. */
    private Object bindAlipay(AppServer.Request request) {
        JsonObject json = request.json();
        String name = AppServer.string(json, "name");
        String phone = AppServer.string(json, "phone");
        if (json.has("authCode")) {
            return AppServer.result(AppServer.ERROR, "支付宝授权码无效");
        }
        if (name.isEmpty()) {
            return AppServer.result(AppServer.ERROR, "请填写支付宝账户姓名");
        }
        if (!phone.matches("1\\d{10}")) {
            return AppServer.result(AppServer.ERROR, "请填写正确的手机号码");
        }
        synchronized (server) {
            if (!server.useCode(phone, AppServer.string(json, "code"))) {
                return AppServer.result(AppServer.ERROR, "验证码错误");
            }
            request.user.authAccount = phone;
            return AppServer.ok("绑定成功");
        }
    }

    private Object unbindAlipay(AppServer.Request request) {
        synchronized (server) {
            String wrong = check(request.user, request.query.get("payPassword"));
            if (wrong != null) {
                return AppServer.result(AppServer.ERROR, wrong);
            }
            if (request.user.authAccount == null) {
                return AppServer.result(AppServer.ERROR, "未绑定支付宝账户");
            }
            request.user.authAccount = null;
            return AppServer.ok("解绑成功");
        }
    }

    /** The payment provider's word that the user's last top-up is paid: the balance grows by it. */
    double confirmTopUp(String phone) {
        synchronized (server) {
            AppServer.User user = server.usersByPhone.get(phone);
            Double amount = user == null ? null : topUps.remove(user.userId);
            if (amount == null) {
                throw new IllegalStateException("no top-up waiting for " + phone);
            }
            user.userbalance = cents(user.userbalance + amount);
            bill(user, amount, "钱包充值");
            return amount;
        }
    }

    private void bill(AppServer.User user, double amount, String remark) {
        JsonObject bill = new JsonObject();
        bill.addProperty("amount", cents(amount));
        bill.addProperty("remark", remark);
        bill.addProperty("createTime", time(System.currentTimeMillis()));
        bills.computeIfAbsent(user.userId, id -> new ArrayList<>()).add(bill);
    }

    private static String hash(AppServer.User user, String password) {
        return sha256(user.userId + ":" + password);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static double number(JsonObject json, String key) {
        return Orders.parse(AppServer.string(json, key));
    }

}
