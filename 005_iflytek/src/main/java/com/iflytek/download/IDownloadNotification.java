/*
 * Status-bar operations for download tasks: update one task or several, cancel one by url, or
 * cancel all.
 */
package com.iflytek.download;

import com.iflytek.download.manager.DownloadInfo;

import java.util.List;

public interface IDownloadNotification {

    void updateNotification(DownloadInfo info);

    void updateNotification(List<DownloadInfo> infos);

    void cancelNotification(String url);

    void cancelAllNotification();
}
