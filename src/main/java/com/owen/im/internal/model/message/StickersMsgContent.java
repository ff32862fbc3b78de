/*
 * Carries a sticker message both as plain fields and as a StickersMessage protobuf. Sending code
 * goes through obtain, which fills the fields and builds the protobuf from them in one step.
 * Received bytes go through from, which parses the protobuf and copies its values into the fields.
 * After either path the two copies agree, but the individual setters change only the fields, so
 * anything serialized from getStickersMessage keeps the old values unless setStickersMessage
 * replaces it.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.StickersMessage;

public class StickersMsgContent extends MsgContent {

    /**
     * 表情消息的 protobuf 对象
     */
    private StickersMessage mStickersMessage;

    /**
     * 表情相关
     */
    private int height;
    private int width;
    private String thumbImg;
    private String img;
    private long size;
    private String id;  // 表情ID
    private String name;  // 表情名称
    private boolean isStickersSet;  // 表情大礼包标识

    public int getHeight() {
        return height;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Replaces the protobuf without touching the plain fields, so the two can disagree afterwards.
     */
    public void setStickersMessage(StickersMessage mStickersMessage) {
        this.mStickersMessage = mStickersMessage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public StickersMessage getStickersMessage() {
        return mStickersMessage;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    /**
     * middle becomes thumbImg and large becomes img.
     */
    public static StickersMsgContent obtain(String id, String name, String middle, String large, int mWidth, int mHeight, long mSize, boolean isStickersSet) {
        return new StickersMsgContent(id, name, middle, large, mWidth, mHeight, mSize, isStickersSet);
    }

    public static StickersMsgContent from(byte[] bytes) {
        return new StickersMsgContent(bytes);
    }

    public String getImg() {
        return img;
    }

    public StickersMsgContent(String id, String name, String middle, String large, int mWidth, int mHeight, long mSize, boolean isStickersSet) {
        this.width = mWidth;
        this.height = mHeight;
        this.size = mSize;
        // Null strings are swapped for empty ones because protobuf string setters throw on null.
        // The fields hold the same replaced values, so on this path the string getters never
        // return null.
        this.id = (id == null) ? "" : id;
        this.name = (name == null) ? "" : name;
        this.thumbImg = (middle == null) ? "" : middle;
        this.img = (large == null) ? "" : large;
        this.isStickersSet = isStickersSet;
        mStickersMessage = StickersMessage.newBuilder()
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

    public void setWidth(int width) {
        this.width = width;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setStickersSet(boolean stickersSet) {
        isStickersSet = stickersSet;
    }

    /**
     * On malformed bytes the exception is printed and every field keeps its default: null strings,
     * zero sizes, a false flag and a null mStickersMessage.
     */
    public StickersMsgContent(byte[] bytes) {
        try {
            mStickersMessage = StickersMessage.parseFrom(bytes);
            width = mStickersMessage.getWidth();
            height = mStickersMessage.getHeight();
            size = mStickersMessage.getSize();
            id = mStickersMessage.getId();
            name = mStickersMessage.getName();
            thumbImg = mStickersMessage.getThumbImg();
            img = mStickersMessage.getImg();
            isStickersSet = mStickersMessage.getIsStickersSet();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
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
}
