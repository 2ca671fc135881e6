/*
 * Mutable holder for an update notice: a remark, a url, a string named verions and a mandatory
 * flag, each stored as given.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class UpdataBean {
    private String remark;
    private String url;
    private String verions;
    /**
     * Primitive, so isMandatory returns false when it was never set.
     */
    private boolean mandatory;//强制更新

    public boolean isMandatory() {
        return mandatory;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public String getVerions() {
        return verions;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerions(String verions) {
        this.verions = verions;
    }

}
