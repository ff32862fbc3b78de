/*
 * Holds a contact card: a user id, avatar URL, nickname and user name, plus url, name and ext
 * strings. writeToParcel lets MsgBaseContent write elementType first and then appends seven
 * strings, and the Parcel constructor reads them back in the same order after super(in) has taken
 * the type. Only the quote label is fixed; the three media accessors return null.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;

public class MsgCardContent extends MsgBaseContent implements Parcelable {
    private String url;
    private String name;
    private String userId;
    private String headPicUrl;
    private String nickName;
    private String userName;
    private String ext;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getOriginUrl() {
        return null;
    }


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getQuoteText() {
        // Always the same localized card label, whichever user the card names.
        return StringUtils.getString(R.string.chat_quote_content_card);
    }


    /**
     * elementType stays 0 here unless setElementType is called.
     */
    public MsgCardContent() {
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call must come first because the Parcel constructor reads elementType before
        // any card string.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.userId);
        dest.writeString(this.headPicUrl);
        dest.writeString(this.nickName);
        dest.writeString(this.userName);
        dest.writeString(this.ext);
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public MsgCardContent(Parcel in) {
        // Reads the seven strings in write order: url, name, userId, headPicUrl, nickName,
        // userName, ext.
        super(in);
        this.url = in.readString();
        this.name = in.readString();
        this.userId = in.readString();
        this.headPicUrl = in.readString();
        this.nickName = in.readString();
        this.userName = in.readString();
        this.ext = in.readString();
    }

    public static final Creator<MsgCardContent> CREATOR = new Creator<MsgCardContent>() {
        @Override
        public MsgCardContent createFromParcel(Parcel source) {
            return new MsgCardContent(source);
        }

        @Override
        public MsgCardContent[] newArray(int size) {
            return new MsgCardContent[size];
        }
    };
}
