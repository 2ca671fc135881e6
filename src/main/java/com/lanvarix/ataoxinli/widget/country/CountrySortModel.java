/*
 * Extends a country entry with the index letter and spellings used for ordering and text search.
 */
package com.lanvarix.ataoxinli.widget.country;

public class CountrySortModel extends CountryModel {

    public String sortLetters; // 显示数据拼音的首字母
    public CountrySortToken sortToken = new CountrySortToken();

    public CountrySortModel(String name, String number, String sortKey) {
        super(name, number, sortKey);
    }
}
