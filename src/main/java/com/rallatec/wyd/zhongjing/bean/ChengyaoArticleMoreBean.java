package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * One group of the app_until "remedy" list: its name (msg), its type id and its article items.
 */
public class ChengyaoArticleMoreBean {

    private String msg;
    private int typeid;
    private List<ArticleBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public List<ArticleBean> getData() {
        return data;
    }

    public void setData(List<ArticleBean> data) {
        this.data = data;
    }
}
