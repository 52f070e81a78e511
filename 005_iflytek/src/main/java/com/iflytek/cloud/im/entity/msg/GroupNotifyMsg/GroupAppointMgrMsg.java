/*
 * Group system notice that holds one operator string on top of the gid kept by GroupMsgContent.
 * The constructor reads the operator key after the parent has parsed its own keys, and
 * local2String writes it under the same key, so the keys written match the keys read.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupAppointMgrMsg extends GroupMsgContent {

    /**
     * 操作者
     */
    private String operator;

    /**
     * 设置操作者
     * @param operator
     */
    public void setOperator(String operator){
        this.operator = operator;
    }

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupAppointMgrMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        // optString gives an empty string when the key is absent, so the field is non-null after
        // construction.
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
