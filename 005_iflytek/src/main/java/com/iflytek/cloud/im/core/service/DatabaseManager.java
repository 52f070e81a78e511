/*
 * A singleton facade over the per-user DAOs for messages, sequence ids, groups and group
 * notifications. createInstance binds it to a uid and rebuilds it when the uid changes, while
 * release and setReady(false) switch it off. Nearly every operation first calls initDaos to
 * rebuild any DAO that release dropped. It then returns null, false or an empty list while ready
 * is false, and otherwise hands the call to a single DAO.
 */
package com.iflytek.cloud.im.core.service;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.cloud.im.core.db.DbHelper;
import com.iflytek.cloud.im.core.db.GroupDao;
import com.iflytek.cloud.im.core.db.GroupNotifyDao;
import com.iflytek.cloud.im.core.db.MessageDao;
import com.iflytek.cloud.im.core.db.SeqDao;
import com.iflytek.cloud.im.core.util.LogDebug;
import com.iflytek.cloud.im.core.util.StringUtil;
import com.iflytek.cloud.im.entity.conversation.Conversation;
import com.iflytek.cloud.im.entity.group.Group;
import com.iflytek.cloud.im.entity.msg.ACKMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupMsgContent;
import com.iflytek.cloud.im.entity.msg.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 针对各种数据的数据库管理类
 */
public class DatabaseManager {
	/**
	 * Held statically and replaced when the uid changes; it is null before the first
	 * createInstance and after release.
	 */
	private static DatabaseManager instance;

	private Context context;
	private MessageDao messageDao;
	private SeqDao seqDao;
	private GroupDao groupDao;
	private GroupNotifyDao groupNotifyDao;

	/**
	 * Static, so getUid reports the uid from the latest createInstance rather than the instance
	 * field below.
	 */
	private static String currentUid = "";
	
	private String uid;
	
	/**
	 * Gate checked by almost every method: true after construction or a same-uid createInstance,
	 * false after release or setReady(false).
	 */
	private boolean ready = false;
	

	/**
	 * Only saveGroup synchronizes on this lock.
	 */
	private Object lock = new Object();

	public static void createInstance(Context context, String uid) {
		if (instance == null) {
			LogDebug.d("IMClientDBCore", "createInstance uid is:" + uid);
			// An empty uid falls back to MessageStore.getUid().
			if (!TextUtils.isEmpty(uid)) {
				currentUid = uid;
			} else {
				currentUid = MessageStore.getUid();
			}
			instance = new DatabaseManager(context, currentUid);
		} else if (!StringUtil.equals(instance.getUid(), uid)){
			LogDebug.d("IMClientDBCore", "createInstance again");
			instance.clearAllMessages();
			instance.release();
			instance = null;
			createInstance(context, uid);
		} else {
			// Same uid: the existing database is reused and only re-enabled, which undoes the
			// setReady(false) done by logout.
			instance.setReady(true);
		}
	}

	private DatabaseManager(Context context, String uid) {
		this.context = context;
		this.uid = uid;
		DbHelper.createInstance(context, uid);

		messageDao = new MessageDao(context);
		seqDao = new SeqDao(context);
		groupDao = new GroupDao(context);
		groupNotifyDao = new GroupNotifyDao(context);
		
		ready = true;
	}

	public static DatabaseManager getInstance() {
		return instance;
	}
	
	public void release() {
		// DbHelper.release is static and the static instance is cleared too, so getInstance
		// returns null until createInstance runs again.
		DbHelper.release();
		instance = null;
		messageDao = null;
		seqDao = null;
		groupDao = null;
		groupNotifyDao = null;
		ready = false;
	}
	
	public void setReady(boolean ready) {
		this.ready = ready;
	}
	
	/**
	 * Lazily rebuilds whatever release set to null, creating DbHelper for the current uid before
	 * the DAOs. It never sets ready, so after release these objects exist again but every gated
	 * method still returns early.
	 */
	private void initDaos() {
		if (DbHelper.getInstance() == null) {
			DbHelper.createInstance(context, getUid());
		}
		if (messageDao == null) {
			messageDao = new MessageDao(context);
		}

		if (groupDao == null) {
			groupDao = new GroupDao(context);
		}

		if (seqDao == null) {
			seqDao = new SeqDao(context);
		}

		if (groupNotifyDao == null) {
			groupNotifyDao = new GroupNotifyDao(context);
		}
	}

