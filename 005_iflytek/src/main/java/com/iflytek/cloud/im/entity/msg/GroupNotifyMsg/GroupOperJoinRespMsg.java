/*
 * Group system notice about the handling of a join request. It holds the identifier of the member
 * involved and an integer operation code beside the gid from GroupMsgContent. The constructor
 * reads both keys, and local2String writes them back under the same names.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupOperJoinRespMsg extends GroupMsgContent {

    /**
     * 处理人
     */
    private String identifier;

    /**
     * 操作
     */
    private int oper;

    /**
     * 设置处理人
     * @param identifier
     */
    public void setIdentifier(String identifier){
        this.identifier = identifier;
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
    public GroupOperJoinRespMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        this.identifier = groupMsgObj.optString("identifier");
        // A missing oper reads as 0.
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
            localObj.put("identifier", identifier);
            localObj.put("oper", oper);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取被处理人
     * @return
     */
    public String getApplicant() {
        // Returns the value read from the identifier key or set through setIdentifier; this class
        // reads no separate applicant key.
        return identifier;
    }

    /**
     * 获取操作
     * @return
     */
    public int getOper() {
        return oper;
    }
}
