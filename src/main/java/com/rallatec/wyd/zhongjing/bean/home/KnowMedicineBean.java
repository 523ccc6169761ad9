/*
 * Shapes the tab reply as code, msg and a DataBeanX that holds a banner row, two type rows, an
 * article section and a live section. The two type rows differ only in that Type2Bean adds
 * type_name, and both use icon2 where the home tiles use icon1. Articles and lives reuse the
 * shared ArticleBean and LiveBean classes, so their item code serves this tab too.
 */
package com.rallatec.wyd.zhongjing.bean.home;

import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.LiveBean;

import java.util.List;

/**
 * The know reply: code, msg and everything the know-medicine tab shows.
 */
public class KnowMedicineBean {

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

    /**
     * The tab content.
     */
    public static class DataBeanX {

        /**
         * Each getter returns the raw list or section, and a key missing from the reply comes back
         * as null, so binding code checks before it loops.
         */
        private List<BannerBean> banner;
        private List<Type1Bean> type1;
        private List<Type2Bean> type2;
        private CognitionBean cognition;
        private DirectSeedingBean direct_seeding;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<Type1Bean> getType1() {
            return type1;
        }

        public List<Type2Bean> getType2() {
            return type2;
        }

        public CognitionBean getCognition() {
            return cognition;
        }

        public DirectSeedingBean getDirect_seeding() {
            return direct_seeding;
        }

        /**
         * A banner image and its link.
         */
        public static class BannerBean {

            /**
             * A bare image and url pair, kept as a separate class from the home BannerBean even
             * though the fields match.
             */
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
         * The article section.
         */
        public static class CognitionBean {

            /**
             * msg is the section heading, and typeid is an int, so it reads as 0 when the reply
             * omits it.
             */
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
         * The live section.
         */
        public static class DirectSeedingBean {

            /**
             * Unlike the home tab's live section and this tab's cognition section, this one has no
             * typeid, so nothing here names a node for a "more" button.
             */
            private String msg;
            private List<LiveBean> data;

            public String getMsg() {
                return msg;
            }

            public List<LiveBean> getData() {
                return data;
            }
        }
    }
}
