/*
 * Parcelable holder for a voice message's sound file path and task id, sent as two strings with
 * soundPath first. The Parcel constructor reads them in that same order. soundTaskId has no
 * setter, so it is filled only from a parcel.
 */
package com.dalletor.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageVoiceExt implements Parcelable {
    private String  soundPath;
    private String  soundTaskId;

    public MessageVoiceExt(Parcel in) {
        soundPath=in.readString();
        soundTaskId=in.readString();
    }
    /**
     * Android uses this to rebuild instances, and the order in which its two methods are declared
     * has no effect on behaviour.
     */
    public static final Creator<MessageVoiceExt> CREATOR = new Creator<MessageVoiceExt>() {
        @Override
        public MessageVoiceExt[] newArray(int size) {
            return new MessageVoiceExt[size];
        }

        @Override
        public MessageVoiceExt createFromParcel(Parcel in) {
            return new MessageVoiceExt(in);
        }
    };
    public MessageVoiceExt() {
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(soundPath);
        dest.writeString(soundTaskId);
    }

}
