/*
 * Wraps the private SharedPreferences file "ifly_IM" to store and read string and int settings.
 * getInstance creates one shared instance lazily, and peekInstance returns that instance or null.
 * The public constructor can also build separate instances on the same file. Setters commit
 * synchronously and getters fall back to the caller's default. Both log and swallow exceptions.
 */
package com.iflytek.cloud.im.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * IM功能参数
 */
public final class Preferences {
	private SharedPreferences preferences;
	private static Preferences instance = null;
	
	/**
	 * 初始化IMSettings
	 */
	public Preferences(Context context){
		this.preferences = context.getSharedPreferences("ifly_IM", Context.MODE_PRIVATE);
	}

	/**
	 * 获取IMSettings实例，未创建时创建
	 */
	public static Preferences getInstance(Context context){
		// The context is used only on first creation. Later calls return the existing instance
		// whatever context they pass.
		if(instance==null){
			synchronized(Preferences.class){
				if(instance==null){
					instance = new Preferences(context);
				}
			}
		}
		return instance;		
	}
	
	/**
	 * 获取IMSettings实例，未创建时返回null
	 */
	public static Preferences peekInstance(){
		return instance;		
	}
	
	/**
	 * 设置字符型变量
	 * @param name 变量名
	 * @param value 变量值
	 */
	public void setString(String name, String value){
		if(null != value){
			// NUL characters are stripped before storing. A null value passes through, and
			// SharedPreferences treats it as removing the key.
			value = value.replace("\0", "");
		}
		try{
			SharedPreferences.Editor editor = this.preferences.edit();
			editor.putString(name, value);
			editor.commit();	  
	    }catch(Exception e){
	    	LogDebug.e("IMSettings", "setSetting("+name+", "+value+")", e);
			return;
	    }
	}
	
	/**
	 * 设置整型变量
	 * @param name 变量名
	 * @param value 变量值
	 */
	public void setInt(String name, int value){		
		try{
			SharedPreferences.Editor editor = this.preferences.edit();
			editor.putInt(name, value);
			editor.commit();
	    }catch(Exception e){
	    	LogDebug.e("IMSettings", "setSetting("+name+", "+value+")", e);
			return;
	    }
	}
	/**
	 * 获取整型变量被设置的值
	 * @param name 变量名
	 * @param value 当变量未被设置时的默认值
	 * @return 变量被设置的值，若变量未被设置则返回默认值
	 */
	public int getInt(String name, int value){
		int tempValue = value;
		try {
			// If the key holds a value of another type, getInt throws ClassCastException, so the
			// default is returned.
			tempValue  = this.preferences.getInt(name, value);
		} catch (Exception e) {
			LogDebug.e("IMSettings", "getSetting()", e);
		}  
		
		return tempValue;
	}
	/**
	 * 获取字符型变量被设置的值
	 * @param name 变量名
	 * @param value 当变量未被设置时的默认值
	 * @return 变量被设置的值，若变量未被设置则返回默认值
	 */
	public String getString(String name, String value){
		String tempValue = value;
		try {
			tempValue  = this.preferences.getString(name, value);
		} catch (Exception e) {
			LogDebug.e("IMSettings", "getString()", e);
		}  
		return tempValue;
	}
}
