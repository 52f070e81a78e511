/*
 * Wraps android.util.Log, prefixing every tag with "IGIM_" and using static flags to choose
 * whether a call reaches logcat. The v, d, i and w methods log only while debugEnabled is set, and
 * the id, ii and ie methods only while internalLogEnabled is set; e always logs. A suppressed call
 * returns 0 instead of the Log result. The inter_ methods always log and also pass the entry to
 * saveAllLog, which keeps it in logBuffer only while structing is set, and saveCustomLog later
 * appends that buffer to a file under IM/Log.
 */
package com.iflytek.cloud.im.core.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置是否输出日志
 */
public class LogDebug {

	protected static boolean debugEnabled = true;
	protected static boolean internalLogEnabled = false;
	protected static boolean structing = false;
	/**
	 * Holds text segments; the last element is the one saveAllLog is filling, and the earlier ones
	 * are closed.
	 */
	public static List<String> logBuffer = new ArrayList<String>();

	public static void setDebugLogging(boolean debugEnabled) {
		LogDebug.debugEnabled = debugEnabled;
	}

	/**
	 * Though this is an instance method, it sets the static flag, so it turns buffering on or off
	 * for every caller of saveAllLog.
	 */
	public void setStructing(boolean structing) {
		LogDebug.structing = structing;
	}

	public static int v(String tag, String msg) {
		int result = 0;
		if (debugEnabled) {
			result = android.util.Log.v("IGIM_" + tag, msg);
		}
		return result;
	}

	public static int v(String tag, String msg, Throwable tr) {
		int result = 0;
		if (debugEnabled) {
			result = android.util.Log.v("IGIM_" + tag, msg, tr);
		}
		return result;
	}

	public static int d(String tag, String msg) {
		int result = 0;
		if (debugEnabled) {
			result = android.util.Log.d("IGIM_" + tag, msg);
		}
		return result;
	}

	public static int d(String tag, String msg, Throwable tr) {
		int result = 0;
		if (debugEnabled) {
			result = android.util.Log.d("IGIM_" + tag, msg, tr);
		}
		return result;
	}

	public static int id(String tag, String msg) {
		int result = 0;
		if (internalLogEnabled) {
			result = android.util.Log.d("IGIM_" + tag, msg);
		}
		return result;
	}

	public static int id(String tag, String msg, Throwable tr) {
		int result = 0;
		if (internalLogEnabled) {
			result = android.util.Log.d("IGIM_" + tag, msg, tr);
		}
		return result;
	}

	public static int i(String tag, String msg) {
		int result = 0;
		if (debugEnabled) {
			result = android.util.Log.i("IGIM_" + tag, msg);
		}
		return result;
	}

	public static int i(String tag, String msg, Throwable tr) {
		int result = 0;
		if (debugEnabled) {
			result = android.util.Log.i("IGIM_" + tag, msg, tr);
		}
		return result;
	}

	public static int ii(String tag, String msg) {
		int result = 0;
		if (internalLogEnabled) {
			result = android.util.Log.i("IGIM_" + tag, msg);
		}
		return result;
	}

	public static int ii(String tag, String msg, Throwable tr) {
		int result = 0;
		if (internalLogEnabled) {
			result = android.util.Log.i("IGIM_" + tag, msg, tr);
		}
		return result;
	}

	public static int w(String tag, String msg) {
		int result = 0;
		if (debugEnabled) {
			result = android.util.Log.w("IGIM_" + tag, msg);
		}
		return result;
	}

	public static int w(String tag, String msg, Throwable tr) {
		int result = 0;
		if (debugEnabled) {
			result = android.util.Log.w("IGIM_" + tag, msg, tr);
		}
		return result;
	}

	public static int w(String tag, Throwable tr) {
		int result = 0;
		if (debugEnabled) {
			result = android.util.Log.w("IGIM_" + tag, tr);
		}
		return result;
	}

	public static int e(String tag, String msg) {
		return android.util.Log.e("IGIM_" + tag, msg);
	}

	public static int e(String tag, String msg, Throwable tr) {
		return android.util.Log.e("IGIM_" + tag, msg, tr);
	}

	public static int ie(String tag, String msg) {
		int result = 0;
		if (internalLogEnabled) {
			result = android.util.Log.e("IGIM_" + tag, msg);
		}
		return result;
	}

	public static int ie(String tag, String msg, Throwable tr) {
		int result = 0;
		if (internalLogEnabled) {
			result = android.util.Log.e("IGIM_" + tag, msg, tr);
		}
		return result;
	}

