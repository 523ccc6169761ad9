/*
 * Holds a second-level page reply as code, msg and data. data gives banner slides, sub-category
 * tiles and one content block. The content block mixes VideoListBean rows with its own MessageBean
 * article rows. Its two article lists share MessageBean, so the same handling fits either one.
 * Parts the reply leaves out stay null.
 */
package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of app_list for a second-level page (IndustryNews, Health, Zhongjingfengcai, Suyuan,
 * Funeng): banner, two sub-category tiles, and videos plus articles.
 */
public class SecondPageBean {

    /**
     * 200 means success, as in BaseResponse.isOk(). This class has no isOk, so callers compare
     * code themselves.
     */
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

        private List<BannerBean> banner;
        private List<TypeBean> type;
        /**
         * content is one object and not a list. All videos and articles sit inside this single
         * block.
         */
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

        /**
         * Videos, and the articles: Suyuan lists interact, the other screens message.
         */
        public static class ContentBean {

            private List<VideoListBean> video;
            private List<MessageBean> message;
            /**
             * interact has the same row type as message, so only the getter differs between the
             * two screen kinds.
             */
            private List<MessageBean> interact;

            public List<VideoListBean> getVideo() {
                return video;
            }

            public List<MessageBean> getMessage() {
                return message;
            }

            public List<MessageBean> getInteract() {
                return interact;
            }

            /**
             * An article row.
             */
            public static class MessageBean {

                private int con_id;
                private String con_title;
                private String summary;
                private String create_time;
                private int viewnum;
                private String cover;

                public int getCon_id() {
                    return con_id;
                }

                public String getCon_title() {
                    return con_title;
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

                public String getCover() {
                    return cover;
                }
            }
        }
    }
}
