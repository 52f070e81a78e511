// Stand-in for iFlytek's native speex codec (a JNI library, not served on Maven Central):
// there is no codec here, so decoding yields no samples.
package com.iflytek.speex;

import android.util.Log;

public final class AudioCoder {

    public static final class Result {
        public byte[] buffer;

        Result(byte[] buffer) {
            this.buffer = buffer;
        }
    }

    private AudioCoder() {
    }

    public static AudioCoder create() {
        return new AudioCoder();
    }

    /**
     * Would turn len bytes of speex frames at offset into 16-bit PCM; gives an empty buffer.
     */
    public Result decode(byte[] data, int offset, int len, boolean isLast) {
        Log.w("AudioCoder", "no speex codec: " + len + " bytes decoded to nothing");
        return new Result(new byte[0]);
    }

    public void release() {
    }
}
