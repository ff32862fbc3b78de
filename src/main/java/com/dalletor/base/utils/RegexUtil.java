/*
 * Validates input with precompiled patterns through matches(), which rejects null or empty text
 * before matching. It also strips unwanted characters from search keywords and free text.
 */
package com.dalletor.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验与关键字过滤
 */
public class RegexUtil {

    /** 纯数字视为手机号 */
    private static final Pattern PHONE = Pattern.compile("^\\d{1,20}$");
    /** 账号：字母开头，字母、数字、下划线 */
    private static final Pattern ACCOUNT = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]*$");
    /**
     * Like ACCOUNT, but 4 to 20 characters in total: one leading letter plus 3 to 19 more.
     */
    private static final Pattern VALID_ACCOUNT = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]{3,19}$");
    /** 密码：6-16 位，须同时包含字母和数字，不含空格 */
    private static final Pattern PWD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]{6,16}$");
    /** 密码允许输入的字符：可见 ASCII 字符 */
    private static final Pattern PWD_INPUT = Pattern.compile("^[\\x21-\\x7E]+$");
    /** 设备安全码：6 位数字 */
    private static final Pattern SECURITY_CODE = Pattern.compile("^\\d{6}$");
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    /**
     * Labels of 1 to 63 letters, digits or inner hyphens, each followed by a dot, then an ending
     * of at least two letters; a single word such as intranet does not match.
     */
    private static final Pattern DOMAIN = Pattern.compile(
            "^([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}$");
    /** 搜索时不参与匹配的通配与转义字符 */
    private static final Pattern KEYWORD_CHARS = Pattern.compile("[%_'\"\\\\\\[\\]^$*?]");
    /** 只保留文字、数字和空白 */
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[^\\p{L}\\p{N}\\s]");

    private static boolean matches(Pattern pattern, String text) {
        return !TextUtils.isEmpty(text) && pattern.matcher(text).matches();
    }

    public static boolean isPhone(String text) {
        return matches(PHONE, text);
    }

    public static boolean isAccount(String text) {
        return matches(ACCOUNT, text);
    }

    public static boolean isValidAccount(String text) {
        return matches(VALID_ACCOUNT, text);
    }

    public static boolean isValidPwd(String text) {
        return matches(PWD, text);
    }

    public static boolean isValidPwdInput(String text) {
        return matches(PWD_INPUT, text);
    }

    public static boolean isValidSecurityCode(String text) {
        return matches(SECURITY_CODE, text);
    }

    /**
     * 服务器地址：IPv4、域名或 localhost，可带 http(s):// 前缀
     */
    public static boolean isValidAddress(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String host = text.trim().replaceFirst("^(?i)https?://", "");
        int slash = host.indexOf('/');
        if (slash >= 0) {
            host = host.substring(0, slash);
        }
        host = host.replaceFirst(":\\d{1,5}$", "");
        return "localhost".equalsIgnoreCase(host) || IPV4.matcher(host).matches() || DOMAIN.matcher(host).matches();
    }

    public static String filterKeyword(String text) {
        if (text == null) {
            return "";
        }
        // Null yields an empty string. Removal runs before trimming, so ' 50% ' becomes '50'.
        return KEYWORD_CHARS.matcher(text).replaceAll("").trim();
    }

    public static String filterSpecialChars(String text) {
        if (text == null) {
            return "";
        }
        // \p{L} and \p{N} keep letters and digits of any script, so Chinese text survives while
        // punctuation and emoji are dropped.
        return SPECIAL_CHARS.matcher(text).replaceAll("").trim();
    }
}
