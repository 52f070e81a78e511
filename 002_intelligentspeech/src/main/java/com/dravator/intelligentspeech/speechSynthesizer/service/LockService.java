/*
 * Registers a screen-off receiver for the life of the service. A bound client uses the binder to
 * set whether locking is on, which player status to wait for and which activity to open. On each
 * screen-off the receiver checks those settings against the player's current status.
 */
package com.dravator.intelligentspeech.speechSynthesizer.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import com.dravator.intelligentspeech.speechSynthesizer.SpeechSynthesizerManage;

/**
 * 锁屏播放服务：熄屏时打开锁屏播放页。lockedStatus 不为 0 时，只在播放器处于该状态时打开。
 */
public class LockService extends Service {
    /**
     * One binder per service is returned to every client, so all clients write the same settings.
     */
    private final LockBinder binder = new LockBinder();
    private boolean lockEnable;
    private int lockedStatus;
    private Class<?> activity;

    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Nothing opens unless lockEnable is true and an activity class has been set.
            if (lockEnable && activity != null
                    && (lockedStatus == 0 || SpeechSynthesizerManage.instance().getPlayStatus() == lockedStatus)) {
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity
                // context.
                startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreate, so the receiver does not outlive the service.
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LockBinder extends Binder {
        public void setLockEnable(boolean enable) {
            lockEnable = enable;
        }

        public void setLockedStatus(int status) {
            lockedStatus = status;
        }

        public void setActivity(Class<?> activity) {
            LockService.this.activity = activity;
        }
    }
}
