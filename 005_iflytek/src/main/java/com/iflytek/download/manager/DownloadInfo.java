/*
 * Mutable record of one download task. Its fields are package-private, so TaskStore reads and
 * fills them directly, while code outside the package goes through the accessors. Only some fields
 * have public setters: eTag, totalBytes, filePath and mimeType can be changed only from inside the
 * package. DownloadObserverInfo copies it for observers.
 */
package com.iflytek.download.manager;

import android.os.Bundle;

/**
 * One download task as the manager keeps and stores it. Status: 0 queued, 1 started, 2 response
 * received, 3 downloading, 4 finished, 5 paused, 6 failed.
 */
public class DownloadInfo {

    String url;
    String title;
    String desc;
    int type;
    int status;
    int errorCode;
    /**
     * Entity tag of the partly downloaded entity, the kind of value Downloader.startDownload takes
     * as its tag; there is no public setter for it.
     */
    String eTag;
    long currentBytes;
    /**
     * The total length from the server; 0 or less means it is unknown, which also makes isRange
     * false.
     */
    long totalBytes;
    /**
     * Has a setter but no getter, so code outside the package can write it but not read it.
     */
    int retryCount;
    /** The file being written; set when the response arrives. */
    String filePath;
    /** The finished file; until then the requested directory plus "/temp". */
    String savePath;
    String specifiedPath;
    String mimeType;
    int netType;
    /**
     * New tasks are visible by default; TaskStore stores the flag as 1 or 0.
     */
    boolean visible = true;
    Bundle extra;
    long lastDownloadTime;
    /**
     * downloadId and autoResumed are not among TaskStore's columns, so tasks loaded from the store
     * start with 0 and false.
     */
    long downloadId;
    boolean autoResumed;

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

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getETag() {
        return eTag;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getSpecifiedPath() {
        return specifiedPath;
    }

    public void setSpecifiedPath(String specifiedPath) {
        this.specifiedPath = specifiedPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** The net type the task was added with, see {@link NetTypeRules}. */
    public int getNetType() {
        return netType;
    }

    /**
     * Returns the same value as getNetType.
     */
    public int getRequestedNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    /**
     * True only for WIFI_ONLY; any other value, including unknown ones, counts as not requiring
     * Wi-Fi.
     */
    public boolean isWifiRequired() {
        return NetTypeRules.requiresWifi(netType);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Bundle getExtra() {
        return extra;
    }

    public void setExtra(Bundle extra) {
        this.extra = extra;
    }

    public long getLastDownloadTime() {
        return lastDownloadTime;
    }

    public void setLastDownloadTime(long lastDownloadTime) {
        this.lastDownloadTime = lastDownloadTime;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void setAutoResumed(boolean autoResumed) {
        this.autoResumed = autoResumed;
    }

    /**
     * Whether a stopped download can go on from its partial file: true once the server has given
     * the length, since the rest is then asked for with a Range request.
     */
    public boolean isRange() {
        // e.g. totalBytes 0 gives false, so the download must start over, while 1048576 gives
        // true.
        return totalBytes > 0;
    }

    /** Finished tasks stay listed until they are deleted. */
    public boolean isRecordKept() {
        // Both this and isRemoveOnFinish return constants, so finished tasks are kept and never
        // removed.
        return true;
    }

    public boolean isRemoveOnFinish() {
        return false;
    }

    @Override
    public String toString() {
        // Leaves out the title, extra, eTag and specified path.
        return "DownloadInfo{url=" + url + ", type=" + type + ", status=" + status
                + ", errorCode=" + errorCode + ", bytes=" + currentBytes + "/" + totalBytes
                + ", filePath=" + filePath + ", savePath=" + savePath + ", netType=" + netType + "}";
    }
}
