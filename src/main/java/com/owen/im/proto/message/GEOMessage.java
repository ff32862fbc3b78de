package com.owen.im.proto.message;

/**
 * Protobuf type {@code GEOMessage}
 */
public final class GEOMessage extends
        com.google.protobuf.GeneratedMessageLite<
                GEOMessage, GEOMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:GEOMessage)
        GEOMessageOrBuilder {
  private GEOMessage() {
    lng_ = "";
    lat_ = "";
    name_ = "";
    cImg_ = "";
    ext_ = "";
    details_ = "";
  }
  public static final int LNG_FIELD_NUMBER = 1;
  private java.lang.String lng_;
  /**
   * <pre>
   *经度
   * </pre>
   *
   * <code>string lng = 1;</code>
   * @return The lng.
   */
  @java.lang.Override
  public java.lang.String getLng() {
    return lng_;
  }
  /**
   * <pre>
   *经度
   * </pre>
   *
   * <code>string lng = 1;</code>
   * @return The bytes for lng.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLngBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lng_);
  }
  /**
   * <pre>
   *经度
   * </pre>
   *
   * <code>string lng = 1;</code>
   * @param value The lng to set.
   */
  private void setLng(
      java.lang.String value) {
    value.getClass();

    lng_ = value;
  }
  /**
   * <pre>
   *经度
   * </pre>
   *
   * <code>string lng = 1;</code>
   */
  private void clearLng() {

    lng_ = getDefaultInstance().getLng();
  }
  /**
   * <pre>
   *经度
   * </pre>
   *
   * <code>string lng = 1;</code>
   * @param value The bytes for lng to set.
   */
  private void setLngBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    lng_ = value.toStringUtf8();

  }

  public static final int LAT_FIELD_NUMBER = 2;
  private java.lang.String lat_;
  /**
   * <pre>
   *纬度
   * </pre>
   *
   * <code>string lat = 2;</code>
   * @return The lat.
   */
  @java.lang.Override
  public java.lang.String getLat() {
    return lat_;
  }
  /**
   * <pre>
   *纬度
   * </pre>
   *
   * <code>string lat = 2;</code>
   * @return The bytes for lat.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLatBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lat_);
  }
  /**
   * <pre>
   *纬度
   * </pre>
   *
   * <code>string lat = 2;</code>
   * @param value The lat to set.
   */
  private void setLat(
      java.lang.String value) {
    value.getClass();

    lat_ = value;
  }
  /**
   * <pre>
   *纬度
   * </pre>
   *
   * <code>string lat = 2;</code>
   */
  private void clearLat() {

    lat_ = getDefaultInstance().getLat();
  }
  /**
   * <pre>
   *纬度
   * </pre>
   *
   * <code>string lat = 2;</code>
   * @param value The bytes for lat to set.
   */
  private void setLatBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    lat_ = value.toStringUtf8();

  }

  public static final int NAME_FIELD_NUMBER = 3;
  private java.lang.String name_;
  /**
   * <pre>
   *位置名字
   * </pre>
   *
   * <code>string name = 3;</code>
   * @return The name.
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <pre>
   *位置名字
   * </pre>
   *
   * <code>string name = 3;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   *位置名字
   * </pre>
   *
   * <code>string name = 3;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <pre>
   *位置名字
   * </pre>
   *
   * <code>string name = 3;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   *位置名字
   * </pre>
   *
   * <code>string name = 3;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int C_IMG_FIELD_NUMBER = 4;
  private java.lang.String cImg_;
  /**
   * <pre>
   *缩略图地址
   * </pre>
   *
   * <code>string c_img = 4;</code>
   * @return The cImg.
   */
  @java.lang.Override
  public java.lang.String getCImg() {
    return cImg_;
  }
  /**
   * <pre>
   *缩略图地址
   * </pre>
   *
   * <code>string c_img = 4;</code>
   * @return The bytes for cImg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCImgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(cImg_);
  }
  /**
   * <pre>
   *缩略图地址
   * </pre>
   *
   * <code>string c_img = 4;</code>
   * @param value The cImg to set.
   */
  private void setCImg(
      java.lang.String value) {
    value.getClass();

    cImg_ = value;
  }
  /**
   * <pre>
   *缩略图地址
   * </pre>
   *
   * <code>string c_img = 4;</code>
   */
  private void clearCImg() {

    cImg_ = getDefaultInstance().getCImg();
  }
  /**
   * <pre>
   *缩略图地址
   * </pre>
   *
   * <code>string c_img = 4;</code>
   * @param value The bytes for cImg to set.
   */
  private void setCImgBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    cImg_ = value.toStringUtf8();

  }

  public static final int C_HEIGHT_FIELD_NUMBER = 5;
  private int cHeight_;
  /**
   * <pre>
   *缩略图高度
   * </pre>
   *
   * <code>int32 c_height = 5;</code>
   * @return The cHeight.
   */
  @java.lang.Override
  public int getCHeight() {
    return cHeight_;
  }
  /**
   * <pre>
   *缩略图高度
   * </pre>
   *
   * <code>int32 c_height = 5;</code>
   * @param value The cHeight to set.
   */
  private void setCHeight(int value) {

    cHeight_ = value;
  }
  /**
   * <pre>
   *缩略图高度
   * </pre>
   *
   * <code>int32 c_height = 5;</code>
   */
  private void clearCHeight() {

    cHeight_ = 0;
  }

  public static final int C_WIDTH_FIELD_NUMBER = 6;
  private int cWidth_;
  /**
   * <pre>
   *缩略图宽度
   * </pre>
   *
   * <code>int32 c_width = 6;</code>
   * @return The cWidth.
   */
  @java.lang.Override
  public int getCWidth() {
    return cWidth_;
  }
  /**
   * <pre>
   *缩略图宽度
   * </pre>
   *
   * <code>int32 c_width = 6;</code>
   * @param value The cWidth to set.
   */
  private void setCWidth(int value) {

    cWidth_ = value;
  }
  /**
   * <pre>
   *缩略图宽度
   * </pre>
   *
   * <code>int32 c_width = 6;</code>
   */
  private void clearCWidth() {

    cWidth_ = 0;
  }

  public static final int EXT_FIELD_NUMBER = 7;
  private java.lang.String ext_;
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   * @return The ext.
   */
  @java.lang.Override
  public java.lang.String getExt() {
    return ext_;
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   * @return The bytes for ext.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   * @param value The ext to set.
   */
  private void setExt(
      java.lang.String value) {
    value.getClass();

    ext_ = value;
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   * @param value The bytes for ext to set.
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();

  }

  public static final int DETAILS_FIELD_NUMBER = 8;
  private java.lang.String details_;
  /**
   * <pre>
   *位置详情
   * </pre>
   *
   * <code>string details = 8;</code>
   * @return The details.
   */
  @java.lang.Override
  public java.lang.String getDetails() {
    return details_;
  }
  /**
   * <pre>
   *位置详情
   * </pre>
   *
   * <code>string details = 8;</code>
   * @return The bytes for details.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDetailsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(details_);
  }
  /**
   * <pre>
   *位置详情
   * </pre>
   *
   * <code>string details = 8;</code>
   * @param value The details to set.
   */
  private void setDetails(
      java.lang.String value) {
    value.getClass();

    details_ = value;
  }
  /**
   * <pre>
   *位置详情
   * </pre>
   *
   * <code>string details = 8;</code>
   */
  private void clearDetails() {

    details_ = getDefaultInstance().getDetails();
  }
  /**
   * <pre>
   *位置详情
   * </pre>
   *
   * <code>string details = 8;</code>
   * @param value The bytes for details to set.
   */
  private void setDetailsBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    details_ = value.toStringUtf8();

  }

  public static com.owen.im.proto.message.GEOMessage parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.GEOMessage parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.GEOMessage parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.GEOMessage parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.GEOMessage parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.GEOMessage parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.GEOMessage parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.GEOMessage parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.GEOMessage parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.GEOMessage parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.GEOMessage parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.GEOMessage parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.GEOMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GEOMessage}
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  com.owen.im.proto.message.GEOMessage, Builder> implements
          // @@protoc_insertion_point(builder_implements:GEOMessage)
          com.owen.im.proto.message.GEOMessageOrBuilder {
    // Construct using com.owen.im.proto.message.GEOMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *经度
     * </pre>
     *
     * <code>string lng = 1;</code>
     * @return The lng.
     */
    @java.lang.Override
    public java.lang.String getLng() {
      return instance.getLng();
    }
    /**
     * <pre>
     *经度
     * </pre>
     *
     * <code>string lng = 1;</code>
     * @return The bytes for lng.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLngBytes() {
      return instance.getLngBytes();
    }
    /**
     * <pre>
     *经度
     * </pre>
     *
     * <code>string lng = 1;</code>
     * @param value The lng to set.
     * @return This builder for chaining.
     */
    public Builder setLng(
            java.lang.String value) {
      copyOnWrite();
      instance.setLng(value);
      return this;
    }
    /**
     * <pre>
     *经度
     * </pre>
     *
     * <code>string lng = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLng() {
      copyOnWrite();
      instance.clearLng();
      return this;
    }
    /**
     * <pre>
     *经度
     * </pre>
     *
     * <code>string lng = 1;</code>
     * @param value The bytes for lng to set.
     * @return This builder for chaining.
     */
    public Builder setLngBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLngBytes(value);
      return this;
    }

    /**
     * <pre>
     *纬度
     * </pre>
     *
     * <code>string lat = 2;</code>
     * @return The lat.
     */
    @java.lang.Override
    public java.lang.String getLat() {
      return instance.getLat();
    }
    /**
     * <pre>
     *纬度
     * </pre>
     *
     * <code>string lat = 2;</code>
     * @return The bytes for lat.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLatBytes() {
      return instance.getLatBytes();
    }
    /**
     * <pre>
     *纬度
     * </pre>
     *
     * <code>string lat = 2;</code>
     * @param value The lat to set.
     * @return This builder for chaining.
     */
    public Builder setLat(
            java.lang.String value) {
      copyOnWrite();
      instance.setLat(value);
      return this;
    }
    /**
     * <pre>
     *纬度
     * </pre>
     *
     * <code>string lat = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLat() {
      copyOnWrite();
      instance.clearLat();
      return this;
    }
    /**
     * <pre>
     *纬度
     * </pre>
     *
     * <code>string lat = 2;</code>
     * @param value The bytes for lat to set.
     * @return This builder for chaining.
     */
    public Builder setLatBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLatBytes(value);
      return this;
    }

    /**
     * <pre>
     *位置名字
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     *位置名字
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     *位置名字
     * </pre>
     *
     * <code>string name = 3;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
            java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     *位置名字
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     *位置名字
     * </pre>
     *
     * <code>string name = 3;</code>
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
     * <pre>
     *缩略图地址
     * </pre>
     *
     * <code>string c_img = 4;</code>
     * @return The cImg.
     */
    @java.lang.Override
    public java.lang.String getCImg() {
      return instance.getCImg();
    }
    /**
     * <pre>
     *缩略图地址
     * </pre>
     *
     * <code>string c_img = 4;</code>
     * @return The bytes for cImg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCImgBytes() {
      return instance.getCImgBytes();
    }
    /**
     * <pre>
     *缩略图地址
     * </pre>
     *
     * <code>string c_img = 4;</code>
     * @param value The cImg to set.
     * @return This builder for chaining.
     */
    public Builder setCImg(
            java.lang.String value) {
      copyOnWrite();
      instance.setCImg(value);
      return this;
    }
    /**
     * <pre>
     *缩略图地址
     * </pre>
     *
     * <code>string c_img = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCImg() {
      copyOnWrite();
      instance.clearCImg();
      return this;
    }
    /**
     * <pre>
     *缩略图地址
     * </pre>
     *
     * <code>string c_img = 4;</code>
     * @param value The bytes for cImg to set.
     * @return This builder for chaining.
     */
    public Builder setCImgBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCImgBytes(value);
      return this;
    }

    /**
     * <pre>
     *缩略图高度
     * </pre>
     *
     * <code>int32 c_height = 5;</code>
     * @return The cHeight.
     */
    @java.lang.Override
    public int getCHeight() {
      return instance.getCHeight();
    }
    /**
     * <pre>
     *缩略图高度
     * </pre>
     *
     * <code>int32 c_height = 5;</code>
     * @param value The cHeight to set.
     * @return This builder for chaining.
     */
    public Builder setCHeight(int value) {
      copyOnWrite();
      instance.setCHeight(value);
      return this;
    }
    /**
     * <pre>
     *缩略图高度
     * </pre>
     *
     * <code>int32 c_height = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCHeight() {
      copyOnWrite();
      instance.clearCHeight();
      return this;
    }

    /**
     * <pre>
     *缩略图宽度
     * </pre>
     *
     * <code>int32 c_width = 6;</code>
     * @return The cWidth.
     */
    @java.lang.Override
    public int getCWidth() {
      return instance.getCWidth();
    }
    /**
     * <pre>
     *缩略图宽度
     * </pre>
     *
     * <code>int32 c_width = 6;</code>
     * @param value The cWidth to set.
     * @return This builder for chaining.
     */
    public Builder setCWidth(int value) {
      copyOnWrite();
      instance.setCWidth(value);
      return this;
    }
    /**
     * <pre>
     *缩略图宽度
     * </pre>
     *
     * <code>int32 c_width = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearCWidth() {
      copyOnWrite();
      instance.clearCWidth();
      return this;
    }

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return The ext.
     */
    @java.lang.Override
    public java.lang.String getExt() {
      return instance.getExt();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return The bytes for ext.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @param value The ext to set.
     * @return This builder for chaining.
     */
    public Builder setExt(
            java.lang.String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @param value The bytes for ext to set.
     * @return This builder for chaining.
     */
    public Builder setExtBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

    /**
     * <pre>
     *位置详情
     * </pre>
     *
     * <code>string details = 8;</code>
     * @return The details.
     */
    @java.lang.Override
    public java.lang.String getDetails() {
      return instance.getDetails();
    }
    /**
     * <pre>
     *位置详情
     * </pre>
     *
     * <code>string details = 8;</code>
     * @return The bytes for details.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDetailsBytes() {
      return instance.getDetailsBytes();
    }
    /**
     * <pre>
     *位置详情
     * </pre>
     *
     * <code>string details = 8;</code>
     * @param value The details to set.
     * @return This builder for chaining.
     */
    public Builder setDetails(
            java.lang.String value) {
      copyOnWrite();
      instance.setDetails(value);
      return this;
    }
    /**
     * <pre>
     *位置详情
     * </pre>
     *
     * <code>string details = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearDetails() {
      copyOnWrite();
      instance.clearDetails();
      return this;
    }
    /**
     * <pre>
     *位置详情
     * </pre>
     *
     * <code>string details = 8;</code>
     * @param value The bytes for details to set.
     * @return This builder for chaining.
     */
    public Builder setDetailsBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDetailsBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GEOMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.owen.im.proto.message.GEOMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "lng_",
            "lat_",
            "name_",
            "cImg_",
            "cHeight_",
            "cWidth_",
            "ext_",
            "details_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.owen.im.proto.message.GEOMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.owen.im.proto.message.GEOMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.owen.im.proto.message.GEOMessage>(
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


  // @@protoc_insertion_point(class_scope:GEOMessage)
  private static final com.owen.im.proto.message.GEOMessage DEFAULT_INSTANCE;
  static {
    GEOMessage defaultInstance = new GEOMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GEOMessage.class, defaultInstance);
  }

  public static com.owen.im.proto.message.GEOMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GEOMessage> PARSER;

  public static com.google.protobuf.Parser<GEOMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
