package com.iflytek.util.net;

import com.iflytek.util.log.Logging;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * Opens a GET of url with the given connect and read timeouts (ms). Returns the body stream,
     * or null when the request fails or the status is not 2xx.
     */
    public static InputStream openInputStream(String url, int connectTimeout, int readTimeout) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                return connection.getInputStream();
            }
        } catch (IOException | ClassCastException e) {
            Logging.d("HttpUtils", "openInputStream " + url, e);
        }
        if (connection != null) {
            connection.disconnect();
        }
        return null;
    }
}
