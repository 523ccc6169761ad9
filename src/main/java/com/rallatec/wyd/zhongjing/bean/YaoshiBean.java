/*
 * Shapes the reply as code, msg and one DataBeanXXXXXXX with a field per section. The four video
 * sections share the VideoBean class, so one binding path can fill any of them. skill uses the
 * shared ArticleBean, every_study uses the cover-only DataBeanXXXXX, and the special column holds
 * image and url pairs. Callers reach each section through getData() and must treat any section,
 * above all skill, as possibly null.
 */
package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of next_list for the 药事提升 and 云学 pages (Funeng_ystsActivity, Funeng_zjyxActivity):
 * category tiles, four video sections, a special column of banners, daily-study covers and skill
 * articles. skill may be missing.
 */
public class YaoshiBean {

    private int code;
    private String msg;
    private DataBeanXXXXXXX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanXXXXXXX getData() {
        return data;
    }

    public static class DataBeanXXXXXXX {

        private List<TypeBean> type;
        private VideoBean video;
        private VideoBean lession;
        private SpecialColumnBean special_column;
        /**
         * consult here is a VideoBean of VideoListBean items, not articles, unlike the consult
         * sections of the other replies, which hold ArticleBean.
         */
        private VideoBean consult;
        private VideoBean vision;
        private EveryStudyBean every_study;
        private SkillBean skill;

        public List<TypeBean> getType() {
            return type;
        }

        public VideoBean getVideo() {
            return video;
        }

        public VideoBean getLession() {
            return lession;
        }

        public SpecialColumnBean getSpecial_column() {
            return special_column;
        }

        public VideoBean getConsult() {
            return consult;
        }

        public VideoBean getVision() {
            return vision;
        }

        public EveryStudyBean getEvery_study() {
            return every_study;
        }

        /**
         * Returns null when the reply has no skill section, so callers check it before reading
         * msg, typeid or data.
         */
        public SkillBean getSkill() {
            return skill;
        }

        /**
         * Unlike the YaoHun tile, this one also carries type_name, so a label can be shown beside
         * icon1.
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
         * A video section (video, lession, consult, vision); typeid is the node of its "more".
         */
        public static class VideoBean {

            private String msg;
            /**
             * typeid is an int, so a section that arrives without one reads as 0.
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
         * This is the only section here without a typeid, so it names no node for a "more" link;
         * each item is opened by its own url.
         */
        public static class SpecialColumnBean {

            private String msg;
            private List<DataBeanX> data;

            public String getMsg() {
                return msg;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            /**
             * One banner of the special column: an image that opens url.
             */
            public static class DataBeanX {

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
         * Unlike the other article sections, its items carry only a cover and a con_id, with no
         * title or summary, so a row can show the picture and open the article by id.
         */
        public static class EveryStudyBean {

            private String msg;
            private int typeid;
            private List<DataBeanXXXXX> data;

            public String getMsg() {
                return msg;
            }

            public int getTypeid() {
                return typeid;
            }

            public List<DataBeanXXXXX> getData() {
                return data;
            }

            /**
             * An article shown only by its cover.
             */
            public static class DataBeanXXXXX {

                private String cover;
                private int con_id;

                public String getCover() {
                    return cover;
                }

                public int getCon_id() {
                    return con_id;
                }
            }
        }

        public static class SkillBean {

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
