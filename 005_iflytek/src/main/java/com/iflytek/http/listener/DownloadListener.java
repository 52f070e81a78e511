package com.iflytek.http.listener;

import com.iflytek.http.api.Downloader;

public interface DownloadListener {

    void onStart(long totalBytes, String mimeType, String filePath, String eTag, Downloader downloader);

    void onProgress(long currentBytes, int progress, Downloader downloader);

    void onError(int errorCode, String errorContent, Downloader downloader);

    void onFinish(String filePath, Downloader downloader);
}
