package com.lanvarix.ataoxinli.bean.httpbean;

import java.util.List;

/**
 * One page of an article's comments, with the article's total comment count.
 */
public class ArticleCommentListBean {

    private int total;
    private List<ArticleCommentBean> list;

    public int getTotal() {
        return total;
    }

    public List<ArticleCommentBean> getList() {
        return list;
    }
}
