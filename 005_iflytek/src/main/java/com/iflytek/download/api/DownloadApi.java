/*
 * Public entry points of the downloader: tasks are added, controlled, observed and listed by their
 * url, and type groups tasks for bulk removal and listing. Queries return DownloadObserverInfo
 * snapshots, not the manager's DownloadInfo objects.
 */
package com.iflytek.download.api;

import android.os.Bundle;

import com.iflytek.download.DownloadObserverInfo;

import java.util.List;

public interface DownloadApi {

    /**
     * Adds a download of url into the directory loadPath. Adding a paused or failed url again
     * resumes it.
     *
     * @param netType {@link com.iflytek.download.manager.NetTypeRules#ANY} or
     *            {@link com.iflytek.download.manager.NetTypeRules#WIFI_ONLY}
     */
    void addDownloadTask(int type, String title, String desc, String url, String loadPath,
            Bundle extra, int netType);

    /**
     * Observers are keyed by url; unregisterObserver takes only the url, not the observer.
     */
    void registerObserver(String url, DownloadObserver observer);

    void unregisterObserver(String url);

    void setTaskVisibility(String url, boolean visibility);

    void setAllTasksVisibility(boolean visibility);

    /** Stops the download; one whose length is known keeps its partial file to be resumed. */
    void pauseTask(String url);

    void pauseAll();

    void resumeAll();

    /** Downloads the url again from the start. */
    void restartTask(String url);

    void restartAll();

    /** Stops the download and removes the task with its file. */
    void cancelTask(String url);

    void deleteTaskByUrl(String url);

    /**
     * The type is the same value given to addDownloadTask, so one call removes every task of that
     * kind.
     */
    void removeByType(int type);

    void deleteAll();

    List<DownloadObserverInfo> getAllDownloads();

    List<DownloadObserverInfo> getDownloadsByType(int type);

    DownloadObserverInfo getDownloadInfo(String url);
}
