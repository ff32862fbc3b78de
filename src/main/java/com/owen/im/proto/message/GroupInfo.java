package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GroupInfo extends GeneratedMessageLite<GroupInfo, GroupInfo.Builder> implements GroupInfoOrBuilder {
    public static final int CREATE_TIME_FIELD_NUMBER = 1;
    public static final int G_ID_FIELD_NUMBER = 2;
    public static final int G_STATUS_FIELD_NUMBER = 3;
    public static final int MAX_MEMBER_COUNT_FIELD_NUMBER = 4;
    public static final int MSG_NO_PROMT_FIELD_NUMBER = 5;
    public static final int MSG_TOP_FIELD_NUMBER = 6;
    public static final int IS_GROUP_CHAT_FIELD_NUMBER = 7;
    public static final int IS_NEED_VERIFY_FIELD_NUMBER = 8;
    public static final int IS_PRIVATE_CHAT_FIELD_NUMBER = 9;
    public static final int IS_NET_CALL_FIELD_NUMBER = 10;
    private static final GroupInfo DEFAULT_INSTANCE;

    private long createTime_;
    private String gId_;
    private int gStatus_;
    private int maxMemberCount_;
    private int msgNoPromt_;
    private int msgTop_;
    private int isGroupChat_;
    private int isNeedVerify_;
    private int isPrivateChat_;
    private int isNetCall_;

    private GroupInfo() {
        gId_ = "";
    }

    @Override
    public long getCreateTime() {
        return createTime_;
    }

    private void setCreateTime(long value) {

        createTime_ = value;
    }

    private void clearCreateTime() {

        createTime_ = 0L;
    }

    @Override
    public String getGId() {
        return gId_;
    }

    @Override
    public ByteString getGIdBytes() {
        return ByteString.copyFromUtf8(gId_);
    }

    private void setGId(
            String value) {
        value.getClass();

        gId_ = value;
    }

    private void clearGId() {

        gId_ = getDefaultInstance().getGId();
    }

    private void setGIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        gId_ = value.toStringUtf8();
    }

    @Override
    public int getGStatus() {
        return gStatus_;
    }

    private void setGStatus(int value) {

        gStatus_ = value;
    }

    private void clearGStatus() {

        gStatus_ = 0;
    }

    @Override
    public int getMaxMemberCount() {
        return maxMemberCount_;
    }

    private void setMaxMemberCount(int value) {

        maxMemberCount_ = value;
    }

    private void clearMaxMemberCount() {

        maxMemberCount_ = 0;
    }

    @Override
    public int getMsgNoPromt() {
        return msgNoPromt_;
    }

    private void setMsgNoPromt(int value) {

        msgNoPromt_ = value;
    }

    private void clearMsgNoPromt() {

        msgNoPromt_ = 0;
    }

    @Override
    public int getMsgTop() {
        return msgTop_;
    }

    private void setMsgTop(int value) {

        msgTop_ = value;
    }

    private void clearMsgTop() {

        msgTop_ = 0;
    }

    @Override
    public int getIsGroupChat() {
        return isGroupChat_;
    }

    private void setIsGroupChat(int value) {

        isGroupChat_ = value;
    }

    private void clearIsGroupChat() {

        isGroupChat_ = 0;
    }

    @Override
    public int getIsNeedVerify() {
        return isNeedVerify_;
    }

    private void setIsNeedVerify(int value) {

        isNeedVerify_ = value;
    }

    private void clearIsNeedVerify() {

        isNeedVerify_ = 0;
    }

    @Override
    public int getIsPrivateChat() {
        return isPrivateChat_;
    }

    private void setIsPrivateChat(int value) {

        isPrivateChat_ = value;
    }

    private void clearIsPrivateChat() {

        isPrivateChat_ = 0;
    }

    @Override
    public int getIsNetCall() {
        return isNetCall_;
    }

    private void setIsNetCall(int value) {

        isNetCall_ = value;
    }

    private void clearIsNetCall() {

        isNetCall_ = 0;
    }

    public static GroupInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupInfo parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(GroupInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "createTime_",
                        "gId_",
                        "gStatus_",
                        "maxMemberCount_",
                        "msgNoPromt_",
                        "msgTop_",
                        "isGroupChat_",
                        "isNeedVerify_",
                        "isPrivateChat_",
                        "isNetCall_",
                };
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
                                "\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\n" +
                                "\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupInfo>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<GroupInfo, Builder> implements
            GroupInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public long getCreateTime() {
            return instance.getCreateTime();
        }


        public Builder setCreateTime(long value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            instance.clearCreateTime();
            return this;
        }

        @Override
        public String getGId() {
            return instance.getGId();
        }

        @Override
        public ByteString getGIdBytes() {
            return instance.getGIdBytes();
        }


        public Builder setGId(
                String value) {
            copyOnWrite();
            instance.setGId(value);
            return this;
        }

        public Builder clearGId() {
            copyOnWrite();
            instance.clearGId();
            return this;
        }

        public Builder setGIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGIdBytes(value);
            return this;
        }

        @Override
        public int getGStatus() {
            return instance.getGStatus();
        }


        public Builder setGStatus(int value) {
            copyOnWrite();
            instance.setGStatus(value);
            return this;
        }

        public Builder clearGStatus() {
            copyOnWrite();
            instance.clearGStatus();
            return this;
        }

        @Override
        public int getMaxMemberCount() {
            return instance.getMaxMemberCount();
        }


        public Builder setMaxMemberCount(int value) {
            copyOnWrite();
            instance.setMaxMemberCount(value);
            return this;
        }

        public Builder clearMaxMemberCount() {
            copyOnWrite();
            instance.clearMaxMemberCount();
            return this;
        }

        @Override
        public int getMsgNoPromt() {
            return instance.getMsgNoPromt();
        }


        public Builder setMsgNoPromt(int value) {
            copyOnWrite();
            instance.setMsgNoPromt(value);
            return this;
        }

        public Builder clearMsgNoPromt() {
            copyOnWrite();
            instance.clearMsgNoPromt();
            return this;
        }

        @Override
        public int getMsgTop() {
            return instance.getMsgTop();
        }


        public Builder setMsgTop(int value) {
            copyOnWrite();
            instance.setMsgTop(value);
            return this;
        }

        public Builder clearMsgTop() {
            copyOnWrite();
            instance.clearMsgTop();
            return this;
        }

        @Override
        public int getIsGroupChat() {
            return instance.getIsGroupChat();
        }


        public Builder setIsGroupChat(int value) {
            copyOnWrite();
            instance.setIsGroupChat(value);
            return this;
        }

        public Builder clearIsGroupChat() {
            copyOnWrite();
            instance.clearIsGroupChat();
            return this;
        }

        @Override
        public int getIsNeedVerify() {
            return instance.getIsNeedVerify();
        }


        public Builder setIsNeedVerify(int value) {
            copyOnWrite();
            instance.setIsNeedVerify(value);
            return this;
        }

        public Builder clearIsNeedVerify() {
            copyOnWrite();
            instance.clearIsNeedVerify();
            return this;
        }

        @Override
        public int getIsPrivateChat() {
            return instance.getIsPrivateChat();
        }


        public Builder setIsPrivateChat(int value) {
            copyOnWrite();
            instance.setIsPrivateChat(value);
            return this;
        }

        public Builder clearIsPrivateChat() {
            copyOnWrite();
            instance.clearIsPrivateChat();
            return this;
        }

        @Override
        public int getIsNetCall() {
            return instance.getIsNetCall();
        }


        public Builder setIsNetCall(int value) {
            copyOnWrite();
            instance.setIsNetCall(value);
            return this;
        }

        public Builder clearIsNetCall() {
            copyOnWrite();
            instance.clearIsNetCall();
            return this;
        }
    }

    private static volatile Parser<GroupInfo> PARSER;

    static {
        DEFAULT_INSTANCE = new GroupInfo();
        GeneratedMessageLite.registerDefaultInstance(
                GroupInfo.class, DEFAULT_INSTANCE);
    }
}
