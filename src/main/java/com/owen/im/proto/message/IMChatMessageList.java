package com.owen.im.proto.message;

public  final class IMChatMessageList extends
        com.google.protobuf.GeneratedMessageLite<
                IMChatMessageList, IMChatMessageList.Builder> implements
        IMChatMessageListOrBuilder {
  private IMChatMessageList() {
    iMChatMessage_ = emptyProtobufList();
    toMessage_ = emptyProtobufList();
    source_ = "";
  }
  public static final int IMCHATMESSAGE_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<IMChatMessage> iMChatMessage_;
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  @Override
  public java.util.List<IMChatMessage> getIMChatMessageList() {
    return iMChatMessage_;
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  public java.util.List<? extends IMChatMessageOrBuilder>
      getIMChatMessageOrBuilderList() {
    return iMChatMessage_;
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  @Override
  public int getIMChatMessageCount() {
    return iMChatMessage_.size();
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  @Override
  public IMChatMessage getIMChatMessage(int index) {
    return iMChatMessage_.get(index);
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  public IMChatMessageOrBuilder getIMChatMessageOrBuilder(
      int index) {
    return iMChatMessage_.get(index);
  }
  private void ensureIMChatMessageIsMutable() {
    com.google.protobuf.Internal.ProtobufList<IMChatMessage> tmp = iMChatMessage_;
    if (!tmp.isModifiable()) {
      iMChatMessage_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  private void setIMChatMessage(
      int index, IMChatMessage value) {
    value.getClass();
    ensureIMChatMessageIsMutable();
    iMChatMessage_.set(index, value);
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  private void addIMChatMessage(IMChatMessage value) {
    value.getClass();
    ensureIMChatMessageIsMutable();
    iMChatMessage_.add(value);
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  private void addIMChatMessage(
      int index, IMChatMessage value) {
    value.getClass();
    ensureIMChatMessageIsMutable();
    iMChatMessage_.add(index, value);
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  private void addAllIMChatMessage(
      Iterable<? extends IMChatMessage> values) {
    ensureIMChatMessageIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, iMChatMessage_);
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  private void clearIMChatMessage() {
    iMChatMessage_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated IMChatMessage IMChatMessage = 1;</code>
   */
  private void removeIMChatMessage(int index) {
    ensureIMChatMessageIsMutable();
    iMChatMessage_.remove(index);
  }

  public static final int TO_MESSAGE_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<ToMessage> toMessage_;
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  @Override
  public java.util.List<ToMessage> getToMessageList() {
    return toMessage_;
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  public java.util.List<? extends ToMessageOrBuilder>
      getToMessageOrBuilderList() {
    return toMessage_;
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  @Override
  public int getToMessageCount() {
    return toMessage_.size();
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  @Override
  public ToMessage getToMessage(int index) {
    return toMessage_.get(index);
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  public ToMessageOrBuilder getToMessageOrBuilder(
      int index) {
    return toMessage_.get(index);
  }
  private void ensureToMessageIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ToMessage> tmp = toMessage_;
    if (!tmp.isModifiable()) {
      toMessage_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  private void setToMessage(
      int index, ToMessage value) {
    value.getClass();
    ensureToMessageIsMutable();
    toMessage_.set(index, value);
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  private void addToMessage(ToMessage value) {
    value.getClass();
    ensureToMessageIsMutable();
    toMessage_.add(value);
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  private void addToMessage(
      int index, ToMessage value) {
    value.getClass();
    ensureToMessageIsMutable();
    toMessage_.add(index, value);
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  private void addAllToMessage(
      Iterable<? extends ToMessage> values) {
    ensureToMessageIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, toMessage_);
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  private void clearToMessage() {
    toMessage_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 消息列表
   * </pre>
   *
   * <code>repeated ToMessage toMessage = 2;</code>
   */
  private void removeToMessage(int index) {
    ensureToMessageIsMutable();
    toMessage_.remove(index);
  }

  public static final int SOURCE_FIELD_NUMBER = 3;
  private String source_;
  /**
   * <code>string source = 3;</code>
   */
  @Override
  public String getSource() {
    return source_;
  }
  /**
   * <code>string source = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 3;</code>
   */
  private void setSource(
      String value) {
    value.getClass();
    source_ = value;
  }
  /**
   * <code>string source = 3;</code>
   */
  private void clearSource() {

    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 3;</code>
   */
  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  public static IMChatMessageList parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageList parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMChatMessageList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMChatMessageList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IMChatMessageList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  IMChatMessageList, Builder> implements
          IMChatMessageListOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    @Override
    public java.util.List<IMChatMessage> getIMChatMessageList() {
      return java.util.Collections.unmodifiableList(
          instance.getIMChatMessageList());
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    @Override
    public int getIMChatMessageCount() {
      return instance.getIMChatMessageCount();
    }/**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    @Override
    public IMChatMessage getIMChatMessage(int index) {
      return instance.getIMChatMessage(index);
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    public Builder setIMChatMessage(
        int index, IMChatMessage value) {
      copyOnWrite();
      instance.setIMChatMessage(index, value);
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    public Builder setIMChatMessage(
        int index, IMChatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setIMChatMessage(index,
              builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    public Builder addIMChatMessage(IMChatMessage value) {
      copyOnWrite();
      instance.addIMChatMessage(value);
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    public Builder addIMChatMessage(
        int index, IMChatMessage value) {
      copyOnWrite();
      instance.addIMChatMessage(index, value);
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    public Builder addIMChatMessage(
        IMChatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.addIMChatMessage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    public Builder addIMChatMessage(
        int index, IMChatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.addIMChatMessage(index,
              builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    public Builder addAllIMChatMessage(
        Iterable<? extends IMChatMessage> values) {
      copyOnWrite();
      instance.addAllIMChatMessage(values);
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    public Builder clearIMChatMessage() {
      copyOnWrite();
      instance.clearIMChatMessage();
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated IMChatMessage IMChatMessage = 1;</code>
     */
    public Builder removeIMChatMessage(int index) {
      copyOnWrite();
      instance.removeIMChatMessage(index);
      return this;
    }

    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    @Override
    public java.util.List<ToMessage> getToMessageList() {
      return java.util.Collections.unmodifiableList(
          instance.getToMessageList());
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    @Override
    public int getToMessageCount() {
      return instance.getToMessageCount();
    }/**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    @Override
    public ToMessage getToMessage(int index) {
      return instance.getToMessage(index);
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    public Builder setToMessage(
        int index, ToMessage value) {
      copyOnWrite();
      instance.setToMessage(index, value);
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    public Builder setToMessage(
        int index, ToMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setToMessage(index,
              builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    public Builder addToMessage(ToMessage value) {
      copyOnWrite();
      instance.addToMessage(value);
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    public Builder addToMessage(
        int index, ToMessage value) {
      copyOnWrite();
      instance.addToMessage(index, value);
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    public Builder addToMessage(
        ToMessage.Builder builderForValue) {
      copyOnWrite();
      instance.addToMessage(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    public Builder addToMessage(
        int index, ToMessage.Builder builderForValue) {
      copyOnWrite();
      instance.addToMessage(index,
              builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    public Builder addAllToMessage(
        Iterable<? extends ToMessage> values) {
      copyOnWrite();
      instance.addAllToMessage(values);
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    public Builder clearToMessage() {
      copyOnWrite();
      instance.clearToMessage();
      return this;
    }
    /**
     * <pre>
     * 消息列表
     * </pre>
     *
     * <code>repeated ToMessage toMessage = 2;</code>
     */
    public Builder removeToMessage(int index) {
      copyOnWrite();
      instance.removeToMessage(index);
      return this;
    }

    /**
     * <code>string source = 3;</code>
     */
    @Override
    public String getSource() {
      return instance.getSource();
    }
    /**
     * <code>string source = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSourceBytes() {
      return instance.getSourceBytes();
    }
    /**
     * <code>string source = 3;</code>
     */
    public Builder setSource(
        String value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    /**
     * <code>string source = 3;</code>
     */
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }
    /**
     * <code>string source = 3;</code>
     */
    public Builder setSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSourceBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IMChatMessageList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "iMChatMessage_",
                com.owen.im.proto.message.IMChatMessage.class,
                "toMessage_",
                com.owen.im.proto.message.ToMessage.class,
                "source_",
        };
        String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002"
                        + "\u001b\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<IMChatMessageList> parser = PARSER;
        if (parser == null) {
          synchronized (IMChatMessageList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<IMChatMessageList>(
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


  private static final IMChatMessageList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IMChatMessageList();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IMChatMessageList.class, DEFAULT_INSTANCE);
  }

  public static IMChatMessageList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<IMChatMessageList> PARSER;

  public static com.google.protobuf.Parser<IMChatMessageList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
