package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of app_list for the product page: banner, three type tiles and product sections.
 */
public class ProductPageBean {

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
        private List<TypeBean> type;
        private ContentBean content;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public ContentBean getContent() {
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
         * A sub-category tile: its id and icon URL.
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

        public static class ContentBean {

            private List<ProductBean> product;

            public List<ProductBean> getProduct() {
                return product;
            }

            /**
             * One product section: its name, its type id and its products.
             */
            public static class ProductBean {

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
