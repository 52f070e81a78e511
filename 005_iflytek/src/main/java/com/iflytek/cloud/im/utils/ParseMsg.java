/*
 * Parsing works in two steps: parse2MsgFromJson reads the envelope, then the caller picks a parse2
 * method by serviceType and cmd and passes it the content string. Chat bodies take a third step,
 * from the CommonMsgContent's msgBody or postRlt to a MessageBody subclass. Most methods let a
 * JSONException through, while parse2Ack and parse2GroupMsgContent return null instead.
 */
package com.iflytek.cloud.im.utils;

import android.text.TextUtils;

import com.iflytek.cloud.im.entity.msg.ACKMsg;
import com.iflytek.cloud.im.entity.msg.AudioMsg;
import com.iflytek.cloud.im.entity.msg.CommonMsgContent;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupAppointMgrMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupExitMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupMsgContent;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupNewOwnerNotifyMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupNotifyKickMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupOpMgrMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupOperInviteMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupOperInviteRespMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupOperInviteVerifyRespMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupOperJoinMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupOperJoinRespMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupOperVerifyMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupRemoveGroupMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupRevokeMgrMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupRspMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupTransferOwnerMsg;
import com.iflytek.cloud.im.entity.msg.ImMessage;
import com.iflytek.cloud.im.entity.msg.ImageMsg;
import com.iflytek.cloud.im.entity.msg.OtherSideReadedNotifyMsg;
import com.iflytek.cloud.im.entity.msg.PostRltVoice;
import com.iflytek.cloud.im.entity.msg.ReadedReceiptMsg;
import com.iflytek.cloud.im.entity.msg.SystemMsgContent;
import com.iflytek.cloud.im.entity.msg.TipMsg;
import com.iflytek.cloud.im.entity.msg.VideoMsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the JSON of the push connection and of the store into message objects.
 */
public class ParseMsg {

    /** Group notice types, the "cmd" of a service type 2 message. */
    public static final int GROUP_JOIN = 1;
    public static final int GROUP_JOIN_RESP = 2;
    public static final int GROUP_INVITE = 3;
    public static final int GROUP_INVITE_RESP = 4;
    public static final int GROUP_VERIFY = 5;
    public static final int GROUP_INVITE_VERIFY_RESP = 6;
    public static final int GROUP_KICK = 7;
    public static final int GROUP_EXIT = 8;
    public static final int GROUP_REMOVE = 9;
    public static final int GROUP_APPOINT_MGR = 10;
    public static final int GROUP_REVOKE_MGR = 11;
    public static final int GROUP_OP_MGR = 12;
    public static final int GROUP_TRANSFER_OWNER = 13;
    public static final int GROUP_NEW_OWNER = 14;
    public static final int GROUP_RSP = 15;

    public static ImMessage parse2MsgFromJson(String body) throws JSONException {
        // Malformed text throws before any ImMessage is returned; an empty but valid object gives
        // every field 0 or the empty string.
        ImMessage msg = new ImMessage();
        msg.getMessageObject(new JSONObject(body));
        return msg;
    }

    /**
     * Throws JSONException for text that is not a JSON object; absent keys read as 0 or empty.
     */
    public static CommonMsgContent parse2CommonContent(String content) throws JSONException {
        return new CommonMsgContent(new JSONObject(content));
    }

    /**
     * Null when the content is not JSON.
     */
    public static ACKMsg parse2Ack(String content) {
        try {
            // The ACK fields cMsgID, seqID and sendTime are the shared MessageContent ones, so no
            // ACK-specific parsing is needed.
            return new ACKMsg(new JSONObject(content));
        } catch (JSONException e) {
            return null;
        }
    }

    public static ReadedReceiptMsg parse2ReadedReceiptMsg(String content) throws JSONException {
        return new ReadedReceiptMsg(new JSONObject(content));
    }

    /**
     * Reads updateSeqID on top of the shared fields; an absent key leaves it at 0.
     */
    public static OtherSideReadedNotifyMsg parse2OtherSideReadedNotifyMsg(String content) throws JSONException {
        return new OtherSideReadedNotifyMsg(new JSONObject(content));
    }

    /**
     * tipType reads as 0 when it is absent.
     */
    public static TipMsg parse2TipMsg(String content) throws JSONException {
        return new TipMsg(new JSONObject(content));
    }

    public static SystemMsgContent parse2SystemMsgContent(String content) throws JSONException {
        return new SystemMsgContent(new JSONObject(content));
    }

    /**
     * Null for content that is not JSON and for an unknown notice type.
     */
    public static GroupMsgContent parse2GroupMsgContent(String content, int gMsgType) {
        JSONObject json;
        try {
            // Parsing comes before the switch, so malformed content returns null even for a known
            // type.
            json = new JSONObject(content);
        } catch (JSONException e) {
            return null;
        }
        // Each notice type maps to one class; for example, cmd 7 becomes a GroupNotifyKickMsg.
        // Adding a type needs a new constant and a new case here.
        switch (gMsgType) {
            case GROUP_JOIN:
                return new GroupOperJoinMsg(json);
            case GROUP_JOIN_RESP:
                return new GroupOperJoinRespMsg(json);
            case GROUP_INVITE:
                return new GroupOperInviteMsg(json);
            case GROUP_INVITE_RESP:
                return new GroupOperInviteRespMsg(json);
            case GROUP_VERIFY:
                return new GroupOperVerifyMsg(json);
            case GROUP_INVITE_VERIFY_RESP:
                return new GroupOperInviteVerifyRespMsg(json);
            case GROUP_KICK:
                return new GroupNotifyKickMsg(json);
            case GROUP_EXIT:
                return new GroupExitMsg(json);
            case GROUP_REMOVE:
                return new GroupRemoveGroupMsg(json);
            case GROUP_APPOINT_MGR:
                return new GroupAppointMgrMsg(json);
            case GROUP_REVOKE_MGR:
                return new GroupRevokeMgrMsg(json);
            case GROUP_OP_MGR:
                return new GroupOpMgrMsg(json);
            case GROUP_TRANSFER_OWNER:
                return new GroupTransferOwnerMsg(json);
            case GROUP_NEW_OWNER:
                return new GroupNewOwnerNotifyMsg(json);
            case GROUP_RSP:
                return new GroupRspMsg(json);
            default:
                // An unknown type is dropped without an error, so callers must check for null.
                return null;
        }
    }

    public static ImageMsg parse2ImageMsg(CommonMsgContent content) throws JSONException {
        // msgBody is the empty string when the key was absent, and an empty string is not JSON, so
        // this throws.
        return new ImageMsg(new JSONObject(content.getMsgBody()));
    }

    public static AudioMsg parse2AudioMsg(CommonMsgContent content) throws JSONException {
        // The audio body keeps the whole JSON, so any extra keys survive to msg2String.
        return new AudioMsg(new JSONObject(content.getMsgBody()));
    }

    public static VideoMsg parse2VideoMsg(CommonMsgContent content) throws JSONException {
        // VideoMsg reads its thumbnail fid from the same msgBody JSON.
        return new VideoMsg(new JSONObject(content.getMsgBody()));
    }

    /**
     * Null when the message has no post result.
     */
    public static PostRltVoice parse2PostVoiceRlt(CommonMsgContent content) throws JSONException {
        // TextUtils.isEmpty covers both null and the empty string that optString returns for a
        // missing postRlt.
        if (TextUtils.isEmpty(content.getPostRlt())) {
            return null;
        }
        // Text that is not empty but is not JSON still throws.
        return new PostRltVoice(new JSONObject(content.getPostRlt()));
    }
}
