/*
 * Holds one country's name, sort key and phone code, plus a copy of the code with separators
 * removed for number search.
 */
package com.lanvarix.ataoxinli.widget.country;

import android.graphics.drawable.Drawable;

/**
 * 我们拿到的contactcountry bean.
 *
 */

public class CountryModel {
    public String simpleCountryNumber;
    public String countrySortKey;
    public String countryNumber;
    public String countryName;

    public Drawable contactPhoto;

    public CountryModel(String name, String number, String sortKey) {
        this.countryName = name;
        this.countryNumber = number;
        this.countrySortKey = sortKey;
        // If number is null, simpleCountryNumber stays null.
        if (countryNumber != null) {
            // Removes hyphens and whitespace, so "+86 10-1234" becomes "+86101234".
            this.simpleCountryNumber = number.replaceAll("\\-|\\s", "");
        }
    }

}
