/*
 * Model of the live_details data. Unlike the list beans, every field has a setter, so a screen can
 * fill or patch it. tag1 goes with num1 and tag2 with num2.
 */
package com.rallatec.wyd.zhongjing.bean;

/**
 * The data of live_details: the live's title, its HTML introduction, the stream address, and for
 * the field-live screen two tags with their counts.
 */
public class LiveDetailBean {

    private String live_title;
    /**
     * content holds HTML markup, so it needs HTML rendering. Plain text display would show the
     * tags.
     */
    private String content;
    private String play_url;
    private String tag1;
    private String tag2;
    /**
     * The counts are strings, so they can be shown directly, but they must be parsed before any
     * arithmetic.
     */
    private String num1;
    private String num2;

    public String getLive_title() {
        return live_title;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public String getTag1() {
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }
}
