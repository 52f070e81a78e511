/*
 * A mutable holder for one conversation-list row; nothing is validated. Until set, the title, last
 * message and id are null, and the time, type and unread count are 0. The title's setter is
 * setConversationTile, which sets the value getConversationTitle returns. The type follows the
 * numbering in the class comment.
 */
package com.iflytek.cloud.im.entity.conversation;

import com.iflytek.cloud.im.entity.msg.MessageContent;

/**
 * A chat as the conversation list shows it: the peer or group id as title, type 0 single,
 * 1 group, 2 group notices; the last message and the unread count.
 */
public class Conversation {

    private String conversationTitle;
    private int conversationType;
    private MessageContent lastMsg;
    private String lastMsgID;
    private long lastSendTime;
    private int numOfNotReadMsg;

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTile(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public MessageContent getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(MessageContent lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getLastMsgID() {
        return lastMsgID;
    }

    public void setLastMsgID(String lastMsgID) {
        this.lastMsgID = lastMsgID;
    }

    public long getLastSendTime() {
        return lastSendTime;
    }

    public void setLastSendTime(long lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    public int getNumOfNotReadMsg() {
        return numOfNotReadMsg;
    }

    public void setNumOfNotReadMsg(int numOfNotReadMsg) {
        this.numOfNotReadMsg = numOfNotReadMsg;
    }
}
