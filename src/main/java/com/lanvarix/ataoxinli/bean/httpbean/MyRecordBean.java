/*
 * One record of a viewed or bought article, holding ids, title, author, picture, content, creation
 * time and the deleted and paymented flags. There are no setters, and createTime and
 * articleContent have no getter, so those two are never read through this class.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class MyRecordBean {

    private int articleId;
    private String articleContent;
    private int articlePrice;
    private String articleTitle;
    private String authorName;
    private String createTime;
    private boolean deleted;
    private String mainPic;
    private boolean paymented;

    public int getArticleId() {
        return articleId;
    }

    public int getArticlePrice() {
        return articlePrice;
    }

    public String getArticleTitle() {
        return articleTitle;
    }


    public String getAuthorName() {
        return authorName;
    }

    public String getMainPic() {
        return mainPic;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isPaymented() {
        return paymented;
    }


}
