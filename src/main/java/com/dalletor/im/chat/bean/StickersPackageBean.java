/*
 * Describes one sticker package, with its cover, thumbnail, download flag and the stickers it
 * holds. Equality and hashing use the id alone, so packages with the same id match whatever their
 * lists hold. As a Parcelable it writes the scalar fields first and the sticker list last,
 * rebuilding each sticker through StickersBean.CREATOR.
 */
package com.dalletor.im.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.List;

public class StickersPackageBean implements Parcelable {

    private String coverFile;
    private String description;//描述
    private String id;//id
    /**
     * No setter here; within this class only the Parcel constructor sets it.
     */
    private boolean isDownLoad;//是否下载
    private String name;//名称
    private String thumbUrl;//缩略图下载地址
    /**
     * May be null: Parcel writes a null typed list as a marker and createTypedArrayList reads it
     * back as null, so readers must check before iterating.
     */
    private List<StickersBean> stickersList;//贴纸信息
    private int updateTime;//更新时间
    private String updateUserName;//更新人用户名称

    /**
     * Two null ids compare equal, and every field other than id is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        StickersPackageBean that = (StickersPackageBean) obj;
        return Objects.equals(id, that.id);
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * Consistent with equals, since both use id only.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public StickersPackageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor must read in this order and with these types, with the list last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverFile);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeByte(this.isDownLoad ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.updateTime);
        dest.writeString(this.updateUserName);
        dest.writeTypedList(this.stickersList);
    }

    public StickersPackageBean(Parcel in) {
        this.coverFile = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.isDownLoad = in.readByte() != 0;
        this.name = in.readString();
        this.thumbUrl = in.readString();
        this.updateTime = in.readInt();
        this.updateUserName = in.readString();
        this.stickersList = in.createTypedArrayList(StickersBean.CREATOR);
    }

    public static final Parcelable.Creator<StickersPackageBean> CREATOR = new Parcelable.Creator<StickersPackageBean>() {
        @Override
        public StickersPackageBean createFromParcel(Parcel source) {
            return new StickersPackageBean(source);
        }

        @Override
        public StickersPackageBean[] newArray(int size) {
            return new StickersPackageBean[size];
        }
    };

    public List<StickersBean> getStickersList() {
        return stickersList;
    }

    public boolean isDownLoad() {
        return isDownLoad;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Icon of the package in the emoji panel: its cover file.
     */
    public String getIconUrl() {
        return coverFile;
    }
}
