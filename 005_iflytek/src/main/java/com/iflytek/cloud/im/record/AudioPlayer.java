/*
 * Plays one byte array of PCM per start. setConfig and setData must come first; start then opens
 * an AudioTrack, and a worker thread feeds it in chunks. pause and resume act on that track, and
 * stop ends the feed, while the worker alone releases the track and calls the listener.
 */
package com.iflytek.cloud.im.record;

import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays PCM data on its own thread through an AudioTrack; it can pause, resume and stop.
 */
public class AudioPlayer {

    public interface PlayerListener {

        void onCompleted();

        void onError(int errorCode);
    }

    private final PlayerListener listener;
    private AudioConfig config;
    private byte[] data;
    private AudioTrack track;
    /**
     * Set by stop and never cleared, so after stop a later start plays nothing and reports neither
     * completion nor error.
     */
    private volatile boolean stopped;

    public AudioPlayer(PlayerListener listener) {
        this.listener = listener;
    }

    public void setConfig(AudioConfig config) {
        this.config = config;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Reports error -1 when there is no data or the format is not playable.
     */
    public void start() {
        // config is read without a null check. A negative result means the format is not
        // supported.
        int bufferSize = AudioTrack.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        if (data == null || bufferSize <= 0) {
            notifyError();
            return;
        }
        track = new AudioTrack(AudioManager.STREAM_MUSIC, config.sampleRate, config.channelConfig,
                config.audioFormat, bufferSize, AudioTrack.MODE_STREAM);
        track.play();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int offset = 0;
                while (!stopped && offset < data.length) {
                    // Chunks are at most bufferSize bytes: 10000 bytes with a buffer of 4096 go
                    // out as 4096, 4096 and 1808.
                    int written = track.write(data, offset, Math.min(bufferSize, data.length - offset));
                    if (written < 0) {
                        release();
                        notifyError();
                        return;
                    }
                    offset += written;
                }
                // Read before release, so a stop during playback produces no onCompleted.
                boolean completed = !stopped;
                release();
                if (completed && listener != null) {
                    listener.onCompleted();
                }
            }
        }, "AudioPlayer").start();
    }

    public void pause() {
        if (track != null && !stopped) {
            track.pause();
        }
    }

    public void resume() {
        if (track != null && !stopped) {
            track.play();
        }
    }

    public void stop() {
        stopped = true;
        // The lock keeps release from nulling the track between the null check and the stop call.
        synchronized (this) {
            if (track != null) {
                track.stop();
            }
        }
    }

    private synchronized void release() {
        if (track != null) {
            track.stop();
            track.release();
            track = null;
        }
    }

    private void notifyError() {
        if (listener != null) {
            listener.onError(-1);
        }
    }
}
