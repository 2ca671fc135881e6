/*
 * Read-only entity for the daily saying. It holds the saying text plus day, date and week strings,
 * and exposes them only through getters.
 */
package com.lanvarix.ataoxinli.bean;

/**
 * 描    述：每日一句数据实体
 *******************************************/
public class DataProverbsBean {

    private String dayStr;
    private String maxim;
    private String nowDate;
    private String weekStr;

    public String getDayStr() {
        return dayStr;
    }

    public String getMaxim() {
        return maxim;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getWeekStr() {
        return weekStr;
    }

}
