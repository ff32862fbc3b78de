/*
 * Collects every substring of a text that matches the platform web address pattern, in the order
 * found; null or empty text gives an empty list.
 */
package com.owen.im.internal.tool;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * 文本工具
 */
public class StringUtils {

    /**
     * @return 文本中的网址，按出现顺序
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
}
