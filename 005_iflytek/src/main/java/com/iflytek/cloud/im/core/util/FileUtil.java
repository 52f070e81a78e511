/*
 * Static helpers for file names, file and bitmap sizes, MD5 digests, and plain-text logs appended
 * under IM/Log on external storage. Crash logging works in two steps: collectDeviceInfo fills a
 * shared static map from the package info and the Build fields, and printExpectionLog then writes
 * that map followed by the stack trace into an hourly crash file. The d, e and i methods append
 * tagged lines to the Debug, Error and Info files through one shared writer. Every write first
 * checks that external storage is mounted and otherwise writes nothing.
 */
package com.iflytek.cloud.im.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FileUtil {

	/**
	 * 写入本地日志路径
	 */
	private static String logDirectory = Environment
			.getExternalStorageDirectory().getPath()
			+ "/IM/Log";

	private static int indexOfDot(String fileName) {
		return fileName.indexOf(".");
	}

	private static int lastIndexOfDot(String fileName) {
		return fileName.lastIndexOf(".");
	}

	/**
	 * 截取文件名（第一个"."之前的部分）
	 * 
	 * @param fileName
	 * @return
	 */
	public static String parseFileName(String fileName) {
		// Takes everything before the first dot, so "a.tar.gz" gives "a". A name without a dot
		// is returned whole.
		int dot = indexOfDot(fileName);
		return dot < 0 ? fileName : fileName.substring(0, dot);
	}

	/**
	 * Takes everything after the last dot, so "a.tar.gz" gives "gz". With no dot, lastIndexOf
	 * gives -1, the start becomes 0 and the whole name is returned.
	 */
	public static String parseFileFormat(String fileName) {
		return fileName.substring(lastIndexOfDot(fileName) + 1,
				fileName.length());
	}

	public static int getBitmapSize(String filePath) {
		// decodeFile returns null for a file it cannot decode, and the size is then 0.
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, null);
		if (bitmap == null) {
			return 0;
		}
		// Bytes the decoded bitmap takes in memory: a 100-pixel-wide ARGB_8888 image has 400-byte
		// rows, so 50 rows give 20000.
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	/**
	 * 获取文件大小
	 * 
	 * @param filePath
	 *            文件完整路径
	 * @return
	 */
	@SuppressWarnings({ "resource", "unused" })
	public static int getFileSize(String filePath) {
		// Returns 0 for a missing file and for any read error; otherwise it returns the byte count
		// reported by available() on a fresh stream, cast to int. The stream is closed in finally
		// on every path.
		File f = new File(filePath);
		int iSize = 0;
		FileInputStream fis = null;
		try {
			if (f.exists()) {
				fis = new FileInputStream(f);
				iSize = (int) fis.available();
				return iSize;
			} else {
				return iSize;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return iSize;
		} catch (IOException e) {
			e.printStackTrace();
			return iSize;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			fis = null;
			f = null;
		}
	}

	/**
	 * 获取文件md5
	 * 
	 * @param fileName
	 * @return
	 * @throws FileNotFoundException
	 */
	public static String getFileMd5(String fileName)
			throws FileNotFoundException {
		// A path that is not a regular file, whether missing or a directory, gives null rather
		// than an exception, as does any failure while hashing.
		File f = new File(fileName);
		if (!f.isFile()) {
			return null;
		}

		MessageDigest md = null;
		FileInputStream in = null;
		byte buf[] = new byte[1024];
		int len;

		try {
			md = MessageDigest.getInstance("MD5");
			in = new FileInputStream(f);
			// Reads in 1024-byte chunks and feeds only the len bytes actually read, so a short
			// last chunk adds no stale bytes.
			while ((len = in.read(buf, 0, 1024)) != -1) {
				md.update(buf, 0, len);
			}
			// Signum 1 keeps the digest positive. Padded to 32 hex characters, so leading zeros stay.
			BigInteger bi = new BigInteger(1, md.digest());
			return String.format("%032x", bi); // 将md5加密后的数字转换成16进制的字符串
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// 设备信息
	private static Map<String, String> deviceInfo = new HashMap<String, String>();
	// 时间格式化
	private static DateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd-HH");

	/**
	 * 打印异常日志
	 * 
	 * @param tr
	 */
	public static void printExpectionLog(Throwable tr) {
		// The crash file includes device info only if collectDeviceInfo ran earlier; otherwise it
		// holds just the stack trace. The file name returned by writeCrashLog is discarded here.
		writeCrashLog(tr);
	}

	/**
	 * 收集设备信息
	 * 
	 * @param context
	 */
	public static void collectDeviceInfo(Context context) {
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (pi != null) {
			// A null versionName is stored as the text "null", so every value put here is non-null
			// when writeCrashLog reads the map.
			String versionName = pi.versionName == null ? "null"
					: pi.versionName;
			String versionCode = pi.versionCode + "";
			deviceInfo.put("versionName", versionName);
			deviceInfo.put("versionCode", versionCode);
		}
		// Copies every field declared on Build by its name. A field whose read throws, or whose
		// value is null so toString fails, is printed and left out.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceInfo.put(field.getName(), field.get(null).toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 写入崩溃日志
	 * 
	 * @param ex
	 */
	private static String writeCrashLog(Throwable ex) {
		StringBuffer sb = new StringBuffer();
		// Device info goes first, one key=value line per entry, in HashMap order.
		for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\n");
		}
		// 写入堆栈
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = writer.toString();
		sb.append(result);
		try {
			System.currentTimeMillis();
			String time = dateFormat.format(new Date());
			// The name carries the hour from dateFormat, so every crash within the same clock hour
			// appends to one file.
			String filename = "crash-" + time + ".log";
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File dir = new File(logDirectory);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(logDirectory + "/"
						+ filename, true);
				fos.write(sb.toString().getBytes());
				fos.close();
			}
			// The name is returned even when storage is not mounted and nothing was written; null
			// only follows an exception.
			return filename;
		} catch (Exception e) {
			e.printStackTrace();

		}
		return null;
	}

	/**
	 * 写入调试日志
	 * 
	 * @param tag
	 * @param msg
	 */

	public static void d(String tag, String msg) {
		String fileName = "Debug.log";
		writeAnyLogToSDCard(tag, msg, fileName);
	}

	/**
	 * 写入错误日志
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void e(String tag, String msg) {
		String fileName = "Error.log";
		writeAnyLogToSDCard(tag, msg, fileName);
	}

	/**
	 * 写入信息日志
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void i(String tag, String msg) {
		String fileName = "Info.log";
		writeAnyLogToSDCard(tag, msg, fileName);
	}

	/**
	 * 写入任意日志
	 * 
	 * @param tag
	 * @param msg
	 * @param file
	 */
	private static void writeAnyLogToSDCard(String tag, String msg, String file) {
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File dir = new File(logDirectory);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// Each call appends one line to the named file: the tag, a colon, a tab, then the
				// message. IOExceptions are printed and not thrown.
				String message = tag + ":" + "\t" + msg + "\n";
				FileOutputStream fos = null;
				fos = new FileOutputStream(logDirectory + "/" + file, true);
				fos.write(message.getBytes());
				fos.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
