package com.dalletor.im.chat.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.LinkedTreeMap;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.util.Locale;

/**
 * Maps the device locale to the language key of the translation service (ISO 639-1 codes, with
 * "zh-CN"/"zh-TW" for Chinese), and picks the group notice text for that language.
 */
public class TranslateLanguageHelper {

    /**
     * Key for a locale's country and language, e.g. ("US", "en") gives "en", ("TW", "zh") "zh-TW".
     */
    public static String getLanguageKey(String country, String language) {
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        String lang = language.toLowerCase(Locale.ROOT);
        switch (lang) {
            case "zh":
                String c = country == null ? "" : country.toUpperCase(Locale.ROOT);
                return "TW".equals(c) || "HK".equals(c) || "MO".equals(c) ? "zh-TW" : "zh-CN";
            // Old codes that Java still reports for some languages.
            case "iw":
                return "he";
            case "in":
                return "id";
            case "ji":
                return "yi";
            case "nb":
                return "no";
            default:
                return lang;
        }
    }

    /**
     * Key for a language tag, e.g. "zh" gives "zh-CN", "zh-TW" and "zh-Hant" give "zh-TW"; a Chinese
     * script outranks the region.
     */
    public static String getLanguageKeyByTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        Locale locale = Locale.forLanguageTag(tag);
        if ("zh".equals(locale.getLanguage()) && !TextUtils.isEmpty(locale.getScript())) {
            return "Hant".equals(locale.getScript()) ? "zh-TW" : "zh-CN";
        }
        return getLanguageKey(locale.getCountry(), locale.getLanguage());
    }

    public static String getLanguageCode(String country, String language) {
        return getLanguageKey(country, language);
    }

    public static String getLanguageCodeByTag(String tag) {
        return getLanguageKeyByTag(tag);
    }

    public static String toTranslateLanguage(String country, String language) {
        return getLanguageKey(country, language);
    }

    public static String toTranslateLanguageByTag(String tag) {
        return getLanguageKeyByTag(tag);
    }

    /**
     * The notice in the device language when its translations hold that language, else the
     * original text.
     */
    public static CharSequence getNoticeContent(GroupEntity.GroupNoticeDTO notice) {
        if (notice == null) {
            return "";
        }
        String content = notice.getContent() == null ? "" : notice.getContent();
        if (TextUtils.isEmpty(notice.getTranslateContent())) {
            return content;
        }
        try {
            LinkedTreeMap<String, Object> translations = new Gson().fromJson(notice.getTranslateContent(),
                    new TypeToken<LinkedTreeMap<String, Object>>() {
                    }.getType());
            Locale locale = Locale.getDefault();
            Object translated = translations == null ? null
                    : translations.get(getLanguageKey(locale.getCountry(), locale.getLanguage()));
            if (translated != null && !TextUtils.isEmpty(translated.toString())) {
                return translated.toString();
            }
        } catch (Exception ignored) {
            // Not a translation map: the original text stands.
        }
        return content;
    }
}
