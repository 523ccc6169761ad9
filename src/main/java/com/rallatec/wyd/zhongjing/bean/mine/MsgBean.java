package com.rallatec.wyd.zhongjing.bean.mine;

/**
 * One message of the myinformation list. information_id opens its detail.
 */
public class MsgBean {

    private int information_id;
    private String title;
    private String content;
    private String create_time;

    public int getInformation_id() {
        return information_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
