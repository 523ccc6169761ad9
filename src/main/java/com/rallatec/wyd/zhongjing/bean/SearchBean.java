package com.rallatec.wyd.zhongjing.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of the search reply: matching articles, videos and remedies.
 */
public class SearchBean {

    private List<ArticleBean> consult = new ArrayList<>();
    private List<VideoListBean> video = new ArrayList<>();
    private List<YaoPinBean> remedy = new ArrayList<>();

    public List<ArticleBean> getConsult() {
        return consult;
    }

    public List<VideoListBean> getVideo() {
        return video;
    }

    public List<YaoPinBean> getRemedy() {
        return remedy;
    }
}
