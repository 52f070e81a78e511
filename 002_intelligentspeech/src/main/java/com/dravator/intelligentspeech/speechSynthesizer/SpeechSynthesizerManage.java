/*
 * Reads a list of text entries aloud, either through a XunFei engine (mSpeech) or through
 * NlsClient synthesizer requests whose PCM data is fed to an AudioPlayer. Each entry is cut into
 * pieces of at most 100 characters. speechList holds those pieces, and each piece's index points
 * back to the caller's entry in originalList. startSpeak makes sure a token exists, speak rebuilds
 * both lists, and getSpeechSynthesizer creates a request that start() launches; when the player
 * finishes a piece, playFinish advances currentPosition and speaks the next one. init must run
 * first, because on the NlsClient path most methods use audioPlayer and nlsClient, and init also
 * binds LockService, whose binder receives the cached lock settings.
 */
package com.dravator.intelligentspeech.speechSynthesizer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechSynthesizer;
import com.alibaba.idst.util.SpeechSynthesizerCallback;
import com.dravator.intelligentspeech.speechSynthesizer.Focus.AudioFocusManager;
import com.dravator.intelligentspeech.speechSynthesizer.listener.SpeechSynthesiezrListener;
import com.dravator.intelligentspeech.speechSynthesizer.service.LockService;
import com.dravator.intelligentspeech.speechSynthesizer.xunfei.TextTrans2Speech;
import com.dravator.intelligentspeech.speechSynthesizer.xunfei.XunFeiTTs;
import com.dravator.intelligentspeech.speechSynthesizer.xunfei.XunFeiUtil;
import com.dravator.intelligentspeech.token.Token;
import com.dravator.intelligentspeech.token.TokenLoader;
import com.dravator.intelligentspeech.token.TokenLoaderCallBack;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizerManage {
    private static final String TAG = "SpeechSynthesizerManage";
    private SpeechSynthesizerManage() {
    }

    public TextTrans2Speech getSpeech() {
        return mSpeech;
    }

    /**
     * Double-checked locking: manage is volatile, so a thread that sees it non-null also sees a
     * fully built instance.
     */
    public static SpeechSynthesizerManage instance() {
        if (manage == null) {
            synchronized (SpeechSynthesizerManage.class) {
                if (manage == null) {
                    manage = new SpeechSynthesizerManage();
                }
            }
        }
        return manage;
    }

    private static volatile SpeechSynthesizerManage manage;

    /**
     * The request that start() launches; it is always one of the entries held in list.
     */
    private SpeechSynthesizer currentSpeechSynthesizer = null;
    private SpeechSynthesiezrListener listener;
    NlsClient nlsClient;
    private AudioPlayer audioPlayer;
    private SpeechEntity currentSpeechEntity;
    private String appKey = "";
    private String dynamictoken = "";
    private String staticToken = "";
    private boolean lockEnable = false;

    private String chosenVoice = "xiaoyun"; // 发音人
    // 语速
    private int speechRate = 0;
    /**
     * Pieces produced by handleList, played in order; currentPosition indexes into this list.
     */
    private volatile List<SpeechEntity> speechList = new ArrayList<>();
    /**
     * The caller's entries in order; a piece's getIndex() is a position in this list.
     */
    private List<SpeechEntity> originalList = new ArrayList<>();
    private int currentPosition = 0;
    /**
     * Index of the entry last announced through onSpeekStart; clearList resets it to -1 so the
     * next start announces again.
     */
    private int currentIndex = -1;
    private final int CONTENT_LENGTH = 100;
    /**
     * True while PCM data is arriving or the player is fed; cleared on completion, failure and
     * every stop.
     */
    private volatile boolean synthesizing = false;
    private Context mContext;
    private Class<?> aClass;
    /**
     * Cached so that onServiceConnected can push it when the binder arrives after the setter was
     * called.
     */
    private int lockedStatus = 0;
    private TokenLoader tokenLoader;
    /**
     * Holds at most two requests: slot 0 is the one running, and slot 1 waits until slot 0
     * completes.
     */
    private List<SpeechSynthesizer> list = new ArrayList<>();
    /**
     * Set when a request starts successfully and cleared on completion or failure;
     * getSpeechSynthesizer uses it to decide between queueing a request and starting it at once.
     */
    private volatile boolean isStart = false;
    private AudioFocusManager audioFocusManager;
    /**
     * When true, speak replaces both lists from its argument; innerSpeak sets it false so that
     * advancing keeps the lists as they are.
     */
    private boolean clearList = true;
    private boolean USE_XF =false;
    private String XF_APP_ID ="";
    private TextTrans2Speech mSpeech;
    /**
     * Stores the engine choice, then runs the common init, which still falls back to NlsClient
     * outside the main process.
     */
    public void init(Context context, boolean use_XF, String XF_APP_ID) {
        this.USE_XF = use_XF;
        this.XF_APP_ID = XF_APP_ID;
        init(context);
    }
    /**
     * Binds LockService; the connection callback pushes lockEnable, lockedStatus and the lock
     * activity. The XunFei branch returns early, so audioPlayer and nlsClient stay null on that
     * path.
     */
    public void init(Context context) {
        this.mContext = context;
        Intent intent = new Intent(context, LockService.class);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (USE_XF&&XunFeiUtil.isMainProcess(mContext)) {
            mSpeech = new XunFeiTTs();
            mSpeech.onAppCreate(context, XF_APP_ID);
            mSpeech.setListen(new XunFeiTTs.onPlayFinishListen() {
                @Override
                public void onFinish() {
                    playFinish();
                }
            });
            return;
        }
        // Covers a use_XF of true in a process that is not the main one, so later USE_XF checks
        // pick the NlsClient path.
        USE_XF = false;
        audioPlayer = new AudioPlayer();
        nlsClient = new NlsClient();
        audioPlayer.setListen(new AudioPlayer.onPlayFinishListen() {
            @Override
            public void onFinish() {
                playFinish();
            }
        });

    }

    /**
     * Called when a piece finishes. With pieces of index 0,0,1: after piece 0, the next piece
     * shares index 0, so it is setEnd(true) and no onSpeekFinish; after piece 1, index 1 differs,
     * so onSpeekFinish fires. After the last piece, onSpeekFinish and onAllFinish fire and nothing
     * more is spoken.
     */
    private void playFinish() {
        if (speechList.size() > 0) {
            if (currentPosition == speechList.size() - 1) {
                if (listener != null) {
                    listener.onSpeekFinish(currentSpeechEntity.getContent(), currentSpeechEntity);
                    listener.onAllFinish();
                }
                if(!USE_XF) {
                    audioPlayer.setEnd(false);
                }
            } else {
                // Advance before comparing, so the check compares the new piece with the one just
                // finished.
                currentPosition++;
                if (speechList.get(currentPosition).getIndex() != speechList.get(currentPosition - 1).getIndex()) {
                    if (listener != null) {
                        listener.onSpeekFinish(currentSpeechEntity.getContent(), currentSpeechEntity);
                    }
                    if(!USE_XF) {
                        audioPlayer.setEnd(false);
                    }
                } else {
                    if(!USE_XF) {
                        audioPlayer.setEnd(true);
                    }
                }
                currentSpeechEntity = speechList.get(currentPosition);
                  // clearList becomes false here, so the lists are kept and only currentPosition
                  // moves.
                  innerSpeak(false);
            }
        }
    }

    /**
     * Builds a 16 kHz PCM request with the chosen voice, rate and appKey, preferring the static
     * token over the loaded one. If createSynthesizerRequest returns null, nothing happens.
     */
    private void getSpeechSynthesizer() {
        // 获取SpeechSynthesizer实例
        CallBack callback = new CallBack();
        SpeechSynthesizer speechSynthesizer = nlsClient.createSynthesizerRequest(callback);
        if (speechSynthesizer != null) {
            speechSynthesizer.setVoice(chosenVoice);
            speechSynthesizer.setSpeechRate(speechRate);
            speechSynthesizer.setSampleRate("16000");
            speechSynthesizer.setFormat("pcm");
            speechSynthesizer.setSpeechRate(speechRate);
            speechSynthesizer.setAppkey(appKey);
            speechSynthesizer.setToken(TextUtils.isEmpty(staticToken) ? dynamictoken : staticToken);
            // Locked because CallBack, stop and this method all change list.
            synchronized (list) {
                // A request already waits, so the newer one replaces it; onSynthesisCompleted
                // starts it once the running one completes.
                if (list.size() == 2) {
                    list.set(1, speechSynthesizer);
                    innerStop();
                } else if (list.size() == 1) {
                    // A request is still running, so the new one waits in slot 1 and the player is
                    // stopped; otherwise the finished one is dropped and the new one starts now.
                    if (isStart) {
                        list.add(speechSynthesizer);
                        currentSpeechSynthesizer = speechSynthesizer;
                        innerStop();
                    } else {
                        list.clear();
                        list.add(speechSynthesizer);
                        currentSpeechSynthesizer = speechSynthesizer;
                        start();
                    }
                } else {
                    list.add(speechSynthesizer);
                    currentSpeechSynthesizer = speechSynthesizer;
                    start();

                }
            }
        }
    }

    //发音人列表
    public String[] voices = {"amei", "ninger", "ruoxi", "sicheng", "sijia", "siqi", "sitong", "siyue", "xiaobei", "xiaogang", "xiaomei", "xiaomeng", "xiaowei", "xiaoxue", "xiaoyun", "yina"};
    private LockService.LockBinder binder;

    /**
     * stopNoCallback is used instead of innerStop, so moving between pieces does not fire
     * onUserStop. A negative start() result reports onInitError.
     */
    private void start() {
        stopNoCallback();
        currentSpeechSynthesizer.setText(speechList.get(currentPosition).getContent());
        long ret = currentSpeechSynthesizer.start();
        if (ret < 0) {
            if (listener != null) {
                listener.onInitError();
                currentSpeechSynthesizer.stop();
            } else {
                if (!isSynthesizing()) {
                    setSynthesizing(true);
                }
            }
        } else {
            // Focus is requested on the first successful start, which also creates the manager.
            if (audioFocusManager == null) {
                audioFocusManager = new AudioFocusManager();
                audioFocusManager.requestAudioFocus(audioListener, mContext);
            } else {
                // Once a focus manager exists, focus is re-requested only while the player reports
                // PAUSE or END.
                if (!audioFocusManager.isHasFocus()) {
                    if (getPlayStatus() == AudioPlayerStatus.PAUSE || getPlayStatus() == AudioPlayerStatus.END)
                        audioFocusManager.requestAudioFocus(audioListener, mContext);
                }
            }
            // Pieces of one entry share an index, so onSpeekStart fires once per entry, on its
            // first piece.
            if (listener != null && originalList.size() > 0) {
                int index = speechList.get(currentPosition).getIndex();
                if (currentIndex != index) {
                    currentIndex = index;
                    listener.onSpeekStart(originalList.get(currentIndex));
                }
            }
            isStart = true;
            audioPlayer.setPlayStatus(AudioPlayerStatus.READY);
        }
    }

    public void setTokenLoader(TokenLoader tokenLoader) {
        this.tokenLoader = tokenLoader;
    }

    public TokenLoader getTokenLoader() {
        return tokenLoader;
    }

    /**
     * When the static token or appKey is missing, the token is loaded and speak runs inside the
     * callback; otherwise it runs at once. Throws IllegalArgumentException when no loader is set.
     */
    public void startSpeak(List<SpeechEntity> list, int position) {
        // a list the caller gives replaces the current one
        clearList = true;
        if(USE_XF){
            speak(list, position);
            return;
        }
        if (TextUtils.isEmpty(staticToken) || TextUtils.isEmpty(appKey)) {
            TokenLoader tokenLoader = getTokenLoader();
            if (tokenLoader == null) {
                throw new IllegalArgumentException("tokenLoader is null !");
            } else {
                // If loading fails, nothing is spoken and onInitError reports it.
                tokenLoader.loadToken(new TokenLoaderCallBack() {
                    @Override
                    public void onTokenLoadSuccess(Token mToken) {
                        if (mToken != null) {
                            // A loaded appKey is used only when none was set; the loaded token
                            // always replaces dynamictoken.
                            if (TextUtils.isEmpty(appKey)) {
                                appKey = mToken.getAppKey();
                                dynamictoken = mToken.getToken();
                            } else {
                                dynamictoken = mToken.getToken();
                            }
                            speak(list, position);
                        }
                    }

                    @Override
                    public void onTokenLoadError() {
                        if (listener != null) {
                            listener.onInitError();
                        }
                    }
                });
            }
        } else {
            speak(list, position);
        }
    }


    /**
     * Same token flow as the list overload, but the entry is wrapped into a one-entry list that
     * replaces the current one.
     */
    public void startSpeak(SpeechEntity speechEntity) {
        if(USE_XF){
            speak(speechEntity);
            return;
        }
        if (TextUtils.isEmpty(staticToken) || TextUtils.isEmpty(appKey)) {
            TokenLoader tokenLoader = getTokenLoader();
            if (tokenLoader == null) {
                throw new IllegalArgumentException("tokenLoader is null !");
            } else {
                tokenLoader.loadToken(new TokenLoaderCallBack() {
                    @Override
                    public void onTokenLoadSuccess(Token mToken) {
                        if (mToken != null) {
                            if (TextUtils.isEmpty(appKey)) {
                                appKey = mToken.getAppKey();
                                dynamictoken = mToken.getToken();
                            } else {
                                dynamictoken = mToken.getToken();
                            }
                            speak(speechEntity);
                        }
                    }

                    @Override
                    public void onTokenLoadError() {
                        if (listener != null) {
                            listener.onInitError();
                        }
                    }
                });
            }
        } else {
            speak(speechEntity);
        }
    }

    private void speak(SpeechEntity speechEntity) {
        List<SpeechEntity> list = new ArrayList<>();
        list.add(speechEntity);
        clearList = true;
        speak(list, 0);
    }

    //list 为所有的新闻列表
    private void speak(List<SpeechEntity> list, int position) {
        Log.d(TAG, "currentPosition" + currentPosition);
        if (clearList) {
            // A caller may pass getOriginalList() itself; clearList() empties originalList, which
            // would empty the argument too, so it is copied first.
            if (list == originalList) {
                if (!originalList.isEmpty()){
                    List<SpeechEntity> tempList = new ArrayList<>();
                    tempList.addAll(list);
                    list = tempList;
                }
            } //不能相同
            clearList();
            originalList.addAll(list);
            speechList.addAll(handleList(list));
            int first = getPositionByIndex(position);
            if (first != -1) {
                currentPosition = first;
            }
            // An empty list leaves speechList empty, so this get throws IndexOutOfBoundsException.
            currentSpeechEntity = speechList.get(currentPosition);
        }
        if (USE_XF) {
            if (mSpeech != null)
                mSpeech.speak( speechList.get(currentPosition));
        } else {
            // Stops current playback with onUserStop before a new request is made for
            // currentPosition.
            innerStop();
            getSpeechSynthesizer();
        }

    }

    /**
     * Plays speechList at currentPosition without rebuilding the lists; on the XunFei path speak
     * receives speechList with clearList false, so it only speaks.
     */
    private void innerSpeak(boolean forceRestart) {
        Log.d(TAG, "currentPosition" + currentPosition);
        this.clearList = forceRestart;

        if(USE_XF){
            speak(speechList, currentPosition);
        }else {
            getSpeechSynthesizer();
        }
    }

    /**
     * When both values are non-empty, startSpeak skips the token loader and requests use this
     * token.
     */
    public void setAppKeyAndToken(String appKey, String token) {
        this.appKey = appKey;
        this.staticToken = token;
    }

    // 将每条内容按固定长度拆分成多段
    private List<SpeechEntity> handleList(List<SpeechEntity> list) {
        // Each piece holds at most CONTENT_LENGTH (100) characters. For example, 250 characters
        // give pieces of 100, 100 and 50 with peach 0, 1 and 2, all with the same index. Exactly
        // 100 characters, or an empty string, give a single piece. The index counts from 0 on
        // every call; addList shifts it past the entries already held.
        List<SpeechEntity> mList = new ArrayList<>();
        // Each piece keeps the entry's id and title; peach numbers the pieces of one entry from 0.
        SpeechEntity entity;
        String str;
        int index = 0;
        for (SpeechEntity mEntity : list) {
            int peach = 0;
            str = mEntity.getContent();
            while (str.length() > CONTENT_LENGTH) {
                entity = new SpeechEntity(mEntity.getId(), mEntity.getTitle(), str.substring(0, CONTENT_LENGTH));
                entity.setPeach(peach++);
                entity.setIndex(index);
                mList.add(entity);
                str = str.substring(CONTENT_LENGTH);
                // Each split sets setEnd(true), the same value playFinish uses between pieces of
                // one entry.
                if(!USE_XF) {
                    audioPlayer.setEnd(true);
                }
            }
            entity = new SpeechEntity(mEntity.getId(), mEntity.getTitle(), str);
            entity.setPeach(peach);
            entity.setIndex(index);
            mList.add(entity);
            index++;
        }
        return mList;
    }

    /**
     * Resets positions along with the lists so that a stale currentPosition cannot point past the
     * new pieces.
     */
    private void clearList() {
        currentPosition = 0;
        currentIndex = -1;
        speechList.clear();
        originalList.clear();
        currentSpeechEntity = null;
    }

    /**
     * Receives events for each request from the SDK; one instance is created per request.
     */
    private class CallBack implements SpeechSynthesizerCallback {
        @Override
        public void onSynthesisStarted(String voice, int taskId) {
        }

        @Override
        public void onSynthesisCompleted(String voice, int taskId) {
            if (listener != null) {
                listener.onGetDataFinish();
            }
            isStart = false;
            if (isSynthesizing()) {
                setSynthesizing(false);
            }

            synchronized (list) {
                if (list.size() == 2) {
                    SpeechSynthesizer speechSynthesizer = list.get(1);
                    list.set(0, speechSynthesizer);
                    list.remove(1);
                    currentSpeechSynthesizer = speechSynthesizer;
                    start();

                }
            }


        }

        @Override
        public void onBinaryReceived(byte[] data, int taskId) {
            if (!isSynthesizing()) {
                setSynthesizing(true);
            }
            audioPlayer.setAudioData(data);
        }

        @Override
        public void onChannelClosed(String voice, int taskId) {
        }

        @Override
        public void onTaskFailed(String errorMessage, int taskId) {
            if (listener != null) {
                listener.onError(taskId, errorMessage);
            }
            isStart = false;
            synchronized (list) {
                list.clear();
            }
            if (isSynthesizing()) {
                setSynthesizing(false);
            }
        }
    }

    /**
     * On the XunFei path the engine is initialised with this listener, so init must have created
     * mSpeech before this call.
     */
    public void addSpeechSynthesiezrListener(SpeechSynthesiezrListener listener) {
        if(USE_XF){
            mSpeech.initialTts(mContext,listener);
        }
        this.listener = listener;
    }

    public void pause() {
        if(USE_XF){
            if (mSpeech != null)
                if (mSpeech.isSpeaking()) {
                    mSpeech.pause();
            }
            return;
        }
        audioPlayer.pause();
    }

    /**
     * Focus is requested again only if a manager exists and has lost it.
     */
    public void resume() {
        if(USE_XF){
            if (mSpeech != null)
                mSpeech.resume();
             return;
        }
        if (audioFocusManager != null && !audioFocusManager.isHasFocus()) {
            audioFocusManager.requestAudioFocus(audioListener, mContext);
        }
        audioPlayer.resume();
    }

    /**
     * On the NlsClient path both the player and the client are nulled; restart uses that state to
     * run init again.
     */
    public void release() {
        if(USE_XF){
            if (mSpeech != null) {
                mSpeech.stop();
                mSpeech.destoryTts();
            }
            return;
        }
        audioPlayer.release();
        audioPlayer = null;
        nlsClient.release();
        nlsClient = null;
        if (isSynthesizing()) {
            setSynthesizing(false);
        }

    }

    //手动将播放器和连接对象设置为null后，恢复的时候再次初始化
    public void restart() {
        // Re-inits only when release() nulled both; requireNonNull throws IllegalArgumentException
        // if init never stored a context.
        if (audioPlayer == null && nlsClient == null) {
            init(requireNonNull(mContext, "activity maybe null !!"));
        }
    }

    /**
     * Used before a new request; unlike stopNoCallback it fires onUserStop.
     */
    private void innerStop() {
        audioPlayer.stop();
        if (isSynthesizing()) {
            setSynthesizing(false);
        }
        if (listener != null) {
            listener.onUserStop();
        }
    }


    public void releaseAudioFocus() {
        if (audioFocusManager != null) {
            audioFocusManager.releaseAudioFocus();
        }
    }

    /**
     * Returns whatever the manager's requestAudioFocus returns, creating the manager on first use.
     */
    public int requestAudioFocus() {
        if (null == audioFocusManager) {
            audioFocusManager = new AudioFocusManager();
        }
        return audioFocusManager.requestAudioFocus(audioListener, mContext);
    }

    /**
     * Collapses list to one entry, keeping the waiting request in slot 0, then stops the player
     * and fires onUserStop.
     */
    public void stop() {
        synchronized (list) {
            if (list.size() == 2) {
                SpeechSynthesizer speechSynthesizer = list.get(1);
                list.set(0, speechSynthesizer);
                list.remove(1);
            }
        }
        if(USE_XF){
            if (mSpeech != null)
                mSpeech.stop();
            return;
        }
        audioPlayer.stop();

        if (isSynthesizing()) {
            setSynthesizing(false);
        }
        if (listener != null) {
            listener.onUserStop();
        }
    }

    /**
     * Cached so that onServiceConnected applies it later; applied at once when the binder already
     * exists.
     */
    public void setLockEnable(boolean enable) {
        this.lockEnable = enable;
        if (binder == null) {
            return;
        }
        binder.setLockEnable(enable);
    }

    public void setLockActivity(Class<?> activity) {
        this.aClass = activity;
        if (binder == null) {
            return;
        }
        binder.setActivity(activity);
    }

    public void setLockedStatus(int status) {
        lockedStatus = status;
        if (binder == null) {
            return;
        }
        binder.setLockedStatus(status);
    }

    // 返回属于原始列表中该条目的第一段在拆分列表中的位置
    private int getPositionByIndex(int id) {
        for (int i = 0; i < speechList.size(); i++) {
            if (speechList.get(i).getIndex() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Jumps to the first piece of the entry before the current one; from entry 0 it does nothing.
     * With pieces of index 0,0,1,1 at position 3, index 0 gives position 0.
     */
    public void previous() {
        if (speechList.isEmpty()) {
            return;
        }
        int index = speechList.get(currentPosition).getIndex() - 1;
        if (speechList.size() > 0 && index >= 0) {
            if (index >= 0) {
                if (originalList != null) {
                    currentSpeechEntity = originalList.get(index);
                }
            }
            int position = getPositionByIndex(index);
            if (position != -1) {
                currentPosition = position;
                innerSpeak(false);
            }
        }
    }

    /**
     * Jumps to the first piece of the next entry; the index must stay below originalList.size(),
     * so on the last entry nothing happens.
     */
    public void next() {
        if (speechList.isEmpty()) {
            return;
        }
        int index = speechList.get(currentPosition).getIndex() + 1;
        if (speechList.size() > 0 && index < originalList.size()) {
            if (index >= 0) {
                if (originalList != null) {
                    currentSpeechEntity = originalList.get(index);
                }
            }
            int position = getPositionByIndex(index);
            if (position != -1) {
                currentPosition = position;
                innerSpeak(false);
            }
        }
    }

    // 直接停止不通过回调
    public void stopNoCallback() {
        audioPlayer.stop();
        if (isSynthesizing()) {
            setSynthesizing(false);
        }
    }

    /**
     * Appends without interrupting playback. Indexes are shifted past the entries held: with 3
     * entries held, two new ones get indexes 3 and 4.
     */
    public void addList(List<SpeechEntity> list) {
        if (speechList != null && originalList != null) {
            int offset = originalList.size();
            originalList.addAll(list);
            List<SpeechEntity> added = handleList(list);
            for (SpeechEntity entity : added) {
                entity.setIndex(entity.getIndex() + offset);
            }
            speechList.addAll(added);
        }
    }


    public boolean isLockEnable() {
        return lockEnable;
    }


    /**
     * Returns 0 once release() has nulled the player.
     */
    public int getPlayStatus() {
        if(USE_XF) {
            return mSpeech.getPlayStatus();
        }
        if (audioPlayer != null) {
            return audioPlayer.getPlayStatus();
        } else {
            return 0;
        }
    }

    /**
     * Pushes the cached lock settings as soon as the service binds; the activity is sent only if
     * one was set.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service != null && service instanceof LockService.LockBinder) {
                binder = (LockService.LockBinder) service;
                binder.setLockEnable(isLockEnable());
                binder.setLockedStatus(lockedStatus);
                if (aClass != null) {
                    binder.setActivity(aClass);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void setSynthesizing(boolean synthesizing) {
        this.synthesizing = synthesizing;
    }

    public boolean isSynthesizing() {
        return synthesizing;
    }

    public SpeechEntity getCurrentSpeechEntity() {
        return currentSpeechEntity;
    }

    public List<SpeechEntity> getOriginalList() {
        return originalList;
    }

    /**
     * Returns the entry index of the current piece, not its piece position, and 0 when there are
     * no pieces.
     */
    public int getCurrentPosition() {
        if (speechList.size() > 0 && currentPosition < speechList.size())
            return speechList.get(currentPosition).getIndex();
        return 0;
    }

    private <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
        return obj;
    }

    /**
     * Pauses and resumes playback as focus changes and reports each change through onFocusChange.
     */
    AudioFocusManager.AudioListener audioListener = new AudioFocusManager.AudioListener() {
        @Override
        public void GAIN() {
            // On gain, playback resumes only when the player reports PAUSE.
            if (audioPlayer != null && audioPlayer.getPlayStatus() == AudioPlayerStatus.PAUSE) {
                resume();
            }
            if (listener != null) {
                listener.onFocusChange(true);
            }
        }

        @Override
        public void LOSS() {
            // On loss, playback pauses only when the player reports PLAY.
            if (audioPlayer != null && audioPlayer.getPlayStatus() == AudioPlayerStatus.PLAY) {
                pause();
            }
            if (listener != null) {
                listener.onFocusChange(false);
            }
        }
    };

    private final String sampleRate = "16000";
    private final String format = "pcm";
}
