/*
 * Describes a file attachment with a local path, a remote originPath, a display name, a second
 * name with a timestamp prefix removed, an extension, a byte size and a MessageFileExt.
 * createFromFile builds one from a file on disk, filling everything except originPath, which only
 * setOriginPath sets. getOriginUrl and getThumbUrl both return that remote path, while
 * getLocalPath returns the local one. The parcel form is elementType followed by six plain values
 * and the ext.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.jetim.model.content.chat.ext.MessageFileExt;
import com.owen.im.internal.cache.MessageCacheUtil;

import java.io.File;

public class MsgFileContent extends MsgBaseContent implements Parcelable {
    private String localPath;
    private String originPath;
    private String name;
    private String noCacheName;
    private String type;
    private long size;
    private MessageFileExt ext;

    @Override
    public String getThumbUrl() {
        // A file has no separate thumbnail, so the thumbnail URL is the remote originPath itself.
        return getOriginPath();
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public MsgFileContent() {
        // Type 5 also applies to contents made by createFromFile, which calls this constructor;
        // the Parcel constructor instead keeps whatever type was written.
        setElementType(5);
    }

    public String getName() {
        return name;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public static MsgFileContent createFromFile(String name, String localPath) {
        // A missing path returns null, so callers must check the result before use.
        if (!FileUtils.isFileExists(localPath)) return null;

        MsgFileContent content = new MsgFileContent();
        content.localPath = localPath;
        File file = new File(localPath);
        content.name = name;
        // File length in bytes taken once at creation; it is not refreshed if the file changes
        // later.
        content.size = file.length();

        // Example: a local path ending in report.pdf gives the type pdf.
        content.type = FileUtils.getFileExtension(file);
        content.noCacheName = MessageCacheUtil.stripTimestampPrefix(name);

        // The ext keeps its own copy of the local path and is parcelled separately from localPath.
        MessageFileExt ext = new MessageFileExt();
        ext.setFilePath(localPath);
        content.ext = ext;
        return content;
    }

    @Override
    public String getLocalPath() {
        return getLocalPath2();
    }

    public void setNoCacheName(String noCacheName) {
        this.noCacheName = noCacheName;
    }

    public MsgFileContent(Parcel in) {
        super(in);
        this.localPath = in.readString();
        this.originPath = in.readString();
        this.name = in.readString();
        this.noCacheName = in.readString();
        this.type = in.readString();
        this.size = in.readLong();
        // The class loader of MessageFileExt is passed so the nested parcelable can be rebuilt; a
        // null ext comes back as null.
        this.ext = in.readParcelable(MessageFileExt.class.getClassLoader());
    }

    public static final Creator<MsgFileContent> CREATOR = new Creator<MsgFileContent>() {
        @Override
        public MsgFileContent createFromParcel(Parcel source) {
            return new MsgFileContent(source);
        }

        @Override
        public MsgFileContent[] newArray(int size) {
            return new MsgFileContent[size];
        }
    };

    public void setType(String type) {
        this.type = type;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    @Override
    public String getQuoteText() {
        // Label and name are joined with no separator; a null name appends the text null.
        return StringUtils.getString(R.string.chat_quote_content_file) + getName();
    }

    public String getLocalPath2() {
        return localPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getOriginUrl() {
        // Stays null after createFromFile until setOriginPath is called.
        return getOriginPath();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // elementType goes first, then the strings and the size, and the ext goes last; the Parcel
        // constructor reads the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.localPath);
        dest.writeString(this.originPath);
        dest.writeString(this.name);
        dest.writeString(this.noCacheName);
        dest.writeString(this.type);
        dest.writeLong(this.size);
        dest.writeParcelable(this.ext, flags);
    }
}
