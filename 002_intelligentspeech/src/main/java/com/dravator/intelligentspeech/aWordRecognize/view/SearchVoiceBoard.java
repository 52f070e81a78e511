/*
 * Bottom-anchored dialog for press-and-hold voice input: pressing the mic button starts a
 * WordRecognizer, sliding above the hold area arms cancellation, and releasing either cancels or
 * stops recognition depending on network, microphone permission, hold time and finger position.
 * speechStatus and lastSpeechStatus, changed through setSpeechStatus, drive
 * changeVoiceBoardUiByStatus, which restyles the hint, result text, button and loading animation.
 * The recognizer comes from a RecognizerProvider once RECORD_AUDIO is granted and reports back
 * through the RecognizeSimpleCallback methods here: partial text is shown live, and a final result
 * goes to OnSpeechResult before the dialog closes.
 */
package com.dravator.intelligentspeech.aWordRecognize.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.intelligentspeech.R;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeInfo;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeSimpleCallback;
import com.dravator.intelligentspeech.aWordRecognize.recognizer.WordRecognizer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchVoiceBoard extends Dialog implements View.OnTouchListener, RecognizeSimpleCallback {

    /**
     * Passed to the provider and to RxPermissions, both of which take an Activity.
     */
    protected Activity context;
    LinearLayout ll_speechCancleRoot;
    RelativeLayout rl_voiceInputRoot;
    TextView tv_dismissVoiceBoard;
    ImageView iv_speechBtn;
    TextView tv_speechOperationHint;
    TextView tv_speechResult;
    View hold_touch_area;
    View view_speech_anim;
    protected Animation loadingAnim;
    /**
     * Current VIDEO_MODLE_* value; change it only through setSpeechStatus so that lastSpeechStatus
     * keeps the previous value.
     */
    protected int speechStatus = 0;

    public static final int VIDEO_MODLE_NORMAL = 0;
    public static final int VIDEO_MODLE_VOICEING = 1;
    public static final int VIDEO_MODLE_VOICECANCLE = 2;
    public static final int VIDEO_MODLE_VOICEERROR = 3;
    /**
     * Read by the VIDEO_MODLE_VOICEING branch to decide whether the old result text should be
     * cleared.
     */
    protected int lastSpeechStatus = 0;
    /**
     * Starts at ERROR_NO_VOICE and is overwritten before each error screen is drawn.
     */
    protected int speechErrorCode = 18;
    public static final int ERROR_NO_NETWORK = 16;
    public static final int ERROR_NO_PERMISSION = 17;
    public static final int ERROR_NO_VOICE = 18;


    protected WordRecognizer<RecognizeInfo> mWordRecognizer;


    /**
     * Stays null until setRecognizerProvider is called; initWordRecognizer then falls back to a
     * new DefaultRecognizerProvider.
     */
    protected RecognizerProvider mRecognizerProvider;

    public SearchVoiceBoard(@NonNull Context context) {
        this(context, R.style.search_voice_dialog);
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public SearchVoiceBoard(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = (Activity) context;
        initView();
    }


    /**
     * initBoardWindow must set the content view before initWidget calls findViewById, or every
     * lookup returns null. The permission request is asynchronous, so the recognizer may not exist
     * yet when the widgets are ready.
     */
    protected void initView() {
        initWordRecognizer(false);
        initBoardWindow();
        initWidget();
    }

    protected RxPermissions rxPermissions;
    /**
     * Written by the permission request result and by both permission checks; ACTION_UP reads it
     * to choose the no-permission error.
     */
    protected boolean isHasPermissions;

    @SuppressLint("CheckResult")
    protected void initWordRecognizer(boolean withOutRequestPermission) {


        // true builds the recognizer at once without prompting, and callers use it only after
        // confirming the permission; false prompts for RECORD_AUDIO first.
        if (withOutRequestPermission) {

            if (mRecognizerProvider == null) {
                mRecognizerProvider = new DefaultRecognizerProvider();
            }
            mWordRecognizer = mRecognizerProvider.providerRecognizer(context);

            if (mWordRecognizer != null) {
                mWordRecognizer.setRecognizeCallback(this);
            }

            return;
        }

        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(context);
        }

        // onNext runs after the user answers. On denial no recognizer is built, and onTouch and
        // show then skip every call on it while it is null. Errors and completion are ignored.
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            isHasPermissions = true;
                            if (mRecognizerProvider == null) {
                                mRecognizerProvider = new DefaultRecognizerProvider();
                            }

                            mWordRecognizer = mRecognizerProvider.providerRecognizer(context);

                            if (mWordRecognizer != null) {
                                mWordRecognizer.setRecognizeCallback(SearchVoiceBoard.this);
                            }
                        } else {
                            isHasPermissions = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Must run after the content view is set, because every view here comes from the
     * search_voice_board layout.
     */
    protected void initWidget() {
        ll_speechCancleRoot = (LinearLayout) findViewById(R.id.ll_speechCancleRoot);
        rl_voiceInputRoot = (RelativeLayout) findViewById(R.id.rl_voiceInputRoot);
        tv_dismissVoiceBoard = (TextView) findViewById(R.id.tv_dismissVoiceBoard);
        iv_speechBtn = (ImageView) findViewById(R.id.iv_speechBtn);
        tv_speechOperationHint = (TextView) findViewById(R.id.tv_speechOperationHint);
        tv_speechResult = (TextView) findViewById(R.id.tv_speechResult);
        hold_touch_area = findViewById(R.id.hold_touch_area);
        view_speech_anim = findViewById(R.id.view_speechRoot);

        // A touch listener rather than a click listener, because recording lasts from press to
        // release.
        iv_speechBtn.setOnTouchListener(this);

        tv_dismissVoiceBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Started while recording and cleared in every other state by changeVoiceBoardUiByStatus.
        loadingAnim = AnimationUtils.loadAnimation(context, R.anim.speech_loading);
        //动画从头执行到尾都是一个速度
        loadingAnim.setInterpolator(new LinearInterpolator());
    }

    /**
     * Pins the dialog to the bottom edge at full width with content height, and sets the layout
     * that initWidget reads.
     */
    protected void initBoardWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 屏占比
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 自动适应高度
        window.setAttributes(lp);
        window.setContentView(R.layout.search_voice_board);
    }


    protected void changeVoiceBoardUiByStatus(int speechStatus) {
        // 3 matches none of the ERROR_* constants, so if this overload were given
        // VIDEO_MODLE_VOICEERROR it would show the no-voice screen; error callers use the
        // two-argument form instead.
        changeVoiceBoardUiByStatus(speechStatus, 3);
    }

    /**
     * @param speechStatus    VIDEO_MODLE_NORMAL
     *                        VIDEO_MODLE_VOICEING
     *                        VIDEO_MODLE_VOICECANCLE
     *                        VIDEO_MODLE_VOICEERROR
     * @param speechErrorCode ERROR_NO_VOICE
     *                        ERROR_NO_NETWORK
     *                        ERROR_NO_PERMISSION
     */
    protected void changeVoiceBoardUiByStatus(int speechStatus, int speechErrorCode) {
        switch (speechStatus) {
            case VIDEO_MODLE_NORMAL:
                tv_speechResult.getPaint().setFakeBoldText(false);
                tv_speechResult.setText("");
                setMarginBottom(tv_speechResult, R.dimen.dimen_tv_speech_result_margin_bottom);
                tv_speechOperationHint.setText(R.string.hint_speech_speak);
                tv_speechOperationHint.setTextColor(ContextCompat.getColor(context, R.color.color_tv_speech_operation));
                // In pixels, so the pixel size is not scaled a second time.
                tv_speechOperationHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dimen_tv_speech_operation_hint));
                iv_speechBtn.setImageResource(R.mipmap.search_btn_right);
                // Undoes the disable done by the no-permission error screen.
                iv_speechBtn.setEnabled(true);
                ll_speechCancleRoot.setVisibility(View.INVISIBLE);
                stopLoading();
                break;
            case VIDEO_MODLE_VOICEING:
                // Coming back from the cancel state keeps the text already recognized; only a
                // fresh press clears it.
                if (lastSpeechStatus == VIDEO_MODLE_NORMAL || lastSpeechStatus == VIDEO_MODLE_VOICEERROR) {
                    tv_speechResult.setText("");
                }
                tv_speechResult.getPaint().setFakeBoldText(false);
                tv_speechResult.setTextColor(ContextCompat.getColor(context, R.color.color_tv_speech_result));
                tv_speechResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dimen_tv_speech_result));
                tv_speechOperationHint.setText(R.string.hint_up_cancel);
                iv_speechBtn.setImageResource(R.mipmap.voice_btn_ing);
                ll_speechCancleRoot.setVisibility(View.INVISIBLE);
                startLoading();
                break;
            case VIDEO_MODLE_VOICECANCLE:
                tv_speechOperationHint.setText(R.string.hint_up_cancel);
                iv_speechBtn.setImageResource(R.mipmap.search_btn_right);
                ll_speechCancleRoot.setVisibility(View.VISIBLE);
                stopLoading();
                break;
            case VIDEO_MODLE_VOICEERROR:
                tv_speechOperationHint.setTextColor(ContextCompat.getColor(context, R.color.color_tv_speech_operation_error));
                tv_speechOperationHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dimen_tv_speech_operation_error_hint));
                tv_speechResult.getPaint().setFakeBoldText(true);
                setMarginBottom(tv_speechResult, R.dimen.dimen_tv_speech_error_result_margin_bottom);
                if (speechErrorCode == ERROR_NO_NETWORK) {
                    tv_speechResult.setText(R.string.hint_error_network);
                    tv_speechOperationHint.setText(R.string.hint_check_network);
                    iv_speechBtn.setImageResource(R.mipmap.search_btn_dark);
                    ll_speechCancleRoot.setVisibility(View.INVISIBLE);
                    stopLoading();
                } else if (speechErrorCode == ERROR_NO_PERMISSION) {
                    tv_speechResult.setText(R.string.hint_microphone_no_use);
                    tv_speechOperationHint.setText(R.string.hint_access_microphone);
                    // The button stays disabled until a VIDEO_MODLE_NORMAL redraw, which happens
                    // on show().
                    iv_speechBtn.setEnabled(false);
                    iv_speechBtn.setImageResource(R.mipmap.search_btn_dark);
                    ll_speechCancleRoot.setVisibility(View.INVISIBLE);
                    stopLoading();
                } else { //ERROR_NO_VOICE
                    tv_speechResult.setText(R.string.sorry_no_listener);
                    tv_speechOperationHint.setText(R.string.change_place_retry);
                    iv_speechBtn.setImageResource(R.mipmap.search_btn_right);
                    ll_speechCancleRoot.setVisibility(View.INVISIBLE);
                    stopLoading();
                }
                break;
            // Any unknown status resets the texts, button and animation like the normal state, but
            // leaves the bold flag, margin and enabled state as they were.
            default:
                tv_speechResult.setText("");
                tv_speechOperationHint.setText(R.string.hint_speech_speak);
                tv_speechOperationHint.setTextColor(ContextCompat.getColor(context, R.color.color_tv_speech_operation));
                tv_speechOperationHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dimen_tv_speech_operation_hint));
                iv_speechBtn.setImageResource(R.mipmap.search_btn_right);
                ll_speechCancleRoot.setVisibility(View.INVISIBLE);
                stopLoading();
                break;
        }
    }

    /**
     * bottomMargin is a dimension resource id, not pixels; getDimension's float is truncated by
     * the int cast. If the view's params are not RelativeLayout params, nothing changes.
     */
    protected void setMarginBottom(TextView tv_speechResult, int bottomMargin) {
        RelativeLayout.LayoutParams lp;
        ViewGroup.LayoutParams params = tv_speechResult.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            lp = (RelativeLayout.LayoutParams) params;
            lp.bottomMargin = (int) context.getResources().getDimension(bottomMargin);
            tv_speechResult.setLayoutParams(lp);
        }
    }

    protected void startLoading() {
        view_speech_anim.startAnimation(loadingAnim);
    }

    protected void stopLoading() {
        view_speech_anim.clearAnimation();
    }

    /**
     * Keeps exactly one step of history: after NORMAL then VOICEING, lastSpeechStatus is NORMAL
     * and speechStatus is VOICEING.
     */
    protected void setSpeechStatus(int speechStatus) {
        lastSpeechStatus = this.speechStatus;
        this.speechStatus = speechStatus;
    }

    protected long startSpeechTimeStamp = 0l;
    /**
     * Last status drawn during ACTION_MOVE, so the UI is redrawn only when the finger crosses the
     * boundary and not on every move.
     */
    int lastSpeechModle = 0;
    /**
     * Screen Y of the top edge of hold_touch_area, from getLocationOnScreen at ACTION_DOWN; a rawY
     * above it means cancel.
     */
    protected int hold_touch_area_endY;
    public static final String TAG = "AliTTS";
    private OnSpeechResult onSpeechResult;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction is not masked, so pointer-down/up actions with index bits set match no case
        // and return false.
        int actionEvent = event.getAction();

        switch (actionEvent) {
            case MotionEvent.ACTION_DOWN:
                // Without the permission the error screen is already shown; returning true still
                // consumes the gesture, so no recording starts.
                if (!checkPermisstion()) {
                    return true;
                }
                // Resets the board first, then the status change below makes lastSpeechStatus the
                // status before this press for the VOICEING branch.
                changeVoiceBoardUiByStatus(VIDEO_MODLE_NORMAL);
                // 标记开始语音时间
                startSpeechTimeStamp = System.currentTimeMillis();
                setSpeechStatus(VIDEO_MODLE_VOICEING);
                lastSpeechModle = VIDEO_MODLE_VOICEING;
                changeVoiceBoardUiByStatus(speechStatus);
                int[] location = new int[2];
                hold_touch_area.getLocationOnScreen(location);
                hold_touch_area_endY = location[1];
                if (mWordRecognizer != null) {
                    mWordRecognizer.startRecognize();
                }
                // Returning true for DOWN keeps MOVE and UP events coming to this listener.
                return true;
            // Falls through, so a cancelled gesture is handled exactly like a release.
            case MotionEvent.ACTION_CANCEL:

            case MotionEvent.ACTION_UP:
                long endSpeechTimeStamp = System.currentTimeMillis();
                // Checks run in order: network, then permission, then hold time. The first failure
                // cancels recognition and shows its error, so with no network and no permission
                // only the network error appears.
                if (!netIsConnected(context)) {
                    if (mWordRecognizer != null) {
                        mWordRecognizer.cancelRecognize();
                    }
                    setSpeechStatus(VIDEO_MODLE_VOICEERROR);
                    speechErrorCode = ERROR_NO_NETWORK;
                    changeVoiceBoardUiByStatus(speechStatus, speechErrorCode);
                    return true;
                }
                if (!isHasPermissions) {
                    if (mWordRecognizer != null) {
                        mWordRecognizer.cancelRecognize();
                    }
                    setSpeechStatus(VIDEO_MODLE_VOICEERROR);
                    speechErrorCode = ERROR_NO_PERMISSION;
                    changeVoiceBoardUiByStatus(speechStatus, speechErrorCode);
                    return true;
                }
                // Example: pressed at 10,000 ms and released at 10,800 ms gives 800 < 1000, so the
                // recording is cancelled and the no-voice error is shown, unless the finger was in
                // the cancel zone, which just resets to normal.
                if (endSpeechTimeStamp - startSpeechTimeStamp < 1000) { // 相差 1 秒钟 不发送
                    if (speechStatus == VIDEO_MODLE_VOICECANCLE) {
                        if (mWordRecognizer != null) {
                            mWordRecognizer.cancelRecognize();
                        }
                        setSpeechStatus(VIDEO_MODLE_NORMAL);
                        changeVoiceBoardUiByStatus(speechStatus);
                    } else {
                        if (mWordRecognizer != null) {
                            mWordRecognizer.cancelRecognize();
                        }
                        setSpeechStatus(VIDEO_MODLE_VOICEERROR);
                        speechErrorCode = ERROR_NO_VOICE;
                        changeVoiceBoardUiByStatus(speechStatus, speechErrorCode);
                    }

                } else {
                    if (speechStatus == VIDEO_MODLE_VOICECANCLE) {
                        if (mWordRecognizer != null) {
                            mWordRecognizer.cancelRecognize();
                        }
                        setSpeechStatus(VIDEO_MODLE_NORMAL);
                        changeVoiceBoardUiByStatus(speechStatus);
                    } else {
                        // Stops instead of cancelling, so the recognizer can deliver
                        // onRecognizedCompleted or onTaskFailed, which then updates or closes the
                        // board.
                        if (mWordRecognizer != null) {
                            mWordRecognizer.stopRecognize();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float rawY = event.getRawY();
                // Screen Y grows downward, so a smaller rawY means the finger is above the hold
                // area.
                if (rawY < hold_touch_area_endY) { // 点击 录制区域 以上即为 取消录制
                    setSpeechStatus(VIDEO_MODLE_VOICECANCLE);
                } else {
                    setSpeechStatus(VIDEO_MODLE_VOICEING);
                }
                if (lastSpeechModle != speechStatus) {
                    changeVoiceBoardUiByStatus(speechStatus);
                    lastSpeechModle = speechStatus;
                }
                return true;
        }
        return false;
    }

    /**
     * Same check as checkPermisstionOnly, but also shows the no-permission error screen when the
     * permission is missing.
     */
    private boolean checkPermisstion() {
        boolean hasRecordPermission;
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(context);
        }

        hasRecordPermission = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);

        isHasPermissions = hasRecordPermission;

        if (!hasRecordPermission) {
            setSpeechStatus(VIDEO_MODLE_VOICEERROR);
            speechErrorCode = ERROR_NO_PERMISSION;
            changeVoiceBoardUiByStatus(speechStatus, speechErrorCode);
        }
        return hasRecordPermission;
    }

    /**
     * Used by show() to refresh isHasPermissions without touching the UI or prompting.
     */
    private boolean checkPermisstionOnly() {
        boolean hasRecordPermission;
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(context);
        }

        hasRecordPermission = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);

        isHasPermissions = hasRecordPermission;

        return hasRecordPermission;
    }

    /**
     * Only mobile and Wi-Fi are checked; a connection of any other type counts as disconnected.
     */
    public static boolean netIsConnected(Context context) {
        ConnectivityManager connectMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectMgr
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectMgr
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // a network type the device lacks is reported as null
        if ((mobNetInfo == null || !mobNetInfo.isConnected())
                && (wifiNetInfo == null || !wifiNetInfo.isConnected())) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onTaskFailed(RecognizeInfo recognizeInfo, int errorCode) {

        // errorCode is not read; a live network check alone picks the message. Every other failure
        // is shown as no voice.
        if (!netIsConnected(context)) {
            setSpeechStatus(VIDEO_MODLE_VOICEERROR);
            speechErrorCode = ERROR_NO_NETWORK;
            changeVoiceBoardUiByStatus(speechStatus, speechErrorCode);
            return;
        }

        setSpeechStatus(VIDEO_MODLE_VOICEERROR);
        speechErrorCode = ERROR_NO_VOICE;
        changeVoiceBoardUiByStatus(speechStatus, speechErrorCode);
    }

    @Override
    public void onRecognizedStarted(RecognizeInfo recognizeInfo, int taskId) {

    }

    @Override
    public void onRecognizedCompleted(RecognizeInfo result, int finalState) {

        // A missing result or payload returns early and leaves the dialog open.
        if (result == null || result.getPayload() == null)
            return;

        String finalResult = result.getPayload().getResult();

        if (finalResult != null) {
            tv_speechResult.setText(finalResult);
            if (onSpeechResult != null) {
                onSpeechResult.onSpeechFinishResult(finalResult);
            }
        }

        // Closes even when the final text is null, in which case the listener is not called.
        dismiss();
    }

    @Override
    public void onRecognizedResultChanged(RecognizeInfo result, int finalState) {

        if (result == null || result.getPayload() == null)
            return;

        String changedResult = result.getPayload().getResult();

        if (changedResult != null) {
            tv_speechResult.setText(changedResult);
        }

    }

    @Override
    public void onChannelClosed() {

    }

    @Override
    public void onVoiceData(byte[] data, int length) {

    }

    @Override
    public void onVoiceVolume(int volume) {

    }

    @Override
    public void show() {
        // Builds the recognizer without prompting when the permission was granted after
        // construction. Every show then starts from the normal state.
        if (mWordRecognizer == null) {
            if (checkPermisstionOnly()) {
                initWordRecognizer(true);
            }
        }
        setSpeechStatus(VIDEO_MODLE_NORMAL);
        changeVoiceBoardUiByStatus(VIDEO_MODLE_NORMAL);
        super.show();
    }

    /**
     * Only frees the recognizer and leaves the field set; dismiss() does not call this, so the
     * owner must.
     */
    public void release() {
        if (mWordRecognizer != null) {
            mWordRecognizer.release();
        }
    }

    public OnSpeechResult getOnSpeechResult() {
        return onSpeechResult;
    }

    public void setOnSpeechResult(OnSpeechResult onSpeechResult) {
        this.onSpeechResult = onSpeechResult;
    }

    public interface OnSpeechResult {
        void onSpeechFinishResult(String result);
    }

    public void onVoiceBoardPause() {
        dismiss();
    }

    public RecognizerProvider getRecognizerProvider() {
        return mRecognizerProvider;
    }

    public void setRecognizerProvider(RecognizerProvider mRecognizerProvider) {
        this.mRecognizerProvider = mRecognizerProvider;
        // Prompts for permission again, and on approval replaces mWordRecognizer with one from the
        // new provider.
        initWordRecognizer(false);
    }
}
