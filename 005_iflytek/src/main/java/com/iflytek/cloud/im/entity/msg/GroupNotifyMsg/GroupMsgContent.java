/*
 * Base for the group system notices in this package: it adds a group id, a type and a handling
 * status to MessageContent. Each subclass first calls the JSONObject constructor here and then
 * reads its own keys. In local2String each subclass parses this class's string, adds its keys and
 * serializes again, so the output grows one layer at a time. Only gid travels through JSON here;
 * gMsgType and handleStatus change only through their setters.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import com.iflytek.cloud.im.entity.msg.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群消息系统通知内容对象
 */
public class GroupMsgContent extends MessageContent {

    /** 类型 */
    private int gMsgType;

    /** 群id */
    private String gid;

    /** 是否已处理 */
    private int handleStatus;

    /**
     * 获取群id
     * @return
     */
    public String getGid() {
        return gid;
    }

    /**
     * 获取消息类型
     * @return
     */
    public int getgMsgType() {
        return gMsgType;
    }

    /**
     * 获取是否已处理
     * @return
     */
    public int getHandleStatus() {
        return handleStatus;
    }

    /**
     * 设置群id
     * @param gid
     */
    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * 设置消息类型
     * @param gMsgType
     */
    public void setgMsgType(int gMsgType) {

        this.gMsgType = gMsgType;
    }

    /**
     * 设置消息是否已处理
     * @param handleStatus
     */
    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }


    /**
     * 创建消息对象
     */
    public GroupMsgContent(){
    }

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupMsgContent(JSONObject groupMsgObj) {
        // The parent constructor runs first on the same object, and a missing gid then leaves an
        // empty string.
        super(groupMsgObj);

        setGid(groupMsgObj.optString("gid"));

    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            // Parses the parent's serialized form so gid can be added. On a JSONException the
            // trace is printed and null is returned instead of throwing.
            JSONObject localObj = new JSONObject(super.local2String());
            localObj.put("gid", getGid());

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
