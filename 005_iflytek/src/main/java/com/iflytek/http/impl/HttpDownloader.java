/*
 * Downloads one URL to a file with resume support and reports through a DownloadListener.
 * startDownload picks a partial file or target directory, then queues a NetworkRequest whose
 * stream callbacks return here: onStart resolves the file name, checks free space and opens a
 * ".tmp" file in append mode, and onData writes each chunk and throttles progress. The request's
 * success listener calls finishDownload, which decodes ".spx" content with AudioCoder into pcm and
 * renames the temp file. Errors go through reportError, and the cancelled flag is checked between
 * steps so no callback follows a cancel.
 */
package com.iflytek.http.impl;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.iflytek.http.api.Downloader;
import com.iflytek.http.api.RequestConfig;
import com.iflytek.http.listener.DownloadListener;
import com.iflytek.http.network.RequestError;
import com.iflytek.http.network.RequestQueue;
import com.iflytek.http.network.Response;
import com.iflytek.http.network.request.NetworkRequest;
import com.iflytek.speex.AudioCoder;
import com.iflytek.util.device.DeviceUtils;
import com.iflytek.util.file.FileUtils;
import com.iflytek.util.log.Logging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * http下载器.
 *
 */
public class HttpDownloader implements Downloader, Response.StreamListener {

    private static final String TAG = "HttpDownload";
    private String fileDir;
    /**
     * Path of the partially written file; set either by prepareTarget when resuming an existing
     * file or by onStart, and cleared by closeOutput.
     */
    private String tempFilePath;
    private String fileExtension;
    private String cachedPath;
    private boolean reusePath;

    private DownloadListener listener;
    private long taskId;
    private int method;
    private AudioCoder coder = null;

    private String errorMessage;
    /**
     * Set by cancel and checked between every write step and before each listener callback.
     */
    private boolean cancelled;

    private RequestQueue requestQueue;
    private NetworkRequest request;

    private FileOutputStream fileOutputStream;

    /**
     * Bytes already on disk plus bytes written in this run; it seeds the Range header and the
     * progress numbers.
     */
    private long downloadedBytes;
    private long totalLength;
    private long lastProgressTime;
    /**
     * progressStep is one percent of totalLength; progress is reported only after at least that
     * many new bytes and at least 30 ms since the last report.
     */
    private long progressStep;
    private long lastReportedBytes;

    /**
     * 实例化一个下载器.
     */
    public HttpDownloader() {
        this(System.currentTimeMillis(), 0, null);
    }

    /**
     * 实例化一个下载器.
     * @param mTaskId 实例的唯一性标识ID
     * @param mMethod http的get或者是post方式
     * @param requestConfig 配置
     */
    public HttpDownloader(long mTaskId, int mMethod, RequestConfig requestConfig) {
        this.taskId = mTaskId;
        this.method = mMethod;
        requestQueue = new RequestQueue();
        if (coder != null) {
            coder.release();
            coder = null;
        }
        // Each downloader owns its own coder, used only when finishDownload decodes ".spx"
        // content.
        coder = AudioCoder.create();
    }

