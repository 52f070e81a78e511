/*
 * Holds the host, port and proxy from the last connect call; through this constructor the proxy is
 * always null.
 */
package com.iflytek.cloud.im.core.connection;

/**
  *类描述:连接配置
 */
public class ConnectionConfiguration {
	private final String tag = "ConnectionConfiguration";
	private String host;
	private int port;
	private String proxy;
	
	public ConnectionConfiguration(String host, int port){
		this.initialize(host, port, null);
	}
	
	private void initialize(String host, int port, String proxy){
		this.host = host;
		this.port = port;
		this.proxy = proxy;
	}
}
