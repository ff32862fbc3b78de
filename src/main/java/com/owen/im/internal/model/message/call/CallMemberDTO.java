/*
 * Holds one call participant (id, name, avatar, status) so it can be passed between Android
 * components in a Parcel or through Java serialization. The Parcel constructor, reached through
 * CREATOR, reads fields in the same order writeToParcel writes them. Equality and hashing use only
 * id, so two instances that differ in name, avatar or status still match in sets and maps.
 */
package com.owen.im.internal.model.message.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * 通话成员；两个成员 id 相同即视为同一人
 */
public class CallMemberDTO implements Serializable, Parcelable {
    private String id;
    private String name;
    private String avatar;
    private int status;

    public CallMemberDTO() {
    }

    /**
     * Reads id, name, avatar, then status. This must match writeToParcel, because a Parcel carries
     * no field names and a changed order would put values in the wrong fields.
     */
    protected CallMemberDTO(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
        status = in.readInt();
    }

    /**
     * Android calls this to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<CallMemberDTO> CREATOR = new Creator<CallMemberDTO>() {
        @Override
        public CallMemberDTO createFromParcel(Parcel in) {
            return new CallMemberDTO(in);
        }

        @Override
        public CallMemberDTO[] newArray(int size) {
            return new CallMemberDTO[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallMemberDTO)) {
            return false;
        }
        // Only id is compared. Two members with null ids are equal, and a member with id "u1"
        // equals any other "u1" whatever its name or status.
        return Objects.equals(id, ((CallMemberDTO) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes id alone so that it agrees with equals.
        return Objects.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, avatar, status is what the Parcel constructor reads back.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeInt(status);
    }

    @Override
    public String toString() {
        return "CallMemberDTO{id='" + id + "', name='" + name + "', avatar='" + avatar + "', status=" + status + '}';
    }
}
