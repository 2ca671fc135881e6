/*
 * Derives index letters for country entries and filters a list of them by a typed query.
 * getSortLetter runs a name through the shared character parser and keeps its first letter.
 * getSortLetterBySortKey reads the first character of a sort key. Both return "#" when that
 * character is not a letter. search picks its matching rule by how the query starts and returns a
 * new list, leaving the input list unchanged.
 */
package com.lanvarix.ataoxinli.widget.country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetCountryNameSort {

    public CharacterParserUtil characterParser;
    public String chReg = "[\\u4E00-\\u9FA5]+"; // 中文正则

    public GetCountryNameSort() {
        characterParser = CharacterParserUtil.getInstance();
    }

    public String getSortLetter(String name) {
        if (null == name) {
            // A null name gets the catch-all "#" group.
            return "#";
        }
        // 汉字转换成拼音
        String pinyin = characterParser.getSelling(name);
        // If the parsed spelling is empty, substring throws. A spelling that starts with "z"
        // yields "Z".
        String sortString = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);

        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]")) {
            return sortString.toUpperCase(Locale.CHINESE);
        } else {
            return "#";
        }
    }

    /**
     * 根据sortkey首字符获取显示字母
     *
     * @param sortKey
     * @return
     */
    public String getSortLetterBySortKey(String sortKey) {
        // A null or blank key returns null rather than "#", so callers must handle a missing
        // letter.
        if (null == sortKey || "".equals(sortKey.trim())) {
            return null;
        }
        // Leading spaces are trimmed first, so " abc" yields "A" and "1abc" yields "#".
        String sortString = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
        if (sortString.matches("[A-Z]")) {// 正则表达式，判断首字母是否是英文字母
            return sortString.toUpperCase(Locale.CHINESE);
        } else {
            return "#";
        }
    }

    /***
     * @param incomingNumber
     *            如果是数字：表示国家代码电话号码123 or 发短信号码123 or 搜索出来的号123
     *            如果是字符串：表示国家名称
     * @param sortList
     * @return
     */
    public List<CountrySortModel> search(String incomingNumber,
                                         List<CountrySortModel> sortList) {
        List<CountrySortModel> filterList = new ArrayList<CountrySortModel>(); // filter结果集

        // A query starting with a digit, slash or plus takes the number rule, so "+86" lands here
        // and "chi" uses the name rule below.
        if (incomingNumber.matches("^([0-9]|[/+]).*")) {
            // 删除号码中的"-"和空格字符
            String number = incomingNumber.replaceAll("\\-|\\s", "");
            for (CountrySortModel sortModel : sortList) {
                String countryName = sortModel.countryName;
                String countryNumber = sortModel.countryNumber;
                if (countryName == null) {
                    continue;
                }
                if (countryNumber == null) {
                    continue;
                }
                // Entries without a name or number were skipped above, which also ensures
                // simpleCountryNumber is set. The name test uses the raw query.
                if (sortModel.simpleCountryNumber.contains(number)
                        || sortModel.countryName.contains(incomingNumber)) {
                    // contains relies on equals, which these classes do not override, so only the
                    // same object is skipped as a duplicate.
                    if (filterList.contains(sortModel)) {
                    } else {
                        filterList.add(sortModel);
                    }
                }
            }
        } else {
            for (CountrySortModel sortModel : sortList) {
                String countryName = sortModel.countryName;
                String countryNumber = sortModel.countryNumber;
                if (countryNumber == null) {
                    continue;
                }
                if (countryName == null) {
                    continue;
                }

                // This is a case-insensitive substring test against the name, the space-free sort
                // key, the initials and the full spelling. For example, "zg" matches the initials
                // "ZG". countrySortKey must be non-null.
                if (countryName.toLowerCase(Locale.CHINESE).contains(
                        incomingNumber.toLowerCase(Locale.CHINESE))
                        || sortModel.countrySortKey
                        .toLowerCase(Locale.CHINESE).replace(" ", "")
                        .contains(incomingNumber.toLowerCase(Locale.CHINESE))
                        || sortModel.sortToken.simpleSpell
                        .toLowerCase(Locale.CHINESE).contains(
                                incomingNumber.toLowerCase(Locale.CHINESE))
                        || sortModel.sortToken.wholeSpell
                        .toLowerCase(Locale.CHINESE).contains(
                                incomingNumber.toLowerCase(Locale.CHINESE))) {
                    if (filterList.contains(sortModel)) {
                    } else {
                        filterList.add(sortModel);
                    }
                }
            }
        }
        // Returns an empty list when nothing matches. Matches keep their order from sortList.
        return filterList;
    }
}
