/*
 * Shows a playback control screen over the lock screen, dismisses the keyguard and hides the
 * navigation bar. The root layout holds an UnderView, and the sub-layout with the play, next and
 * previous buttons is inflated and handed to it. When the UnderView's move listener reports
 * onFinish, the activity closes. Each button forwards to the SpeechSynthesizerManage singleton.
 */
package com.dravator.intelligentspeech.speechSynthesizer;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.dravator.intelligentspeech.R;
import com.dravator.intelligentspeech.speechSynthesizer.widget.UnderView;

public class LockActivity extends Activity {

    /**
     * Subclasses may override this, but the layout must contain R.id.underView, or onCreate fails
     * when it sets the listener.
     */
    protected int getLayoutId(){
        return R.layout.activity_lock_un;
    }

    protected int getSubLayoutId(){
        return R.layout.activity_lock;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        setContentView(getLayoutId());

        hideBottomUIMenu();

        UnderView underView = findViewById(R.id.underView);
        underView.setMoveListen(new UnderView.MoveListen() {
            @Override
            public void onFinish() {
                LockActivity.this.finish();
            }
        });

        // The view is inflated with underView as parent for its layout params but is not attached;
        // setmMoveView receives it.
        View view = getLayoutInflater().inflate(getSubLayoutId(), underView, false);
        underView.setmMoveView(view);

        view.findViewById(R.id.play_control_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only between PLAY and PAUSE; taps in INIT, READY or END do nothing.
                int playStatus = SpeechSynthesizerManage.instance().getPlayStatus();

                if(playStatus == AudioPlayerStatus.PAUSE){
                    SpeechSynthesizerManage.instance().resume();
                }else if(playStatus == AudioPlayerStatus.PLAY){
                    SpeechSynthesizerManage.instance().pause();
                }
            }
        });

        view.findViewById(R.id.play_control_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpeechSynthesizerManage.instance().next();
            }
        });

        view.findViewById(R.id.play_control_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpeechSynthesizerManage.instance().previous();
            }
        });

    }

    protected void hideBottomUIMenu() {
        // API 12 to 18 gets a plain visibility value, and API 19 and up hide the navigation bar in
        // sticky immersive mode, where a swipe shows it only briefly; below 12 nothing changes.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

}
