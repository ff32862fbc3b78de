/*
 * Maps ISO region codes to calling codes from one fixed table and turns that table into a sorted
 * list of Prefix entries. getAreaCode scans the table in order. getPrefixList builds one Prefix
 * per row, names it with the platform's localized country name in the chosen language, then sorts
 * the list. Table order matters in both places: the first match wins a lookup, and row position
 * sets each Prefix id.
 */
package com.dalletor.login.utils;

import android.text.TextUtils;

import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.dalletor.jimsdk.utils.PinYinStringHelper;
import com.dalletor.login.bean.Prefix;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Countries and their international calling codes, named in the app's language.
 */
public class InternationalizationHelper {

    /** ISO 3166 region and calling code pairs */
    private static final String[][] CALLING_CODES = {
            {"AE", "971"}, {"AF", "93"}, {"AL", "355"}, {"AM", "374"}, {"AO", "244"}, {"AR", "54"},
            {"AT", "43"}, {"AU", "61"}, {"AZ", "994"}, {"BA", "387"}, {"BD", "880"}, {"BE", "32"},
            {"BG", "359"}, {"BH", "973"}, {"BN", "673"}, {"BO", "591"}, {"BR", "55"}, {"BY", "375"},
            {"CA", "1"}, {"CH", "41"}, {"CL", "56"}, {"CM", "237"}, {"CN", "86"}, {"CO", "57"},
            {"CR", "506"}, {"CU", "53"}, {"CY", "357"}, {"CZ", "420"}, {"DE", "49"}, {"DK", "45"},
            {"DZ", "213"}, {"EC", "593"}, {"EE", "372"}, {"EG", "20"}, {"ES", "34"}, {"ET", "251"},
            {"FI", "358"}, {"FR", "33"}, {"GB", "44"}, {"GE", "995"}, {"GH", "233"}, {"GR", "30"},
            {"HK", "852"}, {"HR", "385"}, {"HU", "36"}, {"ID", "62"}, {"IE", "353"}, {"IL", "972"},
            {"IN", "91"}, {"IQ", "964"}, {"IR", "98"}, {"IS", "354"}, {"IT", "39"}, {"JO", "962"},
            {"JP", "81"}, {"KE", "254"}, {"KG", "996"}, {"KH", "855"}, {"KR", "82"}, {"KW", "965"},
            {"KZ", "7"}, {"LA", "856"}, {"LB", "961"}, {"LK", "94"}, {"LT", "370"}, {"LU", "352"},
            {"LV", "371"}, {"LY", "218"}, {"MA", "212"}, {"MD", "373"}, {"MK", "389"}, {"MM", "95"},
            {"MN", "976"}, {"MO", "853"}, {"MT", "356"}, {"MV", "960"}, {"MX", "52"}, {"MY", "60"},
            {"NG", "234"}, {"NL", "31"}, {"NO", "47"}, {"NP", "977"}, {"NZ", "64"}, {"OM", "968"},
            {"PA", "507"}, {"PE", "51"}, {"PH", "63"}, {"PK", "92"}, {"PL", "48"}, {"PT", "351"},
            {"PY", "595"}, {"QA", "974"}, {"RO", "40"}, {"RS", "381"}, {"RU", "7"}, {"SA", "966"},
            {"SE", "46"}, {"SG", "65"}, {"SI", "386"}, {"SK", "421"}, {"SY", "963"}, {"TH", "66"},
            {"TJ", "992"}, {"TM", "993"}, {"TN", "216"}, {"TR", "90"}, {"TW", "886"}, {"TZ", "255"},
            {"UA", "380"}, {"UG", "256"}, {"US", "1"}, {"UY", "598"}, {"UZ", "998"}, {"VE", "58"},
            {"VN", "84"}, {"YE", "967"}, {"ZA", "27"}, {"ZM", "260"}, {"ZW", "263"}
    };

    /**
     * "+" and the calling code of an ISO region such as "CN"; China's code when the region is
     * unknown.
     */
    public static String getAreaCode(String country) {
        // The match ignores case, so "cn" and "CN" both give "+86"; null or empty input skips the
        // scan. Regions that share a code, such as CA and US, both return "+1".
        if (!TextUtils.isEmpty(country)) {
            for (String[] entry : CALLING_CODES) {
                if (entry[0].equalsIgnoreCase(country)) {
                    return "+" + entry[1];
                }
            }
        }
        // Fallback for null, empty or unlisted input, e.g. "XX" gives "+86".
        return "+86";
    }

    /**
     * All countries, sorted by name in the given app language; Chinese names carry their pinyin
     * index for the side bar.
     */
    public static List<Prefix> getPrefixList(int languageType) {
        // Starts from the app's current language code. languageType 1 and 2 override it with the
        // simplified and traditional Chinese script tags; any other value keeps it.
        String code = MultiLanguageUtil.getInstance().getLanguageCode();
        if (languageType == 1) {
            code = "zh-Hans";
        } else if (languageType == 2) {
            code = "zh-Hant";
        }
        // Underscores become hyphens so a code such as zh_CN becomes the tag zh-CN.
        Locale display = Locale.forLanguageTag(code.replace('_', '-'));
        // Only languageType 1 and 2 turn on pinyin indexing; an app language that is already
        // Chinese with another languageType still gets first-letter indexing.
        boolean chinese = languageType == 1 || languageType == 2;
        List<Prefix> list = new ArrayList<>();
        for (int i = 0; i < CALLING_CODES.length; i++) {
            String[] entry = CALLING_CODES[i];
            Prefix prefix = new Prefix();
            // Ids run from 1 to the table length in table order, e.g. AE gets 1 and AF gets 2.
            prefix.setId(i + 1);
            // Every table code is a digit string, so parseInt cannot fail here.
            prefix.setPrefix(Integer.parseInt(entry[1]));
            // An empty language plus a region builds a region-only locale, whose name the platform
            // renders in the display locale, e.g. DE shown in German as Deutschland.
            String name = new Locale("", entry[0]).getDisplayCountry(display);
            prefix.setEsName(name);
            // Outside Chinese, the index is the uppercased first character of the localized name;
            // Locale.ROOT keeps that uppercasing independent of the device locale.
            String index = chinese ? PinYinStringHelper.getSortLetter(name) : name.substring(0, 1).toUpperCase(Locale.ROOT);
            prefix.setPinYinIndex(index);
            prefix.setFirst(index);
            list.add(prefix);
        }
        Collator collator = Collator.getInstance(display);
        // Chinese lists sort by index first, then by collated name within each index group; other
        // lists sort by name using the display locale's collator alone.
        list.sort((a, b) -> chinese
                ? a.getPinYinIndex().compareTo(b.getPinYinIndex()) != 0 ? a.getPinYinIndex().compareTo(b.getPinYinIndex()) : collator.compare(a.getEsName(), b.getEsName())
                : collator.compare(a.getEsName(), b.getEsName()));
        return list;
    }
}
