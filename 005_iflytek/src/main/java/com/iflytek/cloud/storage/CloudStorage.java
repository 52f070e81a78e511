/*
 * Transfers files over HTTP: open builds the request URL from the server setting, the app key and
 * every entry of params, and copy moves the bytes. An upload posts a file's raw bytes and reads
 * back JSON with a ret code and a fid, while a download streams the response into a file. Upload
 * ids come from a counter, download progress reaches the main thread through post, and the folders
 * are read when a transfer starts.
 */
package com.iflytek.cloud.storage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.storage.parameters.ResponseParameters;
import com.iflytek.download.DownloadObserverInfo;
import com.iflytek.download.DownloadTaskCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Client of iFlytek's file storage service at <server>/storage/v1 (<server> is the setting
 * "iflytek.im.server"): uploads a file from the upload folder and downloads a stored file by its
 * fid into the download folder, each on its own thread.
 */
public class CloudStorage {

    /**
     * Set by createCloudStorage, replaced on each call, and null until the first call.
     */
    private static CloudStorage instance;

    private final String appKey;
    /**
     * Upload ids start at 1 and never repeat within one instance.
     */
    private final AtomicLong ids = new AtomicLong();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Both folders are read when a transfer starts, so a change affects only later transfers.
     */
    private volatile String uploadPath;
    private volatile String downloadPath;

    private CloudStorage(String appKey) {
        this.appKey = appKey;
    }

    public static CloudStorage createCloudStorage(Context context, String appKey) {
        instance = new CloudStorage(appKey);
        return instance;
    }

    public static CloudStorage getCloudStorage() {
        return instance;
    }

    public void setUploadPath(String path) {
        uploadPath = path;
    }

    public void setDownloadPath(String path) {
        downloadPath = path;
    }

    /**
     * Uploads the file "fileName" of the upload folder; the other params ("uid", "token", "fmt")
     * go along. The listener is told on the upload thread and gets the returned id.
     */
    public long uploadSmallFile(final Map<String, String> params, final HttpResponseListener listener) {
        // The listener receives the same id that this method returns.
        final long id = ids.incrementAndGet();
        // Resolved on the calling thread. fileName is also sent as a query parameter, because open
        // adds every entry of params. With no upload folder set, the name stands alone.
        final File file = new File(uploadPath, params.get("fileName"));
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = open("upload", params);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/octet-stream");
                    // A missing file throws FileNotFoundException, which is an IOException, and
                    // ends in onFailed with -1.
                    try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                        copy(in, out);
                    }
                    // A non-200 reply reports the HTTP status as the error code before any body is
                    // read.
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        listener.onFailed(id, conn.getResponseCode());
                        return;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        copy(in, body);
                    }
                    JSONObject json = new JSONObject(body.toString("UTF-8"));
                    // A reply without ret reads as -1, and only 0 counts as success. A success
                    // reply without fid throws and reports -1.
                    int ret = json.optInt("ret", -1);
                    if (ret == 0) {
                        listener.onSuccess(id, new ResponseParameters(json.getString("fid")));
                    } else {
                        listener.onFailed(id, ret);
                    }
                } catch (IOException | JSONException e) {
                    listener.onFailed(id, -1);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }, "CloudStorage_Upload").start();
        return id;
    }

    /**
     * Downloads the stored file params["fid"] ("uid" and "token" go along) to the download folder,
     * named by its fid. The callback is told on the main thread: onAdded, then onStatusChanged
     * with status 4 and the file path once it is complete, or status 6 and the HTTP status (or -1)
     * as error code.
     */
    public void download(final Map<String, String> params, final DownloadTaskCallBack callback) {
        // info is built and onAdded is posted on the calling thread before the worker starts. The
        // main Handler runs posts in order, so onAdded always comes before onStatusChanged.
        final DownloadObserverInfo info = new DownloadObserverInfo();
        info.setFilePath(new File(downloadPath, params.get("fid")).getPath());
        info.setStatus(1);
        post(callback, info, false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                File file = new File(info.getFilePath());
                try {
                    conn = open("download", params);
                    info.setUrl(conn.getURL().toString());
                    int status = conn.getResponseCode();
                    // A failed status leaves any file already at the path untouched.
                    if (status != HttpURLConnection.HTTP_OK) {
                        fail(status);
                        return;
                    }
                    // The folder may not exist yet, and FileOutputStream would fail without it.
                    file.getParentFile().mkdirs();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        info.setCurrentBytes(copy(in, out));
                    }
                    // The size is known only at the end, so both counts get the copied length.
                    info.setTotleBytes(info.getCurrentBytes());
                    info.setStatus(4);
                    post(callback, info, true);
                } catch (IOException e) {
                    // The partial file is deleted so that no incomplete copy remains at the path.
                    file.delete();
                    fail(-1);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }

            private void fail(int errorCode) {
                info.setErrorCode(errorCode);
                info.setStatus(6);
                post(callback, info, true);
            }
        }, "CloudStorage_Download").start();
    }

    private void post(final DownloadTaskCallBack callback, final DownloadObserverInfo info, final boolean changed) {
        // A new DownloadObserverInfo is built from info for each post instead of passing info
        // itself, which the worker goes on changing.
        final DownloadObserverInfo copy = new DownloadObserverInfo(info);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (changed) {
                    callback.onStatusChanged(copy);
                } else {
                    callback.onAdded(copy);
                }
            }
        });
    }

    private HttpURLConnection open(String name, Map<String, String> params) throws IOException {
        // Example: name upload, app key K and params uid=u 1 give
        // <server>/storage/v1/upload?appid=K&uid=u+1. URLEncoder turns spaces into plus signs, a
        // null value is sent as the text null, and parameter order follows the map.
        StringBuilder url = new StringBuilder(System.getProperty("iflytek.im.server", "http://im.voicecloud.cn:1208"))
                .append("/storage/v1/").append(name).append("?appid=").append(URLEncoder.encode(String.valueOf(appKey), "UTF-8"));
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.append('&').append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
        // Allows 15 s to connect and 30 s per read before an IOException.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        return conn;
    }

    /**
     * Closes neither stream, since the callers close them, and returns the number of bytes copied.
     */
    private static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
