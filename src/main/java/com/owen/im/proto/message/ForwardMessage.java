package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ForwardMessage extends GeneratedMessageLite<ForwardMessage, ForwardMessage.Builder> implements ForwardMessageOrBuilder {
   public static final int TYPE_FIELD_NUMBER = 1;
   private int type_;
   public static final int TITLE_FIELD_NUMBER = 2;
   private String title_;
   public static final int MESSAGELIST_FIELD_NUMBER = 3;
   private Internal.ProtobufList<IMChatMessage> messageList_;
   private static final ForwardMessage DEFAULT_INSTANCE = new ForwardMessage();
   private static volatile Parser<ForwardMessage> PARSER;

   private ForwardMessage() {
      this.title_ = "";
      this.messageList_ = emptyProtobufList();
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

   public String getTitle() {
      return this.title_;
   }

   public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(this.title_);
   }

   private void setTitle(String value) {
      value.getClass();
      this.title_ = value;
   }

   private void clearTitle() {
      this.title_ = getDefaultInstance().getTitle();
   }

   private void setTitleBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.title_ = value.toStringUtf8();
   }

   public List<IMChatMessage> getMessageListList() {
      return this.messageList_;
   }

   public List<? extends IMChatMessageOrBuilder> getMessageListOrBuilderList() {
      return this.messageList_;
   }

   public int getMessageListCount() {
      return this.messageList_.size();
   }

   public IMChatMessage getMessageList(int index) {
      return (IMChatMessage)this.messageList_.get(index);
   }

   public IMChatMessageOrBuilder getMessageListOrBuilder(int index) {
      return (IMChatMessageOrBuilder)this.messageList_.get(index);
   }

   // Copies the list before the first write if it is not modifiable yet
   private void ensureMessageListIsMutable() {
      Internal.ProtobufList<IMChatMessage> tmp = this.messageList_;
      if (!tmp.isModifiable()) {
         this.messageList_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void setMessageList(int index, IMChatMessage value) {
      value.getClass();
      this.ensureMessageListIsMutable();
      this.messageList_.set(index, value);
   }

   private void addMessageList(IMChatMessage value) {
      value.getClass();
      this.ensureMessageListIsMutable();
      this.messageList_.add(value);
   }

   private void addMessageList(int index, IMChatMessage value) {
      value.getClass();
      this.ensureMessageListIsMutable();
      this.messageList_.add(index, value);
   }

   private void addAllMessageList(Iterable<? extends IMChatMessage> values) {
      this.ensureMessageListIsMutable();
      AbstractMessageLite.addAll(values, this.messageList_);
   }

   private void clearMessageList() {
      this.messageList_ = emptyProtobufList();
   }

   private void removeMessageList(int index) {
      this.ensureMessageListIsMutable();
      this.messageList_.remove(index);
   }

   public static ForwardMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ForwardMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ForwardMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ForwardMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ForwardMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ForwardMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ForwardMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ForwardMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ForwardMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ForwardMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ForwardMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ForwardMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ForwardMessage parseFrom(InputStream input) throws IOException {
      return (ForwardMessage)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ForwardMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ForwardMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ForwardMessage parseDelimitedFrom(InputStream input) throws IOException {
      return (ForwardMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ForwardMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ForwardMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ForwardMessage parseFrom(CodedInputStream input) throws IOException {
      return (ForwardMessage)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ForwardMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ForwardMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ForwardMessage.Builder newBuilder() {
      return (ForwardMessage.Builder)((Builder) DEFAULT_INSTANCE.createBuilder());
   }

   public static ForwardMessage.Builder newBuilder(ForwardMessage prototype) {
      return (ForwardMessage.Builder)((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
   }

   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ForwardMessage();
      case NEW_BUILDER:
         return new ForwardMessage.Builder();
      case BUILD_MESSAGE_INFO:
         java.lang.Object[] objects = new Object[]{"type_", "title_", "messageList_", IMChatMessage.class};
         String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002Ȉ\u0003\u001b";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<ForwardMessage> tmp = PARSER;
         if (tmp == null) {
            synchronized(ForwardMessage.class) {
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

   public static ForwardMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ForwardMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ForwardMessage.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ForwardMessage, ForwardMessage.Builder> implements ForwardMessageOrBuilder {
      private Builder() {
         super(ForwardMessage.DEFAULT_INSTANCE);
      }

      public int getType() {
         return ((ForwardMessage)this.instance).getType();
      }

      public ForwardMessage.Builder setType(int value) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).setType(value);
         return this;
      }

      public ForwardMessage.Builder clearType() {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).clearType();
         return this;
      }

      public String getTitle() {
         return ((ForwardMessage)this.instance).getTitle();
      }

      public ByteString getTitleBytes() {
         return ((ForwardMessage)this.instance).getTitleBytes();
      }

      public ForwardMessage.Builder setTitle(String value) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).setTitle(value);
         return this;
      }

      public ForwardMessage.Builder clearTitle() {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).clearTitle();
         return this;
      }

      public ForwardMessage.Builder setTitleBytes(ByteString value) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).setTitleBytes(value);
         return this;
      }

      public List<IMChatMessage> getMessageListList() {
         return Collections.unmodifiableList(((ForwardMessage)this.instance).getMessageListList());
      }

      public int getMessageListCount() {
         return ((ForwardMessage)this.instance).getMessageListCount();
      }

      public IMChatMessage getMessageList(int index) {
         return ((ForwardMessage)this.instance).getMessageList(index);
      }

      public ForwardMessage.Builder setMessageList(int index, IMChatMessage value) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).setMessageList(index, value);
         return this;
      }

      public ForwardMessage.Builder setMessageList(int index, IMChatMessage.Builder builderForValue) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).setMessageList(index, (IMChatMessage)builderForValue.build());
         return this;
      }

      public ForwardMessage.Builder addMessageList(IMChatMessage value) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).addMessageList(value);
         return this;
      }

      public ForwardMessage.Builder addMessageList(int index, IMChatMessage value) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).addMessageList(index, value);
         return this;
      }

      public ForwardMessage.Builder addMessageList(IMChatMessage.Builder builderForValue) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).addMessageList((IMChatMessage)builderForValue.build());
         return this;
      }

      public ForwardMessage.Builder addMessageList(int index, IMChatMessage.Builder builderForValue) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).addMessageList(index, (IMChatMessage)builderForValue.build());
         return this;
      }

      public ForwardMessage.Builder addAllMessageList(Iterable<? extends IMChatMessage> values) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).addAllMessageList(values);
         return this;
      }

      public ForwardMessage.Builder clearMessageList() {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).clearMessageList();
         return this;
      }

      public ForwardMessage.Builder removeMessageList(int index) {
         this.copyOnWrite();
         ((ForwardMessage)this.instance).removeMessageList(index);
         return this;
      }
   }
}
