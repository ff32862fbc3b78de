/*
 * Holds one user's default translation settings as plain fields: for sending and for receiving
 * separately, a channel, a target language code, and display names for both. The sample JSON in
 * the class shows the key names these fields mirror, and userUid is kept alongside them.
 */
package com.dalletor.im.chat.bean;

import androidx.annotation.Keep;

@Keep
public class DefaultTranslateConfigBean {
    //{"sendChannel":"openai","receiveChannel":"openai","sendTargetLang":"TH","receiveTargetLang":"TH","sendTargetLangName":"TH","receiveTargetLangName":"TH","sendChannelName":"openai","receiveChannelName":"openai"}
    private String sendChannel;
    private String receiveChannel;
    private String sendTargetLang;
    private String receiveTargetLang;
    private String sendTargetLangName;
    private String receiveTargetLangName;
    private String sendChannelName;
    private String receiveChannelName;

    /**
     * Not among the keys in the sample above; it stays null until setUserUid or a payload carrying
     * it fills it.
     */
    private String userUid;

    public String getReceiveChannel() {
        return receiveChannel;
    }

    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }

    public String getSendTargetLang() {
        return sendTargetLang;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getSendChannelName() {
        return sendChannelName;
    }

    public String getSendChannel() {
        return sendChannel;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getReceiveTargetLangName() {
        return receiveTargetLangName;
    }

    public void setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
    }

    public String getReceiveChannelName() {
        return receiveChannelName;
    }

    public void setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
    }

    public String getReceiveTargetLang() {
        return receiveTargetLang;
    }

    public String getSendTargetLangName() {
        return sendTargetLangName;
    }
}
