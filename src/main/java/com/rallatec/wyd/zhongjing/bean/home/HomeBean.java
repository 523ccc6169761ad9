/*
 * Holds only the data part of the home reply, with no code or msg of its own. Sections come in
 * four shapes: banner lists, type tiles, tip items, and titled sections that pair msg and typeid
 * with items from the shared VideoListBean, ArticleBean and LiveBean classes. The three video
 * sections share VideoSectionBean, and the four banner rows share BannerBean. Only
 * VideoSectionBean and HealthBean let callers swap their item list; every other field has only a
 * getter.
 */
package com.rallatec.wyd.zhongjing.bean.home;

import com.rallatec.wyd.zhongjing.bean.ArticleBean;
import com.rallatec.wyd.zhongjing.bean.LiveBean;
import com.rallatec.wyd.zhongjing.bean.VideoListBean;

import java.util.List;

/**
 * The data of the app_index reply: everything the home tab shows.
 */
public class HomeBean {

    /**
     * banner1 to banner4 are four separate rows of the same BannerBean type; each row is its own
     * list and is null when its key is absent.
     */
    private List<BannerBean> banner1;
    private List<BannerBean> banner2;
    private List<BannerBean> banner3;
    private List<BannerBean> banner4;
    private List<TypeBean> type;
    private List<DrugCirclesBean> drug_circles;
    private VideoSectionBean fengyun;
    private VideoSectionBean promote;
    private VideoSectionBean nephology;
    private HealthBean health;
    private WinnerBean winner;
    private DirectSeedingBean direct_seeding;

    public List<BannerBean> getBanner1() {
        return banner1;
    }

    public List<BannerBean> getBanner2() {
        return banner2;
    }

    public List<BannerBean> getBanner3() {
        return banner3;
    }

    public List<BannerBean> getBanner4() {
        return banner4;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public List<DrugCirclesBean> getDrug_circles() {
        return drug_circles;
    }

    public VideoSectionBean getFengyun() {
        return fengyun;
    }

    public VideoSectionBean getPromote() {
        return promote;
    }

    public VideoSectionBean getNephology() {
        return nephology;
    }

    public HealthBean getHealth() {
        return health;
    }

    public WinnerBean getWinner() {
        return winner;
    }

    public DirectSeedingBean getDirect_seeding() {
        return direct_seeding;
    }

    /**
     * A banner image and its link ("" none, digits a con_id, else a web address).
     */
    public static class BannerBean {

        private String images;
        private String url;

        public String getImages() {
            return images;
        }

        /**
         * Reading url takes three checks in order. An empty string means no link. All digits, such
         * as "152", means the article whose con_id is 152. Anything else is treated as a web
         * address.
         */
        public String getUrl() {
            return url;
        }
    }

    /**
     * A type tile of the two category rows.
     */
    public static class TypeBean {

        private int type_id;
        private String type_name;
        private String icon1;

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getIcon1() {
            return icon1;
        }
    }

    /**
     * A tip of the scrolling tip line.
     */
    public static class DrugCirclesBean {

        private int con_id;
        private String con_title;

        public int getCon_id() {
            return con_id;
        }

        public String getCon_title() {
            return con_title;
        }
    }

    /**
     * A video section (fengyun, promote, nephology): title, type id and items.
     */
    public static class VideoSectionBean {

        private String msg;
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

        /**
         * Replaces the item list in place, so a caller can trim or reorder the section's videos
         * before binding; the object keeps the given list itself, not a copy.
         */
        public void setData(List<VideoListBean> data) {
            this.data = data;
        }
    }

    /**
     * The health article section.
     */
    public static class HealthBean {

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

        /**
         * As in VideoSectionBean.setData, the given list becomes the section's items by reference.
         */
        public void setData(List<ArticleBean> data) {
            this.data = data;
        }
    }

    /**
     * The winner article section.
     */
    public static class WinnerBean {

        private String msg;
        private int typeid;
        private List<DataBeanX> data;

        public String getMsg() {
            return msg;
        }

        public int getTypeid() {
            return typeid;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        /**
         * An article card of the winner section.
         */
        public static class DataBeanX {

            /**
             * Holds just these four fields, unlike the shared ArticleBean that HealthBean uses.
             */
            private int con_id;
            private String con_title;
            private String cover;
            private String summary;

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
        }
    }

    /**
     * The live section.
     */
    public static class DirectSeedingBean {

        /**
         * Live items are the shared LiveBean, so the same live row code can bind this section and
         * the live sections of the other tabs.
         */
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
}
