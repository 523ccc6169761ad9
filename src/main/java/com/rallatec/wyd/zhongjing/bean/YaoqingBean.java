package com.rallatec.wyd.zhongjing.bean;

/**
 * One invite picture of invite_friends: ad_image is the thumbnail, ad_page the full background.
 */
public class YaoqingBean {

    private int id;
    private String ad_image;
    private String ad_page;

    public int getId() {
        return id;
    }

    public String getAd_image() {
        return ad_image;
    }

    public String getAd_page() {
        return ad_page;
    }
}
