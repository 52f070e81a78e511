/*
 * Group system notice carrying the operator's identifier beside the gid from GroupMsgContent. The
 * constructor reads operator from the incoming JSON, and local2String adds the same key to the
 * parent's JSON text. It returns null if that JSON cannot be built.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupRemoveGroupMsg extends GroupMsgContent {

    /**
     * 操作标识
     */
    private String operator;

    /**
     * 设置操作者
     * @param operator
     */
    public void setOperator(String operator){this.operator = operator;}

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupRemoveGroupMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        // optString gives an empty string for a missing key.
        this.operator = groupMsgObj.optString("operator");
    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            localObj.put("operator", operator);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getOperator() {
        return operator;
    }
}
