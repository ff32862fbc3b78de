/*
 * Derives pinyin initials and full pinyin from names for sorting, using pinyin4j and always taking
 * the first reading it lists. charReplacements swaps a leading polyphonic surname character for a
 * character meant to carry the surname reading. The swap happens before getFirstPinyinLetter and
 * toFullPinyin look the character up. getSortLetter picks the index letter: the upper-cased letter
 * for Latin names, the pinyin initial for Hanzi names, and "#" for anything else.
 */
package com.dalletor.jimsdk.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 首字母获取工具类
 */
public class PinYinStringHelper {


    /**
     * Keys are single characters, matched only against the trimmed first character of a name. The
     * map is mutable and shared by all callers.
     */
    public static Map<String, String> charReplacements = new HashMap<>();

    //处理多音字
    static {
        charReplacements.put("重", "虫");
        charReplacements.put("贾", "甲");
        charReplacements.put("瞿", "渠");
        charReplacements.put("单", "擅");
        charReplacements.put("沈", "审");
        charReplacements.put("解", "谢");
        charReplacements.put("俞", "于");
        charReplacements.put("曾", "增");
    }

    /**
     * Tests only the first char against U+4E00 to U+9FA5. Empty input throws
     * StringIndexOutOfBoundsException, and a leading space gives false.
     */
    public static boolean isChinese(String chinese) {
        char ch = chinese.charAt(0);
        String regEx = "[\\u4E00-\\u9FA5]+";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(ch + "");
        return matcher.matches();
    }


    /**
     * Makes the same first-char test for A–Z and a–z; digits, symbols and accented letters give
     * false.
     */
    public static boolean isEnglishLetter(String chinese) {
        char ch = chinese.charAt(0);
        String regEx = "^[A-Za-z]+$";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(ch + "");
        return matcher.matches();
    }

    /**
     * 汉字转换为汉语拼音，英文字符不变
     *
     * @param chines 汉字
     * @return 简拼
     */
    public static String toPinyin(String chines) {
        // Blank input returns null, not an empty string.
        if (chines.trim().length() < 1) {
            return null;
        }
        StringBuilder pinyinName = new StringBuilder();
        char[] nameChar = chines.toCharArray();
        for (int i = 0; i < nameChar.length; i++) {
            char ch = nameChar[i];
            // Uses pinyin4j's default format and no replacement map. Example: "李A1" gives 'l' from
            // the first reading, and 'A' and '1' have no reading so they stay, producing "LA1".
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(ch);
            if (pinyins != null) {
                pinyinName.append(pinyins[0].charAt(0));
            } else {
                pinyinName.append(ch);
            }
        }
        return pinyinName.toString().toUpperCase();
    }

    /**
     * Null, blank, or a first char that is neither Hanzi nor a Latin letter returns "#". For
     * example, "9号" gives "#" and "bob" gives "B".
     */
    public static String getSortLetter(String chinese) {
        if (chinese == null) {
            return "#";
        }
        if (chinese.trim().length() == 0) {
            return "#";
        }
        // These checks read the untrimmed string, so " Bob" returns "#", while firstLetter below
        // comes from the trimmed one.
        if (isChinese(chinese) || isEnglishLetter(chinese)) {//汉字或英文字母
            char firstLetter = chinese.trim().substring(0, 1).charAt(0);
            char[] array = (firstLetter + "").toCharArray();
            String regEx = "^[A-Za-z]+$";
            Pattern pat = Pattern.compile(regEx);
            Matcher matcher = pat.matcher(array[0] + "");
            if (matcher.matches()) {//英文
                return (array[0] + "").toUpperCase();
            } else {//汉字
                String firstPinyinLetter = getFirstPinyinLetter(chinese);
                if (firstPinyinLetter != null && firstPinyinLetter.length() > 0) {
                    // Only the initial is kept. A Hanzi with no reading comes back as itself.
                    return firstPinyinLetter.substring(0, 1);
                }
                return "#";
            }

        }
        return "#";
    }

    /**
     * 获取拼音首字母
     *
     * @param chinese 汉字
     * @return 简拼
     */
    public static String getFirstPinyinLetter(String chinese) {
        if (chinese.trim().length() < 1) {
            return null;
        }
        String firstStr = chinese.trim().substring(0, 1);
        if (charReplacements.containsKey(firstStr)) {
            // The whole input is replaced by the single mapped char, since only the first letter
            // is used afterwards.
            chinese = charReplacements.get(firstStr);
        }

        // Reads the untrimmed first char, so a leading space is returned as is unless the trimmed
        // first char was replaced.
        char ch = chinese.charAt(0);
        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(ch);
        String shortPinyin = "";

        if (pinyins != null) {
            shortPinyin += pinyins[0].charAt(0);
        } else {
            shortPinyin += ch;
        }

        shortPinyin = shortPinyin.toUpperCase();
        return shortPinyin;
    }


    /**
     * 获取拼音全拼
     *
     * @param chinese 汉字
     * @return 全拼
     */
    public static String toFullPinyin(String chinese) {
        // Blank input returns null.
        if (chinese.trim().length() < 1) {
            return null;
        }
        String firstStr = chinese.trim().substring(0, 1);
        if (charReplacements.containsKey(firstStr)) {
            // String.replace swaps every occurrence of that character in the name, not only the
            // leading one.
            chinese = chinese.replace(firstStr, charReplacements.get(firstStr));
        }

        char[] arr = chinese.toCharArray();
        String[] pinyinArr = new String[arr.length];
        String pinyinStr = "";
        // The format gives lowercase pinyin without tones and writes ü as v; the whole result is
        // upper-cased at the end.
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        try {
            for (int i = 0; i < arr.length; i++) {
                // Only chars in the range are looked up; others are copied unchanged. If the
                // format throws, the text built so far is returned upper-cased.
                if (Character.toString(arr[i]).matches("[\\u4E00-\\u9FA5]+")) {//判断是否为汉字
                    pinyinArr = PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat);
                    if (pinyinArr != null && pinyinArr.length > 0) {
                        pinyinStr += pinyinArr[0];
                    } else {
                        pinyinStr += Character.toString(arr[i]);
                    }
                } else {
                    pinyinStr += Character.toString(arr[i]);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return pinyinStr.toUpperCase();
    }


}
