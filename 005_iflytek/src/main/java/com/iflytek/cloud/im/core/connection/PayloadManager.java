/*
 * Finds the IM server address. It starts from the ip and port saved in Preferences and replaces
 * them by requesting url and reading an addr field of the form host:port from the JSON reply. A
 * successful parse saves the new pair back to Preferences, so the next instance starts from it.
 * fetchAddress reports the outcome as a status code instead of throwing.
 */
package com.iflytek.cloud.im.core.connection;

import android.text.TextUtils;

import com.iflytek.cloud.im.core.util.LogDebug;
import com.iflytek.cloud.im.core.util.Preferences;
import com.iflytek.cloud.im.core.util.http.HttpClient;

import java.util.Map;

import org.json.JSONObject;

/**
  * 获取待连接的服务端ip&port信息
 */
public class PayloadManager {
	private final String tag = "PayloadManager";
	private final String addrKey = "addr";
	
	private String url;
	private String ip;
	private int port;
	private long lastUpdateTime;
	private Preferences preferences;
	
	public PayloadManager(String url){
		this.url = url;
		LogDebug.id(tag, "PayloadManager | url = " + url);
		
		this.preferences = Preferences.peekInstance();
		this.loadConfig();
	}
	
	private void loadConfig(){
		this.ip = preferences.getString("com.iflytek.cloud.im.ip", "");
		// An empty ip and port -1 mean no address was ever saved.
		this.port = preferences.getInt("com.iflytek.cloud.im.port", -1);
	}
	
	/**
	 * Returns 0 on success, -1 for a failed request or empty body, -2 when addr is missing, -3
	 * when addr does not split into exactly two parts, and -4 for JSON that cannot be parsed or a
	 * bad port.
	 */
	public int fetchAddress(){
		int ret = -1;
		try{
			String result = HttpClient.request(url, (Map)null);
			ret = parseResponse(result);
		}catch(Exception e){
			LogDebug.e(tag, "", e);
			ret = -1;
		}
		return ret;
	}
	
	private int parseResponse(String result){
		if(TextUtils.isEmpty(result)){
			return -1;
		}
		int ret = 0;
		try{
			JSONObject jsonObject = new JSONObject(result);
			String addr = jsonObject.optString(addrKey);
	        if(TextUtils.isEmpty(addr)){
	        	return -2;
	        }
	        String[] items = addr.split(":");
	        if(items == null || items.length != 2){
	        	return -3;
	        }else{
	        	this.ip = items[0];
	        	this.port = Integer.valueOf(items[1]);
	        	LogDebug.id(tag, "[parserReponse] ip is:" + this.ip);
	        	//save the info to sp
	        	Preferences.peekInstance().setString("com.iflytek.cloud.im.ip", ip);
	        	Preferences.peekInstance().setInt("com.iflytek.cloud.im.port", port);
	        	this.lastUpdateTime = System.currentTimeMillis();
	        }
		}catch(Exception e){
			LogDebug.e(tag, "", e);
			ret = -4;
		}
        
		return ret;
	}
	
	public String getIp(){
		return this.ip;
	}
	
	public int getPort(){
		return this.port;
	}
}
