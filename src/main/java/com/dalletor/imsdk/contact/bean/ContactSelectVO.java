/*
 * Models one selectable entry that is either a group or a contact, depending on the type field.
 * Equality and hashing use only the one id that type points to. The nested SimpleSelectedVO is a
 * Parcelable type-and-id pair that carries a selection through a Parcel.
 */
package com.dalletor.imsdk.contact.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;

import java.util.Objects;

/**
 * Only one of contact and group is read, picked by type. The other may stay null, but the one that
 * type selects must be set before equals or hashCode runs.
 */
public class ContactSelectVO {
    public static final int TYPE_GROUP = 305;
    public static final int TYPE_CONTACT = 306;
    public int type;
    public boolean isDisabled;
    public ContactEntity contact;
    public GroupListEntity group;

    /**
     * Hashes only the id chosen by type, the same id that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(type == TYPE_GROUP ? group.getGroupId() : contact.getFriendUserUID());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ContactSelectVO that = (ContactSelectVO) obj;
        String thisId;
        String thatId;
        // Any type other than TYPE_GROUP reads the contact id, so an unset contact with such a
        // type throws NullPointerException here.
        if (type == TYPE_GROUP) {
            thisId = group.getGroupId();
        } else {
            thisId = contact.getFriendUserUID();
        }
        if(that.type == TYPE_GROUP){
            thatId = that.group.getGroupId();
        }else{
            thatId = that.contact.getFriendUserUID();
        }
        // The two types are not compared, so a group and a contact whose id strings match count as
        // equal.
        return Objects.equals(thisId, thatId);
    }

    /**
     * Unlike the outer class, this pair compares and hashes both type and id.
     */
    public static class SimpleSelectedVO implements Parcelable {
        public int type;
        public String id;

        public SimpleSelectedVO() {
        }

        /**
         * Reads in the exact order writeToParcel writes: the int first, then the string. Changing
         * one order without the other misreads every field.
         */
        public SimpleSelectedVO(Parcel in) {
            type = in.readInt();
            id = in.readString();
        }

        public static final Creator<SimpleSelectedVO> CREATOR = new Creator<SimpleSelectedVO>() {
            @Override
            public SimpleSelectedVO createFromParcel(Parcel in) {
                return new SimpleSelectedVO(in);
            }

            @Override
            public SimpleSelectedVO[] newArray(int size) {
                return new SimpleSelectedVO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(id);
        }

        @Override
        public int hashCode() {
            // Objects.hash accepts a null id, so a pair with no id still hashes and compares
            // without throwing.
            return Objects.hash(type, id);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            SimpleSelectedVO that = (SimpleSelectedVO) obj;
            return type == that.type && Objects.equals(id, that.id);
        }
    }
}
