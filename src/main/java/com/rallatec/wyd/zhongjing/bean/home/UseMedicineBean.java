/*
 * Shapes the tab reply as code, msg and a DataBeanXX of two banner rows, two type rows, a video
 * section and a live section. Most lists hold shared item classes. The live section's data is an
 * object, not a list: it splits into live_telecast and article lists, and the articles use a
 * nested ArticleBean of this class rather than the package one. Callers therefore go through
 * getData(), getDirect_seeding() and getData(), then pick one of the two lists.
 */
package com.rallatec.wyd.zhongjing.bean.home;

import com.rallatec.wyd.zhongjing.bean.LiveBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;

import java.util.List;

/**
 * The useremedy reply: code, msg and everything the use-medicine tab shows.
 */
public class UseMedicineBean {

    private int code;
    private String msg;
    private DataBeanXX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanXX getData() {
        return data;
    }

    /**
     * The tab content.
     */
    public static class DataBeanXX {

        /**
         * banner1 and banner2 have the same fields but separate classes, so a list of one cannot
         * be passed where the other is expected.
         */
        private List<Banner1Bean> banner1;
        private List<Banner2Bean> banner2;
        private List<Type1Bean> type1;
        private List<Type2Bean> type2;
        /**
         * nephology reuses VideoListBean items like the home tab's video sections, so the same
         * video rows can show it.
         */
        private NephologyBean nephology;
        private DirectSeedingBean direct_seeding;

        public List<Banner1Bean> getBanner1() {
            return banner1;
        }

        public List<Banner2Bean> getBanner2() {
            return banner2;
        }

        public List<Type1Bean> getType1() {
            return type1;
        }

        public List<Type2Bean> getType2() {
            return type2;
        }

        public NephologyBean getNephology() {
            return nephology;
        }

        public DirectSeedingBean getDirect_seeding() {
            return direct_seeding;
        }

        /**
         * A banner image and its link.
         */
        public static class Banner1Bean {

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
         * One of the two pictures under the icons.
         */
        public static class Banner2Bean {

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
         * An icon entry.
         */
        public static class Type1Bean {

            /**
             * Icon entries carry only type_id and icon2; Type2Bean adds type_name for labelled
             * tiles.
             */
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
         * The video section.
         */
        public static class NephologyBean {

            private String msg;
            /**
             * typeid is an int, so an absent value reads as 0.
             */
            private int typeid;
            private List<VideoListBean> data;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<VideoListBean> getData() {
                return data;
            }
        }

        /**
         * The live section.
         */
        public static class DirectSeedingBean {

            private String msg;
            private int typeid;
            /**
             * data is a single DataBeanX here, unlike every other section's list, so code written
             * for a list-valued data will not compile against it.
             */
            private DataBeanX data;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public DataBeanX getData() {
                return data;
            }

            /**
             * The lives and articles of the section.
             */
            public static class DataBeanX {

                /**
                 * Either list is null if its key is missing, even when the other list is present.
                 */
                private List<LiveBean> live_telecast;
                /**
                 * This resolves to the nested ArticleBean below, because the class imports no
                 * ArticleBean; a list from here cannot be handed to code that takes the package
                 * ArticleBean.
                 */
                private List<ArticleBean> article;

                public List<LiveBean> getLive_telecast() {
                    return live_telecast;
                }

                public List<ArticleBean> getArticle() {
                    return article;
                }

                /**
                 * An article of the section.
                 */
                public static class ArticleBean {

                    private int con_id;
                    private String con_title;
                    private String cover;
                    private String summary;
                    /**
                     * create_time stays a String, so dates are shown as sent; viewnum is an int,
                     * so a missing count reads as 0.
                     */
                    private String create_time;
                    private int viewnum;

                    public int getCon_id() {
                        return con_id;
                    }

                    public String getCon_title() {
                        return con_title;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public String getSummary() {
                        return summary;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public int getViewnum() {
                        return viewnum;
                    }
                }
            }
        }
    }
}
