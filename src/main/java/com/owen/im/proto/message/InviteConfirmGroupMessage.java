package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("ALL")
public final class InviteConfirmGroupMessage extends GeneratedMessageLite<
      InviteConfirmGroupMessage, InviteConfirmGroupMessage.Builder> implements InviteConfirmGroupMessageOrBuilder {

   private InviteConfirmGroupMessage() {
      nick_ = "";
      inviteUid_ = emptyProtobufList();
      confirmUid_ = "";
      confirmNick_ = "";
      gid_ = "";
      gName_ = "";
      reason_ = "";
      gHeader_ = "";
      informUid_ = emptyProtobufList();
   }

   private int informSwitch_;
   private int type_;
   private int status_;
   private Internal.ProtobufList<UserInfo> inviteUid_;
   private Internal.ProtobufList<String> informUid_;
   private String uid_ = "";
   private String nick_ = "";
   private String confirmUid_ = "";
   private String confirmNick_ = "";
   private String gid_ = "";
   private String gName_ = "";
   private String reason_ = "";
   private String gHeader_ = "";
   private boolean isSilence_;

   public static final int UID_FIELD_NUMBER = 1;
   public static final int NICK_FIELD_NUMBER = 2;
   public static final int INVITE_UID_FIELD_NUMBER = 3;
   public static final int CONFIRM_UID_FIELD_NUMBER = 4;
   public static final int CONFIRM_NICK_FIELD_NUMBER = 5;
   public static final int GID_FIELD_NUMBER = 6;
   public static final int G_NAME_FIELD_NUMBER = 7;
   public static final int REASON_FIELD_NUMBER = 8;
   public static final int STATUS_FIELD_NUMBER = 9;
   public static final int TYPE_FIELD_NUMBER = 10;
   public static final int G_HEADER_FIELD_NUMBER = 11;
   public static final int INFORM_SWITCH_FIELD_NUMBER = 12;
   public static final int INFORM_UID_FIELD_NUMBER = 13;
   public static final int ISSILENCE_FIELD_NUMBER = 14;

   @Override
   public String getUid() {
      return uid_;
   }

   @Override
   public ByteString getUidBytes() {
      return ByteString.copyFromUtf8(uid_);
   }

   private void setUid(String value) {
      value.getClass();
      this.uid_ = value;
   }

   private void clearUid() {
      uid_ = DEFAULT_INSTANCE.getUid();
   }

   private void setUidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.uid_ = value.toStringUtf8();
   }

   @Override
   public String getNick() {
      return nick_;
   }

   @Override
   public ByteString getNickBytes() {
      return ByteString.copyFromUtf8(nick_);
   }

   private void setNick(String value) {
      value.getClass();
      this.nick_ = value;
   }

   private void clearNick() {
      nick_ = DEFAULT_INSTANCE.getNick();
   }

   private void setNickBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.nick_ = value.toStringUtf8();
   }

   @Override
   public List<UserInfo> getInviteUidList() {
      return inviteUid_;
   }

   public List<? extends UserInfoOrBuilder>
   getInviteUidOrBuilderList() {
      return inviteUid_;
   }

   @Override
   public int getInviteUidCount() {
      return inviteUid_.size();
   }

   @Override
   public UserInfo getInviteUid(int index) {
      return inviteUid_.get(index);
   }

   public UserInfoOrBuilder getInviteUidOrBuilder(
         int index) {
      return inviteUid_.get(index);
   }

   private void ensureInviteUidIsMutable() {
      Internal.ProtobufList<UserInfo> tmp = inviteUid_;
      if (!tmp.isModifiable()) {
         inviteUid_ =
               GeneratedMessageLite.mutableCopy(tmp);
      }
   }

   private void setInviteUid(
         int index, UserInfo value) {
      value.getClass();
      ensureInviteUidIsMutable();
      inviteUid_.set(index, value);
   }

   private void addInviteUid(UserInfo value) {
      value.getClass();
      ensureInviteUidIsMutable();
      inviteUid_.add(value);
   }

   private void addInviteUid(
         int index, UserInfo value) {
      value.getClass();
      ensureInviteUidIsMutable();
      inviteUid_.add(index, value);
   }

   private void addAllInviteUid(
         Iterable<? extends UserInfo> values) {
      ensureInviteUidIsMutable();
      AbstractMessageLite.addAll(
            values, inviteUid_);
   }

   private void clearInviteUid() {
      inviteUid_ = emptyProtobufList();
   }

   private void removeInviteUid(int index) {
      ensureInviteUidIsMutable();
      inviteUid_.remove(index);
   }

   @Override
   public String getConfirmUid() {
      return confirmUid_;
   }

   @Override
   public ByteString getConfirmUidBytes() {
      return ByteString.copyFromUtf8(confirmUid_);
   }

   private void setConfirmUid(String value) {
      value.getClass();
      this.confirmUid_ = value;
   }

   private void clearConfirmUid() {
      confirmUid_ = DEFAULT_INSTANCE.getConfirmUid();
   }

   private void setConfirmUidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.confirmUid_ = value.toStringUtf8();
   }

   @Override
   public String getConfirmNick() {
      return confirmNick_;
   }

   @Override
   public ByteString getConfirmNickBytes() {
      return ByteString.copyFromUtf8(confirmNick_);
   }

   private void setConfirmNick(String value) {
      value.getClass();
      this.confirmNick_ = value;
   }

   private void clearConfirmNick() {
      confirmNick_ = DEFAULT_INSTANCE.getConfirmNick();
   }

   private void setConfirmNickBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.confirmNick_ = value.toStringUtf8();
   }

   @Override
   public String getGid() {
      return gid_;
   }

   @Override
   public ByteString getGidBytes() {
      return ByteString.copyFromUtf8(gid_);
   }

   private void setGid(String value) {
      value.getClass();
      this.gid_ = value;
   }

   private void clearGid() {
      gid_ = DEFAULT_INSTANCE.getGid();
   }

   private void setGidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.gid_ = value.toStringUtf8();
   }

   @Override
   public String getGName() {
      return gName_;
   }

   @Override
   public ByteString getGNameBytes() {
      return ByteString.copyFromUtf8(gName_);
   }

   private void setGName(String value) {
      value.getClass();
      this.gName_ = value;
   }

   private void clearGName() {
      gName_ = DEFAULT_INSTANCE.getGName();
   }

   private void setGNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.gName_ = value.toStringUtf8();
   }

   @Override
   public String getReason() {
      return reason_;
   }

   @Override
   public ByteString getReasonBytes() {
      return ByteString.copyFromUtf8(reason_);
   }

   private void setReason(String value) {
      value.getClass();
      this.reason_ = value;
   }

   private void clearReason() {
      reason_ = DEFAULT_INSTANCE.getReason();
   }

   private void setReasonBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.reason_ = value.toStringUtf8();
   }

   @Override
   public int getStatus() {
      return status_;
   }

   private void setStatus(int value) {
      status_ = value;
   }

   private void clearStatus() {

      status_ = 0;
   }

   @Override
   public int getType() {
      return type_;
   }

   private void setType(int value) {
      type_ = value;
   }

   private void clearType() {

      type_ = 0;
   }

   @Override
   public String getGHeader() {
      return gHeader_;
   }

   @Override
   public ByteString getGHeaderBytes() {
      return ByteString.copyFromUtf8(gHeader_);
   }

   private void setGHeader(String value) {
      value.getClass();
      this.gHeader_ = value;
   }

   private void clearGHeader() {
      gHeader_ = DEFAULT_INSTANCE.getGHeader();
   }

   private void setGHeaderBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.gHeader_ = value.toStringUtf8();
   }

   @Override
   public int getInformSwitch() {
      return informSwitch_;
   }

   private void setInformSwitch(int value) {
      informSwitch_ = value;
   }

   private void clearInformSwitch() {

      informSwitch_ = 0;
   }

   @Override
   public List<String> getInformUidList() {
      return informUid_;
   }

   @Override
   public int getInformUidCount() {
      return informUid_.size();
   }

   @Override
   public String getInformUid(int index) {
      return informUid_.get(index);
   }

   @Override
   public ByteString getInformUidBytes(int index) {
      return ByteString.copyFromUtf8(
            informUid_.get(index));
   }

   private void ensureInformUidIsMutable() {
      Internal.ProtobufList<String> tmp = informUid_;
      if (!tmp.isModifiable()) {
         informUid_ =
               GeneratedMessageLite.mutableCopy(tmp);
      }
   }

   private void setInformUid(
         int index, String value) {
      value.getClass();
      ensureInformUidIsMutable();
      informUid_.set(index, value);
   }

   private void addInformUid(
         String value) {
      value.getClass();
      ensureInformUidIsMutable();
      informUid_.add(value);
   }

   private void addAllInformUid(
         Iterable<String> values) {
      ensureInformUidIsMutable();
      AbstractMessageLite.addAll(
            values, informUid_);
   }

   private void clearInformUid() {
      informUid_ = emptyProtobufList();
   }

   private void addInformUidBytes(
         ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      ensureInformUidIsMutable();
      informUid_.add(value.toStringUtf8());
   }

   @Override
   public boolean getIsSilence() {
      return isSilence_;
   }

   private void setIsSilence(boolean value) {
      isSilence_ = value;
   }

   private void clearIsSilence() {

      isSilence_ = false;
   }

   public static InviteConfirmGroupMessage parseFrom(
         ByteBuffer data)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
   }

   public static InviteConfirmGroupMessage parseFrom(
         ByteBuffer data,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InviteConfirmGroupMessage parseFrom(
         ByteString data)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
   }

   public static InviteConfirmGroupMessage parseFrom(
         ByteString data,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InviteConfirmGroupMessage parseFrom(byte[] data)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
   }

   public static InviteConfirmGroupMessage parseFrom(
         byte[] data,
         ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static InviteConfirmGroupMessage parseFrom(InputStream input)
         throws IOException {
      return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
   }

   public static InviteConfirmGroupMessage parseFrom(
         InputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws IOException {
      return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InviteConfirmGroupMessage parseDelimitedFrom(InputStream input)
         throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static InviteConfirmGroupMessage parseDelimitedFrom(
         InputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws IOException {
      return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InviteConfirmGroupMessage parseFrom(
         CodedInputStream input)
         throws IOException {
      return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
   }

   public static InviteConfirmGroupMessage parseFrom(
         CodedInputStream input,
         ExtensionRegistryLite extensionRegistry)
         throws IOException {
      return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static InviteConfirmGroupMessage.Builder newBuilder() {
      return (InviteConfirmGroupMessage.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static InviteConfirmGroupMessage.Builder newBuilder(InviteConfirmGroupMessage prototype) {
      return (InviteConfirmGroupMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<
         InviteConfirmGroupMessage, InviteConfirmGroupMessage.Builder> implements InviteConfirmGroupMessageOrBuilder
   {
      // Construct using com.owen.im.proto.message.InviteConfirmGroupMessage.newBuilder()
      private Builder() {
         super(DEFAULT_INSTANCE);
      }

      @Override
      public String getUid() {
         return instance.getUid();
      }

      @Override
      public ByteString getUidBytes() {
         return instance.getUidBytes();
      }

      public InviteConfirmGroupMessage.Builder setUid(String value) {
         copyOnWrite();
         instance.setUid(value);
         return this;
      }

      public InviteConfirmGroupMessage.Builder clearUid() {
         copyOnWrite();
         instance.clearUid();
         return this;
      }

      public InviteConfirmGroupMessage.Builder setUidBytes(ByteString value) {
         copyOnWrite();
         instance.setUidBytes(value);
         return this;
      }

      @Override
      public String getNick() {
         return instance.getNick();
      }

      @Override
      public ByteString getNickBytes() {
         return instance.getNickBytes();
      }

      public InviteConfirmGroupMessage.Builder setNick(String value) {
         copyOnWrite();
         instance.setNick(value);
         return this;
      }

      public InviteConfirmGroupMessage.Builder clearNick() {
         copyOnWrite();
         instance.clearNick();
         return this;
      }

      public InviteConfirmGroupMessage.Builder setNickBytes(ByteString value) {
         copyOnWrite();
         instance.setNickBytes(value);
         return this;
      }

      @Override
      public List<UserInfo> getInviteUidList() {
         return Collections.unmodifiableList(
               instance.getInviteUidList());
      }

      @Override
      public int getInviteUidCount() {
         return instance.getInviteUidCount();
      }
      @Override
      public UserInfo getInviteUid(int index) {
         return instance.getInviteUid(index);
      }
      public InviteConfirmGroupMessage.Builder setInviteUid(
            int index, UserInfo value) {
         copyOnWrite();
         instance.setInviteUid(index, value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder setInviteUid(
            int index, UserInfo.Builder builderForValue) {
         copyOnWrite();
         instance.setInviteUid(index, builderForValue.build());
         return this;
      }
      public InviteConfirmGroupMessage.Builder addInviteUid(UserInfo value) {
         copyOnWrite();
         instance.addInviteUid(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder addInviteUid(
            int index, UserInfo value) {
         copyOnWrite();
         instance.addInviteUid(index, value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder addInviteUid(
            UserInfo.Builder builderForValue) {
         copyOnWrite();
         instance.addInviteUid(builderForValue.build());
         return this;
      }
      public InviteConfirmGroupMessage.Builder addInviteUid(
            int index, UserInfo.Builder builderForValue) {
         copyOnWrite();
         instance.addInviteUid(index, builderForValue.build());
         return this;
      }
      public InviteConfirmGroupMessage.Builder addAllInviteUid(
            Iterable<? extends UserInfo> values) {
         copyOnWrite();
         instance.addAllInviteUid(values);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearInviteUid() {
         copyOnWrite();
         instance.clearInviteUid();
         return this;
      }
      public InviteConfirmGroupMessage.Builder removeInviteUid(int index) {
         copyOnWrite();
         instance.removeInviteUid(index);
         return this;
      }

      @Override
      public String getConfirmUid() {
         return instance.getConfirmUid();
      }
      @Override
      public ByteString getConfirmUidBytes() {
         return instance.getConfirmUidBytes();
      }
      public InviteConfirmGroupMessage.Builder setConfirmUid(String value) {
         copyOnWrite();
         instance.setConfirmUid(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearConfirmUid() {
         copyOnWrite();
         instance.clearConfirmUid();
         return this;
      }
      public InviteConfirmGroupMessage.Builder setConfirmUidBytes(
            ByteString value) {
         copyOnWrite();
         instance.setConfirmUidBytes(value);
         return this;
      }

      @Override
      public String getConfirmNick() {
         return instance.getConfirmNick();
      }
      @Override
      public ByteString getConfirmNickBytes() {
         return instance.getConfirmNickBytes();
      }
      public InviteConfirmGroupMessage.Builder setConfirmNick(String value) {
         copyOnWrite();
         instance.setConfirmNick(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearConfirmNick() {
         copyOnWrite();
         instance.clearConfirmNick();
         return this;
      }
      public InviteConfirmGroupMessage.Builder setConfirmNickBytes(
            ByteString value) {
         copyOnWrite();
         instance.setConfirmNickBytes(value);
         return this;
      }

      @Override
      public String getGid() {
         return instance.getGid();
      }
      @Override
      public ByteString getGidBytes() {
         return instance.getGidBytes();
      }
      public InviteConfirmGroupMessage.Builder setGid(String value) {
         copyOnWrite();
         instance.setGid(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearGid() {
         copyOnWrite();
         instance.clearGid();
         return this;
      }
      public InviteConfirmGroupMessage.Builder setGidBytes(
            ByteString value) {
         copyOnWrite();
         instance.setGidBytes(value);
         return this;
      }

      @Override
      public String getGName() {
         return instance.getGName();
      }
      @Override
      public ByteString getGNameBytes() {
         return instance.getGNameBytes();
      }
      public InviteConfirmGroupMessage.Builder setGName(String value) {
         copyOnWrite();
         instance.setGName(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearGName() {
         copyOnWrite();
         instance.clearGName();
         return this;
      }
      public InviteConfirmGroupMessage.Builder setGNameBytes(
            ByteString value) {
         copyOnWrite();
         instance.setGNameBytes(value);
         return this;
      }

      @Override
      public String getReason() {
         return instance.getReason();
      }
      @Override
      public ByteString getReasonBytes() {
         return instance.getReasonBytes();
      }
      public InviteConfirmGroupMessage.Builder setReason(String value) {
         copyOnWrite();
         instance.setReason(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearReason() {
         copyOnWrite();
         instance.clearReason();
         return this;
      }
      public InviteConfirmGroupMessage.Builder setReasonBytes(
            ByteString value) {
         copyOnWrite();
         instance.setReasonBytes(value);
         return this;
      }

      @Override
      public int getStatus() {
         return instance.getStatus();
      }
      public InviteConfirmGroupMessage.Builder setStatus(int value) {
         copyOnWrite();
         instance.setStatus(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearStatus() {
         copyOnWrite();
         instance.clearStatus();
         return this;
      }

      @Override
      public int getType() {
         return instance.getType();
      }
      public InviteConfirmGroupMessage.Builder setType(int value) {
         copyOnWrite();
         instance.setType(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearType() {
         copyOnWrite();
         instance.clearType();
         return this;
      }

      @Override
      public String getGHeader() {
         return instance.getGHeader();
      }
      @Override
      public ByteString getGHeaderBytes() {
         return instance.getGHeaderBytes();
      }
      public InviteConfirmGroupMessage.Builder setGHeader(String value) {
         copyOnWrite();
         instance.setGHeader(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearGHeader() {
         copyOnWrite();
         instance.clearGHeader();
         return this;
      }
      public InviteConfirmGroupMessage.Builder setGHeaderBytes(
            ByteString value) {
         copyOnWrite();
         instance.setGHeaderBytes(value);
         return this;
      }

      @Override
      public int getInformSwitch() {
         return instance.getInformSwitch();
      }
      public InviteConfirmGroupMessage.Builder setInformSwitch(int value) {
         copyOnWrite();
         instance.setInformSwitch(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearInformSwitch() {
         copyOnWrite();
         instance.clearInformSwitch();
         return this;
      }

      @Override
      public List<String> getInformUidList() {
         return Collections.unmodifiableList(
               instance.getInformUidList());
      }
      @Override
      public int getInformUidCount() {
         return instance.getInformUidCount();
      }
      @Override
      public String getInformUid(int index) {
         return instance.getInformUid(index);
      }
      @Override
      public ByteString getInformUidBytes(int index) {
         return instance.getInformUidBytes(index);
      }
      public InviteConfirmGroupMessage.Builder setInformUid(
            int index, String value) {
         copyOnWrite();
         instance.setInformUid(index, value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder addInformUid(
            String value) {
         copyOnWrite();
         instance.addInformUid(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder addAllInformUid(
            Iterable<String> values) {
         copyOnWrite();
         instance.addAllInformUid(values);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearInformUid() {
         copyOnWrite();
         instance.clearInformUid();
         return this;
      }
      public InviteConfirmGroupMessage.Builder addInformUidBytes(
            ByteString value) {
         copyOnWrite();
         instance.addInformUidBytes(value);
         return this;
      }

      @Override
      public boolean getIsSilence() {
         return instance.getIsSilence();
      }
      public InviteConfirmGroupMessage.Builder setIsSilence(boolean value) {
         copyOnWrite();
         instance.setIsSilence(value);
         return this;
      }
      public InviteConfirmGroupMessage.Builder clearIsSilence() {
         copyOnWrite();
         instance.clearIsSilence();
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
            return new InviteConfirmGroupMessage();
         }
         case NEW_BUILDER: {
            return new InviteConfirmGroupMessage.Builder();
         }
         case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
                  "uid_",
                  "nick_",
                  "inviteUid_",
                  UserInfo.class,
                  "confirmUid_",
                  "confirmNick_",
                  "gid_",
                  "gName_",
                  "reason_",
                  "status_",
                  "type_",
                  "gHeader_",
                  "informSwitch_",
                  "informUid_",
                  "isSilence_",
            };
            java.lang.String info =
                  "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0002\u0000\u0001\u0208\u0002" +
                        "\u0208\u0003\u001b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0004\n" +
                        "\u0004\u000b\u0208\f\u0004\r\u021a\u000e\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         }
         case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
         }
         case GET_PARSER: {
            com.google.protobuf.Parser<InviteConfirmGroupMessage> parser = PARSER;
            if (parser == null) {
               synchronized (InviteConfirmGroupMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<InviteConfirmGroupMessage>(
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


   private static final InviteConfirmGroupMessage DEFAULT_INSTANCE;
   static {
      InviteConfirmGroupMessage defaultInstance = new InviteConfirmGroupMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
            InviteConfirmGroupMessage.class, defaultInstance);
   }

   public static InviteConfirmGroupMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private static volatile com.google.protobuf.Parser<InviteConfirmGroupMessage> PARSER;

   public static com.google.protobuf.Parser<InviteConfirmGroupMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }
}
