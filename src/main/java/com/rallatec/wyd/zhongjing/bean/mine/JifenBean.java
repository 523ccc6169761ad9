/*
 * Plain mutable holder for one record with a title, an int deta_id and three strings
 * (collect_type, operation, credit). Each field has only a getter and a setter. No method
 * validates, converts or copies anything, so null strings pass through unchanged and an unset
 * deta_id reads as 0.
 */
package com.rallatec.wyd.zhongjing.bean.mine;

public class JifenBean {

    private String title;
    private int deta_id;
    private String collect_type;
    private String operation;
    private String credit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDeta_id() {
        return deta_id;
    }

    public void setDeta_id(int deta_id) {
        this.deta_id = deta_id;
    }

    public String getCollect_type() {
        return collect_type;
    }

    public void setCollect_type(String collect_type) {
        this.collect_type = collect_type;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }
}
