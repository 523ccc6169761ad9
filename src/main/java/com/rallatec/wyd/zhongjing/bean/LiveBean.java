/*
 * Read-only model of one live entry. The reply's values are kept as they are: ids and view counts
 * as ints, and status and addresses as strings.
 */
package com.rallatec.wyd.zhongjing.bean;

/**
 * One live of a list (live_status "1" live, "2" playback, "3" web page).
 */
public class LiveBean {

    private int live_id;
    private String live_title;
    private String live_img;
    private String live_logo;
    private String synopsis;
    /**
     * The status is a string, so a check must compare it with "1" and not with the number 1.
     */
    private String live_status;
    private String playback_address;
    private String source;
    private String create_time;
    /**
     * If the key is absent, the view count stays 0.
     */
    private int viewnum;

    public int getLive_id() {
        return live_id;
    }

    public String getLive_title() {
        return live_title;
    }

    public String getLive_img() {
        return live_img;
    }

    public String getLive_logo() {
        return live_logo;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getPlayback_address() {
        return playback_address;
    }

    public String getSource() {
        return source;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getViewnum() {
        return viewnum;
    }
}
