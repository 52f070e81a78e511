/*
 * Group system notice carrying an integer verification type beside the gid from GroupMsgContent.
 * The constructor reads verifyType from the incoming JSON, and local2String writes it back under
 * the same key.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 被邀请人需要验证
 */
public class GroupOperInviteVerifyRespMsg extends GroupMsgContent {

    /**
     * 验证类型
     */
    private int verifyType;

    /**
     * 设置验证类型
     * @param verifyType
     */
    public void setVerifyType(int verifyType){
        this.verifyType = verifyType;
    }

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupOperInviteVerifyRespMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        // An absent verifyType becomes 0 through optInt, and local2String then writes
        // "verifyType":0.
        this.verifyType = groupMsgObj.optInt("verifyType");
    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            localObj.put("verifyType", verifyType);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public int getVerifyType() {
        return verifyType;
    }
}
