/*
 * Carries the data for a recalled-message notice: the id of the recalled message, whether the
 * recall was a group operation and which member it acted on, two flags about the current user and
 * a show flag. Setters return this, so a notice is filled by chained calls. The object moves
 * between components through Parcel: writeToParcel and the Parcel constructor write and read the
 * base-class state first, then these fields in matching order. It carries no media, so the three
 * path and url accessors return null.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgRecallContent extends MsgBaseContent implements Parcelable {

    /**
     * Android uses this to rebuild instances through the Parcel constructor and to allocate typed
     * arrays of them.
     */
    public static final Creator<MsgRecallContent> CREATOR = new Creator<MsgRecallContent>() {
        @Override
        public MsgRecallContent[] newArray(int size) {
            return new MsgRecallContent[size];
        }

        @Override
        public MsgRecallContent createFromParcel(Parcel source) {
            return new MsgRecallContent(source);
        }
    };
    /**
     * Id of the recalled message; getMsgId and getRecalledMsgId both return it.
     */
    private String sMsgId;
    private boolean isGroupOperate;
    private String groupOperatedId;
    private String groupOperatedNick;
    private boolean isSelfBeOperated;
    private boolean isSelfRoleOwner;
    private boolean isShow;
    /**
     * Fixes the base element type code to 8 for notices built in code; the Parcel constructor does
     * not call this and leaves the element type to MsgBaseContent(Parcel).
     */
    public MsgRecallContent() {
        setElementType(8);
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
    public String getOriginUrl() {
        return null;
    }

    public boolean isSelfRoleOwner() {
        return isSelfRoleOwner;
    }

    /**
     * Returns this so calls chain, e.g. new
     * MsgRecallContent().setMsgId(id).setGroupOperate(true).setShow(true).
     */
    public MsgRecallContent setSelfRoleOwner(boolean selfRoleOwner) {
        isSelfRoleOwner = selfRoleOwner;
        return this;
    }

    public MsgRecallContent setGroupOperate(boolean groupOperate) {
        isGroupOperate = groupOperate;
        return this;
    }

    public String getGroupOperatedId() {
        return groupOperatedId;
    }

    public MsgRecallContent setGroupOperatedId(String groupOperatedId) {
        this.groupOperatedId = groupOperatedId;
        return this;
    }

    public String getGroupOperatedNick() {
        return groupOperatedNick;
    }

    public MsgRecallContent setGroupOperatedNick(String groupOperatedNick) {
        this.groupOperatedNick = groupOperatedNick;
        return this;
    }

    public boolean isSelfBeOperated() {
        return isSelfBeOperated;
    }

    public MsgRecallContent setSelfBeOperated(boolean selfBeOperated) {
        isSelfBeOperated = selfBeOperated;
        return this;
    }

    public boolean isGroupOperate() {
        return isGroupOperate;
    }

    public String getMsgId() {
        return sMsgId;
    }

    public MsgRecallContent setMsgId(String msgId) {
        this.sMsgId = msgId;
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    public MsgRecallContent setShow(boolean show) {
        isShow = show;
        return this;
    }

    @Override
    public String getQuoteText() {
        // A fixed literal rather than a string resource, so unlike the sticker, video and voice
        // types this text does not change with the app locale.
        return "撤回";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first because the Parcel constructor calls super(in) before reading.
        // Each boolean is stored as byte 1 or 0.
        super.writeToParcel(dest, flags);
        dest.writeString(this.sMsgId);
        dest.writeByte(this.isGroupOperate ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupOperatedId);
        dest.writeString(this.groupOperatedNick);
        dest.writeByte(this.isSelfBeOperated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelfRoleOwner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch shifts every later value. A byte
     * is true when it is nonzero.
     */
    public MsgRecallContent(Parcel in) {
        super(in);
        this.sMsgId = in.readString();
        this.isGroupOperate = in.readByte() != 0;
        this.groupOperatedId = in.readString();
        this.groupOperatedNick = in.readString();
        this.isSelfBeOperated = in.readByte() != 0;
        this.isSelfRoleOwner = in.readByte() != 0;
        this.isShow = in.readByte() != 0;
    }

    /**
     * Same value as getMsgId.
     */
    public String getRecalledMsgId() {
        return getMsgId();
    }

    /**
     * Same value as isShow.
     */
    public boolean isShowTips() {
        return isShow();
    }
}
