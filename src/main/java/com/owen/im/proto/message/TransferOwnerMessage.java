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

public final class TransferOwnerMessage extends GeneratedMessageLite<TransferOwnerMessage, TransferOwnerMessage.Builder> implements TransferOwnerMessageOrBuilder {
    public static final int GID_FIELD_NUMBER = 3;
    public static final int INFORM_SWITCH_FIELD_NUMBER = 7;
    public static final int INFORM_UID_FIELD_NUMBER = 8;
    public static final int NICK_FIELD_NUMBER = 2;
    public static final int OLD_NICK_FIELD_NUMBER = 6;
    public static final int OLD_UID_FIELD_NUMBER = 5;
    private static volatile Parser<TransferOwnerMessage> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 1;
    private static final TransferOwnerMessage DEFAULT_INSTANCE = new TransferOwnerMessage();
    private int informSwitch_;
    private String uid_ = "";
    private String nick_ = "";
    private String gid_ = "";
    private String reason_ = "";
    private String oldUid_ = "";
    private String oldNick_ = "";
    private Internal.ProtobufList<String> informUid_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(TransferOwnerMessage.class, DEFAULT_INSTANCE);
    }

    private TransferOwnerMessage() {
    }

    private void addAllInformUid(Iterable<String> iterable) {
        ensureInformUidIsMutable();
        AbstractMessageLite.addAll(iterable, this.informUid_);
    }

    private void addInformUid(String str) {
        str.getClass();
        ensureInformUidIsMutable();
        this.informUid_.add(str);
    }

    private void addInformUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureInformUidIsMutable();
        this.informUid_.add(byteString.toStringUtf8());
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    private void clearInformSwitch() {
        this.informSwitch_ = 0;
    }

    private void clearInformUid() {
        this.informUid_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void clearOldNick() {
        this.oldNick_ = getDefaultInstance().getOldNick();
    }

    private void clearOldUid() {
        this.oldUid_ = getDefaultInstance().getOldUid();
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> protobufList = this.informUid_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.informUid_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static TransferOwnerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TransferOwnerMessage transferOwnerMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(transferOwnerMessage);
    }

    public static TransferOwnerMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransferOwnerMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransferOwnerMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TransferOwnerMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TransferOwnerMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TransferOwnerMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TransferOwnerMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TransferOwnerMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TransferOwnerMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransferOwnerMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransferOwnerMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TransferOwnerMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<TransferOwnerMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGid(String str) {
        str.getClass();
        this.gid_ = str;
    }

    private void setGidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gid_ = byteString.toStringUtf8();
    }

    private void setInformSwitch(int i) {
        this.informSwitch_ = i;
    }

    private void setInformUid(int i, String str) {
        str.getClass();
        ensureInformUidIsMutable();
        this.informUid_.set(i, str);
    }

    private void setNick(String str) {
        str.getClass();
        this.nick_ = str;
    }

    private void setNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nick_ = byteString.toStringUtf8();
    }

    private void setOldNick(String str) {
        str.getClass();
        this.oldNick_ = str;
    }

    private void setOldNickBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.oldNick_ = byteString.toStringUtf8();
    }

    private void setOldUid(String str) {
        str.getClass();
        this.oldUid_ = str;
    }

    private void setOldUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.oldUid_ = byteString.toStringUtf8();
    }

    private void setReason(String str) {
        str.getClass();
        this.reason_ = str;
    }

    private void setReasonBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.reason_ = byteString.toStringUtf8();
    }

    private void setUid(String str) {
        str.getClass();
        this.uid_ = str;
    }

    private void setUidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uid_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TransferOwnerMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u021a", new Object[]{"uid_", "nick_", "gid_", "reason_", "oldUid_", "oldNick_", "informSwitch_", "informUid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TransferOwnerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TransferOwnerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public String getGid() {
        return this.gid_;
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public int getInformSwitch() {
        return this.informSwitch_;
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public String getInformUid(int i) {
        return this.informUid_.get(i);
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public ByteString getInformUidBytes(int i) {
        return ByteString.copyFromUtf8(this.informUid_.get(i));
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public int getInformUidCount() {
        return this.informUid_.size();
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public List<String> getInformUidList() {
        return this.informUid_;
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public String getNick() {
        return this.nick_;
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public String getOldNick() {
        return this.oldNick_;
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public ByteString getOldNickBytes() {
        return ByteString.copyFromUtf8(this.oldNick_);
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public String getOldUid() {
        return this.oldUid_;
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public ByteString getOldUidBytes() {
        return ByteString.copyFromUtf8(this.oldUid_);
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public String getReason() {
        return this.reason_;
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public String getUid() {
        return this.uid_;
    }

    @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TransferOwnerMessage, Builder> implements TransferOwnerMessageOrBuilder {
        private Builder() {
            super(TransferOwnerMessage.DEFAULT_INSTANCE);
        }

        public Builder addAllInformUid(Iterable<String> iterable) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).addAllInformUid(iterable);
            return this;
        }

        public Builder addInformUid(String str) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).addInformUid(str);
            return this;
        }

        public Builder addInformUidBytes(ByteString byteString) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).addInformUidBytes(byteString);
            return this;
        }

        public Builder clearGid() {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).clearGid();
            return this;
        }

        public Builder clearInformSwitch() {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).clearInformSwitch();
            return this;
        }

        public Builder clearInformUid() {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).clearInformUid();
            return this;
        }

        public Builder clearNick() {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).clearNick();
            return this;
        }

        public Builder clearOldNick() {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).clearOldNick();
            return this;
        }

        public Builder clearOldUid() {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).clearOldUid();
            return this;
        }

        public Builder clearReason() {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).clearReason();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).clearUid();
            return this;
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public String getGid() {
            return ((TransferOwnerMessage) this.instance).getGid();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public ByteString getGidBytes() {
            return ((TransferOwnerMessage) this.instance).getGidBytes();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public int getInformSwitch() {
            return ((TransferOwnerMessage) this.instance).getInformSwitch();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public String getInformUid(int i) {
            return ((TransferOwnerMessage) this.instance).getInformUid(i);
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public ByteString getInformUidBytes(int i) {
            return ((TransferOwnerMessage) this.instance).getInformUidBytes(i);
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public int getInformUidCount() {
            return ((TransferOwnerMessage) this.instance).getInformUidCount();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public List<String> getInformUidList() {
            return Collections.unmodifiableList(((TransferOwnerMessage) this.instance).getInformUidList());
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public String getNick() {
            return ((TransferOwnerMessage) this.instance).getNick();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public ByteString getNickBytes() {
            return ((TransferOwnerMessage) this.instance).getNickBytes();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public String getOldNick() {
            return ((TransferOwnerMessage) this.instance).getOldNick();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public ByteString getOldNickBytes() {
            return ((TransferOwnerMessage) this.instance).getOldNickBytes();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public String getOldUid() {
            return ((TransferOwnerMessage) this.instance).getOldUid();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public ByteString getOldUidBytes() {
            return ((TransferOwnerMessage) this.instance).getOldUidBytes();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public String getReason() {
            return ((TransferOwnerMessage) this.instance).getReason();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public ByteString getReasonBytes() {
            return ((TransferOwnerMessage) this.instance).getReasonBytes();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public String getUid() {
            return ((TransferOwnerMessage) this.instance).getUid();
        }

        @Override // com.owen.im.proto.message.TransferOwnerMessageOrBuilder
        public ByteString getUidBytes() {
            return ((TransferOwnerMessage) this.instance).getUidBytes();
        }

        public Builder setGid(String str) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setGid(str);
            return this;
        }

        public Builder setGidBytes(ByteString byteString) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setGidBytes(byteString);
            return this;
        }

        public Builder setInformSwitch(int i) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setInformSwitch(i);
            return this;
        }

        public Builder setInformUid(int i, String str) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setInformUid(i, str);
            return this;
        }

        public Builder setNick(String str) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setNick(str);
            return this;
        }

        public Builder setNickBytes(ByteString byteString) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setNickBytes(byteString);
            return this;
        }

        public Builder setOldNick(String str) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setOldNick(str);
            return this;
        }

        public Builder setOldNickBytes(ByteString byteString) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setOldNickBytes(byteString);
            return this;
        }

        public Builder setOldUid(String str) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setOldUid(str);
            return this;
        }

        public Builder setOldUidBytes(ByteString byteString) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setOldUidBytes(byteString);
            return this;
        }

        public Builder setReason(String str) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setReason(str);
            return this;
        }

        public Builder setReasonBytes(ByteString byteString) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setReasonBytes(byteString);
            return this;
        }

        public Builder setUid(String str) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setUid(str);
            return this;
        }

        public Builder setUidBytes(ByteString byteString) {
            copyOnWrite();
            ((TransferOwnerMessage) this.instance).setUidBytes(byteString);
            return this;
        }
    }
}
