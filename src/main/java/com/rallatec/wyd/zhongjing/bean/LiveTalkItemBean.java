package com.rallatec.wyd.zhongjing.bean;

/**
 * One chat message of a live session (interactcontent): who wrote it, their avatar, the text and
 * when it was sent.
 */
public class LiveTalkItemBean {

    private String imgurl;
    private String name;
    private String interact_content;
    private String create_time;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInteract_content() {
        return interact_content;
    }

    public void setInteract_content(String interact_content) {
        this.interact_content = interact_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
