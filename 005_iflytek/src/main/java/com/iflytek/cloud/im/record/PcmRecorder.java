/*
 * Constructing a recorder starts it: the constructor resolves the file, opens an AudioRecord and
 * starts a worker thread. The worker reads fixed-size buffers, writes each one to the file and
 * passes it to the listener. stop sets a flag that the worker checks between reads; the worker
 * then closes the file and releases the AudioRecord.
 */
package com.iflytek.cloud.im.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records 16-bit mono PCM from the microphone into a file, from construction until stop. Each
 * read of intervalMs of sound also goes to the listener.
 */
public class PcmRecorder {

    public interface PcmRecordListener {

        void onRecordBuffer(byte[] data, int offset, int length);

        void onError(int errorCode);
    }

    /**
     * Shared by every recorder and read only at construction, so it must be set before a recorder
     * is created.
     */
    private static String recordPath;

    private final File file;
    private final AudioRecord record;
    private final Thread worker;
    private volatile PcmRecordListener listener;
    private volatile boolean stopped;

    /**
     * The folder a recording named by a relative path goes to.
     */
    public static void setRecordPath(String path) {
        recordPath = path;
    }

    /**
     * Example: path a.pcm with record path rec gives rec/a.pcm, while an absolute path is used as
     * given.
     */
    public PcmRecorder(String path, int sampleRate, int intervalMs) {
        File f = new File(path);
        file = f.isAbsolute() || recordPath == null ? f : new File(recordPath, path);
        // Each mono 16-bit sample takes two bytes, so 16000 Hz and 100 ms give 16000*2*100/1000 =
        // 3200 bytes per read. The product is computed as an int, so at 48000 Hz an intervalMs
        // above 22369 overflows.
        final int bufferSize = sampleRate * 2 * intervalMs / 1000;
        int minSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The record buffer holds at least four reads, or the device minimum if that is larger.
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, bufferSize * 4));
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                record(bufferSize);
            }
        }, "PcmRecorder");
        worker.start();
    }

    /**
     * The worker is already running, so buffers read before this call go to no listener.
     */
    public void setListener(PcmRecordListener listener) {
        this.listener = listener;
    }

    /**
     * With wait true, returns once the file is complete.
     */
    public void stop(boolean wait) {
        stopped = true;
        if (wait) {
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void record(int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            record.startRecording();
            while (!stopped) {
                int n = record.read(buffer, 0, buffer.length);
                // A negative read is an AudioRecord error code; it reaches the listener unchanged,
                // and recording ends with the file closed.
                if (n < 0) {
                    notifyError(n);
                    break;
                }
                out.write(buffer, 0, n);
                // The same buffer is reused on the next read, so the listener must copy any bytes
                // it keeps.
                PcmRecordListener l = listener;
                if (l != null) {
                    l.onRecordBuffer(buffer, 0, n);
                }
            }
        } catch (IOException | IllegalStateException e) {
            notifyError(-1);
        } finally {
            record.release();
        }
    }

    private void notifyError(int code) {
        PcmRecordListener l = listener;
        if (l != null) {
            l.onError(code);
        }
    }
}
