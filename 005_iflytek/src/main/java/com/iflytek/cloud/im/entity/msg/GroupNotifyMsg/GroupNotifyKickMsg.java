/*
 * Group system notice for a member removed by another member, carrying who removed and who was
 * removed next to the gid from GroupMsgContent. The constructor reads kicker and kicked from the
 * same JSON the parent parses, and local2String adds both keys to the parent's JSON text.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupNotifyKickMsg extends GroupMsgContent {

    /**
     * 踢人用户
     */
    private String kicker;

    /**
     * 被踢用户
     */
    private String kicked;

    /**
     * 设置被踢
     * @param kicked
     */
    public void setKicked(String kicked){
        this.kicked = kicked;
    }

    /**
     * 设置踢人
     * @param kicker
     */
    public void setKicker(String kicker){
        this.kicker = kicker;
    }

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupNotifyKickMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);
        // Missing keys become empty strings, so both getters return non-null values right after
        // construction.
        this.kicker = groupMsgObj.optString("kicker");
        this.kicked = groupMsgObj.optString("kicked");

    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            // put replaces an existing key, so these values win over any same-named key from the
            // parent's text.
            localObj.put("kicker", kicker);
            localObj.put("kicked", kicked);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getKicker() {
        return kicker;
    }

    public String getKicked() {
        return kicked;
    }
}
