/*
 * Group system notice for an owner change, carrying the previous and the new owner identifiers on
 * top of the gid from GroupMsgContent. The constructor fills both from the incoming JSON once the
 * parent has read its keys. local2String appends both under the same key names, so the keys
 * written match the keys read.
 */
package com.iflytek.cloud.im.entity.msg.GroupNotifyMsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群主变更的群系统消息
 */
public class GroupNewOwnerNotifyMsg extends GroupMsgContent {

    /** 旧群主 */
    private String oldOwner;

    /** 新群主 */
    private String newOwner;

    /**
     * 获取旧群主标识
     * @return
     */
    public String getOldOwner(){
        return oldOwner;
    }


    /**
     * 设置旧群主
     * @param oldOwner
     */
    public void setOldOwner(String oldOwner) {
        this.oldOwner = oldOwner;
    }

    /**
     * 获取新群主
     * @return
     */
    public String getNewOwner() {
        return newOwner;
    }

    /**
     * 设置新群主
     * @param newOwner
     */
    public void setNewOwner(String newOwner) {
        this.newOwner = newOwner;
    }

    /**
     * 创建对象
     * @param jsonObject
     */
    public GroupNewOwnerNotifyMsg(JSONObject jsonObject) {
        super(jsonObject);

        // Either key may be absent, and optString then gives an empty string, which local2String
        // later writes out as an empty value rather than dropping the key.
        this.oldOwner = jsonObject.optString("oldOwner");
        this.newOwner = jsonObject.optString("newOwner");
    }


    /**
     * 转换消息为字符串
     * @return
     */
    @Override
    public String local2String() {
        try {
            JSONObject localObj = new JSONObject(super.local2String());
            // If a setter stored null, put removes the key instead of writing it, so the returned
            // text then lacks that owner.
            localObj.put("oldOwner", oldOwner);
            localObj.put("newOwner", newOwner);

            return localObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
