/*
 * Runs an instant-messaging client that connects to the server, keeps the session alive and
 * exposes user, message, group, file and audio operations. The constructor starts authentication
 * on ThreadUtil.executor and blocks until a token callback sets the shared initState. Each public
 * network operation follows the same pattern: checkPrecondition and a network check run on the
 * caller's thread, an HTTP request goes out on a new Thread, and the server's "ret" code is turned
 * into a result through MessageStore.notifyResult. Outgoing chat messages are held in
 * MessageStore's pending queue and callback map until ConnectManager reports on them, and
 * onClosedOnError fails whatever is still queued. Offline sync pages through per-group sequence
 * ids, using the group list that getGroupList caches in the groups field.
 */
package com.iflytek.cloud.im.core.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.iflytek.cloud.im.IMClientError;
import com.iflytek.cloud.im.core.constant.FileConstant;
import com.iflytek.cloud.im.core.entity.RequestBuilder;
import com.iflytek.cloud.im.core.entity.protocol.HttpRequest;
import com.iflytek.cloud.im.core.entity.packet.Packet;
import com.iflytek.cloud.im.core.exception.HttpException;
import com.iflytek.cloud.im.core.util.DeviceUtil;
import com.iflytek.cloud.im.core.util.FileUtil;
import com.iflytek.cloud.im.core.util.LogDebug;
import com.iflytek.cloud.im.core.util.NetworkUtil;
import com.iflytek.cloud.im.core.util.Preferences;
import com.iflytek.cloud.im.core.util.StringUtil;
import com.iflytek.cloud.im.core.util.ThreadUtil;
import com.iflytek.cloud.im.core.util.Utility;
import com.iflytek.cloud.im.core.util.http.HttpClient;
import com.iflytek.cloud.im.core.device.DeviceInfo;
import com.iflytek.cloud.im.entity.User;
import com.iflytek.cloud.im.entity.group.Group;
import com.iflytek.cloud.im.entity.msg.AudioMsg;
import com.iflytek.cloud.im.entity.msg.CommonMsgContent;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupMsgContent;
import com.iflytek.cloud.im.entity.msg.ImMessage;
import com.iflytek.cloud.im.entity.msg.ImageMsg;
import com.iflytek.cloud.im.entity.msg.MessageContent;
import com.iflytek.cloud.im.entity.msg.OtherSideReadedNotifyMsg;
import com.iflytek.cloud.im.entity.msg.PostRltVoice;
import com.iflytek.cloud.im.entity.msg.TipMsg;
import com.iflytek.cloud.im.entity.msg.VideoMsg;
import com.iflytek.cloud.im.listener.ResultCallback;
import com.iflytek.cloud.im.listener.SendMessageCallback;
import com.iflytek.cloud.im.listener.SyncListener;
import com.iflytek.cloud.im.record.AudioConfig;
import com.iflytek.cloud.im.record.AudioPlayer;
import com.iflytek.cloud.im.record.PcmRecorder;
import com.iflytek.cloud.im.utils.MessageBuilder;
import com.iflytek.cloud.im.utils.ParseMsg;
import com.iflytek.cloud.storage.CloudStorage;
import com.iflytek.download.DownloadObserverInfo;
import com.iflytek.download.DownloadTaskCallBack;
import com.iflytek.sunflower.FlowerCollector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a PacketHandler, this class receives connection events (onConnected, onReconnected,
 * onClosedOnError) and incoming packets, and it passes itself to ConnectManager.init in
 * initialize. Most of its per-user state lives in MessageStore and DatabaseManager, not in its own
 * fields.
 */
public class IMClientCore extends PacketHandler {

    private static final String TAG = "IMClientCore";

    private Context context;

    /**
     * Replaced with a new TokenManager each time authenticate runs, so it always refers to the
     * most recent token request.
     */
    private TokenManager loginHelper;

    /**
     * Created once in initialize with the app key. downloadFile sets its download path again
     * before every download, so all downloads share this one instance and the last path set.
     */
    private CloudStorage cloudStorage;

    /**
     * Stays null until getGroupList runs with a network connection. fetchSyncMessages returns null
     * while it is null, and syncMessages reports that as ERROR_NO_GROUPLIST. getGroupList sets it
     * to an empty list before its request and replaces it only when the request succeeds.
     */
    private List<Group> groups;
    /**
     * Updated only after fetchSyncMessages returns a non-null list. onReconnected reads it to skip
     * a resync when the last sync ended no more than 10000 ms ago.
     */
    private long lastSyncTime;
    /**
     * Holds the thread started by the latest syncMessages call. onReconnected reads it to tell
     * whether a sync has ever run and whether one is still running.
     */
    private Thread syncThread;
    private PcmRecorder recorder = null;
    private AudioPlayer player = null;

    /**
     * Shared by all instances: -1 while authentication is pending, 1 after a token arrives, 0
     * after an error. The constructor polls it. Nothing in this class sets it back to -1, so once
     * one instance has finished authenticating, a later instance's constructor does not wait.
     */
    private static int initState = -1;

    /**
     * Returns only after the token callback has set initState or the waiting thread is
     * interrupted. Because it polls and sleeps, it blocks the calling thread for the whole token
     * request.
     */
    public IMClientCore(Context context) {
        super();
        this.context = context;
        initialize(new TokenManager.TokenCallback() {

            @Override
            public void onTokenReceived(String requestToken, String sessionId) {
                // Stores the session id and token where checkPrecondition checks them for
                // emptiness. importUser starts a new authentication whenever the device id set
                // here is empty.
                MessageStore.setSessionId(sessionId);
                MessageStore.setUserToken(requestToken);
                MessageStore.setDeviceId(requestToken);
                // Setting this ends the constructor's wait loop. It is the last step so the
                // MessageStore values are already in place when the constructor returns.
                initState = 1;
            }

            @Override
            public void onTokenError() {
                LogDebug.e(TAG, "IM init failed,please try again");

                // Empty strings, not null, are stored, so the TextUtils.isEmpty checks in
                // checkPrecondition and importUser treat the user as unauthenticated and call
                // authenticate again on their next run.
                MessageStore.setSessionId("");
                MessageStore.setUserToken("");
                MessageStore.setDeviceId("");

                // Failure ends the wait too. The constructor returns normally, so callers only
                // learn of the failure later, through the precondition checks.
                initState = 0;
            }
        });

        // 等待初始化鉴权结束
        while (initState == -1) {

            // Polls in 200 ms steps. For example, if the token callback fires 450 ms after the
            // loop starts, the loop sees the change on its third check and the constructor returns
            // about 600 ms after it began waiting.
            try {
                new Thread();
                Thread.sleep(200);
            } catch (InterruptedException e) {
                LogDebug.d(TAG, "InterruptedException happened");
                // An interrupt ends the wait even though initState may still be -1. Authentication
                // keeps running on the executor and may set the state later.
                break;
            }
        }
    }

    /**
     * Reads the app key from the Context on each call. importUser and authenticate rely on it to
     * fill MessageStore's app id and to request a token.
     */
    private String getAppId() {
        return Utility.getAppKey(context);
    }

    /**
     * Every incoming packet goes straight to the MsgHandleCore singleton. That singleton is set up
     * in initialize before ConnectManager can deliver any packet.
     */
    @Override
    public void handlePacket(Packet pkg) {
        MsgHandleCore.getInstance().onPacketArrived(pkg);
    }

    /**
     * Once the transport is connected, the IM login over the connection is handed to
     * ConnectManager. sendLogin has already passed its callback to ConnectManager.connect, so the
     * result reaches the caller through ConnectManager.
     */
    @Override
    public void onConnected() {
        super.onConnected();
        ConnectManager.getInstance().login();

    }

    /**
     * After a reconnect, offline messages are synced again only if a sync has run before, has
     * finished, and ended more than 10000 ms ago.
     */
    @Override
    public void onReconnected() {
        super.onReconnected();

        // 重连成功后，若上次同步已结束且距上次同步超过10秒，重新同步离线消息
        if (syncThread == null || syncThread.isAlive() || (System.currentTimeMillis() - lastSyncTime <= 10000)) {
            return;
        }
        // Reached only when all three checks fail. For example, with lastSyncTime = T, a reconnect
        // at T+15000 starts a sync and one at T+8000 returns early. lastSyncTime moves only on a
        // successful sync, so after failed syncs the window is measured from the last success.
        syncMessages(new SyncListener() {

            @Override
            public void onMessages(MessageContent... messages) {
                // Each synced message is dispatched through MsgHandleCore as if it had arrived
                // live. parseSyncMessages has already saved chat and tip messages to the database
                // before this point.
                for (MessageContent message : messages) {
                    LogDebug.e("IMClientCore", "reconnectSuccess and save msg");
                    MsgHandleCore.getInstance().dispatchMsg(message);
                }

            }

            @Override
            public void onFailed(String msg, int errorCode) {
                // A failed resync is only logged. Nothing here retries; the next attempt happens
                // on the next reconnect or when the app calls syncMessages.
                LogDebug.e("IMClientCore", "sync msg failed after reconnect success");
            }
        });
    }

