/*
 * Parcelable pair of an original text and its translation, written and read as two strings with
 * origin first. The class declares no setters or getters, so the fields get values only through
 * the Parcel constructor.
 */
package com.dalletor.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageTranslateExt implements Parcelable {
    private String origin;
    private String translate;

    public MessageTranslateExt(Parcel in) {
        origin = in.readString();
        translate = in.readString();
    }

    /**
     * Leaves both origin and translate null.
     */
    public MessageTranslateExt() {

    }

    public static final Creator<MessageTranslateExt> CREATOR = new Creator<MessageTranslateExt>() {
        @Override
        public MessageTranslateExt createFromParcel(Parcel in) {
            return new MessageTranslateExt(in);
        }

        @Override
        public MessageTranslateExt[] newArray(int size) {
            return new MessageTranslateExt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(origin);
        dest.writeString(translate);
    }

}
