/*
 * Downloads a file by id from cloud storage into a directory chosen by file type. The file is then
 * renamed to its MD5 and the new path is reported. downloadFile builds the fid and token
 * parameters and starts the shared CloudStorage download, and its callback calls renameByMd5 once
 * the status reaches 4.
 */
package com.iflytek.cloud.im.core.service;

import android.content.Context;

import com.iflytek.cloud.im.IMClientError;
import com.iflytek.cloud.im.core.constant.FileConstant;
import com.iflytek.cloud.im.core.util.FileUtil;
import com.iflytek.cloud.im.core.util.LogDebug;
import com.iflytek.cloud.im.listener.ResultCallback;
import com.iflytek.cloud.storage.CloudStorage;
import com.iflytek.download.DownloadObserverInfo;
import com.iflytek.download.DownloadTaskCallBack;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class FileDownloader {
	private Context context;
	
	
	public FileDownloader(Context context) {
		this.context = context;
	}
	
	public void downloadFile(int fileType, final String fid, final ResultCallback callback) {
		String path;
		// Types 1, 2 and 3 select the image, audio and video directories; any other type reports
		// ERROR_PARAMETER and starts nothing.
		switch (fileType) {
		case 1:
			path = FileConstant.getPathImg();
			break;
		case 2:
			path = FileConstant.getPathAudio();
			break;
		case 3:
			path = FileConstant.getPathVideo();
			break;
		default:
			if (callback != null) {
				callback.onError(IMClientError.ERROR_PARAMETER);
			}
			return;
		}
		
		File file = new File(path);
		if (!file.exists()) {
			file.mkdirs();
		}
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("fid", fid);
		params.put("token", MessageStore.getToken());
		
		// The path is set on the shared CloudStorage just before each download, so the directory
		// chosen here applies to this request.
		CloudStorage.getCloudStorage().setDownloadPath(path);
		CloudStorage.getCloudStorage().download(params, new DownloadTaskCallBack() {
			
			@Override
			public void onStatusChanged(DownloadObserverInfo observerInfo) {
				// Without a callback every status change is ignored, though the download still
				// runs.
				if (callback == null) {
					return;
				}
				// Status 4 leads to hashing and renaming; statuses 5, 6 and -1 report
				// ERROR_DOWNLOAD_FAIL, and other statuses do nothing. Success is reported only
				// when renameByMd5 returns a path.
				if (observerInfo.getStatus() == 4) {
					LogDebug.i("IMClientCoreEXT", "onStatusChanged filePath = " + observerInfo.getFilePath());
					try {
						String md5 = FileUtil.getFileMd5(observerInfo.getFilePath());
						String filePath = renameByMd5(observerInfo.getFilePath(), md5);
						LogDebug.i("IMClientCoreEXT", "onStatusChanged newFilePath = " + filePath);
						if (filePath != null) {
							observerInfo.setFilePath(filePath);
							callback.onSuccess(observerInfo);
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				} else if (observerInfo.getStatus() == 6 || observerInfo.getStatus() == 5 ||
						observerInfo.getStatus() == -1) {
					callback.onError(IMClientError.ERROR_DOWNLOAD_FAIL);
				}
			}

			@Override
			public void onRemoved(DownloadObserverInfo observerInfo) {
				
			}

			@Override
			public void onProgress(DownloadObserverInfo observerInfo) {
				
			}

			@Override
			public void onAdded(DownloadObserverInfo observerInfo) {
				
			}
			
		});
	}

	/**
	 * 根据md5重命名文件
	 */
	private String renameByMd5(String filePath, String md5) {
		File file = new File(filePath);
		if (!file.exists()) {
			return null;
		}
		
		String suffix = "";
		// The last path segment is replaced by the MD5, so any extension is dropped:
		// "/d/img/a.jpg" with md5 "m1" becomes "/d/img/m1".
		int index = filePath.lastIndexOf("/");
		suffix = filePath.substring(index + 1);
		String newFilePath = filePath.replace(suffix, md5);
		File newFile = new File(newFilePath);
		file.renameTo(newFile);
		return newFilePath;
	}
}
