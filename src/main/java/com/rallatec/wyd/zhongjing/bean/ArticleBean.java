/*
 * Read-only model of one article row. It has no setters or constructor, so its fields hold
 * whatever the reply gave, and an absent numeric key leaves 0.
 */
package com.rallatec.wyd.zhongjing.bean;

/**
 * One article (consult) of a list: title, cover, summary, time, views and credit price.
 */
public class ArticleBean {

    private int con_id;
    private String con_title;
    private String cover;
    private String summary;
    /**
     * The time is kept as the string the server sent and is never parsed.
     */
    private String create_time;
    private int viewnum;
    private int credit;

    public int getCon_id() {
        return con_id;
    }

    public String getCon_title() {
        return con_title;
    }

    public String getCover() {
        return cover;
    }

    public String getSummary() {
        return summary;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getViewnum() {
        return viewnum;
    }

    public int getCredit() {
        return credit;
    }
}
