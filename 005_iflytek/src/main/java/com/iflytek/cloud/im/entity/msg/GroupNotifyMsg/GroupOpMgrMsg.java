/*
 * Group system notice for granting or removing a manager role. It holds the affected member and an
 * integer operation type beside the gid from GroupMsgContent. The constructor reads both from the
 * incoming JSON, and local2String writes them back under the same keys.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收群管理员设置/取消管理员群系统消息
 */
public class GroupOpMgrMsg extends GroupMsgContent {

    /**
     * 被操作管理员成员
     */
    private String modifyManager;

    /**
     * 操作类型
     */
    private int type;

    /**
     * 获取管理员id
     * @return
     */
    public String getModifyManager() {
        return modifyManager;
    }

    /**
     * 操作类型
     * @return
     */
    public int getType() {
        return type;
    }

    /**
     * 设置被操作管理员
     * @param modifyManager
     */
    public void setModifyManager(String modifyManager) {
        this.modifyManager = modifyManager;
    }

    /**
     * 创建消息对象
     * @param groupMsgObj
     */
    public GroupOpMgrMsg(JSONObject groupMsgObj) {
        super(groupMsgObj);

        modifyManager = groupMsgObj.optString("modifyManager");
        // type has no setter, so its value only comes from this key. When the key is absent,
        // optInt gives 0 and local2String then writes "type":0, so a missing value comes back as 0
        // after a round trip.
        type = groupMsgObj.optInt("type");
    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            localObj.put("modifyManager", modifyManager);
            localObj.put("type", type);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
