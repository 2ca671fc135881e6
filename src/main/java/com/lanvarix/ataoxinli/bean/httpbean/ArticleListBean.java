/*
 * One row of an article list, holding two separate int identifiers (id and articleId), a price, a
 * title, an author name, a main picture and a deleted flag. Each field except deleted has a getter
 * and a setter; deleted has only a getter, so code using this class cannot set it.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class ArticleListBean {

    private int articleId;
    private int articlePrice;
    private String articleTitle;
    private String authorName;
    /**
     * id and articleId are distinct fields with no relation enforced here; code that looks up an
     * article must pick the right one.
     */
    private int id;
    private String mainPic;
    private boolean deleted;

    public boolean isDeleted() {
        return deleted;
    }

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

    public int getId() {
        return id;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticlePrice(int articlePrice) {
        this.articlePrice = articlePrice;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }
}
