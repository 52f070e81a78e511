/*
 * Group system notice naming a join applicant beside the gid from GroupMsgContent. The constructor
 * reads applicant from the incoming JSON after the parent parses it, and local2String adds the
 * same key to the parent's JSON text.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupOperJoinMsg extends GroupMsgContent {

    /**
     * 申请人
     */
    private String applicant;

    /**
     * 设置申请人
     * @param applicant
     */
    public void setApplicant(String applicant){
        this.applicant = applicant;
    }

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupOperJoinMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        // An empty string is stored when the key is missing.
        this.applicant = groupMsgObj.optString("applicant");
    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            localObj.put("applicant", applicant);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getApplicant() {
        return applicant;
    }
}
