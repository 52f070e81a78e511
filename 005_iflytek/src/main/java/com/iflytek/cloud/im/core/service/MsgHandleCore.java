/*
 * Receives packets from the long connection, parses each body into an ImMessage, and hands its
 * cmd, serviceType, content and raw body to the main thread in a DispatchHandler message. On the
 * main thread the serviceType picks the route: 1 goes to notifyMsg for normal messages, acks, read
 * receipts, read notices and tips; 2 goes to parseGroupMsg and then dispatchGroupMsg; 3 goes to
 * the AV control listener; 4 with cmd 1 goes to handleSystemMsg. Most routes write to
 * DatabaseManager before handing the message to the listener, and the listener is always called
 * through mainHandler. init must run before getInstance returns an object, and a MsgListener must
 * be set before messages arrive, or dispatch throws.
 */
package com.iflytek.cloud.im.core.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.iflytek.cloud.im.core.entity.RequestBuilder;
import com.iflytek.cloud.im.core.entity.packet.Packet;
import com.iflytek.cloud.im.core.exception.HttpException;
import com.iflytek.cloud.im.core.util.DeviceUtil;
import com.iflytek.cloud.im.core.util.LogDebug;
import com.iflytek.cloud.im.core.util.StringUtil;
import com.iflytek.cloud.im.core.util.http.HttpClient;
import com.iflytek.cloud.im.entity.msg.ACKMsg;
import com.iflytek.cloud.im.entity.msg.CommonMsgContent;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupMsgContent;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupNotifyKickMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupRemoveGroupMsg;
import com.iflytek.cloud.im.entity.msg.ImMessage;
import com.iflytek.cloud.im.entity.msg.MessageContent;
import com.iflytek.cloud.im.entity.msg.OtherSideReadedNotifyMsg;
import com.iflytek.cloud.im.entity.msg.ReadedReceiptMsg;
import com.iflytek.cloud.im.entity.msg.SystemMsgContent;
import com.iflytek.cloud.im.entity.msg.TipMsg;
import com.iflytek.cloud.im.listener.AvControlMsgListener;
import com.iflytek.cloud.im.listener.MsgListener;
import com.iflytek.cloud.im.listener.ResultCallback;
import com.iflytek.cloud.im.listener.SendMessageCallback;
import com.iflytek.cloud.im.utils.ParseMsg;
import com.iflytek.sunflower.FlowerCollector;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息处理核心类 监听长连接接受到的数据包，并根据cmd分发处理消息
 */
public class MsgHandleCore {
	/**
	 * Receives all normal, group and system messages. It is set through setMsgListener, which
	 * rejects null.
	 */
	private MsgListener msgListener;
	private static MsgHandleCore instance;
	private Context context;
	private Handler mainHandler;
	
	private AvControlMsgListener avControlListener;
	/**
	 * Creates the singleton only on the first call. Later calls, even with another context, keep
	 * the first instance.
	 */
	public static void init(Context context){
		if(instance == null){
			instance = new MsgHandleCore(context);
		}
	}
	/**
	 * Returns null until init has run. DispatchHandler goes through this instance for every route.
	 */
	public static MsgHandleCore getInstance(){
		return instance;
	}

