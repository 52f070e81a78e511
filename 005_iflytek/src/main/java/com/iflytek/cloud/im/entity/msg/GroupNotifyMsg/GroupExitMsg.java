/*
 * Group system notice naming the member who left, stored as one string beside the gid from
 * GroupMsgContent. The constructor reads exitMember from the incoming JSON, and local2String adds
 * the same key to the parent's JSON text.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupExitMsg extends GroupMsgContent {

    /**
     * 退出的成员
     */
    private String exitMember;

    /**
     * 设置退出的成员
     * @param exitMember
     */
    public void setExitMember(String exitMember){
        this.exitMember = exitMember;
    }

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupExitMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        // When exitMember is absent, optString yields an empty string, so the field is non-null
        // after construction.
        this.exitMember = groupMsgObj.optString("exitMember");
    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            localObj.put("exitMember", exitMember);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getExitMember() {
        return exitMember;
    }
}
