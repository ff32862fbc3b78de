package com.owen.im.proto.message;

public final class GameStickersMessage extends
        com.google.protobuf.GeneratedMessageLite<
                GameStickersMessage, GameStickersMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:GameStickersMessage)
        GameStickersMessageOrBuilder {
  private GameStickersMessage() {
    result_ = "";
    ext_ = "";
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <code>int32 type = 1;</code>
   * @return The type.
   */
  @java.lang.Override
  public int getType() {
    return type_;
  }
  /**
   * <code>int32 type = 1;</code>
   * @param value The type to set.
   */
  private void setType(int value) {

    type_ = value;
  }
  /**
   * <code>int32 type = 1;</code>
   */
  private void clearType() {

    type_ = 0;
  }

  public static final int RESULT_FIELD_NUMBER = 2;
  private java.lang.String result_;
  /**
   * <pre>
   *根据类型不同 内容也不同
   * </pre>
   *
   * <code>string result = 2;</code>
   * @return The result.
   */
  @java.lang.Override
  public java.lang.String getResult() {
    return result_;
  }
  /**
   * <pre>
   *根据类型不同 内容也不同
   * </pre>
   *
   * <code>string result = 2;</code>
   * @return The bytes for result.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getResultBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(result_);
  }
  /**
   * <pre>
   *根据类型不同 内容也不同
   * </pre>
   *
   * <code>string result = 2;</code>
   * @param value The result to set.
   */
  private void setResult(
      java.lang.String value) {
    value.getClass();

    result_ = value;
  }
  /**
   * <pre>
   *根据类型不同 内容也不同
   * </pre>
   *
   * <code>string result = 2;</code>
   */
  private void clearResult() {

    result_ = getDefaultInstance().getResult();
  }
  /**
   * <pre>
   *根据类型不同 内容也不同
   * </pre>
   *
   * <code>string result = 2;</code>
   * @param value The bytes for result to set.
   */
  private void setResultBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    result_ = value.toStringUtf8();

  }

  public static final int EXT_FIELD_NUMBER = 3;
  private java.lang.String ext_;
  /**
   * <pre>
   *所需要扩展字段
   * </pre>
   *
   * <code>string ext = 3;</code>
   * @return The ext.
   */
  @java.lang.Override
  public java.lang.String getExt() {
    return ext_;
  }
  /**
   * <pre>
   *所需要扩展字段
   * </pre>
   *
   * <code>string ext = 3;</code>
   * @return The bytes for ext.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <pre>
   *所需要扩展字段
   * </pre>
   *
   * <code>string ext = 3;</code>
   * @param value The ext to set.
   */
  private void setExt(
      java.lang.String value) {
    value.getClass();

    ext_ = value;
  }
  /**
   * <pre>
   *所需要扩展字段
   * </pre>
   *
   * <code>string ext = 3;</code>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   *所需要扩展字段
   * </pre>
   *
   * <code>string ext = 3;</code>
   * @param value The bytes for ext to set.
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();

  }

  public static GameStickersMessage parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GameStickersMessage parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GameStickersMessage parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GameStickersMessage parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GameStickersMessage parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GameStickersMessage parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GameStickersMessage parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static GameStickersMessage parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GameStickersMessage parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GameStickersMessage parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GameStickersMessage parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static GameStickersMessage parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GameStickersMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GameStickersMessage}
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  GameStickersMessage, Builder> implements
          // @@protoc_insertion_point(builder_implements:GameStickersMessage)
          GameStickersMessageOrBuilder {
    // Construct using GameStickersMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getType() {
      return instance.getType();
    }
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <pre>
     *根据类型不同 内容也不同
     * </pre>
     *
     * <code>string result = 2;</code>
     * @return The result.
     */
    @java.lang.Override
    public java.lang.String getResult() {
      return instance.getResult();
    }
    /**
     * <pre>
     *根据类型不同 内容也不同
     * </pre>
     *
     * <code>string result = 2;</code>
     * @return The bytes for result.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getResultBytes() {
      return instance.getResultBytes();
    }
    /**
     * <pre>
     *根据类型不同 内容也不同
     * </pre>
     *
     * <code>string result = 2;</code>
     * @param value The result to set.
     * @return This builder for chaining.
     */
    public Builder setResult(
            java.lang.String value) {
      copyOnWrite();
      instance.setResult(value);
      return this;
    }
    /**
     * <pre>
     *根据类型不同 内容也不同
     * </pre>
     *
     * <code>string result = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearResult() {
      copyOnWrite();
      instance.clearResult();
      return this;
    }
    /**
     * <pre>
     *根据类型不同 内容也不同
     * </pre>
     *
     * <code>string result = 2;</code>
     * @param value The bytes for result to set.
     * @return This builder for chaining.
     */
    public Builder setResultBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setResultBytes(value);
      return this;
    }

    /**
     * <pre>
     *所需要扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return The ext.
     */
    @java.lang.Override
    public java.lang.String getExt() {
      return instance.getExt();
    }
    /**
     * <pre>
     *所需要扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return The bytes for ext.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <pre>
     *所需要扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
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
     *所需要扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <pre>
     *所需要扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @param value The bytes for ext to set.
     * @return This builder for chaining.
     */
    public Builder setExtBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GameStickersMessage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GameStickersMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "type_",
            "result_",
            "ext_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GameStickersMessage> parser = PARSER;
        if (parser == null) {
          synchronized (GameStickersMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GameStickersMessage>(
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


  // @@protoc_insertion_point(class_scope:GameStickersMessage)
  private static final GameStickersMessage DEFAULT_INSTANCE;
  static {
    GameStickersMessage defaultInstance = new GameStickersMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GameStickersMessage.class, defaultInstance);
  }

  public static GameStickersMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GameStickersMessage> PARSER;

  public static com.google.protobuf.Parser<GameStickersMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
