/*
 * Static wrappers around AudioManager and View. Lock asks for transient focus on the music stream,
 * UnLock gives it up, and each reports whether the request was granted; the last method turns off
 * hardware layers for one view.
 */
package com.iflytek.cloud.im.utils;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

/**
 * The audio focus and layer calls FuncAdapter makes on devices that have them.
 */
public class FuncAdapterSdk10 {

    public static boolean Lock(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public static boolean UnLock(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am.abandonAudioFocus(listener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Sets the software layer type on this view only; other views keep theirs.
     */
    public static void CloseHardWareAccelerate(View view) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
