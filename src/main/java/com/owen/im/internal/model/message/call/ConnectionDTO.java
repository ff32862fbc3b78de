/*
 * Bundles the connection details for a call, namely endpoint, room and token strings. They can be
 * parcelled on their own or nested inside the call event classes via writeParcelable. Writing and
 * both read paths use the order endpoint, room, token.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ConnectionDTO implements Serializable, Parcelable {
    private String endpoint;
    private String room;
    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "ConnectionDTO{" +
                "endpoint='" + endpoint + '\'' +
                ", room='" + room + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.endpoint);
        dest.writeString(this.room);
        dest.writeString(this.token);
    }

    /**
     * Refills this instance in place; a parcel written by another class or in another order would
     * assign values to the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.endpoint = source.readString();
        this.room = source.readString();
        this.token = source.readString();
    }

    public ConnectionDTO() {
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoom() {
        return room;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ConnectionDTO(Parcel in) {
        this.endpoint = in.readString();
        this.room = in.readString();
        this.token = in.readString();
    }

    /**
     * Looked up by readParcelable in the event classes when they restore their nested connection,
     * so it must stay public, static and named CREATOR.
     */
    public static final Creator<ConnectionDTO> CREATOR = new Creator<ConnectionDTO>() {
        @Override
        public ConnectionDTO createFromParcel(Parcel source) {
            return new ConnectionDTO(source);
        }

        @Override
        public ConnectionDTO[] newArray(int size) {
            return new ConnectionDTO[size];
        }
    };

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
