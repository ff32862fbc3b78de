/*
 * Parcelable holder for a video message's snapshot image and its video file, each with a name, a
 * path and a task id. writeToParcel and the Parcel constructor handle the six strings in the same
 * snapshot-then-video order, and the two must stay in step. Setters exist only for the names and
 * paths, so the task ids come only from a parcel.
 */
package com.dalletor.jimsdk.jetim.model.content.chat.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageVideoExt implements Parcelable {

    private String  snapshotName;
    private String  snapshotPath;
    private String snapshotTaskId;
    private String  videoName;
    private String  videoPath;
    private String videoTaskId;


    /**
     * The read order mirrors writeToParcel exactly, so adding a field means changing both methods
     * at the same position.
     */
    public MessageVideoExt(Parcel in) {
        snapshotName=in.readString();
        snapshotPath=in.readString();
        snapshotTaskId=in.readString();
        videoName=in.readString();
        videoPath=in.readString();
        videoTaskId=in.readString();
    }
    public static final Creator<MessageVideoExt> CREATOR = new Creator<MessageVideoExt>() {
        @Override
        public MessageVideoExt createFromParcel(Parcel in) {
            return new MessageVideoExt(in);
        }

        @Override
        public MessageVideoExt[] newArray(int size) {
            return new MessageVideoExt[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(snapshotName);
        dest.writeString(snapshotPath);
        dest.writeString(snapshotTaskId);
        dest.writeString(videoName);
        dest.writeString(videoPath);
        dest.writeString(videoTaskId);
    }



    /**
     * Creates an empty instance with every field null, to be filled through the setters.
     */
    public MessageVideoExt() {
    }

    public void setSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
