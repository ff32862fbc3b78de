/*
 * Parcelable holder for a file message's local path and a task id, sent through a Parcel as two
 * strings with the path first. The Parcel constructor must read them in the same order that
 * writeToParcel writes them, because Parcel strings carry no field names. Only the path has a
 * setter, so fileTaskId gets a value only when the object is rebuilt from a parcel.
 */
package com.dalletor.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageFileExt implements Parcelable {
    private String filePath;
    private String fileTaskId;

    public MessageFileExt(Parcel in) {
        filePath = in.readString();
        fileTaskId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeString(fileTaskId);
    }

    public static final Creator<MessageFileExt> CREATOR = new Creator<MessageFileExt>() {
        @Override
        public MessageFileExt createFromParcel(Parcel in) {
            return new MessageFileExt(in);
        }

        @Override
        public MessageFileExt[] newArray(int size) {
            return new MessageFileExt[size];
        }
    };

    public MessageFileExt() {
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
