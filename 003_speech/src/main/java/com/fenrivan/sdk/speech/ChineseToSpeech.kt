/*
 * Speaks text through the iFlytek synthesizer after replacing each digit with its Chinese numeral,
 * so numbers are read digit by digit. The constructor creates the synthesizer. The voice settings
 * are applied only when its init callback reports code 0. speech converts text and starts playback
 * with a listener that only logs. destroy releases the synthesizer, and speech must not be called
 * after it.
 */
package com.fenrivan.sdk.speech

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener

class ChineseToSpeech(context: Context?) {

    private var speechSynthesizer: SpeechSynthesizer? = null
    /**
     * Indexed by digit value, so data[7] is the numeral for 7.
     */
    private val data = charArrayOf('零', '一', '二', '三', '四', '五', '六', '七', '八', '九')

    init {
        // If the init code is non-zero, setParam never runs and the synthesizer keeps its default
        // voice, speed and volume.
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(context) { code ->
            if (code == 0) {
                setParam()
                Log.e("zy", "科大讯飞初始化成功")
            } else {
                Log.e("zy", "科大讯飞初始化失败")
            }
        }
    }

    private fun setParam() {
        speechSynthesizer!!.setParameter("voice_name", "xiaoyan")
        speechSynthesizer!!.setParameter("speed", "40")
        speechSynthesizer!!.setParameter("volume", "80")
        speechSynthesizer!!.setParameter("engine_type", "cloud")
    }

    fun speech(text: String?) {
        var text = text
        Log.e("zy", "speech=$text")
        if (TextUtils.isEmpty(text)) {
            return
        }
        text = convert(text)
        Log.e("zy", "speech=$text")
        // A non-zero return code is only logged and is not reported to the caller.
        val code = speechSynthesizer!!.startSpeaking(text, synthesizerListener)
        if (code != 0) {
            Log.e("zy", "语音合成失败,错误码: $code")
        }
    }

    fun stopSpeak() {
        if (speechSynthesizer != null) {
            speechSynthesizer!!.stopSpeaking()
        }
    }

    fun destroy() {
        if (speechSynthesizer != null) {
            speechSynthesizer!!.stopSpeaking()
            speechSynthesizer!!.destroy()
            // Clearing the field turns later stopSpeak and destroy calls into no-ops.
            speechSynthesizer = null
        }
    }

    // Replaces each digit with its Chinese numeral so it is read digit by digit
    private fun convert(text: String?): String? {
        if (TextUtils.isEmpty(text)) return null
        val stringBuilder = StringBuilder()
        for (c in text!!.toCharArray()) {
            var a = 0
            try {
                // Each character is parsed alone, so a non-digit throws and is appended unchanged.
                // For example, "A12" becomes "A一二".
                a = Integer.parseInt(c.toString())
                stringBuilder.append(data[a])
            } catch (e: Exception) {
                stringBuilder.append(c)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * This is declared after the init block, so it is still null during construction; speech reads
     * it only when called later.
     */
    private val synthesizerListener =
        object : SynthesizerListener {
            override fun onSpeakBegin() {
                Log.e("zy", "onSpeakBegin")
            }

            override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String) {

            }

            override fun onSpeakPaused() {
                Log.e("zy", "onSpeakPaused")
            }

            override fun onSpeakResumed() {

            }

            override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {

            }

            override fun onCompleted(speechError: SpeechError?) {
                Log.e("zy", "onCompleted")
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle) {

            }
        }

}
