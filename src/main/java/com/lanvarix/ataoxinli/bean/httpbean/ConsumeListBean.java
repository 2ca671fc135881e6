/*
 * One spending record with an article title, a creation time, a diamond amount and a remark. Here
 * diamond is a String, not the int used in AcquireListBean, so it is handed back as text exactly
 * as delivered.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class ConsumeListBean {

    private String articleTitle;
    private String createTime;
    private String diamond;
    private String remark;

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getRemark() {
        return remark;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
