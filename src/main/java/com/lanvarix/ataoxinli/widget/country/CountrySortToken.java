/*
 * Holds the initials, full spelling and original name, each starting as an empty string.
 */
package com.lanvarix.ataoxinli.widget.country;

public class CountrySortToken {

    public String simpleSpell  = ""; // 简拼
    public String wholeSpell   = ""; // 全拼
    public String chName        = ""; // 原名（汉字）
}