	public String getUid() {
		return currentUid;
	}

	public List<Conversation> getConversations() {
		List<String> contacts = getContacts();
		// Drops the system-notification title so it never appears as an ordinary conversation.
		contacts.remove("$SystemNotify$");
		// 没有最后消息记录
		if (contacts.size() == 0) {
			LogDebug.d("IMClientDBCore","contact was null");
			return null;
		}

		List<Conversation> conversations = new ArrayList<Conversation>();
		for (String contact : contacts) {
			Conversation conversation = getConversation(contact);
			if (conversation != null) {
				conversations.add(conversation);
			}
		}
		
		// When present, the group-notification entry always comes after the per-contact
		// conversations.
		Conversation conversation = getGroupConversation();
		if (conversation != null) {
			conversations.add(conversation);
		}

		return conversations;
	}

	public Conversation getConversation(String conversationId) {
		Conversation conversation = null;
		initDaos();
		if (!ready) {
			return null;
		}
		// A contact with no last message yields null rather than an empty conversation.
		MessageContent lastMessageContent = messageDao.getLastMessage(conversationId);
		if (lastMessageContent == null) {
			return null;
		}
		conversation = new Conversation();

		conversation.setConversationTile(conversationId);
		conversation.setConversationType(lastMessageContent.getRecvType());
		conversation.setLastMsg(lastMessageContent);
		conversation.setLastMsgID(lastMessageContent.getCMsgID());
		conversation.setLastSendTime(lastMessageContent.getSendTime());

		// The unread count is the size of the unread list; a null or empty list gives 0.
		ArrayList<MessageContent> unreadMessageContents = getUnreadMessages(conversationId);
		if (unreadMessageContents != null && unreadMessageContents.size() > 0) {
			conversation.setNumOfNotReadMsg(unreadMessageContents.size());
		} else {
			conversation.setNumOfNotReadMsg(0);
		}
		return conversation;
	}

	public List<String> getContacts() {
		List<String> contacts = null;
		initDaos();

		if (!ready) {
			contacts = new ArrayList<String>();
			return contacts;
		}

		contacts = messageDao.getConversationTitles();
		return contacts;
	}

	public MessageContent getMessageContent(String messageId) {
		MessageContent messageContent = null;
		initDaos();
		if (!ready) {
			return messageContent;
		}
		messageContent = messageDao.getMessageContent(messageId);
		return messageContent;
	}

	public boolean saveMessage(MessageContent messageContent) {
		boolean success = false;
		initDaos();
		if (!ready) {
			return success;
		}
		if (messageContent == null) {
			LogDebug.w("IMClientDBCore", "content is null");
			return false;
		}
		success = messageDao.saveMessage(messageContent);
		return success;
	}

	public boolean deleteConversation(Conversation conversation) {
		boolean success = false;
		initDaos();
		if (!ready) {
			return success;
		}
		// Types 0 and 1 are deleted by title from the message table. Type 2 is the
		// group-notification conversation built by getGroupConversation and clears every
		// notification. Any other type returns false.
		if (conversation.getConversationType() == 0
				|| conversation.getConversationType() == 1) {
			success = messageDao.deleteConversation(conversation.getConversationTitle());
		} else if (conversation.getConversationType() == 2) {
			success = groupNotifyDao.deleteAll();
		}
		return success;
	}
	
	
	public boolean deleteContact(String uid) {
		boolean success = false;
		initDaos();
		
		if (!ready) {
			return success;
		}
		
		success = messageDao.deleteConversation(uid);
		return success;
	}

	public boolean clearMessages(String conversationId) {
		boolean success = false;
		initDaos();
		if (!ready) {
			return success;
		}
		success = messageDao.clearConversation(conversationId);
		return success;
	}

	public Boolean saveSeqId(String key, long seqId) {
		boolean success = false;
		initDaos();
		if (!ready) {
			return success;
		}
		success = messageDao.saveSeqId(key, seqId);
		return success;
	}

	public Boolean updateSeqId(String key, long seqId) {
		boolean success = false;
		initDaos();
		
		if (!ready) {
			return success;
		}
		
		success = messageDao.updateSeqId(key, seqId);
		return success;
	}

