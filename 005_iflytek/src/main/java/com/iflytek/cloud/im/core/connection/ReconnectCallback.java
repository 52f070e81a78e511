package com.iflytek.cloud.im.core.connection;

/**
  * 自动重连回调接口
 */
public interface ReconnectCallback {

	/**
	 * 重连成功时调用
	 */
	void onReconnected();

	/**
	 * 重连失败时调用
	 * @param errorCode
	 */
	void onReconnectFailed(int errorCode);
}
