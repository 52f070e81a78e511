/*
 * Routes audio-focus and hardware-acceleration calls to FuncAdapterSdk10, but only when the
 * device's SDK_INT reaches the threshold held in the public static fields. The focus methods also
 * need their flag to be true. Otherwise they return false, and the acceleration call does nothing.
 */
package com.iflytek.cloud.im.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.view.View;

public class FuncAdapter {

    /**
     * These thresholds are mutable statics, so changing them shifts the gate for every later call.
     */
    public static int audioFocusSdkLevel = 9;
    public static int hardwareAccelSdkLevel = 14;

    /**
     * isLocked is unboxed by the condition, so it must not be null.
     */
    public static boolean Lock(Context context, Boolean isLocked, AudioManager.OnAudioFocusChangeListener listener) {
        if (isLocked && Build.VERSION.SDK_INT >= audioFocusSdkLevel) {
            return FuncAdapterSdk10.Lock(context, listener);
        }

        return false;
    }

    public static boolean UnLock(Context context, Boolean isUnLock, AudioManager.OnAudioFocusChangeListener listener) {
        if (isUnLock && Build.VERSION.SDK_INT >= audioFocusSdkLevel) {
            return FuncAdapterSdk10.UnLock(context, listener);
        }
        return false;
    }



    public static void CloseHardWareAccelerate(View view) {
        if (Build.VERSION.SDK_INT >= hardwareAccelSdkLevel) {
            FuncAdapterSdk10.CloseHardWareAccelerate(view);
        }
    }

}
