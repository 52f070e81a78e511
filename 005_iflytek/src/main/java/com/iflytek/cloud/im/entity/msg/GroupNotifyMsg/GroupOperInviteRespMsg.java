/*
 * Group system notice with the reply to an invitation: who was invited and an integer operation
 * code, added to the gid from GroupMsgContent. The constructor reads both, and local2String writes
 * them back under the same keys. Each has a getter and a setter.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群主/管理员收到的邀请回复消息
 */
public class GroupOperInviteRespMsg extends GroupMsgContent {

    /**
     * 被邀请人
     */
    private String invitee;

    /**
     * 操作
     */
    private int oper;

    /**
     * 设置被邀请人
     * @param invitee
     */
    public void setInvitee(String invitee){
        this.invitee = invitee;
    }

    /**
     * 设置操作
     * @param oper
     */
    public void setOper(int oper){
        this.oper = oper;
    }

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupOperInviteRespMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        this.invitee = groupMsgObj.optString("invitee");
        // A missing oper reads as 0, so a notice without the key cannot be told apart from one
        // that sent 0.
        this.oper = groupMsgObj.optInt("oper");
    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            localObj.put("invitee", invitee);
            // oper is written even when it is 0, so the returned text carries the key whenever the
            // method succeeds.
            localObj.put("oper", oper);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取被邀请人
     * @return
     */
    public String getInvitee() {
        return invitee;
    }

    /**
     * 获取操作
     * @return
     */
    public int getOper() {
        return oper;
    }
}
