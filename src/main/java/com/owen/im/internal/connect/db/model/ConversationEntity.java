/*
 * Carries one conversation-list entry: the peer, display name and avatar, last activity time,
 * unread count, pin time, do-not-disturb, draft, delete flag and read tag, plus the last message
 * and a history row as nested Parcelable objects. It can be passed between Android components as a
 * Parcelable, and the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Equality and hashing use only peerUid, so hash-based collections treat two entries
 * for the same peer as one conversation whatever their other fields hold.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.owen.im.internal.connect.http.mode.FindMessageBean;

import java.util.Objects;

/**
 * @Describe 会话列表信息
 */

@Keep
public class ConversationEntity implements Parcelable {
    private String peerUid;//所属会话，用于判断是否同一会话
    private String userName;
    private String avatar;
    private long dialogTime;//最后一条活跃时间
    private String lastMsgId;
    private int unReadCount;
    private MsgBean lastMessage;
    private FindMessageBean.RowsBean messageDialogHistory;  //会话历史
    private long id;
    private int dialogType;  //会话类型
    private long pinnedTime; //置顶时间
    private boolean dnd; //免打扰
    private String draft; //草稿
    /**
     * Boxed so it can be null, but writeToParcel unboxes it through writeInt, so it must be
     * non-null whenever the object is parcelled; new instances start at 0.
     */
    private Integer delFlag = 0; // 用于标记是否删除会话
    private int readTag; //会话已读状态是否发送给接收方

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public FindMessageBean.RowsBean getMessageDialogHistory() {
        return messageDialogHistory;
    }

    /**
     * Reads in the same sequence writeToParcel writes: id, dialogType, peerUid, userName, avatar,
     * dialogTime, lastMsgId, unReadCount, pinnedTime, dnd, delFlag, readTag, lastMessage,
     * messageDialogHistory, draft. Adding or moving a field means changing both methods together,
     * or every later field is read from the wrong bytes.
     */
    public ConversationEntity(Parcel in) {
        id = in.readLong();
        dialogType = in.readInt();
        peerUid = in.readString();
        userName = in.readString();
        avatar = in.readString();
        dialogTime = in.readLong();
        lastMsgId = in.readString();
        unReadCount = in.readInt();
        pinnedTime = in.readLong();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        dnd = in.readByte() != 0;
        delFlag = in.readInt();
        readTag = in.readInt();
        // The class loader lets the nested type's CREATOR be found; a null written by
        // writeParcelable reads back as null.
        lastMessage = in.readParcelable(MsgBean.class.getClassLoader()); // 传递 MsgBean 的 ClassLoader
        messageDialogHistory = in.readParcelable(FindMessageBean.RowsBean.class.getClassLoader()); // 传递 RowsBean 的 ClassLoader
        draft = in.readString();
    }

    public MsgBean getLastMessage() {
        return lastMessage;
    }


    @Override
    public String toString() {
        return "ConversationEntity{" +
                "id=" + id +
                ", dialogType=" + dialogType +
                ", peerUid='" + peerUid + '\'' +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", dialogTime=" + dialogTime +
                ", lastMsgId='" + lastMsgId + '\'' +
                ", unReadCount=" + unReadCount +
                ", pinnedTime=" + pinnedTime +
                ", dnd=" + dnd +
                ", delFlag=" + delFlag +
                ", readTag=" + readTag +
                ", messageDialogHistory=" + messageDialogHistory +
                ", lastMessage=" + lastMessage +
                ", draft='" + draft + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(dialogType);
        dest.writeString(peerUid);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeLong(dialogTime);
        dest.writeString(lastMsgId);
        dest.writeInt(unReadCount);
        dest.writeLong(pinnedTime);
        dest.writeByte((byte) (dnd ? 1 : 0));
        dest.writeInt(delFlag);
        dest.writeInt(readTag);
        // Forwards the caller's flags so the nested objects are written under the same context,
        // such as PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(lastMessage, flags); // 使用 flags
        dest.writeParcelable(messageDialogHistory, flags); // 使用 flags
        // Written last, so it must stay the final read in the Parcel constructor.
        dest.writeString(draft);
    }


    public ConversationEntity() {
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }


    /**
     * Hashes peerUid only, matching equals; an entry with a null peerUid hashes to 31, the value
     * Objects.hash gives for a single null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(peerUid);
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setMessageDialogHistory(FindMessageBean.RowsBean messageDialogHistory) {
        this.messageDialogHistory = messageDialogHistory;
    }

    public String getDraft() {
        return draft;
    }

    public void setReadTag(int readTag) {
        this.readTag = readTag;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public boolean isDnd() {
        return dnd;
    }

    public void setLastMessage(MsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public int getReadTag() {
        return readTag;
    }

    /**
     * Reads the same field as isDnd.
     */
    public boolean getDnd() {
        return dnd;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public long getId() {
        return id;
    }

    public String getPeerUid() {
        return peerUid;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    /**
     * Compares only peerUid after an exact runtime-class check, so two entries for the same peer
     * with different unread counts or messages are equal, two entries with null peerUid are equal,
     * and a subclass instance never equals this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationEntity that = (ConversationEntity) obj;
        return Objects.equals(peerUid, that.peerUid);
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * Required by the Parcelable contract: Android calls createFromParcel to rebuild an instance
     * through the Parcel constructor and newArray to size typed arrays.
     */
    public static final Creator<ConversationEntity> CREATOR = new Creator<ConversationEntity>() {
        @Override
        public ConversationEntity createFromParcel(Parcel in) {
            return new ConversationEntity(in);
        }

        @Override
        public ConversationEntity[] newArray(int size) {
            return new ConversationEntity[size];
        }
    };
}
