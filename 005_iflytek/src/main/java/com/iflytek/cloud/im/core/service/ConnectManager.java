/*
 * Holds the one ConnectManager that owns the push connection and turns its outcomes into session
 * state: connect, then login and sendMessage, and finally logout or disconnect. Results go to
 * MessageStore (online state, timers, pending messages, callbacks) and DatabaseManager. init must
 * run first; before it, getInstance returns null.
 */
package com.iflytek.cloud.im.core.service;

import android.content.Context;

import com.iflytek.cloud.im.IMClientError;
import com.iflytek.cloud.im.core.connection.ReconnectCallback;
import com.iflytek.cloud.im.core.entity.RequestBuilder;
import com.iflytek.cloud.im.core.entity.request.Request;
import com.iflytek.cloud.im.core.util.LogDebug;
import com.iflytek.cloud.im.entity.msg.ImMessage;
import com.iflytek.cloud.im.entity.msg.MessageContent;
import com.iflytek.cloud.im.listener.ResultCallback;
import com.iflytek.cloud.im.listener.SendMessageCallback;

public class ConnectManager {
	private static ConnectManager instance;
	private Context context;

	private int connectTimeout = 60 * 1000;

	private ConnectionManager connection;
	private PushHandler pushHandler;

	public static ConnectManager getInstance() {
		return instance;
	}

	public static void init(Context context, PacketHandler packetHandler) {
		if (instance == null) {
			instance = new ConnectManager(context, packetHandler);
		}
	}

	public ConnectManager(Context context, PacketHandler packetHandler) {
		this.context = context;

		connection = new ConnectionManager(this.context,
				System.getProperty("iflytek.im.server", "http://im.voicecloud.cn:1208") + "/im/v1/pushnode.do");
		connection.setConnectTimeout(connectTimeout);
		connection.setPacketHandler(packetHandler);

		pushHandler = new PushHandler(this.context, connection);
		// PushHandler shares the same connection, and because it is set last it is the handler
		// left on the connection.
		connection.setPacketHandler(pushHandler);
	}

	public void connect(final ResultCallback callback) {
		connection.connect(new ReconnectCallback() {

			@Override
			public void onReconnected() {
				// The timers start and the user is marked online before the database is opened, so
				// DatabaseManager.createInstance only runs after a successful connect; for an
				// unchanged uid it just marks the existing instance ready again.
				MessageStore.timerManager.init();
				MessageStore.updateOnlineState("1");
				LogDebug.d("ConnectManagerCore", "connect success,so try to create db");
				DatabaseManager.createInstance(context, MessageStore.getUid());
				MessageStore.notifySuccess(callback, MessageStore.getUid());
			}

			@Override
			public void onReconnectFailed(int errCode) {
				LogDebug.e("ConnectManagerCore", "Connect Failed errCode" + errCode);
				MessageStore.notifyError(callback, errCode);
			}
		});
	}

	public void login() {
		Request request = RequestBuilder.buildDeviceLoginRequest();
		// Sent without a listener, so neither a timeout nor a success is reported for the login.
		connection.send(request);
	}

	public void logout(final ResultCallback callback) {
		Request logoutRequest = RequestBuilder.buildDeviceLogoutRequest();
		connection.send(logoutRequest, new ConnectionManager.ConnectionListener() {

			@Override
			public void onTimeout() {
				MessageStore.notifyError(callback, IMClientError.ERROR_SEND_MSG_OVERTIME);
			}

			@Override
			public void onSuccess() {
				// clearAllMessages must run before setReady(false), because every DatabaseManager
				// operation returns early once ready is false; swapping the two would leave the
				// messages stored.
				MessageStore.updateOnlineState("0");
				DatabaseManager.getInstance().clearAllMessages();
				DatabaseManager.getInstance().setReady(false);
				connection.close();
				MessageStore.timerManager.clear();
				MessageStore.notifySuccess(callback, MessageStore.getUid());
			}
		});
	}
	
	public void sendMessage(final ImMessage message, Request request, final long timeout, final MessageContent content, final SendMessageCallback callback) {
		connection.send(request, new ConnectionManager.ConnectionListener() {

			@Override
			public void onTimeout() {
				LogDebug.e("ConnectManagerCore", "send message failed");
				DatabaseManager.getInstance().updateMessageStatus(content.getCMsgID(), 0);
				MessageStore.pendingMessages.remove(message);
				// This local hides the callback parameter: failure goes to the callback registered
				// in MessageStore under the message's client id.
				SendMessageCallback callback = MessageStore.callbacks.get(content.getCMsgID());
				if (callback != null) {
					LogDebug.d("ConnectManagerCore", "notify sendmsg failed");
					callback.onFaile(content.getCMsgID(), IMClientError.ERROR_NO_CONNECT_TO_SERVER);
				}
			}

			@Override
			public void onSuccess() {
				MessageStore.pendingMessages.remove(message);
				DatabaseManager.getInstance().updateMessageStatus(content.getCMsgID(), 2);
	
				// A reply timer is scheduled only when a callback was given; when it fires, the
				// caller gets ERROR_SEND_MSG_OVERTIME with the timed-out message's id, and the
				// timer for this content is cancelled.
				if(callback != null) {
					MessageStore.timerManager.schedule(content, timeout, new MsgTimerManager.MsgTimeoutListener() {
						
						@Override
						public void onTimeout(MessageContent timeoutContent) {
							MessageStore.notifyError(callback, IMClientError.ERROR_SEND_MSG_OVERTIME, timeoutContent.getCMsgID());
							MessageStore.timerManager.cancel(content);
							
						}
					});
				}
			}
		});
	}

	public void disconnect() {
		if (connection != null) {
			connection.close();
		}
	}
}