	private MsgHandleCore(Context context) {
		LogDebug.d("IMHandleMsgCore", "create IMHandleMsgCore");
		this.context = context;
		initHandler();
	}
	private void initHandler() {
		// All listener callbacks are posted on this main-thread handler, whatever thread dispatch
		// is called from.
		mainHandler = new Handler(Looper.getMainLooper());
	}
	/**
	 * 外部监听包的接口
	 */
	public void onPacketArrived(final Packet packet){
		ImMessage msg = null;
		try{
			// A body that is not valid JSON ends processing here, with only a log entry.
			msg = ParseMsg.parse2MsgFromJson(packet.getBody());
		}catch (JSONException e){
			LogDebug.e("IMHandleMsgCore", "onArrived Parse msg from packge failed" , e);
			e.printStackTrace();
			return;
		}
		try{
			int cmd = msg.getCmd();
			int serviceType = msg.getServiceType();
			String content = msg.getContent();
			// Packets with empty content are dropped before they reach the main thread or the
			// analytics event.
			if(TextUtils.isEmpty(content)){
				return;
			}
			// A new handler is made for each packet and bound to the main looper, so the routing
			// in handleMessage always runs on the main thread. The raw body is sent along because
			// AV control messages are forwarded whole.
			DispatchHandler handler = new DispatchHandler(Looper.getMainLooper());
			Bundle send = new Bundle();
			
			android.os.Message androidMsg = handler.obtainMessage();
			send.putString("content", content);
			send.putInt("cmd", cmd);
			send.putInt("serviceType", serviceType);
			send.putString("body", packet.getBody());
			androidMsg.setData(send);
			androidMsg.sendToTarget();
			
			HashMap<String,String> tempMap = new HashMap<String,String>();
			tempMap.put("msg_arrive_cmd", String.valueOf(cmd));
			tempMap.put("msg_arrive_stype", String.valueOf(serviceType));
			// Records an analytics event with the cmd and serviceType as strings, after the
			// message has been queued.
			FlowerCollector
				.onEvent(context, "msg_arrive", tempMap);
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * 消息转发类
	 */
	private class DispatchHandler extends Handler{

		public DispatchHandler(Looper looper){
			super(looper);
		}
		@Override
		public void handleMessage(android.os.Message msg) {
			// Nothing is routed until DatabaseManager exists, because most routes write to it.
			// Messages that arrive before then are dropped.
			if(DatabaseManager.getInstance() == null){
				return;
			}
			Bundle bundle = msg.getData();
			int serviceType = bundle.getInt("serviceType");
			String content = bundle.getString("content");
			int cmd = bundle.getInt("cmd");
			// Bundle.getInt returns 0 for a missing key, so a zero cmd or serviceType is treated
			// as absent.
			if(cmd == 0 || serviceType == 0 || TextUtils.isEmpty(content)){
				return;
			}
			switch( serviceType){
			case 1:
				MsgHandleCore.getInstance().notifyMsg(cmd, content );
				break;
			//群消息
			case 2:
				GroupMsgContent notifyMsg = MsgHandleCore.getInstance().parseGroupMsg(content, cmd);
				if(notifyMsg != null){
					MsgHandleCore.getInstance().dispatchGroupMsg(notifyMsg);
					// Group messages update the read sequence with true. The normal-message routes
					// pass false.
					DatabaseManager.getInstance().updateReadSeq(notifyMsg, true);
				}
				break;
			case 3:
				String body = bundle.getString("body");
				if(TextUtils.isEmpty(body)){
					return;
				}
				// Passes the raw packet body, not the content field.
				MsgHandleCore.getInstance().dispatchAvControlMsg(body);
				break;
			case 4:
				// Only system cmd 1 is handled. Other cmds of serviceType 4 are ignored.
				if( cmd == 1){
					MsgHandleCore.getInstance().handleSystemMsg(content);
				}
				break;
			default:
				break;
			}
		}
		
	}
	public void setMsgListener(MsgListener listener){
		if (listener == null) {
			throw new NullPointerException("长连接的消息监听不能为空");
		}
		msgListener = listener;
	}
	/**
	 * A null listener is logged and ignored, and any earlier listener stays in place.
	 */
	public void setAvControlListener(AvControlMsgListener listener){
		if(listener == null){
			LogDebug.i("IMHandleMsgCore", "avcontrol msg listener was null");
			return;
		}
		avControlListener = listener;
	}
	public void dispatchMsg(final MessageContent content) {
		// The null check runs in the caller's thread, so the NullPointerException reaches the
		// caller and nothing is posted.
		if (msgListener != null) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					msgListener.onMsg(content);
				}
			});
		} else {
			LogDebug.e("IMHandleMsgCore", "mMsgReceiveListener is null---->");
			throw new NullPointerException("the msg listener is null");
		}
	}
	/**
	 * 普通消息的处理入口
	 */
	public void notifyMsg(int cmd, String messageBody){
		// cmd 1 is a normal message, 2 an ack, 3 a read receipt, 4 a read notice from the other
		// side and 5 a tip. Any other cmd is ignored.
		switch(cmd){
		case 1: 
			try{
				LogDebug.d("IMHandleMsgCore", "notifyNormalMsg: msgcontent:" + messageBody);
				
				CommonMsgContent commonMessageContent = ParseMsg
						.parse2CommonContent(messageBody);
				// A message addressed to another user is neither saved nor dispatched. A notify
				// request is sent in the background instead.
				if(isNotForMe(commonMessageContent, messageBody)){
					sendErrorMsgRequest(messageBody);
					return;
				}
				commonMessageContent.setState(3);
				// Messages whose sender is the current user are stored as already read with state
				// 2. All others keep state 3.
				if(!commonMessageContent.getSender().equals(MessageStore.getCurrentUid())){
					commonMessageContent.setState(3);
				}else{
					commonMessageContent.setHasRead(1);
					commonMessageContent.setState(2);
				}
				LogDebug.id("IMHandleMsgCore", "new message arriv :" + commonMessageContent.local2String());
				// The message is saved before dispatch, so the listener runs after the store is
				// updated.
				DatabaseManager.getInstance().saveMessage(commonMessageContent);//保存普通消息
				DatabaseManager.getInstance().updateReadSeq(commonMessageContent, false);
				
				dispatchMsg(commonMessageContent);
			}catch(JSONException e){
				LogDebug.e("IMHandleMsgCore", "notify Msg data failed");
			}
			
			break;
		case 2: 
			// Updates the stored ack, then the read sequence of the stored message with that
			// client message id, and then completes the pending send.
			ACKMsg ackmsg = ParseMsg.parse2Ack(messageBody);
			DatabaseManager.getInstance().updateAck(ackmsg);
			DatabaseManager.getInstance().updateReadSeq(DatabaseManager.getInstance().getMessageContent(ackmsg.getCMsgID()), false);
			this.handleAckMsg(ackmsg);
			
			break;
		case 3:
			try {
				ReadedReceiptMsg 	msg = ParseMsg.parse2ReadedReceiptMsg(messageBody);
				// Saves the sender's seq id. The receipt is dispatched whether or not the save
				// succeeds.
				if (DatabaseManager.getInstance().saveSeqId(msg.getSender(), msg.getSeqID())) {
					LogDebug.d("IMHandleMsgCore", "update read success");
				}
				else {
					LogDebug.d("IMHandleMsgCore", "update read fail");
				}
				dispatchMsg(msg);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			break;
		case 4:
			try {
				OtherSideReadedNotifyMsg msg  = ParseMsg.parse2OtherSideReadedNotifyMsg(messageBody);
				if (msg != null) {
					DatabaseManager.getInstance().updateSeqId(msg.getSender(), msg.getUpdateSeqID());
					dispatchMsg(msg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			break;
		case 5:
			try {
				TipMsg msg = ParseMsg.parse2TipMsg(messageBody);
				// Stored tip types are offset by 100. For example, a tip type 2 from the server is
				// saved and dispatched as 102.
				msg.setTipType(msg.getTipType()+100);
				DatabaseManager.getInstance().saveMessage(msg);
				DatabaseManager.getInstance().updateReadSeq(msg, false);
				dispatchMsg(msg);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		default: 
			break;
		}
	}
	/**
	 * For recvType 1, the message is not for this user unless sendee equals the current uid. For
	 * recvType 0, it is for this user when the current uid is either from or to. Any other
	 * recvType, or a body that fails to parse, counts as for this user.
	 */
	private boolean isNotForMe(final CommonMsgContent commonMessageContent, String body){
		JSONObject json = null;
		try {
			json = new JSONObject(body);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(commonMessageContent.getRecvType() == 1){
			if(!MessageStore.getCurrentUid().equals(json.optString("sendee"))){
				return true;
			}
		}else if(commonMessageContent.getRecvType() == 0){
			if(StringUtil.equals(MessageStore.getCurrentUid(), json.optString("from")) 
					|| StringUtil.equals(MessageStore.getCurrentUid(), json.optString("to"))){
				return false;
			}else{
				return true;
			}
		}
		return false;
	}
	/**
	 * Runs on a new thread because HttpClient.send blocks. The target is sendee when msgType is 2,
	 * to when it is 0, and empty otherwise. The last argument is 3 on Wi-Fi and 1 otherwise. A
	 * null response, a JSON error or an HTTP error is only logged.
	 */
	private void sendErrorMsgRequest(final String content){
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				JSONObject json = null;
				try {
					json = new JSONObject(content);
					int msgType = json.optInt("msgType");
					String sendee = "";
					if( msgType == 2){
						sendee = json.getString("sendee");
					}else if(msgType == 0){
						sendee = json.getString("to");
					}
					String requestResult = HttpClient.send(RequestBuilder.buildSystemNotifyRequest(sendee, 1, 2, (DeviceUtil.isWifi(context)?3:1)));
					if(requestResult == null){
						return;
					}
					json = new JSONObject(requestResult);
					if(json.getInt("ret") == 0){
						LogDebug.d("IMHandleMsgCore", "sendErrorMsgRequest successed");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (HttpException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	public void dispatchAvControlMsg(final String msg){
		// Without an AV listener the message is logged and dropped, while dispatchMsg throws in
		// that case.
		if(avControlListener==null){
			LogDebug.e("IMHandleMsgCore", "AVcontrol 消息监听器为空");
		}else{
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					avControlListener.onMsg(msg);
				}
			});
		}
	}
	/**
	 * 群组消息发送回调
	 */
	public void dispatchGroupMsg(final GroupMsgContent content) {
		if (msgListener != null) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					msgListener.onMsg(content);
				}
			});
		} else {
			LogDebug.e("IMHandleMsgCore", "mMsgReceiveListener 为null---->");
			throw new NullPointerException("消息监听器为空");
		}
	}

	/**
	 * 群组消息审核入口，消息过滤，将群通知信息插入数据库
	 */
	public GroupMsgContent parseGroupMsg(String msg, int gMsgType) {
		GroupMsgContent content = null;
		content = ParseMsg.parse2GroupMsgContent(msg, gMsgType);
		if (content == null) {
			return null;
		}
		content.setgMsgType(gMsgType);
		content.setHandleStatus(0);
		content.setState(3);
		if (content instanceof GroupNotifyKickMsg) {
			// 当前用户被踢出群
			if (((GroupNotifyKickMsg) content).getKicked().equals(MessageStore.getCurrentUid())) {
				DatabaseManager.getInstance().deleteContact(content.getGid());
				DatabaseManager.getInstance().deleteGroup(content.getGid());
			}
		} else if (content instanceof GroupRemoveGroupMsg) {
			// Removing a group deletes the local group and contact for every member, without a uid
			// check.
			DatabaseManager.getInstance().deleteGroup(content.getGid());
			DatabaseManager.getInstance().deleteContact(content.getGid());
		}
		DatabaseManager.getInstance().saveGroupNotify(content);// 保存群组消息
		return content;
	}
	/**
	 * 系统消息处理
	 */
	public void handleSystemMsg(String msg) {
		try {
			final SystemMsgContent systemMsg = ParseMsg.parse2SystemMsgContent(msg);
			// A system message for another receiver is ignored. For the current user it forces a
			// logout, and the message is dispatched once logout ends, whether it succeeded or
			// failed.
			if (MessageStore.getCurrentUid().equals(systemMsg.getReceiver())) {
				ConnectManager.getInstance().logout(new ResultCallback() {
					@Override
					public void onError(int errorCode) {
						LogDebug.d("IMHandleMsgCore", "Receive force logout msg, disconnect error:" + errorCode);
						dispatchMsg(systemMsg);
					}

					@Override
					public void onSuccess(Object obj) {
						LogDebug.d("IMHandleMsgCore", "Receive force logout msg, disconnect success");
						dispatchMsg(systemMsg);
					}
				});
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	private void handleAckMsg(ACKMsg msg){
		SendMessageCallback callback = null;
		// Only sends that still have a callback in MessageStore are completed. The timeout timer
		// for that id is cancelled before the seq id is reported.
		if ((callback = MessageStore.sendCallbacks.get(msg.getCMsgID())) != null) {
			MessageStore.timerManager.cancelByMsgId(msg.getCMsgID());
			MessageStore.notifySendResult(callback, msg.getCMsgID(), msg.getSeqID());
		}
	}
}
