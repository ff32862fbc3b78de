/*
 * Carries one call event for a chat: who started it, who acted on it, the chat, call and room
 * identifiers with a room token, and numeric status, call type, duration, timeout and chat type,
 * plus two lists of call members. Values come in through the setters or the Parcel constructor and
 * are read back through getters, getQuoteText and isVideoCall. A call has no file or URL, so the
 * three media accessors return null. writeToParcel and the Parcel constructor share one fixed
 * sequence of thirteen values, so any field that is added or moved must change in both.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.List;

public class MsgBizCallContent extends MsgBaseContent {
    //Caller's uid
    private String initiatorId;

    //Inviter uid
    private String operatorId;

    private String chatId;

    //call id
    private String callId;

    private String roomId;
    private String token;

    /**
     * Stored and parcelled as a raw int; this class checks no value of it.
     */
    private int status;
    /**
     *  1: Audio
     *  2: Video
     */
    private int callType;
    private int duration;
    private int timeout;

    private int chatType;

    /**
     * Both lists may be null, and a null list survives a Parcel round trip as null rather than as
     * an empty list.
     */
    private List<CallMemberDTO> roomUsers;
    private List<CallMemberDTO> operatedUsers;

    public List<CallMemberDTO> getOperatedUsers() {
        return operatedUsers;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getDuration() {
        return duration;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public int getStatus() {
        return status;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Only the value 2 counts as video; 1, an unset 0 or any other value gives false.
     */
    public boolean isVideoCall(){
        return callType == 2;
    }

    public void setRoomUsers(List<CallMemberDTO> roomUsers) {
        this.roomUsers = roomUsers;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public int getChatType() {
        return chatType;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getQuoteText() {
        // Uses the same test as isVideoCall, so a callType of 1 and an unset 0 both get the
        // audio-call label.
        return callType == 2
                ? StringUtils.getString(R.string.chat_quote_content_video_call)
                : StringUtils.getString(R.string.chat_quote_content_audio_call);
    }

    @Override
    public String toString() {
        // operatorId is printed under the label inviterId and operatedUsers under operationUsers,
        // so log text does not match the field names.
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

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setOperatedUsers(List<CallMemberDTO> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    /**
     * Every string and list stays null and every int stays 0 until the setters run.
     */
    public MsgBizCallContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire layout: six strings, then five ints, then the two member
        // lists.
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
        // A typed list is written as a length followed by each CallMemberDTO's own parcel form; a
        // null list writes only the marker -1.
        dest.writeTypedList(this.roomUsers);
        dest.writeTypedList(this.operatedUsers);
    }

    /**
     * Must read in exactly the order writeToParcel writes; reading one slot out of order shifts
     * every later value into the wrong field.
     */
    public MsgBizCallContent(Parcel in) {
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
        // Builds a new ArrayList through CallMemberDTO.CREATOR, or returns null when the -1 marker
        // was written.
        this.roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    /**
     * A call has no media, so this, getThumbUrl and getLocalPath return null, and the inherited
     * getMediaUrl therefore also returns null.
     */
    @Override
    public String getOriginUrl() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    public String getChatId() {
        return chatId;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    /**
     * Parcelable needs this static CREATOR; it hands each parcel to the Parcel constructor.
     */
    public static final Creator<MsgBizCallContent> CREATOR = new Creator<MsgBizCallContent>() {
        @Override
        public MsgBizCallContent createFromParcel(Parcel source) {
            return new MsgBizCallContent(source);
        }

        @Override
        public MsgBizCallContent[] newArray(int size) {
            return new MsgBizCallContent[size];
        }
    };

    public List<CallMemberDTO> getRoomUsers() {
        return roomUsers;
    }

    public String getCallId() {
        return callId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * The user who started the call.
     */
    public String getCreateUserId() {
        return initiatorId;
    }
}
