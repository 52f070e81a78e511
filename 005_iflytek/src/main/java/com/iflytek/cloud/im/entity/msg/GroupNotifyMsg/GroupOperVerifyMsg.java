/*
 * Group system notice carrying both an inviter and an invitee identifier beside the gid from
 * GroupMsgContent. The constructor reads both from the incoming JSON once the parent has parsed
 * its keys. local2String writes them under the same keys, so the pair is kept through the returned
 * text.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupOperVerifyMsg extends GroupMsgContent {

    /**
     * 邀请人标识
     */
    private String inviter;

    /**
     * 被邀请人
     */
    private String invitee;

    /**
     * 设置被邀请人
     * @param invitee
     */
    public void setInvitee(String invitee){
        this.invitee = invitee;
    }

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
    public GroupOperVerifyMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        // Each absent key yields an empty string rather than null.
        this.inviter = groupMsgObj.optString("inviter");
        this.invitee = groupMsgObj.optString("invitee");
    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            // If a setter stored null, put removes that key, so the returned text then lacks it.
            localObj.put("inviter", inviter);
            localObj.put("invitee", invitee);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getInvitee() {
        return invitee;
    }

    public String getInviter() {
        return inviter;
    }
}
