package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of next_list for the 秀场 page (ShowActivity): a list of article sections under "live".
 */
public class ShowPageBean {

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

        private List<LiveBean> live;

        public List<LiveBean> getLive() {
            return live;
        }

        /**
         * One section: heading msg, node typeid and its articles (not bean.LiveBean).
         */
        public static class LiveBean {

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
    }
}
