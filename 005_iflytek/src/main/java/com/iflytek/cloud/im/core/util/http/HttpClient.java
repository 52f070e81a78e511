/*
 * send posts a UTF-8 body with a JSON content type, and request issues a GET with an encoded
 * query; both return the response as text. Both go through execute, which applies the timeouts and
 * accepts only status 200. A non-200 status becomes an HttpException carrying that status, and any
 * I/O failure becomes one with -1. getHost and getIp turn a URL into a host and then into an IPv4
 * address, using dnsjava's resolver configuration.
 */
package com.iflytek.cloud.im.core.util.http;

import com.iflytek.cloud.im.core.entity.protocol.HttpRequest;
import com.iflytek.cloud.im.core.exception.HttpException;
import com.iflytek.cloud.im.core.util.NetworkUtil;

import org.xbill.DNS.ARecord;
import org.xbill.DNS.Record;
import org.xbill.DNS.ResolverConfig;
import org.xbill.DNS.Type;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The plain HTTP calls of the IM client: JSON posted, the response body returned as text.
 */
public class HttpClient {

    /**
     * 15 000 ms, applied both to connecting and to each read.
     */
    private static final int TIMEOUT = 15000;

    public static String send(HttpRequest request) throws HttpException {
        return send(request.getUrl(), request.getBody());
    }

    public static String send(String url, String content) throws HttpException {
        // content must not be null, because execute treats a null body as GET; an empty string
        // still posts zero bytes.
        return execute(url, content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A GET of url with the params (may be null) as its query.
     */
    public static String request(String url, Map<String, String> params) throws HttpException {
        StringBuilder sb = new StringBuilder(url);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                sb.append(sb.indexOf("?") < 0 ? '?' : '&');
                try {
                    sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                } catch (IOException ex) {
                    // An unsupported encoding surfaces as an IOException and is reported with
                    // status -1, like a failure without a response.
                    throw new HttpException(-1, ex);
                }
            }
        }
        // A null body makes execute send a GET.
        return execute(sb.toString(), null);
    }

    /**
     * The host of url, or "" when url is not a URL.
     */
    public static String getHost(String url) {
        try {
            // URI.create throws IllegalArgumentException on bad syntax, and getHost is null for
            // URLs without an authority, such as "a/b"; both cases give "".
            String host = URI.create(url).getHost();
            return host == null ? "" : host;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * The IPv4 address of host, asked of the system's first name server; an address is given back
     * as it is. Throws IllegalStateException when the name does not resolve.
     */
    public static String getIp(String host) {
        // The pattern checks only the shape, four dot-separated groups of one to three digits, so
        // any such string is returned without a lookup.
        if (host.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return host;
        }
        try {
            // server() gives the first configured name server, or null when there is none; then no
            // lookup happens and the final exception is thrown.
            String ns = ResolverConfig.getCurrentConfig().server();
            Record[] records = ns == null ? null : NetworkUtil.dnsLookup(ns, Type.A, host, 5);
            if (records != null) {
                for (Record record : records) {
                    // The first A record wins; other record types in the answer are skipped.
                    if (record instanceof ARecord) {
                        return ((ARecord) record).getAddress().getHostAddress();
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Reached when no name server, no answer or no A record is found.
        throw new IllegalStateException("no address for " + host);
    }

    private static String execute(String url, byte[] body) throws HttpException {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            // The POST settings apply only when a body is given; otherwise the connection keeps
            // HttpURLConnection's default GET.
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            // getResponseCode sends the request and waits for the reply. Only 200 counts as
            // success, so 201 or 204 are also rejected.
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                // An IOException is supplied as the cause, since HttpException's cause must not be
                // null. HttpException is not an IOException, so the catch below does not replace
                // this status with -1.
                throw new HttpException(status, new IOException("HTTP " + status + " from " + url));
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // The body is always decoded as UTF-8, whatever charset the response declares.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new HttpException(-1, e);
        } finally {
            if (conn != null) {
                // Runs on every path, success or exception, releasing the connection.
                conn.disconnect();
            }
        }
    }
}
