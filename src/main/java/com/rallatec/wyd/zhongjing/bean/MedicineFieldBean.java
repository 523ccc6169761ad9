/*
 * Nests the field-page reply as code, msg and data. data splits into tiles, banner, a live
 * section, a cognition section and a recommend section, each of its own nested type. Lives reuse
 * LiveBean and articles reuse ArticleBean, so their rows share those types with other lists. Any
 * part the reply leaves out stays null, so each needs a check before use.
 */
package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of app_list for a field page (MedicineFieldActivity): banner, at least two tiles, a live
 * section, a cognition article section and recommended articles. msg is the page title.
 */
public class MedicineFieldBean {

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

        private List<TypeBean> type;
        private List<BannerBean> banner;
        private LiveListBean live;
        private CognitionBean cognition;
        private RecommendBean recommend;

        public List<TypeBean> getType() {
            return type;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public LiveListBean getLive() {
            return live;
        }

        public CognitionBean getCognition() {
            return cognition;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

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
         * The live section has a heading in msg and its rows in data.
         */
        public static class LiveListBean {

            private String msg;
            private List<LiveBean> data;

            public String getMsg() {
                return msg;
            }

            public List<LiveBean> getData() {
                return data;
            }
        }

        /**
         * The cognition section reads its articles from the key data.
         */
        public static class CognitionBean {

            private String msg;
            private List<ArticleBean> data;

            public String getMsg() {
                return msg;
            }

            public List<ArticleBean> getData() {
                return data;
            }
        }

        /**
         * Unlike CognitionBean, the recommend section reads its articles from the key consult. A
         * reply that sends them under data leaves this list null.
         */
        public static class RecommendBean {

            private String msg;
            private List<ArticleBean> consult;

            public String getMsg() {
                return msg;
            }

            public List<ArticleBean> getConsult() {
                return consult;
            }
        }
    }
}
