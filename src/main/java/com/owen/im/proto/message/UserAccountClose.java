package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <p>
 * 用户注销
 */
public final class UserAccountClose extends
        GeneratedMessageLite<UserAccountClose, UserAccountClose.Builder> implements
        UserAccountCloseOrBuilder {
    private UserAccountClose() {
        userId_ = "";
        optCloseUserId_ = "";
        ext_ = "";
        msgId_ = "";
        sMsgId_ = "";
    }

    /**
     * <pre>
     *用户userId
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    public String getUserId() {
        return userId_;
    }

    /**
     * <pre>
     *用户userId
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    /**
     * <pre>
     *用户userId
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }

    /**
     * <pre>
     *用户userId
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <pre>
     *用户userId
     * </pre>
     *
     * <code>string userId = 1;</code>
     */
    private void setUserIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *被操作注销账号userId
     * </pre>
     *
     * <code>string opt_close_userId = 2;</code>
     */
    public String getOptCloseUserId() {
        return optCloseUserId_;
    }

    /**
     * <pre>
     *被操作注销账号userId
     * </pre>
     *
     * <code>string opt_close_userId = 2;</code>
     */
    public ByteString
    getOptCloseUserIdBytes() {
        return ByteString.copyFromUtf8(optCloseUserId_);
    }

    /**
     * <pre>
     *被操作注销账号userId
     * </pre>
     *
     * <code>string opt_close_userId = 2;</code>
     */
    private void setOptCloseUserId(
            String value) {
        value.getClass();

        optCloseUserId_ = value;
    }

    /**
     * <pre>
     *被操作注销账号userId
     * </pre>
     *
     * <code>string opt_close_userId = 2;</code>
     */
    private void clearOptCloseUserId() {

        optCloseUserId_ = getDefaultInstance().getOptCloseUserId();
    }

    /**
     * <pre>
     *被操作注销账号userId
     * </pre>
     *
     * <code>string opt_close_userId = 2;</code>
     */
    private void setOptCloseUserIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        optCloseUserId_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *注销日期
     * </pre>
     *
     * <code>int64 closeDateTime = 3;</code>
     */
    public long getCloseDateTime() {
        return closeDateTime_;
    }

    /**
     * <pre>
     *注销日期
     * </pre>
     *
     * <code>int64 closeDateTime = 3;</code>
     */
    private void setCloseDateTime(long value) {

        closeDateTime_ = value;
    }

    /**
     * <pre>
     *注销日期
     * </pre>
     *
     * <code>int64 closeDateTime = 3;</code>
     */
    private void clearCloseDateTime() {

        closeDateTime_ = 0L;
    }

    /**
     * <pre>
     *注销账号类型
     * </pre>
     *
     * <code>int32 accountCloseType = 4;</code>
     */
    public int getAccountCloseType() {
        return accountCloseType_;
    }

    /**
     * <pre>
     *注销账号类型
     * </pre>
     *
     * <code>int32 accountCloseType = 4;</code>
     */
    private void setAccountCloseType(int value) {

        accountCloseType_ = value;
    }

    /**
     * <pre>
     *注销账号类型
     * </pre>
     *
     * <code>int32 accountCloseType = 4;</code>
     */
    private void clearAccountCloseType() {

        accountCloseType_ = 0;
    }

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    public String getExt() {
        return ext_;
    }

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string ext = 5;</code>
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *客户端的消息编号
     * </pre>
     *
     * <code>string msgId = 6;</code>
     */
    public String getMsgId() {
        return msgId_;
    }

    /**
     * <pre>
     *客户端的消息编号
     * </pre>
     *
     * <code>string msgId = 6;</code>
     */
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    /**
     * <pre>
     *客户端的消息编号
     * </pre>
     *
     * <code>string msgId = 6;</code>
     */
    private void setMsgId(
            String value) {
        value.getClass();

        msgId_ = value;
    }

    /**
     * <pre>
     *客户端的消息编号
     * </pre>
     *
     * <code>string msgId = 6;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }

    /**
     * <pre>
     *客户端的消息编号
     * </pre>
     *
     * <code>string msgId = 6;</code>
     */
    private void setMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *服务端发给客户端的消息编号
     * </pre>
     *
     * <code>string sMsgId = 7;</code>
     */
    public String getSMsgId() {
        return sMsgId_;
    }

    /**
     * <pre>
     *服务端发给客户端的消息编号
     * </pre>
     *
     * <code>string sMsgId = 7;</code>
     */
    public ByteString
    getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }

    /**
     * <pre>
     *服务端发给客户端的消息编号
     * </pre>
     *
     * <code>string sMsgId = 7;</code>
     */
    private void setSMsgId(
            String value) {
        value.getClass();

        sMsgId_ = value;
    }

    /**
     * <pre>
     *服务端发给客户端的消息编号
     * </pre>
     *
     * <code>string sMsgId = 7;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }

    /**
     * <pre>
     *服务端发给客户端的消息编号
     * </pre>
     *
     * <code>string sMsgId = 7;</code>
     */
    private void setSMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static UserAccountClose parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAccountClose parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAccountClose parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAccountClose parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAccountClose parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserAccountClose parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserAccountClose parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAccountClose parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAccountClose parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAccountClose parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserAccountClose parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserAccountClose parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserAccountClose prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserAccountClose, Builder> implements
            UserAccountCloseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *用户userId
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        public String getUserId() {
            return instance.getUserId();
        }

        /**
         * <pre>
         *用户userId
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        public ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        /**
         * <pre>
         *用户userId
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <pre>
         *用户userId
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <pre>
         *用户userId
         * </pre>
         *
         * <code>string userId = 1;</code>
         */
        public Builder setUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *被操作注销账号userId
         * </pre>
         *
         * <code>string opt_close_userId = 2;</code>
         */
        public String getOptCloseUserId() {
            return instance.getOptCloseUserId();
        }

        /**
         * <pre>
         *被操作注销账号userId
         * </pre>
         *
         * <code>string opt_close_userId = 2;</code>
         */
        public ByteString
        getOptCloseUserIdBytes() {
            return instance.getOptCloseUserIdBytes();
        }

        /**
         * <pre>
         *被操作注销账号userId
         * </pre>
         *
         * <code>string opt_close_userId = 2;</code>
         */
        public Builder setOptCloseUserId(
                String value) {
            copyOnWrite();
            instance.setOptCloseUserId(value);
            return this;
        }

        /**
         * <pre>
         *被操作注销账号userId
         * </pre>
         *
         * <code>string opt_close_userId = 2;</code>
         */
        public Builder clearOptCloseUserId() {
            copyOnWrite();
            instance.clearOptCloseUserId();
            return this;
        }

        /**
         * <pre>
         *被操作注销账号userId
         * </pre>
         *
         * <code>string opt_close_userId = 2;</code>
         */
        public Builder setOptCloseUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOptCloseUserIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *注销日期
         * </pre>
         *
         * <code>int64 closeDateTime = 3;</code>
         */
        public long getCloseDateTime() {
            return instance.getCloseDateTime();
        }

        /**
         * <pre>
         *注销日期
         * </pre>
         *
         * <code>int64 closeDateTime = 3;</code>
         */
        public Builder setCloseDateTime(long value) {
            copyOnWrite();
            instance.setCloseDateTime(value);
            return this;
        }

        /**
         * <pre>
         *注销日期
         * </pre>
         *
         * <code>int64 closeDateTime = 3;</code>
         */
        public Builder clearCloseDateTime() {
            copyOnWrite();
            instance.clearCloseDateTime();
            return this;
        }

        /**
         * <pre>
         *注销账号类型
         * </pre>
         *
         * <code>int32 accountCloseType = 4;</code>
         */
        public int getAccountCloseType() {
            return instance.getAccountCloseType();
        }

        /**
         * <pre>
         *注销账号类型
         * </pre>
         *
         * <code>int32 accountCloseType = 4;</code>
         */
        public Builder setAccountCloseType(int value) {
            copyOnWrite();
            instance.setAccountCloseType(value);
            return this;
        }

        /**
         * <pre>
         *注销账号类型
         * </pre>
         *
         * <code>int32 accountCloseType = 4;</code>
         */
        public Builder clearAccountCloseType() {
            copyOnWrite();
            instance.clearAccountCloseType();
            return this;
        }

        /**
         * <pre>
         *拓展字段
         * </pre>
         *
         * <code>string ext = 5;</code>
         */
        public String getExt() {
            return instance.getExt();
        }

        /**
         * <pre>
         *拓展字段
         * </pre>
         *
         * <code>string ext = 5;</code>
         */
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * <pre>
         *拓展字段
         * </pre>
         *
         * <code>string ext = 5;</code>
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * <pre>
         *拓展字段
         * </pre>
         *
         * <code>string ext = 5;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        /**
         * <pre>
         *拓展字段
         * </pre>
         *
         * <code>string ext = 5;</code>
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        /**
         * <pre>
         *客户端的消息编号
         * </pre>
         *
         * <code>string msgId = 6;</code>
         */
        public String getMsgId() {
            return instance.getMsgId();
        }

        /**
         * <pre>
         *客户端的消息编号
         * </pre>
         *
         * <code>string msgId = 6;</code>
         */
        public ByteString
        getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }

        /**
         * <pre>
         *客户端的消息编号
         * </pre>
         *
         * <code>string msgId = 6;</code>
         */
        public Builder setMsgId(
                String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }

        /**
         * <pre>
         *客户端的消息编号
         * </pre>
         *
         * <code>string msgId = 6;</code>
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }

        /**
         * <pre>
         *客户端的消息编号
         * </pre>
         *
         * <code>string msgId = 6;</code>
         */
        public Builder setMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *服务端发给客户端的消息编号
         * </pre>
         *
         * <code>string sMsgId = 7;</code>
         */
        public String getSMsgId() {
            return instance.getSMsgId();
        }

        /**
         * <pre>
         *服务端发给客户端的消息编号
         * </pre>
         *
         * <code>string sMsgId = 7;</code>
         */
        public ByteString
        getSMsgIdBytes() {
            return instance.getSMsgIdBytes();
        }

        /**
         * <pre>
         *服务端发给客户端的消息编号
         * </pre>
         *
         * <code>string sMsgId = 7;</code>
         */
        public Builder setSMsgId(
                String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }

        /**
         * <pre>
         *服务端发给客户端的消息编号
         * </pre>
         *
         * <code>string sMsgId = 7;</code>
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }

        /**
         * <pre>
         *服务端发给客户端的消息编号
         * </pre>
         *
         * <code>string sMsgId = 7;</code>
         */
        public Builder setSMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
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
                return new UserAccountClose();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userId_",
                        "optCloseUserId_",
                        "closeDateTime_",
                        "accountCloseType_",
                        "ext_",
                        "msgId_",
                        "sMsgId_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0002\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserAccountClose> parser = PARSER;
                if (parser == null) {
                    synchronized (UserAccountClose.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserAccountClose>(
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


    private static final UserAccountClose DEFAULT_INSTANCE;

    static {
        UserAccountClose defaultInstance = new UserAccountClose();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserAccountClose.class, defaultInstance);
    }

    public static UserAccountClose getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserAccountClose> PARSER;

    public static com.google.protobuf.Parser<UserAccountClose> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int USERID_FIELD_NUMBER = 1;
    public static final int OPTCLOSEUSERID_FIELD_NUMBER = 2;
    public static final int CLOSEDATETIME_FIELD_NUMBER = 3;
    public static final int ACCOUNTCLOSETYPE_FIELD_NUMBER = 4;
    public static final int EXT_FIELD_NUMBER = 5;
    public static final int MSGID_FIELD_NUMBER = 6;
    public static final int SMSGID_FIELD_NUMBER = 7;

    private String userId_;
    private String optCloseUserId_;
    private long closeDateTime_;
    private int accountCloseType_;
    private String ext_;
    private String msgId_;
    private String sMsgId_;

}
