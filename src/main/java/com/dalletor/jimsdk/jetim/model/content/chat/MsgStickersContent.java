/*
 * Holds a sticker message's image data: id, name, thumbnail and original image paths, pixel width
 * and height, byte size and a set flag. The full constructor, and the create factory that calls
 * it, replace null strings with "" and also build a StickersMessage from the same values; toString
 * prints that built object. The setters ending in 2 change only the plain fields and leave the
 * built StickersMessage unchanged. Instances travel through Parcel with the base state first. The
 * StickersMessage is not written, so after a round trip it is null.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;
import com.owen.im.proto.message.StickersMessage;

public class MsgStickersContent extends MsgBaseContent implements Parcelable {

    private int width;
    private int height;
    private long size;
    private String id;
    private String name;
    private String thumbImg;         //缩略图路径
    private String img;              //原图路径
    private boolean isStickersSet;

    /**
     * Built only by the full constructor, and used in this class only for toString.
     */
    private StickersMessage mStickersMessage;

    public MsgStickersContent() {
    }

    /**
     * For example, create(null, "cat", null, "u", 64, 64, 900, false) stores id "" and thumbImg
     * "", and the built message receives those same empty strings.
     */
    public MsgStickersContent(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        this.width = width;
        this.height = height;
        this.size = size;
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        this.thumbImg = thumbImg == null ? "" : thumbImg;
        this.img = img == null ? "" : img;
        this.isStickersSet = isStickersSet;

        // Built from the normalized fields rather than the raw arguments, so no null reaches the
        // builder.
        this.mStickersMessage = StickersMessage.newBuilder()
                .setId(this.id)
                .setName(this.name)
                .setThumbImg(this.thumbImg)
                .setImg(this.img)
                .setWidth(this.width)
                .setHeight(this.height)
                .setSize(this.size)
                .setIsStickersSet(this.isStickersSet)
                .build();
    }

    /**
     * Updates only the field; mStickersMessage keeps the values given to the constructor.
     */
    public void setWidth2(int width) {
        this.width = width;
    }

    public void setHeight2(int height) {
        this.height = height;
    }

    public void setSize2(long size) {
        this.size = size;
    }

    public void setId2(String id) {
        this.id = id;
    }

    public void setName2(String name) {
        this.name = name;
    }

    public void setThumbImg2(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public void setImg2(String img) {
        this.img = img;
    }

    /**
     * Like the setters ending in 2, this does not touch mStickersMessage.
     */
    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }

    public String getId() {
        return id;
    }

    /**
     * There is no local file, so the base-class local path is null while the two urls map to the
     * thumbnail and original image paths.
     */
    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return getThumbImg();
    }

    @Override
    public String getOriginUrl() {
        return getImg();
    }

    public String getName() {
        return name;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public String getImg() {
        return img;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    @Override
    public String toString() {
        return "StickersMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", size=" + size +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", thumbImg='" + thumbImg + '\'' +
                ", img='" + img + '\'' +
                ", isStickersSet=" + isStickersSet +
                ", mStickersMessage=" + mStickersMessage +
                '}';
    }

    @Override
    public String getQuoteText() {
        // Resolved from the library's string resource on each call, so it follows the current
        // locale.
        return StringUtils.getString(R.string.chat_quote_content_stickers);
    }

    /**
     * Static factory that is equivalent to the full constructor.
     */
    public static MsgStickersContent create(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        return new MsgStickersContent(id,name,thumbImg,img,width,height,size,isStickersSet);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor. mStickersMessage is not written.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumbImg);
        dest.writeString(this.img);
        dest.writeByte(this.isStickersSet ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in write order. mStickersMessage is not restored, so toString shows null for it after
     * unparceling.
     */
    public MsgStickersContent(Parcel parcel) {
        super(parcel);
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.size = parcel.readLong();
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.thumbImg = parcel.readString();
        this.img = parcel.readString();
        this.isStickersSet = parcel.readByte() != 0;
    }

    /**
     * Android rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<MsgStickersContent> CREATOR = new Parcelable.Creator<MsgStickersContent>() {
        @Override
        public MsgStickersContent createFromParcel(Parcel parcel) {
            return new MsgStickersContent(parcel);
        }

        @Override
        public MsgStickersContent[] newArray(int i) {
            return new MsgStickersContent[i];
        }
    };


}
