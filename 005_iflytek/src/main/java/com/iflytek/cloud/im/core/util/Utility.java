/*
 * Reads the IFLYTEK_APPKEY value from the application's manifest meta-data, trims it and strips
 * single quotes, and logs an error when no usable value is found.
 */
package com.iflytek.cloud.im.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class Utility {
	public static String getAppKey(Context context) {

		String appkey = "";

		ApplicationInfo info;
		try {
			info = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);

			if (info == null){
				return null;
			}
			if(info.metaData != null) {
				// If the key lookup yields null, toString throws; that exception, like any other
				// here, is logged by the catch below.
				String appId = info.metaData.get("IFLYTEK_APPKEY").toString();
	
				if(!TextUtils.isEmpty(appId)) {
					appkey = appId.trim();
					// Quotes are removed wherever they appear, so 'ab'c' becomes abc.
					if(appkey.contains("'")) {
						appkey = appkey.replace("'", "");
					}
				}
			}
			
			if(TextUtils.isEmpty(appkey)) {
				LogDebug.e("Utility", "Can not find IFLYTEK_APPKEY meta-data from AndroidManifest.xml.");
				return null;
			}
			
			return appkey;
		} catch (Exception e) {
			LogDebug.e("Utility", "Can not find IFLYTEK_APPKEY meta-data from AndroidManifest.xml.", e);
		}

		return appkey;
	}
}
