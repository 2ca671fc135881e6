/*
 * Read-only score row for one item with an index, a name, a description, a score and a total;
 * score and total are offered both as ints and as strings for display.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class ScoreListBean {
    private int index;
    private String name;
    private String personalityDesc;
    private int score;
    private int totalScore;

    public int getIndex() {
        return index;
    }

    public int getIntScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getPersonalityDesc() {
        return personalityDesc;
    }

    /**
     * Text form of score, so 7 becomes "7"; getIntScore returns the number itself.
     */
    public String getScore() {
        return String.valueOf(score);
    }
    public String getStrTotalScore() {
        return String.valueOf(totalScore);
    }

    public int getTotalScore() {
        return totalScore;
    }
}
