package com.owen.im.proto.message;

/**
 * 单聊聊天消息
 */
public final class FriendSayMessage extends
    com.google.protobuf.GeneratedMessageLite<
        FriendSayMessage, FriendSayMessage.Builder> implements
    // @@protoc_insertion_point(message_implements:FriendSayMessage)
    FriendSayMessageOrBuilder {
  private FriendSayMessage() {
    uId_ = "";
    uIcon_ = "";
    uNick_ = "";
    fId_ = "";
    fIcon_ = "";
    fNick_ = "";
    content_ = "";
  }
  public static final int U_ID_FIELD_NUMBER = 1;
  private java.lang.String uId_;
  /**
   * <code>string uId = 1;</code>
   * @return The uId.
   */
  @java.lang.Override
  public java.lang.String getUId() {
    return uId_;
  }
  /**
   * <code>string uId = 1;</code>
   * @return The bytes for uId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uId_);
  }
  /**
   * <code>string uId = 1;</code>
   * @param value The uId to set.
   */
  private void setUId(
      java.lang.String value) {
    value.getClass();
  
    uId_ = value;
  }
  /**
   * <code>string uId = 1;</code>
   */
  private void clearUId() {
    
    uId_ = getDefaultInstance().getUId();
  }
  /**
   * <code>string uId = 1;</code>
   * @param value The bytes for uId to set.
   */
  private void setUIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    uId_ = value.toStringUtf8();
  }

  public static final int U_ICON_FIELD_NUMBER = 2;
  private java.lang.String uIcon_;
  /**
   * <code>string uIcon = 2;</code>
   * @return The uIcon.
   */
  @java.lang.Override
  public java.lang.String getUIcon() {
    return uIcon_;
  }
  /**
   * <code>string uIcon = 2;</code>
   * @return The bytes for uIcon.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUIconBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uIcon_);
  }
  /**
   * <code>string uIcon = 2;</code>
   * @param value The uIcon to set.
   */
  private void setUIcon(
      java.lang.String value) {
    value.getClass();
  
    uIcon_ = value;
  }
  /**
   * <code>string uIcon = 2;</code>
   */
  private void clearUIcon() {
    
    uIcon_ = getDefaultInstance().getUIcon();
  }
  /**
   * <code>string uIcon = 2;</code>
   * @param value The bytes for uIcon to set.
   */
  private void setUIconBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    uIcon_ = value.toStringUtf8();
  }

  public static final int U_NICK_FIELD_NUMBER = 3;
  private java.lang.String uNick_;
  /**
   * <code>string uNick = 3;</code>
   * @return The uNick.
   */
  @java.lang.Override
  public java.lang.String getUNick() {
    return uNick_;
  }
  /**
   * <code>string uNick = 3;</code>
   * @return The bytes for uNick.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uNick_);
  }
  /**
   * <code>string uNick = 3;</code>
   * @param value The uNick to set.
   */
  private void setUNick(
      java.lang.String value) {
    value.getClass();
  
    uNick_ = value;
  }
  /**
   * <code>string uNick = 3;</code>
   */
  private void clearUNick() {
    
    uNick_ = getDefaultInstance().getUNick();
  }
  /**
   * <code>string uNick = 3;</code>
   * @param value The bytes for uNick to set.
   */
  private void setUNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    uNick_ = value.toStringUtf8();
  }

  public static final int F_ID_FIELD_NUMBER = 4;
  private java.lang.String fId_;
  /**
   * <code>string fId = 4;</code>
   * @return The fId.
   */
  @java.lang.Override
  public java.lang.String getFId() {
    return fId_;
  }
  /**
   * <code>string fId = 4;</code>
   * @return The bytes for fId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fId_);
  }
  /**
   * <code>string fId = 4;</code>
   * @param value The fId to set.
   */
  private void setFId(
      java.lang.String value) {
    value.getClass();
  
    fId_ = value;
  }
  /**
   * <code>string fId = 4;</code>
   */
  private void clearFId() {
    
    fId_ = getDefaultInstance().getFId();
  }
  /**
   * <code>string fId = 4;</code>
   * @param value The bytes for fId to set.
   */
  private void setFIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    fId_ = value.toStringUtf8();
  }

  public static final int F_ICON_FIELD_NUMBER = 5;
  private java.lang.String fIcon_;
  /**
   * <code>string fIcon = 5;</code>
   * @return The fIcon.
   */
  @java.lang.Override
  public java.lang.String getFIcon() {
    return fIcon_;
  }
  /**
   * <code>string fIcon = 5;</code>
   * @return The bytes for fIcon.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFIconBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fIcon_);
  }
  /**
   * <code>string fIcon = 5;</code>
   * @param value The fIcon to set.
   */
  private void setFIcon(
      java.lang.String value) {
    value.getClass();
  
    fIcon_ = value;
  }
  /**
   * <code>string fIcon = 5;</code>
   */
  private void clearFIcon() {
    
    fIcon_ = getDefaultInstance().getFIcon();
  }
  /**
   * <code>string fIcon = 5;</code>
   * @param value The bytes for fIcon to set.
   */
  private void setFIconBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    fIcon_ = value.toStringUtf8();
  }

  public static final int F_NICK_FIELD_NUMBER = 6;
  private java.lang.String fNick_;
  /**
   * <code>string fNick = 6;</code>
   * @return The fNick.
   */
  @java.lang.Override
  public java.lang.String getFNick() {
    return fNick_;
  }
  /**
   * <code>string fNick = 6;</code>
   * @return The bytes for fNick.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fNick_);
  }
  /**
   * <code>string fNick = 6;</code>
   * @param value The fNick to set.
   */
  private void setFNick(
      java.lang.String value) {
    value.getClass();
  
    fNick_ = value;
  }
  /**
   * <code>string fNick = 6;</code>
   */
  private void clearFNick() {
    
    fNick_ = getDefaultInstance().getFNick();
  }
  /**
   * <code>string fNick = 6;</code>
   * @param value The bytes for fNick to set.
   */
  private void setFNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    fNick_ = value.toStringUtf8();
  }

  public static final int CONTENT_FIELD_NUMBER = 7;
  private java.lang.String content_;
  /**
   * <code>string content = 7;</code>
   * @return The content.
   */
  @java.lang.Override
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <code>string content = 7;</code>
   * @return The bytes for content.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 7;</code>
   * @param value The content to set.
   */
  private void setContent(
      java.lang.String value) {
    value.getClass();
  
    content_ = value;
  }
  /**
   * <code>string content = 7;</code>
   */
  private void clearContent() {
    
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>string content = 7;</code>
   * @param value The bytes for content to set.
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    content_ = value.toStringUtf8();
  }

  public static final int STATUS_FIELD_NUMBER = 8;
  private int status_;
  /**
   * <code>int32 status = 8;</code>
   * @return The status.
   */
  @java.lang.Override
  public int getStatus() {
    return status_;
  }
  /**
   * <code>int32 status = 8;</code>
   * @param value The status to set.
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <code>int32 status = 8;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static FriendSayMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendSayMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendSayMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendSayMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendSayMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendSayMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendSayMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendSayMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendSayMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendSayMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendSayMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendSayMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FriendSayMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code FriendSayMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        FriendSayMessage, Builder> implements
      // @@protoc_insertion_point(builder_implements:FriendSayMessage)
      FriendSayMessageOrBuilder {
    // Construct using com.owen.im.proto.message.FriendSayMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string uId = 1;</code>
     * @return The uId.
     */
    @java.lang.Override
    public java.lang.String getUId() {
      return instance.getUId();
    }
    /**
     * <code>string uId = 1;</code>
     * @return The bytes for uId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUIdBytes() {
      return instance.getUIdBytes();
    }
    /**
     * <code>string uId = 1;</code>
     * @param value The uId to set.
     * @return This builder for chaining.
     */
    public Builder setUId(
        java.lang.String value) {
      copyOnWrite();
      instance.setUId(value);
      return this;
    }
    /**
     * <code>string uId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUId() {
      copyOnWrite();
      instance.clearUId();
      return this;
    }
    /**
     * <code>string uId = 1;</code>
     * @param value The bytes for uId to set.
     * @return This builder for chaining.
     */
    public Builder setUIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUIdBytes(value);
      return this;
    }

    /**
     * <code>string uIcon = 2;</code>
     * @return The uIcon.
     */
    @java.lang.Override
    public java.lang.String getUIcon() {
      return instance.getUIcon();
    }
    /**
     * <code>string uIcon = 2;</code>
     * @return The bytes for uIcon.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUIconBytes() {
      return instance.getUIconBytes();
    }
    /**
     * <code>string uIcon = 2;</code>
     * @param value The uIcon to set.
     * @return This builder for chaining.
     */
    public Builder setUIcon(
        java.lang.String value) {
      copyOnWrite();
      instance.setUIcon(value);
      return this;
    }
    /**
     * <code>string uIcon = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUIcon() {
      copyOnWrite();
      instance.clearUIcon();
      return this;
    }
    /**
     * <code>string uIcon = 2;</code>
     * @param value The bytes for uIcon to set.
     * @return This builder for chaining.
     */
    public Builder setUIconBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUIconBytes(value);
      return this;
    }

    /**
     * <code>string uNick = 3;</code>
     * @return The uNick.
     */
    @java.lang.Override
    public java.lang.String getUNick() {
      return instance.getUNick();
    }
    /**
     * <code>string uNick = 3;</code>
     * @return The bytes for uNick.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUNickBytes() {
      return instance.getUNickBytes();
    }
    /**
     * <code>string uNick = 3;</code>
     * @param value The uNick to set.
     * @return This builder for chaining.
     */
    public Builder setUNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setUNick(value);
      return this;
    }
    /**
     * <code>string uNick = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUNick() {
      copyOnWrite();
      instance.clearUNick();
      return this;
    }
    /**
     * <code>string uNick = 3;</code>
     * @param value The bytes for uNick to set.
     * @return This builder for chaining.
     */
    public Builder setUNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUNickBytes(value);
      return this;
    }

    /**
     * <code>string fId = 4;</code>
     * @return The fId.
     */
    @java.lang.Override
    public java.lang.String getFId() {
      return instance.getFId();
    }
    /**
     * <code>string fId = 4;</code>
     * @return The bytes for fId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFIdBytes() {
      return instance.getFIdBytes();
    }
    /**
     * <code>string fId = 4;</code>
     * @param value The fId to set.
     * @return This builder for chaining.
     */
    public Builder setFId(
        java.lang.String value) {
      copyOnWrite();
      instance.setFId(value);
      return this;
    }
    /**
     * <code>string fId = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearFId() {
      copyOnWrite();
      instance.clearFId();
      return this;
    }
    /**
     * <code>string fId = 4;</code>
     * @param value The bytes for fId to set.
     * @return This builder for chaining.
     */
    public Builder setFIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFIdBytes(value);
      return this;
    }

    /**
     * <code>string fIcon = 5;</code>
     * @return The fIcon.
     */
    @java.lang.Override
    public java.lang.String getFIcon() {
      return instance.getFIcon();
    }
    /**
     * <code>string fIcon = 5;</code>
     * @return The bytes for fIcon.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFIconBytes() {
      return instance.getFIconBytes();
    }
    /**
     * <code>string fIcon = 5;</code>
     * @param value The fIcon to set.
     * @return This builder for chaining.
     */
    public Builder setFIcon(
        java.lang.String value) {
      copyOnWrite();
      instance.setFIcon(value);
      return this;
    }
    /**
     * <code>string fIcon = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearFIcon() {
      copyOnWrite();
      instance.clearFIcon();
      return this;
    }
    /**
     * <code>string fIcon = 5;</code>
     * @param value The bytes for fIcon to set.
     * @return This builder for chaining.
     */
    public Builder setFIconBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFIconBytes(value);
      return this;
    }

    /**
     * <code>string fNick = 6;</code>
     * @return The fNick.
     */
    @java.lang.Override
    public java.lang.String getFNick() {
      return instance.getFNick();
    }
    /**
     * <code>string fNick = 6;</code>
     * @return The bytes for fNick.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFNickBytes() {
      return instance.getFNickBytes();
    }
    /**
     * <code>string fNick = 6;</code>
     * @param value The fNick to set.
     * @return This builder for chaining.
     */
    public Builder setFNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setFNick(value);
      return this;
    }
    /**
     * <code>string fNick = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearFNick() {
      copyOnWrite();
      instance.clearFNick();
      return this;
    }
    /**
     * <code>string fNick = 6;</code>
     * @param value The bytes for fNick to set.
     * @return This builder for chaining.
     */
    public Builder setFNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFNickBytes(value);
      return this;
    }

    /**
     * <code>string content = 7;</code>
     * @return The content.
     */
    @java.lang.Override
    public java.lang.String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 7;</code>
     * @return The bytes for content.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 7;</code>
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public Builder setContent(
        java.lang.String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>string content = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>string content = 7;</code>
     * @param value The bytes for content to set.
     * @return This builder for chaining.
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <code>int32 status = 8;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>int32 status = 8;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>int32 status = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:FriendSayMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FriendSayMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uId_",
            "uIcon_",
            "uNick_",
            "fId_",
            "fIcon_",
            "fNick_",
            "content_",
            "status_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FriendSayMessage> parser = PARSER;
        if (parser == null) {
          synchronized (FriendSayMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FriendSayMessage>(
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


  // @@protoc_insertion_point(class_scope:FriendSayMessage)
  private static final FriendSayMessage DEFAULT_INSTANCE;
  static {
    FriendSayMessage defaultInstance = new FriendSayMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FriendSayMessage.class, defaultInstance);
  }

  public static FriendSayMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FriendSayMessage> PARSER;

  public static com.google.protobuf.Parser<FriendSayMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
