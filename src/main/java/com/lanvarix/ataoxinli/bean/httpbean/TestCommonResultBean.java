/*
 * Adds a score, an analysis text, a ratio and a list of ResultStatisticsBean rows to the fields
 * shared through TestResultBaseBean.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import java.util.List;

/**
 * 普通的测试结果页面
 */
public class TestCommonResultBean extends TestResultBaseBean {
    private String personRatio;
    private String resultAnalyse;
    private int score;
    private List<ResultStatisticsBean> statistics;

    /**
     * Returned as stored, without the % suffix that ResultStatisticsBean adds.
     */
    public String getPersonRatio() {
        return personRatio;
    }

    public String getResultAnalyse() {
        return resultAnalyse;
    }

    /**
     * Converted to text, so an unset score reads as "0".
     */
    public String getScore() {
        return String.valueOf(score);
    }

    public List<ResultStatisticsBean> getStatistics() {
        return statistics;
    }

}
