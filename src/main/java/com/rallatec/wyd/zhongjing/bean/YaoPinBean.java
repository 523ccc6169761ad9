/*
 * Holds one remedy's id, name, cover and price; price is a String, so it keeps whatever text the
 * reply sends and must be parsed before any arithmetic.
 */
package com.rallatec.wyd.zhongjing.bean;

/**
 * One remedy (product) of a list.
 */
public class YaoPinBean {

    private int rem_id;
    private String rem_name;
    private String cover;
    private String price;

    public int getRem_id() {
        return rem_id;
    }

    public String getRem_name() {
        return rem_name;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }
}
