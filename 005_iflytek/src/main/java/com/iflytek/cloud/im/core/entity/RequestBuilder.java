/*
 * Builds each IM API call as an HttpRequest holding a URL and a JSON body. Most builders pass
 * their parameters to request, which writes the five session values from MessageStore first and
 * then the parameters, so a parameter with the same key replaces a session value. buildMsgRequest
 * alone sends the message JSON without session values. Session values are read at build time, not
 * at send time.
 */
package com.iflytek.cloud.im.core.entity;

import com.iflytek.cloud.im.core.entity.protocol.HttpRequest;
import com.iflytek.cloud.im.core.service.MessageStore;
import com.iflytek.cloud.im.entity.User;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupMsgContent;
import com.iflytek.cloud.im.entity.msg.ImMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The requests of the IM server API, posted to <server>/im/v1/<name> where <server> is the
 * setting "iflytek.im.server". Each body is a JSON object carrying the session ("appid", "uid",
 * "token", "sid", "did") and the request's own parameters.
 */
public class RequestBuilder {

    public static HttpRequest buildImportUserRequest(User user) {
        return request("importuser", map("uid", user.getUid()));
    }

    public static HttpRequest buildLoginRequest(boolean isPad, boolean isForce) {
        // deviceType is 3 when isPad, else 1; force is sent as a JSON boolean.
        return request("login", map("deviceType", isPad ? 3 : 1, "force", isForce));
    }

    public static HttpRequest buildLogoutRequest(boolean isForce, boolean isPad) {
        // The argument order is isForce then isPad, the reverse of buildLoginRequest.
        return request("logout", map("deviceType", isPad ? 3 : 1, "force", isForce));
    }

    /** Binds the push connection to the logged-in user. */
    public static HttpRequest buildDeviceLoginRequest() {
        return request("devicelogin", null);
    }

    public static HttpRequest buildDeviceLogoutRequest() {
        return request("devicelogout", null);
    }

    /** A message for the push connection; the body is the message itself. */
    public static HttpRequest buildMsgRequest(ImMessage msg) {
        // No session fields are added; the body is exactly msg.json2String().
        return new HttpRequest(url("msg"), msg.json2String());
    }

    /**
     * Messages after seqID; groupSeqIds maps each group asked for to [its last seq id] or
     * [last seq id, the oldest seq id fetched so far].
     */
    public static HttpRequest buildSyncRequest(long seqID, JSONObject groupSeqIds, boolean first) {
        // groupSeqIds goes in as given under groups; a JSONObject passes through JSONObject.wrap
        // unchanged.
        return request("sync", map("seqID", seqID, "groups", groupSeqIds, "first", first));
    }

    public static HttpRequest buildQueryGroupReadedSeqIDsRequst() {
        return request("groupreadseqs", null);
    }

    public static HttpRequest buildSystemNotifyRequest(String sendee, int notifyType, int code, int netType) {
        return request("systemnotify", map("sendee", sendee, "notifyType", notifyType, "code", code, "netType", netType));
    }

    public static HttpRequest isOnlineRequest() {
        return request("isonline", null);
    }

    public static HttpRequest buildCreateGroupRequest(String appId, String token, String userId, Map<String, String> params) {
        // Precedence in the body: params over the explicit appId, token and userId, and those over
        // the session values request writes first. Example: session uid s and userId u give uid u,
        // unless params also holds uid.
        Map<String, Object> all = map("appid", appId, "token", token, "uid", userId);
        all.putAll(params);
        return request("creategroup", all);
    }

    public static HttpRequest addMemberRequest(Map<String, String> params) {
        // The map is sent as is; keys such as uid or token in it replace the session values.
        return request("addmember", params);
    }

    public static HttpRequest joinGroupRequest(Map<String, String> params) {
        return request("joingroup", params);
    }

    public static HttpRequest exitGroupRequest(Map<String, String> params) {
        return request("exitgroup", params);
    }

    public static HttpRequest removeGroupRequest(Map<String, String> params) {
        return request("removegroup", params);
    }

    public static HttpRequest kickGroupers(Map<String, String> params) {
        return request("kick", params);
    }

    public static HttpRequest appointGroupManagerRequest(Map<String, Object> params) {
        return request("appointmanager", params);
    }

    public static HttpRequest removeGroupManagerRequest(Map<String, Object> params) {
        return request("removemanager", params);
    }

    /** Agrees to or refuses the request a group notice carries. */
    public static HttpRequest handleGroupRequest(boolean isAgree, GroupMsgContent groupInfo) {
        // notifyID is the notice's cMsgID; gid and gMsgType come from the notice, agree from
        // isAgree.
        return request("handlegrouprequest", map("gid", groupInfo.getGid(), "notifyID", groupInfo.getCMsgID(),
                "gMsgType", groupInfo.getgMsgType(), "agree", isAgree));
    }

    public static HttpRequest getGroupInfoRequest(Map<String, String> params) {
        return request("groupinfo", params);
    }

    public static HttpRequest transferGroupOwnerRequest(Map<String, String> params) {
        return request("transferowner", params);
    }

    public static HttpRequest getGroupListRequest() {
        return request("grouplist", null);
    }

    public static HttpRequest searchGroupRequest(String keyword) {
        return request("searchgroup", map("keyword", keyword));
    }

    private static String url(String name) {
        // Read on every call, so changing the system property redirects later requests; when it is
        // unset a built-in server address is used.
        return System.getProperty("iflytek.im.server", "http://im.voicecloud.cn:1208") + "/im/v1/" + name;
    }

    private static HttpRequest request(String name, Map<String, ?> params) {
        JSONObject json = new JSONObject();
        try {
            // Session values go in first so any parameter with the same key overwrites them; a
            // null session value leaves its key out, since put with null removes the mapping.
            json.put("appid", MessageStore.getAppId());
            json.put("uid", MessageStore.getUserId());
            json.put("token", MessageStore.getToken());
            json.put("sid", MessageStore.getSessionId());
            json.put("did", MessageStore.getDeviceId());
            if (params != null) {
                for (Map.Entry<String, ?> e : params.entrySet()) {
                    // JSONObject.wrap turns maps, collections and arrays into JSON values, so
                    // nested values serialize as JSON and not through toString.
                    json.put(e.getKey(), JSONObject.wrap(e.getValue()));
                }
            }
        } catch (JSONException e) {
            // put rejects non-finite numbers with JSONException, which reaches the caller as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return new HttpRequest(url(name), json.toString());
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Arguments are key, value pairs: an odd count throws ArrayIndexOutOfBoundsException,
            // a non-String key throws ClassCastException, and a repeated key keeps the later
            // value.
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
