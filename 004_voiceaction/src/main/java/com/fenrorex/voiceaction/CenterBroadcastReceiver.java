/*
 * Starts VoiceService and shows a long toast whenever this receiver gets a broadcast, whatever the
 * intent carries; the nested ReceiverConnection interface declares start and stop callbacks.
 */
package com.fenrorex.voiceaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class CenterBroadcastReceiver extends BroadcastReceiver {
    ReceiverConnection receiverConnection;
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context,VoiceService.class));
        Toast.makeText(context,"启动语音功能",Toast.LENGTH_LONG).show();
    }

    interface ReceiverConnection{
         void startVoiceService();
         void stopVoiceService();
    }
}
