/*
 * Carries a user's default translation settings as plain strings. For sending and for receiving it
 * holds a channel and a target language, each paired with a matching ...Name field. There is no
 * constructor logic, so every field stays null until its setter runs, and each getter returns
 * whatever was last set.
 */
package com.dalletor.im.mine.bean;

import androidx.annotation.Keep;

@Keep
public class DefaultTranslateConfigBean {
    /**
     * Names whose settings these are; nothing here checks it against the other fields.
     */
    private String userUid;
    private String sendChannel;

    private String sendChannelName;
    private String sendTargetLang;
    private String sendTargetLangName;
    private String receiveTargetLang;
    private String receiveTargetLangName;
    private String receiveChannelName;
    private String receiveChannel;

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public String getReceiveChannel() {
        return receiveChannel;
    }

    public String getSendTargetLangName() {
        return sendTargetLangName;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getSendTargetLang() {
        return sendTargetLang;
    }

    public String getReceiveChannelName() {
        return receiveChannelName;
    }

    public String getSendChannelName() {
        return sendChannelName;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getReceiveTargetLangName() {
        return receiveTargetLangName;
    }

    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public String getReceiveTargetLang() {
        return receiveTargetLang;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public void setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
    }

    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }

    public String getSendChannel() {
        return sendChannel;
    }

    public void setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
    }

    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }
}
