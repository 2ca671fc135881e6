/*
 * One answer option of a test question, with its text and id. The only field with a setter is
 * isCheck, a selection flag that defaults to false.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class HeartTestOptionBean {

    private String optionsContent;
    private long optionsId;
    private boolean isCheck;

    public String getContent() {
        return optionsContent;
    }

    public long getId() {
        return optionsId;
    }


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
