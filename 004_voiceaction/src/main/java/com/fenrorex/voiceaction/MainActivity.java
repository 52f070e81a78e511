/*
 * Starts VoiceService and shows a short toast on creation, then finishes in onResume. The activity
 * closes right after it appears, and the service keeps running.
 */
package com.fenrorex.voiceaction;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent it = new Intent(this,VoiceService.class);
        startService(it);
        Toast.makeText(this,"语音识别已打开",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        finish();
    }
}
