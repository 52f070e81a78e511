/*
 * Integer codes for the player's states; each is a distinct bit, but callers compare them only by
 * equality.
 */
package com.dravator.intelligentspeech.speechSynthesizer;

public class AudioPlayerStatus {
    public final static int INIT = 0x0000001;
    public final static int READY = 0x0010000;
    public final static int PLAY = 0x0000010;
    public final static int PAUSE = 0x0000100;
    public final static int END = 0x0001000;
}
