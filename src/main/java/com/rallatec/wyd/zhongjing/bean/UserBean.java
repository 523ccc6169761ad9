/*
 * Holds the signed-in user's fields as strings; each field has a getter, and jop_num alone also
 * has a setter, so it is the only value a caller can change once the object exists.
 */
package com.rallatec.wyd.zhongjing.bean;

/**
 * The signed-in user, as the login and userinfo replies carry it in data.
 */
public class UserBean {

    private String mid;
    private String session_id;
    private String phone;
    private String name;
    private String jop_num;
    private String imgurl;
    private String work;
    private String address;
    private String credit;
    private String sex;

    public String getMid() {
        return mid;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getJop_num() {
        return jop_num;
    }

    /**
     * Replaces jop_num in place, so every holder of this same object sees the new value.
     */
    public void setJop_num(String jop_num) {
        this.jop_num = jop_num;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getWork() {
        return work;
    }

    public String getAddress() {
        return address;
    }

    public String getCredit() {
        return credit;
    }

    public String getSex() {
        return sex;
    }
}
