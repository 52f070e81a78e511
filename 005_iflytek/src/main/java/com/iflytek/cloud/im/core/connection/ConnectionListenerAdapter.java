/*
 * Implements every ConnectionListener callback as a no-op, so subclasses override only the events
 * they need.
 */
package com.iflytek.cloud.im.core.connection;

/**
  * ConnectionListener的适配器类。
 */
public class ConnectionListenerAdapter implements ConnectionListener{

	@Override
	public void onClosing() {

	}

	@Override
	public void onClosedOnError(Exception e) {

	}

	@Override
	public void onConnected() {

	}

	@Override
	public void onReconnectionFailed(Exception e) {

	}

	@Override
	public void onReconnected() {

	}

}
