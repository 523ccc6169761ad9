/*
 * Models the reply as code, msg and a DataBean of three sections, each with a title, a typeid and
 * its items: LiveBean entries for live, and the shared ArticleBean for cognition and recommend.
 * One class serves all four pages, so only the reply's content tells them apart. Any section
 * missing from a reply reads as null.
 */
package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of next_list for a 种养/采藏/精炮/匠造 page (ZhongYangActivity): a live section, a
 * cognition article section and a recommend section. msg is the page title.
 */
public class ZhongYangBean {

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

        /**
         * Each section getter returns null when its key is missing, so the page must check before
         * binding.
         */
        private LiveListBean live;
        private CognitionBean cognition;
        private RecommendBean recommend;

        public LiveListBean getLive() {
            return live;
        }

        public CognitionBean getCognition() {
            return cognition;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

        /**
         * Live section; typeid is the node its "more" button opens.
         */
        public static class LiveListBean {

            private String msg;
            private int typeid;
            private List<LiveBean> data;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<LiveBean> getData() {
                return data;
            }
        }

        /**
         * Has the same shape as LiveListBean, but its data holds ArticleBean items.
         */
        public static class CognitionBean {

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
         * Recommended articles come in "consult", not "data".
         */
        public static class RecommendBean {

            private String msg;
            private int typeid;
            private List<ArticleBean> consult;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<ArticleBean> getConsult() {
                return consult;
            }
        }
    }
}
