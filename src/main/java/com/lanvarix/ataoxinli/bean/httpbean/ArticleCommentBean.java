package com.lanvarix.ataoxinli.bean.httpbean;

/**
 * One comment of an article, as the comment list returns it.
 */
public class ArticleCommentBean {

    private int commentId;
    private String content;
    private String date;
    private String userName;
    private String userAvatar;

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