	public boolean updateMessageStatus(String messageId, int status) {
		boolean success = false;
		// Only statuses 0 to 3 pass; any other value returns false before the DAOs or the ready
		// flag are touched.
		if (status != 1
				&& status != 2
				&& status != 3
				&& status != 0) {
			return success;
		}
		initDaos();
		if (!ready) {
			return success;
		}
		success = messageDao.updateStatus(messageId, status);
		return success;
	}

	public boolean deleteMessages(String conversationId) {
		boolean success = false;
		initDaos();
		if (!ready) {
			return success;
		}
		success = messageDao.deleteMessages(conversationId);
		return success;
	}
	
	public boolean updateAck(ACKMsg ackPacket) {
		boolean success = false;
		initDaos();
		if (!ready) {
			return success;
		}
		// Stores the server seq id and send time carried by the ack, and sets status 2.
		success = messageDao.updateAckStatus(ackPacket.getCMsgID(),
				ackPacket.getSeqID(), ackPacket.getSendTime(),
				2);
		return success;

	}

	public ArrayList<MessageContent> getMessages(String conversationId) {
		ArrayList<MessageContent> messageContents = null;
		initDaos();
		if (!ready) {
			return messageContents;
		}
		messageContents = messageDao.getMessages(conversationId);
		return messageContents;
	}
	
	public ArrayList<MessageContent> getMessagesBefore(String conversationId, int count, MessageContent messageContent) {
		ArrayList<MessageContent> messageContents = null;
		initDaos();
		if (!ready) {
			return messageContents;
		}
		messageContents = messageDao.getMessagesBefore(conversationId, count, messageContent);
		return messageContents;
	}

	public ArrayList<MessageContent> getUnreadMessages(String conversationId) {
		ArrayList<MessageContent> messageContents = null;
		initDaos();
		if (!ready) {
			return messageContents;
		}
		messageContents = messageDao.getUnreadMessages(conversationId);
		return messageContents;
	}

	public boolean clearAllMessages() {
		boolean success = false;
		initDaos();
		if (!ready) {
			return success;
		}
		success = messageDao.clearAll();
		return success;
	}

	public boolean saveGroupNotify(GroupMsgContent content) {
		boolean success = false;
		initDaos();
		if (content == null) {
			LogDebug.d("IMClientDBCore", "content is null");
			return success;
		}
		
		if (!ready) {
			return success;
		}
		
		success = groupNotifyDao.saveGroupNotify(content);
		return success;
	}

	public Conversation getGroupConversation() {
		Conversation conversation = null;
		initDaos();
		if (!ready) {
			return conversation;
		}
		conversation = new Conversation();
		GroupMsgContent lastContent = groupNotifyDao.getLastGroupNotify();
		if (lastContent == null) {
			return null;
		}
		conversation.setLastMsg(lastContent);
		conversation.setLastSendTime(lastContent.getSendTime());
		conversation.setLastMsgID(lastContent.getCMsgID());
		// A fixed title and type 2, which deleteConversation uses to send deletion to the
		// notification table.
		conversation.setConversationTile("群通知");
		conversation.setConversationType(2);

		ArrayList<GroupMsgContent> groupNotifyMsgContents = getUnreadGroupNotifies();
		int numOfUnreadMsg = 0;
		if (groupNotifyMsgContents != null) {
			numOfUnreadMsg = groupNotifyMsgContents.size();
		}
		conversation.setNumOfNotReadMsg(numOfUnreadMsg);
		return conversation;
	}

	public boolean clearGroupNotifies() {
		boolean success = false;
		initDaos();
		if (!ready) {
			return success;
		}
		success = groupNotifyDao.clear();
		return success;
	}

	public ArrayList<GroupMsgContent> getGroupNotifies() {
		ArrayList<GroupMsgContent> groupNotifyContents = null;
		initDaos();
		if (!ready) {
			return groupNotifyContents;
		}
		groupNotifyContents = groupNotifyDao.getGroupNotifies();
		return groupNotifyContents;
	}

