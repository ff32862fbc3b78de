package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

public final class StickersMessage extends
    GeneratedMessageLite<StickersMessage, StickersMessage.Builder> implements
    StickersMessageOrBuilder {
  private StickersMessage() {
    name_ = "";
    id_ = "";
    thumbImg_ = "";
    img_ = "";
    ext_ = "";
  }
  public static final int HEIGHT_FIELD_NUMBER = 1;
  private int height_;
  /**
   * <pre>
   * 图片高度(px)
   * </pre>
   *
   * <code>int32 height = 1;</code>
   * @return The height.
   */
  @java.lang.Override
  public int getHeight() {
    return height_;
  }
  /**
   * <pre>
   * 图片高度(px)
   * </pre>
   *
   * <code>int32 height = 1;</code>
   * @param value The height to set.
   */
  private void setHeight(int value) {

    height_ = value;
  }
  /**
   * <pre>
   * 图片高度(px)
   * </pre>
   *
   * <code>int32 height = 1;</code>
   */
  private void clearHeight() {

    height_ = 0;
  }

  public static final int WIDTH_FIELD_NUMBER = 2;
  private int width_;
  /**
   * <pre>
   * 图片宽度(px)
   * </pre>
   *
   * <code>int32 width = 2;</code>
   * @return The width.
   */
  @java.lang.Override
  public int getWidth() {
    return width_;
  }
  /**
   * <pre>
   * 图片宽度(px)
   * </pre>
   *
   * <code>int32 width = 2;</code>
   * @param value The width to set.
   */
  private void setWidth(int value) {

    width_ = value;
  }
  /**
   * <pre>
   * 图片宽度(px)
   * </pre>
   *
   * <code>int32 width = 2;</code>
   */
  private void clearWidth() {

    width_ = 0;
  }

  public static final int SIZE_FIELD_NUMBER = 3;
  private long size_;
  /**
   * <pre>
   * 图片大小
   * </pre>
   *
   * <code>int64 size = 3;</code>
   * @return The size.
   */
  @java.lang.Override
  public long getSize() {
    return size_;
  }
  /**
   * <pre>
   * 图片大小
   * </pre>
   *
   * <code>int64 size = 3;</code>
   * @param value The size to set.
   */
  private void setSize(long value) {

    size_ = value;
  }
  /**
   * <pre>
   * 图片大小
   * </pre>
   *
   * <code>int64 size = 3;</code>
   */
  private void clearSize() {

    size_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 4;
  private String name_;
  /**
   * <pre>
   * 图片命名
   * </pre>
   *
   * <code>string name = 4;</code>
   * @return The name.
   */
  @java.lang.Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * 图片命名
   * </pre>
   *
   * <code>string name = 4;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * 图片命名
   * </pre>
   *
   * <code>string name = 4;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <pre>
   * 图片命名
   * </pre>
   *
   * <code>string name = 4;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * 图片命名
   * </pre>
   *
   * <code>string name = 4;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int ID_FIELD_NUMBER = 5;
  private String id_;
  /**
   * <code>string id = 5;</code>
   * @return The id.
   */
  @java.lang.Override
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 5;</code>
   * @return The bytes for id.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 5;</code>
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();

    id_ = value;
  }
  /**
   * <code>string id = 5;</code>
   */
  private void clearId() {

    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 5;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();

  }

  public static final int THUMB_IMG_FIELD_NUMBER = 6;
  private String thumbImg_;
  /**
   * <pre>
   * 缩略图
   * </pre>
   *
   * <code>string thumb_img = 6;</code>
   * @return The thumbImg.
   */
  @java.lang.Override
  public String getThumbImg() {
    return thumbImg_;
  }
  /**
   * <pre>
   * 缩略图
   * </pre>
   *
   * <code>string thumb_img = 6;</code>
   * @return The bytes for thumbImg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getThumbImgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(thumbImg_);
  }
  /**
   * <pre>
   * 缩略图
   * </pre>
   *
   * <code>string thumb_img = 6;</code>
   * @param value The thumbImg to set.
   */
  private void setThumbImg(
      String value) {
    value.getClass();

    thumbImg_ = value;
  }
  /**
   * <pre>
   * 缩略图
   * </pre>
   *
   * <code>string thumb_img = 6;</code>
   */
  private void clearThumbImg() {

    thumbImg_ = getDefaultInstance().getThumbImg();
  }
  /**
   * <pre>
   * 缩略图
   * </pre>
   *
   * <code>string thumb_img = 6;</code>
   * @param value The bytes for thumbImg to set.
   */
  private void setThumbImgBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    thumbImg_ = value.toStringUtf8();

  }

  public static final int IMG_FIELD_NUMBER = 7;
  private String img_;
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string img = 7;</code>
   * @return The img.
   */
  @java.lang.Override
  public String getImg() {
    return img_;
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string img = 7;</code>
   * @return The bytes for img.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(img_);
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string img = 7;</code>
   * @param value The img to set.
   */
  private void setImg(
      String value) {
    value.getClass();

    img_ = value;
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string img = 7;</code>
   */
  private void clearImg() {

    img_ = getDefaultInstance().getImg();
  }
  /**
   * <pre>
   * 图片
   * </pre>
   *
   * <code>string img = 7;</code>
   * @param value The bytes for img to set.
   */
  private void setImgBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    img_ = value.toStringUtf8();

  }

  public static final int IS_STICKERS_SET_FIELD_NUMBER = 8;
  private boolean isStickersSet_;
  /**
   * <pre>
   * 是否是贴纸
   * </pre>
   *
   * <code>bool is_stickers_set = 8;</code>
   * @return The isStickersSet.
   */
  @java.lang.Override
  public boolean getIsStickersSet() {
    return isStickersSet_;
  }
  /**
   * <pre>
   * 是否是贴纸
   * </pre>
   *
   * <code>bool is_stickers_set = 8;</code>
   * @param value The isStickersSet to set.
   */
  private void setIsStickersSet(boolean value) {

    isStickersSet_ = value;
  }
  /**
   * <pre>
   * 是否是贴纸
   * </pre>
   *
   * <code>bool is_stickers_set = 8;</code>
   */
  private void clearIsStickersSet() {

    isStickersSet_ = false;
  }

  public static final int EXT_FIELD_NUMBER = 9;
  private String ext_;
  /**
   * <pre>
   * EXT
   * </pre>
   *
   * <code>string ext = 9;</code>
   * @return The ext.
   */
  @java.lang.Override
  public String getExt() {
    return ext_;
  }
  /**
   * <pre>
   * EXT
   * </pre>
   *
   * <code>string ext = 9;</code>
   * @return The bytes for ext.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <pre>
   * EXT
   * </pre>
   *
   * <code>string ext = 9;</code>
   * @param value The ext to set.
   */
  private void setExt(
      String value) {
    value.getClass();

    ext_ = value;
  }
  /**
   * <pre>
   * EXT
   * </pre>
   *
   * <code>string ext = 9;</code>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   * EXT
   * </pre>
   *
   * <code>string ext = 9;</code>
   * @param value The bytes for ext to set.
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();

  }

  public static StickersMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StickersMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StickersMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StickersMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StickersMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StickersMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StickersMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StickersMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StickersMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StickersMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StickersMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StickersMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StickersMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        StickersMessage, Builder> implements
      StickersMessageOrBuilder {
    // Construct using com.owen.im.proto.message.StickersMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 图片高度(px)
     * </pre>
     *
     * <code>int32 height = 1;</code>
     * @return The height.
     */
    @java.lang.Override
    public int getHeight() {
      return instance.getHeight();
    }
    /**
     * <pre>
     * 图片高度(px)
     * </pre>
     *
     * <code>int32 height = 1;</code>
     * @param value The height to set.
     * @return This builder for chaining.
     */
    public Builder setHeight(int value) {
      copyOnWrite();
      instance.setHeight(value);
      return this;
    }
    /**
     * <pre>
     * 图片高度(px)
     * </pre>
     *
     * <code>int32 height = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeight() {
      copyOnWrite();
      instance.clearHeight();
      return this;
    }

    /**
     * <pre>
     * 图片宽度(px)
     * </pre>
     *
     * <code>int32 width = 2;</code>
     * @return The width.
     */
    @java.lang.Override
    public int getWidth() {
      return instance.getWidth();
    }
    /**
     * <pre>
     * 图片宽度(px)
     * </pre>
     *
     * <code>int32 width = 2;</code>
     * @param value The width to set.
     * @return This builder for chaining.
     */
    public Builder setWidth(int value) {
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    /**
     * <pre>
     * 图片宽度(px)
     * </pre>
     *
     * <code>int32 width = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }

    /**
     * <pre>
     * 图片大小
     * </pre>
     *
     * <code>int64 size = 3;</code>
     * @return The size.
     */
    @java.lang.Override
    public long getSize() {
      return instance.getSize();
    }
    /**
     * <pre>
     * 图片大小
     * </pre>
     *
     * <code>int64 size = 3;</code>
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public Builder setSize(long value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }
    /**
     * <pre>
     * 图片大小
     * </pre>
     *
     * <code>int64 size = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSize() {
      copyOnWrite();
      instance.clearSize();
      return this;
    }

    /**
     * <pre>
     * 图片命名
     * </pre>
     *
     * <code>string name = 4;</code>
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * 图片命名
     * </pre>
     *
     * <code>string name = 4;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * 图片命名
     * </pre>
     *
     * <code>string name = 4;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * 图片命名
     * </pre>
     *
     * <code>string name = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * 图片命名
     * </pre>
     *
     * <code>string name = 4;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string id = 5;</code>
     * @return The id.
     */
    @java.lang.Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 5;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 5;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 5;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumb_img = 6;</code>
     * @return The thumbImg.
     */
    @java.lang.Override
    public String getThumbImg() {
      return instance.getThumbImg();
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumb_img = 6;</code>
     * @return The bytes for thumbImg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThumbImgBytes() {
      return instance.getThumbImgBytes();
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumb_img = 6;</code>
     * @param value The thumbImg to set.
     * @return This builder for chaining.
     */
    public Builder setThumbImg(
        String value) {
      copyOnWrite();
      instance.setThumbImg(value);
      return this;
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumb_img = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearThumbImg() {
      copyOnWrite();
      instance.clearThumbImg();
      return this;
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumb_img = 6;</code>
     * @param value The bytes for thumbImg to set.
     * @return This builder for chaining.
     */
    public Builder setThumbImgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setThumbImgBytes(value);
      return this;
    }

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string img = 7;</code>
     * @return The img.
     */
    @java.lang.Override
    public String getImg() {
      return instance.getImg();
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string img = 7;</code>
     * @return The bytes for img.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImgBytes() {
      return instance.getImgBytes();
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string img = 7;</code>
     * @param value The img to set.
     * @return This builder for chaining.
     */
    public Builder setImg(
        String value) {
      copyOnWrite();
      instance.setImg(value);
      return this;
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string img = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearImg() {
      copyOnWrite();
      instance.clearImg();
      return this;
    }
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string img = 7;</code>
     * @param value The bytes for img to set.
     * @return This builder for chaining.
     */
    public Builder setImgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImgBytes(value);
      return this;
    }

    /**
     * <pre>
     * 是否是贴纸
     * </pre>
     *
     * <code>bool is_stickers_set = 8;</code>
     * @return The isStickersSet.
     */
    @java.lang.Override
    public boolean getIsStickersSet() {
      return instance.getIsStickersSet();
    }
    /**
     * <pre>
     * 是否是贴纸
     * </pre>
     *
     * <code>bool is_stickers_set = 8;</code>
     * @param value The isStickersSet to set.
     * @return This builder for chaining.
     */
    public Builder setIsStickersSet(boolean value) {
      copyOnWrite();
      instance.setIsStickersSet(value);
      return this;
    }
    /**
     * <pre>
     * 是否是贴纸
     * </pre>
     *
     * <code>bool is_stickers_set = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsStickersSet() {
      copyOnWrite();
      instance.clearIsStickersSet();
      return this;
    }

    /**
     * <pre>
     * EXT
     * </pre>
     *
     * <code>string ext = 9;</code>
     * @return The ext.
     */
    @java.lang.Override
    public String getExt() {
      return instance.getExt();
    }
    /**
     * <pre>
     * EXT
     * </pre>
     *
     * <code>string ext = 9;</code>
     * @return The bytes for ext.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <pre>
     * EXT
     * </pre>
     *
     * <code>string ext = 9;</code>
     * @param value The ext to set.
     * @return This builder for chaining.
     */
    public Builder setExt(
        String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <pre>
     * EXT
     * </pre>
     *
     * <code>string ext = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <pre>
     * EXT
     * </pre>
     *
     * <code>string ext = 9;</code>
     * @param value The bytes for ext to set.
     * @return This builder for chaining.
     */
    public Builder setExtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StickersMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "height_",
            "width_",
            "size_",
            "name_",
            "id_",
            "thumbImg_",
            "img_",
            "isStickersSet_",
            "ext_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0002" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0007\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<StickersMessage> parser = PARSER;
        if (parser == null) {
          synchronized (StickersMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StickersMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final StickersMessage DEFAULT_INSTANCE;
  static {
    StickersMessage defaultInstance = new StickersMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      StickersMessage.class, defaultInstance);
  }

  public static StickersMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StickersMessage> PARSER;

  public static com.google.protobuf.Parser<StickersMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
