/*
 * Carries the data for one player screen: a single OneBean with the main video's details, an int
 * collect, a String exchange, and a list of TwoBean entries, each with its own id, cata_title,
 * video_path and longtime. The two nested classes are independent static holders with only getters
 * and setters, so nothing is validated or derived. Only TwoBean has a play flag, which no other
 * field depends on.
 */
package com.rallatec.wyd.zhongjing.bean.player;

import java.util.List;

public class VodPlayerBean {

    /**
     * Null until setOne is called, so callers reading nested fields must check it first.
     */
    private OneBean one;
    /**
     * Declared as int rather than a wrapper, so an unset value reads as 0, not null.
     */
    private int collect;
    private String exchange;
    /**
     * getTwo and setTwo hand over the list reference itself, so a change made through either side
     * affects the same list. The field is null, not empty, until it is set.
     */
    private List<TwoBean> two;

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public OneBean getOne() {
        return one;
    }

    public void setOne(OneBean one) {
        this.one = one;
    }

    public List<TwoBean> getTwo() {
        return two;
    }

    public void setTwo(List<TwoBean> two) {
        this.two = two;
    }

    public static class OneBean {

        /**
         * video_id and viewnum are ints that default to 0. All other fields are strings kept
         * exactly as set, including credit, longtime and create_time, which no method here parses.
         */
        private int video_id;
        private String video_title;
        private String cover;
        private String summary;
        private String video_path;
        private String synopsis;
        private int viewnum;
        private String credit;
        private String longtime;
        private String choice;
        private String create_time;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getVideo_id() {
            return video_id;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public String getVideo_title() {
            return video_title;
        }

        public void setVideo_title(String video_title) {
            this.video_title = video_title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideo_path() {
            return video_path;
        }

        public void setVideo_path(String video_path) {
            this.video_path = video_path;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public int getViewnum() {
            return viewnum;
        }

        public void setViewnum(int viewnum) {
            this.viewnum = viewnum;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getLongtime() {
            return longtime;
        }

        public void setLongtime(String longtime) {
            this.longtime = longtime;
        }

        public String getChoice() {
            return choice;
        }

        public void setChoice(String choice) {
            this.choice = choice;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * Each entry repeats video_path and longtime separately from OneBean, so an entry's values do
     * not follow changes to the main video.
     */
    public static class TwoBean {

        private int id;
        private String cata_title;
        private String video_path;
        private String longtime;

        /**
         * Accessor pair for the play field declared below. A fresh TwoBean reports false until
         * setPlay is called, and no other field in the entry changes with it.
         */
        public boolean isPlay() {
            return play;
        }

        public void setPlay(boolean play) {
            this.play = play;
        }

        private boolean play;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCata_title() {
            return cata_title;
        }

        public void setCata_title(String cata_title) {
            this.cata_title = cata_title;
        }

        public String getVideo_path() {
            return video_path;
        }

        public void setVideo_path(String video_path) {
            this.video_path = video_path;
        }

        public String getLongtime() {
            return longtime;
        }

        public void setLongtime(String longtime) {
            this.longtime = longtime;
        }
    }
}
