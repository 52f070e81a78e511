/*
 * Turns epoch-millisecond timestamps into local date-time text, down to milliseconds, using one
 * shared formatter.
 */
package com.iflytek.cloud.im.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {
	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINESE);

	public static String formatTimestamp(long timestamp) {
		Date date = new Date(timestamp);
		return dateFormat.format(date);
	}
}
