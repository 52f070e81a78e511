/*
 * A control bar for spoken playback that inflates a layout with play/pause, previous, next and
 * close buttons plus a title, and forwards each button click to one SpeechOperationListener. Every
 * constructor stores the context and runs init, so the child views exist before setTitle or the
 * getters are used. Clicking close also hides the bar when auto-close is on, which is the default.
 */
package com.dravator.intelligentspeech.speechSynthesizer.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravator.intelligentspeech.R;
import com.dravator.intelligentspeech.speechSynthesizer.listener.SpeechOperationListener;

public class SpeechView extends LinearLayout implements View.OnClickListener {

    private ImageView mStartOrPauseBtn;
    private ImageView mPreviousBtn;
    private ImageView mNextBtn;
    private ImageView mCloseBtn;
    private TextView mTitleTv;

    private Context mContext;
    private SpeechOperationListener mSpeechOperationListener;
    /**
     * When true, the close button sets this view to GONE before notifying the listener.
     */
    private boolean mIsAutoClose = true;


    public SpeechView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public SpeechView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public SpeechView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, so the previous title stays shown.
        if (TextUtils.isEmpty(title))
            return;
        mTitleTv.setText(title);
    }

    /**
     * Subclasses may supply another layout, but it must contain all five ids looked up in init, or
     * findViewById returns null and the following setOnClickListener call throws.
     */
    protected int getLayoutId() {
        return R.layout.speech_controls;
    }

    private void init() {
        // Passing true attaches the inflated children directly under this LinearLayout.
        LayoutInflater.from(mContext).inflate(getLayoutId(), this, true);
        mStartOrPauseBtn = findViewById(R.id.iv_speech_control);
        mStartOrPauseBtn.setOnClickListener(this);

        mCloseBtn = findViewById(R.id.iv_speech_close);
        mCloseBtn.setOnClickListener(this);

        mTitleTv = findViewById(R.id.tv_speech_title);
        // The selected state is what lets a TextView with marquee ellipsizing scroll its text.
        mTitleTv.setSelected(true);

        mNextBtn = findViewById(R.id.iv_speech_next);
        mNextBtn.setOnClickListener(this);

        mPreviousBtn = findViewById(R.id.iv_speech_previous);
        mPreviousBtn.setOnClickListener(this);
    }

    public void setOnSpeechOperationListener(SpeechOperationListener speechOperationListener) {
        this.mSpeechOperationListener = speechOperationListener;
    }

    public void setAutoClose(boolean autoClose){
        this.mIsAutoClose = autoClose;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Without a listener every click is dropped, including close, which then does not hide the
        // view.
        if (mSpeechOperationListener == null)
            return;
        if (i == R.id.iv_speech_control) {
            mSpeechOperationListener.onClickStartOrPause();
        } else if (i == R.id.iv_speech_close) {
            if (mIsAutoClose)
                this.setVisibility(GONE);
            mSpeechOperationListener.onClickClose();
        } else if (i == R.id.iv_speech_next) {
            mSpeechOperationListener.onClickNext();
        } else if (i == R.id.iv_speech_previous) {
            mSpeechOperationListener.onClickPrevious();
        }
    }


    public ImageView getmStartOrPauseBtn() {
        return mStartOrPauseBtn;
    }

    public ImageView getmPreviousBtn() {
        return mPreviousBtn;
    }

    public ImageView getmNextBtn() {
        return mNextBtn;
    }

    public ImageView getmCloseBtn() {
        return mCloseBtn;
    }

    public TextView getmTitleTv() {
        return mTitleTv;
    }
}
