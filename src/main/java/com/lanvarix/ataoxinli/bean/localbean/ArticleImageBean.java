package com.lanvarix.ataoxinli.bean.localbean;

/**
 * The image clicked in an article: its position and its path.
 */
public class ArticleImageBean {

    private int position;
    private String imagePath;

    public ArticleImageBean(int position, String imagePath) {
        this.position = position;
        this.imagePath = imagePath;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
