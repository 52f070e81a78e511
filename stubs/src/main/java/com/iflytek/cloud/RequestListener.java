/*
 * Stand-in for the iFlytek MSC SDK's request callback: events, result bytes and completion.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface RequestListener {

    void onEvent(int eventType, Bundle params);

    void onBufferReceived(byte[] buffer);

    void onCompleted(SpeechError error);
}
