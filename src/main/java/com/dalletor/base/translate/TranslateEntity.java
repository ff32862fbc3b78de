/*
 * Holds one translation setup: an on/off switch, a channel code and name, a target language code
 * and name, and a configured id. TranslateManager stores it as Gson JSON in SpManager and reads it
 * back the same way. It is kept either alone under a user and dialog key, or inside a per-user map
 * keyed by dialog id.
 */
package com.dalletor.base.translate;

import androidx.annotation.Keep;

@Keep
public class TranslateEntity {

    /**
     * 是否开启翻译
     */
    private boolean openTranslate;

    /**
     * 自动翻译渠道code
     */
    private String translateChannelCode;

    /**
     * 自动翻译渠道名称
     */
    private String translateChannelName;

    /**
     * 自动翻译语言
     */
    private String translateLanguageCode;

    /**
     * 自动翻译语言名称
     */
    private String translateLanguageName;

    /**
     * 已配置的翻译id
     * 没有配置填0
     */
    private long translateId = 0;

    public void setTranslateChannelName(String translateChannelName) {
        this.translateChannelName = translateChannelName;
    }

    /**
     * Gson uses this no-arg constructor when one exists, so JSON without translateId still yields
     * 0.
     */
    public TranslateEntity() {
    }

    public long getTranslateId() {
        return translateId;
    }

    public void setOpenTranslate(boolean openTranslate) {
        this.openTranslate = openTranslate;
    }

    public String getTranslateLanguageCode() {
        return translateLanguageCode;
    }

    public String getTranslateChannelCode() {
        return translateChannelCode;
    }

    public String getTranslateChannelName() {
        return translateChannelName;
    }

    public void setTranslateId(long translateId) {
        this.translateId = translateId;
    }

    public boolean isOpenTranslate() {
        return openTranslate;
    }

    public void setTranslateChannelCode(String translateChannelCode) {
        this.translateChannelCode = translateChannelCode;
    }

    public String getTranslateLanguageName() {
        return translateLanguageName;
    }

    @Override
    public String toString() {
        // The labels here differ from the field names, and translateId is quoted, so this text
        // does not match the Gson form.
        return "TranslateEntity{" +
                "openAutoTranslate=" + openTranslate +
                ", autoTranslateChannelCode='" + translateChannelCode + '\'' +
                ", autoTranslateChannelName='" + translateChannelName + '\'' +
                ", autoTranslateLanguageCode='" + translateLanguageCode + '\'' +
                ", autoTranslateLanguageName='" + translateLanguageName + '\'' +
                ", translateId='" + translateId + '\'' +
                '}';
    }

    public void setTranslateLanguageName(String translateLanguageName) {
        this.translateLanguageName = translateLanguageName;
    }

    public void setTranslateLanguageCode(String translateLanguageCode) {
        this.translateLanguageCode = translateLanguageCode;
    }
}
