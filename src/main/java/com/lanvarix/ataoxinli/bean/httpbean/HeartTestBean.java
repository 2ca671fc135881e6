/*
 * Summary of one test item: an id, price, test count, type, three boolean states and several text
 * fields. There are no setters. Only id, mainPic, name, price, testCount, type and chargeabled
 * have getters, so the other fields are not read through this class.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class HeartTestBean {

    private int id;
    private int price;
    private int testCount;
    private int type;
    private boolean chargeabled;
    private boolean paymented;
    private boolean tested;

    private String articleIds;
    private String content;
    private String introduce;
    private String mainPic;
    private String name;


    public int getId() {
        return id;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getType() {
        return type;
    }



    public boolean isChargeabled() {
        return chargeabled;
    }
}
