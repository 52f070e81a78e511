/*
 * One download transfer: it reports through the listener given to setListener, is started with
 * startDownload, is stopped with cancel, and is identified by its task id and request method.
 */
package com.iflytek.http.api;

import com.iflytek.http.listener.DownloadListener;

public interface Downloader {

    void setListener(DownloadListener listener);

    /**
     * @param hintPath a partly downloaded file to continue, or a directory to download into
     * @param dir the directory to download into when hintPath is not usable
     * @param reusePath whether a cached target path is reused
     * @param tag the eTag of the partly downloaded entity, sent as If-Match
     */
    void startDownload(String url, String hintPath, String dir, boolean reusePath, String tag);

    void cancel();

    long getTaskId();

    int getMethod();
}
