/*
 * Shows download state in the status bar, one notification per url, built again from a
 * DownloadInfo on every update. The url is the notification tag with id 0, so a later update for a
 * url replaces its notification, and cancelling by url removes it. shownUrls records which tags
 * were posted so that cancelAllNotification can remove them. The single-task methods are
 * synchronized so that two threads never change that set at once.
 */
package com.iflytek.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.iflytek.download.manager.DownloadInfo;
import com.iflytek.notification.NotificationConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One status-bar notification per visible download task, keyed by its url.
 */
public class DownloadNotification implements IDownloadNotification {

    private static final String CHANNEL_ID = "download";

    private final Context context;
    private final NotificationManager manager;
    private final Set<String> shownUrls = new HashSet<String>();

    public DownloadNotification(Context context, NotificationConfig config) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O on, a notification must belong to a channel; low importance posts the
        // progress updates without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads",
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public synchronized void updateNotification(DownloadInfo info) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        // A null or empty title falls back to the url.
        builder.setContentTitle(TextUtils.isEmpty(info.getTitle()) ? info.getUrl() : info.getTitle())
                .setOnlyAlertOnce(true);
        int status = info.getStatus();
        // 4 is finished, 5 paused and 6 failed; every other status is shown as an ongoing progress
        // bar.
        if (status == 4) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentText("Download complete").setAutoCancel(true);
        } else if (status == 5 || status == 6) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentText(status == 5 ? "Paused" : "Download failed");
        } else {
            long total = info.getTotalBytes();
            // The percent is current * 100 / total, e.g. 512 of 2048 bytes shows 25; when the
            // total is 0 or less, the bar is indeterminate.
            builder.setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true)
                    .setProgress(100, total > 0 ? (int) (info.getCurrentBytes() * 100 / total) : 0,
                            total <= 0);
        }
        manager.notify(info.getUrl(), 0, builder.build());
        shownUrls.add(info.getUrl());
    }

    @Override
    public void updateNotification(List<DownloadInfo> infos) {
        for (DownloadInfo info : infos) {
            updateNotification(info);
        }
    }

    @Override
    public synchronized void cancelNotification(String url) {
        manager.cancel(url, 0);
        shownUrls.remove(url);
    }

    @Override
    public synchronized void cancelAllNotification() {
        // Iterates over a copy because cancelNotification removes entries from shownUrls.
        for (String url : new ArrayList<String>(shownUrls)) {
            cancelNotification(url);
        }
    }
}
