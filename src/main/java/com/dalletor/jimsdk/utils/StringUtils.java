/*
 * Small string helpers: blank and case-insensitive checks, name matching by text or pinyin, URL
 * detection and extraction with Android's WEB_URL pattern, and hex keys made from an MD5 or from
 * random bytes.
 */
package com.dalletor.jimsdk.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public class StringUtils {

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean containsIgnoreCase(String text, String search) {
        if (text == null || search == null) {
            return false;
        }
        // Both sides are lowercased with Locale.ROOT, so matching does not change with the device
        // locale, as it would for 'I' under Turkish rules.
        return text.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    /**
     * 中文名称同时按全拼、首字母匹配
     */
    public static boolean matchLocalized(String name, String search) {
        // Tries the name itself, then toFullPinyin, then toPinyin, and stops at the first match.
        // An empty name or search never matches.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(search)) {
            return false;
        }
        if (containsIgnoreCase(name, search)) {
            return true;
        }
        String full = PinYinStringHelper.toFullPinyin(name);
        if (containsIgnoreCase(full, search)) {
            return true;
        }
        return containsIgnoreCase(PinYinStringHelper.toPinyin(name), search);
    }

    public static boolean isUrl(String text) {
        // The trimmed text must match as a whole, so a sentence that only contains a link returns
        // false; extractUrls finds embedded links.
        return !TextUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /**
     * 提取文本中的链接
     */
    public static List<String> extractUrls(String text) {
        List<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return urls;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    /**
     * 文件名等转为 32 位 md5，避免特殊字符
     */
    public static String encode(String text) {
        // A null input is hashed as the empty string instead of failing.
        return MD5Util.md5String(text == null ? "" : text);
    }

    public static String toKey(String text) {
        return encode(text);
    }

    /**
     * 32 位随机十六进制串
     */
    public static String randomKey() {
        // 16 random bytes give 32 hex characters through HexDump.
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return HexDump.toHexString(bytes);
    }
}
