/*
 * Group system notice carrying only the previous owner's identifier beside the gid from
 * GroupMsgContent. The constructor reads oldOwner from the incoming JSON, and local2String adds
 * the same key to the parent's JSON text, so the keys written match the keys read.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupTransferOwnerMsg extends GroupMsgContent {

    /**
     * 旧的群主
     */
    private String oldOwner;

    /**
     * 设置旧的群主
     * @param oldOwner
     */
    public void setOldOwner(String oldOwner){
        this.oldOwner = oldOwner;
    }

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupTransferOwnerMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        // A missing oldOwner is stored as an empty string.
        this.oldOwner = groupMsgObj.optString("oldOwner");
    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            localObj.put("oldOwner", oldOwner);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException is printed, not rethrown, and null is returned.
        return null;
    }


    public String getOldOwner() {
        return oldOwner;
    }
}
