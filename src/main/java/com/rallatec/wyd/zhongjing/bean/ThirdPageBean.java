/*
 * Wraps the pharmacy reply. The banner and the products sit two levels down, under data.pharmacy,
 * so reaching the products takes getData().getPharmacy().getData(). A null at any step means that
 * part was absent.
 */
package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of next_list for the pharmacy page: its banner and remedies.
 */
public class ThirdPageBean {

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

        private UpgradeAreaBean pharmacy;

        public UpgradeAreaBean getPharmacy() {
            return pharmacy;
        }

        public static class UpgradeAreaBean {

            private List<BannerBean> banner;
            private List<YaoPinBean> data;

            public List<BannerBean> getBanner() {
                return banner;
            }

            public List<YaoPinBean> getData() {
                return data;
            }

            /**
             * This slide has only an image and no url, so it carries no link.
             */
            public static class BannerBean {

                private String images;

                public String getImages() {
                    return images;
                }
            }
        }
    }
}
