/*
 * Holds one selectable translation language: a display name, language codes and an optional
 * country, as plain public fields with matching getters and setters.
 */
package com.dalletor.im.chat.bean;

import androidx.annotation.Keep;

@Keep
public class TranslateLanguageBean {
    //        {"Country":null,"DisplayName":"中文","LanguageTag":"ZH","mapCode":"ZH-CN","language":"ZH"},
    public String Country;
    public String DisplayName;
    public String LanguageTag;
    public String mapCode;
    public String language;

    public String getCountry() {
        return Country;
    }

    public String getMapCode() {
        return mapCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setLanguageTag(String languageTag) {
        LanguageTag = languageTag;
    }

    public String getLanguageTag() {
        return LanguageTag;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getLanguage() {
        return language;
    }

    public void setMapCode(String mapCode) {
        this.mapCode = mapCode;
    }
}
