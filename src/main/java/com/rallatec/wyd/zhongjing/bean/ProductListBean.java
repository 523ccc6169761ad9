package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of next_list for the remedy-group page: banner and groups of sub-groups of products.
 */
public class ProductListBean {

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
        private List<RemedyBean> remedy;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<RemedyBean> getRemedy() {
            return remedy;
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
         * A group: its name, its type id and its sub-groups.
         */
        public static class RemedyBean {

            private String msg;
            private int typeid;
            private List<DataBean> data;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * A sub-group: its name, its type id and its products.
             */
            public static class DataBean {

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
        }
    }
}
