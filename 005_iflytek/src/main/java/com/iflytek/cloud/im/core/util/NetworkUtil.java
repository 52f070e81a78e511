/*
 * Checks device connectivity and runs DNS queries against a chosen name server. isNetworkAvailable
 * returns true only when the active network is both available and connected, and returns false on
 * any exception. dnsLookup binds a dnsjava Lookup to a SimpleResolver for the given server and
 * timeout, runs it synchronously, and returns the answers, or null when the result is not
 * successful.
 */
package com.iflytek.cloud.im.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.TextParseException;

public class NetworkUtil {

	public static boolean isNetworkAvailable(Context context) {

		boolean result = false;
		
		ConnectivityManager connectivityManager =  (ConnectivityManager) context .getSystemService(Context.CONNECTIVITY_SERVICE);

	    try{
	      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
	      if (networkInfo == null){
	        result = false;
	      }else{
	         result = networkInfo.isAvailable() && networkInfo.isConnected(); 
	      }
	    }catch(Exception e){
	      LogDebug.d("NetworkStateProvider","",e);
	    }
	    return result;
	}
	
	public static Record[] dnsLookup(String ns, int type, String domain, int timeout) throws TextParseException, UnknownHostException{
		
		Lookup lookup = new Lookup(domain, type);
		SimpleResolver sr = new SimpleResolver();
		// A server name that cannot be resolved throws UnknownHostException to the caller.
		sr.setAddress(InetAddress.getByName(ns));
		sr.setTimeout(timeout);
		lookup.setResolver(sr);
		lookup.run();
		if (lookup.getResult() != Lookup.SUCCESSFUL) {
			LogDebug.e("NetworkStateProvider", "ERROR: " + lookup.getErrorString());
			return null;
		}
		Record[] answers = lookup.getAnswers();
		
		return answers;
	}
}
