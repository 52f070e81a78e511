/*
 * Stands in for a second chat user: the constructor signs the user up and in over HTTP, opens its
 * own push connection, and from then on every packet pushed to it is parsed into an ImMessage and
 * queued for next() to take. post() and the constructor share session(), which adds this uid and
 * its derived token to each request. Construction must finish before sendText or next are used,
 * and close() ends the connection.
 */
package com.iflytek.cloud.im;

import com.iflytek.cloud.im.core.connection.Connection;
import com.iflytek.cloud.im.core.entity.RequestBuilder;
import com.iflytek.cloud.im.core.entity.protocol.HttpRequest;
import com.iflytek.cloud.im.core.util.http.HttpClient;
import com.iflytek.cloud.im.entity.msg.CommonMsgContent;
import com.iflytek.cloud.im.entity.msg.ImMessage;
import com.iflytek.cloud.im.entity.msg.TextMsg;
import com.iflytek.cloud.im.utils.MessageBuilder;
import com.iflytek.cloud.im.utils.ParseMsg;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import imserver.ImServer;

/**
 * The other user of a chat, on another device: logs in over HTTP and keeps a push connection of
 * its own, built from the client's protocol classes (IMClientCore keeps one user per process).
 */
final class Peer {
    final String uid;
    private final String token;
    private final String server;
    private final Connection connection = new Connection();
    private final BlockingQueue<ImMessage> received = new LinkedBlockingQueue<>();

    Peer(ImServer imServer, String uid) throws Exception {
        this.uid = uid;
        // The token is derived from the uid, so "bob" gets "token-bob"; every request this peer
        // makes sends that pair.
        this.token = "token-" + uid;
        this.server = imServer.url();
        post("/im/v1/importuser", new JSONObject());
        // The sid from the login.do reply is needed by the /im/v1/login call that follows, so the
        // order of these requests matters.
        String sid = new JSONObject(HttpClient.send(server + "/login.do",
                new JSONObject().put("appid", "peer").put("imei", uid).toString())).getString("sid");
        post("/im/v1/login", new JSONObject().put("sid", sid));
        // The push node address is expected as "host:port"; the split gives addr[0] the host and
        // addr[1] the port.
        String[] addr = new JSONObject(HttpClient.request(server + "/im/v1/pushnode.do", null)).getString("addr").split(":");
        // Registered before connect so the listener is in place for the first pushed packet; a
        // body that is not valid message JSON is rethrown unchecked, since the listener cannot
        // throw JSONException.
        connection.addReadListener(packet -> {
            try {
                received.add(ParseMsg.parse2MsgFromJson(packet.getBody()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        connection.connect(addr[0], Integer.parseInt(addr[1]));
        // Device login is sent over the push connection itself rather than through HttpClient.
        connection.sendPacket(new HttpRequest(server + "/im/v1/devicelogin", session(new JSONObject()).toString()));
    }

    /** Posts an IM API request with this user's session; the server's answer as JSON. */
    JSONObject post(String path, JSONObject params) throws Exception {
        return new JSONObject(HttpClient.send(server + path, session(params).toString()));
    }

    void sendText(String to, String text) {
        CommonMsgContent content = new CommonMsgContent();
        // A fresh random id per message, so two identical texts are still two distinct messages.
        content.setcMsgID(UUID.randomUUID().toString());
        content.setSender(uid);
        content.setReceiver(to);
        content.setMsgBody(new TextMsg(text).msg2String());
        ImMessage msg = MessageBuilder.buildGernalMessage(false, "peer", content.toString());
        connection.sendPacket(RequestBuilder.buildMsgRequest(msg));
    }

    /** The next message the server pushed to this user. */
    ImMessage next() throws InterruptedException {
        // Waits up to 10 seconds; a timeout fails the test with the uid named instead of returning
        // null.
        ImMessage msg = received.poll(10, TimeUnit.SECONDS);
        if (msg == null) {
            throw new AssertionError(uid + " got nothing");
        }
        return msg;
    }

    void close() {
        connection.disconnect();
    }

    private JSONObject session(JSONObject params) throws JSONException {
        // Adds to and returns the same params object, so the caller's JSONObject is changed too.
        return params.put("uid", uid).put("token", token);
    }
}
