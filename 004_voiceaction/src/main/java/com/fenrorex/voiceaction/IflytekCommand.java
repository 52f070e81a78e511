/*
 * Drives offline command recognition through the speech SDK's SpeechRecognizer. startListening
 * creates the recognizer, reads voiceCommand.bnf through FucUtil, builds the grammar, applies the
 * recognition parameters and starts listening with mRecognizerListener. Each result is parsed into
 * a GrammarResult, checked against threshold and looked up in the Params maps. The matching action
 * is then broadcast as a JSON string. isContinueListening is shared by startListening, onError and
 * mHandler, and decides whether listening restarts after the two handled error codes. A message
 * with what 0 on mHandler stops listening and hands control back to the helper's wake-up listener.
 */
package com.fenrorex.voiceaction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenrorex.voiceaction.util.FucUtil;
import com.fenrorex.voiceaction.util.JsonParser;
import com.fenrorex.voiceaction.util.Params;
import com.fenrorex.voiceaction.util.XmlParser;
import com.iflytek.cloud.GrammarListener;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.util.ContactManager;
import com.iflytek.cloud.util.ResourceUtil;

public class IflytekCommand {
    private String TAG = IflytekCommand.class.getSimpleName();
    /**
     * 语音识别对象
     */
    private SpeechRecognizer mAsr;
    /**
     * 本地语法文件
     */
    private String mLocalGrammar = null;
    /**
     * 本地词典
     */
    private String mLocalLexicon = null;
    private String mCloudGrammar = null;
    /**
     * 上下文
     */
    private Context mContext;
    private VoiceServiceHelper helper;

    /**
     * Toast
     */
    private android.widget.Toast mToast;
    private SharedPreferences mSharedPreferences;
    /**
     * The same directory is passed to both buildGrammar and setParam, so recognition finds the
     * grammar that was built there.
     */
    private String grmPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/msc/test";
    private String mResultType = "json";//返回结果的数据格式
    private final String KEY_GRAMMAR_ABNF_ID = "grammar_abnf_id";
    private final String GRAMMAR_TYPE_ABNF = "abnf";
    private final String GRAMMAR_TYPE_BNF = "bnf";
    /**
     * Passed as "keep_alive" in setParam.
     */
    private final String keepAlive = "1"; //保持录音机的状态一直为开启状态
    private String mEngineType = "local";//引擎类型
    /**
     * Set to true by startListening and cleared by handler message 0; onError restarts listening
     * only while it is true.
     */
    private boolean isContinueListening = false;


