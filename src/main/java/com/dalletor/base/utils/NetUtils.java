/*
 * Normalises server addresses by adding a scheme, and treats an address as valid when java.net.URI
 * finds a host in it.
 */
package com.dalletor.base.utils;

import android.text.TextUtils;

import java.net.URI;

public class NetUtils {

    /**
     * 没有协议头的地址补上 http://
     */
    public static String addHttpPrefix(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String trimmed = url.trim();
        String lower = trimmed.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return trimmed;
        }
        return "http://" + trimmed;
    }

    /**
     * 地址能解析出主机名即视为有效
     */
    public static boolean isValidHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            // Adding the prefix first matters because URI parses a bare name such as example.com
            // as a path, which reports no host.
            URI uri = new URI(addHttpPrefix(url));
            return !TextUtils.isEmpty(uri.getHost());
        } catch (Exception e) {
            return false;
        }
    }
}
