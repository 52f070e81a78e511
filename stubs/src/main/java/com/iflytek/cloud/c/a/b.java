/*
 * Stand-in for the iFlytek MSC SDK's obfuscated face-verification session: the face service can't
 * be had here, so every request is accepted and then completed with MSP_ERROR_NOT_SUPPORT.
 */
package com.iflytek.cloud.c.a;

import android.content.Context;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.RequestListener;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;

public class b {

    public b(Context context, HashMap<String, String> params) {
    }

    /**
     * Sends the image; returns 0 when the request is accepted, the answer comes through listener.
     */
    public int a(byte[] data, RequestListener listener) {
        listener.onCompleted(new SpeechError(ErrorCode.MSP_ERROR_NOT_SUPPORT,
                "face service is not available here"));
        return ErrorCode.SUCCESS;
    }

    /**
     * Cancels the request.
     */
    public void a() {
    }
}
