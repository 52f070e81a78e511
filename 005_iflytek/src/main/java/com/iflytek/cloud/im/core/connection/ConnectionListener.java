package com.iflytek.cloud.im.core.connection;

/**
  *服务端连接的监听接口
  */
public interface ConnectionListener {

	/**
	 * 关闭时会被调用
	 */
	void onClosing();

	/**
	 * 当服务端连接关闭时，返回的异常。
	 * @param e
	 */
	void onClosedOnError(Exception e);

	/**
	 * 连接成功会被调用
	 */
	void onConnected();

	/**
	 * 重连失败的被调用.
	 * @param e 引起失败的异常
	 */
	void onReconnectionFailed(Exception e);

	/**
	 * 重连成功的被调用.
	 */
	void onReconnected();
}
