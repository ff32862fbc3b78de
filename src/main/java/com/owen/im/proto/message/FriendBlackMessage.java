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

public final class FriendBlackMessage extends GeneratedMessageLite<FriendBlackMessage, FriendBlackMessage.Builder> implements FriendBlackMessageOrBuilder {
   public static final int F_UID_FIELD_NUMBER = 1;
   private String fUid_;
   public static final int MSG_ID_FIELD_NUMBER = 2;
   private String msgId_;
   public static final int S_MSG_ID_FIELD_NUMBER = 3;
   private String sMsgId_;
   public static final int REASON_FIELD_NUMBER = 4;
   private String reason_;
   public static final int TYPE_FIELD_NUMBER = 5;
   private int type_;
   private static final FriendBlackMessage DEFAULT_INSTANCE = new FriendBlackMessage();
   private static volatile Parser<FriendBlackMessage> PARSER;

   private FriendBlackMessage() {
      this.fUid_ = "";
      this.msgId_ = "";
      this.sMsgId_ = "";
      this.reason_ = "";
   }

   public String getFUid() {
      return this.fUid_;
   }

   public ByteString getFUidBytes() {
      return ByteString.copyFromUtf8(this.fUid_);
   }

   private void setFUid(String value) {
      value.getClass();
      this.fUid_ = value;
   }

   private void clearFUid() {
      this.fUid_ = getDefaultInstance().getFUid();
   }

   private void setFUidBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.fUid_ = value.toStringUtf8();
   }

   public String getMsgId() {
      return this.msgId_;
   }

   public ByteString getMsgIdBytes() {
      return ByteString.copyFromUtf8(this.msgId_);
   }

   private void setMsgId(String value) {
      value.getClass();
      this.msgId_ = value;
   }

   private void clearMsgId() {
      this.msgId_ = getDefaultInstance().getMsgId();
   }

   private void setMsgIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.msgId_ = value.toStringUtf8();
   }

   public String getSMsgId() {
      return this.sMsgId_;
   }

   public ByteString getSMsgIdBytes() {
      return ByteString.copyFromUtf8(this.sMsgId_);
   }

   private void setSMsgId(String value) {
      value.getClass();
      this.sMsgId_ = value;
   }

   private void clearSMsgId() {
      this.sMsgId_ = getDefaultInstance().getSMsgId();
   }

   private void setSMsgIdBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.sMsgId_ = value.toStringUtf8();
   }

   public String getReason() {
      return this.reason_;
   }

   public ByteString getReasonBytes() {
      return ByteString.copyFromUtf8(this.reason_);
   }

   private void setReason(String value) {
      value.getClass();
      this.reason_ = value;
   }

   private void clearReason() {
      this.reason_ = getDefaultInstance().getReason();
   }

   private void setReasonBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.reason_ = value.toStringUtf8();
   }

   public int getType() {
      return this.type_;
   }

   private void setType(int value) {
      this.type_ = value;
   }

   private void clearType() {
      this.type_ = 0;
   }

   public static FriendBlackMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (FriendBlackMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FriendBlackMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (FriendBlackMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FriendBlackMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (FriendBlackMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FriendBlackMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (FriendBlackMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FriendBlackMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (FriendBlackMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FriendBlackMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (FriendBlackMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FriendBlackMessage parseFrom(InputStream input) throws IOException {
      return (FriendBlackMessage)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FriendBlackMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (FriendBlackMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FriendBlackMessage parseDelimitedFrom(InputStream input) throws IOException {
      return (FriendBlackMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static FriendBlackMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (FriendBlackMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FriendBlackMessage parseFrom(CodedInputStream input) throws IOException {
      return (FriendBlackMessage)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FriendBlackMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (FriendBlackMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FriendBlackMessage.Builder newBuilder() {
      return (FriendBlackMessage.Builder)((Builder) DEFAULT_INSTANCE.createBuilder());
   }

   public static FriendBlackMessage.Builder newBuilder(FriendBlackMessage prototype) {
      return (FriendBlackMessage.Builder)((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
   }

   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FriendBlackMessage();
      case NEW_BUILDER:
         return new FriendBlackMessage.Builder();
      case BUILD_MESSAGE_INFO:
         java.lang.Object[] objects = new Object[]{"fUid_", "msgId_", "sMsgId_", "reason_", "type_"};
         String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0004";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<FriendBlackMessage> tmp = PARSER;
         if (tmp == null) {
            synchronized(FriendBlackMessage.class) {
               tmp = PARSER;
               if (tmp == null) {
                  tmp = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = tmp;
               }

               return tmp;
            }
         } else {
            return tmp;
         }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static FriendBlackMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<FriendBlackMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(FriendBlackMessage.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<FriendBlackMessage, FriendBlackMessage.Builder> implements FriendBlackMessageOrBuilder {
      public String getFUid() {
         return ((FriendBlackMessage)this.instance).getFUid();
      }

      public ByteString getFUidBytes() {
         return ((FriendBlackMessage)this.instance).getFUidBytes();
      }

      public FriendBlackMessage.Builder setFUid(String value) {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).setFUid(value);
         return this;
      }

      public FriendBlackMessage.Builder clearFUid() {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).clearFUid();
         return this;
      }

      public FriendBlackMessage.Builder setFUidBytes(ByteString value) {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).setFUidBytes(value);
         return this;
      }

      public String getMsgId() {
         return ((FriendBlackMessage)this.instance).getMsgId();
      }

      public ByteString getMsgIdBytes() {
         return ((FriendBlackMessage)this.instance).getMsgIdBytes();
      }

      public FriendBlackMessage.Builder setMsgId(String value) {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).setMsgId(value);
         return this;
      }

      public FriendBlackMessage.Builder clearMsgId() {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).clearMsgId();
         return this;
      }

      public FriendBlackMessage.Builder setMsgIdBytes(ByteString value) {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).setMsgIdBytes(value);
         return this;
      }

      public String getSMsgId() {
         return ((FriendBlackMessage)this.instance).getSMsgId();
      }

      public ByteString getSMsgIdBytes() {
         return ((FriendBlackMessage)this.instance).getSMsgIdBytes();
      }

      public FriendBlackMessage.Builder setSMsgId(String value) {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).setSMsgId(value);
         return this;
      }

      public FriendBlackMessage.Builder clearSMsgId() {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).clearSMsgId();
         return this;
      }

      public FriendBlackMessage.Builder setSMsgIdBytes(ByteString value) {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).setSMsgIdBytes(value);
         return this;
      }

      public String getReason() {
         return ((FriendBlackMessage)this.instance).getReason();
      }

      public ByteString getReasonBytes() {
         return ((FriendBlackMessage)this.instance).getReasonBytes();
      }

      public FriendBlackMessage.Builder setReason(String value) {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).setReason(value);
         return this;
      }

      public FriendBlackMessage.Builder clearReason() {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).clearReason();
         return this;
      }

      public FriendBlackMessage.Builder setReasonBytes(ByteString value) {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).setReasonBytes(value);
         return this;
      }

      public int getType() {
         return ((FriendBlackMessage)this.instance).getType();
      }

      public FriendBlackMessage.Builder setType(int value) {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).setType(value);
         return this;
      }

      public FriendBlackMessage.Builder clearType() {
         this.copyOnWrite();
         ((FriendBlackMessage)this.instance).clearType();
         return this;
      }

      private Builder() {
         super(FriendBlackMessage.DEFAULT_INSTANCE);
      }
   }
}
