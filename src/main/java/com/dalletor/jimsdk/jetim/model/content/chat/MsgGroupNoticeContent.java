/*
 * Holds a group notice as its text, an optional translated text, a notice id and an ext string,
 * passed through setters and getters and through Parcel. The parcel form is elementType followed
 * by those four strings in a fixed order that the Parcel constructor repeats. The quote shows a
 * fixed notice label, and the three media accessors return null.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;

public class MsgGroupNoticeContent extends MsgBaseContent implements Parcelable {
    private String content;
    /**
     * Has its own setter and is parcelled right after content; nothing here fills it from content.
     */
    private String contentTranslate;



    private String NoticeId;

    private String ext;

    /**
     * elementType stays 0 unless setElementType is called.
     */
    public MsgGroupNoticeContent() {
    }

    public MsgGroupNoticeContent(Parcel in) {
        // Reads content, contentTranslate, NoticeId and ext in the order writeToParcel wrote them
        // after the base type.
        super(in);
        this.content = in.readString();
        this.contentTranslate = in.readString();

        this.NoticeId = in.readString();
        this.ext = in.readString();
    }

    @Override
    public String getQuoteText() {
        // The same localized notice label whatever the notice text is.
        return StringUtils.getString(R.string.chat_quote_content_group_notice);
    }

    public static final Creator<MsgGroupNoticeContent> CREATOR = new Creator<MsgGroupNoticeContent>() {
        @Override
        public MsgGroupNoticeContent createFromParcel(Parcel source) {
            return new MsgGroupNoticeContent(source);
        }

        @Override
        public MsgGroupNoticeContent[] newArray(int size) {
            return new MsgGroupNoticeContent[size];
        }
    };

    public void setNoticeId(String noticeId) {
        NoticeId = noticeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }


    @Override
    public String getOriginUrl() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base type goes first so the Parcel constructor can read it through super(in) before
        // the four strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.contentTranslate);

        dest.writeString(this.NoticeId);
        dest.writeString(this.ext);
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    public String getNoticeId() {
        return NoticeId;
    }

    public String getContent() {
        return content;
    }
}
