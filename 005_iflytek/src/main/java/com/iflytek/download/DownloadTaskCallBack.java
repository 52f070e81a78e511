package com.iflytek.download;

import com.iflytek.download.api.DownloadObserver;

/**
 * The observer a caller hands to a download it starts.
 */
public interface DownloadTaskCallBack extends DownloadObserver {
}
