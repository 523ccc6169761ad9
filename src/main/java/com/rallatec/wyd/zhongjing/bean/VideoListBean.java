/*
 * Carries one video entry, plus article fields (con_id, con_title) and goods fields (goods_pic,
 * goods_name) in the same class, so one list type serves several replies. There is no setter or
 * constructor, so any key a reply leaves out stays at its default.
 */
package com.rallatec.wyd.zhongjing.bean;

/**
 * One video of a list (catalogue "0" video article, "1" series); exchange records also use it for goods.
 */
public class VideoListBean {

    /**
     * video_id, credit, viewnum and con_id are int, so a missing key reads as 0 rather than null,
     * and a 0 id cannot be told from an absent one.
     */
    private int video_id;
    private String video_title;
    private String cover;
    private String catalogue;
    private String summary;
    private String synopsis;
    private String longtime;
    private int credit;
    private int viewnum;
    private String create_time;
    private int con_id;
    private String con_title;
    private String goods_pic;
    private String goods_name;

    public int getVideo_id() {
        return video_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getCover() {
        return cover;
    }

    /**
     * catalogue is a string, not a number, so it is compared as text with "0" or "1".
     */
    public String getCatalogue() {
        return catalogue;
    }

    public String getSummary() {
        return summary;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getLongtime() {
        return longtime;
    }

    public int getCredit() {
        return credit;
    }

    public int getViewnum() {
        return viewnum;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getCon_id() {
        return con_id;
    }

    public String getCon_title() {
        return con_title;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_name() {
        return goods_name;
    }
}
