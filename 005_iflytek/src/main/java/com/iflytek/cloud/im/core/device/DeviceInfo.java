/*
 * Process-wide holder of device details, created on the first getInstance call under a class lock;
 * the Context passed on later calls is ignored, and peekInstance returns null until then. On
 * creation it builds a pipe-separated summary of manufacturer, model, product, OS release, screen
 * size and, above API level 7, hardware, and keeps a TelephonyManager for identifier lookups.
 * Build fields are read by reflection and fall back to empty strings. Telephony and Wi-Fi lookups
 * return empty strings when they throw.
 */
package com.iflytek.cloud.im.core.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.iflytek.cloud.im.core.util.LogDebug;

import java.lang.reflect.Field;

public class DeviceInfo{
	private final String tag = "Environment";
	private static DeviceInfo instance = null;
	private Context context;
	/**
	 * Shaped like maker|model|product|ANDROID4.4|720*1280|hw; it is built once and never
	 * refreshed.
	 */
	private String deviceInfo;
	private TelephonyManager telephonyManager;
	
	private DeviceInfo(Context context){
		this.context = context;
		this.buildDeviceInfo();
	}
	
	public static DeviceInfo getInstance(Context context){
		if(instance == null){
			synchronized(DeviceInfo.class){
				if(instance == null){
					instance = new DeviceInfo(context);
				}
			}
		}
		return instance;
	}
	
	public static DeviceInfo peekInstance(){
		return instance;
	}
	
	private void buildDeviceInfo(){
		String version = Build.VERSION.RELEASE;
		StringBuffer sb = new StringBuffer();
		sb.append(getBuildProperty("MANUFACTURER"));
		sb.append('|');
		sb.append(getBuildProperty("MODEL"));
		sb.append('|');
		sb.append(getBuildProperty("PRODUCT"));
		sb.append('|');
		sb.append("ANDROID" + version);
		sb.append('|');
		sb.append(getScreenSize());
		// Build.HARDWARE exists only from API level 8, hence the version check.
		if (Build.VERSION.SDK_INT > 7) {
			sb.append('|' + getBuildProperty("HARDWARE"));
		}
		this.deviceInfo = sb.toString();
		this.telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
	}
	
	/**
	 * Reads a public static field of Build by name; any failure, including a missing field or a
	 * null value, yields an empty string. The instance passed to field.get is ignored because the
	 * field is static.
	 */
	private String getBuildProperty(String name){
    	String property = "";
    	try{
    		Field field = android.os.Build.class.getField(name);
    		Object object = new android.os.Build();
    		if (null == field)
    			property = "";
    		else
    			property = field.get(object).toString();
    	} catch (Exception e){}
    	return property;
    }
	
	@SuppressWarnings("deprecation")
	public String getScreenSize(){
		String screenSize = "";
		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		int width = 0, height = 0;
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int w = displayMetrics.widthPixels;
        int h = displayMetrics.heightPixels;
        // Rotation 0 keeps the reported size. Any other rotation swaps width and height, so a 1280
        // by 720 landscape report at rotation 1 is written as 720*1280.
        if(display.getOrientation() == 0){
			width = display.getWidth();
			height = display.getHeight();
		}else{
			width = display.getHeight();
			height = display.getWidth();
		} 
        screenSize = "" + width + "*" + height;
        return screenSize;
	}
	
	/**
	 * The empty default is returned only when the call throws, for example without the phone-state
	 * permission.
	 */
	public String getSubscriberId(){
		String subscriberId = "";
		try{
			subscriberId = telephonyManager.getSubscriberId();
		}
		catch(Exception e){
			LogDebug.d(tag, "", e);
		}
		return subscriberId;
	}
	
	public String getDeviceId(){
		String deviceId = "";
		try{
			deviceId = telephonyManager.getDeviceId();
		}
		catch(Exception e){
			LogDebug.d(tag, "", e);
		}
		return deviceId;
	}
	
	public String getModel(){
		return getBuildProperty("MODEL");
	}
	
	public String getOsVersion(){
		return Build.VERSION.RELEASE;
	}
	
	public String getManufacturer(){
		return getBuildProperty("MANUFACTURER");
	}
	
	/**
	 * Always returns "wifi", whatever network is actually in use.
	 */
	public String getNetworkType(){
		return "wifi";
	}
	
	/**
	 * Returns an empty string when the Wi-Fi service or its connection info cannot be read.
	 */
	public String getMacAddress2() {
		String macAddr = "";
		try {
			WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wm.getConnectionInfo();
	        macAddr = wifiInfo.getMacAddress();
		} catch (Exception e) {
			LogDebug.e(tag, "getMacAddress error");
			macAddr = "";
		}
        return macAddr;
    }
}
