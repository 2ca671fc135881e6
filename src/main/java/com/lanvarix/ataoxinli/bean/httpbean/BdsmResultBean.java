/*
 * Result of a personality test, extending TestResultBaseBean, with the main personality's index,
 * name and description, a score, a list of ScoreListBean entries and an all-right flag, all
 * read-only.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import java.util.List;

public class BdsmResultBean extends TestResultBaseBean {

    private boolean allRight;
    private int mainIndex;
    private String mainPersonality;
    private String mainPersonalityDesc;
    private int score;
    private List<ScoreListBean> scoreList;
    private boolean isShowList;

    /**
     * The answer is computed from score: a score of 0 or below gives false, and 1 or more gives
     * true.
     */
    public boolean isShowList() {
        return score > 0 ;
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

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public boolean isAllRight() {
        return allRight;
    }



}
