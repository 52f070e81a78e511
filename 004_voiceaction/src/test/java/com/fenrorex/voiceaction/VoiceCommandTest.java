/*
 * Drives the voice-action flow under Robolectric. A test puts the phrase to be heard in the system
 * property speech.heard, starts VoiceService through MainActivity or CenterBroadcastReceiver, runs
 * the started service, idles the main looper three seconds, then inspects broadcasts with the
 * center receiver action. A recognized app word is broadcast as a JSON action with from VOICE_APP,
 * a second start of the running service hears a new phrase, and a low-confidence result is logged
 * but not broadcast.
 */
package com.fenrorex.voiceaction;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoiceCommandTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Clears the phrase so it never carries into the next test.
        System.clearProperty("speech.heard");
    }

    @Test
    public void theLauncherStartsListeningAndAHeardAppWordIsBroadcastAsItsAction() {
        System.setProperty("speech.heard", "打开视频");

        // MainActivity is already finishing after setup; the VoiceService start it queued is taken
        // by runStartedService.
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
        ServiceController<VoiceService> service = runStartedService();

        JSONObject expected = new JSONObject();
        expected.put("action", "intent");
        expected.put("name", "AdVideoActivity");
        expected.put("runOnSelf", "false");
        expected.put("command", "视频");
        List<Intent> commands = commands();
        assertEquals(1, commands.size());
        assertEquals(expected, JSON.parseObject(commands.get(0).getStringExtra("action")));
        assertEquals("VOICE_APP", commands.get(0).getStringExtra("from"));

        // the receiver starts the running service again: a second command is heard
        System.setProperty("speech.heard", "切换到英语");
        app.sendBroadcast(new Intent(app, CenterBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VoiceService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Starts the same controller again with start id 2, so onStartCommand reuses the existing
        // helper and command and begins a new recognition because the first has ended.
        service.startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The second broadcast is the one for the new phrase; its action carries languageId 6.
        assertEquals("6", JSON.parseObject(commands().get(1).getStringExtra("action")).getString("languageId"));
    }

    @Test
    public void aWordHeardWithLowConfidenceIsNotBroadcast() {
        System.setProperty("speech.heard", "家里的电视机坏了");

        app.sendBroadcast(new Intent(app, CenterBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();

        // The recognizer logged a result whose best word is 视频 with sc 20, and no command was
        // broadcast for it.
        assertTrue(ShadowLog.getLogsForTag("IflytekCommand").stream()
                .anyMatch(log -> log.msg.contains("\"w\":\"视频\"") && log.msg.contains("\"sc\":20")));
        assertEquals(0, commands().size());
    }

    private ServiceController<VoiceService> runStartedService() {
        // Takes the next intent queued by startService, checks that it targets VoiceService, then
        // creates the service and delivers the intent as start id 1.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(VoiceService.class.getName(), started.getComponent().getClassName());
        ServiceController<VoiceService> service = Robolectric.buildService(VoiceService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return service;
    }

    /**
     * All broadcasts with the center receiver action, in send order, over the whole test.
     */
    private List<Intent> commands() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> "com.fenrorex.demo.sdk.receiver.CenterReceiver".equals(intent.getAction()))
                .collect(Collectors.toList());
    }
}
