/*
 * Orders country entries by sort letter, putting "@" entries first, "#" entries last, and the rest
 * in plain string order.
 */
package com.lanvarix.ataoxinli.widget.country;

import java.util.Comparator;

public class CountryComparator implements Comparator<CountrySortModel> {

    @Override
    public int compare(CountrySortModel o1, CountrySortModel o2) {

        if (o1.sortLetters.equals("@")
                || o2.sortLetters.equals("#")) {
            return -1;
        } else if (o1.sortLetters.equals("#")
                || o2.sortLetters.equals("@")) {
            return 1;
        } else {
            // Both entries' sortLetters must be non-null here and in the equals checks above.
            return o1.sortLetters.compareTo(o2.sortLetters);
        }
    }
}
