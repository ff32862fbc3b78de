package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IMChatMessageACK extends
        GeneratedMessageLite<IMChatMessageACK,
                IMChatMessageACK.Builder> implements
        // @@protoc_insertion_point(message_implements:IMChatMessageACK)
        IMChatMessageACKOrBuilder {
  private IMChatMessageACK() {
    msgId_ = "";
    ackMsgId_ = "";
    sMsgId_ = "";
    sessionId_ = "";
  }
  public static final int MSG_ID_FIELD_NUMBER = 1;
  private String msgId_;
  /**
   * <code>string msg_id = 1;</code>
   * @return The msgId.
   */
  @Override
  public String getMsgId() {
    return msgId_;
  }
  /**
   * <code>string msg_id = 1;</code>
   * @return The bytes for msgId.
   */
  @Override
  public ByteString
      getMsgIdBytes() {
    return ByteString.copyFromUtf8(msgId_);
  }
  /**
   * <code>string msg_id = 1;</code>
   * @param value The msgId to set.
   */
  private void setMsgId(
      String value) {
    value.getClass();
  
    msgId_ = value;
  }
  /**
   * <code>string msg_id = 1;</code>
   */
  private void clearMsgId() {
    
    msgId_ = getDefaultInstance().getMsgId();
  }
  /**
   * <code>string msg_id = 1;</code>
   * @param value The bytes for msgId to set.
   */
  private void setMsgIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    msgId_ = value.toStringUtf8();
    
  }

  public static final int ACK_MSG_ID_FIELD_NUMBER = 2;
  private String ackMsgId_;
  /**
   * <code>string ack_msg_id = 2;</code>
   * @return The ackMsgId.
   */
  @Override
  public String getAckMsgId() {
    return ackMsgId_;
  }
  /**
   * <code>string ack_msg_id = 2;</code>
   * @return The bytes for ackMsgId.
   */
  @Override
  public ByteString
      getAckMsgIdBytes() {
    return ByteString.copyFromUtf8(ackMsgId_);
  }
  /**
   * <code>string ack_msg_id = 2;</code>
   * @param value The ackMsgId to set.
   */
  private void setAckMsgId(
      String value) {
    value.getClass();
  
    ackMsgId_ = value;
  }
  /**
   * <code>string ack_msg_id = 2;</code>
   */
  private void clearAckMsgId() {
    
    ackMsgId_ = getDefaultInstance().getAckMsgId();
  }
  /**
   * <code>string ack_msg_id = 2;</code>
   * @param value The bytes for ackMsgId to set.
   */
  private void setAckMsgIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ackMsgId_ = value.toStringUtf8();
    
  }

  public static final int S_MSG_ID_FIELD_NUMBER = 3;
  private String sMsgId_;
  /**
   * <code>string s_msg_id = 3;</code>
   * @return The sMsgId.
   */
  @Override
  public String getSMsgId() {
    return sMsgId_;
  }
  /**
   * <code>string s_msg_id = 3;</code>
   * @return The bytes for sMsgId.
   */
  @Override
  public ByteString
      getSMsgIdBytes() {
    return ByteString.copyFromUtf8(sMsgId_);
  }
  /**
   * <code>string s_msg_id = 3;</code>
   * @param value The sMsgId to set.
   */
  private void setSMsgId(
      String value) {
    value.getClass();
  
    sMsgId_ = value;
  }
  /**
   * <code>string s_msg_id = 3;</code>
   */
  private void clearSMsgId() {
    
    sMsgId_ = getDefaultInstance().getSMsgId();
  }
  /**
   * <code>string s_msg_id = 3;</code>
   * @param value The bytes for sMsgId to set.
   */
  private void setSMsgIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    sMsgId_ = value.toStringUtf8();
    
  }

  public static final int C_TYPE_FIELD_NUMBER = 4;
  private int cType_;
  /**
   * <code>.ChatType c_type = 4;</code>
   * @return The enum numeric value on the wire for cType.
   */
  @Override
  public int getCTypeValue() {
    return cType_;
  }
  /**
   * <code>.ChatType c_type = 4;</code>
   * @return The cType.
   */
  @Override
  public ChatType getCType() {
    ChatType result = ChatType.forNumber(cType_);
    return result == null ? ChatType.UNRECOGNIZED : result;
  }
  /**
   * <code>.ChatType c_type = 4;</code>
   * @param value The enum numeric value on the wire for cType to set.
   */
  private void setCTypeValue(int value) {
      cType_ = value;
  }
  /**
   * <code>.ChatType c_type = 4;</code>
   * @param value The cType to set.
   */
  private void setCType(ChatType value) {
    cType_ = value.getNumber();
    
  }
  /**
   * <code>.ChatType c_type = 4;</code>
   */
  private void clearCType() {
    
    cType_ = 0;
  }

  public static final int SEND_TIME_FIELD_NUMBER = 5;
  private long sendTime_;
  /**
   * <code>int64 send_time = 5;</code>
   * @return The sendTime.
   */
  @Override
  public long getSendTime() {
    return sendTime_;
  }
  /**
   * <code>int64 send_time = 5;</code>
   * @param value The sendTime to set.
   */
  private void setSendTime(long value) {
    
    sendTime_ = value;
  }
  /**
   * <code>int64 send_time = 5;</code>
   */
  private void clearSendTime() {
    
    sendTime_ = 0L;
  }

  public static final int SESSION_ID_FIELD_NUMBER = 6;
  private String sessionId_;
  /**
   * <code>string session_id = 6;</code>
   * @return The sessionId.
   */
  @Override
  public String getSessionId() {
    return sessionId_;
  }
  /**
   * <code>string session_id = 6;</code>
   * @return The bytes for sessionId.
   */
  @Override
  public ByteString
      getSessionIdBytes() {
    return ByteString.copyFromUtf8(sessionId_);
  }
  /**
   * <code>string session_id = 6;</code>
   * @param value The sessionId to set.
   */
  private void setSessionId(
      String value) {
    value.getClass();
  
    sessionId_ = value;
  }
  /**
   * <code>string session_id = 6;</code>
   */
  private void clearSessionId() {
    
    sessionId_ = getDefaultInstance().getSessionId();
  }
  /**
   * <code>string session_id = 6;</code>
   * @param value The bytes for sessionId to set.
   */
  private void setSessionIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();
    
  }

  public static IMChatMessageACK parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageACK parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageACK parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageACK parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageACK parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IMChatMessageACK parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IMChatMessageACK parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageACK parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMChatMessageACK parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageACK parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IMChatMessageACK parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IMChatMessageACK parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IMChatMessageACK prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code IMChatMessageACK}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IMChatMessageACK, Builder> implements
      // @@protoc_insertion_point(builder_implements:IMChatMessageACK)
      IMChatMessageACKOrBuilder {
    // Construct using IMChatMessageACK.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string msg_id = 1;</code>
     * @return The msgId.
     */
    @Override
    public String getMsgId() {
      return instance.getMsgId();
    }/**
     * <code>string msg_id = 1;</code>
     * @return The bytes for msgId.
     */
    @Override
    public ByteString
        getMsgIdBytes() {
      return instance.getMsgIdBytes();
    }/**
     * <code>string msg_id = 1;</code>
     * @param value The msgId to set.
     * @return This builder for chaining.
     */
    public Builder setMsgId(
        String value) {
      copyOnWrite();
      instance.setMsgId(value);
      return this;
    }/**
     * <code>string msg_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsgId() {
      copyOnWrite();
      instance.clearMsgId();
      return this;
    }
    /**
     * <code>string msg_id = 1;</code>
     * @param value The bytes for msgId to set.
     * @return This builder for chaining.
     */
    public Builder setMsgIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgIdBytes(value);
      return this;
    }

    /**
     * <code>string ack_msg_id = 2;</code>
     * @return The ackMsgId.
     */
    @Override
    public String getAckMsgId() {
      return instance.getAckMsgId();
    }/**
     * <code>string ack_msg_id = 2;</code>
     * @return The bytes for ackMsgId.
     */
    @Override
    public ByteString
        getAckMsgIdBytes() {
      return instance.getAckMsgIdBytes();
    }/**
     * <code>string ack_msg_id = 2;</code>
     * @param value The ackMsgId to set.
     * @return This builder for chaining.
     */
    public Builder setAckMsgId(
        String value) {
      copyOnWrite();
      instance.setAckMsgId(value);
      return this;
    }/**
     * <code>string ack_msg_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAckMsgId() {
      copyOnWrite();
      instance.clearAckMsgId();
      return this;
    }
    /**
     * <code>string ack_msg_id = 2;</code>
     * @param value The bytes for ackMsgId to set.
     * @return This builder for chaining.
     */
    public Builder setAckMsgIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAckMsgIdBytes(value);
      return this;
    }

    /**
     * <code>string s_msg_id = 3;</code>
     * @return The sMsgId.
     */
    @Override
    public String getSMsgId() {
      return instance.getSMsgId();
    }/**
     * <code>string s_msg_id = 3;</code>
     * @return The bytes for sMsgId.
     */
    @Override
    public ByteString
        getSMsgIdBytes() {
      return instance.getSMsgIdBytes();
    }/**
     * <code>string s_msg_id = 3;</code>
     * @param value The sMsgId to set.
     * @return This builder for chaining.
     */
    public Builder setSMsgId(
        String value) {
      copyOnWrite();
      instance.setSMsgId(value);
      return this;
    }/**
     * <code>string s_msg_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSMsgId() {
      copyOnWrite();
      instance.clearSMsgId();
      return this;
    }
    /**
     * <code>string s_msg_id = 3;</code>
     * @param value The bytes for sMsgId to set.
     * @return This builder for chaining.
     */
    public Builder setSMsgIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSMsgIdBytes(value);
      return this;
    }

    /**
     * <code>.ChatType c_type = 4;</code>
     * @return The enum numeric value on the wire for cType.
     */
    @Override
    public int getCTypeValue() {
      return instance.getCTypeValue();
    }
    /**
     * <code>.ChatType c_type = 4;</code>
     * @param value The enum numeric value on the wire for cType to set.
     * @return This builder for chaining.
     */
    public Builder setCTypeValue(int value) {
      copyOnWrite();
      instance.setCTypeValue(value);
      return this;
    }
    /**
     * <code>.ChatType c_type = 4;</code>
     * @return The cType.
     */
    @Override
    public ChatType getCType() {
      return instance.getCType();
    }
    /**
     * <code>.ChatType c_type = 4;</code>
     * @param value The cType to set.
     * @return This builder for chaining.
     */
    public Builder setCType(ChatType value) {
      copyOnWrite();
      instance.setCType(value);
      return this;
    }
    /**
     * <code>.ChatType c_type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCType() {
      copyOnWrite();
      instance.clearCType();
      return this;
    }

    /**
     * <code>int64 send_time = 5;</code>
     * @return The sendTime.
     */
    @Override
    public long getSendTime() {
      return instance.getSendTime();
    }
    /**
     * <code>int64 send_time = 5;</code>
     * @param value The sendTime to set.
     * @return This builder for chaining.
     */
    public Builder setSendTime(long value) {
      copyOnWrite();
      instance.setSendTime(value);
      return this;
    }
    /**
     * <code>int64 send_time = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSendTime() {
      copyOnWrite();
      instance.clearSendTime();
      return this;
    }

    /**
     * <code>string session_id = 6;</code>
     * @return The sessionId.
     */
    @Override
    public String getSessionId() {
      return instance.getSessionId();
    }/**
     * <code>string session_id = 6;</code>
     * @return The bytes for sessionId.
     */
    @Override
    public ByteString
        getSessionIdBytes() {
      return instance.getSessionIdBytes();
    }/**
     * <code>string session_id = 6;</code>
     * @param value The sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionId(
        String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }/**
     * <code>string session_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }
    /**
     * <code>string session_id = 6;</code>
     * @param value The bytes for sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSessionIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:IMChatMessageACK)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IMChatMessageACK();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "msgId_",
            "ackMsgId_",
            "sMsgId_",
            "cType_",
            "sendTime_",
            "sessionId_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\f\u0005\u0002\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<IMChatMessageACK> parser = PARSER;
        if (parser == null) {
          synchronized (IMChatMessageACK.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IMChatMessageACK>(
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


  // @@protoc_insertion_point(class_scope:IMChatMessageACK)
  private static final IMChatMessageACK DEFAULT_INSTANCE;
  static {
    IMChatMessageACK defaultInstance = new IMChatMessageACK();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      IMChatMessageACK.class, defaultInstance);
  }

  public static IMChatMessageACK getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IMChatMessageACK> PARSER;

  public static Parser<IMChatMessageACK> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
