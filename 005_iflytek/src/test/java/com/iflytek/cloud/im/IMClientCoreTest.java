/*
 * Runs IMClientCore through its login, messaging, sync, group, file and reconnect paths, checking
 * both callback results and what DatabaseManager stored. Incoming messages reach the test through
 * the MsgHandleCore listener and go into a queue that next() drains one at a time. Outcome
 * collects each callback, and its get and error methods poll until an answer arrives. waitFor
 * idles the Robolectric main looper and also sleeps, so main-thread posts and background network
 * work both move forward. The server is shared by all tests, so tearDown turns message holding
 * back off.
 */
package com.iflytek.cloud.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.iflytek.cloud.im.core.constant.FileConstant;
import com.iflytek.cloud.im.core.service.DatabaseManager;
import com.iflytek.cloud.im.core.service.IMClientCore;
import com.iflytek.cloud.im.core.service.MsgHandleCore;
import com.iflytek.cloud.im.entity.User;
import com.iflytek.cloud.im.entity.group.Group;
import com.iflytek.cloud.im.entity.msg.CommonMsgContent;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupExitMsg;
import com.iflytek.cloud.im.entity.msg.GroupNotifyMsg.GroupMsgContent;
import com.iflytek.cloud.im.entity.msg.ImMessage;
import com.iflytek.cloud.im.entity.msg.ImageMsg;
import com.iflytek.cloud.im.entity.msg.MessageContent;
import com.iflytek.cloud.im.listener.BuildMsgResultCallback;
import com.iflytek.cloud.im.listener.ResultCallback;
import com.iflytek.cloud.im.listener.SendMessageCallback;
import com.iflytek.cloud.im.listener.SyncListener;
import com.iflytek.cloud.im.utils.MessageBuilder;
import com.iflytek.cloud.im.utils.ParseMsg;
import com.iflytek.download.DownloadObserverInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import imserver.ImServer;

/**
 * The IM client's jobs through IMClientCore, against the IM server replacement on a free port of
 * this machine. Each test logs in a user of its own; the other side of a chat is a Peer.
 */
@RunWith(RobolectricTestRunner.class)
public class IMClientCoreTest {
    private static final ImServer SERVER;

    static {
        try {
            // Port 0 takes any free port. A failure to start aborts class loading with an
            // IllegalStateException.
            SERVER = ImServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Set in the static initializer, so the server URL is in place before setUp builds the
        // first client.
        System.setProperty("iflytek.im.server", SERVER.url());
    }

    private IMClientCore client;
    private final List<Peer> peers = new ArrayList<>();
    /**
     * Filled by the MsgHandleCore listener; a blocking queue, so the listener can add from any
     * thread while next() polls.
     */
    private final BlockingQueue<MessageContent> received = new LinkedBlockingQueue<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        client = new IMClientCore(app);
        // Set again for each test on the MsgHandleCore singleton, so incoming messages land in
        // this test's queue.
        MsgHandleCore.getInstance().setMsgListener(received::add);
    }

    @After
    public void tearDown() {
        // Reset first because the server outlives each test, and unacknowledgedMessageTimesOut
        // turns holding on.
        SERVER.holdMessages(false);
        client.disconnect();
        if (DatabaseManager.getInstance() != null) {
            DatabaseManager.getInstance().release();
        }
        for (Peer peer : peers) {
            peer.close();
        }
    }

    @Test
    public void importedUserLogsInAndConnects() {
        Outcome<String> login = new Outcome<>();
        // On success importUser reports the logged-in uid, and the server is then polled until it
        // lists alice online.
        client.importUser(new User("alice"), false, "token-alice", login);

        assertEquals("alice", login.get());
        waitFor(() -> SERVER.isOnline("alice"));
    }

    @Test
    public void wrongTokenIsRefused() {
        // erin first logs in with the accepted token and disconnects, then comes back with a
        // different token.
        login("erin");
        client.disconnect();

        Outcome<String> login = new Outcome<>();
        client.importUser(new User("erin"), false, "another token", login);

        // The login ends in onError with ERROR_TOKEN instead of a uid.
        assertEquals(IMClientError.ERROR_TOKEN, login.error());
    }

