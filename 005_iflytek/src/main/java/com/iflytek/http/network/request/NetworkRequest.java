package com.iflytek.http.network.request;

import com.iflytek.http.network.AuthFailureException;
import com.iflytek.http.network.RequestError;
import com.iflytek.http.network.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * One HTTP exchange over HttpURLConnection. The body is handed to the stream listener while it is
 * read; the success listener is told once it has been read to the end.
 */
public abstract class NetworkRequest {

    public static final int GET = 0;
    public static final int POST = 1;

    private static final int TIMEOUT_MS = 20 * 1000;

    private final int method;
    private final String url;
    private final Response.SuccessListener<String> successListener;
    private final Response.ErrorListener errorListener;
    private Response.StreamListener streamListener;
    private volatile boolean canceled;

    public NetworkRequest(String url, Response.SuccessListener<String> successListener,
            Response.ErrorListener errorListener) {
        this(GET, url, successListener, errorListener);
    }

    public NetworkRequest(int method, String url, Response.SuccessListener<String> successListener,
            Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    public abstract Map<String, String> getHeaders() throws AuthFailureException;

    public abstract String getBodyContentType();

    public byte[] getBody() throws AuthFailureException {
        return null;
    }

    /**
     * The number of bytes the caller already holds; a "Range" header asks the server for the rest.
     */
    public long getStartPosition() {
        return 0;
    }

    public void setStreamListener(Response.StreamListener streamListener) {
        this.streamListener = streamListener;
    }

    /**
     * Stops the exchange once the read in progress returns; the error listener is told with code -2.
     */
    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Runs the exchange on the calling thread.
     */
    public void perform() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (canceled) {
                throw new IOException("cancelled");
            }
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod(method == POST ? "POST" : "GET");
            Map<String, String> headers = getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getValue() != null) {
                        conn.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            byte[] body = getBody();
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", getBodyContentType());
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }

            int status = conn.getResponseCode();
            if (status / 100 != 2) {
                deliverError(new RequestError(status, conn.getResponseMessage()));
                return;
            }
            long length = parseLength(conn.getHeaderField("Content-Length"));
            long start = getStartPosition();
            InputStream in = conn.getInputStream();
            if (status == 206) {
                if (length >= 0) {
                    length += start;
                }
            } else {
                // the server ignored the range and sent the whole entity: drop the part held
                skip(in, start);
            }

            if (streamListener != null) {
                int error = streamListener.onStart(length, conn.getContentType(),
                        conn.getURL().toString(), conn.getHeaderField("ETag"),
                        conn.getHeaderField("Content-Disposition"),
                        conn.getHeaderField("Content-Location"));
                if (error != 0) {
                    deliverError(new RequestError(error, null));
                    return;
                }
            }
            byte[] buffer = new byte[8192];
            int read;
            while (!canceled && (read = in.read(buffer)) != -1) {
                if (streamListener != null) {
                    streamListener.onData(buffer, read);
                }
            }
            if (canceled) {
                throw new IOException("cancelled");
            }
            if (successListener != null) {
                successListener.onResponse(conn.getResponseMessage(), conn.getURL().toString());
            }
        } catch (IOException e) {
            deliverError(new RequestError(canceled ? -2 : -1, e.getMessage()));
        } catch (AuthFailureException e) {
            deliverError(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void deliverError(RequestError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    private static void skip(InputStream in, long count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, count));
            if (read == -1) {
                throw new IOException("entity ends before the start position");
            }
            count -= read;
        }
    }

    private static long parseLength(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
