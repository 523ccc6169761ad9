/*
 * Shapes the tab reply as code, msg and a DataBeanXXX of a banner row, two type rows and three
 * sections. Unlike the other tabs, its sections differ in shape. health pairs a banner strip with
 * articles, industry_news is a bare article list with no title, and product holds remedies as
 * YaoPinBean in data and articles in consult. Articles use the shared ArticleBean, so the same row
 * code serves them here.
 */
package com.rallatec.wyd.zhongjing.bean.home;

import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.YaoPinBean;

import java.util.List;

/**
 * The identify reply: code, msg and everything the zhi-medicine tab shows.
 */
public class ZhiMedicineBean {

    private int code;
    private String msg;
    private DataBeanXXX data;

    public int getCode() {
        // Nothing here checks code before getData() returns data, which is null if the reply has
        // none.
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanXXX getData() {
        return data;
    }

    /**
     * The tab content.
     */
    public static class DataBeanXXX {

        /**
         * banner uses BannerBeanX while the health strip uses HealthBean.BannerBean; the fields
         * match but the types differ, so one list cannot stand in for the other.
         */
        private List<BannerBeanX> banner;
        private List<Type1Bean> type1;
        private List<Type2Bean> type2;
        private HealthBean health;
        private IndustryNewsBean industry_news;
        private ProductBean product;

        public List<BannerBeanX> getBanner() {
            return banner;
        }

        public List<Type1Bean> getType1() {
            return type1;
        }

        public List<Type2Bean> getType2() {
            return type2;
        }

        public HealthBean getHealth() {
            return health;
        }

        public IndustryNewsBean getIndustry_news() {
            return industry_news;
        }

        public ProductBean getProduct() {
            return product;
        }

        /**
         * A banner image and its link.
         */
        public static class BannerBeanX {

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
         * A picture entry of the top row.
         */
        public static class Type1Bean {

            private int type_id;
            private String icon2;

            public int getType_id() {
                return type_id;
            }

            public String getIcon2() {
                return icon2;
            }
        }

        /**
         * A category tile.
         */
        public static class Type2Bean {

            private int type_id;
            private String type_name;
            /**
             * Type2Bean adds type_name over Type1Bean; both hold icon2, not icon1.
             */
            private String icon2;

            public int getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public String getIcon2() {
                return icon2;
            }
        }

        /**
         * The health section: a banner strip and articles.
         */
        public static class HealthBean {

            /**
             * The health section carries no msg or typeid, so it has no heading or node of its own
             * in the reply.
             */
            private List<BannerBean> banner;
            private List<ArticleBean> data;

            public List<BannerBean> getBanner() {
                return banner;
            }

            public List<ArticleBean> getData() {
                return data;
            }

            /**
             * A banner of the strip.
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
        }

        /**
         * The industry news articles.
         */
        public static class IndustryNewsBean {

            private List<ArticleBean> data;

            /**
             * This is the only getter of the section; it returns null when the reply omits the
             * list.
             */
            public List<ArticleBean> getData() {
                return data;
            }
        }

        /**
         * The product section: remedies and articles.
         */
        public static class ProductBean {

            private String msg;
            private int typeid;
            /**
             * data and consult hold different item types, remedies and articles, so they are read
             * separately, and each is null on its own if missing.
             */
            private List<YaoPinBean> data;
            private List<ArticleBean> consult;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<YaoPinBean> getData() {
                return data;
            }

            public List<ArticleBean> getConsult() {
                return consult;
            }
        }
    }
}
