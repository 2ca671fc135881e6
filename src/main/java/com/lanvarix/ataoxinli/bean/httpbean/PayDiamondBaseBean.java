/*
 * Mutable holder for one charge option, pairing a charge id and code with an amount kept as text
 * and diamond and gold counts kept as ints; setters store values as given, with no range checks.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class PayDiamondBaseBean {
    /**
     * Kept as a String, so its formatting comes from whoever sets it, not from this class.
     */
    private String amount;
    private int chargeId;
    private String code;
    private int diamond;
    private int gold;

    public String getAmount() {
        return amount;
    }

    public int getChargeId() {
        return chargeId;
    }

    public String getCode() {
        return code;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getGold() {
        return gold;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChargeId(int chargeId) {
        this.chargeId = chargeId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
