/*
 * Models the whole page reply as one tree: code and msg at the top, then DataBean with one field
 * per page section. Each section class pairs a msg title with its items and reuses VideoListBean
 * for videos and ArticleBean for articles, so item code written for those types can take these
 * lists directly. Nothing here checks code. A caller reads getData() and then each section, and
 * any of them is null if the reply omits it.
 */
package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of app_list for the 药魂 page (YaohunActivity): banner, two tiles, a video section, an
 * article section and a recommend section with videos and articles. msg is the page title.
 */
public class YaoHunBean {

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
        private List<TypeBean> type;
        private VideoBean video;
        private ConsultBean consult;
        private RecommendBean recommend;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public VideoBean getVideo() {
            return video;
        }

        public ConsultBean getConsult() {
            return consult;
        }

        public RecommendBean getRecommend() {
            return recommend;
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
         * A tile has an id and an icon1 image but no name field.
         */
        public static class TypeBean {

            private int type_id;
            private String icon1;

            public int getType_id() {
                return type_id;
            }

            public String getIcon1() {
                return icon1;
            }
        }

        /**
         * Unlike ConsultBean and RecommendBean, the video section carries no typeid, so it names
         * no node of its own.
         */
        public static class VideoBean {

            private String msg;
            private List<VideoListBean> data;

            public String getMsg() {
                return msg;
            }

            public List<VideoListBean> getData() {
                return data;
            }
        }

        public static class ConsultBean {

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

        /**
         * Mixes two item types: video holds VideoListBean entries and consult holds ArticleBean
         * entries, and they are read separately, so a caller that wants one combined row must
         * merge them itself.
         */
        public static class RecommendBean {

            private String msg;
            private int typeid;
            private List<VideoListBean> video;
            private List<ArticleBean> consult;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<VideoListBean> getVideo() {
                return video;
            }

            public List<ArticleBean> getConsult() {
                return consult;
            }
        }
    }
}
