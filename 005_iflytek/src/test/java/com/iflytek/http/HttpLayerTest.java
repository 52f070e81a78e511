/*
 * Exercises the request and downloader objects made by RequestFactory against a local HttpServer
 * with three handlers: /signed checks a checksum header, /form echoes the fields of a multipart
 * body, and /files/ serves ENTITY with Range and If-Match support while logging each request. The
 * listeners Result and Progress store what they are told and count down a latch, so a test can
 * wait for an asynchronous end and then check what arrived. Downloads start from a partial copy of
 * ENTITY written by partialFile, so resuming, a server that ignores the Range and a changed ETag
 * each show in the final file.
 */
package com.iflytek.http;

import android.app.Application;

import com.iflytek.http.api.ByteSource;
import com.iflytek.http.api.Downloader;
import com.iflytek.http.api.HttpRequest;
import com.iflytek.http.api.MultipartConfig;
import com.iflytek.http.factory.RequestFactory;
import com.iflytek.http.listener.DownloadListener;
import com.iflytek.http.listener.RequestListener;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpLayerTest {

    private static final String ETAG = "\"v1\"";
    /**
     * 50000 bytes from a fixed seed, so the served entity and the partial files match on every
     * run.
     */
    private static final byte[] ENTITY = new byte[50000];

    static {
        new Random(7).nextBytes(ENTITY);
    }

    private HttpServer server;
    private String base;
    private final List<String> requests = new CopyOnWriteArrayList<String>();
    private File dir;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/signed", this::signed);
        server.createContext("/form", this::form);
        server.createContext("/files/", this::file);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl");
        dir.mkdirs();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void sendWithAppIdCarriesAChecksumTheServerAccepts() {
        Result result = new Result();
        HttpRequest request = RequestFactory.createRequest(0, null);
        request.setListener(result);

        // The reply only reads as expected when /signed accepted the checksum and freshness check;
        // a 401 would carry "bad checksum" instead.
        request.sendWithAppId(base + "/signed", "app-7", Collections.singletonMap("X-Expiration", "60"));

        // executed on the calling thread: the listener has been told on return
        assertEquals("accepted app-7 expiring 60", result.text());
    }

    @Test
    public void multipartPostDeliversItsPartsAndTheReply() throws Exception {
        // Five dashes then the boundary: /form splits on "--" plus the boundary from the
        // Content-Type header and takes each part's value between the blank line and the last
        // CRLF.
        final String body = "-----" + MultipartConfig.BOUNDARY + "\r\n"
                + "Content-Disposition: form-data; name=\"note\"\r\n\r\n"
                + "hello form\r\n"
                + "-----" + MultipartConfig.BOUNDARY + "--\r\n";
        Result result = new Result();
        HttpRequest request = RequestFactory.createRequest(1, null);
        request.setListener(result);

        request.postMultipart(base + "/form", new ByteSource() {
            @Override
            public byte[] read() {
                return body.getBytes(StandardCharsets.UTF_8);
            }
        });

        // The reply may arrive on another thread, so the test waits on the latch before reading
        // it.
        assertTrue(result.done.await(10, TimeUnit.SECONDS));
        assertEquals("note=hello form", result.text());
    }

    @Test
    public void downloadContinuesAPartialFileWithARangeRequest() throws Exception {
        // 20000 of the 50000 bytes are already on disk, so only the last 30000 should be fetched.
        File partial = partialFile("data.tmp", 20000);
        Progress progress = new Progress();
        Downloader downloader = RequestFactory.createDownloader(1L, 0, null);
        downloader.setListener(progress);

        downloader.startDownload(base + "/files/data.bin", partial.getPath(), dir.getPath(), false, ETAG);

        assertTrue(progress.done.await(10, TimeUnit.SECONDS));
        // One request carrying Range "bytes=20000-" and the given ETag as If-Match; each log line
        // joins method, path, Range and If-Match.
        assertEquals(Arrays.asList("GET /files/data.bin bytes=20000- " + ETAG), requests);
        // The reported total is the whole entity, 50000, not the 30000 bytes of the 206 reply.
        assertEquals(ENTITY.length, progress.totalBytes);
        assertEquals(new File(dir, "data.bin").getPath(), progress.path);
        assertArrayEquals(ENTITY, Files.readAllBytes(new File(progress.path).toPath()));
        // Once the full file is in place under its URL name, the partial file is gone.
        assertFalse(partial.exists());
    }

    @Test
    public void serverIgnoringTheRangeStillGivesTheWholeEntity() throws Exception {
        File partial = partialFile("plain.tmp", 12345);
        Progress progress = new Progress();
        Downloader downloader = RequestFactory.createDownloader(2L, 0, null);
        downloader.setListener(progress);

        // The norange query makes /files/ answer 200 with the full body although a Range was sent;
        // the file must equal ENTITY, so the 12345 bytes already on disk must not end up in front
        // of it.
        downloader.startDownload(base + "/files/plain.bin?norange", partial.getPath(), dir.getPath(), false, null);

        assertTrue(progress.done.await(10, TimeUnit.SECONDS));
        assertEquals(ENTITY.length, progress.totalBytes);
        assertArrayEquals(ENTITY, Files.readAllBytes(new File(progress.path).toPath()));
    }

    @Test
    public void changedEntityIsReportedAndNotAppended() throws Exception {
        File partial = partialFile("data.tmp", 20000);
        Progress progress = new Progress();
        Downloader downloader = RequestFactory.createDownloader(3L, 0, null);
        downloader.setListener(progress);

        // "v0" differs from ETAG, so /files/ answers 412; the partial must stay at 20000 bytes and
        // no data.bin may appear.
        downloader.startDownload(base + "/files/data.bin", partial.getPath(), dir.getPath(), false, "\"v0\"");

        assertTrue(progress.done.await(10, TimeUnit.SECONDS));
        assertEquals(412, progress.errorCode);
        assertEquals(20000, partial.length());
        assertFalse(new File(dir, "data.bin").exists());
    }

    private File partialFile(String name, int length) throws IOException {
        File partial = new File(dir, name);
        FileOutputStream out = new FileOutputStream(partial);
        out.write(ENTITY, 0, length);
        out.close();
        return partial;
    }

    private void signed(HttpExchange exchange) throws IOException {
        String curTime = exchange.getRequestHeaders().getFirst("X-CurTime");
        // The expected checksum is the MD5 hex of the fixed key string, the X-Nonce header and
        // X-CurTime, joined in that order.
        String expected = md5("YOUR_APP_KEY" + exchange.getRequestHeaders().getFirst("X-Nonce") + curTime);
        // X-CurTime is in seconds and must lie within 60 of the server's clock.
        boolean fresh = Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(curTime)) < 60;
        if (fresh && expected.equals(exchange.getRequestHeaders().getFirst("X-CheckSum"))) {
            reply(exchange, 200, ("accepted " + exchange.getRequestHeaders().getFirst("X-Appid")
                    + " expiring " + exchange.getRequestHeaders().getFirst("X-Expiration")).getBytes());
        } else {
            reply(exchange, 401, "bad checksum".getBytes());
        }
    }

    private void form(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // The boundary is the rest of the header after "boundary=".
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        StringBuilder fields = new StringBuilder();
        // Splitting on the delimiter leaves pieces with no name=" in them, such as the text before
        // the first part and the closing "--", which are skipped.
        for (String part : body.split("--" + boundary)) {
            int nameAt = part.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            // The value lies between the blank line ending the part headers and the part's last
            // CRLF: "hello form" for the note part.
            String value = part.substring(part.indexOf("\r\n\r\n") + 4, part.lastIndexOf("\r\n"));
            fields.append(name).append('=').append(value);
        }
        reply(exchange, 200, fields.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        String ifMatch = exchange.getRequestHeaders().getFirst("If-Match");
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + range
                + " " + ifMatch);
        exchange.getResponseHeaders().set("ETag", ETAG);
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        // The full-body case is checked first, so If-Match only decides a ranged request.
        if (range == null || "norange".equals(exchange.getRequestURI().getQuery())) {
            reply(exchange, 200, ENTITY);
        } else if (ifMatch != null && !ifMatch.equals(ETAG)) {
            reply(exchange, 412, new byte[0]);
        } else {
            // From "bytes=20000-" this takes 20000; the reply then carries Content-Range "bytes
            // 20000-49999/50000" and the 30000 bytes from there.
            int from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            exchange.getResponseHeaders().set("Content-Range",
                    "bytes " + from + "-" + (ENTITY.length - 1) + "/" + ENTITY.length);
            reply(exchange, 206, Arrays.copyOfRange(ENTITY, from, ENTITY.length));
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        // A length of -1 tells HttpServer there is no body, so the 412 reply goes out empty; 0
        // would instead mean a chunked body.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            // Padding to 32 hex digits keeps the leading zeros that BigInteger drops, e.g. a
            // digest starting with byte 0x0a.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static class Result implements RequestListener {
        /**
         * Counted down on a result or an error, so a waiting test is released by either end.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Volatile because the listener may be called on another thread and the test reads after
         * the latch.
         */
        volatile byte[] body;
        volatile String error;

        String text() {
            // Without a body the text starts with "error" and the code, so a failed request shows
            // in the assertion message.
            return body != null ? new String(body, StandardCharsets.UTF_8) : "error " + error;
        }

        @Override
        public void onRequestEnd(HttpRequest request) {
        }

        @Override
        public void onResponseStart(HttpRequest request) {
        }

        @Override
        public void onResult(byte[] result, HttpRequest request) {
            body = result;
            done.countDown();
        }

        @Override
        public void onError(int errorCode, String errorDesc, HttpRequest request) {
            error = errorCode + " " + errorDesc;
            done.countDown();
        }
    }

    private static class Progress implements DownloadListener {
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Volatile for the same reason as in Result: set by the downloader's thread, read by the
         * test.
         */
        volatile long totalBytes;
        volatile String path;
        volatile int errorCode;

        @Override
        public void onStart(long totalBytes, String mimeType, String filePath, String eTag, Downloader d) {
            // Only onStart carries the total size; the tests compare it with the full entity
            // length.
            this.totalBytes = totalBytes;
        }

        @Override
        public void onProgress(long currentBytes, int progress, Downloader d) {
        }

        @Override
        public void onError(int errorCode, String errorContent, Downloader d) {
            this.errorCode = errorCode;
            // Both error and finish release the latch, so a test waits for either end and then
            // checks which one happened.
            done.countDown();
        }

        @Override
        public void onFinish(String filePath, Downloader d) {
            path = filePath;
            done.countDown();
        }
    }
}
