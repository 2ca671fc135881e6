package com.lanvarix.ataoxinli.widget.chart;

/**
 * One sector of the rose chart: its value (sets the sector's radius), the number shown for it
 * (for example "35%") and its name.
 */
public class RoseChartBean {

    /**
     * The sector's radius comes from value; num is only the label shown, and nothing here checks
     * the two against each other.
     */
    private final int value;
    private final String num;
    private final String name;

    public RoseChartBean(int value, String num, String name) {
        this.value = value;
        this.num = num;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getNum() {
        return num;
    }

    public String getName() {
        return name;
    }
}