    /**
     * The recognizer is not created here, so isListening stays false until startListening runs.
     * mHandler is already assigned at this point because field initializers run before the
     * constructor body.
     */
    public IflytekCommand(VoiceServiceHelper helper) {
        mContext = helper.getServiceContext();
        helper.bindHandler(mHandler);
        this.helper =helper;
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // mAsr is set only by startListening, so this message must not arrive before
                    // that.
                    if (mAsr.isListening()) {
                        mAsr.stopListening();
                    }
                    isContinueListening = false;
                    // Clearing isContinueListening first stops onError from restarting recognition
                    // after control passes back to the wake-up listener.
                    helper.startWakeUpListener();
            }
        }
    };

    public void startListening() {
        // 初始化识别对象
        mAsr = SpeechRecognizer.createRecognizer(mContext, mInitListener);

        // 初始化语法、命令词
        mLocalGrammar = FucUtil.readFile(mContext, "voiceCommand.bnf", "utf-8");

        ContactManager mgr = ContactManager.createManager(mContext,
                mContactListener);
        // The query is asynchronous; the names arrive later in mContactListener, which stores them
        // in mLocalLexicon.
        mgr.asyncQueryAllContactsName();
        mSharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                Context.MODE_PRIVATE);

        mToast = android.widget.Toast.makeText(mContext, "", Toast.LENGTH_SHORT);

        // buildGrammar and setParam each reset all parameters before setting their own. setParam
        // therefore runs last, so its recognition settings are the ones in effect when listening
        // starts.
        buildGrammar();
        setParam();
        isContinueListening = true;
        // ret holds the SDK return code; any value other than 0 is reported in a toast.
        ret = mAsr.startListening(mRecognizerListener);
        if (ret != 0) {
            showTip("识别失败,错误码: " + ret + "," + "请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    }

    public boolean isListening() {
        return mAsr != null && mAsr.isListening();
    }

    /**
     * Shared by startListening and buildGrammar; each overwrites it with the latest SDK return
     * code.
     */
    int ret = 0;// 函数调用返回值

    public void buildGrammar() {
        // Requires mLocalGrammar to be loaded already, which startListening does before calling
        // this.
        String mContent = new String(mLocalGrammar);
        // Setting "params" to null clears earlier parameters, so only those set below apply to the
        // grammar build.
        mAsr.setParameter("params", null);
        // 设置文本编码格式
        mAsr.setParameter("text_encoding", "utf-8");
        // 设置引擎类型
        mAsr.setParameter("engine_type", mEngineType);
        // 设置语法构建路径
        mAsr.setParameter("grm_build_path", grmPath);
        // 设置资源路径
        mAsr.setParameter("asr_res_path", getResourcePath());
        // 设置语法build参数
        ret = mAsr.buildGrammar(GRAMMAR_TYPE_BNF, mContent, grammarListener);
        if (ret != 0) {
            showTip("语法构建失败,错误码：" + ret + "," + "请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    }

    /**
     * 初始化Listener。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);

            if (code != 0) {
                showTip("初始化失败,错误码：" + code + "," + "请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * 更新词典监听器。
     */
    private LexiconListener lexiconListener = new LexiconListener() {
        @Override
        public void onLexiconUpdated(String lexiconId, SpeechError error) {
            if (error == null) {
                showTip("词典更新成功");
            } else {
                showTip("词典更新失败,错误码：" + error.getErrorCode() + "," + "请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    /**
     * 构建语法监听器。
     */
    private GrammarListener grammarListener = new GrammarListener() {
        @Override
        public void onBuildFinish(String grammarId, SpeechError error) {
            if (error == null) {
                // Only the cloud engine saves the grammar ID, and only a non-empty one. commit
                // writes it synchronously.
                if (mEngineType.equals("cloud")) {
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    if (!TextUtils.isEmpty(grammarId))
                        editor.putString(KEY_GRAMMAR_ABNF_ID, grammarId);
                    editor.commit();
                }
                showTip("语法构建成功：" + grammarId);
            } else {
                showTip("语法构建失败,错误码：" + error.getErrorCode() + "," + "请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    private ContactManager.ContactListener mContactListener = new ContactManager.ContactListener() {
        @Override
        public void onContactQueryFinish(String contactInfos, boolean changeFlag) {
            // Each finished contact query replaces the stored names.
            mLocalLexicon = contactInfos;
        }
    };
    /**
     * Minimum candidate score; a result scoring below it is dropped without a broadcast.
     */
    private Integer threshold = 30;
    /**
     * 识别监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
            // For these two codes, listening restarts only while continuous listening is on. Every
            // other code is only shown in a toast.
            if (error.getErrorCode() == 10118) {
                if (isContinueListening) {
                    // Passing this keeps the same listener receiving the restarted session.
                    mAsr.startListening(this);
                }
            } else if (error.getErrorCode() == 20005) {
                if (isContinueListening) {
                    mAsr.startListening(this);
                }
            } else
                showTip("onError Code：" + error.getErrorCode());
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            if (null != result && !TextUtils.isEmpty(result.getResultString())) {
                Log.d(TAG, "recognizer result：" + result.getResultString());
                String text = "";
                if (mResultType.equals("json")) {
                    text = JsonParser.parseGrammarResult(result.getResultString(), mEngineType);
                    GrammarResult gr = new GrammarResult(result.getResultString());
                    String command = "";
                    Integer sc = 0;
                    // The slot of the first word decides where the command is. "<action>" means
                    // the app name is the second word, "<appObj>" means it is the first word, and
                    // any other slot ignores the result.
                    GrammarResult.WS ws = gr.wsList.get(0);
                    if (ws.getSlot().equals("<action>")){
                        GrammarResult.WS ws_appObj = gr.wsList.get(1);
                        sc = ws_appObj.getSc();
                        command = ws_appObj.getCw();
                    }else if (ws.getSlot().equals("<appObj>")){
                        command = gr.wsList.get(0).getCw();
                        sc = gr.wsList.get(0).getSc();
                    }else return;
                    // Example: a command word scoring 25 is below the threshold of 30, so nothing
                    // is broadcast.
                    if (sc <threshold) return;//阈值限制

                    String content = "";
                    JSONObject obj = new JSONObject();

                    if ((content = Params.APPLICATIONMAP.get(command)) != null){
                        // The map value must hold at least three colon-separated parts. Example:
                        // "a:b:c" gives action "a", name "b" and runOnSelf "c".
                        String[] arr = content.split(":");
                        obj.put("action",arr[0]);
                        obj.put("name",arr[1]);
                        obj.put("runOnSelf",arr[2]);
                        obj.put("command",command);
                    }else if ((content = Params.LANGUAGEMAP.get(command)) != null){
                        obj.put("action","intent");
                        obj.put("name","com.fenrorex.inspenction.follow.dialogue");
                        obj.put("runOnSelf","true");
                        obj.put("languageId",content);
                        obj.put("command",command+"翻译");
                    }

                    // The JSON goes under "action" and the sender tag under "from". If the command
                    // is in neither map, the object is empty but is still broadcast.
                    Intent intent = new Intent("com.fenrorex.demo.sdk.receiver.CenterReceiver");
                    Bundle bundle = new Bundle();
                    bundle.putCharSequence("action", obj.toJSONString());
                    bundle.putCharSequence("from", "VOICE_APP");
                    intent.putExtras(bundle);
                    mContext.sendBroadcast(intent);

                } else if (mResultType.equals("xml")) {
                    text = XmlParser.parseNluResult(result.getResultString());
                } else {
                    text = result.getResultString();
                }

            } else {
                Log.d(TAG, "recognizer result : null");
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Runs on every volume change, so the toast keeps updating while the recognizer
            // listens.
            showTip("请说出您的操作，音量大小：" + volume);
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Reuses the single Toast from startListening, so a new message replaces the current text
     * instead of queueing another toast; it relies on startListening having created mToast.
     */
    private void showTip(String message) {

        mToast.setText(message);
        mToast.show();
    }

    /**
     * Applies the recognition settings: the local engine, the shared resource and grammar paths,
     * the "voiceCommand" grammar, the result format and audio saving. It returns true on every
     * path.
     */
    public boolean setParam() {
        boolean result = false;

        // Clears the parameters left by buildGrammar before setting the recognition ones.
        mAsr.setParameter("params", null);

        mAsr.setParameter("engine_type", mEngineType);

        // 设置资源路径
        mAsr.setParameter("asr_res_path", getResourcePath());

        // 设置语法构建路径
        mAsr.setParameter("grm_build_path", grmPath);

        // 设置返回结果格式
        mAsr.setParameter("result_type", mResultType);

        // 设置本地识别使用语法id
        mAsr.setParameter("local_grammar", "voiceCommand");

        // 设置识别的门限值
        mAsr.setParameter("mixed_threshold", "80");

        //设置录音机状态
        mAsr.setParameter("keep_alive", keepAlive);
        result = true;

        // 设置音频保存路径
        mAsr.setParameter("audio_format","wav");
        // The recorded audio of each session is written as WAV under the msc directory on external
        // storage.
        mAsr.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/asr.wav");

        return result;
    }

    /**
     * Builds the path to the asr/common.jet asset through ResourceUtil. buildGrammar and setParam
     * both use it, so building and recognition read the same resource.
     */
    private String getResourcePath() {
        StringBuffer tempBuffer = new StringBuffer();
        // 识别通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(mContext, ResourceUtil.RESOURCE_TYPE.assets, "asr/common.jet"));
        return tempBuffer.toString();
    }

}
