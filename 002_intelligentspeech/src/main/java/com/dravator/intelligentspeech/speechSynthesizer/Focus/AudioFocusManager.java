/*
 * Tracks whether the app holds Android audio focus for music playback and passes focus changes on
 * to a caller-supplied AudioListener. requestAudioFocus fetches the AudioManager once, builds a
 * single OnAudioFocusChangeListener that flips hasFocus and calls LOSS or GAIN, and asks for
 * AUDIOFOCUS_GAIN on STREAM_MUSIC. releaseAudioFocus abandons that request. The hasFocus flag is
 * shared between the system callback and callers of isHasFocus and setHasFocus.
 */
package com.dravator.intelligentspeech.speechSynthesizer.Focus;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class AudioFocusManager {
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    /**
     * Volatile because the focus callback writes it while other threads may read it through
     * isHasFocus.
     */
    private volatile boolean hasFocus;

    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }


    /**
     * 请求音频焦点
     *
     * @param audioListener
     */
    public int requestAudioFocus(AudioListener audioListener, Context context) {
        // Below API level 8 this returns 0, the value of AUDIOFOCUS_REQUEST_FAILED, and touches no
        // state.
        if (Build.VERSION.SDK_INT < 8)
            return 0;
        // Set before the request is made, so it reads true even when the system refuses focus.
        hasFocus = true;
        if (mAudioManager == null)
            mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Built only once, it keeps the audioListener from that call; later calls reuse it until
        // releaseAudioFocus clears the field.
        if (mAudioFocusChangeListener == null) {
            mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        // No break here, so a permanent loss also runs the transient-loss branch,
                        // clearing hasFocus and calling LOSS().
                        case AudioManager.AUDIOFOCUS_LOSS:
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_LOSS");
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            hasFocus = false;
                            audioListener.LOSS();
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                            break;
                        // Falls through like the loss cases, so a permanent gain also sets
                        // hasFocus and calls GAIN().
                        case AudioManager.AUDIOFOCUS_GAIN:
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_GAIN");
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                            hasFocus = true;
                            audioListener.GAIN();
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_GAIN_TRANSIENT");
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                            System.out.println("AudioFocusManager1AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        int requestFocusResult = mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return requestFocusResult;
    }


    /**
     * 释放AudioFocus
     */
    public void releaseAudioFocus() {
        if (mAudioManager != null && mAudioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
            // Nulling the listener makes the next request build a new one bound to its own
            // audioListener; hasFocus is left as it was.
            mAudioFocusChangeListener = null;
        }
    }

    public interface AudioListener {

        public void LOSS();

        public void GAIN();
    }

}
