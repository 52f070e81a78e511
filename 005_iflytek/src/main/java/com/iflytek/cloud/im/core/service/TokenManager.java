/*
 * Gets a login token from the server over HTTP. requestToken checks the app id, then doRequest
 * builds the device parameters, signs them and posts them. On any non-zero result it retries once
 * against the same URL with its host replaced by a resolved IP. parseResponse stores the returned
 * did in MessageStore and reports success or failure through the stored TokenCallback.
 */
package com.iflytek.cloud.im.core.service;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.iflytek.cloud.im.core.device.DeviceInfo;
import com.iflytek.cloud.im.core.exception.HttpException;
import com.iflytek.cloud.im.core.util.LogDebug;
import com.iflytek.cloud.im.core.util.Preferences;
import com.iflytek.cloud.im.core.util.StringUtil;
import com.iflytek.cloud.im.core.util.http.HttpClient;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/** token处理相关方法*/
class TokenManager {
	private final String TAG = "TokenManager";
	private DeviceInfo deviceInfo;

	private Preferences settings;
	
	private String url;
	
	private String appId;
	private Context context;

	// 接口回调
	private TokenCallback callback;
	//正在请求获取令牌
	private volatile boolean requesting;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文参数
	 * @param url
	 *            令牌请求处理地址
	 */
	public TokenManager(Context context, String url) {
		this.context = context;
		this.url = url;
		// Reuses an existing DeviceInfo if there is one, and otherwise creates it from the
		// context.
		this.deviceInfo = DeviceInfo.peekInstance();
		if (this.deviceInfo == null) {
			this.deviceInfo = DeviceInfo.getInstance(context);
		}
		this.settings = Preferences.peekInstance();
		this.requesting = false;
		// Starts from the app id in MessageStore. requestToken may replace it through updateAppId.
		this.appId = MessageStore.getAppId();
	}
	private JSONObject buildLoginParams(final String appid) {
		JSONObject params = null;
		try {
			params = new JSONObject();
			params.putOpt("appid", appid);
			String imei = deviceInfo.getDeviceId();
			// Device id fallback: the device id, then the MAC address, then the model plus the
			// current time in milliseconds. The last value differs on every call.
			if (TextUtils.isEmpty(imei)) {
				imei = deviceInfo.getMacAddress2();
				if (TextUtils.isEmpty(imei)) {
					imei = Build.MODEL + System.currentTimeMillis();
				}
			}
			params.putOpt("imei", imei);
			params.putOpt("imsi", deviceInfo.getSubscriberId());
			params.putOpt("os.system", "android");
			params.putOpt("os.release", deviceInfo.getOsVersion());
			params.putOpt("os.manufact", deviceInfo.getManufacturer());
			params.putOpt("os.modle", deviceInfo.getModel());
			params.putOpt("os.resolution", deviceInfo.getScreenSize());
			params.putOpt("net.type", deviceInfo.getNetworkType());
			params.putOpt("cmd", "login");
		} catch (Exception e) {
			e.printStackTrace();
			LogDebug.e(TAG, "packParam error");
		}
		return params;
	}
	/**
	 * Joins the keys in sorted order as key=value with no separator, and returns an empty string
	 * for null. For example, appid a1 and cmd login give "appid=a1cmd=login".
	 */
	private String serializeParams(JSONObject params) {
		if (params == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		@SuppressWarnings("unchecked")
		Iterator<String> it = params.keys();
		List<String> l = new ArrayList<String>();
		while(it.hasNext()) {
			l.add(it.next());
		}
		// Sorting makes the signed string independent of the key order inside the JSONObject.
		Collections.sort(l);
		it = l.iterator();
		while(it.hasNext()) {
			String key = it.next();
			String value = params.optString(key);
			sb.append(key).append("=").append(value);
		}
		return sb.toString();
	}
	/**
	 * token是否已经存在
	 * 
	 * @return boolean true表示存在，false表示不存在
	 */
	public boolean hasToken() {
		return !TextUtils.isEmpty(MessageStore.getToken());
	}

	/**
	 * 请求服务器令牌
	 * 
	 * @return 0 表示请求成功，其它 请求失败
	 */
	public synchronized int requestToken(final String appid, final TokenCallback callback) {
		LogDebug.id(TAG, "requestToken |  url = " + url);
		// The callback is stored before the checks, so a call that gets -1 or -2 still replaces
		// it.
		this.callback = callback;
		if (this.requesting) {
			LogDebug.d(TAG, "requestToken | it is in do requesting ---> work");
			return -1;
		}
		updateAppId(appid);
		if(StringUtil.isEmpty(this.appId)){
			LogDebug.e(TAG, "requestToken | appId is empty");
			return -2;
		}
		// Returns -1 while requesting is set, -2 when no app id is known, and otherwise the code
		// from doRequest.
		return doRequest();
	}
	private int doRequest() {
		int code = -1;
		JSONObject params = buildLoginParams(this.appId);
		String content = signParams(params);
		LogDebug.d(TAG, "requestToken | content sign = " +  content);
		try {
			// An empty signed body means signing failed. The callback gets onTokenError and the
			// result is -1.
			if (StringUtil.isEmpty(content)) {
				this.callback.onTokenError();
				return code;
			}
			String response = HttpClient.send(url, content);
			code = parseResponse(response);
			if (code != 0) {
				// The IP-based URL replaces this.url for good, so later requests go straight to
				// it. If resolution gives an empty string, the first code is returned.
				String url = resolveIp(this.url);
				if (!TextUtils.isEmpty(url)) {
					this.url = url;
					response = HttpClient.send(this.url, content);
					code = parseResponse(response);
				}
			}
		} catch (HttpException e) {
			LogDebug.e(TAG, "", e);
			code = -1;
			// An HTTP failure on either attempt reports onTokenError and returns -1.
			this.callback.onTokenError();
		}
		return code;
	}

	/**
	 * Appended to the signed string but never sent in the request.
	 */
	private final String signSalt = "SIGN_SALT_PLACEHOLDER";
	
	/** 接口调用签名：请求方法、主机、路径、参数与盐值拼接后取 MD5 */
	private String computeSign(String params) throws URISyntaxException {
		// Signs "POST" plus the host, the path, the serialized params and the salt, then takes the
		// MD5. For example, a URL with host h and path /p gives "POSTh/pappid=a1cmd=login"
		// followed by the salt. A malformed URL throws here, and signParams then returns an empty
		// string.
		URI uri = new URI(url);
		String content = "POST" + uri.getHost() + uri.getPath() + params + signSalt;
		LogDebug.d(TAG, "getSign | signContent = POST" + uri.getHost() + uri.getPath() + params);
		return StringUtil.MD5(content);
	}
	private String signParams(JSONObject params){
		String content = "";
		try {
			// The sign is computed before it is added, so it is not part of its own signed string.
			// params is changed in place.
			params.putOpt("sign", computeSign(serializeParams(params)));
			content = params.toString();
		} catch (Exception e) {
			LogDebug.d(TAG, "encrypt error", e);
		}
		return content;
	}
	private void updateAppId(final String appId){
		LogDebug.d(TAG, "appid is:" + appId + " & lastappid is:"+this.appId);
		// The id is replaced only when the new one is non-empty and different. It is also written
		// to MessageStore.
		if(!StringUtil.isEmpty(appId) && !StringUtil.equals(this.appId, appId)){
			MessageStore.setAppId(appId);
			this.appId = appId;
		}
	}
	/**
	 * 处理服务返回结果
	 * 
	 * @param response
	 *            返回结果
	 * @return 0 表示成功，其它表示失败
	 */
	private int parseResponse(String response) {
		LogDebug.id(TAG, "parserReponse | response received");
		// An empty response returns -1 without calling the callback.
		if (TextUtils.isEmpty(response)) {
			return -1;
		}
		try {
			JSONObject json = new JSONObject(response);
			// optInt gives 0 when "ret" is missing, so a response without it counts as success.
			int ret = json.optInt("ret");
			if (ret != 0) {
				if(callback != null ){
					callback.onTokenError();
				}
				return -2;
			}
			String did = json.optString("did");
			String sessionId = json.optString("sid");
			// The same did is stored as both the device id and the token. An empty did stores
			// nothing, but onTokenReceived is still called with it.
			if(!TextUtils.isEmpty(did)){
				MessageStore.setDeviceId(did);
				MessageStore.setToken(did);
			}
			if(callback != null){
				callback.onTokenReceived(did,sessionId);
			}
		} catch (Exception e) {
			LogDebug.e(TAG, "", e);
			if(callback != null){
				callback.onTokenError();
			}
			// Any parse error returns -3 after onTokenError. A non-zero ret returns -2, and
			// success returns 0.
			return -3;
		}

		return 0;
	}

	/**
	 * 获取服务器返回的令牌
	 * 
	 * @return 令牌
	 */
	public String getToken() {
		return MessageStore.getToken();
	}
	public String getSessionId() {
		return MessageStore.getSessionId();
	}
	/**
	 * 将地址中的域名替换为解析出的 IP
	 * 
	 * @param urlStr
	 *            原有地址
	 * @return 替换后的地址，解析失败时为空串
	 */
	public String resolveIp(String urlStr) {
		String url = "";
		String host = HttpClient.getHost(urlStr);
		String ip = "";
		// Locks on this, the same lock requestToken holds, so a lookup does not overlap a token
		// request started from another thread.
		synchronized (this) {
			try {
				ip = HttpClient.getIp(host);
			} catch (IllegalStateException e) {
				LogDebug.w(TAG, "getIP failed," + e);
			}
		}
		if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(host)) {
			url = urlStr.replace(host, ip);
		}
		return url;
	}

	/**
	 * 令牌接口回调函数
	 */
	public interface TokenCallback {
		/**
		 * 令牌接收成功
		 * 
		 * @param token
		 *            令牌
		 * @param sessionId
		 *            会话id
		 */
		public void onTokenReceived(String token, String sessionId);

		/**
		 * 令牌接收错误
		 */
		public void onTokenError();
	}
}
