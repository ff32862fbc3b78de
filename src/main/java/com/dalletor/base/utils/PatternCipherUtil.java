/*
 * Saves a user's pattern as a Gson JSON list of integers in an SPUtil store selected by userId. It
 * also keeps two per-user counters for failed password and failed pattern attempts. Each counter
 * reads as 0 when its key is missing, and clearing removes the key. The lock counts as enabled
 * only when a non-empty pattern is stored.
 */
package com.dalletor.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 图形密码工具类
 */
public class PatternCipherUtil {

    public static void savePatternCipher(String userId, List<Integer> patternCipher) {
        // A pattern such as 1, 5, 9 is stored as the JSON text "[1,5,9]" under the key
        // "patternCipher".
        String json = GsonUtils.getGson().toJson(patternCipher);
        SPUtil.getInstance(userId).put("patternCipher", json, true);
    }

    public static void clearPatternCipher(String userId) {
        SPUtil.getInstance(userId).remove("patternCipher");
    }

    /**
     * Returns null when nothing is stored. A stored "[]" decodes to an empty list rather than
     * null.
     */
    public static List<Integer> getPatternCipher(String userId) {
        String json = SPUtil.getInstance(userId).getString("patternCipher");
        if(TextUtils.isEmpty(json)) return null;
        return GsonUtils.getGson().fromJson(json, new TypeToken<List<Integer>>(){}.getType());
    }

    /**
     * Unlike getPatternCipher, this treats a stored empty list as having no pattern, so "[]" gives
     * false.
     */
    public static boolean hasPatternCipher(String userId) {
        String json = SPUtil.getInstance(userId).getString("patternCipher");
        if(TextUtils.isEmpty(json)) return false;
        List<Integer> cipher = GsonUtils.getGson().fromJson(json, new TypeToken<List<Integer>>(){}.getType());
        return cipher != null && !cipher.isEmpty();
    }


    /**
     * The count starts from 0 when unset, so the first failure stores 1. After clearPwdErrorTimes
     * the next read is 0 again.
     */
    public static void incrementPwdErrorTimes(String userId) {
        int times = SPUtil.getInstance(userId).getInt("pwdErrorTimes", 0);
        times ++;
        SPUtil.getInstance(userId).put("pwdErrorTimes", times);
    }

    public static int getPwdErrorTimes(String userId) {
        return SPUtil.getInstance(userId).getInt("pwdErrorTimes", 0);
    }

    public static void clearPwdErrorTimes(String userId) {
        SPUtil.getInstance(userId).remove("pwdErrorTimes");
    }

    /**
     * Kept under its own key, separate from the password count, so each can be reset on its own.
     */
    public static void incrementPatternCipherErrorTimes(String userId) {
        int times = SPUtil.getInstance(userId).getInt("patternCipherErrorTimes", 0);
        times ++;
        SPUtil.getInstance(userId).put("patternCipherErrorTimes", times);
    }

    public static int getPatternCipherErrorTimes(String userId) {
        return SPUtil.getInstance(userId).getInt("patternCipherErrorTimes", 0);
    }

    public static void clearPatternCipherErrorTimes(String userId) {
        SPUtil.getInstance(userId).remove("patternCipherErrorTimes");
    }

    /**
     * The pattern lock is on for a user who has saved a pattern.
     */
    public static boolean isLockEnabled(String userId) {
        return hasPatternCipher(userId);
    }
}
