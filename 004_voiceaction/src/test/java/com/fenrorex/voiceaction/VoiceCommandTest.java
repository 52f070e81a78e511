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
        System.clearProperty("speech.heard");
    }

    @Test
    public void theLauncherStartsListeningAndAHeardAppWordIsBroadcastAsItsAction() {
        System.setProperty("speech.heard", "打开视频");

        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
        runStartedService();

        JSONObject expected = new JSONObject();
        expected.put("action", "intent");
        expected.put("name", "AdVideoActivity");
        expected.put("runOnSelf", "false");
        expected.put("command", "视频");
        List<Intent> commands = commands();
        assertEquals(1, commands.size());
        assertEquals(expected, JSON.parseObject(commands.get(0).getStringExtra("action")));
        assertEquals("VOICE_APP", commands.get(0).getStringExtra("from"));
    }

    @Test
    public void aWordHeardWithLowConfidenceIsNotBroadcast() {
        System.setProperty("speech.heard", "家里的电视机坏了");

        app.sendBroadcast(new Intent(app, CenterBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();

        assertTrue(ShadowLog.getLogsForTag("IflytekCommand").stream()
                .anyMatch(log -> log.msg.contains("\"w\":\"视频\"") && log.msg.contains("\"sc\":20")));
        assertEquals(0, commands().size());
    }

    private void runStartedService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(VoiceService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(VoiceService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private List<Intent> commands() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> "com.fenrorex.demo.sdk.receiver.CenterReceiver".equals(intent.getAction()))
                .collect(Collectors.toList());
    }
}
