/*
 * One entry to be read aloud, carrying the id, title and content given to the constructor. index
 * and peach start at zero and change only through their setters, and peach has no getter.
 */
package com.dravator.intelligentspeech.speechSynthesizer;

/**
 * 听单条目：一条待播放的内容。拆分后的每一段记录所属条目的 index 和段号 peach。
 */
public class SpeechEntity {
    private String id;
    private String title;
    private String content;
    private int index;
    private int peach;

    public SpeechEntity(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPeach(int peach) {
        this.peach = peach;
    }
}
