/*
 * Streams queued PCM chunks to an AudioTrack on a worker thread that the constructor starts.
 * Producers hand chunks to setAudioData, and the worker polls them, plays them, and sleeps 40 ms
 * whenever it is paused, ended or starved. mPlayStatus is shared between the worker and callers of
 * pause, resume, stop and setPlayStatus, and the worker turns READY into PLAY on the first chunk.
 * While in PLAY, empty polls are counted until a limit moves the state to END and fires the finish
 * listener. release ends the loop, and the worker thread then frees the track.
 */
package com.dravator.intelligentspeech.speechSynthesizer;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;

public class AudioPlayer {

    private static String TAG = "AudioPlayerGk:::";

    private final int SAMPLE_RATE = 16000;

    /**
     * Starts at AudioPlayerStatus.INIT. In that state the loop plays data but never counts empty
     * polls.
     */
    private volatile int mPlayStatus = AudioPlayerStatus.INIT;

    private Thread ttsPlayerThread;

    private boolean enable;

    private volatile boolean isEnd = false;

    private volatile LinkedBlockingQueue<byte[]> audioQueue = new LinkedBlockingQueue<>();

    /**
     * The track is sized to ten times the platform minimum buffer for 16 kHz mono 16-bit PCM.
     */
    private int iMinBufSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);

    private AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, iMinBufSize * 10, AudioTrack.MODE_STREAM);

    private volatile byte[] tempData;

    private volatile int emptyCount = 0;

    private int MAX_RETRY_COUNT = 30;

    private int MIN_RETRY_COUNT = 10;

    private onPlayFinishListen listen;

    AudioPlayer() {

        enable = true;

        ttsPlayerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (enable) {
                    if (getPlayStatus() == AudioPlayerStatus.PAUSE || getPlayStatus() == AudioPlayerStatus.END) {
                        // Idle wait while paused or finished
                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }

                    // poll returns null at once on an empty queue, so this line never blocks and
                    // the null branch does the waiting.
                    tempData = getAudioData();

                    if (tempData == null) {
                        // Count empty polls while playing; finish after too many in a row
                        if(mPlayStatus == AudioPlayerStatus.PLAY ){
                            emptyCount++;

                            // The limit is 10 after setEnd(true) and 30 otherwise, so END comes on
                            // the 11th or the 31st counted empty poll (about 0.44 s or 1.24 s of
                            // 40 ms sleeps); emptyCount is reset only here, so empty polls from
                            // before later data still count.
                            if (emptyCount > (isEnd ? MIN_RETRY_COUNT : MAX_RETRY_COUNT)) {
                                setPlayStatus(AudioPlayerStatus.END);
                                emptyCount = 0;
                                if (listen != null) {
                                    listen.onFinish();
                                }
                            }
                        }
                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    }

                    // The first chunk after READY switches to PLAY, which is the only state in
                    // which empty polls are counted.
                    if (getPlayStatus() == AudioPlayerStatus.READY) {
                        setPlayStatus(AudioPlayerStatus.PLAY);
                    }
                    // Restarts the track if pause or stop left it halted before this chunk is
                    // written.
                    if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                        audioTrack.play();
                    }
                    audioTrack.write(tempData, 0, tempData.length);
                }
                // Reached only after release clears enable, so the track is freed on this thread
                // once the current iteration finishes.
                audioTrack.release();
            }
        });
        ttsPlayerThread.start();
    }

    public synchronized void setAudioData(byte[] in) {
        audioQueue.offer(in);
    }

    public byte[] getAudioData() {
        return audioQueue.poll();
    }

    /**
     * Queued chunks are kept; the worker idles until resume sets PLAY again.
     */
    public void pause() {
        setPlayStatus(AudioPlayerStatus.PAUSE);
        audioTrack.pause();
    }

    public void resume() {
        // Only a paused player resumes, so this does nothing in INIT, READY, PLAY or END.
        if (mPlayStatus == AudioPlayerStatus.PAUSE) {
            setPlayStatus(AudioPlayerStatus.PLAY);
            audioTrack.play();
        }
    }

    /**
     * Pending chunks are dropped, but the thread stays alive and idles in END until setPlayStatus
     * moves it to a playing state and new data arrives.
     */
    public void stop() {
        setPlayStatus(AudioPlayerStatus.END);
        audioQueue.clear();
        audioTrack.flush();
        audioTrack.pause();
        audioTrack.stop();
    }

    /**
     * Only the loop flag is cleared here; the worker leaves the loop after its current iteration
     * and then releases the track.
     */
    public void release() {
        enable = false;
        audioQueue.clear();
        audioTrack.flush();
        audioTrack.pause();
        audioTrack.stop();
    }

    public int getPlayStatus() {
        return mPlayStatus;
    }

    public synchronized void setPlayStatus(int mPlayStatus) {
        this.mPlayStatus = mPlayStatus;
    }

    public boolean isEnd() {
        return isEnd;
    }

    /**
     * True shortens the empty-poll limit from 30 polls to 10.
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setListen(onPlayFinishListen listen) {
        this.listen = listen;
    }

    public interface onPlayFinishListen {
        void onFinish();
    }
}
