/*
 * Parcelable holder for an image message's thumbnail and original file, each with a name, a path
 * and a task id. writeToParcel writes six strings in thumbnail-then-origin order, and the Parcel
 * constructor reads them back in that same order. Changing the order on one side alone shifts
 * every later field. There are setters for the names and paths, so the two task ids are filled
 * only from a parcel.
 */
package com.dalletor.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageImageExt implements Parcelable {
    private String  thumbnailFileName;
    private String  thumbnailFilePath;
    private String thumbnailTaskId;
    private String  originFileName;
    private String  originFilePath;
    private String originTaskId;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a string written as
     * null reads back as null.
     */
    public MessageImageExt(Parcel in) {
        thumbnailFileName=in.readString();
        thumbnailFilePath=in.readString();
        thumbnailTaskId=in.readString();
        originFileName=in.readString();
        originFilePath=in.readString();
        originTaskId=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbnailFileName);
        dest.writeString(thumbnailFilePath);
        dest.writeString(thumbnailTaskId);
        dest.writeString(originFileName);
        dest.writeString(originFilePath);
        dest.writeString(originTaskId);
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<MessageImageExt> CREATOR = new Creator<MessageImageExt>() {
        @Override
        public MessageImageExt createFromParcel(Parcel in) {
            return new MessageImageExt(in);
        }

        @Override
        public MessageImageExt[] newArray(int size) {
            return new MessageImageExt[size];
        }
    };

    public MessageImageExt() {
    }

    public void setThumbnailFileName(String thumbnailFileName) {
        this.thumbnailFileName = thumbnailFileName;
    }

    public void setThumbnailFilePath(String thumbnailFilePath) {
        this.thumbnailFilePath = thumbnailFilePath;
    }

    public void setOriginFileName(String originFileName) {
        this.originFileName = originFileName;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }
}
