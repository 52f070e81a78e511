/*
 * Exposes speaking to WebView JavaScript. It sets up the iFlytek utility, then builds a
 * ChineseToSpeech that both bridge methods forward to.
 */
package com.fenrivan.sdk.speech

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import com.iflytek.cloud.SpeechUtility

class SpeakPlugin(private val mContext: Context) {

    private var chineseToSpeech: ChineseToSpeech? = null

    init {
        val param = StringBuffer()
        param.append("appid=" + "YOUR_APP_ID,")
        param.append("engine_mode=msc")
        // The utility is created before ChineseToSpeech builds its synthesizer.
        SpeechUtility.createUtility(mContext, param.toString())
        chineseToSpeech = ChineseToSpeech(mContext)
    }

    @JavascriptInterface
    fun speak(msg: Any?) {
        Log.e("zy", "speak-msg->$msg")
        // A non-String argument fails this cast.
        chineseToSpeech!!.speech(msg as String?)
    }

    @JavascriptInterface
    fun stopSpeak(msg: Any?) {
        Log.e("zy", "stopSpeak-msg->$msg")
        chineseToSpeech!!.stopSpeak()
    }
}
