/*
 * Snapshot of a download task handed to observers, copied field by field from the manager's
 * DownloadInfo or from another snapshot. Because the values are copied, later changes to the
 * task's strings and numbers do not show in it. Plain getters and setters let a receiver change
 * its own copy. The Bundle extra is shared by reference in both constructors and is not copied.
 */
package com.iflytek.download;

import android.os.Bundle;

import com.iflytek.download.manager.DownloadInfo;

/**
 * What observers are told about a download task. Status: 0 queued, 1 started, 2 response received,
 * 3 downloading, 4 finished (filePath is the finished file), 5 paused, 6 failed (see errorCode).
 */
public class DownloadObserverInfo {

    private String url;
    private String title;
    private String desc;
    private int type;
    private int status;
    private int errorCode;
    private long currentBytes;
    /**
     * Copied from the task's total length. The range flag is copied from the task at the same
     * moment, so the two agree unless a setter later changes one of them.
     */
    private long totleBytes;
    private String filePath;
    private String mimeType;
    private String specifiedPath;
    private Bundle extra;
    /**
     * Copied from DownloadInfo.isVisible, which starts as true for new tasks.
     */
    private boolean visibility;
    private boolean range;
    private int netType;
    private long lastDownloadTime;

    public DownloadObserverInfo() {
    }

    /**
     * Reads each field from the task once; the snapshot's status decides which of the task's two
     * paths becomes filePath.
     */
    public DownloadObserverInfo(DownloadInfo info) {
        url = info.getUrl();
        title = info.getTitle();
        desc = info.getDesc();
        type = info.getType();
        status = info.getStatus();
        errorCode = info.getErrorCode();
        currentBytes = info.getCurrentBytes();
        totleBytes = info.getTotalBytes();
        // A finished task reports its final savePath. Before that, filePath is the file still
        // being written, and it is null until the response arrives.
        filePath = status == 4 ? info.getSavePath() : info.getFilePath();
        mimeType = info.getMimeType();
        specifiedPath = info.getSpecifiedPath();
        extra = info.getExtra();
        visibility = info.isVisible();
        // True only if the task's total length was positive when the snapshot was taken, meaning a
        // stopped download can go on from its partial file.
        range = info.isRange();
        netType = info.getNetType();
        lastDownloadTime = info.getLastDownloadTime();
    }

    /**
     * Copies every field of another snapshot; the strings and numbers are independent afterwards,
     * but extra is the same Bundle object.
     */
    public DownloadObserverInfo(DownloadObserverInfo info) {
        url = info.url;
        title = info.title;
        desc = info.desc;
        type = info.type;
        status = info.status;
        errorCode = info.errorCode;
        currentBytes = info.currentBytes;
        totleBytes = info.totleBytes;
        filePath = info.filePath;
        mimeType = info.mimeType;
        specifiedPath = info.specifiedPath;
        extra = info.extra;
        visibility = info.visibility;
        range = info.range;
        netType = info.netType;
        lastDownloadTime = info.lastDownloadTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The status codes follow the table in the class comment; no range check is made here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getTotleBytes() {
        return totleBytes;
    }

    public void setTotleBytes(long totleBytes) {
        this.totleBytes = totleBytes;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSpecifiedPath() {
        return specifiedPath;
    }

    public void setSpecifiedPath(String specifiedPath) {
        this.specifiedPath = specifiedPath;
    }

    public Bundle getExtra() {
        return extra;
    }

    public void setExtra(Bundle extra) {
        this.extra = extra;
    }

    public boolean isVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    public boolean isRange() {
        return range;
    }

    public void setRange(boolean range) {
        this.range = range;
    }

    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public long getLastDownloadTime() {
        return lastDownloadTime;
    }

    public void setLastDownloadTime(long lastDownloadTime) {
        this.lastDownloadTime = lastDownloadTime;
    }

    /**
     * Includes only the url, type, status, error code, byte counts and file path; the title, extra
     * and the other fields are left out.
     */
    @Override
    public String toString() {
        return "DownloadObserverInfo{url=" + url + ", type=" + type + ", status=" + status
                + ", errorCode=" + errorCode + ", bytes=" + currentBytes + "/" + totleBytes
                + ", filePath=" + filePath + "}";
    }
}
