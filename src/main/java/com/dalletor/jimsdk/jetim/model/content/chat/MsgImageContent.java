/*
 * Describes an image attachment with local paths for the original and a thumbnail, remote paths
 * for both, pixel width and height, a byte size and a MessageImageExt. createFromFiles fills the
 * local side from files on disk and reads the dimensions without decoding pixels; the remote paths
 * are only set through setters. getOriginUrl and getThumbUrl return the remote paths and
 * getLocalPath the local original. The parcel form puts the numbers before the strings and the ext
 * last.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.jetim.model.content.chat.ext.MessageImageExt;

import java.io.File;

public class MsgImageContent extends MsgBaseContent implements Parcelable {
    /**
     * localPath and thumbLocalPath point at files on this device; thumbPath and originPath are
     * remote and only filled by their setters.
     */
    private String localPath;
    private String thumbLocalPath;
    private String thumbPath;
    private String originPath;
    private int width;
    private int height;
    private long size;

    private MessageImageExt ext;

    public MsgImageContent() {
        // Type 1 also applies to contents made by createFromFiles, which calls this constructor.
        setElementType(1);
    }


    public int getHeight() {
        return height;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_image);
    }

    public MsgImageContent(Parcel in) {
        // The layout differs from the field order: width, height and size come first, then the
        // four strings, then the ext, matching writeToParcel.
        super(in);
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();

        localPath = in.readString();
        thumbLocalPath = in.readString();

        thumbPath = in.readString();
        originPath = in.readString();

        ext = in.readParcelable(MessageImageExt.class.getClassLoader());
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        this.thumbLocalPath = thumbLocalPath;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public static MsgImageContent createFromFiles(File originFile, File thumbFile) {
        // A missing original returns null; thumbFile may be null, which leaves every thumbnail
        // entry null.
        if (!FileUtils.isFileExists(originFile)) return null;

        MsgImageContent content = new MsgImageContent();
        content.localPath = originFile.getPath();
        content.thumbLocalPath = thumbFile != null ? thumbFile.getPath() : null;

        // Byte size of the original only, not of the thumbnail.
        content.size = originFile.length();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With bounds-only decoding decodeFile allocates no bitmap and just fills outWidth and
        // outHeight; a 4000 x 3000 image gives 4000 and 3000 without a 48,000,000-byte ARGB_8888
        // bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(originFile.getPath(), options);
        // If the file cannot be decoded, outWidth and outHeight are -1 and that is what gets
        // stored.
        content.width = options.outWidth;
        content.height = options.outHeight;

        // The ext repeats the paths and adds the file names of the original and thumbnail.
        MessageImageExt imageExt = new MessageImageExt();
        imageExt.setOriginFilePath(originFile.getPath());
        imageExt.setOriginFileName(originFile.getName());
        imageExt.setThumbnailFilePath(thumbFile != null ? thumbFile.getPath() : null);
        imageExt.setThumbnailFileName(thumbFile != null ? thumbFile.getName(): null);
        content.ext = imageExt;

        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String getOriginUrl() {
        // The remote original, null until setOriginPath is called.
        return getOriginPath();
    }

    @Override
    public String getThumbUrl() {
        return getThumbPath();
    }

    public String getThumbLocalPath() {
        return thumbLocalPath;
    }

    @Override
    public String getLocalPath() {
        // Returns the local original path, not thumbLocalPath.
        return getLocalPath3();
    }

    public int getWidth() {
        return width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly, or every later value lands in
        // the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeString(this.localPath);
        dest.writeString(this.thumbLocalPath);
        dest.writeString(this.thumbPath);
        dest.writeString(this.originPath);
        dest.writeParcelable(this.ext, flags);
    }

    public String getLocalPath3() {
        return localPath;
    }

    /**
     * Parcelable needs this static CREATOR; it hands each parcel to the Parcel constructor.
     */
    public static final Creator<MsgImageContent> CREATOR = new Creator<MsgImageContent>() {
        @Override
        public MsgImageContent createFromParcel(Parcel source) {
            return new MsgImageContent(source);
        }

        @Override
        public MsgImageContent[] newArray(int size) {
            return new MsgImageContent[size];
        }
    };

    public void setWidth(int width) {
        this.width = width;
    }
}
