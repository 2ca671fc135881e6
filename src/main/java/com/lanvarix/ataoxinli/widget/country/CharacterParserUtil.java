package com.lanvarix.ataoxinli.widget.country;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese characters into pinyin (pinyin4j), for sorting country names by letter.
 */
public class CharacterParserUtil {

    /**
     * One shared instance, so the output format is set up only once. After construction the format
     * is only read.
     */
    private static final CharacterParserUtil INSTANCE = new CharacterParserUtil();

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParserUtil() {
        // Lowercase without tone marks makes spellings compare letter by letter, so names sort by
        // plain letters.
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParserUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Spelling of a text: each Chinese character becomes its (first) pinyin, every other character
     * is kept as it is, e.g. "中国" gives "zhongguo" and "Chad" stays "Chad".
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // A null or empty result keeps c as it is. That covers Latin letters, digits and a
            // failed format. A character with several readings takes the first one.
            if (pinyins != null && pinyins.length > 0) {
                buffer.append(pinyins[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
