/*
 * System-message content built on MsgBaseContent that carries a list of operated users, a
 * free-form extra string and a group notice object. After the base fields, writeToParcel adds only
 * extra, so after a Parcel round trip operatedUsers and extraGroupNotice are null. The path and
 * URL overrides return null and the quote text is an empty string. getDeleteDays reads extra as a
 * day count for the scheduled-deletion notice.
 */
package com.dalletor.jimsdk.jetim.model.content.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalletor.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.util.List;

public class MsgSystemContent extends MsgBaseContent implements Parcelable {
    private List<UserInfo> operatedUsers;
    private String extra;

    /**
     * Java serialization skips transient fields, and writeToParcel does not write this one, so the
     * notice lives only in the in-memory object.
     */
    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;

    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public String getQuoteText() {
        return "";
    }

    @Override
    public String getOriginUrl() {
        return null;
    }

    @Override
    public String toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +
                ", extraGroupNotice=" + extraGroupNotice +
                '}';
    }

    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }

    /**
     * Names a user by uid and display name, and it declares only getters.
     */
    public static class UserInfo {
        private String uid;
        private String name;

        @Override
        public String toString() {
            return "UserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Must read in the order writeToParcel writes: the base-class fields through super first, then
     * extra.
     */
    public MsgSystemContent(Parcel source) {
        super(source);
        this.extra = source.readString();
    }

    public MsgSystemContent() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MsgSystemContent> CREATOR = new Creator<MsgSystemContent>() {
        public MsgSystemContent createFromParcel(Parcel source) {
            return new MsgSystemContent(source);
        }

        public MsgSystemContent[] newArray(int size) {
            return new MsgSystemContent[size];
        }
    };

    /**
     * For the scheduled-deletion notice: the number of days messages are kept ("0" when off).
     */
    public String getDeleteDays() {
        // A null extra gives "0". Otherwise only surrounding whitespace is trimmed and the text is
        // not checked to be numeric, so " 7 " gives "7" and "abc" is returned as it is.
        return extra == null ? "0" : extra.trim();
    }
}
