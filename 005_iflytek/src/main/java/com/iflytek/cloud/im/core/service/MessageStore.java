/*
 * Static state shared across the IM classes. The session strings are volatile fields that start as
 * "" rather than null, so a read before login gives an empty value. Message sends are tracked by
 * id in one callback map, and notifyError and notifySendResult report through it only when they
 * remove the entry. That removal guarantees a message is reported once, whichever of
 * acknowledgement, failure or timeout comes first. The other notify helpers just skip a null
 * callback.
 */
package com.iflytek.cloud.im.core.service;

import com.iflytek.cloud.im.core.util.Preferences;
import com.iflytek.cloud.im.entity.msg.ImMessage;
import com.iflytek.cloud.im.listener.ResultCallback;
import com.iflytek.cloud.im.listener.SendMessageCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client's session (app id, user, tokens, device) and its messages in flight, shared by the
 * IM classes, plus the helpers that report results to callbacks.
 */
public class MessageStore {

    /** Messages handed to the connection and not yet written. Iterating sees a snapshot. */
    public static final List<ImMessage> pendingMessages = new CopyOnWriteArrayList<ImMessage>();

    /**
     * The callback of each message sent and not yet reported, by message id. The three names are
     * the one map: a message is reported once, when acknowledged, failed or timed out.
     */
    public static final Map<String, SendMessageCallback> pendingCallbacks = new ConcurrentHashMap<String, SendMessageCallback>();
    /**
     * The same reference, so a removal through callbacks or sendCallbacks also stops notifyError
     * and notifySendResult from reporting that message.
     */
    public static final Map<String, SendMessageCallback> callbacks = pendingCallbacks;
    public static final Map<String, SendMessageCallback> sendCallbacks = pendingCallbacks;

    /** Waits for the acknowledgement of each sent message. */
    public static final MsgTimerManager timerManager = new MsgTimerManager();

    /**
     * Volatile so a value set on one thread is seen at once by the network and callback threads.
     */
    private static volatile String appId = "";
    private static volatile String userId = "";
    private static volatile String token = "";
    private static volatile String userToken = "";
    private static volatile String sessionId = "";
    private static volatile String deviceId = "";

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        MessageStore.appId = appId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        MessageStore.userId = userId;
    }

    /** The logged-in user, the same as getUserId. */
    public static String getUid() {
        return userId;
    }

    /** The logged-in user, the same as getUserId. */
    public static String getCurrentUid() {
        return userId;
    }

    /** The user's token for the IM server (the device id until a user is imported). */
    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        MessageStore.token = token;
    }

    public static String getUserToken() {
        return userToken;
    }

    public static void setUserToken(String userToken) {
        MessageStore.userToken = userToken;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        MessageStore.sessionId = sessionId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        MessageStore.deviceId = deviceId;
    }

    /** "1" once the push connection is up, "0" after logout; operations need "1". */
    public static void updateOnlineState(String state) {
        Preferences.peekInstance().setString("com.iflytek.cloud.im.current_user_state", state);
    }

    /**
     * A null callback is ignored, so callers may pass one they do not have.
     */
    public static <T> void notifyResult(ResultCallback<T> callback, T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Same null rule, for the error path.
     */
    public static void notifyResult(ResultCallback<?> callback, int errorCode) {
        if (callback != null) {
            callback.onError(errorCode);
        }
    }

    /** For a message not (or no longer) waiting for its acknowledgement. */
    public static void notifyResult(SendMessageCallback<?> callback, int errorCode, String msgId) {
        if (callback != null) {
            // Reports unconditionally and leaves pendingCallbacks untouched; the once-only check
            // lives in notifyError.
            callback.onFaile(msgId, errorCode);
        }
    }

    @SuppressWarnings("unchecked")
    public static void notifySuccess(ResultCallback callback, Object result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static void notifyError(ResultCallback<?> callback, int errorCode) {
        notifyResult(callback, errorCode);
    }

    /** Reports the failure of a sent message unless it was already reported. */
    public static void notifyError(SendMessageCallback<?> callback, int errorCode, String msgId) {
        // remove returns the previous value, so only the first report for msgId gets non-null. For
        // example, if a timeout reports first, a late failure for the same id is dropped. The
        // callback passed in is the one told, not the map's stored value.
        if (pendingCallbacks.remove(msgId) != null) {
            notifyResult(callback, errorCode, msgId);
        }
    }

    /** Reports an acknowledged message unless it was already reported. */
    @SuppressWarnings("unchecked")
    public static void notifySendResult(SendMessageCallback callback, String msgId, long seqId) {
        // The entry is removed even when callback is null, so a later timeout or failure for the
        // same id stays silent.
        if (pendingCallbacks.remove(msgId) != null && callback != null) {
            callback.onSuccess(msgId, seqId);
        }
    }
}
