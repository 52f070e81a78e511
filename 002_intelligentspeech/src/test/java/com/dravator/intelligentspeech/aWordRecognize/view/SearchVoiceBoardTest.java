/*
 * Drives the voice search board's hold-to-talk button under Robolectric, with RECORD_AUDIO
 * granted. Each test presses the speech button with synthetic touch events, then polls the result
 * text view while idling the main looper. It then checks what reached the speech-result callback
 * and whether the board is still showing. Tests that expect a phrase set it in the speech.heard
 * system property before pressing.
 */
package com.dravator.intelligentspeech.aWordRecognize.view;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dravator.intelligentspeech.R;
import com.dravator.intelligentspeech.aWordRecognize.recognizer.AliWordRecognizer;
import com.dravator.intelligentspeech.token.BuiltInTokenLoad;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchVoiceBoardTest {
    private SearchVoiceBoard board;
    /**
     * Written by the speech-result callback and null until the board hands over text, which is
     * what the no-speech tests assert.
     */
    private String result;

    @Before
    public void setUp() {
        // Granted before the board is built, so every test starts with recording allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        board = new SearchVoiceBoard(activity);
        board.setOnSpeechResult(text -> result = text);
        board.show();
    }

    @After
    public void tearDown() {
        // Clearing it keeps one test's phrase from reaching the next one, where the no-speech test
        // expects nothing to be heard.
        System.clearProperty("speech.heard");
    }

    @Test
    public void holdingTheButtonShowsWhatIsHeardAndReleasingHandsOverTheText() {
        System.setProperty("speech.heard", "附近的快递点");

        touch(MotionEvent.ACTION_DOWN);
        // The phrase shows in the result view while the button is still down; release comes only
        // after the hold.
        waitFor(() -> "附近的快递点".equals(resultText()));
        hold();
        // Releasing after the hold hands the text to the callback and closes the board, as the two
        // assertions check.
        touch(MotionEvent.ACTION_UP);
        waitFor(() -> result != null);

        assertEquals("附近的快递点", result);
        assertFalse(board.isShowing());
    }

    @Test
    public void withNothingHeardWhileHoldingTheBoardSaysSoAndStaysOpen() {
        touch(MotionEvent.ACTION_DOWN);
        waitFor(() -> board.getContext().getString(R.string.sorry_no_listener).equals(resultText()));

        assertNull(result);
        assertTrue(board.isShowing());
    }

    @Test
    public void aTokenThatCannotBeHadEndsTheAttemptAsNothingHeard() {
        System.setProperty("speech.heard", "附近的快递点");
        // Swaps in a recognizer whose token loader answers with a null token, so even with a
        // phrase set the attempt ends with the no-listener message and no result.
        board.setRecognizerProvider(context -> AliWordRecognizer.newBuilder(context).appKey("YOUR_APP_KEY")
                .tokenLoader(new BuiltInTokenLoad<>(context, back -> back.tokenRequestBack(null))).builder());

        touch(MotionEvent.ACTION_DOWN);
        waitFor(() -> board.getContext().getString(R.string.sorry_no_listener).equals(resultText()));

        assertNull(result);
    }

    private String resultText() {
        return ((TextView) board.findViewById(R.id.tv_speechResult)).getText().toString();
    }

    private void touch(int action) {
        // Down and up events share downTime and eventTime 0 and the point (0, 0), so only the
        // action differs between them.
        board.findViewById(R.id.iv_speechBtn).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /** Keeps the finger down past the board's one-second minimum. */
    private static void hold() {
        try {
            // A real sleep that does not idle the main looper, so anything posted meanwhile runs
            // in the next waitFor.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls for up to 10 seconds, idling the paused main looper by 50 ms of its clock each round
     * so posted callbacks and view updates run; a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
