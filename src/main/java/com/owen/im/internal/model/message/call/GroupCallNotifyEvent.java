/*
 * Carries a notification about a group call: the chat and call hash, mode, the acting user and the
 * action. It also holds the participants twice, once as plain id strings and once as CallMemberDTO
 * objects. The Parcel constructor and readFromParcel read back exactly the sequence writeToParcel
 * produces: two strings, an int, a string list, a typed list, then two strings.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 群组呼叫通知
 */
public class GroupCallNotifyEvent extends ICallEvent implements Serializable, Parcelable {

    private String chat_id;      // 聊天ID
    private String hash;        // 呼叫hash
    private int mode;
    /**
     * Participant ids as strings; this list is set independently of participantDTOs, so nothing
     * keeps the two lists the same length or order.
     */
    private List<String> participants;
    private List<CallMemberDTO> participantDTOs;
    private String action;      // 动作
    private String user_id;

    /**
     * The string list precedes the typed list; both use a negative length for null, so a null list
     * is restored as null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chat_id);
        dest.writeString(this.hash);
        dest.writeInt(this.mode);
        dest.writeStringList(this.participants);
        dest.writeTypedList(this.participantDTOs);
        dest.writeString(this.action);
        dest.writeString(this.user_id);
    }

    public String getAction() {
        return action;
    }

    public String getHash() {
        return hash;
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public List<String> getParticipants() {
        return participants;
    }

    public GroupCallNotifyEvent() {
    }

    /**
     * Refills this existing instance from a parcel; both participant lists become new ArrayList
     * objects.
     */
    public void readFromParcel(Parcel source) {
        this.chat_id = source.readString();
        this.hash = source.readString();
        this.mode = source.readInt();
        this.participants = source.createStringArrayList();
        this.participantDTOs = source.createTypedArrayList(CallMemberDTO.CREATOR);
        this.action = source.readString();
        this.user_id = source.readString();
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Returns 0 because no field here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Called through CREATOR; it must read user_id last because writeToParcel writes it last.
     */
    public GroupCallNotifyEvent(Parcel in) {
        this.chat_id = in.readString();
        this.hash = in.readString();
        this.mode = in.readInt();
        this.participants = in.createStringArrayList();
        this.participantDTOs = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.action = in.readString();
        this.user_id = in.readString();
    }

    /**
     * Lets Parcel readers rebuild this class; both methods are required by the Parcelable
     * contract.
     */
    public static final Creator<GroupCallNotifyEvent> CREATOR = new Creator<GroupCallNotifyEvent>() {
        @Override
        public GroupCallNotifyEvent createFromParcel(Parcel source) {
            return new GroupCallNotifyEvent(source);
        }

        @Override
        public GroupCallNotifyEvent[] newArray(int size) {
            return new GroupCallNotifyEvent[size];
        }
    };

    @Override
    public String toString() {
        return "GroupCallNotifyEvent{" +
                "chat_id='" + chat_id + '\'' +
                ", hash='" + hash + '\'' +
                ", mode=" + mode +
                ", participants=" + participants +
                ", participantDTOs=" + participantDTOs +
                ", action='" + action + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }

    public int getMode() {
        return mode;
    }

    public List<CallMemberDTO> getParticipantDTOs() {
        return participantDTOs;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setParticipantDTOs(List<CallMemberDTO> participantDTOs) {
        this.participantDTOs = participantDTOs;
    }
}
