/*
 * A plain holder of three ints passed straight to AudioTrack.getMinBufferSize and the AudioTrack
 * constructor; nothing checks them.
 */
package com.iflytek.cloud.im.record;

/**
 * The PCM format AudioPlayer plays: AudioTrack's sample rate, channel configuration and encoding.
 */
public class AudioConfig {

    public int sampleRate;
    public int channelConfig;
    public int audioFormat;
}
