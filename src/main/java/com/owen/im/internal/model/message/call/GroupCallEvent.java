/*
 * Describes one group call event: call hash, chat, stage, an action with string arguments, mode,
 * participants, connection details, reason and duration, all in Parcelable form. writeToParcel,
 * the Parcel constructor and readFromParcel share one layout. In it the nested ConnectionDTO is
 * written with writeParcelable and read back through its class loader. Null lists and a null
 * connection are written as markers and come back as null.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupCallEvent extends ICallEvent implements Serializable, Parcelable {
    private String hash;
    private String chat_id;
    private int stage;
    private String action;
    /**
     * Free-form string arguments of the action; written with writeStringList and restored as an
     * ArrayList, or as null when it was null.
     */
    private List<String> args;
    private int mode;
    /**
     * Declared as ArrayList so the return value of createTypedArrayList can be stored directly.
     */
    private ArrayList<CallMemberDTO> participants;
    private ConnectionDTO connection;
    private String reason;
    /**
     * An int duration, unlike the long duration in SingleCallEvent; it is parcelled with writeInt
     * and readInt.
     */
    private int duration;

    public void setArgs(List<String> args) {
        this.args = args;
    }

    public GroupCallEvent() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hash);
        dest.writeString(this.chat_id);
        dest.writeInt(this.stage);
        dest.writeString(this.action);
        dest.writeStringList(this.args);
        dest.writeInt(this.mode);
        dest.writeTypedList(this.participants);
        // writeParcelable also records the class name so the reader can find
        // ConnectionDTO.CREATOR; a null connection writes only a null marker.
        dest.writeParcelable(this.connection, flags);
        dest.writeString(this.reason);
        dest.writeInt(this.duration);
    }

    @Override
    public String toString() {
        return "GroupCallEvent{" +
                "hash='" + hash + '\'' +
                ", chat_id='" + chat_id + '\'' +
                ", stage=" + stage +
                ", action='" + action + '\'' +
                ", args=" + args +
                ", mode=" + mode +
                ", participants=" + participants +
                ", connection=" + connection +
                ", reason='" + reason + '\'' +
                ", duration=" + duration +
                '}';
    }

    /**
     * Replaces all fields from a parcel laid out by writeToParcel, including new list and
     * connection objects.
     */
    public void readFromParcel(Parcel source) {
        this.hash = source.readString();
        this.chat_id = source.readString();
        this.stage = source.readInt();
        this.action = source.readString();
        this.args = source.createStringArrayList();
        this.mode = source.readInt();
        this.participants = source.createTypedArrayList(CallMemberDTO.CREATOR);
        // ConnectionDTO's own class loader is passed so the stored class name resolves to
        // ConnectionDTO and its CREATOR.
        this.connection = source.readParcelable(ConnectionDTO.class.getClassLoader());
        this.reason = source.readString();
        this.duration = source.readInt();
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getMode() {
        return mode;
    }

    public String getHash() {
        return hash;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel-restoring constructor called by CREATOR; its reads must stay in step with
     * writeToParcel, so stage is the first int and mode the second, with the action string and
     * args list read between them.
     */
    public GroupCallEvent(Parcel in) {
        this.hash = in.readString();
        this.chat_id = in.readString();
        this.stage = in.readInt();
        this.action = in.readString();
        this.args = in.createStringArrayList();
        this.mode = in.readInt();
        this.participants = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        this.reason = in.readString();
        this.duration = in.readInt();
    }

    public static final Creator<GroupCallEvent> CREATOR = new Creator<GroupCallEvent>() {
        @Override
        public GroupCallEvent createFromParcel(Parcel source) {
            return new GroupCallEvent(source);
        }

        @Override
        public GroupCallEvent[] newArray(int size) {
            return new GroupCallEvent[size];
        }
    };

    public ArrayList<CallMemberDTO> getParticipants() {
        return participants;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getStage() {
        return stage;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public List<String> getArgs() {
        return args;
    }

    public ConnectionDTO getConnection() {
        return connection;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getAction() {
        return action;
    }

    public void setConnection(ConnectionDTO connection) {
        this.connection = connection;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setParticipants(ArrayList<CallMemberDTO> participants) {
        this.participants = participants;
    }
}
