/*
 * Group system notice reporting the result of a group operation as an integer code and a text,
 * beside the gid from GroupMsgContent. The constructor reads both from the incoming JSON, and
 * local2String writes them back with the same key names.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群操作结果反馈消息
 */
public class GroupRspMsg extends GroupMsgContent {

    /**
     * 操作类型
     */
    private int oper;

    /**
     * 操作提示消息
     */
    private String gMsg;

    /**
     * 获取操作类型
     * @return
     */
    public int getOper() {
        return oper;
    }

    /**
     * 获取操作提示
     * @return
     */
    public String getgMsg() {
        return gMsg;
    }

    /**
     * 设置操作类型
     * @param oper
     */
    public void setOper(int oper) {
        this.oper = oper;
    }

    /**
     * 设置操作提示消息
     * @param gMsg
     */
    public void setgMsg(String gMsg) {
        this.gMsg = gMsg;
    }

    /**
     * 创建消息对象
     * @param jsonObject
     */
    public GroupRspMsg(JSONObject jsonObject) {
        super(jsonObject);


        // A missing oper reads as 0.
        this.oper = jsonObject.optInt("oper");
        // The field gMsg is read from and written to the key msg, not gMsg; renaming only one side
        // would break the round trip.
        this.gMsg = jsonObject.optString("msg");

    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            localObj.put("oper", oper);
            localObj.put("msg", gMsg);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
