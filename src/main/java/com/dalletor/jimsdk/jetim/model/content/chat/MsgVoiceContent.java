/*
 * Holds a voice message: playing time, local file path, remote origin path, playback UI state
 * (playing flag, hide-status flag, progress) and a MessageVoiceExt that holds the sound path.
 * create builds one from an existing local file and reads its duration through MediaUtils. The
 * origin path is set later through a setter. getLocalPath returns the local file, and getThumbUrl
 * and getOriginUrl both return the origin path. Parcel carries the data and the playback state in
 * matching write and read order.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;
import com.dalletor.jimsdk.jetim.model.content.chat.ext.MessageVoiceExt;
import com.dalletor.jimsdk.jetim.utils.MediaUtils;

public class MsgVoiceContent extends MsgBaseContent implements Parcelable {

    private long during;           //音频播放时长

    private String localPath;

    private String originPath;

    /**
     * isPlay, isHidePlayStatus and currentProgress are parceled with the message data, so a
     * rebuilt instance keeps its playback state.
     */
    private boolean isPlay;

    private boolean isHidePlayStatus;

    private int currentProgress;


    /**
     * 扩展信息
     */
    private MessageVoiceExt ext;


    /**
     * Fixes the base element type code to 4. The Parcel constructor leaves the element type to
     * MsgBaseContent(Parcel).
     */
    public MsgVoiceContent() {
        setElementType(4);
    }

    public void setDuring(long during) {
        this.during = during;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
    public void setPlay(boolean play) {
        isPlay = play;
    }
    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }
    public static MsgVoiceContent create(String localPath) {
        // Returns null when no file exists at localPath, so callers must check.
        if (!FileUtils.isFileExists(localPath)) {
            return null;
        }

        MsgVoiceContent msgVoice = new MsgVoiceContent();
        msgVoice.localPath = localPath;
        // The ext records the same local path. The origin path stays null until setOriginPath is
        // called.
        msgVoice.during = MediaUtils.getAudioDuration(localPath);

        MessageVoiceExt ext = new MessageVoiceExt();
        ext.setSoundPath(localPath);
        msgVoice.ext = ext;
        return msgVoice;
    }
    public long getDuring() {
        return during;
    }
    public String getLocalPath4() {
        return localPath;
    }
    /**
     * Voice messages have no separate thumbnail, so this returns the origin path, the same value
     * as getOriginUrl.
     */
    @Override
    public String getThumbUrl() {
        return getOriginPath();
    }
    @Override
    public String getLocalPath() {
        return getLocalPath4();
    }
    public boolean isPlay() {
        return isPlay;
    }
    public boolean isHidePlayStatus() {
        return isHidePlayStatus;
    }
    public void setHidePlayStatus(boolean hidePlayStatus) {
        isHidePlayStatus = hidePlayStatus;
    }
    public String getOriginPath() {
        return originPath;
    }
    @Override
    public String getQuoteText() {
        // Resolved from the library's string resource, so it follows the current locale.
        return StringUtils.getString(R.string.chat_quote_content_voice);
    }

    @Override
    public String getOriginUrl() {
        return getOriginPath();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state first, then fields in the order the Parcel constructor reads them. Booleans
        // are stored as byte 1 or 0.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.during);
        dest.writeString(this.localPath);
        dest.writeString(this.originPath);
        dest.writeByte(this.isPlay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHidePlayStatus ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currentProgress);
        dest.writeParcelable(this.ext, flags);
    }

    public MsgVoiceContent(Parcel in) {
        super(in);
        this.during = in.readLong();
        this.localPath = in.readString();
        this.originPath = in.readString();
        this.isPlay = in.readByte() != 0;
        this.isHidePlayStatus = in.readByte() != 0;
        this.currentProgress = in.readInt();
        // Uses MessageVoiceExt's class loader so Android can find the class when it unparcels the
        // ext.
        this.ext = in.readParcelable(MessageVoiceExt.class.getClassLoader());
    }

    public static final Creator<MsgVoiceContent> CREATOR = new Creator<MsgVoiceContent>() {
        @Override
        public MsgVoiceContent createFromParcel(Parcel source) {
            return new MsgVoiceContent(source);
        }

        @Override
        public MsgVoiceContent[] newArray(int size) {
            return new MsgVoiceContent[size];
        }
    };
}
