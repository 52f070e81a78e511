/*
 * Checks that FaceRequest delivers its RequestListener callbacks on the main looper. A Recorder
 * logs every call together with the thread it ran on. The test runs a sendRequest from a worker
 * thread, and separately calls a MainThreadListener directly, then drains the main looper and
 * compares the order and identity of what arrived.
 */
package com.iflytek.cloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaceRequestTest {

    /** Records every callback with the thread it came on. */
    private static class Recorder implements RequestListener {
        /**
         * onEvent adds two entries (type, then params); the other callbacks add one each. The
         * threads list gets one entry per callback.
         */
        final List<Object> calls = new ArrayList<Object>();
        final List<Thread> threads = new ArrayList<Thread>();

        @Override
        public void onEvent(int eventType, Bundle params) {
            calls.add(eventType);
            calls.add(params);
            threads.add(Thread.currentThread());
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            calls.add(buffer);
            threads.add(Thread.currentThread());
        }

        @Override
        public void onCompleted(SpeechError error) {
            calls.add(error);
            threads.add(Thread.currentThread());
        }
    }

    @Test
    public void sendRequestFromAWorkerAnswersOnTheMainThread() throws Exception {
        final FaceRequest request = new FaceRequest(RuntimeEnvironment.getApplication());
        request.setParameter("sst", "verify");
        final Recorder recorder = new Recorder();
        // The result goes in a one-element array so that the anonymous Runnable can write it.
        final int[] code = new int[1];

        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                code[0] = request.sendRequest(new byte[] {1, 2, 3}, recorder);
            }
        });
        worker.start();
        // join makes sure code[0] is set before the assertions read it.
        worker.join();

        assertEquals(ErrorCode.SUCCESS, code[0]);
        // Nothing arrives before the main looper runs, so the callbacks are posted rather than
        // called inline.
        assertTrue(recorder.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recorder.calls.size());
        // sendRequest returned SUCCESS, yet the single callback is onCompleted with
        // MSP_ERROR_NOT_SUPPORT.
        assertEquals(ErrorCode.MSP_ERROR_NOT_SUPPORT, ((SpeechError) recorder.calls.get(0)).getErrorCode());
        assertSame(Looper.getMainLooper().getThread(), recorder.threads.get(0));
    }

    @Test
    public void mainThreadListenerForwardsEachCallbackToItsOwnMethodInOrder() {
        Recorder recorder = new Recorder();
        // MainThreadListener is an inner class, so it needs a FaceRequest instance, created here
        // with ".new".
        RequestListener listener =
                new FaceRequest(RuntimeEnvironment.getApplication()).new MainThreadListener(recorder);
        Bundle params = new Bundle();
        byte[] result = "{\"ret\":0}".getBytes();
        SpeechError error = new SpeechError(11700, "no face");

        listener.onEvent(21001, params);
        listener.onBufferReceived(result);
        listener.onCompleted(error);
        shadowOf(Looper.getMainLooper()).idle();

        // The 4 entries are 2 from onEvent, 1 from onBufferReceived and 1 from onCompleted, in
        // call order. assertSame shows the objects are passed through unchanged.
        assertEquals(4, recorder.calls.size());
        assertEquals(21001, recorder.calls.get(0));
        assertSame(params, recorder.calls.get(1));
        assertArrayEquals(result, (byte[]) recorder.calls.get(2));
        assertSame(error, recorder.calls.get(3));
    }
}