	/**
	 * 
	 * 定义全局的debug级别日志打印函数
	 * 
	 * @param tag
	 *            为日志的TAG
	 * @param msg
	 *            为要打印的日志内容
	 * 
	 * @return int
	 * 
	 */
	public static int inter_d(String tag, String msg) {
		int res = android.util.Log.d("IGIM_" + tag, msg);
		saveAllLog(tag, msg, null);
		return res;
	}

	public static int inter_d(String tag, String msg, Throwable tr) {
		// The throwable goes only into the buffer here, not to logcat; inter_e is the one inter_
		// variant that hands it to both.
		int res = android.util.Log.d("IGIM_" + tag, msg);
		saveAllLog(tag, msg, tr);
		return res;
	}

	/**
	 * 
	 * 定义全局的warn级别日志打印函数
	 * 
	 * @param tag
	 *            为日志的TAG
	 * @param msg
	 *            为要打印的日志内容
	 * 
	 * @return int
	 * 
	 */
	public static int inter_w(String tag, String msg) {
		int res = android.util.Log.w("IGIM_" + tag, msg);
		saveAllLog(tag, msg, null);
		return res;
	}

	public static int inter_w(String tag, String msg, Throwable tr) {
		int res = android.util.Log.w("IGIM_" + tag, msg);
		saveAllLog(tag, msg, tr);
		return res;
	}

	/**
	 * 
	 * 定义全局的error级别日志打印函数
	 * 
	 * @param tag
	 *            为日志的TAG
	 * @param msg
	 *            为要打印的日志内容
	 * 
	 * @return int
	 * 
	 */
	public static int inter_e(String tag, String msg) {
		int res = android.util.Log.e("IGIM_" + tag, msg);
		saveAllLog(tag, msg, null);
		return res;
	}

	public static int inter_e(String tag, String msg, Throwable tr) {
		int res = android.util.Log.e("IGIM_" + tag, msg, tr);
		saveAllLog(tag, msg, tr);
		return res;
	}

	// file write
	public static synchronized void saveCustomLog(String fileName) {
		// Nothing is written while debugEnabled is off, even if saveAllLog has buffered segments.
		if (!debugEnabled) {
			return;
		}
		// Each segment is appended followed by its own newline, and the file is opened and closed
		// once per segment. The buffer is not cleared, so a second call writes the same segments
		// again.
		for (String msg : logBuffer) {
			// get the path of the file
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			// An empty storage path skips just this segment, and the loop goes on with the next.
			if (TextUtils.isEmpty(path)) {
				continue;
			}
			File dir = new File(path + File.separator + "IM/Log");
			File file = new File(dir, fileName);
			FileOutputStream fileOutputStream = null;
			try {
				dir.mkdirs();
				fileOutputStream = new FileOutputStream(file, true);
				fileOutputStream.write(msg.getBytes());
				fileOutputStream.write('\n');
				fileOutputStream.close();
			} catch (IOException e) {
				// Write failures go to logcat under the bare "IGIM_" tag, and the next segment is
				// still tried.
				LogDebug.e("", "", e);
			}
		}
	}

	/**
	 * 
	 * 将当前log 进行缓存
	 * 
	 * @param tag
	 *            为日志的TAG
	 * @param msg
	 *            为要打印的日志内容
	 * @param tr
	 *            异常，可为null
	 * 
	 */
	public synchronized static void saveAllLog(String tag, String msg,
			Throwable tr) {
		// This method and saveCustomLog are both static synchronized, so they share the class lock
		// and a flush never sees a segment half-updated.
		if (!structing) {
			return;
		}
		String time = DateFormatUtil.formatTimestamp(System.currentTimeMillis());
		if (logBuffer.size() == 0) {
			// Opens a first empty segment, so the read of the last element below always has one.
			logBuffer.add(new String());
		}
		String msg_buffer = logBuffer.get(logBuffer.size() - 1);

		msg_buffer += time + "\t" + "|" + "\t" + tag + "\t" + "|" + "\t" + msg
				+ "\n";
		if (tr != null) {
			// A throwable adds only its message, with no stack trace and no newline after it; a
			// null message appends the text "null".
			msg_buffer += tr.getMessage();
		}
		// Strings are immutable, so the grown text replaces the old last element by a remove
		// followed by an add.
		logBuffer.remove(logBuffer.size() - 1);
		logBuffer.add(msg_buffer);
		// 超过10000个字符时开始新的缓存段
		if (msg_buffer.length() > 10000) {
			// The check comes after the append, so a segment may run past 10000 characters: at
			// 9990 characters, a 30-character entry makes 10020 and stays in that segment, and the
			// next entry starts a new one.
			logBuffer.add(new String());
		}
	}

}
