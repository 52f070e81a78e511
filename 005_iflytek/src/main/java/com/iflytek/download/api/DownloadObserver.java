/*
 * Callbacks for one task's lifecycle (added, progress, status change, removed); each receives a
 * DownloadObserverInfo for the task.
 */
package com.iflytek.download.api;

import com.iflytek.download.DownloadObserverInfo;

/**
 * Told on the main thread about the task of the url it is registered for.
 */
public interface DownloadObserver {

    void onAdded(DownloadObserverInfo info);

    void onProgress(DownloadObserverInfo info);

    void onStatusChanged(DownloadObserverInfo info);

    void onRemoved(DownloadObserverInfo info);
}
