package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of next_list for the 仲景风云会 / 掌上景仁 page: banner and article sections.
 */
public class FyhBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<BannerBean> banner;
        private List<ContentBean> content;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * A carousel slide: image URL and the page its tap opens.
         */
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
         * One section. A recommended section carries consult, any other data; the other is null.
         */
        public static class ContentBean {

            private String msg;
            private int typeid;
            private List<ArticleBean> consult;
            private List<ArticleBean> data;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<ArticleBean> getConsult() {
                return consult;
            }

            public List<ArticleBean> getData() {
                return data;
            }
        }
    }
}
