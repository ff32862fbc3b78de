/*
 * Carries six values (data, callback, ret, errorCode, ticket and randstr) through plain getters
 * and setters, and prints all of them in toString. No getter replaces null, and ret and errorCode
 * read 0 until set. @Keep stops the class and its members from being removed or renamed during
 * shrinking.
 */
package com.dalletor.login.bean;

import androidx.annotation.Keep;

@Keep
public class WebBean {

    private String data;
    private String callback;
    private int ret;
    private int errorCode;
    private String ticket;
    private String randstr;

    public int getRet() {
        return ret;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCallback() {
        return callback;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getRandstr() {
        return randstr;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public String toString() {
        // Unset strings print as 'null' inside the quotes, since concatenation turns null into
        // "null".
        return "WebBean{data='" + this.data + '\'' + ", callback='" + this.callback + '\'' + ", ret=" + this.ret + ", errorCode=" + this.errorCode + ", ticket='" + this.ticket + '\'' + ", randstr='" + this.randstr + '\'' + '}';
    }

    public String getTicket() {
        return ticket;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
