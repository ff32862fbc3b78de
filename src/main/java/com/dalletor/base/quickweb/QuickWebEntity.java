/*
 * Holds one quick-web shortcut record and carries it between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must stay in the same nine-field order. Equality and
 * hashing use only qaUuid, so list lookups and map keys treat two instances with the same uuid as
 * one entry even when their other fields differ. The accessors near the end read and write the
 * same fields as the qa-prefixed ones.
 */
package com.dalletor.base.quickweb;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class QuickWebEntity implements Parcelable {
    private String qaUuid;
    private String qaAppPic;
    private String qaName;
    private String qaAppUrl;
    private int qaPwdOpen;
    private String qaPwd;
    private long qaOrder;
    private int appType;
    private int allowUserDelete;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: four strings, an int, a
     * string, a long and two ints. Adding or reordering a field on only one side shifts every
     * later read and yields wrong values.
     */
    public QuickWebEntity(Parcel in) {
        qaUuid = in.readString();
        qaAppPic = in.readString();
        qaName = in.readString();
        qaAppUrl = in.readString();
        qaPwdOpen = in.readInt();
        qaPwd = in.readString();
        qaOrder = in.readLong();
        appType = in.readInt();
        allowUserDelete = in.readInt();
    }
    /**
     * Used for entities filled through setters; every field starts as null or zero, and qaPwdOpen
     * therefore reads as false.
     */
    public QuickWebEntity(){}

    /**
     * Lets the platform rebuild single instances through the Parcel constructor, and build arrays
     * of them.
     */
    public static final Creator<QuickWebEntity> CREATOR = new Creator<QuickWebEntity>() {
        @Override
        public QuickWebEntity createFromParcel(Parcel in) {
            return new QuickWebEntity(in);
        }

        @Override
        public QuickWebEntity[] newArray(int size) {
            return new QuickWebEntity[size];
        }
    };

    public String getQaAppPic() {
        return qaAppPic;
    }

    public String getQaName() {
        return qaName;
    }

    public String getQaAppUrl() {
        return qaAppUrl;
    }

    /**
     * Only the stored value 1 counts as enabled; 0, 2 or any other int reads as false.
     */
    public boolean isQaPwdOpen() {
        return qaPwdOpen == 1;
    }

    public String getQaPwd() {
        return qaPwd;
    }

    public int getAppType() {
        return appType;
    }

    public int getQaAllowUserDelete() {
        return allowUserDelete;
    }

    public void setQaName(String qaName) {
        this.qaName = qaName;
    }

    public void setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
    }

    public void setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
    }

    public String getQaUuid() {
        return qaUuid;
    }

    public void setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
    }

    public void setQaAppType(int qaAppType) {
        this.appType = qaAppType;
    }

    public void setQaAllowUserDelete(int qaAllowUserDelete) {
        this.allowUserDelete = qaAllowUserDelete;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qaUuid);
        dest.writeString(qaAppPic);
        dest.writeString(qaName);
        dest.writeString(qaAppUrl);
        dest.writeInt(qaPwdOpen);
        dest.writeString(qaPwd);
        dest.writeLong(qaOrder);
        dest.writeInt(appType);
        dest.writeInt(allowUserDelete);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuickWebEntity that = (QuickWebEntity) o;
        return Objects.equals(qaUuid, that.qaUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qaUuid);
    }

    @Override
    public String toString() {
        return "QuickWebEntity{" +
                "qaUuid='" + qaUuid + '\'' +
                ", qaAppPic='" + qaAppPic + '\'' +
                ", qaName='" + qaName + '\'' +
                ", qaAppUrl='" + qaAppUrl + '\'' +
                ", qaPwdOpen=" + qaPwdOpen +
                ", qaPwd='" + qaPwd + '\'' +
                ", qaOrder=" + qaOrder +
                ", appType=" + appType +
                ", allowUserDelete=" + allowUserDelete +
                '}';
    }

    // Names the callers use for the fields above

    public String getUuid() {
        return qaUuid;
    }

    public void setUuid(String uuid) {
        this.qaUuid = uuid;
    }

    public String getName() {
        return qaName;
    }

    public void setName(String name) {
        this.qaName = name;
    }

    public String getAppPic() {
        return qaAppPic;
    }

    public void setAppPic(String appPic) {
        this.qaAppPic = appPic;
    }

    public String getAppUrl() {
        return qaAppUrl;
    }

    public void setAppUrl(String appUrl) {
        this.qaAppUrl = appUrl;
    }

    public boolean isPwdOpen() {
        // Delegates so both names apply the same "equals 1" rule.
        return isQaPwdOpen();
    }

    public String getPwd() {
        return qaPwd;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getAllowUserDelete() {
        return allowUserDelete;
    }

    public void setAllowUserDelete(int allowUserDelete) {
        this.allowUserDelete = allowUserDelete;
    }
}
