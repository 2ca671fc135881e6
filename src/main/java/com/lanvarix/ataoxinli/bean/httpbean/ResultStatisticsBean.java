/*
 * Holds one statistics row with a ratio, a region text and a region score, and adds unit suffixes
 * to the two text values when they are read.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import android.text.TextUtils;

public class ResultStatisticsBean {
    private String personRatio;
    private String region;
    private Integer regionScore;
    public String getPersonRatio() {
        // Appends % only when the value is non-empty and contains no %: "35" becomes "35%", while
        // "35%" stays as is. The stored field is not changed.
        return personRatio+(!TextUtils.isEmpty(personRatio)&&personRatio.lastIndexOf('%')==-1?"%":"");
    }

    public String getRegion() {
        // Same rule with 分: a non-empty region lacking it gets it appended.
        return region+ (!TextUtils.isEmpty(region)&&region.lastIndexOf('分')==-1?"分":"");
    }

    public Integer getRegionScore() {
        return regionScore;
    }

    public void setPersonRatio(String personRatio) {
        this.personRatio = personRatio;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionScore(Integer regionScore) {
        this.regionScore = regionScore;
    }
}
