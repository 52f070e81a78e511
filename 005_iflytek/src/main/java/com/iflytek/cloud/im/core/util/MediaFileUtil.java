/*
 * Helpers for media files. getMediaDuration estimates the length of raw PCM from its byte size, or
 * reads it from file metadata through MediaMetadataRetriever, and returns "0" when nothing is
 * found. changeFileExtension uses the format that FileUtil parses from the path to append or
 * replace an extension.
 */
package com.iflytek.cloud.im.core.util;

import android.media.MediaMetadataRetriever;

import java.text.DecimalFormat;

public class MediaFileUtil {
	private static String emptyString = "";
	
	public static String getMediaDuration(String codec, String filepath, double fileSize){
		String duration;
		DecimalFormat df = new DecimalFormat("######0.00");
		if(StringUtil.equals(codec, "pcm")) {
			//按每秒32000字节计算录音长度
			duration = df.format(fileSize / 32000);			
		}else{
			// For non-PCM codecs the result is the metadata duration string in milliseconds, not
			// the two-decimal seconds that the PCM branch gives.
			android.media.MediaMetadataRetriever mmr = new android.media.MediaMetadataRetriever();
			try {
				mmr.setDataSource(filepath);			
				duration = mmr.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
			} finally {
				try {
					mmr.release();
				} catch (Exception e) {
					// ignore release failure
				}
			}
		}	
		
		if(duration == null){
			duration = "0";
		}
		
		return duration;
	}
	
	public static String changeFileExtension(String filepath, String extension){
		String curExt = FileUtil.parseFileFormat(filepath);
		// When the parsed format equals the whole path, the path has no extension, so one is
		// appended.
		if(StringUtil.equals(filepath, curExt)){
			filepath += "." + extension;
		}else if(!StringUtil.equals(curExt, extension)){
			// Example: path "x/v.amr" with curExt "amr" and extension "wav" gives "x/v.wav".
			int extIndex = filepath.lastIndexOf(curExt);
			if(extIndex >= 0){
				filepath = filepath.substring(0, extIndex) + extension + filepath.substring(extIndex + curExt.length());
			}
		}
		
		return filepath; 
	}
}
