/*
 * Holds a user id and display name that can be passed between Android components through a Parcel.
 * Parcel writing and reading both use the order uid then name. Identity depends on uid alone, so a
 * changed name never alters equality or the hash code.
 */
package com.owen.im.internal.model.message.at;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class AtUser implements Parcelable {
    private String uid;
    private String name;

    public String getUid() {
        return uid;
    }

    /**
     * Reads uid first and name second, the same order writeToParcel writes them; swapping either
     * side would put the name into uid.
     */
    public AtUser(Parcel in) {
        uid = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AtUser atUser = (AtUser) o;
        // Only uid is compared, so instances with the same uid but different names are equal, and
        // two instances whose uid is null are also equal.
        return Objects.equals(uid, atUser.uid);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
    }

    public String getName() {
        return name;
    }

    public AtUser(String uid) {
        this.uid = uid;
    }

    public static final Creator<AtUser> CREATOR = new Creator<AtUser>() {
        @Override
        public AtUser[] newArray(int size) {
            return new AtUser[size];
        }

        @Override
        public AtUser createFromParcel(Parcel source) {
            return new AtUser(source);
        }
    };

    public void setName(String name) {
        this.name = name;
    }

    public AtUser(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    @Override
    public String toString() {
        return "AtUserInfo{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
