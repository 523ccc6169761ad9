package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * Reply of next_list for the 理念 page: banner, videos and article sections.
 */
public class HealthLinianBean {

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
        private List<VideoListBean> video;
        private List<ConsultBean> consult;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<VideoListBean> getVideo() {
            return video;
        }

        public List<ConsultBean> getConsult() {
            return consult;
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
         * One article section. Its id is read from the key type_id (the server sends both type_id
         * and typeid).
         */
        public static class ConsultBean {

            private String msg;
            private int type_id;
            private List<ArticleBean> data;

            public String getMsg() {
                return msg;
            }

            public int getType_id() {
                return type_id;
            }

            public List<ArticleBean> getData() {
                return data;
            }
        }
    }
}
