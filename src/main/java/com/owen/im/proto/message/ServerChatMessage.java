/*
 * Holds one chat message as sent by the server: sender id, nickname and icon, receiver id, text
 * content, a chat type, a message type, and width and height integers. Code outside the class
 * cannot change an instance; all changes go through the nested Builder, which copies its wrapped
 * instance before each change and then calls the private setters. Parsing and building both start
 * from the shared DEFAULT_INSTANCE. dynamicMethod is the one hook the protobuf lite runtime uses
 * to create instances, builders, the field layout and the parser. Enum fields are stored as raw
 * ints, so a number with no matching constant is kept and can still be read through the Value
 * getters.
 */
package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

public final class ServerChatMessage extends
        GeneratedMessageLite<ServerChatMessage, ServerChatMessage.Builder> implements
        ServerChatMessageOrBuilder {
  /**
   * Every string field starts as "" rather than null, so a fresh or default instance returns ""
   * from its getters; the int fields rely on Java's default of 0.
   */
  private ServerChatMessage() {
    fromUid_ = "";
    fromNick_ = "";
    fromIcon_ = "";
    toUid_ = "";
    content_ = "";
  }
  /**
   * Message kind carried in field 7. UNRECOGNIZED matches no wire number; getMType returns it when
   * the stored int matches no other constant.
   */
  public enum MessageType implements com.google.protobuf.Internal.EnumLite {
    TextMessage(0),
    ImageMessage(1),
    UNRECOGNIZED(-1),
    ;

    /** <code>TextMessage = 0;</code> */
    public static final int TextMessage_VALUE = 0;
    /** <code>ImageMessage = 1;</code> */
    public static final int ImageMessage_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
      // The -1 held by UNRECOGNIZED is never handed out: asking for it throws, which also makes
      // setMType(MessageType.UNRECOGNIZED) throw before the field changes.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number other than 0 or 1; for example forNumber(1)
     * is ImageMessage and forNumber(7) is null, so callers must handle null.
     */
    public static MessageType forNumber(int value) {
      switch (value) {
        case 0: return TextMessage;
        case 1: return ImageMessage;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup the runtime uses to turn wire numbers into constants; it delegates to forNumber, so
     * it yields null for the same unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MessageType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
            @java.lang.Override
            public MessageType findValueByNumber(int number) {
              return MessageType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return MessageTypeVerifier.INSTANCE;
    }

    /**
     * Tells the runtime which numbers are known constants; isInRange(0) and isInRange(1) are true,
     * and every other int, including -1, is false.
     */
    public static final class MessageTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            /**
             * One shared verifier; the private constructor below keeps it the only instance.
             */
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MessageTypeVerifier();
            private MessageTypeVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              return MessageType.forNumber(number) != null;
            }
      };

    /**
     * Wire number of each constant, fixed when the constant is constructed.
     */
    private final int value;

    private MessageType(int value) {
      this.value = value;
    }
  }

  /**
   * Field number 1 identifies fromUid in the encoded bytes; changing it breaks decoding of bytes
   * written with the other number.
   */
  public static final int FROM_UID_FIELD_NUMBER = 1;
  private java.lang.String fromUid_;
  /**
   * <code>string fromUid = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getFromUid() {
    return fromUid_;
  }
  /**
   * <code>string fromUid = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFromUidBytes() {
    // Encodes the String to UTF-8 on every call rather than caching bytes, so each call returns a
    // newly built ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(fromUid_);
  }
  /**
   * <code>string fromUid = 1;</code>
   */
  private void setFromUid(
      java.lang.String value) {
    // getClass() throws NullPointerException on a null argument before the assignment, so the
    // field is never set to null.
    value.getClass();
  
    fromUid_ = value;
  }
  /**
   * <code>string fromUid = 1;</code>
   */
  private void clearFromUid() {
    
    // Resets to the default instance's value, which the constructor made "".
    fromUid_ = getDefaultInstance().getFromUid();
  }
  /**
   * <code>string fromUid = 1;</code>
   */
  private void setFromUidBytes(
      com.google.protobuf.ByteString value) {
    // Rejects bytes that are not valid UTF-8 before the assignment, leaving the old value in place
    // when it throws.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    fromUid_ = value.toStringUtf8();
  }

  public static final int FROM_NICK_FIELD_NUMBER = 2;
  private java.lang.String fromNick_;
  /**
   * <code>string fromNick = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getFromNick() {
    return fromNick_;
  }
  /**
   * <code>string fromNick = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFromNickBytes() {
    // Like every *Bytes getter here, builds a fresh ByteString from the stored String on each
    // call.
    return com.google.protobuf.ByteString.copyFromUtf8(fromNick_);
  }
  /**
   * <code>string fromNick = 2;</code>
   */
  private void setFromNick(
      java.lang.String value) {
    // Same null guard as the other string setters: a null throws and fromNick_ keeps its value.
    value.getClass();
  
    fromNick_ = value;
  }
  /**
   * <code>string fromNick = 2;</code>
   */
  private void clearFromNick() {
    
    fromNick_ = getDefaultInstance().getFromNick();
  }
  /**
   * <code>string fromNick = 2;</code>
   */
  private void setFromNickBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    fromNick_ = value.toStringUtf8();
  }

  public static final int FROM_ICON_FIELD_NUMBER = 3;
  private java.lang.String fromIcon_;
  /**
   * <code>string fromIcon = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getFromIcon() {
    return fromIcon_;
  }
  /**
   * <code>string fromIcon = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFromIconBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fromIcon_);
  }
  /**
   * <code>string fromIcon = 3;</code>
   */
  private void setFromIcon(
      java.lang.String value) {
    value.getClass();
  
    fromIcon_ = value;
  }
  /**
   * <code>string fromIcon = 3;</code>
   */
  private void clearFromIcon() {
    
    fromIcon_ = getDefaultInstance().getFromIcon();
  }
  /**
   * <code>string fromIcon = 3;</code>
   */
  private void setFromIconBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    fromIcon_ = value.toStringUtf8();
  }

  public static final int TO_UID_FIELD_NUMBER = 4;
  private java.lang.String toUid_;
  /**
   * <code>string toUid = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getToUid() {
    return toUid_;
  }
  /**
   * <code>string toUid = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getToUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(toUid_);
  }
  /**
   * <code>string toUid = 4;</code>
   */
  private void setToUid(
      java.lang.String value) {
    value.getClass();
  
    toUid_ = value;
  }
  /**
   * <code>string toUid = 4;</code>
   */
  private void clearToUid() {
    
    toUid_ = getDefaultInstance().getToUid();
  }
  /**
   * <code>string toUid = 4;</code>
   */
  private void setToUidBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    toUid_ = value.toStringUtf8();
  }

  public static final int CONTENT_FIELD_NUMBER = 5;
  private java.lang.String content_;
  /**
   * <code>string content = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <code>string content = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 5;</code>
   */
  private void setContent(
      java.lang.String value) {
    value.getClass();
  
    content_ = value;
  }
  /**
   * <code>string content = 5;</code>
   */
  private void clearContent() {
    
    // Clearing yields "", so a cleared message reads the same as one whose content was never set.
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>string content = 5;</code>
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
  }

  /**
   * cType_ holds the raw number of a ChatType; any int may be stored.
   */
  public static final int C_TYPE_FIELD_NUMBER = 6;
  private int cType_;
  /**
   * <code>ChatType cType = 6;</code>
   */
  @java.lang.Override
  public int getCTypeValue() {
    return cType_;
  }
  /**
   * <code>ChatType cType = 6;</code>
   */
  @java.lang.Override
  public ChatType getCType() {
    // Maps an unknown number to ChatType.UNRECOGNIZED instead of null, while getCTypeValue still
    // gives the raw int, e.g. a stored 9 stays 9 there.
    ChatType result = ChatType.forNumber(cType_);
    return result == null ? ChatType.UNRECOGNIZED : result;
  }
  /**
   * <code>ChatType cType = 6;</code>
   */
  private void setCTypeValue(int value) {
      // No range check: a number with no ChatType constant is kept and later read back as
      // UNRECOGNIZED.
      cType_ = value;
  }
  /**
   * <code>ChatType cType = 6;</code>
   */
  private void setCType(ChatType value) {
    // A null value throws NullPointerException here, before cType_ changes.
    cType_ = value.getNumber();
    
  }
  /**
   * <code>ChatType cType = 6;</code>
   */
  private void clearCType() {
    
    // 0 is also the value a fresh instance holds, so clearing restores the initial state.
    cType_ = 0;
  }

  public static final int M_TYPE_FIELD_NUMBER = 7;
  private int mType_;
  /**
   * <code>MessageType mType = 7;</code>
   */
  @java.lang.Override
  public int getMTypeValue() {
    return mType_;
  }
  /**
   * <code>MessageType mType = 7;</code>
   */
  @java.lang.Override
  public MessageType getMType() {
    // Trace: mType_ = 1 gives ImageMessage; mType_ = 4 makes forNumber return null, so
    // UNRECOGNIZED is returned while getMTypeValue still reports 4.
    MessageType result = MessageType.forNumber(mType_);
    return result == null ? MessageType.UNRECOGNIZED : result;
  }
  /**
   * <code>MessageType mType = 7;</code>
   */
  private void setMTypeValue(int value) {
      // Accepts any int, including ones getMType will report as UNRECOGNIZED.
      mType_ = value;
  }
  /**
   * <code>MessageType mType = 7;</code>
   */
  private void setMType(MessageType value) {
    // MessageType.UNRECOGNIZED makes getNumber throw IllegalArgumentException, and null throws
    // NullPointerException; in both cases mType_ is left unchanged.
    mType_ = value.getNumber();
    
  }
  /**
   * <code>MessageType mType = 7;</code>
   */
  private void clearMType() {
    
    // Back to 0, which getMType reads as TextMessage.
    mType_ = 0;
  }

  public static final int WIDTH_FIELD_NUMBER = 8;
  /**
   * Width and height are plain int32 values with no range check; negatives and 0 are stored as
   * given, and 0 is also what an unset field reads as.
   */
  private int width_;
  /**
   * <pre>
   **图片长宽
   * </pre>
   *
   * <code>int32 width = 8;</code>
   */
  @java.lang.Override
  public int getWidth() {
    return width_;
  }
  /**
   * <pre>
   **图片长宽
   * </pre>
   *
   * <code>int32 width = 8;</code>
   */
  private void setWidth(int value) {
    
    width_ = value;
  }
  /**
   * <pre>
   **图片长宽
   * </pre>
   *
   * <code>int32 width = 8;</code>
   */
  private void clearWidth() {
    
    width_ = 0;
  }

  public static final int HIGH_FIELD_NUMBER = 9;
  private int high_;
  /**
   * <code>int32 high = 9;</code>
   */
  @java.lang.Override
  public int getHigh() {
    return high_;
  }
  /**
   * <code>int32 high = 9;</code>
   */
  private void setHigh(int value) {
    
    // Nothing ties high to width or to mType; an ImageMessage with both values 0 is accepted.
    high_ = value;
  }
  /**
   * <code>int32 high = 9;</code>
   */
  private void clearHigh() {
    
    high_ = 0;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime, which builds a new message
   * from it; malformed input throws InvalidProtocolBufferException.
   */
  public static ServerChatMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerChatMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerChatMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerChatMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerChatMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerChatMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * The InputStream overloads read to the end of the stream, so the stream must hold exactly one
   * message; use parseDelimitedFrom when several share a stream.
   */
  public static ServerChatMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerChatMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes, so messages can follow one another on
   * one stream; returns null when the stream is already at its end.
   */
  public static ServerChatMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ServerChatMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The CodedInputStream overloads read from a stream the caller positions and owns.
   */
  public static ServerChatMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerChatMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * createBuilder reaches dynamicMethod's NEW_BUILDER case; the cast narrows the runtime's generic
   * builder type to this Builder.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Starts the builder from prototype's field values; later edits go to the builder's own copy, so
   * prototype is unchanged.
   */
  public static Builder newBuilder(ServerChatMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Keeps a ServerChatMessage in instance; getters read it directly, and each setter or clear
   * calls copyOnWrite, then the private mutator, then returns this for chaining.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ServerChatMessage, Builder> implements
      ServerChatMessageOrBuilder {
    // Construct using com.owen.im.proto.message.ServerChatMessage.newBuilder()
    private Builder() {
      // Starts from DEFAULT_INSTANCE; copyOnWrite makes a private copy before the first change, so
      // the shared default is never mutated.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string fromUid = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getFromUid() {
      // Reads the builder's current instance without copying, so it reflects all earlier setter
      // calls.
      return instance.getFromUid();
    }
    /**
     * <code>string fromUid = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFromUidBytes() {
      return instance.getFromUidBytes();
    }
    /**
     * <code>string fromUid = 1;</code>
     */
    public Builder setFromUid(
        java.lang.String value) {
      // copyOnWrite must run before the mutation; after build() the instance is shared with the
      // built message, and writing without copying would change that message too.
      copyOnWrite();
      // A null value throws NullPointerException from the private setter's getClass check after
      // the copy has already been made.
      instance.setFromUid(value);
      return this;
    }
    /**
     * <code>string fromUid = 1;</code>
     */
    public Builder clearFromUid() {
      copyOnWrite();
      instance.clearFromUid();
      return this;
    }
    /**
     * <code>string fromUid = 1;</code>
     */
    public Builder setFromUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws IllegalArgumentException and the field keeps its previous value.
      instance.setFromUidBytes(value);
      return this;
    }

    /**
     * <code>string fromNick = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getFromNick() {
      return instance.getFromNick();
    }
    /**
     * <code>string fromNick = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFromNickBytes() {
      return instance.getFromNickBytes();
    }
    /**
     * <code>string fromNick = 2;</code>
     */
    public Builder setFromNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setFromNick(value);
      return this;
    }
    /**
     * <code>string fromNick = 2;</code>
     */
    public Builder clearFromNick() {
      copyOnWrite();
      instance.clearFromNick();
      return this;
    }
    /**
     * <code>string fromNick = 2;</code>
     */
    public Builder setFromNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFromNickBytes(value);
      return this;
    }

    /**
     * <code>string fromIcon = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getFromIcon() {
      return instance.getFromIcon();
    }
    /**
     * <code>string fromIcon = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFromIconBytes() {
      return instance.getFromIconBytes();
    }
    /**
     * <code>string fromIcon = 3;</code>
     */
    public Builder setFromIcon(
        java.lang.String value) {
      copyOnWrite();
      instance.setFromIcon(value);
      return this;
    }
    /**
     * <code>string fromIcon = 3;</code>
     */
    public Builder clearFromIcon() {
      copyOnWrite();
      instance.clearFromIcon();
      return this;
    }
    /**
     * <code>string fromIcon = 3;</code>
     */
    public Builder setFromIconBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFromIconBytes(value);
      return this;
    }

    /**
     * <code>string toUid = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getToUid() {
      return instance.getToUid();
    }
    /**
     * <code>string toUid = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getToUidBytes() {
      return instance.getToUidBytes();
    }
    /**
     * <code>string toUid = 4;</code>
     */
    public Builder setToUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setToUid(value);
      return this;
    }
    /**
     * <code>string toUid = 4;</code>
     */
    public Builder clearToUid() {
      copyOnWrite();
      instance.clearToUid();
      return this;
    }
    /**
     * <code>string toUid = 4;</code>
     */
    public Builder setToUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setToUidBytes(value);
      return this;
    }

    /**
     * <code>string content = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 5;</code>
     */
    public Builder setContent(
        java.lang.String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>string content = 5;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>string content = 5;</code>
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <code>ChatType cType = 6;</code>
     */
    @java.lang.Override
    public int getCTypeValue() {
      return instance.getCTypeValue();
    }
    /**
     * <code>ChatType cType = 6;</code>
     */
    public Builder setCTypeValue(int value) {
      // Raw int path: unlike setCType, it can store numbers that have no ChatType constant.
      copyOnWrite();
      instance.setCTypeValue(value);
      return this;
    }
    /**
     * <code>ChatType cType = 6;</code>
     */
    @java.lang.Override
    public ChatType getCType() {
      return instance.getCType();
    }
    /**
     * <code>ChatType cType = 6;</code>
     */
    public Builder setCType(ChatType value) {
      copyOnWrite();
      instance.setCType(value);
      return this;
    }
    /**
     * <code>ChatType cType = 6;</code>
     */
    public Builder clearCType() {
      copyOnWrite();
      instance.clearCType();
      return this;
    }

    /**
     * <code>MessageType mType = 7;</code>
     */
    @java.lang.Override
    public int getMTypeValue() {
      return instance.getMTypeValue();
    }
    /**
     * <code>MessageType mType = 7;</code>
     */
    public Builder setMTypeValue(int value) {
      copyOnWrite();
      instance.setMTypeValue(value);
      return this;
    }
    /**
     * <code>MessageType mType = 7;</code>
     */
    @java.lang.Override
    public MessageType getMType() {
      return instance.getMType();
    }
    /**
     * <code>MessageType mType = 7;</code>
     */
    public Builder setMType(MessageType value) {
      // Passing MessageType.UNRECOGNIZED throws here, because that constant's getNumber refuses to
      // answer.
      copyOnWrite();
      instance.setMType(value);
      return this;
    }
    /**
     * <code>MessageType mType = 7;</code>
     */
    public Builder clearMType() {
      copyOnWrite();
      instance.clearMType();
      return this;
    }

    /**
     * <pre>
     **图片长宽
     * </pre>
     *
     * <code>int32 width = 8;</code>
     */
    @java.lang.Override
    public int getWidth() {
      return instance.getWidth();
    }
    /**
     * <pre>
     **图片长宽
     * </pre>
     *
     * <code>int32 width = 8;</code>
     */
    public Builder setWidth(int value) {
      copyOnWrite();
      instance.setWidth(value);
      return this;
    }
    /**
     * <pre>
     **图片长宽
     * </pre>
     *
     * <code>int32 width = 8;</code>
     */
    public Builder clearWidth() {
      copyOnWrite();
      instance.clearWidth();
      return this;
    }

    /**
     * <code>int32 high = 9;</code>
     */
    @java.lang.Override
    public int getHigh() {
      return instance.getHigh();
    }
    /**
     * <code>int32 high = 9;</code>
     */
    public Builder setHigh(int value) {
      // Returns this like every other setter, so calls chain, e.g.
      // newBuilder().setWidth(640).setHigh(480).build() gives width 640 and high 480.
      copyOnWrite();
      instance.setHigh(value);
      return this;
    }
    /**
     * <code>int32 high = 9;</code>
     */
    public Builder clearHigh() {
      copyOnWrite();
      instance.clearHigh();
      return this;
    }
  }
  /**
   * Single entry point the runtime calls for type-specific work; each case returns, and any other
   * MethodToInvoke reaches the UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Uses the private constructor, so the new instance gets the "" string defaults.
        return new ServerChatMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Java field names the runtime accesses by name, paired with the info string below;
          // renaming a field, or reordering this array without matching info, breaks encoding and
          // parsing.
          java.lang.Object[] objects = new java.lang.Object[] {
            "fromUid_",
            "fromNick_",
            "fromIcon_",
            "toUid_",
            "content_",
            "cType_",
            "mType_",
            "width_",
            "high_",
          };
          java.lang.String info =
              "\000\t\000\000\001\t\t\000\000\000\001\u0208\002\u0208\003\u0208\004\u0208\005\u0208\006\014\007" +
              "\014\010\004\t\004";
          // newMessageInfo combines DEFAULT_INSTANCE, info and objects into the layout used to
          // serialize and parse this type.
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once without a lock, and only if it
        // is null is it rechecked and created under the class lock, so concurrent first calls
        // share one parser.
        com.google.protobuf.Parser<ServerChatMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ServerChatMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ServerChatMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports the message as initialized, since no field is required; SET therefore has
      // nothing to store and returns null.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared default that backs the clear methods, every parse and newBuilder.
   */
  private static final ServerChatMessage DEFAULT_INSTANCE;
  static {
    // Created and registered in a static block so the runtime can find the default by class before
    // any parse or build.
    DEFAULT_INSTANCE = new ServerChatMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ServerChatMessage.class, DEFAULT_INSTANCE);
  }

  public static ServerChatMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes the write inside the synchronized block visible to the unlocked read in
   * GET_PARSER.
   */
  private static volatile com.google.protobuf.Parser<ServerChatMessage> PARSER;

  public static com.google.protobuf.Parser<ServerChatMessage> parser() {
    // Goes through dynamicMethod's GET_PARSER case, which creates the parser on the first call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
