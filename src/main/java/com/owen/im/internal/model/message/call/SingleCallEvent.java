/*
 * Holds the state of a one-to-one call between from_id and to_id: the call hash, a state string,
 * mode, connection details, discard reason and duration. It is parcelled in the order state, hash,
 * mode, from_id, to_id, connection, discard_reason, duration. The constructor, readFromParcel and
 * writeToParcel must all agree on that order. Duration is a long here, so it travels as eight
 * bytes with writeLong and readLong.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SingleCallEvent extends ICallEvent implements Serializable, Parcelable {

    private String state;
    private String hash;        // 呼叫hash
    private int mode;
    private String from_id;
    private String to_id;
    /**
     * Nested connection details; may be null, in which case writeParcelable stores a null marker
     * and readParcelable returns null.
     */
    private ConnectionDTO connection;
    private String discard_reason;
    /**
     * Stored as a long, unlike the int duration in GroupCallEvent and BizCallEvent.
     */
    private long duration;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.state);
        dest.writeString(this.hash);
        dest.writeInt(this.mode);
        dest.writeString(this.from_id);
        dest.writeString(this.to_id);
        // Passing flags on lets the nested ConnectionDTO see the same write flags the caller used.
        dest.writeParcelable(this.connection, flags);
        dest.writeString(this.discard_reason);
        dest.writeLong(this.duration);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "CallEvent{" +
                "state='" + state + '\'' +
                ", hash='" + hash + '\'' +
                ", mode=" + mode +
                ", from_id='" + from_id + '\'' +
                ", to_id='" + to_id + '\'' +
                ", connection=" + connection +
                ", discard_reason='" + discard_reason + '\'' +
                ", duration=" + duration +
                '}';
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getTo_id() {
        return to_id;
    }

    /**
     * Constructor used by CREATOR; reading duration with readInt instead of readLong would leave
     * the parcel misaligned for any later reads.
     */
    public SingleCallEvent(Parcel in) {
        this.state = in.readString();
        this.hash = in.readString();
        this.mode = in.readInt();
        this.from_id = in.readString();
        this.to_id = in.readString();
        this.connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        this.discard_reason = in.readString();
        this.duration = in.readLong();
    }

    public void setHash(String hash) {
        this.hash = hash;
    }


    public void setDiscard_reason(String discard_reason) {
        this.discard_reason = discard_reason;
    }

    public SingleCallEvent() {
    }

    public String getHash() {
        return hash;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    /**
     * Overwrites this instance in place from a parcel written by writeToParcel, creating a new
     * ConnectionDTO for the connection field.
     */
    public void readFromParcel(Parcel source) {
        this.state = source.readString();
        this.hash = source.readString();
        this.mode = source.readInt();
        this.from_id = source.readString();
        this.to_id = source.readString();
        this.connection = source.readParcelable(ConnectionDTO.class.getClassLoader());
        this.discard_reason = source.readString();
        this.duration = source.readLong();
    }

    public ConnectionDTO getConnection() {
        return connection;
    }

    public String getState() {
        return state;
    }

    public String getDiscard_reason() {
        return discard_reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable factory; createFromParcel hands the parcel to the Parcel constructor, and
     * newArray sizes typed arrays for bulk reads.
     */
    public static final Creator<SingleCallEvent> CREATOR = new Creator<SingleCallEvent>() {
        @Override
        public SingleCallEvent createFromParcel(Parcel source) {
            return new SingleCallEvent(source);
        }

        @Override
        public SingleCallEvent[] newArray(int size) {
            return new SingleCallEvent[size];
        }
    };

    public void setState(String state) {
        this.state = state;
    }

    public String getFrom_id() {
        return from_id;
    }

    public int getMode() {
        return mode;
    }

    public void setConnection(ConnectionDTO connection) {
        this.connection = connection;
    }

    public long getDuration() {
        return duration;
    }
}
