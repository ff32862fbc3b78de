/*
 * Carries the state of one call as a Parcelable and Serializable object: ids, room credentials,
 * status, type, timings and two member lists. writeToParcel, the Parcel constructor and
 * readFromParcel all walk the same field order: six strings, then five ints, then two typed lists
 * of CallMemberDTO. Any field that is added or reordered must change all three together.
 * readFromParcel refills an existing instance, while the constructor builds a new one through
 * CREATOR. The remaining methods are plain accessors over those fields.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BizCallEvent extends ICallEvent implements Serializable, Parcelable {

    private String initiatorId;
    private String operatorId;
    private String chatId;
    private String callId;
    private String roomId;
    private String token;
    private int status;
    private int callType;   // 1语音 2视频
    private int duration;
    private int timeout;
    private int chatType;
    /**
     * Members currently in the room; may be null, and a null list survives a parcel round trip as
     * null because writeTypedList records it with a negative length.
     */
    private List<CallMemberDTO> roomUsers;
    /**
     * Users the operator acted on in this event; it is parcelled right after roomUsers and handles
     * null the same way.
     */
    private List<CallMemberDTO> operatedUsers;

    /**
     * The field order here is the wire layout; reading the ints or lists in any other order would
     * shift every value that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.initiatorId);
        dest.writeString(this.operatorId);
        dest.writeString(this.chatId);
        dest.writeString(this.callId);
        dest.writeString(this.roomId);
        dest.writeString(this.token);
        dest.writeInt(this.status);
        dest.writeInt(this.callType);
        dest.writeInt(this.duration);
        dest.writeInt(this.timeout);
        dest.writeInt(this.chatType);
        dest.writeTypedList(this.roomUsers);
        dest.writeTypedList(this.operatedUsers);
    }

    /**
     * Overwrites every field of this instance from the parcel and replaces both lists with fresh
     * ones, so the parcel must have been produced by this class's writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.initiatorId = source.readString();
        this.operatorId = source.readString();
        this.chatId = source.readString();
        this.callId = source.readString();
        this.roomId = source.readString();
        this.token = source.readString();
        this.status = source.readInt();
        this.callType = source.readInt();
        this.duration = source.readInt();
        this.timeout = source.readInt();
        this.chatType = source.readInt();
        this.roomUsers = source.createTypedArrayList(CallMemberDTO.CREATOR);
        this.operatedUsers = source.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    public String getToken() {
        return token;
    }

    public List<CallMemberDTO> getRoomUsers() {
        return roomUsers;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public int getCallType() {
        return callType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public BizCallEvent() {
    }

    @Override
    public String toString() {
        return "BizCallEvent{" +
                "initiatorId='" + initiatorId + '\'' +
                ", inviterId='" + operatorId + '\'' +
                ", chatId='" + chatId + '\'' +
                ", callId='" + callId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", token='" + token + '\'' +
                ", status=" + status +
                ", callType=" + callType +
                ", duration=" + duration +
                ", timeout=" + timeout +
                ", chatType=" + chatType +
                ", roomUsers=" + roomUsers +
                ", operationUsers=" + operatedUsers +
                '}';
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public void setRoomUsers(List<CallMemberDTO> roomUsers) {
        this.roomUsers = roomUsers;
    }

    public String getCallId() {
        return callId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True only for callType 2; both 1 and the default 0 of a new instance give false.
     */
    public boolean isVideo() {
        return callType == 2;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    /**
     * Used by Parcel readers to rebuild instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<BizCallEvent> CREATOR = new Creator<BizCallEvent>() {
        public BizCallEvent[] newArray(int size) {
            return new BizCallEvent[size];
        }

        public BizCallEvent createFromParcel(Parcel source) {
            return new BizCallEvent(source);
        }
    };

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setOperatedUsers(List<CallMemberDTO> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public String getChatId() {
        return chatId;
    }

    public List<CallMemberDTO> getOperatedUsers() {
        return operatedUsers;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getDuration() {
        return duration;
    }

    public int getChatType() {
        return chatType;
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirror of readFromParcel used by CREATOR; status, callType and the other ints are read back
     * in the exact sequence writeToParcel wrote them.
     */
    public BizCallEvent(Parcel in) {
        this.initiatorId = in.readString();
        this.operatorId = in.readString();
        this.chatId = in.readString();
        this.callId = in.readString();
        this.roomId = in.readString();
        this.token = in.readString();
        this.status = in.readInt();
        this.callType = in.readInt();
        this.duration = in.readInt();
        this.timeout = in.readInt();
        this.chatType = in.readInt();
        this.roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

}
