package com.rallatec.wyd.zhongjing.bean.mine;

import java.util.List;

/**
 * One date group of the history, collection, study and share lists (infohistory, infocollect,
 * infolearn, infoshare). Only the id of a row's own kind is non-zero.
 */
public class ZujiBean {

    private String time;
    private List<DataBean> data;

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One row of a group. credit is null for rows without a price (the credit label is hidden).
     */
    public static class DataBean {

        private int foot_id;
        private int col_id;
        private int stu_id;
        private int con_id;
        private String con_title;
        private int video_id;
        private String video_title;
        private int rem_id;
        private String rem_name;
        private String cover;
        private Integer credit;
        private int viewnum;

        public int getFoot_id() {
            return foot_id;
        }

        public int getCol_id() {
            return col_id;
        }

        public int getStu_id() {
            return stu_id;
        }

        public int getCon_id() {
            return con_id;
        }

        public String getCon_title() {
            return con_title;
        }

        public int getVideo_id() {
            return video_id;
        }

        public String getVideo_title() {
            return video_title;
        }

        public int getRem_id() {
            return rem_id;
        }

        public String getRem_name() {
            return rem_name;
        }

        public String getCover() {
            return cover;
        }

        public Integer getCredit() {
            return credit;
        }

        public int getViewnum() {
            return viewnum;
        }
    }
}