    @Test
    public void textMessagesGoBothWays() throws Exception {
        login("bea");
        Peer ben = peer("ben");

        // The client message id that the builder assigns is what the send callback later returns.
        CommonMsgContent hello = MessageBuilder.buildTextMsgcontent("ben", "你好，ben", false, 0, "");
        Outcome<String> sent = new Outcome<>();
        client.sendContent(hello, 5000, sent);

        assertEquals(hello.getCMsgID(), sent.get());
        ImMessage pushed = ben.next();
        CommonMsgContent got = ParseMsg.parse2CommonContent(pushed.getContent());
        assertEquals("bea", got.getSender());
        assertEquals("你好，ben", new JSONObject(got.getMsgBody()).getString("text"));
        // The stored copy of the sent message has state 2 and carries the sequence id that
        // onSuccess(msgId, seqId) reported.
        MessageContent stored = DatabaseManager.getInstance().getMessageContent(hello.getCMsgID());
        assertEquals(2, stored.getState());
        assertEquals(sent.seqId, stored.getSeqID());

        // ben's reply reaches the test through the listener queue, and both messages end up stored
        // under ben's conversation.
        ben.sendText("bea", "hi bea");
        CommonMsgContent reply = (CommonMsgContent) next();
        assertEquals("ben", reply.getSender());
        assertEquals("hi bea", new JSONObject(reply.getMsgBody()).getString("text"));
        assertEquals(2, DatabaseManager.getInstance().getMessages("ben").size());
    }

    @Test
    public void syncFetchesWhatCameWhileOffline() throws Exception {
        Peer dan = peer("dan");
        // Sent while cara is not logged in; dan.next() blocks until dan gets a push, so cara logs
        // in only after that.
        dan.sendText("cara", "while you were away");
        assertEquals(2, dan.next().getCmd());
        login("cara");

        Outcome<List<Group>> groups = new Outcome<>();
        client.getGroupList(groups);
        assertEquals(0, groups.get().size());
        List<MessageContent> synced = new ArrayList<>();
        Outcome<Boolean> done = new Outcome<>();
        client.syncMessages(new SyncListener() {
            @Override
            public void onMessages(MessageContent... messages) {
                synced.addAll(Arrays.asList(messages));
                // Completes done on the first callback, so the test expects the whole offline
                // backlog in that one call.
                done.onSuccess(true);
            }

            @Override
            public void onFailed(String msg, int errorCode) {
                done.onError(errorCode);
            }
        });

        done.get();
        assertEquals(1, synced.size());
        CommonMsgContent message = (CommonMsgContent) synced.get(0);
        assertEquals("dan", message.getSender());
        assertEquals("while you were away", new JSONObject(message.getMsgBody()).getString("text"));
        // The synced message is stored as well, as one row under dan.
        assertEquals(1, DatabaseManager.getInstance().getMessages("dan").size());
    }

    @Test
    public void groupMembersAreToldOfInviteAndExit() throws Exception {
        login("gus");
        Peer gia = peer("gia");
        Map<String, String> params = new HashMap<>();
        params.put("name", "team");
        Outcome<String> created = new Outcome<>();
        client.createGroup(params, created);
        // createGroup answers with the new group's id, which the member request then names
        // together with the members.
        String gid = created.get();

        params.put("gid", gid);
        params.put("members", "gia");
        Outcome<String> added = new Outcome<>();
        client.addMemberToGroup(params, added);

        // The add-member callback returns the inviter's uid, gus.
        assertEquals("gus", added.get());
        ImMessage invite = gia.next();
        assertEquals(2, invite.getServiceType());
        assertEquals(ParseMsg.GROUP_INVITE, invite.getCmd());
        assertEquals("gus", new JSONObject(invite.getContent()).getString("inviter"));

        // gia leaves through an HTTP post of its own, for which the test expects ret 0; gus's
        // client then receives the exit notice.
        assertEquals(0, gia.post("/im/v1/exitgroup", new JSONObject().put("gid", gid)).getInt("ret"));
        GroupExitMsg exit = (GroupExitMsg) next();
        assertEquals(gid, exit.getGid());
        assertEquals("gia", exit.getExitMember());
        // The exit notice is stored once among the group notifies, under the same client message
        // id.
        List<GroupMsgContent> notices = DatabaseManager.getInstance().getGroupNotifies();
        assertEquals(1, notices.size());
        assertEquals(exit.getCMsgID(), notices.get(0).getCMsgID());
    }

