/*
 * Runs the speech synthesizer singleton through a whole playlist story in one test. The story
 * covers ordered playback, pausing and skipping from the lock-screen activity's buttons, replacing
 * the list, starting at a later index, and a token that cannot be had. A recording listener turns
 * each callback into a short string. After polling with real sleeps for a play status or an event,
 * the test compares the collected strings with the expected order.
 */
package com.dravator.intelligentspeech.speechSynthesizer;

import com.dravator.intelligentspeech.R;
import com.dravator.intelligentspeech.speechSynthesizer.listener.SpeechSynthesiezrListener;
import com.dravator.intelligentspeech.token.BuiltInTokenLoad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SpeechSynthesizerManageTest {

    @Test
    public void playsTheListInOrderAndTheLockScreenPausesAndSkips() throws InterruptedException {
        // Copy-on-write because callbacks may append from a thread other than the test thread
        // while it polls and compares.
        List<String> events = new CopyOnWriteArrayList<>();
        SpeechSynthesizerManage manage = SpeechSynthesizerManage.instance();
        manage.init(RuntimeEnvironment.getApplication());
        manage.setAppKeyAndToken("app-key", "token");
        manage.addSpeechSynthesiezrListener(new Events(events));
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();

        // Content lengths 20, 150 and 20 make the middle entry the long one, so it is still being
        // spoken when the next button is clicked.
        manage.startSpeak(Arrays.asList(entry("新闻", 20), entry("天气", 150), entry("路况", 20)), 0);
        waitFor(() -> manage.getPlayStatus() == AudioPlayerStatus.PLAY);
        // The first click while playing pauses. After 1.5 s only the first entry's start is
        // recorded, so the pause held in the middle of that entry.
        lock.findViewById(R.id.play_control_play).performClick();
        Thread.sleep(1500);

        assertEquals(AudioPlayerStatus.PAUSE, manage.getPlayStatus());
        assertEquals(Collections.singletonList("start 新闻"), events);

        // The second click resumes, and waiting for the second entry's start confirms that the
        // first one finished.
        lock.findViewById(R.id.play_control_play).performClick();
        waitFor(() -> events.contains("start 天气"));
        // Skipping the long entry gives no finish event for it, and playback moves straight on to
        // the third entry.
        lock.findViewById(R.id.play_control_next).performClick();
        waitFor(() -> events.contains("all"));
        assertEquals(Arrays.asList("start 新闻", "finish 新闻", "start 天气", "start 路况", "finish 路况", "all"), events);

        // a second list replaces the first
        events.clear();
        manage.startSpeak(Arrays.asList(entry("股市", 20), entry("体育", 20)), 0);
        waitFor(() -> events.contains("all"));
        assertEquals(Arrays.asList("start 股市", "finish 股市", "start 体育", "finish 体育", "all"), events);

        // a list may start at a later entry
        events.clear();
        // Start index 1 skips the first entry, so only the second is started and finished before
        // all-finished.
        manage.startSpeak(Arrays.asList(entry("股市", 20), entry("体育", 20)), 1);
        waitFor(() -> events.contains("all"));
        // Released before the token case, which then calls startSpeak again on the same instance.
        manage.release();
        assertEquals(Arrays.asList("start 体育", "finish 体育", "all"), events);

        // a token that cannot be had is reported, and nothing is spoken
        events.clear();
        // An empty token together with a loader that answers null leaves no token to speak with.
        manage.setAppKeyAndToken("app-key", "");
        manage.setTokenLoader(new BuiltInTokenLoad<>(RuntimeEnvironment.getApplication(), back -> back.tokenRequestBack(null)));
        manage.startSpeak(Collections.singletonList(entry("股市", 20)), 0);
        // Checked straight after startSpeak with no wait: the init error is already recorded by
        // then, and no start event was added.
        assertEquals(Collections.singletonList("init error"), events);
    }

    /**
     * The title fills both of the first two fields, and the content is length copies of one
     * character, so length sets how much text there is to speak.
     */
    private static SpeechEntity entry(String title, int length) {
        char[] content = new char[length];
        Arrays.fill(content, '字');
        return new SpeechEntity(title, title, new String(content));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /**
     * Records the start, finish, all-finished, init-error and error callbacks. The other callbacks
     * are left empty, so they never appear in the expected lists.
     */
    private static class Events implements SpeechSynthesiezrListener {
        private final List<String> events;

        Events(List<String> events) {
            this.events = events;
        }

        @Override
        public void onSpeekStart(SpeechEntity entity) {
            events.add("start " + entity.getTitle());
        }

        @Override
        public void onSpeekFinish(String text, SpeechEntity entity) {
            events.add("finish " + entity.getTitle());
        }

        @Override
        public void onAllFinish() {
            events.add("all");
        }

        @Override
        public void onInitError() {
            events.add("init error");
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            events.add("error " + errorMessage);
        }

        @Override
        public void onGetDataFinish() {
        }

        @Override
        public void onFocusChange(boolean loss) {
        }

        @Override
        public void onUserStop() {
        }

        @Override
        public void onSpeekPaused(SpeechEntity entity) {
        }

        @Override
        public void onSpeekResume(SpeechEntity entity) {
        }
    }
}
