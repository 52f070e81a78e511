/*
 * Feeds VolumeUtil.computeVolume synthetic 16-bit little-endian PCM sine tones and pins the level
 * it returns. The checks cover silence, quiet and loud tones, a low byte of 128 or more, data
 * placed late in the buffer, a dataSize shorter than the array, null input and a single sample.
 */
package com.iflytek.cloud.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VolumeUtilTest {

    /** 16-bit little-endian PCM of a 440 Hz tone at 16 kHz. */
    private static byte[] tone(int amplitude, int samples) {
        return tone(amplitude, samples, 440, 16000);
    }

    private static byte[] tone(int amplitude, int samples, int hz, int rate) {
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            // The sine is scaled to the amplitude and truncated to a short. For example, 1600
            // samples at 16 kHz is 0.1 s.
            short v = (short) (amplitude * Math.sin(2 * Math.PI * hz * i / (double) rate));
            // Little-endian order: the low byte comes first, then v >> 8 as the high byte.
            pcm[2 * i] = (byte) v;
            pcm[2 * i + 1] = (byte) (v >> 8);
        }
        return pcm;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    @Test
    public void silenceAQuietAndALoudToneGiveRisingLevels() {
        byte[] silence = new byte[3200];
        byte[] quiet = tone(1000, 1600);
        byte[] loud = tone(20000, 1600);

        // 3200 zero bytes make 1600 silent samples.
        assertEquals(0, VolumeUtil.computeVolume(silence, silence.length));
        assertEquals(5, VolumeUtil.computeVolume(quiet, quiet.length));
        assertEquals(30, VolumeUtil.computeVolume(loud, loud.length));
    }

    @Test
    public void lowBytesOf128AndMoreCountAsUnsigned() {
        // 1000 Hz sampled at 8000 Hz gives 8 samples per cycle, with values 0, ±848 and ±1200.
        // 1200 is 0x04B0, whose low byte 0xB0 is 176 unsigned but -80 as a Java byte; the expected
        // 6 is for reading it as 176.
        byte[] tone = tone(1200, 1600, 1000, 8000);
        assertEquals(6, VolumeUtil.computeVolume(tone, tone.length));
    }

    @Test
    public void computeVolumeReadsExactlyTheFirstDataSizeBytes() {
        // A tone in the second half of the data counts as much as one in the first half.
        byte[] lateTone = concat(new byte[1600], tone(20000, 800));
        // Both arrays are 3200 bytes long and hold the same tone, only at opposite ends.
        byte[] earlyTone = concat(tone(20000, 800), new byte[1600]);
        assertEquals(VolumeUtil.computeVolume(earlyTone, earlyTone.length),
                VolumeUtil.computeVolume(lateTone, lateTone.length));

        // Bytes past dataSize (a reused recording buffer) are left out.
        byte[] buffer = concat(new byte[320], tone(20000, 1440));
        // A dataSize of 320 covers only the leading zero bytes, so the tone after them is ignored.
        assertEquals(0, VolumeUtil.computeVolume(buffer, 320));
    }

    @Test
    public void missingOrSingleSampleDataIsSilent() {
        assertEquals(0, VolumeUtil.computeVolume(null, 320));
        // Two bytes make one sample of 0x7000 (28672), and the test still expects 0.
        assertEquals(0, VolumeUtil.computeVolume(new byte[] {0, 0x70}, 2));
    }
}
