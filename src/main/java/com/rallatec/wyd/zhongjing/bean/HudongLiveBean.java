package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of next_list for a live list page (usemedicine LiveActivity, HudongActivity): a banner and
 * the lives of the node. msg is the page title.
 */
public class HudongLiveBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannerBean> banner;
        private List<LiveBean> live;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<LiveBean> getLive() {
            return live;
        }

        public static class BannerBean {

            private String images;
            private String url;

            public String getImages() {
                return images;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
