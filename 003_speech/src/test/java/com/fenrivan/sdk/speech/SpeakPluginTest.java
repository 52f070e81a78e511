/*
 * Checks SpeakPlugin by what it logs under the tag zy: each test builds the plugin, idles the main
 * looper so its initialization finishes, calls speak or stopSpeak, idles again and compares the
 * logged lines in order.
 */
package com.fenrivan.sdk.speech;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeakPluginTest {

    /**
     * Log messages of tag zy in log order, leaving out those containing -msg->, which the
     * expectations do not list.
     */
    private static List<String> said() {
        return ShadowLog.getLogsForTag("zy").stream().map(log -> log.msg)
                .filter(msg -> !msg.contains("-msg->")).collect(Collectors.toList());
    }

    @Test
    public void speaksDigitsAsNumeralsUntilCompletedAndIgnoresEmptyText() {
        SpeakPlugin plugin = new SpeakPlugin(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        plugin.speak("3号楼705室");
        plugin.speak("");
        shadowOf(Looper.getMainLooper()).idle();

        // Each digit is logged rewritten as its own Chinese numeral, so 705 becomes three numerals
        // and not a spoken number; the empty text is logged, and only one begin and one completed
        // appear.
        assertEquals(asList("科大讯飞初始化成功", "speech=3号楼705室", "speech=三号楼七零五室", "speech=",
                "onSpeakBegin", "onCompleted"), said());
    }

    @Test
    public void stopSpeakEndsTheSpeech() {
        SpeakPlugin plugin = new SpeakPlugin(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        plugin.speak("12");
        plugin.stopSpeak("");
        shadowOf(Looper.getMainLooper()).idle();

        // Stopping right after speak leaves no begin or completed callback in the log.
        assertEquals(asList("科大讯飞初始化成功", "speech=12", "speech=一二"), said());
    }
}
