/*
 * Carries the full data of a single article: body text, title, author name and avatar, main
 * picture, source, price and diamond values, several counters and four per-user boolean states. It
 * has only getters and setters, with no checks or derived values. Ints default to 0, strings to
 * null and booleans to false when the source leaves them out. The boolean getters use the is
 * prefix followed by the field name unchanged, such as isChargeabled for chargeabled.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class ArticleDetailBean {

    /**
     * articleContent is stored exactly as received, so any markup or formatting it contains is
     * left for the displaying code to handle.
     */
    private String articleContent;
    /**
     * articleId is a String here, while ArticleListBean and MyRecordBean hold articleId as an int,
     * so code moving between these beans has to convert it.
     */
    private String articleId;
    /**
     * articlePrice and diamond are independent ints, and nothing in this class relates one to the
     * other.
     */
    private int articlePrice;
    private String articleTitle;
    private String authorAvatar;
    private String authorName;
    /**
     * The counters are plain ints set from outside; this class never increments them, so a local
     * action such as collecting does not change collectCount unless a setter is called.
     */
    private int browseCount;
    private int collectCount;
    private int commentCount;
    private int diamond;
    private String mainPic;
    private int paymentCount;
    private String source;
    private int supportCount;
    /**
     * tagNames is one String rather than a list, and any splitting into separate tags is left to
     * the caller.
     */
    private String tagNames;
    /**
     * The four boolean flags are independent: for example, paymented can be true while chargeabled
     * is false, since nothing here ties them together.
     */
    private boolean chargeabled;
    private boolean collected;
    private boolean paymented;
    private boolean supported;

    public String getArticleContent() {
        return articleContent;
    }

    public String getArticleId() {
        return articleId;
    }

    public int getArticlePrice() {
        return articlePrice;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getMainPic() {
        return mainPic;
    }

    public int getPaymentCount() {
        return paymentCount;
    }

    public String getSource() {
        return source;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public String getTagNames() {
        return tagNames;
    }

    public boolean isChargeabled() {
        return chargeabled;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isPaymented() {
        return paymented;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticlePrice(int articlePrice) {
        this.articlePrice = articlePrice;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setChargeabled(boolean chargeabled) {
        this.chargeabled = chargeabled;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setPaymentCount(int paymentCount) {
        this.paymentCount = paymentCount;
    }

    public void setPaymented(boolean paymented) {
        this.paymented = paymented;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }
}
