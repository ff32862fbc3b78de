/*
 * Builds the body for uploading translation settings to a fixed path as JSON. Each setter stores
 * one value and returns this, so a whole configuration is set in one chain before the request is
 * sent. The fields fall into two mirrored groups, channel, target language and switch for one side
 * and the receive-prefixed copies for the other, plus userUid, dialogId and id.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UploadTranslateConfigApi implements IRequestApi, IRequestType {

    private String channel;
    private String channelName;
    private String targetLang;
    private String targetLangName;
    /**
     * Starts at 1, unlike the other ints, so a chain that never calls setLevel still carries 1;
     * translateSwitch and receiveTranslateSwitch start at 0.
     */
    private int level = 1;
    private int translateSwitch;

    /**
     * Receive-side mirror of the four strings and switch above; each has its own setter and none
     * is copied from the send side.
     */
    private String receiveChannel;
    private String receiveChannelName;
    private String receiveTargetLang;
    private String receiveTargetLangName;
    private int receiveTranslateSwitch;

    private String userUid;
    private String dialogId;
    /**
     * A primitive long, so an unset id holds 0, never null.
     */
    private long id;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userTranslate/uploadConfig";
    }


    /**
     * Every setter returns this for chaining; none validates or trims its input, so null and empty
     * strings pass through as given.
     */
    public UploadTranslateConfigApi setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public UploadTranslateConfigApi setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public UploadTranslateConfigApi setTargetLang(String targetLang) {
        this.targetLang = targetLang;
        return this;
    }

    public UploadTranslateConfigApi setTargetLangName(String targetLangName) {
        this.targetLangName = targetLangName;
        return this;
    }

    public UploadTranslateConfigApi setLevel(int level) {
        this.level = level;
        return this;
    }

    public UploadTranslateConfigApi setTranslateSwitch(int translateSwitch) {
        this.translateSwitch = translateSwitch;
        return this;
    }

    public UploadTranslateConfigApi setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
        return this;
    }

    public UploadTranslateConfigApi setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTranslateSwitch(int receiveTranslateSwitch) {
        this.receiveTranslateSwitch = receiveTranslateSwitch;
        return this;
    }

    public UploadTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UploadTranslateConfigApi setDialogId(String dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    public UploadTranslateConfigApi setId(long id) {
        this.id = id;
        return this;
    }

}
