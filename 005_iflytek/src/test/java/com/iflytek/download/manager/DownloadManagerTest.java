/*
 * Drives DownloadManager against a local HttpServer on a free port whose handler, serve, answers
 * any path with bytes made by content() from the file name, honours a Range start, and logs each
 * request's path and Range header in requests. Each test registers a Recorder per URL before
 * adding the task, acts on the manager, then blocks in waitFor until a recorded callback appears,
 * and only then checks files, listings and requests. Network changes are faked through
 * Robolectric's ConnectivityManager shadow plus a connectivity broadcast. Statuses are compared as
 * the raw numbers the callbacks carry.
 */
package com.iflytek.download.manager;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;

import com.iflytek.download.DownloadObserverInfo;
import com.iflytek.download.api.DownloadObserver;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerTest {

    /**
     * 64 chunks of 1 KB with 20 ms pauses take over a second to serve, long enough to pause,
     * cancel or restart a task while it runs; FAST_SIZE goes out in a single write.
     */
    private static final int SLOW_SIZE = 64 * 1024;
    private static final int FAST_SIZE = 4096;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written by the server's handler threads and read by the test thread, hence a copy-on-write
     * list; entries look like "/slow/b.bin bytes=20480-", or "/fast/m.bin null" when no Range was
     * sent.
     */
    private final List<String> requests = new CopyOnWriteArrayList<String>();
    private HttpServer server;
    private String base;
    private File dir;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets several downloads be served at the same time, as the tests with two
        // slow tasks need.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        dir = new File(app.getCacheDir(), "downloads");
        // Every test saves into this one directory; the file names used across the tests are all
        // distinct, so no test finds another's file here.
        dir.mkdirs();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Waits for the status-4 callback, then checks that a status-3 progress came along the way,
     * that the file named after the URL holds the served bytes, and that the extra bundle is still
     * attached when the task is read back.
     */
    @Test
    public void addedDownloadReportsProgressAndEndsAsAFileOnDisk() throws Exception {
        DownloadManager manager = new DownloadManager(app);
        String url = base + "/slow/a.bin";
        Recorder a = observe(manager, url);
        Bundle extra = new Bundle();
        extra.putString("order", "17");

        manager.addDownloadTask(1, "A", "first file", url, dir.getPath(), extra, NetTypeRules.ANY);
        waitFor(() -> a.saw(4));

        assertTrue(a.events.contains("added"));
        assertTrue(a.events.contains("progress 3"));
        File file = new File(dir, "a.bin");
        assertEquals(file.getPath(), a.last(4).getFilePath());
        assertArrayEquals(content("a.bin", SLOW_SIZE), Files.readAllBytes(file.toPath()));
        DownloadObserverInfo listed = manager.getDownloadInfo(url);
        assertEquals(4, listed.getStatus());
        assertEquals("17", listed.getExtra().getString("order"));
    }

    @Test
    public void pauseKeepsThePartialFileAndResumeAllContinuesIt() throws Exception {
        DownloadManager manager = new DownloadManager(app);
        String url = base + "/slow/b.bin";
        Recorder b = observe(manager, url);
        manager.addDownloadTask(1, "B", null, url, dir.getPath(), null, NetTypeRules.ANY);
        // Pausing only after a status-3 progress makes it likely some bytes were written, so the
        // partial file is non-empty.
        waitFor(() -> b.events.contains("progress 3"));

        manager.pauseTask(url);
        waitFor(() -> b.saw(5));
        // The partial file is found through the path carried by the latest status-2 callback
        // rather than through the final name in dir.
        File partial = new File(b.last(2).getFilePath());
        long held = partial.length();
        // Both bounds matter: zero would mean nothing was kept, and the full size would mean the
        // download ended before the pause.
        assertTrue(held > 0 && held < SLOW_SIZE);
        assertEquals(5, manager.getDownloadInfo(url).getStatus());

        manager.resumeAll();
        waitFor(() -> b.saw(4));
        // Resume must ask for the rest from the kept length: with 20480 bytes held the logged
        // request is "/slow/b.bin bytes=20480-".
        assertTrue(requests.contains("/slow/b.bin bytes=" + held + "-"));
        assertArrayEquals(content("b.bin", SLOW_SIZE), Files.readAllBytes(new File(dir, "b.bin").toPath()));
    }

    @Test
    public void cancelAndDeleteRemoveTasksWithTheirFiles() throws Exception {
        DownloadManager manager = new DownloadManager(app);
        String done = base + "/fast/c.bin";
        String running = base + "/slow/d.bin";
        Recorder c = observe(manager, done);
        Recorder d = observe(manager, running);
        manager.addDownloadTask(1, "C", null, done, dir.getPath(), null, NetTypeRules.ANY);
        manager.addDownloadTask(1, "D", null, running, dir.getPath(), null, NetTypeRules.ANY);
        // The fast task is left to finish while the slow one still runs, so cancel is tried on a
        // running task and delete on a finished one.
        waitFor(() -> c.saw(4) && d.events.contains("progress 3"));

        manager.cancelTask(running);
        waitFor(() -> d.events.contains("removed"));
        // Cancelling a running task must also remove its partial file.
        assertFalse(new File(d.last(2).getFilePath()).exists());

        manager.deleteTaskByUrl(done);
        waitFor(() -> c.events.contains("removed"));
        assertFalse(new File(dir, "c.bin").exists());
        // With no tasks left the manager reports null, not an empty list.
        assertNull(manager.getAllDownloads());
    }

    @Test
    public void pauseAllStopsEveryTaskAndDeleteAllRemovesThem() throws Exception {
        DownloadManager manager = new DownloadManager(app);
        String e = base + "/slow/e.bin";
        String f = base + "/slow/f.bin";
        Recorder re = observe(manager, e);
        Recorder rf = observe(manager, f);
        manager.addDownloadTask(1, "E", null, e, dir.getPath(), null, NetTypeRules.ANY);
        manager.addDownloadTask(2, "F", null, f, dir.getPath(), null, NetTypeRules.ANY);
        waitFor(() -> re.events.contains("progress 3") && rf.events.contains("progress 3"));

        manager.pauseAll();
        waitFor(() -> re.saw(5) && rf.saw(5));
        // Pausing keeps both tasks listed and their partial files on disk; only deleteAll below
        // removes them.
        assertEquals(2, manager.getAllDownloads().size());
        File partialE = new File(re.last(2).getFilePath());
        File partialF = new File(rf.last(2).getFilePath());
        assertTrue(partialE.exists() && partialF.exists());

        manager.deleteAll();
        waitFor(() -> re.events.contains("removed") && rf.events.contains("removed"));
        assertNull(manager.getAllDownloads());
        assertFalse(partialE.exists() || partialF.exists());
    }

    @Test
    public void tasksAreListedByTypeAndKeptForTheNextManager() throws Exception {
        DownloadManager manager = new DownloadManager(app);
        List<Recorder> recorders = new ArrayList<Recorder>();
        for (String name : Arrays.asList("g.bin", "h.bin", "i.bin")) {
            String url = base + "/fast/" + name;
            recorders.add(observe(manager, url));
            Bundle extra = new Bundle();
            extra.putString("name", name);
            // i.bin gets type 2 and the other two type 1, so the listings by type can be told
            // apart.
            manager.addDownloadTask(name.equals("i.bin") ? 2 : 1, name, null, url, dir.getPath(), extra,
                    NetTypeRules.ANY);
        }
        waitFor(() -> recorders.stream().allMatch(r -> r.saw(4)));

        assertEquals(new HashSet<String>(Arrays.asList(base + "/fast/g.bin", base + "/fast/h.bin")),
                urls(manager.getDownloadsByType(1)));
        assertEquals(new HashSet<String>(Arrays.asList(base + "/fast/i.bin")), urls(manager.getDownloadsByType(2)));
        assertEquals(3, manager.getAllDownloads().size());

        // A second manager on the same application must list the finished tasks of the first; the
        // test waits until its type-1 listing is non-null rather than reading it at once.
        DownloadManager next = new DownloadManager(app);
        waitFor(() -> next.getDownloadsByType(1) != null);
        for (DownloadObserverInfo info : next.getDownloadsByType(1)) {
            assertEquals(4, info.getStatus());
            String name = info.getExtra().getString("name");
            // The extra bundle survives into the new manager and names each file, so the stored
            // path can be checked per task.
            assertEquals(new File(dir, name).getPath(), info.getFilePath());
        }
        // Removing type 1 must delete g.bin and h.bin from disk but leave the type-2 i.bin in
        // place.
        next.removeByType(1);
        waitFor(() -> next.getDownloadsByType(1) == null);
        assertFalse(new File(dir, "g.bin").exists() || new File(dir, "h.bin").exists());
        assertTrue(new File(dir, "i.bin").exists());
    }

    @Test
    public void restartAllDownloadsEveryTaskAgain() throws Exception {
        DownloadManager manager = new DownloadManager(app);
        List<Recorder> recorders = new ArrayList<Recorder>();
        for (String name : Arrays.asList("n1.bin", "n2.bin", "n3.bin", "n4.bin", "n5.bin")) {
            String url = base + "/fast/" + name;
            recorders.add(observe(manager, url));
            manager.addDownloadTask(1, name, null, url, dir.getPath(), null, NetTypeRules.ANY);
        }
        waitFor(() -> recorders.stream().allMatch(r -> r.saw(4)));
        // Clearing the events makes the next wait see only the status-4 callbacks of the restart,
        // not those of the first run.
        recorders.forEach(r -> r.events.clear());

        // started in one pass, so several in the same millisecond: each must still get its own callbacks
        manager.restartAll();
        waitFor(() -> recorders.stream().allMatch(r -> r.saw(4)));
        // Five first downloads plus five restarted ones: a task restarted without a new request
        // would leave this below 10.
        assertEquals(10, requests.size());

        // one restarted while it downloads goes again from the start
        String url = base + "/slow/r.bin";
        Recorder r = observe(manager, url);
        manager.addDownloadTask(1, "R", null, url, dir.getPath(), null, NetTypeRules.ANY);
        waitFor(() -> r.events.contains("progress 3"));
        manager.restartTask(url);
        // Waiting for status 4 or status 6 lets a status-6 outcome end in the clear assertion
        // below instead of a timeout.
        waitFor(() -> r.saw(4) || r.saw(6));
        assertFalse(r.saw(6));
        // Exactly two requests for r.bin: the first download and the restarted one.
        assertEquals(2, requests.stream().filter(request -> request.startsWith("/slow/r.bin")).count());
    }

    @Test
    public void wifiOnlyDownloadStopsWhenWifiGoesAndGoesOnWhenItReturns() throws Exception {
        // Set before the manager is created so it starts out on Wi-Fi.
        setNetwork(ConnectivityManager.TYPE_WIFI);
        DownloadManager manager = new DownloadManager(app);
        String finished = base + "/fast/j.bin";
        String running = base + "/slow/k.bin";
        Recorder j = observe(manager, finished);
        Recorder k = observe(manager, running);
        manager.addDownloadTask(1, "J", null, finished, dir.getPath(), null, NetTypeRules.WIFI_ONLY);
        manager.addDownloadTask(1, "K", null, running, dir.getPath(), null, NetTypeRules.WIFI_ONLY);
        waitFor(() -> j.saw(4) && k.events.contains("progress 3"));

        // Switching to mobile must pause the running Wi-Fi-only task; its partial length then
        // becomes the Range start expected when Wi-Fi returns.
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        waitFor(() -> k.saw(5));
        long held = new File(k.last(2).getFilePath()).length();
        // a finished task is left as it is
        assertFalse(j.saw(5));
        assertTrue(new File(dir, "j.bin").exists());

        setNetwork(ConnectivityManager.TYPE_WIFI);
        waitFor(() -> k.saw(4));
        // Back on Wi-Fi the task continues from the held length instead of starting over.
        assertTrue(requests.contains("/slow/k.bin bytes=" + held + "-"));
        assertArrayEquals(content("k.bin", SLOW_SIZE), Files.readAllBytes(new File(dir, "k.bin").toPath()));
    }

    @Test
    public void offWifiOnlyTasksForAnyNetworkStart() throws Exception {
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        DownloadManager manager = new DownloadManager(app);
        String wifiOnly = base + "/fast/l.bin";
        String any = base + "/fast/m.bin";
        Recorder m = observe(manager, any);
        manager.addDownloadTask(1, "L", null, wifiOnly, dir.getPath(), null, NetTypeRules.WIFI_ONLY);
        manager.addDownloadTask(1, "M", null, any, dir.getPath(), null, NetTypeRules.ANY);

        waitFor(() -> m.saw(4));
        // Exactly one request, with no Range: the Wi-Fi-only task is never fetched while on
        // mobile.
        assertEquals(Arrays.asList("/fast/m.bin null"), requests);
    }

    private void setNetwork(int type) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast lets any receiver registered for connectivity changes react to the network
        // just set on the shadow.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static Recorder observe(DownloadManager manager, String url) {
        // Called before the task is added, so the "added" callback is recorded too.
        Recorder recorder = new Recorder();
        manager.registerObserver(url, recorder);
        return recorder;
    }

    private static HashSet<String> urls(List<DownloadObserverInfo> infos) {
        HashSet<String> urls = new HashSet<String>();
        for (DownloadObserverInfo info : infos) {
            urls.add(info.getUrl());
        }
        return urls;
    }

    private static byte[] content(String name, int size) {
        byte[] data = new byte[size];
        // Seeding with the name's hash makes the bytes depend only on the name, so the server's
        // data and the data the assertions expect are identical, e.g. content("b.bin", SLOW_SIZE)
        // in both places.
        new Random(name.hashCode()).nextBytes(data);
        return data;
    }

    /** /fast/NAME sends 4 KB at once, /slow/NAME 64 KB in 1 KB steps 20 ms apart; both honour a Range. */
    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String range = exchange.getRequestHeaders().getFirst("Range");
        requests.add(path + " " + range);
        boolean slow = path.startsWith("/slow/");
        byte[] data = content(path.substring(path.lastIndexOf('/') + 1), slow ? SLOW_SIZE : FAST_SIZE);
        // Only the "bytes=N-" form is handled: characters from index 6 up to the final dash give
        // N, so "bytes=20480-" gives 20480.
        int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.length() - 1));
        exchange.getResponseHeaders().set("ETag", "\"" + path + "\"");
        // A ranged request gets 206 and only the remaining length, data.length - from.
        exchange.sendResponseHeaders(range == null ? 200 : 206, data.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            // Chunks start at the range start, so the last one may be short: from 20500 of 65536
            // gives 43 full chunks and a final one of 1004 bytes.
            for (int i = from; i < data.length; i += 1024) {
                out.write(data, i, Math.min(1024, data.length - i));
                out.flush();
                if (slow) {
                    Thread.sleep(20);
                }
            }
        } catch (IOException | InterruptedException stopped) {
            // the client went away (paused or cancelled)
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling the main looper lets callbacks posted to it run; the real sleep gives the
            // download and server threads time to move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever was posted just before the condition turned true, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps a copy of what each callback carried, as "added", "progress STATUS", "status STATUS", "removed". */
    private static class Recorder implements DownloadObserver {
        /**
         * events and infos are appended in step, so index i of one matches index i of the other.
         */
        final List<String> events = new CopyOnWriteArrayList<String>();
        final List<DownloadObserverInfo> infos = new CopyOnWriteArrayList<DownloadObserverInfo>();

        boolean saw(int status) {
            return events.contains("status " + status);
        }

        /**
         * Scans from the end, so it returns the info of the latest "status N" event, or null if
         * there is none.
         */
        DownloadObserverInfo last(int status) {
            for (int i = events.size() - 1; i >= 0; i--) {
                if (events.get(i).equals("status " + status)) {
                    return infos.get(i);
                }
            }
            return null;
        }

        private void record(String event, DownloadObserverInfo info) {
            // The info is added before the event, so an index read from events on another thread
            // already exists in infos.
            infos.add(new DownloadObserverInfo(info));
            events.add(event);
        }

        @Override
        public void onAdded(DownloadObserverInfo info) {
            record("added", info);
        }

        @Override
        public void onProgress(DownloadObserverInfo info) {
            record("progress " + info.getStatus(), info);
        }

        @Override
        public void onStatusChanged(DownloadObserverInfo info) {
            record("status " + info.getStatus(), info);
        }

        @Override
        public void onRemoved(DownloadObserverInfo info) {
            record("removed", info);
        }
    }
}
