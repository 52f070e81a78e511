/*
 * Runs command-word recognition as a started service. The first start builds the helper and the
 * command on it, and each start begins listening unless a recognition is still running. Destroying
 * the service sends message 0 to the helper's handler to end recognition.
 */
package com.fenrorex.voiceaction;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 语音命令服务：启动后开始命令词识别；停止时结束识别。
 */
public class VoiceService extends Service {
    private VoiceServiceHelper helper;
    private IflytekCommand command;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Built once per service instance, so later starts from the launcher or the receiver reuse
        // the same command.
        if (helper == null) {
            helper = new VoiceServiceHelper(this);
            command = new IflytekCommand(helper);
        }
        // 之前的识别已结束（有结果或被丢弃）时，再次启动开始新的识别
        if (!command.isListening()) {
            command.startListening();
        }
        // START_STICKY lets the system recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (helper != null) {
            helper.commandHandler.sendEmptyMessage(0);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
