/*
 * Holds a user's phone and email binding state: the raw phone and email, masked versions of each,
 * an international dialling code and one int bind flag per channel. It has getters and setters
 * only.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class BindDataBean {

    private String telepone, email;
    /**
     * emailBind and teleponeBind are ints rather than booleans, and this class gives no meaning to
     * particular values, so callers have to compare against the codes the data source uses.
     */
    private int emailBind, teleponeBind;
    /**
     * The masked phone and email are stored separately and never computed from the raw fields
     * here, so setting telepone does not update hideTelepone.
     */
    private String hideTelepone;
    private String hideEmail;
    private String internationalCode;

    public String getEmail() {
        return email;
    }

    public int getEmailBind() {
        return emailBind;
    }

    public String getHideEmail() {
        return hideEmail;
    }

    public String getHideTelepone() {
        return hideTelepone;
    }

    public String getInternationalCode() {
        return internationalCode;
    }

    public String getTelepone() {
        return telepone;
    }

    public int getTeleponeBind() {
        return teleponeBind;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailBind(int emailBind) {
        this.emailBind = emailBind;
    }

    public void setHideEmail(String hideEmail) {
        this.hideEmail = hideEmail;
    }

    public void setHideTelepone(String hideTelepone) {
        this.hideTelepone = hideTelepone;
    }

    public void setInternationalCode(String internationalCode) {
        this.internationalCode = internationalCode;
    }

    public void setTelepone(String telepone) {
        this.telepone = telepone;
    }

    public void setTeleponeBind(int teleponeBind) {
        this.teleponeBind = teleponeBind;
    }

}
