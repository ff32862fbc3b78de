/*
 * Describes a video message: pixel size, playing time, byte size, local video and thumbnail paths
 * with their file extensions, remote origin paths, and a MessageVideoExt holding both paths and
 * file names. create builds one from two existing files, reading the duration through MediaUtils
 * and the dimensions from the thumbnail's image header. The origin paths are filled later through
 * setters. Base-class accessors map the local path to the video file and the two urls to the
 * origin paths. Parcel writes and reads every field in matching order, ending with the ext object.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.jetim.model.content.chat.ext.MessageVideoExt;
import com.dalletor.jimsdk.jetim.utils.MediaUtils;

import java.io.File;

public class MsgVideoContent extends MsgBaseContent implements Parcelable {

    private int width;
    private int height;
    private long during;           //播放时长
    private long size;             //文件大小
    private String videoLocalPath;
    private String thumbLocalPath;
    /**
     * Extensions as returned by FileUtils.getFileExtension, e.g. "mp4" for /a/clip.mp4.
     */
    private String videoFileType;
    private String thumbFileTyp;
    private String videoOriginPath;
    private String thumbOriginPath;

    private MessageVideoExt ext;

    /**
     * Fixes the base element type code to 2. The Parcel constructor leaves the element type to
     * MsgBaseContent(Parcel).
     */
    public MsgVideoContent() {
        setElementType(2);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuring(long during) {
        this.during = during;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        this.thumbLocalPath = thumbLocalPath;
    }

    public void setVideoOriginPath(String videoOriginPath) {
        this.videoOriginPath = videoOriginPath;
    }

    public void setThumbOriginPath(String thumbOriginPath) {
        this.thumbOriginPath = thumbOriginPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuring() {
        return during;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public String getVideoOriginPath() {
        return videoOriginPath;
    }

    public String getThumbLocalPath() {
        return thumbLocalPath;
    }

    public String getThumbOriginPath() {
        return thumbOriginPath;
    }

    /**
     * getThumbUrl and getOriginUrl below return the remote origin paths, which stay null until
     * their setters run.
     */
    @Override
    public String getLocalPath() {
        return getVideoLocalPath();
    }

    @Override
    public String getThumbUrl() {
        return getThumbOriginPath();
    }

    @Override
    public String getOriginUrl() {
        return getVideoOriginPath();
    }

    public static MsgVideoContent create(File videoFile, File thumb) {
        // Returns null when either file is missing, so callers must check before use.
        if (!FileUtils.isFileExists(videoFile) || !FileUtils.isFileExists(thumb)) {
            return null;
        }

        MsgVideoContent msgVideo = new MsgVideoContent();
        msgVideo.videoLocalPath = videoFile.getPath();
        msgVideo.thumbLocalPath = thumb.getPath();
        msgVideo.videoFileType = FileUtils.getFileExtension(videoFile.getPath());
        msgVideo.thumbFileTyp = FileUtils.getFileExtension(thumb.getPath());
        msgVideo.during = MediaUtils.getVideoDuration(videoFile.getPath());
        // File length in bytes.
        msgVideo.size = videoFile.length();

        BitmapFactory.Options options;
        options = new BitmapFactory.Options();
        // Only the header is read and no bitmap is allocated. Width and height are taken from the
        // thumbnail, not the video frames. If decoding fails, Android sets both to -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(thumb.getPath(), options);
        msgVideo.width = options.outWidth;
        msgVideo.height = options.outHeight;


        // The ext keeps the full paths and bare names of both files, e.g. /a/clip.mp4 and
        // clip.mp4.
        MessageVideoExt ext = new MessageVideoExt();
        ext.setVideoPath(videoFile.getPath());
        ext.setVideoName(videoFile.getName());
        ext.setSnapshotPath(thumb.getPath());
        ext.setSnapshotName(thumb.getName());
        msgVideo.ext = ext;


        return msgVideo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.during);
        dest.writeLong(this.size);
        dest.writeString(this.videoLocalPath);
        dest.writeString(this.thumbLocalPath);
        dest.writeString(this.videoFileType);
        dest.writeString(this.thumbFileTyp);
        dest.writeString(this.videoOriginPath);
        dest.writeString(this.thumbOriginPath);
        // Written as a Parcelable and read back with MessageVideoExt's class loader so Android can
        // find the class.
        dest.writeParcelable(this.ext, flags);
    }

    /**
     * Reads in exactly the write order; adding a field means adding it at the same position in
     * both places.
     */
    public MsgVideoContent(Parcel in) {
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
        this.during = in.readLong();
        this.size = in.readLong();
        this.videoLocalPath = in.readString();
        this.thumbLocalPath = in.readString();
        this.videoFileType = in.readString();
        this.thumbFileTyp = in.readString();
        this.videoOriginPath = in.readString();
        this.thumbOriginPath = in.readString();
        this.ext = in.readParcelable(MessageVideoExt.class.getClassLoader());
    }

    public static final Parcelable.Creator<MsgVideoContent> CREATOR = new Parcelable.Creator<MsgVideoContent>() {
        @Override
        public MsgVideoContent createFromParcel(Parcel parcel) {
            return new MsgVideoContent(parcel);
        }

        @Override
        public MsgVideoContent[] newArray(int i) {
            return new MsgVideoContent[i];
        }
    };

    @Override
    public String getQuoteText() {
        // Resolved from the library's string resource, so it follows the current locale.
        return StringUtils.getString(R.string.chat_quote_content_video);
    }
}
