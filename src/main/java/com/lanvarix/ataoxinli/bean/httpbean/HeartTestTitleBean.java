/*
 * One test question, with its text, its id and a list of HeartTestOptionBean answers.
 * getOptionsList returns the stored list itself rather than a copy, so changes made through it,
 * such as ticking an option, change this bean's options.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import java.util.List;

public class HeartTestTitleBean {

    private String content;
    private long titleId;
    private List<HeartTestOptionBean> optionsList;


    public String getContent() {
        return content;
    }

    public long getId() {
        return titleId;
    }

    public List<HeartTestOptionBean> getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(List<HeartTestOptionBean> optionsList) {
        this.optionsList = optionsList;
    }
}