    /**
     * When the connection drops with an error, every message waiting in
     * MessageStore.pendingMessages is taken out of the queue, and its callback, if it has one, is
     * told ERROR_NETWORK.
     */
    @Override
    public void onClosedOnError(Exception e) {
        super.onClosedOnError(e);
        // 如果连接断开，将发送队列全部回调“发送失败”
        for (ImMessage msg : MessageStore.pendingMessages) {
            MessageStore.pendingMessages.remove(msg);
            MessageContent content;
            try {
                content = ParseMsg.parse2CommonContent(msg.getContent());
                // Callbacks are looked up by the client message id parsed from the stored content,
                // the same key sendMessage used to register them. If the content cannot be parsed,
                // the message is still removed but no callback is told.
                SendMessageCallback callback = MessageStore.pendingCallbacks.get(content.getCMsgID());
                if (null != callback) {
                    // The callback is removed before it is notified, so a later ConnectManager
                    // result for the same id finds no callback in this map.
                    MessageStore.pendingCallbacks.remove(content.getCMsgID());
                    MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK, content.getCMsgID());
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * The order matters: Preferences and DeviceInfo are set up before anything that reads them,
     * ConnectManager gets this handler, and MsgHandleCore is ready before packets can arrive.
     * Authentication goes to the executor so the constructor's thread is free to poll initState.
     */
    private void initialize(final TokenManager.TokenCallback callback) {
        LogDebug.w(TAG, "init start");

        // The returned instances are discarded, so these calls are made only for the instances
        // they set up. isUserOnline later reads Preferences through peekInstance without passing a
        // context.
        Preferences.getInstance(context);
        DeviceInfo.getInstance(context);

        // The storage client is built with the same app key that getAppId returns. It is used only
        // by downloadFile.
        cloudStorage = CloudStorage.createCloudStorage(context, Utility.getAppKey(context));
        startNetworkService();
        FileConstant.init(context);

        // Passes this PacketHandler to the connection manager. Later ConnectManager.getInstance()
        // calls in this class rely on this init having run.
        ConnectManager.init(context, this);

        MsgHandleCore.init(context);

        // Runs on the shared executor. If the token comes from the cache, the callback fires
        // almost at once and the constructor's next 200 ms check ends the wait.
        ThreadUtil.executor.execute(new Runnable() {

            @Override
            public void run() {
                authenticate(callback);
            }
        });
    }

    /**
     * 启动联网状态改变监听服务
     */
    private void startNetworkService() {

        // The service is started by an action name instead of a class, and setPackage limits that
        // implicit intent to this app's own package. Android requires this for startService with
        // action-only intents from API 21 onward.
        Intent ai = new Intent();
        ai.setPackage(context.getPackageName());
        ai.setAction("NetworkStateChangeService");
        ai.setPackage(context.getPackageName());
        context.startService(ai);

    }

    /**
     * 向鉴权服务器申请Token。
     * 
     * @param callback 鉴权结果回调
     */
    private void authenticate(final TokenManager.TokenCallback callback) {
        // token获取请求地址
        loginHelper = new TokenManager(context, System.getProperty("iflytek.im.server", "http://im-push.example") + "/login.do");

        // 检查本地是否已有token
        if (loginHelper.hasToken()) {
            // loginHelper is rebuilt on every call, with its server base read from the
            // iflytek.im.server system property and a built-in default used otherwise. A cached
            // token is reported to the callback at once on the current thread; otherwise
            // requestToken is given the same callback to report the server's answer.
            callback.onTokenReceived(loginHelper.getToken(), loginHelper.getSessionId());
        } else {
            // 从服务器拿会话
            loginHelper.requestToken(getAppId(), callback);
            // The "token" event is recorded only when a fresh token is requested, not when the
            // cached one is reused.
            FlowerCollector.onEvent(context, "token");
        }
    }

    /**
     * 导入sdk客户自己的用户
     * 
     * @param user 用户
     * @param isForce 是否强制登录
     * @param token 用户令牌
     * @param callback 请求结果回调
     */
    public void importUser(final User user, final boolean isForce, final String token,
            final ResultCallback callback) {

        // The uid is taken only when user is non-null. A null user or empty uid fails at once on
        // the caller's thread with ERROR_NULL_PARAMETER, before any state changes.
        final String uid = user != null ? user.getUid() : null;
        if (user == null || TextUtils.isEmpty(uid)) {
            callback.onError(IMClientError.ERROR_NULL_PARAMETER);
            return;
        }
        // The uid is stored and the per-user database is created before the app id and token are
        // checked. A later failure in this method still leaves this uid in MessageStore and its
        // database set up.
        MessageStore.setUserId(uid);
        // 初始化Dao
        DatabaseManager.createInstance(context, uid);
        // 检查appid
        if (TextUtils.isEmpty(MessageStore.getAppId())) {
            // The app id is filled in lazily from the app key. If it is still empty, the method
            // logs and returns without calling the callback.
            MessageStore.setAppId(getAppId());
            if (TextUtils.isEmpty(MessageStore.getAppId())) {
                LogDebug.e(TAG, "appid is null");
                return;
            }
        }

        // 如果设备id为空,重新鉴权
        if (TextUtils.isEmpty(MessageStore.getDeviceId())) {
            // With no device id, authentication is started again directly on the caller's thread.
            // The empty callback means this call itself stores nothing in MessageStore; only
            // TokenManager's own handling of the request applies.
            LogDebug.d(TAG, "did is null, now is getting did");

            authenticate(new TokenManager.TokenCallback() {

                @Override
                public void onTokenReceived(String requestToken, String sessionId) {
                }

                @Override
                public void onTokenError() {
                }
            });
        }

        // The caller's token is stored for later requests such as createGroup and downloadFile. An
        // empty token is reported as ERROR_NULL_PARAMETER through notifyResult.
        if (!TextUtils.isEmpty(token)) {
            MessageStore.setToken(token);
        } else {
            MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_PARAMETER);
            return;
        }

        // The import request and the login that may follow run on one new thread. The map collects
        // details for the "login" event recorded at the end of run.
        new Thread(new Runnable() {

            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<String, String>();
                HttpRequest request = RequestBuilder.buildImportUserRequest(user);
                try {

                    String response = HttpClient.send(request);
                    if (TextUtils.isEmpty(response)) {
                        callback.onError(IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }
                    JSONObject responseJson = new JSONObject(response);

                    map.put("login_info", response);
                    // A response without "ret" is treated as ERROR_NULL_HTTP_RESP, so it fails
                    // instead of proceeding to login.
                    final int result = responseJson.has("ret") ? responseJson.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    // Three codes lead on to login: success, user already imported, and
                    // ERROR_TOKEN. For example, importing the same user a second time returns
                    // USER_HAS_IMPORTED and still logs in. Any other code goes to the callback
                    // unchanged.
                    if (result == IMClientError.SERVER_SUCCESS || result == IMClientError.USER_HAS_IMPORTED
                            || result == IMClientError.ERROR_TOKEN) {

                        // sendLogin runs on this same worker thread and reports to the callback
                        // itself. The "login_info" entry therefore holds the import response, not
                        // the login response.
                        sendLogin(uid, isForce, token, callback);
                    } else {
                        map.put("login_error", String.valueOf(result));
                        MessageStore.notifyResult(callback, result);
                    }

                } catch (HttpException e) {
                    // Transport and parse failures are turned into SDK error codes, and the
                    // exception text is kept for the event.
                    map.put("login_error", e.toString());
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    map.put("login_error", e.toString());
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }

                // Recorded on every path except an empty import response, which returns earlier.
                FlowerCollector.onEvent(context, "login", map);
            }
        }).start();
    }

    /**
     * 发送登录请求
     * 
     * @param userId
     * @param isForce 是否强制登陆
     */
    private void sendLogin(String userId, boolean isForce, String token, final ResultCallback<String> callback) {

        // The login request is not attempted offline; the caller gets ERROR_NETWORK instead.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        try {

            // 构造login请求
            boolean isPad = DeviceUtil.isPad(context);
            // The pad flag from DeviceUtil tells the server whether this login is from a pad or a
            // phone, together with the force flag. isOnline later reads the same flag to pick its
            // device state.
            HttpRequest loginReq = RequestBuilder.buildLoginRequest(isPad, isForce);

            // 向imServer发送登录请求
            String response = HttpClient.send(loginReq);
            if (TextUtils.isEmpty(response)) {
                MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                return;
            }

            JSONObject responseJson = new JSONObject(response);

            // 获取响应ret
            final int result = responseJson.has("ret") ? responseJson.getInt("ret")
                    : IMClientError.ERROR_NULL_HTTP_RESP;

            if (result == IMClientError.SERVER_SUCCESS) {
                // Only a success code opens the long-lived connection. The callback goes to
                // ConnectManager.connect, which reports the final result, so this method does not
                // notify on success.
                ConnectManager.getInstance().connect(callback);
            } else {
                LogDebug.e(TAG, "login failed reponse ret " + result);
                // Any other server code, including ERROR_NULL_HTTP_RESP for a missing "ret", is
                // passed to the callback unchanged.
                MessageStore.notifyResult(callback, result);
            }

        } catch (JSONException e) {
            LogDebug.e(TAG, "login failed", e);
            MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
        } catch (HttpException e) {
            LogDebug.e(TAG, "login failed", e);
            MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
        }
    }

    /**
     * 登出，向服务端发送登出的请求，成功后由连接管理执行登出
     * 
     * @param callback
     * @param isForce 是否强制登出
     */
    public void logout(final ResultCallback<String> callback, final boolean isForce) {

        LogDebug.d(TAG, "start logout");

        // A failed precondition is always reported as ERROR_LOGIN_PARAMETER, whichever of its
        // checks failed.
        if (!checkPrecondition()) {
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }
        LogDebug.d(TAG, "network is well,start logout");

        // Filled by the worker thread and recorded as the "logout" event at the end of its run.
        final Map<String, String> map = new HashMap<String, String>();
        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    boolean isPad = DeviceUtil.isPad(context);
                    // The argument order here is force then pad, the reverse of buildLoginRequest.
                    HttpRequest logoutReq = RequestBuilder.buildLogoutRequest(isForce, isPad);
                    String response = HttpClient.send(logoutReq);
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }
                    JSONObject responseJson = new JSONObject(response);
                    map.put("logout_result", response);
                    // Here success is tested against the literal 0, not SERVER_SUCCESS. After the
                    // server confirms, ConnectManager performs the local logout and reports to the
                    // callback.
                    if (responseJson.has("ret") && responseJson.getInt("ret") == 0) {
                        ConnectManager.getInstance().logout(callback);
                        map.put("logout_error", "0");
                    } else {
                        // A response without "ret" is reported as ERROR_NULL_HTTP_RESP; otherwise
                        // the server's own code is passed through.
                        int rspCode = IMClientError.ERROR_NULL_HTTP_RESP;
                        if (responseJson.has("ret")) {
                            rspCode = responseJson.getInt("ret");
                        }
                        LogDebug.w(TAG, "logout failed reponse ret " + rspCode);
                        MessageStore.notifyResult(callback, rspCode);
                        map.put("logout_error", String.valueOf(rspCode));
                    }

                } catch (JSONException e) {
                    LogDebug.e(TAG, "logout failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                    map.put("logout_error", String.valueOf(IMClientError.ERROR_JSON_SERVER));
                } catch (HttpException e) {
                    LogDebug.e(TAG, "login failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                    map.put("logout_error", String.valueOf(IMClientError.ERROR_HTTP_REQUEST));
                }

                // Recorded on every path except an empty response, which returns earlier.
                FlowerCollector.onEvent(context, "logout", map);
            }
        }).start();

    }

    /**
     * 发送消息核心方法，其他方式的发送消息的方法都会调用此方法。保存消息内容到待确认队列，执行发送操作
     * 
     * @param msg 消息内容
     * @param limitTime 发送消息超时时间
     * @param callback 发送消息结果回调
     * @throws JSONException
     */
    private void sendMessage(ImMessage msg, long limitTime, final SendMessageCallback<String> callback)
            throws JSONException {

        // The content is parsed first to get the client message id, which keys the database status
        // and the pending callback. A parse failure throws JSONException to the caller before
        // anything is changed.
        MessageContent content = ParseMsg.parse2CommonContent(msg.getContent());

        // 在发送消息之前,将消息的状态改为发送中
        DatabaseManager.getInstance().updateMessageStatus(content.getCMsgID(), 1);

        // The request is built before the message is queued, so a message that fails here is never
        // added to pendingMessages.
        HttpRequest req;

        try {
            LogDebug.d(TAG, "sendMsg start msg = " + msg.json2String());
            req = RequestBuilder.buildMsgRequest(msg);

        } catch (Exception e) {
            // 发送消息失败 将状态改为未发送
            DatabaseManager.getInstance().updateMessageStatus(content.getCMsgID(), 0);
            // Building the request failed, so the status set just above is undone and the
            // callback, if any, gets ERROR_JSON_SDK under this message's id.
            LogDebug.e(TAG, "sendMsg failed: ", e);
            if (null != callback) {
                MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SDK, content.getCMsgID());
            }
            return;
        }

        // From here the message is pending; onClosedOnError fails everything still in this queue
        // if the connection drops with an error.
        MessageStore.pendingMessages.add(msg);
        // 将发送结果的回调存入发送消息队列
        if (null != callback) {
            // Read-receipt sends pass a null callback, so they are queued without a callback
            // entry.
            MessageStore.pendingCallbacks.put(content.getCMsgID(), callback);
        }
        // The timeout has a floor of 1000 ms. For example, 500 becomes 1000, 0 becomes 1000, and
        // 5000 stays 5000.
        long finalTime = 1000;
        if (limitTime >= 1000) {
            finalTime = limitTime;
        }

        // 将消息传递给设备连接管理，执行发送操作
        ConnectManager.getInstance().sendMessage(msg, req, finalTime, content, callback);

        // 最后清下内存
        try {
            // System.gc only asks the VM to collect, and the VM may ignore it. Any exception is
            // only logged.
            System.gc();
        } catch (Exception e) {
            LogDebug.e(TAG, "gc failed");
        }
    }

    /**
     * 首先判断是否初始化与登录，没有这些的话不能发送消息
     * 
     * @param content
     * @param limitTime
     * @param callback
     */
    public void sendContent(MessageContent content, long limitTime, SendMessageCallback<String> callback) {

        // A failed precondition goes straight to callback.onFaile on the caller's thread, keyed by
        // the content's message id.
        if (!checkPrecondition()) {
            LogDebug.e(TAG, "some parameter is not normal");
            callback.onFaile(content.getCMsgID(), IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        final Map<String, String> map = new HashMap<String, String>();
        // The sender is always overwritten with the logged-in user before the content is
        // serialized, so whatever sender the caller set is replaced.
        content.setSender(MessageStore.getUserId());
        // The content is sent as its toString form inside a general message carrying the pad flag
        // and app id. A null result means the builder could not wrap it.
        ImMessage imMessage = MessageBuilder.buildGernalMessage(DeviceUtil.isPad(context), MessageStore.getAppId(),
                content.toString());
        if (null == imMessage) {
            callback.onFaile(content.getCMsgID(), IMClientError.ERROR_NULL_PARAMETER);
            return;
        }
        try {
            // sendMessage reports build failures itself; only a JSONException from parsing the
            // content is reported here.
            sendMessage(imMessage, limitTime, callback);
        } catch (JSONException e) {
            map.put("sendmsg", String.valueOf(IMClientError.ERROR_JSON_SDK));
            callback.onFaile(content.getCMsgID(), IMClientError.ERROR_JSON_SDK);
        }
        // On success the map is empty, so the "sendmsg" event carries an error entry only when
        // parsing failed.
        FlowerCollector.onEvent(context, "sendmsg", map);

    }

    /**
     * 发送回执
     */
    private void sendReceiptMessage(String chatId, boolean isGroup, int recvType, long seqID, long limitTime) {

        // Builds a read-receipt message for a chat and sends it through sendMessage with no
        // callback, so its result is never reported to anyone.
        LogDebug.d(TAG, "send read receipt, chatId = " + chatId);

        // An empty chat id means there is no chat to acknowledge; nothing is sent.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }

        // recvType and seqID go into the receipt content. seqID is the point up to which the chat
        // is marked read.
        MessageContent content = MessageBuilder.buildReadReceiptContent(recvType, chatId, seqID);
        ImMessage imMessage = MessageBuilder.buildReadReceiptMessage(DeviceUtil.isPad(context),
                MessageStore.getAppId(), content.toString());
        try {
            // With a null callback, a build failure only resets the database status and logs; only
            // a parse failure of the content surfaces here, and it is only printed.
            sendMessage(imMessage, limitTime, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送已读回执：recvType为1时会话id取接收方，否则取会话中对方的id
     * 
     * @param messageContent
     * @param limitTime
     */

    public void sendReadReceipt(MessageContent messageContent, long limitTime) {
        // Marks group contents for sendReceiptMessage, which does not pass the flag on; the chat
        // id and recvType come from the content.
        boolean isGroup = false;
        if (messageContent instanceof GroupMsgContent) {
            isGroup = true;
        }
        MessageContent content = messageContent;
        int recvType = content.getRecvType();
        String chatId = "";
        // For recvType 1 the chat is always the receiver. Otherwise the chat is whichever side is
        // not the current user: for user "a", a message from "b" to "a" gives "b", and a's own
        // message to "b" also gives "b".
        if (recvType == 1) {
            chatId = content.getReceiver();
        } else {
            if (content.getSender().equals(MessageStore.getUserId())) {
                chatId = content.getReceiver();
            } else {
                chatId = content.getSender();
            }
        }
        sendReceiptMessage(chatId, isGroup, recvType, content.getSeqID(), limitTime);
    }

    /**
     * Starts an offline-message sync on a new thread and reports the result to the listener from
     * that thread.
     */
    public void syncMessages(final SyncListener listener) {

        // When the user is not online, the method returns without calling the listener.
        if (!isUserOnline()) {
            return;
        }
        // Each call starts a new thread and replaces syncThread, which onReconnected checks with
        // isAlive to avoid overlapping resyncs.
        syncThread = new Thread(new Runnable() {

            @Override
            public void run() {
                final Map<String, String> map = new HashMap<String, String>();
                try {
                    // Returns null only when no group list has been loaded. An empty HTTP response
                    // gives an empty or partial list instead.
                    List<MessageContent> msgList = fetchSyncMessages();
                    if (msgList != null) {
                        int size = msgList.size();
                        // The listener receives the messages as an array; an empty list still
                        // counts as success and leads to a zero-length call.
                        listener.onMessages(msgList.toArray(new MessageContent[size]));

                        // 记录上次同步的时间
                        lastSyncTime = System.currentTimeMillis();

                        // Group read seq ids are queried only after a successful sync, on this
                        // same thread. Their failures are swallowed inside loadReadedSeqIds.
                        loadReadedSeqIds();
                        map.put("sync_error", "0");
                    } else {
                        map.put("sync_error", String.valueOf(IMClientError.ERROR_NO_GROUPLIST));
                        // A null list means getGroupList has not filled the groups field, and the
                        // failure is reported as ERROR_NO_GROUPLIST.
                        listener.onFailed("群组列表为空", IMClientError.ERROR_NO_GROUPLIST);
                    }
                } catch (JSONException e) {
                    listener.onFailed(TAG, IMClientError.ERROR_JSON_SDK);
                    map.put("sync_error", String.valueOf(IMClientError.ERROR_JSON_SDK));
                } catch (HttpException e) {
                    listener.onFailed(TAG, IMClientError.ERROR_HTTP_REQUEST);
                    map.put("sync_error", String.valueOf(IMClientError.ERROR_HTTP_REQUEST));
                }

                FlowerCollector.onEvent(context, "syncMsg", map);
            }
        });

        // The sync thread is given the name "connect".
        syncThread.setName("connect");
        syncThread.start();
    }

    /**
     * Pulls offline messages in rounds. Each round sends the starting user seq id and a per-group
     * seq list, parses user messages on the first round only and group messages on every round,
     * and asks again only for groups whose response has "empty" set to 0. Messages are saved as
     * they are parsed and collected into one list.
     */
    private List<MessageContent> fetchSyncMessages() throws JSONException, HttpException {

        // Collects messages across all rounds. It is returned as is, possibly partial, if a later
        // round gets an empty response.
        List<MessageContent> msgList = new ArrayList<MessageContent>();
        // Without a cached group list there is nothing to request for groups, so null is returned
        // and the caller treats it as its own error.
        if (groups == null) {
            return null;
        }

        HttpRequest req = null;
        JSONObject respRoot = null;
        // The group ids to request in the current round: all groups on the first round, then only
        // groups the server marked as having more messages.
        List<String> groupIds = new ArrayList<String>();
        // Set to false after the first round. It controls both building the initial seq lists and
        // parsing user messages.
        boolean first = true;
        // key:gid value:list size()=1:seqID size=2:seqIDs [seqIDs]
        Map<String, List<Long>> seqIds = new HashMap<String, List<Long>>();
        // Leaves the loop through a nonzero ret, an empty groupsMsgs object, an empty HTTP
        // response, or an exception thrown to the caller.
        while (true) {
            // 获取私人和自己所有群组的消息中的最大值为开始同步的seqid
            long seqID = DatabaseManager.getInstance().getUserSeqId();
            // The starting seq id is the larger of the stored user and group seq ids. For example,
            // user 120 and group 95 give 120. Both are re-read each round, after earlier rounds
            // have saved messages.
            long grouoSeq = DatabaseManager.getInstance().getGroupSeqId();
            if (seqID < grouoSeq) {
                seqID = grouoSeq;
            }

            // Only on the first round does each group get a fresh list holding its stored seq id;
            // later rounds reuse and extend those lists.
            if (first == true) {
                // 第一次同步时将群组id拿到
                for (Group group : groups) {
                    String gid = group.getGid();
                    groupIds.add(gid);
                    List<Long> seqList = new ArrayList<Long>();
                    // The group's own stored seq id is the first entry of its list.
                    // parseSyncMessages may add a second entry later.
                    long dbSeq = DatabaseManager.getInstance().getSeqId(gid);
                    seqList.add(dbSeq);
                    seqIds.put(gid, seqList);
                }
            }

            // 发送 同步离线消息 HTTP 请求
            req = RequestBuilder.buildSyncRequest(seqID, buildSeqIdJson(groupIds, seqIds), first);

            // A blank response ends the sync and returns whatever has been collected so far, not
            // an error.
            String result = HttpClient.send(req);
            if (TextUtils.isEmpty(result)) {
                return msgList;

            }
            respRoot = new JSONObject(result);
            JSONObject syncResponse = respRoot.optJSONObject("syncResponse");
            // Cleared before parsing so that only groups flagged as not empty in this response are
            // requested in the next round.
            groupIds.clear();
            if (syncResponse != null) {
                // 第一次 同步自己的离线消息
                if (first && syncResponse.has("userMsgs")) {
                    JSONObject usrMsgListObj = syncResponse.getJSONObject("userMsgs");
                    JSONArray msgs = null;
                    try {

                        msgs = usrMsgListObj.getJSONArray("msgs");
                        // A missing "msgs" array is printed and skipped, so user messages are
                        // dropped without stopping group parsing.
                        parseSyncMessages(msgs, msgList);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // 接下来同步所有群组的离线消息
                if (syncResponse.has("groupsMsgs")) {
                    JSONObject groupsMsgsObj = syncResponse.getJSONObject("groupsMsgs");

                    /* 遍历{"自己所在的群组GID": {}} */
                    if (groupsMsgsObj.keys().hasNext()) {

                        // Each key is a group id, and it must already be in seqIds. The lookup
                        // below assumes the group was in the cached list on the first round.
                        Iterator iterator = groupsMsgsObj.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            JSONObject groupsMsgObj = groupsMsgsObj.getJSONObject(key);
                            JSONArray msgs = null;
                            try {

                                msgs = groupsMsgObj.getJSONArray("msgs");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // This break leaves only the key iteration for this response; the
                                // outer loop still moves on to the ret check.
                                break;
                            }

                            // Returns the smallest seq id in this batch; an empty msgs array
                            // throws from parseSyncMessages.
                            long seqIDTemp = parseSyncMessages(msgs, msgList);
                            List<Long> list = seqIds.get(key);
                            // The second list entry keeps the lowest seq id received so far, and a
                            // stored 0 is always replaced. For example, [50] with batch minimum 80
                            // becomes [50, 80], a later minimum of 70 gives [50, 70], and a
                            // minimum of 90 leaves [50, 70].
                            if (list.size() == 2 && (seqIDTemp < list.get(1) || list.get(1) == 0)) {
                                list.remove(1);
                                list.add(seqIDTemp);
                            } else if (list.size() == 1) {
                                list.add(seqIDTemp);
                            }
                            seqIds.put(key, list);
                            // "empty" equal to 0 means the server has more messages for this
                            // group, so the gid is requested again in the next round with its
                            // updated list.
                            if (groupsMsgObj.has("empty") && groupsMsgObj.getInt("empty") == 0) {
                                groupIds.add(key);
                            }
                        }
                    } else
                        break;
                }
            }
            // Later rounds skip the first-round setup and user messages.
            first = false;
            // A nonzero ret stops paging. A ret of 0 loops again with whatever group ids were
            // collected.
            if (respRoot.has("ret") && respRoot.getInt("ret") != 0) {
                break;
            }
        }
        // The "requestSyncMsgs" event is recorded only when the loop ends by break, not on an
        // empty response or an exception.
        FlowerCollector.onEvent(context, "requestSyncMsgs");
        return msgList;
    }

    /**
     * 解析请求同步消息返回的消息集合
     * 
     * @param msgArray 同步消息结果
     * @param msgList 消息列表集合
     * @return 消息中最小的seqId
     * @throws JSONException
     */
    private long parseSyncMessages(JSONArray msgArray, List<MessageContent> msgList) throws JSONException {

        // 以第一条消息的seqId为初始值
        JSONObject serial = msgArray.getJSONObject(0);
        // The first message's seq id seeds the minimum. An empty array makes getJSONObject(0)
        // throw JSONException to the caller before any message is handled.
        Object msgObj = serial.get("content");
        CommonMsgContent content = new CommonMsgContent((JSONObject) msgObj);
        long seqIdTemp = content.getSeqID();
        try {
            // One try covers the whole loop. If any message throws, the rest of the batch is
            // skipped, while messages already saved and added stay, and the minimum so far is
            // still returned.
            for (int i = 0; i < msgArray.length(); i++) {

                JSONObject jMsg = msgArray.getJSONObject(i);
                ImMessage imMessage = new ImMessage();
                // Fills imMessage's service type and cmd from the raw entry, and these select the
                // branch below.
                imMessage.getMessageObject(jMsg);
                JSONObject contentObj = jMsg.getJSONObject("content");

                switch (imMessage.getServiceType()) {
                    case 1:
                        // A chat message is saved and added to the list, may lower the minimum,
                        // and advances the read seq with the group flag false.
                        if (imMessage.getCmd() == 1) {
                            MessageContent msgC = new CommonMsgContent(contentObj);
                            // 设置消息状态
                            // 如果发件人是自己,则是自己发出的消息,设置消息状态为已读
                            if (!msgC.getSender().equals(MessageStore.getUserId())) {
                                // Messages from others get state 3. The current user's own
                                // messages are marked read and get state 2.
                                msgC.setState(3);
                            } else {
                                msgC.setHasRead(1);
                                msgC.setState(2);
                            }

                            DatabaseManager.getInstance().saveMessage(msgC);
                            msgList.add(msgC);
                            if (msgC.getSeqID() < seqIdTemp) {
                                seqIdTemp = msgC.getSeqID();
                            }
                            DatabaseManager.getInstance().updateReadSeq(msgC, false);
                        } else if (imMessage.getCmd() == 4) {
                            OtherSideReadedNotifyMsg notifyMsg = ParseMsg.parse2OtherSideReadedNotifyMsg(contentObj
                                    .toString());
                            if (null != notifyMsg) {
                                DatabaseManager.getInstance().updateSeqId(notifyMsg.getSender(),
                                        notifyMsg.getUpdateSeqID());
                            }
                        } else if (imMessage.getCmd() == 5) {
                            // Tip messages have 100 added to their tip type before storage, so a
                            // tip of type 3 is stored and returned as 103.
                            TipMsg tipMsg = ParseMsg.parse2TipMsg(contentObj.toString());
                            tipMsg.setTipType(tipMsg.getTipType() + 100);
                            if (tipMsg != null) {
                                msgList.add(tipMsg);
                                DatabaseManager.getInstance().saveMessage(tipMsg);
                                DatabaseManager.getInstance().updateReadSeq(tipMsg, false);
                                if (tipMsg.getSeqID() < seqIdTemp) {
                                    seqIdTemp = tipMsg.getSeqID();
                                }
                            }
                        }
                        break;

                    // Group contents are parsed by MsgHandleCore. Unlike chat messages they are
                    // not saved here, but their read seq is updated with the group flag true.
                    case 2:
                        int cmd = imMessage.getCmd();
                        GroupMsgContent group = MsgHandleCore.getInstance().parseGroupMsg(contentObj.toString(), cmd);
                        if (group == null) {
                            // Inside the switch, continue moves on to the next message in the for
                            // loop, so an unparseable group entry is skipped without affecting the
                            // minimum.
                            continue;
                        }
                        msgList.add(group);
                        if (group.getSeqID() < seqIdTemp) {
                            seqIdTemp = group.getSeqID();
                        }
                        DatabaseManager.getInstance().updateReadSeq(group, true);
                        break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The smallest seq id seen. For example, batch seq ids 42, 40 and 45 return 40.
        // fetchSyncMessages uses it to track how far back each group has been fetched.
        return seqIdTemp;
    }

    /**
     * Builds {gid: [seq, ...]} only for the listed gids, with each value a JSON array of that
     * group's seq list, for example {"g1": [50, 70]}. Gids with no entry in the map are left out,
     * and an empty list gives {}.
     */
    private JSONObject buildSeqIdJson(List<String> list, Map<String, List<Long>> maps) {
        JSONObject obj = new JSONObject();
        for (String gid : list) {
            try {
                if (maps.get(gid) != null) {
                    obj.put(gid, new JSONArray(maps.get(gid)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    /**
     * 查询所在群组的已读seqID，response中groupsSeqIDs为{gid1:id1,gid2:id2}，逐个保存到数据库
     * */
    private void loadReadedSeqIds() {
        // Queries the read seq id of every group and stores each one. All failures are only
        // printed, so a failure here never turns a successful sync into a failed one.
        try {
            // An empty or null response makes the JSONObject constructor throw, and that exception
            // is caught below like any other parse error.
            String str = HttpClient.send(RequestBuilder.buildQueryGroupReadedSeqIDsRequst());
            JSONObject jsonObject = new JSONObject(str);
            // getInt throws when "ret" is missing, so a response without it is handled like a
            // parse error; a nonzero ret stores nothing.
            int ret = jsonObject.getInt("ret");
            if (ret != 0) {
                return;
            }
            JSONObject groupsSeqIDsObject = jsonObject.getJSONObject("groupsSeqIDs");
            Iterator iterator = groupsSeqIDsObject.keys();
            while (iterator.hasNext()) {
                String gid = (String) iterator.next();
                long seqId = groupsSeqIDsObject.getLong(gid);
                // Every gid the server lists is saved, even gids that are not in the cached
                // groups.
                DatabaseManager.getInstance().saveSeqId(gid, seqId);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建群组，当前用户作为群主
     * 
     * @param params 封装创建群组所需的属性集合
     * @param callback 创建群组结果回调，成功返回群组id
     */
    public void createGroup(final Map<String, String> params, final ResultCallback<String> callback) {

        // Creates a group owned by the current user on a new thread; on success the callback
        // receives the server's new group id.
        if (!checkPrecondition()) {
            LogDebug.w(TAG, "some parameter is not normal");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    // create group, request
                    params.put("owner", MessageStore.getUserId());
                    // The owner entry is written into the caller's own map before the request is
                    // built, so the caller's map holds "owner" afterwards.
                    String response = HttpClient.send(RequestBuilder.buildCreateGroupRequest(MessageStore.getAppId(),
                            MessageStore.getToken(), MessageStore.getUserId(), params));
                    LogDebug.d(TAG, "createGroup & result == " + response);
                    if (TextUtils.isEmpty(response)) {

                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject createGroupRespObj = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = createGroupRespObj.has("ret") ? createGroupRespObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        // getString throws if a success response has no "gid", and that is
                        // reported as ERROR_JSON_SERVER.
                        final String gid = createGroupRespObj.getString("gid");
                        MessageStore.notifyResult(callback, gid);

                    } else {
                        LogDebug.e(TAG, "create group failed reponse ret " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        // The event is recorded on the caller's thread as soon as the worker starts, whether or
        // not creation later succeeds.
        FlowerCollector.onEvent(context, "createGroup");
    }

    /**
     * On success the callback receives the current user's id, not any data about the added
     * members; the server's ret code is returned on failure.
     */
    public void addMemberToGroup(final Map<String, String> params, final ResultCallback<String> callback) {

        if (!checkPrecondition()) {
            LogDebug.e(TAG, "some parameter is not normal");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    // The caller's params map is passed to RequestBuilder unchanged; which keys it
                    // needs is decided by addMemberRequest.
                    String response = HttpClient.send(RequestBuilder.addMemberRequest(params));
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject addMemberRespObj = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = addMemberRespObj.has("ret") ? addMemberRespObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        MessageStore.notifyResult(callback, MessageStore.getUserId());

                    } else {
                        LogDebug.e(TAG, "add member to group failed reponse ret " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "addMemberToGroup", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "addMemberToGroup", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        FlowerCollector.onEvent(context, "addMemberToGroup");
    }

    /**
     * 用户加入群组
     * 
     * @param params 封装参数信息的map
     * @param callback 群组管理结果回调
     */
    public void joinGroup(final Map<String, String> params, final ResultCallback<String> callback) {

        // Same flow as addMemberToGroup: checks on the caller's thread, request on a new thread,
        // and the current user id as the success value.
        if (!checkPrecondition()) {
            LogDebug.e(TAG, "some parameter is not normal");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    // The params map is used only by joinGroupRequest; nothing is stored locally
                    // after a successful join.
                    String response = HttpClient.send(RequestBuilder.joinGroupRequest(params));
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject joinGroupRespObj = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = joinGroupRespObj.has("ret") ? joinGroupRespObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        MessageStore.notifyResult(callback, MessageStore.getUserId());

                    } else {
                        LogDebug.e(TAG, "Join in group failed reponse ret " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "join group failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "join group failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        FlowerCollector.onEvent(context, "joinToGroup");
    }

    /**
     * 成员主动退出群组，成功后删除本地的群组数据
     */
    public void exitGroup(final Map<String, String> map, final ResultCallback<String> callback) {

        // On success the local contact and group rows for map's "gid" are deleted after the
        // callback has been notified.
        if (!checkPrecondition()) {
            LogDebug.e(TAG, "some parameter is not normal");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    String response = HttpClient.send(RequestBuilder.exitGroupRequest(map));
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject retCodeJson = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = retCodeJson.has("ret") ? retCodeJson.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        MessageStore.notifyResult(callback, MessageStore.getUserId());
                        // Cleanup runs after notification, so a callback that reads the database
                        // at once may still find the group.
                        DatabaseManager.getInstance().deleteContact(map.get("gid"));
                        DatabaseManager.getInstance().deleteGroup(map.get("gid"));

                    } else {
                        LogDebug.e(TAG, "Exit from group failed reponse ret " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    // Unlike the sibling methods, HTTP failures here report the exception's status
                    // code instead of ERROR_HTTP_REQUEST.
                    FlowerCollector.onError(context, "HttpException", e.toString());
                    MessageStore.notifyResult(callback, e.getStatusCode());
                } catch (JSONException e) {
                    FlowerCollector.onError(context, "JSONException", e.toString());
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        FlowerCollector.onEvent(context, "exitFromGroup");
    }

    /**
     * 解散群组，成功后删除本地的群组数据
     * 
     * @param params 封装参数信息的map
     * @param callback
     */
    public void removeGroup(final Map<String, String> params, final ResultCallback<String> callback) {

        if (!checkPrecondition()) {
            LogDebug.e(TAG, "some parameter is not normal");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        // Filled by the worker thread and passed to the "removeGroup" event on the caller's thread
        // right after start. What the event sees therefore depends on how far the worker has got.
        final HashMap<String, String> map = new HashMap<String, String>();
        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    String response = HttpClient.send(RequestBuilder.removeGroupRequest(params));
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject removeGroupRespObj = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = removeGroupRespObj.has("ret") ? removeGroupRespObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        // Here the local rows are deleted before the callback runs, so the
                        // callback already sees the group removed from the database.
                        DatabaseManager.getInstance().deleteContact(params.get("gid"));
                        DatabaseManager.getInstance().deleteGroup(params.get("gid"));
                        map.put("rm_gp_error", "0");
                        MessageStore.notifyResult(callback, MessageStore.getUserId());

                    } else {
                        LogDebug.e(TAG, "remove group failed reponse ret " + ret);
                        map.put("rm_gp_error", String.valueOf(ret));
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "remove group failed", e);
                    map.put("rm_gp_error", String.valueOf(IMClientError.ERROR_HTTP_REQUEST));
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "remove group failed", e);
                    map.put("rm_gp_error", String.valueOf(IMClientError.ERROR_JSON_SERVER));
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        FlowerCollector.onEvent(context, "removeGroup", map);

    }

    /**
     * 踢出群组成员
     * 
     * @param params 封装参数信息的map
     * @param callback 执行结果回调，返回成功即登录UID 失败为错误类型
     */
    public void kickGroupMembers(final Map<String, String> params, final ResultCallback callback) {

        // Same flow as the other group calls; the raw ResultCallback receives the current user id
        // on success.
        if (!checkPrecondition()) {
            LogDebug.e(TAG, "some parameter is not normal");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    // The request is kept in a variable so it can be logged below; that log line
                    // writes the request, not the response.
                    HttpRequest kickGroupersReq = RequestBuilder.kickGroupers(params);
                    String response = HttpClient.send(kickGroupersReq);

                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject retCodeJson = new JSONObject(response);

                    LogDebug.d(TAG, "run: kickGroupersResp:" + kickGroupersReq);

                    // 获取返回结果中的ret
                    final int ret = retCodeJson.has("ret") ? retCodeJson.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        MessageStore.notifyResult(callback, MessageStore.getUserId());

                    } else {
                        LogDebug.e(TAG, "kick groupers failed reponse ret " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "kick groupers failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "kick groupers failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        FlowerCollector.onEvent(context, "kickGroupers");
    }

    /**
     * 任命群管理员
     * 
     * @param params 封装参数信息的map
     * @param callback 执行结果回调，返回成功即登录UID 失败为错误类型
     */
    public void appointGroupManager(final Map<String, Object> params, final ResultCallback<String> callback) {

        // params is typed Map<String, Object> here and in removeGroupManager, so values need not
        // be strings; they go to RequestBuilder unchanged.
        if (!checkPrecondition()) {
            LogDebug.e(TAG, "some parameter is not normal");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        final String gid = (String) params.get("gid");
        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    // Only the ret code matters; no local group data changes after an appointment.
                    String response = HttpClient.send(RequestBuilder.appointGroupManagerRequest(params));
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject retCodeJson = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = retCodeJson.has("ret") ? retCodeJson.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        MessageStore.notifyResult(callback, MessageStore.getUserId());

                    } else {
                        LogDebug.e(TAG, "appoint group manager failed reponse ret " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "appoint group manager failed", e);

                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "appoint group manager failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        FlowerCollector.onEvent(context, "appointGroupManager");

    }

    /**
     * 将已被任命的群管理员的权限撤销
     * 
     * @param params 封装参数信息的map
     * @param callback 执行结果回调，返回成功即登录UID 失败为错误类型
     */
    public void removeGroupManager(final Map<String, Object> params, final ResultCallback<String> callback) {
        // Reverses an appointment through the same pattern, with the current user id as the
        // success value.
        if (!checkPrecondition()) {
            LogDebug.e(TAG, "some parameter is not normal");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    // The caller's params are passed to removeGroupManagerRequest unchanged.
                    String response = HttpClient.send(RequestBuilder.removeGroupManagerRequest(params));
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject removeGroupManagersRespObj = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = removeGroupManagersRespObj.has("ret") ? removeGroupManagersRespObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        MessageStore.notifyResult(callback, MessageStore.getUserId());

                    } else {
                        LogDebug.e(TAG, "remove group manager failed reponse ret " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "remove group manager failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "remove group manager failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        FlowerCollector.onEvent(context, "removeGroupManager");
    }

    /**
     * 群邀请同意或者邀请拒绝请求
     * 
     * @param groupInfo 群通知消息
     * @param isAgree 是否同意
     * @param callback 执行结果回调，返回成功即登录UID 失败为错误类型
     */
    public void handleGroupRequest(final GroupMsgContent groupInfo, final boolean isAgree,
            final ResultCallback<String> callback) {
        // The precondition and network checks run before the null check, so a null groupInfo with
        // no network is reported as ERROR_NETWORK, not ERROR_NULL_PARAMETER.
        if (!checkPrecondition()) {
            LogDebug.e(TAG, "handleGroupRequest failed");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        if (groupInfo == null) {
            // This path calls onError directly on the caller's thread instead of going through
            // notifyResult.
            callback.onError(IMClientError.ERROR_NULL_PARAMETER);
            return;
        }
        new Thread(new Runnable() {

            @Override
            public void run() {
                // The notification's message id is read once and used to update its stored status
                // on every outcome.
                String cMsgID = groupInfo.getCMsgID();
                try {

                    String response = HttpClient.send(RequestBuilder.handleGroupRequest(isAgree, groupInfo));
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject removeGroupManagersRespObj = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = removeGroupManagersRespObj.has("ret") ? removeGroupManagersRespObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    // 更新群通知的处理状态：1同意，3拒绝，2处理失败
                    if (ret == IMClientError.SERVER_SUCCESS) {
                        // Every failure path, exceptions included, writes status 2 before
                        // notifying, so the stored notification never stays unchanged after a
                        // request.
                        DatabaseManager.getInstance().updateGroupNotifyStatus(cMsgID, isAgree ? 1 : 3);
                        MessageStore.notifyResult(callback, MessageStore.getUserId());

                    } else {
                        LogDebug.e(TAG, "handle groupRequest failed reponse ret " + ret);
                        DatabaseManager.getInstance().updateGroupNotifyStatus(cMsgID, 2);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "handle groupRequest failed", e);
                    DatabaseManager.getInstance().updateGroupNotifyStatus(cMsgID, 2);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "handle groupRequest failed", e);
                    DatabaseManager.getInstance().updateGroupNotifyStatus(cMsgID, 2);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        FlowerCollector.onEvent(context, "handleGroupRequest");

    }

    /**
     * 获取群信息，成功后保存到数据库
     * 
     * @param params 封装参数信息的map
     * @param callback 执行结果回调，成功返回群组信息 失败为错误类型
     */
    public void getGroupInfo(final Map<String, String> params, final ResultCallback<Group> callback) {
        // Fetches one group's details on a new thread, saves them and returns the Group. No event
        // is recorded for this call.
        if (!checkPrecondition()) {
            LogDebug.e(TAG, "getGroupInfo failed");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {
                    String response = HttpClient.send(RequestBuilder.getGroupInfoRequest(params));
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject respJsonObj = new JSONObject(response);
                    LogDebug.d("IMClientCore", "run: getgroupinforest:" + respJsonObj);
                    // 获取返回结果中的ret
                    final int ret = respJsonObj.has("ret") ? respJsonObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        // The Group is built from the whole response object, so its fields come
                        // from the top level of the reply. It is saved before the callback runs.
                        Group groupInfo = new Group(respJsonObj);
                        DatabaseManager.getInstance().saveGroup(groupInfo);
                        MessageStore.notifyResult(callback, groupInfo);

                    } else {
                        LogDebug.e(TAG, "get group info failed reponse ret " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "get group info group failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "get group info group failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();
    }

    /**
     * 转让群主给群成员
     * 
     * @param params 封装参数信息的map
     * @param callback 执行结果回调，返回成功即登录UID 失败为错误类型
     */
    public void transferGroupOwner(final Map<String, String> params, final ResultCallback<String> callback) {
        // Hands ownership to another member; on success the callback receives the current user's
        // id.
        if (!checkPrecondition()) {
            LogDebug.w(TAG, "transferGroupOwner failed");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {
                    // The caller's params go to transferGroupOwnerRequest unchanged; no local
                    // group data is updated afterwards.
                    String response = HttpClient.send(RequestBuilder.transferGroupOwnerRequest(params));
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }
                    JSONObject respJsonObj = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = respJsonObj.has("ret") ? respJsonObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        MessageStore.notifyResult(callback, MessageStore.getUserId());

                    } else {
                        LogDebug.e(TAG, "transfer group owner failed reponse ret " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "transfer manager owner failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "transfer manager owner failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        FlowerCollector.onEvent(context, "transferGroupOwner");
    }

    /**
     * 获取当前用户的群组列表，无网络时返回数据库中保存的群组
     * 
     * @param callback 执行结果回调，成功返回群组列表 失败为错误类型
     */
    public void getGroupList(final ResultCallback<List<Group>> callback) {

        // Online it fetches the list and replaces both the cached groups field and the database
        // rows. Offline it answers from the database without touching the field.
        if (!checkPrecondition()) {
            LogDebug.e(TAG, "some parameter is not normal");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            // A null result from the database is reported as ERROR_DB_CORE_NULL; an empty list is
            // returned as a success.
            List<Group> groupList = DatabaseManager.getInstance().getGroups();
            if (groupList != null) {
                MessageStore.notifyResult(callback, groupList);

            } else {
                MessageStore.notifyResult(callback, IMClientError.ERROR_DB_CORE_NULL);
            }
            return;
        }

        // Reset before the request. If the request fails the field stays an empty list, and a
        // later sync then sends no group ids instead of failing with ERROR_NO_GROUPLIST.
        groups = new ArrayList<Group>();
        new Thread(new Runnable() {

            @Override
            public void run() {

                final Map<String, String> map = new HashMap<String, String>();
                try {
                    String response = HttpClient.send(RequestBuilder.getGroupListRequest());
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject respJsonObj = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = respJsonObj.has("ret") ? respJsonObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        List<Group> groupList = new ArrayList<Group>();
                        JSONArray jsonArray = respJsonObj.getJSONArray("groupList");
                        Group group;

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject groupsJsonObject = jsonArray.getJSONObject(i);
                            group = new Group(groupsJsonObject);
                            groupList.add(group);
                            // Each group is saved as it is parsed. A parse error partway through
                            // leaves the earlier groups saved while the field keeps its empty
                            // list.
                            DatabaseManager.getInstance().saveGroup(group);
                        }

                        // Only a fully parsed list replaces the cache that fetchSyncMessages
                        // iterates.
                        groups = groupList;
                        MessageStore.notifyResult(callback, groupList);

                    } else {
                        LogDebug.i(TAG, "get group list is error , ret = " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    map.put("get_gp_list_error", e.toString());
                    LogDebug.e(TAG, "get group info group failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    map.put("get_gp_list_error", e.toString());
                    LogDebug.e(TAG, "get group info group failed", e);
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }

                FlowerCollector.onEvent(context, "getGroupList", map);

            }
        }).start();

    }

    /**
     * Checks run in order: user id, app id, then the session and token, then the stored online
     * flag. A missing session or token starts re-authentication on the caller's thread but does
     * not fail the check on its own; for example, with ids set, an empty session and the flag at
     * "1", it still returns true.
     */
    private boolean checkPrecondition() {

        if (TextUtils.isEmpty(MessageStore.getUserId())) {
            LogDebug.e(TAG, "userId is null");
            return false;
        }
        if (TextUtils.isEmpty(MessageStore.getAppId())) {
            LogDebug.e(TAG, "appid is null");
            return false;
        }

        if (TextUtils.isEmpty(MessageStore.getSessionId()) || TextUtils.isEmpty(MessageStore.getUserToken())) {
            authenticate(new TokenManager.TokenCallback() {

                @Override
                public void onTokenReceived(String requestToken, String sessionId) {
                }

                @Override
                public void onTokenError() {
                }
            });
        }

        if (!isUserOnline()) {
            return false;
        }

        return true;
    }

    /**
     * 根据关键字查找群组
     * 
     * @param keyword 关键字
     * @param callback 执行结果回调,列表类型. 成功返回群组列表，失败为错误类型
     */
    public void searchGroup(final String keyword, final ResultCallback<List<Group>> callback) {
        // Searches groups by keyword on a new thread. The results are returned only and are
        // neither cached in the field nor saved.
        if (!checkPrecondition()) {
            LogDebug.e(TAG, "some parameter is not normal");
            MessageStore.notifyResult(callback, IMClientError.ERROR_LOGIN_PARAMETER);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    String response = HttpClient.send(RequestBuilder.searchGroupRequest(keyword));
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject respJsonObj = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = respJsonObj.has("ret") ? respJsonObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        // This local list has the same name as the field, so search results never
                        // replace the cached groups used by sync.
                        List<Group> groups = new ArrayList<Group>();
                        JSONArray jsonArray = respJsonObj.getJSONArray("groupList");
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject groupsJsonObject = jsonArray.getJSONObject(i);
                            groups.add(new Group(groupsJsonObject));
                        }

                        MessageStore.notifyResult(callback, groups);

                    } else {
                        LogDebug.i(TAG, "search group is error , ret = " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "searchGroup failed :http request failed");
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "result is not format as json");
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

        FlowerCollector.onEvent(context, "searchGroup");
    }

    /**
     * Closes the connection through ConnectManager only; MessageStore values and the pending queue
     * are left as they are.
     */
    public void disconnect() {
        ConnectManager.getInstance().disconnect();
    }

    /**
     * 下载消息中的文件：文件已存在时直接返回本地路径，否则下载，下载完成后以文件md5重命名并更新消息内容
     * 
     * @param content
     * @param isMainFile 视频消息时是否下载主文件，否则下载缩略图
     * @param callback
     */

    public void downloadFile(CommonMsgContent content, final boolean isMainFile, final ResultCallback callback) {

        // Together with path and name, these are filled by the type switch and checked below; a
        // fid that stays null ends in ERROR_PARAMETER.
        String fid = null;// 文件id
        String path = null;// 文件路径
        String name = null;// 原始名称
        // The message type picks the storage folder and which fields supply the file id and local
        // name.
        int typeInfo = content.getMsgType();
        try {
            LogDebug.d(TAG, "downloadFile: start:" + content.toString());
            // 0:帖子语音 1:图片 2:语音 3:视频
            switch (typeInfo) {
                case 0:
                    // Post-voice content is downloadable only when its post type is 1; any other
                    // post type is rejected before parsing.
                    if (content.getPostType() != 1) {
                        callback.onError(IMClientError.ERROR_PARAMETER);
                        return;
                    }

                    // If parsing returns null, fid stays null and the empty-fid check below
                    // rejects the request.
                    PostRltVoice postRltVoice = ParseMsg.parse2PostVoiceRlt(content);
                    path = FileConstant.getPathAudio();
                    if (postRltVoice != null) {
                        fid = postRltVoice.getPostRlt_fid();
                        name = postRltVoice.getLocalName();
                    }
                    break;

                case 1:
                    path = FileConstant.getPathImg();
                    ImageMsg image = ParseMsg.parse2ImageMsg(content);
                    fid = image.getFid();
                    name = image.getName();
                    break;

                case 2:
                    path = FileConstant.getPathAudio();
                    AudioMsg voice = ParseMsg.parse2AudioMsg(content);
                    fid = voice.getFid();
                    name = voice.getName();
                    break;

                case 3:
                    path = FileConstant.getPathVideo();
                    VideoMsg video = ParseMsg.parse2VideoMsg(content);
                    // For video, isMainFile chooses between the main file id and the thumbnail id,
                    // but the local name checked below is always the main video's name.
                    if (isMainFile) {
                        fid = video.getFid();
                    } else {
                        fid = video.getThumbnailFid();
                    }
                    name = video.getName();
                    break;

                default:
                    if (callback != null) {
                        callback.onError(IMClientError.ERROR_PARAMETER);
                    }
                    return;
            }
        } catch (JSONException e1) {
            // A parse failure is only printed and the method carries on with whatever fields were
            // set, so it usually ends at the empty-fid check.
            e1.printStackTrace();
        }

        // Unlike the default branch, this path does not check callback for null before calling it.
        if (TextUtils.isEmpty(fid)) {
            callback.onError(IMClientError.ERROR_PARAMETER);
            return;
        }

        // The folder is created if it does not exist, before the cache check and the download both
        // use it.
        File dir = new File(path);
        if (!dir.exists()) {

            dir.mkdirs();
        }

        // A named file that exists inside the folder counts as already downloaded, and its path is
        // returned without a network call. The canonical-path check makes a name such as "../x"
        // that resolves outside the folder skip the cache and download instead.
        if (StringUtil.isNotEmpty(name)) {

            File file = new File(path + "/" + name);
            if (file.exists() && callback != null && isInsideDir(dir, file)) {
                LogDebug.i(TAG, "file exists");
                DownloadObserverInfo info = new DownloadObserverInfo();
                info.setFilePath(file.getPath());
                callback.onSuccess(info);
                return;
            }
        }

        // The download is identified by the current user id, the file id and the token that
        // importUser stored.
        Map<String, String> map = new HashMap<String, String>();
        map.put("uid", MessageStore.getUserId());
        map.put("fid", fid);
        map.put("token", MessageStore.getToken());

        // The path is set on the shared CloudStorage instance just before this download is queued.
        cloudStorage.setDownloadPath(path);
        cloudStorage.download(map, new DownloadTaskCallBack() {

            @Override
            public void onRemoved(DownloadObserverInfo obj) {
            }

            @Override
            public void onProgress(DownloadObserverInfo obj) {

            }

            @Override
            public void onAdded(DownloadObserverInfo obj) {
            }

            @Override
            public void onStatusChanged(DownloadObserverInfo obj) {
                // With no callback there is nobody to tell, so the rename and message update below
                // are skipped too.
                if (callback == null) {
                    return;
                }
                // 状态4为下载完成，6、5、-1按下载失败处理
                if (obj.getStatus() == 4) {
                    String filePath = obj.getFilePath();
                    LogDebug.i(TAG, "onStatusChanged filePath = " + filePath);
                    try {
                        String md5 = FileUtil.getFileMd5(obj.getFilePath());
                        // The downloaded file is renamed to its MD5 hex string, and updateFileName
                        // stores that name in the message, so a later call finds the file through
                        // the cache check.
                        String newPath = renameFile(obj.getFilePath(), md5);
                        LogDebug.i(TAG, "onStatusChanged newFilePath = " + newPath);

                        // A null path means the downloaded file was not found, and then no
                        // callback is made. Exceptions in this block are only printed, so the
                        // caller is not told about them either.
                        if (newPath != null) {
                            obj.setFilePath(newPath);
                            updateFileName(content, isMainFile, md5);
                            callback.onSuccess(obj);
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (obj.getStatus() == 6
                        || obj.getStatus() == 5
                        || obj.getStatus() == -1) {
                    callback.onError(IMClientError.ERROR_DOWNLOAD_FAIL);
                }
            }
        });
    }

    /**
     * Compares canonical paths so ".." and symlinks are resolved first. A separator is appended to
     * the folder path so that "/a/img" does not match a file at "/a/img2/x". If the paths cannot
     * be resolved, the answer is false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the path with its last segment swapped for fileName. For example, "/d/audio/tmp.amr"
     * with name "abc" gives "/d/audio/abc", so the extension is dropped. Returns null if the
     * source file does not exist.
     */
    private String renameFile(String path, String fileName) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        String newPath = "";
        int index = path.lastIndexOf("/");
        newPath = path.substring(index + 1);
        newPath = path.replace(newPath, fileName);
        file.renameTo(new File(newPath));

        return newPath;
    }

    /**
     * Writes the new local file name into the message's JSON and saves the whole message, so the
     * stored copy matches the renamed file.
     */
    private void updateFileName(CommonMsgContent messageContent, boolean isMainFile, String newName)
            throws JSONException {
        int msgType = messageContent.getMsgType();
        LogDebug.i(TAG, "updateFileName: type is: " + msgType);
        switch (msgType) {

            case 0:
                PostRltVoice postRltVoice = ParseMsg.parse2PostVoiceRlt(messageContent);
                if (postRltVoice != null) {
                    postRltVoice.setLocalName(newName);
                }
                // Post voice keeps its name in the post result field; every other type rewrites
                // the message body.
                messageContent.setPostRlt(postRltVoice.toString());
                break;

            case 1:
                ImageMsg image = ParseMsg.parse2ImageMsg(messageContent);
                image.setName(newName);

                messageContent.setMsgBody(image.msg2String());
                break;

            case 2:
                AudioMsg voice = ParseMsg.parse2AudioMsg(messageContent);
                voice.setName(newName);

                messageContent.setMsgBody(voice.msg2String());
                break;

            case 3:
                VideoMsg video = ParseMsg.parse2VideoMsg(messageContent);
                // For video, the isMainFile flag given to downloadFile decides whether the main
                // name or the thumbnail name is replaced.
                if (isMainFile) {
                    video.setName(newName);

                } else {
                    video.setThumbnailName(newName);
                }

                messageContent.setMsgBody(video.msg2String());
                break;

            default:

                break;
        }

        // The message is saved even for unknown types, where nothing was changed.
        DatabaseManager.getInstance().saveMessage(messageContent);
    }

    /**
     * 设置文件存储路径
     */
    public void setRecordPath(String path) {

        // Sets the path through a static PcmRecorder setter; it does not create or affect the
        // current recorder instance.
        PcmRecorder.setRecordPath(path);

    }

    /**
     * 开始录制
     */
    public void startRecording(String path, PcmRecorder.PcmRecordListener listener) {

        // A recorder is created only when none exists, with the given path, 16000 and 30. While
        // one exists, a new path is ignored and only the listener changes.
        if (recorder == null) {
            recorder = new PcmRecorder(path, 16000, 30);
        }

        // Replacing the listener on an existing recorder sends later events to the newest caller.
        recorder.setListener(listener);
        FlowerCollector.onEvent(context, "startRecording");
    }

    /*
     * 停止录音
     */
    public void stopRecording() {

        // Stopping releases the recorder and clears the field, so the next startRecording creates
        // a new recorder that uses its path.
        releaseRecorder();
        FlowerCollector.onEvent(context, "stopRecod");
    }

    /**
     * 开始播放语音文件
     * 
     * @param path
     */
    public void startPlaying(String path, AudioPlayer.PlayerListener listener) {
        // Any current player is stopped and dropped, so only one file plays at a time.
        if (player != null) {
            player.stop();
            player = null;
        }
        player = new AudioPlayer(listener);
        // Playback uses a 16000 sample rate, matching the rate the recorder is built with.
        AudioConfig config = buildAudioConfig();
        player.setConfig(config);

        // The whole file is loaded into memory. A missing file gives null, and that null is passed
        // on to setData.
        byte[] data = readFileBytes(path);
        player.setData(data);
        player.start();

    }

    /**
     * 二进制读文件
     * 
     * @param filePath
     * @return
     */
    private byte[] readFileBytes(String filePath) {
        // Returns the file's bytes, or null if the file cannot be opened or read.
        byte[] buffer = null;
        File file = new File(filePath);

        if (file == null) {
            return buffer;
        }

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);

        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return null;
        }

        if (fis != null) {
            // The buffer is sized from file.length() cast to int, and filled by a single read
            // call.
            buffer = new byte[(int) file.length()];

            try {
                fis.read(buffer);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    // Closed in finally so the stream is released whether or not the read
                    // succeeded.
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }

    /**
     * 设置AudioConfig
     * 
     * @return
     */
    private AudioConfig buildAudioConfig() {

        // The values are fixed and do not depend on the file being played; the 16000 rate matches
        // the recorder's.
        AudioConfig config = new AudioConfig();
        config.sampleRate = 16000;
        config.channelConfig = 2;
        config.audioFormat = 2;

        return config;

    }

    /**
     * Resumes the existing player; nothing happens when startPlaying has not created one.
     */
    public void startPlayback() {

        if (this.player != null) {

            this.player.resume();
            FlowerCollector.onEvent(context, "startPcmPlay");
        }
    }

    /**
     * Stops playback but keeps the player reference, so startPlayback can call resume on it later.
     */
    public void stopPlayback() {

        if (this.player != null) {

            this.player.stop();
            FlowerCollector.onEvent(context, "stopPlay");
        }
    }

    /**
     * 播放暂停
     */
    public void pausePlayback() {

        // Pauses the current player if there is one; the event is recorded only when a player
        // exists.
        if (this.player != null) {

            this.player.pause();
            FlowerCollector.onEvent(context, "pausePlay");
        }
    }

    /**
     * 释放录音资源
     */
    private void releaseRecorder() {

        // Stops with true and then clears the field; calling it when no recorder exists does
        // nothing.
        if (recorder != null) {

            recorder.stop(true);
            recorder = null;
        }

    }

    /**
     * Reads a stored user-state preference and treats only the exact string "1" as online. An
     * unset value defaults to "0", so a fresh install counts as offline.
     */
    private boolean isUserOnline() {

        // 用户未上线前，不允许执行操作
        boolean isUserOnline = Preferences.peekInstance().getString("com.iflytek.cloud.im.current_user_state", "0")
                .equals("1");

        if (!isUserOnline) {
            LogDebug.w(TAG, "current user was not online");
        }
        return isUserOnline;

    }

    /**
     * 返回当前用户是否在线。
     * 
     * @param callback
     */
    public void isOnline(final ResultCallback<Boolean> callback) {

        // Missing identity values count as offline at once, with a synchronous onSuccess(false)
        // and no network call, which is different from the other checks in this class.
        if (TextUtils.isEmpty(MessageStore.getUserId()) || TextUtils.isEmpty(MessageStore.getToken())
                || TextUtils.isEmpty(MessageStore.getAppId())) {
            callback.onSuccess(false);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {

            MessageStore.notifyResult(callback, IMClientError.ERROR_NETWORK);
            return;
        }

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    // Asks the server for this user's device states on a new thread; the result is
                    // a Boolean delivered through onSuccess.
                    String response = HttpClient.send(RequestBuilder.isOnlineRequest());
                    if (TextUtils.isEmpty(response)) {
                        MessageStore.notifyResult(callback, IMClientError.ERROR_NULL_HTTP_RESP);
                        return;
                    }

                    JSONObject respJsonObj = new JSONObject(response);

                    // 获取返回结果中的ret
                    final int ret = respJsonObj.has("ret") ? respJsonObj.getInt("ret")
                            : IMClientError.ERROR_NULL_HTTP_RESP;

                    if (ret == IMClientError.SERVER_SUCCESS) {
                        // The "dvcstate" object holds a "pad" and a "phone" flag, and the one
                        // matching this device's type is read, with 1 meaning online. For example,
                        // a pad device with {"pad":0,"phone":1} is reported as offline.
                        JSONObject deviceStateObject = respJsonObj.getJSONObject("dvcstate");
                        Boolean isOnline;
                        if (DeviceUtil.isPad(context)) {
                            isOnline = deviceStateObject.getInt("pad") == 1;
                        } else {
                            isOnline = deviceStateObject.getInt("phone") == 1;
                        }
                        callback.onSuccess(isOnline);
                    } else {
                        LogDebug.i(TAG, "is online query error , ret = " + ret);
                        MessageStore.notifyResult(callback, ret);
                    }

                } catch (HttpException e) {
                    LogDebug.e(TAG, "is online query failed :http request failed");
                    MessageStore.notifyResult(callback, IMClientError.ERROR_HTTP_REQUEST);
                } catch (JSONException e) {
                    LogDebug.e(TAG, "result is not format as json");
                    MessageStore.notifyResult(callback, IMClientError.ERROR_JSON_SERVER);
                }
            }
        }).start();

    }
}
