package com.rallatec.wyd.zhongjing.bean;

import java.util.List;

/**
 * One group of the app_until "remedy" list: its name (msg), its type id and its product items.
 */
public class ChengyaoMoreBean {

    private String msg;
    private int typeid;
    private List<YaoPinBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public List<YaoPinBean> getData() {
        return data;
    }

    public void setData(List<YaoPinBean> data) {
        this.data = data;
    }
}
