package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of next_list for a 人事物 / 精气神 page (RenshiwuActivity): a banner and a list of article
 * sections. A recommend section sends its articles in "consult" instead of "data".
 */
public class ThirdNewBean {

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
        private List<ContentBean> content;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<ContentBean> getContent() {
            return content;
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

        /**
         * One section: heading msg, node typeid, and its articles in data or (recommend) consult.
         */
        public static class ContentBean {

            private String msg;
            private int typeid;
            private List<ArticleBean> data;
            private List<ArticleBean> consult;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<ArticleBean> getData() {
                return data;
            }

            public List<ArticleBean> getConsult() {
                return consult;
            }
        }
    }
}
