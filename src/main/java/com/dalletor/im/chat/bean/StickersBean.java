/*
 * Carries one sticker's metadata: download and thumbnail URLs, size and dimensions, the package it
 * belongs to, and a local key. It is Parcelable, so it can cross Android component boundaries;
 * writeToParcel and the Parcel constructor walk the same seventeen fields in the same order.
 * equals prefers the local key and falls back to the server id.
 */
package com.dalletor.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StickersBean implements Parcelable {

    private String contentUrl;//下载链接
    private String fileName;
    private int height;
    private String id;//贴纸ID
    private String stickersKey;//本地ID字段
    private String name;//名称
    private long size;//大小
    private int sort;
    private String stickersSetId;
    private String thumbUrl;//缩略图下载地址
    private int type;
    private int updateTime;
    private String updateUserName;
    private int width;
    private boolean isStickersSet;//是否是表情包
    private String result;
    private String ext;//自定义扩展，表情包后缀GIF

    public int getHeight() {
        return height;
    }

    /**
     * When both sides have a stickersKey, only the keys are compared and ids are ignored; if
     * either key is null, the ids decide, and two null ids are equal. Example: keys "k" and "k"
     * with ids "1" and "2" are equal; keys null and "k" with ids "1" and "1" are equal too.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        StickersBean that = (StickersBean) obj;
        if(stickersKey != null && that.stickersKey != null){
            return Objects.equals(stickersKey, that.stickersKey);
        }
        return Objects.equals(id, that.id);
    }

    public String getId() {
        return id;
    }

    public String getResult() {
        return result;
    }

    public void setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
    }

    public long getSize() {
        return size;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public int getWidth() {
        return width;
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel reads are positional, so this order and each write type must match the Parcel
     * constructor exactly; a new field goes at the same place in both, or every later read is
     * shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentUrl);
        dest.writeString(this.fileName);
        dest.writeInt(this.height);
        dest.writeString(this.id);
        dest.writeString(this.stickersKey);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeInt(this.sort);
        dest.writeString(this.stickersSetId);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.updateTime);
        dest.writeString(this.updateUserName);
        dest.writeInt(this.width);
        // The flag goes as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isStickersSet ? (byte) 1 : (byte) 0);
        dest.writeString(this.result);
        dest.writeString(this.ext);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getName() {
        return name;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Leaves every field at its Java default; setters fill them afterwards.
     */
    public StickersBean() {
    }

    public StickersBean(Parcel in) {
        this.contentUrl = in.readString();
        this.fileName = in.readString();
        this.height = in.readInt();
        this.id = in.readString();
        this.stickersKey = in.readString();
        this.name = in.readString();
        this.size = in.readLong();
        this.sort = in.readInt();
        this.stickersSetId = in.readString();
        this.thumbUrl = in.readString();
        this.type = in.readInt();
        this.updateTime = in.readInt();
        this.updateUserName = in.readString();
        this.width = in.readInt();
        // Any non-zero byte reads as true.
        this.isStickersSet = in.readByte() != 0;
        this.result = in.readString();
        this.ext = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild a StickersBean from a Parcel, and
     * StickersPackageBean uses it to read its typed list.
     */
    public static final Parcelable.Creator<StickersBean> CREATOR = new Parcelable.Creator<StickersBean>() {
        @Override
        public StickersBean createFromParcel(Parcel source) {
            return new StickersBean(source);
        }

        @Override
        public StickersBean[] newArray(int size) {
            return new StickersBean[size];
        }
    };

    public void setSize(long size) {
        this.size = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public int hashCode() {
        // Hashes id only, so a keyed and an unkeyed copy of the same sticker hash alike.
        return Objects.hashCode(id);
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStickersKey() {
        return stickersKey;
    }

    public int getType() {
        return type;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Id of the sticker package this sticker belongs to.
     */
    public String getPackageId() {
        // Within this class stickersSetId gets a value only from the Parcel constructor; there is
        // no setter for it.
        return stickersSetId;
    }
}