    @Test
    public void imageIsUploadedWithItsMessageAndDownloadedBack() throws Exception {
        login("ivy");
        byte[] bytes = new byte[20000];
        // the MD5 of these bytes begins with a zero
        new Random(13).nextBytes(bytes);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Files.write(photo.toPath(), bytes);

        Outcome<CommonMsgContent> built = new Outcome<>();
        MessageBuilder.buildImgMsgContent("ian", photo.getPath(), false, "", built);
        ImageMsg image = ParseMsg.parse2ImageMsg(built.get());
        assertFalse(image.getFid().isEmpty());
        // The expected name is the MD5 as 32 lowercase hex digits. BigInteger drops leading zeros
        // and %032x pads them back, so this digest checks that the client's name keeps its leading
        // zero digit.
        assertEquals(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))), image.getName());

        File cached = new File(FileConstant.getPathImg(), image.getName());
        // The delete succeeding shows that building the message left a copy in the image folder.
        // With that copy gone, the bytes checked below can only come from the download.
        assertTrue(cached.delete());
        Outcome<DownloadObserverInfo> downloaded = new Outcome<>();
        client.downloadFile(built.value, true, downloaded);

        // The download lands at the same cached path and holds the original bytes.
        assertEquals(cached.getPath(), downloaded.get().getFilePath());
        assertArrayEquals(bytes, Files.readAllBytes(cached.toPath()));
    }

    @Test
    public void unacknowledgedMessageTimesOut() {
        login("tim");
        // With the server holding messages the send is never acknowledged, so the 1000 ms timeout
        // ends it with ERROR_SEND_MSG_OVERTIME.
        SERVER.holdMessages(true);

        CommonMsgContent message = MessageBuilder.buildTextMsgcontent("tom", "anyone?", false, 0, "");
        Outcome<String> sent = new Outcome<>();
        client.sendContent(message, 1000, sent);

        assertEquals(IMClientError.ERROR_SEND_MSG_OVERTIME, sent.error());
    }

    @Test
    public void droppedConnectionIsOpenedAgain() throws Exception {
        login("ray");
        Peer rob = peer("rob");

        // The server drops ray. Waiting for offline and then online again shows the client
        // reconnected by itself before the send is tried.
        SERVER.disconnect("ray");
        waitFor(() -> !SERVER.isOnline("ray"));
        waitFor(() -> SERVER.isOnline("ray"));

        CommonMsgContent message = MessageBuilder.buildTextMsgcontent("rob", "back again", false, 0, "");
        Outcome<String> sent = new Outcome<>();
        client.sendContent(message, 5000, sent);
        assertEquals(message.getCMsgID(), sent.get());
        assertEquals(1, rob.next().getCmd());
    }

    /**
     * Uses the token-uid form that the tests treat as accepted, then waits until the server lists
     * the user online.
     */
    private void login(String uid) {
        Outcome<String> login = new Outcome<>();
        client.importUser(new User(uid), false, "token-" + uid, login);
        assertEquals(uid, login.get());
        waitFor(() -> SERVER.isOnline(uid));
    }

    private Peer peer(String uid) throws Exception {
        // Kept in peers so that tearDown closes it.
        Peer peer = new Peer(SERVER, uid);
        peers.add(peer);
        waitFor(() -> SERVER.isOnline(uid));
        return peer;
    }

    /** The next message the MsgListener got. */
    private MessageContent next() {
        waitFor(() -> !received.isEmpty());
        return received.poll();
    }

    /**
     * Up to 10 seconds: each round idles the main looper by 50 ms of Robolectric time, sleeps 20
     * ms of real time, then checks again.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What a callback was told: a result, or an error code. */
    private static final class Outcome<T> implements ResultCallback<T>, SendMessageCallback<T>, BuildMsgResultCallback<T> {
        /**
         * Volatile because callbacks may run on other threads while get and error poll from the
         * test thread.
         */
        volatile T value;
        volatile Integer error;
        volatile long seqId;

        @Override
        public void onSuccess(T result) {
            value = result;
        }

        @Override
        public void onError(int errorCode) {
            error = errorCode;
        }

        @Override
        public void onSuccess(T msgId, long seqId) {
            // seqId is written before value, so once a poll sees value set, the seqId read after
            // it is the reported one.
            this.seqId = seqId;
            value = msgId;
        }

        @Override
        public void onFaile(String msgId, int errorCode) {
            error = errorCode;
        }

        @Override
        public void onError(String msgId, int errorCode) {
            error = errorCode;
        }

        T get() {
            // Returns once either field is set; an error fails the test with its code in the
            // message.
            waitFor(() -> value != null || error != null);
            assertNull("error " + error, error);
            return value;
        }

        int error() {
            waitFor(() -> value != null || error != null);
            // Fails if a value arrived instead of an error.
            assertNotNull("no error but " + value, error);
            return error;
        }
    }
}
