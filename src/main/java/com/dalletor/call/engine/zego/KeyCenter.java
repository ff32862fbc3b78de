/*
 * Process-wide holder for the app ID and app sign; ZegoEngineImpl.init copies both into its engine
 * profile once, so they must be set before init.
 */
package com.dalletor.call.engine.zego;

public final class KeyCenter {

    private static KeyCenter instance = new KeyCenter();

    private long appID = 0;
    private String appSign = "";

    public String getAppSign() {
        return appSign;
    }

    public static KeyCenter getInstance() {
        return instance;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public void setAppID(long appID) {
        this.appID = appID;
    }

    private KeyCenter() {

    }

    public long getAppID() {
        return appID;
    }

}