	public boolean updateGroupNotifyStatus(String notifyID, int status) {
		boolean success = false;
		initDaos();
		if (!ready) {
			return success;
		}
		// Statuses 1, 2 and 3 map to separate DAO updates; any other value changes nothing and
		// returns false.
		switch (status) {
		case 1:
			success = groupNotifyDao.updateStatusOne(notifyID);
			break;
		case 2:
			success = groupNotifyDao.updateStatusTwo(notifyID);
			break;
		case 3:
			success = groupNotifyDao.updateStatusThree(notifyID);
			break;
		default:
			break;
		}
		return success;
	}

	public ArrayList<GroupMsgContent> getUnreadGroupNotifies() {
		ArrayList<GroupMsgContent> groupNotifyContents  = null;
		initDaos();
		
		if (!ready) {
			return groupNotifyContents;
		}
		
		groupNotifyContents = groupNotifyDao.getUnreadGroupNotifies();
		return groupNotifyContents;
	}

	/**
	 * 更新接收方的seq
	 */
	public void updateReadSeq(MessageContent content, boolean isGroupNotify) {
		if (content == null) {
			return;
		}
		long seqId = content.getSeqID();
		String reciver;
		// The key depends on the message: group notifications use group_notify_seqid, recvType 1
		// uses the receiver id, and anything else uses user_seqid. For example, recvType 1 with
		// receiver "g1" and seq 42 saves 42 under "g1" and under "max_seq_id".
		if (isGroupNotify) {
			reciver = "group_notify_seqid";
		} else {
			if (content.getRecvType() == 1) {
				reciver = content.getReceiver();
			} else {
				reciver = "user_seqid";
			}
		}
		initDaos();
		if (!ready) {
			return;
		}
		// max_seq_id receives the same seq as the specific key on every call.
		seqDao.saveSeq(seqId, reciver);
		seqDao.saveSeq(seqId, "max_seq_id");
	}

	public long getSeqId(String key) {
		long seqId = 0;
		initDaos();
		// There is no ready check here, so this reads through the rebuilt DAO even while ready is
		// false.
		seqId = seqDao.getSeqId(key);
		return seqId;
	}
	
	public long getUserSeqId() {
		long seqId = 0;
		seqId = getSeqId("user_seqid");
		return seqId;
		
	}
	
	public long getGroupSeqId() {
		long seqId = 0;
		seqId = getSeqId("group_notify_seqid");
		return seqId;
	}

	public boolean saveGroup(Group group) {
		boolean success = false;
		initDaos();
		
		// The ready check and the save both happen while holding lock.
		synchronized(lock) {
			if (!ready) {
				return success;
			}
			
			success = groupDao.saveGroup(group);
			return success;
		}
		
	}

	public List<Group> getGroups() {
		List<Group> groups = null;
		initDaos();
		if (!ready) {
			return groups;
		}
		groups = groupDao.getGroups();
		return groups;
	}
	
	public List<Group> getActiveGroups() {
		List<Group> groups = null;
		initDaos();
		if (!ready) {
			return groups;
		}
		groups = groupDao.getActiveGroups();
		return groups;
	}
	
	public List<Group> getInactiveGroups() {
		List<Group> groups = null;
		initDaos();
		if (!ready) {
			return groups;
		}
		groups = groupDao.getInactiveGroups();
		return groups;
	}
	

	public Group getGroup(String gid) {
		Group group = null;
		initDaos();
		
		if (!ready) {
			return group;
		}
		
		// An empty gid returns null without a query; getGroupName and getGroupInfo behave the same
		// way.
		if (TextUtils.isEmpty(gid)) {
			return group;
		}

		group = groupDao.getGroup(gid);

		return group;
	}
	
	public String getGroupName(String gid) {
		String name = null;
		initDaos();
		
		if (!ready) {
			return name;
		}
		
		if (TextUtils.isEmpty(gid)) {
			return name;
		}
		
		name = groupDao.getGroupName(gid);
	
		return name;
	}
	
	public String getGroupInfo(String gid) {
		String name = null;
		initDaos();
		
		if (!ready) {
			return name;
		}
		
		if (TextUtils.isEmpty(gid)) {
			return name;
		}
		
		name = groupDao.getGroupInfo(gid);
	
		return name;
	}
	

	public boolean deleteGroup(String groupId) {
		boolean success = false;
		initDaos();
		
		if (!ready) {
			return success;
		}
		
		success = groupDao.deleteGroup(groupId);
		return success;
	}
}
