package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * One group of the knowmore reply: its name, its type id and its articles.
 */
public class StrzMoreBean {

    private String typename;
    private int typeid;
    private List<ArticleBean> content;

    public String getTypename() {
        return typename;
    }

    public int getTypeid() {
        return typeid;
    }

    public List<ArticleBean> getContent() {
        return content;
    }
}