    @Override
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void startDownload(String url, String hintPath, final String dir, boolean reusePath,
            final String tag) {
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "currentPath : " + hintPath + ", specifiedPath : " + dir
                    + ", url : " + url);
        }
        errorMessage = null;

        // Without a network the download fails at once with code 801801 and no request is queued.
        if (DeviceUtils.isNetworkAvailable()) {
            // reset file
            this.tempFilePath = null;

            // get availiable filedir
            long localSize = this.prepareTarget(hintPath, false);
            // fall back to the specified dir
            if (localSize < 0) {
                // The hint path is tried first as an existing partial file; only if it gives -1 is
                // dir tried, which never resumes and yields 0 when usable.
                localSize = this.prepareTarget(dir, true);
            }

            if (localSize < 0) {
                this.reportError(801816, null);
                return;
            }
            Logging.d(TAG, "mFileDir is: " + fileDir);
            // set pathinfo
            this.reusePath = reusePath;
            // Resume offset: the length of the partial file, or 0 for a fresh download.
            this.downloadedBytes = localSize;

            request =
                    new NetworkRequest(url, new Response.SuccessListener<String>() {
                        @Override
                        public <T> void onResponse(T response, String url) {
                            finishDownload();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(RequestError error) {
                            if (error != null) {
                                reportError(error.getErrorCode(), error.getMessage());
                            } else {
                                reportError(-1, "Unknow error!");
                            }
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() {
                            Map<String, String> headers = new HashMap<String, String>();
                            // Range and If-Match are sent only when resuming, e.g. 4096 bytes on
                            // disk gives "bytes=4096-", asking for the rest; the tag lets the
                            // server reject the range if the resource no longer matches it.
                            if (downloadedBytes > 0) {
                                if (tag != null) {
                                    headers.put("If-Match", tag);
                                }
                                headers.put("Range", "bytes=" + downloadedBytes + "-");
                            }
                            // Identity encoding keeps the byte counts in Range and Content-Length
                            // equal to the bytes written to disk.
                            headers.put("Accept-Encoding", "identity");
                            return headers;
                        }

                        @Override
                        public String getBodyContentType() {
                            return "binary/octet-stream";
                        }

                        @Override
                        public long getStartPosition() {
                            return downloadedBytes;
                        }

                    };

            // Routes onStart and onData of the response stream back to this downloader.
            request.setStreamListener(this);
            requestQueue.add(request);
        } else {
            this.reportError(801801, null);
        }
    }

    /**
     * 检测下载路径是否可用.
     * @param path 文件或者目录的路径
     * @param isDir 是否为指定的下载目录
     * @return 已下载的文件长度，0表示从头下载，-1表示路径不可用
     */
    private long prepareTarget(String path, boolean isDir) {
        // Returns -1 for an unusable path, 0 for a fresh start, or the file length when path is an
        // existing file and isDir is false, e.g. a 4096-byte partial file returns 4096 and becomes
        // tempFilePath. fileDir is set on every non-negative result.
        long localSize = -1;
        if (TextUtils.isEmpty(path)) {
            return localSize;
        }
        Logging.d(TAG, "path is: " + path + "  specified is: " + isDir);

        File file = new File(path);
        if (file.exists()) {
            if (file.isDirectory()) {
                fileDir = path;
            } else {
                // An existing file passed as the directory choice only provides its parent folder,
                // and the download starts from 0.
                fileDir = file.getParentFile().getAbsolutePath();
                if (!isDir) {
                    // file length
                    localSize = file.length();
                    this.tempFilePath = path;
                    return localSize;
                }
            }
            return 0;
        } else {
            // A missing path is accepted only as the directory choice; it need not exist yet
            // because onStart creates it.
            if (isDir) {
                if (path.endsWith(File.separator)) {
                    fileDir = path;
                } else {
                    // Without a trailing separator the last component is treated as a file name
                    // and dropped, e.g. "/data/dl/a.mp3" gives "/data/dl"; a path with no
                    // separator is kept whole.
                    int fromIndex = path.lastIndexOf(File.separator);
                    if ((fromIndex < 0) || (fromIndex >= path.length())) {
                        fileDir = path;
                    } else {
                        fileDir = path.substring(0, path.lastIndexOf(File.separator));
                    }
                }
                return 0;
            }
            // A missing hint path cannot be resumed, so -1 sends startDownload on to the dir
            // argument.
            return localSize;
        }
    }

    @Override
    public synchronized void cancel() {
        // The flag is set before the request is cancelled, so any callback already running sees it
        // at its next check.
        cancelled = true;
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public long getTaskId() {
        return taskId;
    }

    // ////////////////////////////////////////////////////////////////
    private static final Pattern FILENAME_PATTERN = Pattern
            .compile("(?:attachment;)*\\s*filename\\s*=\\s*\"([^\"]*)\"");

    /**
     * Extracts the quoted value after filename=, e.g. attachment; filename="a b.mp3" gives "a
     * b.mp3"; an unquoted value or no match gives null.
     */
    private static String parseContentDispositionName(String contentDisposition) {
        String targetFileName = null;
        try {
            Matcher m = FILENAME_PATTERN.matcher(contentDisposition);
            if (!m.find()) {
                return null;
            }
            targetFileName = m.group(1);
        } catch (IllegalStateException ex) {
            // This function is defined as returning null when it can't parse
            // the header
        }
        return targetFileName;
    }

    private static String[] resolveFileNames(String dir, String url,
            String contentDisposition, String contentLocation, String mimeType, String ext) {

        // A null name aborts; pickFileName itself never returns null because it falls back to a
        // default.
        String filename = pickFileName(url, contentDisposition, contentLocation);
        String extension;
        if (filename == null) {
            return null;
        }

        // get the filename from parser
        extension = FileUtils.getExtension(filename);
        // The extension is taken from the bare name, before the directory is prefixed.
        filename = FileUtils.getNameWithoutExtension(filename);

        // get the filedir
        if (dir != null && !dir.endsWith(File.separator)) {
            // Ensures exactly one separator between directory and name.
            dir = dir + File.separator;
        }

        if (dir != null) {
            filename = dir + filename;
        }

        // get real filename;
        filename = FileUtils.resolveFileName(filename, extension, ext);
        Logging.d(TAG, "realFileName = " + filename);
        return new String[] { filename, extension };
    }

    private static String pickFileName(String url, String contentDisposition,
            String contentLocation) {
        String filename = null;
        // Try the content disposition first.
        if (filename == null && contentDisposition != null) {
            filename = parseContentDispositionName(contentDisposition);
            if (filename != null) {
                int index = filename.lastIndexOf('/') + 1;
                if (index > 0) {
                    filename = filename.substring(index);
                }
            }
        }

        if (filename == null && contentLocation != null) {
            /* Use the location header if other files are not available */
            String decodedUrl = Uri.decode(contentLocation);
            // Locations ending in "/" or carrying a query string are skipped, since their last
            // segment is not a usable file name.
            if (decodedUrl != null && !decodedUrl.endsWith("/")
                    && decodedUrl.indexOf('?') < 0) {
                /* Take the final path component from location header. */
                int index = decodedUrl.lastIndexOf('/') + 1;
                if (index > 0) {
                    filename = decodedUrl.substring(index);
                } else {
                    filename = decodedUrl;
                }
            }

            Logging.e("parsefilename3", filename);
        }
        /*
         * If all the other http headers have been tried, use the deocded URL
         */
        if (filename == null) {
            String decodedUrl = Uri.decode(url);
            if (decodedUrl != null && !decodedUrl.endsWith("/")
                    && decodedUrl.indexOf('?') < 0) {
                /* Take the final path component from the URL. */
                int index = decodedUrl.lastIndexOf('/') + 1;
                if (index > 0) {
                    filename = decodedUrl.substring(index);
                }
            }
        }
        // Fall back to a default name.
        if (filename == null) {
            filename = "downloadfile";
        }
        // Each run of characters outside letters, digits, dot, dash and underscore becomes one
        // underscore, e.g. "my song (1).mp3" becomes "my_song_1_.mp3".
        filename = filename.replaceAll("[^a-zA-Z0-9\\.\\-_]+", "_");
        return filename;
    }

    // /////////////////////////////////////////////////////////////

    private void closeOutput() {
        // Close errors are ignored; the stream and tempFilePath are both cleared, so a later run
        // starts without resume state.
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
            }
            fileOutputStream = null;
        }
        tempFilePath = null;
    }

    @Override
    public int onStart(long mTotalLength, String mimeType, String url, String eTag,
            String contentDisposition, String contentLocation) {
        // Returns -2 on cancellation, 0 on success and a positive code on failure; the cancelled
        // flag is rechecked after each slow step.
        if (cancelled) {
            return -2;
        }

        if (fileDir == null) {
            return 801816;
        }
        Logging.d(TAG, "onStart, mFileDir : " + fileDir + " & mimeType :" + mimeType);

        String[] realFileName =
                resolveFileNames(fileDir, url, contentDisposition, contentLocation,
                        mimeType, ".tmp");
        if (realFileName == null) {
            return 801816;
        }

        // When resuming, tempFilePath already names the partial file found by prepareTarget, so
        // only a fresh download takes the resolved name plus ".tmp".
        if (tempFilePath == null) {
            tempFilePath = realFileName[0];
            if (tempFilePath == null) {
                this.errorMessage = "file name is null";
                return 801816;
            }
            tempFilePath += ".tmp";
        }

        fileExtension = realFileName[1];

        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "onStart, bytesRead : " + downloadedBytes + ", length : "
                    + mTotalLength);
            Logging.d(TAG, "onStart, filename : " + tempFilePath + ", extension : "
                    + fileExtension);
        }
        // check available size
        long availaiableSize = DeviceUtils.getAvailableSize(DeviceUtils.getStorageDirectory());
        // Only the bytes still to fetch must fit, e.g. a 10,000,000-byte file with 4,000,000 on
        // disk needs 6,000,000 bytes free; space is measured on DeviceUtils' storage directory.
        if (availaiableSize < mTotalLength - downloadedBytes) {
            this.errorMessage =
                    "availableSpace is " + availaiableSize + ", while left size is "
                            + (mTotalLength - downloadedBytes);
            return 801802;
        }

        File target = new File(fileDir);
        if (!target.exists()) {
            target.mkdirs();
        }

        if (cancelled) {
            return -2;
        }

        try {
            // open file
            totalLength = mTotalLength;
            // One percent of the total, e.g. 1,000,000 bytes gives a step of 10,000.
            progressStep = totalLength / 100;
            lastProgressTime = SystemClock.elapsedRealtime();
            lastReportedBytes = 0;
            // Opened in append mode so resumed bytes land after the existing partial content.
            fileOutputStream = new FileOutputStream(tempFilePath, true);
            if (cancelled) {
                return -2;
            }

            // notify
            if (listener != null) {
                // The listener hears onStart only after the file is open, and receives the temp
                // path rather than the final name.
                listener.onStart(mTotalLength, mimeType, tempFilePath, eTag, this);
            }

        } catch (FileNotFoundException e) {
            if (Logging.isDebugLogging()) {
                Logging.e(TAG, "onStart, create file error", e);
            }
            e.printStackTrace();
            this.errorMessage = e.getMessage();
            return 801803;
        }
        return 0;
    }

    public int writeData(byte[] data, int length) {
        // Returns -2 when cancelled, 0 on success, or an error code after an IOException, chosen
        // by whether the network is still available.
        int err = 0;
        if (cancelled) {
            return -2;
        }
        try {
            fileOutputStream.write(data, 0, length);
            if (cancelled) {
                return -2;
            }

            // Flushing after every chunk keeps the partial file's length in step with
            // downloadedBytes, which a later resume reads back as its offset.
            fileOutputStream.flush();
            if (cancelled) {
                return -2;
            }
            downloadedBytes += length;
            // notify progress
            if (listener != null) {
                // Progress needs both the byte threshold and 30 ms spacing; when the time check
                // fails lastReportedBytes is left unchanged, so the next chunk tries again.
                if ((downloadedBytes - lastReportedBytes) >= progressStep) {
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastProgressTime < 30) {
                        return 0;
                    }
                    // Multiplied before dividing to keep precision, e.g. 250,000 of 1,000,000
                    // bytes gives 25.
                    final int progress = (int) (downloadedBytes * 100L / totalLength);
                    listener.onProgress(downloadedBytes, progress, this);
                    lastReportedBytes = downloadedBytes;
                    lastProgressTime = now;
                }

            }
        } catch (IOException e) {
            if (DeviceUtils.isNetworkAvailable()) {
                err = 801802;
            } else {
                err = 801801;
            }
            errorMessage = e.getMessage();
        }
        return err;
    }

    /**
     * Called from the request's success listener after all data has arrived; it runs before
     * closeOutput clears tempFilePath, which is read for both decoding and renaming.
     */
    public void finishDownload() {
        File from;
        String tofilename;

        if (reusePath && cachedPath != null) {
            tofilename = cachedPath;
        } else {
            // ".spx" content is decoded in place and the file then gets the "pcm" extension.
            if (!TextUtils.isEmpty(fileExtension) && fileExtension.equals("spx")) {
                fileExtension = "pcm";

                // decode the speex file to pcm in 2560-byte chunks
                try {
                    byte[] data = null;
                    byte[] speexData = FileUtils.readFile(tempFilePath);
                    int totalLen = speexData.length;
                    Logging.d(TAG, "original length is: " + totalLen);
                    // Splits into full 2560-byte chunks plus a remainder and marks only the final
                    // decode call as last, e.g. 6000 bytes gives two chunks decoded with isLast
                    // false and an 880-byte remainder with true; 5120 bytes gives two chunks with
                    // the second marked last.
                    if (totalLen > 2560) {
                        int size = totalLen / 2560;
                        int left = 0;
                        if (size >= 1) {
                            left = totalLen - 2560 * size;
                        }
                        Logging.d(TAG, "size is: " + size + " ,left is: " + left);
                        boolean isLast = false;

                        for (int i = 0; i < size; i++) {
                            if (i < size - 1) {
                                isLast = false;
                            } else if (i == size - 1 && left == 0) {
                                isLast = true;
                            }
                            byte[] dataItem =
                                    FileUtils.subBytes(speexData, i * 2560, 2560);
                            Logging.d(TAG, "dataItem is: " + dataItem.length);
                            data = FileUtils.concatBytes(data,
                                    coder.decode(dataItem, 0, dataItem.length, isLast).buffer);

                            if (i == size - 1) {
                                if (left > 0) {
                                    byte[] dataLeft =
                                            FileUtils.subBytes(speexData, 2560 * (i + 1), left);
                                    data = FileUtils.concatBytes(data,
                                            coder.decode(dataLeft, 0, dataLeft.length, true).buffer);
                                }
                            }
                        }
                    } else {
                        // Input of at most 2560 bytes is decoded in one call marked last.
                        data = coder.decode(speexData, 0, totalLen, true).buffer;
                    }
                    FileUtils.writeFile(data, tempFilePath);
                } catch (Exception e) {
                    // A decode failure is only logged, and the file is still renamed with the
                    // "pcm" extension.
                    Logging.e(TAG, "decode file error:" + e);
                }

            }

            // rename
            if (TextUtils.isEmpty(fileExtension)) {
                // Everything from the last dot on, which is the ".tmp" suffix, is dropped and the
                // real extension appended, e.g. "dl/song.tmp" with extension "mp3" becomes
                // "dl/song.mp3".
                tofilename =
                        tempFilePath.substring(0, tempFilePath.lastIndexOf('.'));
            } else {
                tofilename =
                        tempFilePath.substring(0, tempFilePath.lastIndexOf('.')).concat(
                                "." + fileExtension);
            }
        }
        File to = new File(tofilename);
        // An existing file at the final name is deleted first so the rename can take its place;
        // the result of renameTo is not checked.
        if (to.exists()) {
            to.delete();
        }
        from = new File(tempFilePath);
        from.renameTo(to);

        if (!cancelled) {
            if (listener != null) {
                listener.onFinish(tofilename, this);
            }
        }
        closeOutput();
    }

    /**
     * Reports only when not cancelled, and always releases the output stream; the partial file is
     * left on disk.
     */
    public void reportError(int errCode, String errDesc) {
        if (!cancelled) {
            if (listener != null) {
                listener.onError(errCode, errDesc, this);
            }
        }
        closeOutput();
    }

    @Override
    public int getMethod() {
        return method;
    }

    @Override
    public void onData(byte[] data, int len) {
        int err = this.writeData(data, len);
        // -2 means cancelled and stays silent; any other failure is reported once and the request
        // is cancelled, which also suppresses later callbacks.
        if (err != 0 && err != -2) {
            reportError(err, errorMessage);
            cancel();
        }
    }

}
