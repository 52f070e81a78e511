/*
 * Holds the running service for command recognition; a handler given to bindHandler receives
 * message 0 from VoiceService.onDestroy, and going back to waiting stops the service.
 */
package com.fenrorex.voiceaction;

import android.app.Service;
import android.content.Context;
import android.os.Handler;

/**
 * VoiceService 与命令词识别之间：服务的上下文、结束识别的 Handler（消息 0）、回到唤醒等待。
 * 这里没有唤醒词引擎：启动页和 CenterBroadcastReceiver 再次启动服务即为唤醒。
 */
public class VoiceServiceHelper {
    private final Service service;
    /**
     * Package-private so VoiceService can post to it; null until bindHandler runs.
     */
    Handler commandHandler;

    VoiceServiceHelper(Service service) {
        this.service = service;
    }

    public Context getServiceContext() {
        return service;
    }

    public void bindHandler(Handler handler) {
        commandHandler = handler;
    }

    public void startWakeUpListener() {
        // Stopping the service runs onDestroy, which ends recognition; the next start then acts as
        // the wake.
        service.stopSelf();
    }
}
