/*
 * Read-only result for a test that reports a main and a sub personality, each with an index, name
 * and description, plus a per-item score list and an HTML string. Fields shared with other test
 * results come from TestResultBaseBean.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import java.util.List;

public class NineResultBean extends TestResultBaseBean {
    private int mainIndex;
    private String mainPersonality;
    private String mainPersonalityDesc;
    private List<ScoreListBean> scoreList;
    private int subIndex;
    private String subPersonality;
    private String subPersonalityDesc;
    private String htmlStr;

    public String getHtmlStr() {
        return htmlStr;
    }

    public int getMainIndex() {
        return mainIndex;
    }

    public String getMainPersonality() {
        return mainPersonality;
    }

    public String getMainPersonalityDesc() {
        return mainPersonalityDesc;
    }

    /**
     * Null when never filled; each ScoreListBean gives its score both as an int and as text.
     */
    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public String getSubPersonality() {
        return subPersonality;
    }

    public String getSubPersonalityDesc() {
        return subPersonalityDesc;
    }

}
