/*
 * Response payload for the exchange screen: two integer figures and a rule text, which
 * ExchangeModel reads through the getters and turns into strings for display.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity.exchange.bean;

public class ExchangeBean {

    private int Acredit;
    private int plan_bean;
    private String exchange_rule;

    public int getAcredit() {
        return Acredit;
    }

    public void setAcredit(int Acredit) {
        this.Acredit = Acredit;
    }

    public int getPlan_bean() {
        return plan_bean;
    }

    public void setPlan_bean(int plan_bean) {
        this.plan_bean = plan_bean;
    }

    public String getExchange_rule() {
        return exchange_rule;
    }

    public void setExchange_rule(String exchange_rule) {
        this.exchange_rule = exchange_rule;
    }
}
