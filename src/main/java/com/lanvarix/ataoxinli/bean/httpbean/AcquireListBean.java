/*
 * Plain holder for one acquisition-list entry: a charge amount, a diamond count, a creation time,
 * a remark and a trade number, each with a getter and a setter and no other logic.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class AcquireListBean {

    /**
     * chargeAmount and diamond are ints that stay 0 until set, while createTime is kept as the raw
     * string with no date parsing here.
     */
    private int chargeAmount;
    private String createTime;
    private int diamond;
    private String remark;
    private String tradeNo;

    public int getChargeAmount() {
        return chargeAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getRemark() {
        return remark;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setChargeAmount(int chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
