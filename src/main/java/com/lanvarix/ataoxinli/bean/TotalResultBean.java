/*
 * Mutable container pairing a personality id with the chosen option results. Only the list can be
 * read back.
 */
package com.lanvarix.ataoxinli.bean;

import java.util.List;

public class TotalResultBean {
    private int personalityId;
    private List<OptionResultBean> resultList;

    public TotalResultBean() {
    }

    public List<OptionResultBean> getResultList() {
        return resultList;
    }

    public void setPersonalityId(int personalityId) {
        this.personalityId = personalityId;
    }

    public void setResultList(List<OptionResultBean> resultList) {
        // Keeps the caller's list reference itself, so later changes to that list show here.
        this.resultList = resultList;
    }
}
