/*
 * Parses the 中成药 page reply into an envelope and four parts. The remedy and classics sections each
 * pair a heading and typeid with one kind of row: YaoPinBean products or ArticleBean articles. The
 * recommend section nests one level deeper, and its RecData carries both kinds. Sections the reply
 * leaves out stay null, and each list keeps the order the server sent.
 */
package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of next_list for the 中成药 page: banner, a remedy section, a classics article section and
 * a recommended block of remedies and articles.
 */
public class ProductChengyaoBean {

    /**
     * 200 means success, as in BaseResponse.isOk(). This class has no isOk, so callers compare
     * code themselves.
     */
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
        private RemedyBean remedy;
        private ClassicsBean classics;
        private RecommendBean recommend;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public RemedyBean getRemedy() {
            return remedy;
        }

        public ClassicsBean getClassics() {
            return classics;
        }

        public RecommendBean getRecommend() {
            return recommend;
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
         * Has the same msg, typeid and List<YaoPinBean> shape as ChengyaoMoreBean.
         */
        public static class RemedyBean {

            private String msg;
            private int typeid;
            private List<YaoPinBean> data;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<YaoPinBean> getData() {
                return data;
            }
        }

        /**
         * Has the same msg, typeid and List<ArticleBean> shape as ChengyaoArticleMoreBean.
         */
        public static class ClassicsBean {

            private String msg;
            private int typeid;
            private List<ArticleBean> data;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<ArticleBean> getData() {
                return data;
            }
        }

        public static class RecommendBean {

            private String msg;
            private int typeid;
            /**
             * Unlike the other sections, data here is a single object and not a list, so a reply
             * that sends an array under recommend.data does not fit this field.
             */
            private RecData data;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public RecData getData() {
                return data;
            }

            /**
             * remedy and consult are separate lists. Either can be null when its key is missing,
             * whatever the other holds.
             */
            public static class RecData {

                private List<YaoPinBean> remedy;
                private List<ArticleBean> consult;

                public List<YaoPinBean> getRemedy() {
                    return remedy;
                }

                public List<ArticleBean> getConsult() {
                    return consult;
                }
            }
        }
    }
}
