/*
 * Group system notice carrying the inviter's identifier beside the gid from GroupMsgContent. The
 * constructor reads inviter from the incoming JSON after the parent parses it, and local2String
 * writes the same key into the parent's JSON text.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupOperInviteMsg extends GroupMsgContent {

    /**
     * 邀请人标识
     */
    private String inviter;

    /**
     * 设置邀请人
     * @param inviter
     */
    public void setInviter(String inviter){
        this.inviter = inviter;
    }

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupOperInviteMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        this.inviter = groupMsgObj.optString("inviter");
    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            localObj.put("inviter", inviter);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException the trace is printed and null is returned, so callers must handle a
        // null string.
        return null;
    }


    public String getInviter() {
        return inviter;
    }
}
