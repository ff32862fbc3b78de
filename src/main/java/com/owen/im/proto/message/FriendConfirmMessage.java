package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

/**
 * 好友确认通知
 */
public final class FriendConfirmMessage extends
        GeneratedMessageLite<FriendConfirmMessage, FriendConfirmMessage.Builder> implements
        FriendConfirmMessageOrBuilder {
  private FriendConfirmMessage() {
    uid_ = "";
    nick_ = "";
    avatarFileName_ = "";
    whatsUp_ = "";
    type_ = "";
    main_ = "";
    uuid_ = "";
    fUid_ = "";
    reason_ = "";
    nickPinyin_ = "";
  }
  public static final int UID_FIELD_NUMBER = 1;
  private java.lang.String uid_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public java.lang.String getUid() {
    return uid_;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public com.google.protobuf.ByteString
      getUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uid_);
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void setUid(
      java.lang.String value) {
    value.getClass();

    uid_ = value;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {

    uid_ = getDefaultInstance().getUid();
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void setUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    uid_ = value.toStringUtf8();

  }

  public static final int NICK_FIELD_NUMBER = 2;
  private java.lang.String nick_;
  /**
   * <pre>
   *用户大号
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  public java.lang.String getNick() {
    return nick_;
  }
  /**
   * <pre>
   *用户大号
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  public com.google.protobuf.ByteString
      getNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nick_);
  }
  /**
   * <pre>
   *用户大号
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNick(
      java.lang.String value) {
    value.getClass();

    nick_ = value;
  }
  /**
   * <pre>
   *用户大号
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void clearNick() {

    nick_ = getDefaultInstance().getNick();
  }
  /**
   * <pre>
   *用户大号
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();

  }

  public static final int AVATAR_FILE_NAME_FIELD_NUMBER = 3;
  private java.lang.String avatarFileName_;
  /**
   * <pre>
   *用户头像文件
   * </pre>
   *
   * <code>string avatarFileName = 3;</code>
   */
  public java.lang.String getAvatarFileName() {
    return avatarFileName_;
  }
  /**
   * <pre>
   *用户头像文件
   * </pre>
   *
   * <code>string avatarFileName = 3;</code>
   */
  public com.google.protobuf.ByteString
      getAvatarFileNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(avatarFileName_);
  }
  /**
   * <pre>
   *用户头像文件
   * </pre>
   *
   * <code>string avatarFileName = 3;</code>
   */
  private void setAvatarFileName(
      java.lang.String value) {
    value.getClass();

    avatarFileName_ = value;
  }
  /**
   * <pre>
   *用户头像文件
   * </pre>
   *
   * <code>string avatarFileName = 3;</code>
   */
  private void clearAvatarFileName() {

    avatarFileName_ = getDefaultInstance().getAvatarFileName();
  }
  /**
   * <pre>
   *用户头像文件
   * </pre>
   *
   * <code>string avatarFileName = 3;</code>
   */
  private void setAvatarFileNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    avatarFileName_ = value.toStringUtf8();

  }

  public static final int WHATSUP_FIELD_NUMBER = 4;
  private java.lang.String whatsUp_;
  /**
   * <pre>
   *用户签名
   * </pre>
   *
   * <code>string whatsUp = 4;</code>
   */
  public java.lang.String getWhatsUp() {
    return whatsUp_;
  }
  /**
   * <pre>
   *用户签名
   * </pre>
   *
   * <code>string whatsUp = 4;</code>
   */
  public com.google.protobuf.ByteString
      getWhatsUpBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(whatsUp_);
  }
  /**
   * <pre>
   *用户签名
   * </pre>
   *
   * <code>string whatsUp = 4;</code>
   */
  private void setWhatsUp(
      java.lang.String value) {
    value.getClass();

    whatsUp_ = value;
  }
  /**
   * <pre>
   *用户签名
   * </pre>
   *
   * <code>string whatsUp = 4;</code>
   */
  private void clearWhatsUp() {

    whatsUp_ = getDefaultInstance().getWhatsUp();
  }
  /**
   * <pre>
   *用户签名
   * </pre>
   *
   * <code>string whatsUp = 4;</code>
   */
  private void setWhatsUpBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    whatsUp_ = value.toStringUtf8();

  }

  public static final int TYPE_FIELD_NUMBER = 5;
  private java.lang.String type_;
  /**
   * <pre>
   *用户A的好友分组id
   * </pre>
   *
   * <code>string type = 5;</code>
   */
  public java.lang.String getType() {
    return type_;
  }
  /**
   * <pre>
   *用户A的好友分组id
   * </pre>
   *
   * <code>string type = 5;</code>
   */
  public com.google.protobuf.ByteString
      getTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(type_);
  }
  /**
   * <pre>
   *用户A的好友分组id
   * </pre>
   *
   * <code>string type = 5;</code>
   */
  private void setType(
      java.lang.String value) {
    value.getClass();

    type_ = value;
  }
  /**
   * <pre>
   *用户A的好友分组id
   * </pre>
   *
   * <code>string type = 5;</code>
   */
  private void clearType() {

    type_ = getDefaultInstance().getType();
  }
  /**
   * <pre>
   *用户A的好友分组id
   * </pre>
   *
   * <code>string type = 5;</code>
   */
  private void setTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();

  }

  public static final int MAIN_FIELD_NUMBER = 6;
  private java.lang.String main_;
  /**
   * <pre>
   *main空代表无分组
   * </pre>
   *
   * <code>string main = 6;</code>
   */
  public java.lang.String getMain() {
    return main_;
  }
  /**
   * <pre>
   *main空代表无分组
   * </pre>
   *
   * <code>string main = 6;</code>
   */
  public com.google.protobuf.ByteString
      getMainBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(main_);
  }
  /**
   * <pre>
   *main空代表无分组
   * </pre>
   *
   * <code>string main = 6;</code>
   */
  private void setMain(
      java.lang.String value) {
    value.getClass();

    main_ = value;
  }
  /**
   * <pre>
   *main空代表无分组
   * </pre>
   *
   * <code>string main = 6;</code>
   */
  private void clearMain() {

    main_ = getDefaultInstance().getMain();
  }
  /**
   * <pre>
   *main空代表无分组
   * </pre>
   *
   * <code>string main = 6;</code>
   */
  private void setMainBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    main_ = value.toStringUtf8();

  }

  public static final int SEX_FIELD_NUMBER = 7;
  private int sex_;
  /**
   * <pre>
   *0为男，1为女
   * </pre>
   *
   * <code>int32 sex = 7;</code>
   */
  public int getSex() {
    return sex_;
  }
  /**
   * <pre>
   *0为男，1为女
   * </pre>
   *
   * <code>int32 sex = 7;</code>
   */
  private void setSex(int value) {

    sex_ = value;
  }
  /**
   * <pre>
   *0为男，1为女
   * </pre>
   *
   * <code>int32 sex = 7;</code>
   */
  private void clearSex() {

    sex_ = 0;
  }

  public static final int LIVE_STATUS_FIELD_NUMBER = 8;
  private int liveStatus_;
  /**
   * <pre>
   *心跳状态0不在线，1在线
   * </pre>
   *
   * <code>int32 live_status = 8;</code>
   */
  public int getLiveStatus() {
    return liveStatus_;
  }
  /**
   * <pre>
   *心跳状态0不在线，1在线
   * </pre>
   *
   * <code>int32 live_status = 8;</code>
   */
  private void setLiveStatus(int value) {

    liveStatus_ = value;
  }
  /**
   * <pre>
   *心跳状态0不在线，1在线
   * </pre>
   *
   * <code>int32 live_status = 8;</code>
   */
  private void clearLiveStatus() {

    liveStatus_ = 0;
  }

  public static final int UUID_FIELD_NUMBER = 9;
  private java.lang.String uuid_;
  /**
   * <pre>
   *此次请求的id
   * </pre>
   *
   * <code>string uuid = 9;</code>
   */
  public java.lang.String getUuid() {
    return uuid_;
  }
  /**
   * <pre>
   *此次请求的id
   * </pre>
   *
   * <code>string uuid = 9;</code>
   */
  public com.google.protobuf.ByteString
      getUuidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uuid_);
  }
  /**
   * <pre>
   *此次请求的id
   * </pre>
   *
   * <code>string uuid = 9;</code>
   */
  private void setUuid(
      java.lang.String value) {
    value.getClass();

    uuid_ = value;
  }
  /**
   * <pre>
   *此次请求的id
   * </pre>
   *
   * <code>string uuid = 9;</code>
   */
  private void clearUuid() {

    uuid_ = getDefaultInstance().getUuid();
  }
  /**
   * <pre>
   *此次请求的id
   * </pre>
   *
   * <code>string uuid = 9;</code>
   */
  private void setUuidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    uuid_ = value.toStringUtf8();

  }

  public static final int F_UID_FIELD_NUMBER = 10;
  private java.lang.String fUid_;
  /**
   * <pre>
   *请求的用户id；
   * </pre>
   *
   * <code>string F_uid = 10;</code>
   */
  public java.lang.String getFUid() {
    return fUid_;
  }
  /**
   * <pre>
   *请求的用户id；
   * </pre>
   *
   * <code>string F_uid = 10;</code>
   */
  public com.google.protobuf.ByteString
      getFUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fUid_);
  }
  /**
   * <pre>
   *请求的用户id；
   * </pre>
   *
   * <code>string F_uid = 10;</code>
   */
  private void setFUid(
      java.lang.String value) {
    value.getClass();

    fUid_ = value;
  }
  /**
   * <pre>
   *请求的用户id；
   * </pre>
   *
   * <code>string F_uid = 10;</code>
   */
  private void clearFUid() {

    fUid_ = getDefaultInstance().getFUid();
  }
  /**
   * <pre>
   *请求的用户id；
   * </pre>
   *
   * <code>string F_uid = 10;</code>
   */
  private void setFUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fUid_ = value.toStringUtf8();

  }

  public static final int STATUS_FIELD_NUMBER = 11;
  private int status_;
  /**
   * <pre>
   *0是被B确认了（自动为好友）；
   * 1是 被B拒绝（收到申请后的非法用户会收到这个响应，尚不支持向非法用户提示）
   *       非法用户指的是对方永久性拉黑的用户的好友申请（奇怪的用户）
   * 2是 超过申请次数、用户A不是用户B的奇怪用户
   * 3是 用户B的设置不允允许被搜索到（请看设置相关的文档）；
   *      返回给用户A的参考补充原因（理由）：此用户被加好友的设置不允许被搜索到；
   * 4是 B不存在或者  已注销
   * 该状态码只返回给A
   * </pre>
   *
   * <code>int32 status = 11;</code>
   */
  public int getStatus() {
    return status_;
  }
  /**
   * <pre>
   *0是被B确认了（自动为好友）；
   * 1是 被B拒绝（收到申请后的非法用户会收到这个响应，尚不支持向非法用户提示）
   *       非法用户指的是对方永久性拉黑的用户的好友申请（奇怪的用户）
   * 2是 超过申请次数、用户A不是用户B的奇怪用户
   * 3是 用户B的设置不允允许被搜索到（请看设置相关的文档）；
   *      返回给用户A的参考补充原因（理由）：此用户被加好友的设置不允许被搜索到；
   * 4是 B不存在或者  已注销
   * 该状态码只返回给A
   * </pre>
   *
   * <code>int32 status = 11;</code>
   */
  private void setStatus(int value) {

    status_ = value;
  }
  /**
   * <pre>
   *0是被B确认了（自动为好友）；
   * 1是 被B拒绝（收到申请后的非法用户会收到这个响应，尚不支持向非法用户提示）
   *       非法用户指的是对方永久性拉黑的用户的好友申请（奇怪的用户）
   * 2是 超过申请次数、用户A不是用户B的奇怪用户
   * 3是 用户B的设置不允允许被搜索到（请看设置相关的文档）；
   *      返回给用户A的参考补充原因（理由）：此用户被加好友的设置不允许被搜索到；
   * 4是 B不存在或者  已注销
   * 该状态码只返回给A
   * </pre>
   *
   * <code>int32 status = 11;</code>
   */
  private void clearStatus() {

    status_ = 0;
  }

  public static final int REASON_FIELD_NUMBER = 12;
  private java.lang.String reason_;
  /**
   * <pre>
   *被拒绝的理由
   * </pre>
   *
   * <code>string reason = 12;</code>
   */
  public java.lang.String getReason() {
    return reason_;
  }
  /**
   * <pre>
   *被拒绝的理由
   * </pre>
   *
   * <code>string reason = 12;</code>
   */
  public com.google.protobuf.ByteString
      getReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(reason_);
  }
  /**
   * <pre>
   *被拒绝的理由
   * </pre>
   *
   * <code>string reason = 12;</code>
   */
  private void setReason(
      java.lang.String value) {
    value.getClass();

    reason_ = value;
  }
  /**
   * <pre>
   *被拒绝的理由
   * </pre>
   *
   * <code>string reason = 12;</code>
   */
  private void clearReason() {

    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <pre>
   *被拒绝的理由
   * </pre>
   *
   * <code>string reason = 12;</code>
   */
  private void setReasonBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();

  }

  public static final int NICKPINYIN_FIELD_NUMBER = 13;
  private java.lang.String nickPinyin_;
  /**
   * <pre>
   *昵称的拼音
   * </pre>
   *
   * <code>string nickPinyin = 13;</code>
   */
  public java.lang.String getNickPinyin() {
    return nickPinyin_;
  }
  /**
   * <pre>
   *昵称的拼音
   * </pre>
   *
   * <code>string nickPinyin = 13;</code>
   */
  public com.google.protobuf.ByteString
      getNickPinyinBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nickPinyin_);
  }
  /**
   * <pre>
   *昵称的拼音
   * </pre>
   *
   * <code>string nickPinyin = 13;</code>
   */
  private void setNickPinyin(
      java.lang.String value) {
    value.getClass();

    nickPinyin_ = value;
  }
  /**
   * <pre>
   *昵称的拼音
   * </pre>
   *
   * <code>string nickPinyin = 13;</code>
   */
  private void clearNickPinyin() {

    nickPinyin_ = getDefaultInstance().getNickPinyin();
  }
  /**
   * <pre>
   *昵称的拼音
   * </pre>
   *
   * <code>string nickPinyin = 13;</code>
   */
  private void setNickPinyinBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nickPinyin_ = value.toStringUtf8();

  }

  public static FriendConfirmMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendConfirmMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendConfirmMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendConfirmMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendConfirmMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendConfirmMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendConfirmMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendConfirmMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendConfirmMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendConfirmMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendConfirmMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendConfirmMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FriendConfirmMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 好友确认通知
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FriendConfirmMessage, Builder> implements
      FriendConfirmMessageOrBuilder {
    // Construct using FriendConfirmMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUidBytes() {
      return instance.getUidBytes();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder setUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public Builder setUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUidBytes(value);
      return this;
    }

    /**
     * <pre>
     *用户大号
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getNick() {
      return instance.getNick();
    }
    /**
     * <pre>
     *用户大号
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickBytes() {
      return instance.getNickBytes();
    }
    /**
     * <pre>
     *用户大号
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public Builder setNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }
    /**
     * <pre>
     *用户大号
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public Builder clearNick() {
      copyOnWrite();
      instance.clearNick();
      return this;
    }
    /**
     * <pre>
     *用户大号
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public Builder setNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickBytes(value);
      return this;
    }

    /**
     * <pre>
     *用户头像文件
     * </pre>
     *
     * <code>string avatarFileName = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getAvatarFileName() {
      return instance.getAvatarFileName();
    }
    /**
     * <pre>
     *用户头像文件
     * </pre>
     *
     * <code>string avatarFileName = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvatarFileNameBytes() {
      return instance.getAvatarFileNameBytes();
    }
    /**
     * <pre>
     *用户头像文件
     * </pre>
     *
     * <code>string avatarFileName = 3;</code>
     */
    public Builder setAvatarFileName(
        java.lang.String value) {
      copyOnWrite();
      instance.setAvatarFileName(value);
      return this;
    }
    /**
     * <pre>
     *用户头像文件
     * </pre>
     *
     * <code>string avatarFileName = 3;</code>
     */
    public Builder clearAvatarFileName() {
      copyOnWrite();
      instance.clearAvatarFileName();
      return this;
    }
    /**
     * <pre>
     *用户头像文件
     * </pre>
     *
     * <code>string avatarFileName = 3;</code>
     */
    public Builder setAvatarFileNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvatarFileNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *用户签名
     * </pre>
     *
     * <code>string whatsUp = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getWhatsUp() {
      return instance.getWhatsUp();
    }
    /**
     * <pre>
     *用户签名
     * </pre>
     *
     * <code>string whatsUp = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWhatsUpBytes() {
      return instance.getWhatsUpBytes();
    }
    /**
     * <pre>
     *用户签名
     * </pre>
     *
     * <code>string whatsUp = 4;</code>
     */
    public Builder setWhatsUp(
        java.lang.String value) {
      copyOnWrite();
      instance.setWhatsUp(value);
      return this;
    }
    /**
     * <pre>
     *用户签名
     * </pre>
     *
     * <code>string whatsUp = 4;</code>
     */
    public Builder clearWhatsUp() {
      copyOnWrite();
      instance.clearWhatsUp();
      return this;
    }
    /**
     * <pre>
     *用户签名
     * </pre>
     *
     * <code>string whatsUp = 4;</code>
     */
    public Builder setWhatsUpBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWhatsUpBytes(value);
      return this;
    }

    /**
     * <pre>
     *用户A的好友分组id
     * </pre>
     *
     * <code>string type = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getType() {
      return instance.getType();
    }
    /**
     * <pre>
     *用户A的好友分组id
     * </pre>
     *
     * <code>string type = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTypeBytes() {
      return instance.getTypeBytes();
    }
    /**
     * <pre>
     *用户A的好友分组id
     * </pre>
     *
     * <code>string type = 5;</code>
     */
    public Builder setType(
        java.lang.String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     *用户A的好友分组id
     * </pre>
     *
     * <code>string type = 5;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
    /**
     * <pre>
     *用户A的好友分组id
     * </pre>
     *
     * <code>string type = 5;</code>
     */
    public Builder setTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     *main空代表无分组
     * </pre>
     *
     * <code>string main = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getMain() {
      return instance.getMain();
    }
    /**
     * <pre>
     *main空代表无分组
     * </pre>
     *
     * <code>string main = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMainBytes() {
      return instance.getMainBytes();
    }
    /**
     * <pre>
     *main空代表无分组
     * </pre>
     *
     * <code>string main = 6;</code>
     */
    public Builder setMain(
        java.lang.String value) {
      copyOnWrite();
      instance.setMain(value);
      return this;
    }
    /**
     * <pre>
     *main空代表无分组
     * </pre>
     *
     * <code>string main = 6;</code>
     */
    public Builder clearMain() {
      copyOnWrite();
      instance.clearMain();
      return this;
    }
    /**
     * <pre>
     *main空代表无分组
     * </pre>
     *
     * <code>string main = 6;</code>
     */
    public Builder setMainBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMainBytes(value);
      return this;
    }

    /**
     * <pre>
     *0为男，1为女
     * </pre>
     *
     * <code>int32 sex = 7;</code>
     */
    @java.lang.Override
    public int getSex() {
      return instance.getSex();
    }
    /**
     * <pre>
     *0为男，1为女
     * </pre>
     *
     * <code>int32 sex = 7;</code>
     */
    public Builder setSex(int value) {
      copyOnWrite();
      instance.setSex(value);
      return this;
    }
    /**
     * <pre>
     *0为男，1为女
     * </pre>
     *
     * <code>int32 sex = 7;</code>
     */
    public Builder clearSex() {
      copyOnWrite();
      instance.clearSex();
      return this;
    }

    /**
     * <pre>
     *心跳状态0不在线，1在线
     * </pre>
     *
     * <code>int32 live_status = 8;</code>
     */
    @java.lang.Override
    public int getLiveStatus() {
      return instance.getLiveStatus();
    }
    /**
     * <pre>
     *心跳状态0不在线，1在线
     * </pre>
     *
     * <code>int32 live_status = 8;</code>
     */
    public Builder setLiveStatus(int value) {
      copyOnWrite();
      instance.setLiveStatus(value);
      return this;
    }
    /**
     * <pre>
     *心跳状态0不在线，1在线
     * </pre>
     *
     * <code>int32 live_status = 8;</code>
     */
    public Builder clearLiveStatus() {
      copyOnWrite();
      instance.clearLiveStatus();
      return this;
    }

    /**
     * <pre>
     *此次请求的id
     * </pre>
     *
     * <code>string uuid = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getUuid() {
      return instance.getUuid();
    }
    /**
     * <pre>
     *此次请求的id
     * </pre>
     *
     * <code>string uuid = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUuidBytes() {
      return instance.getUuidBytes();
    }
    /**
     * <pre>
     *此次请求的id
     * </pre>
     *
     * <code>string uuid = 9;</code>
     */
    public Builder setUuid(
        java.lang.String value) {
      copyOnWrite();
      instance.setUuid(value);
      return this;
    }
    /**
     * <pre>
     *此次请求的id
     * </pre>
     *
     * <code>string uuid = 9;</code>
     */
    public Builder clearUuid() {
      copyOnWrite();
      instance.clearUuid();
      return this;
    }
    /**
     * <pre>
     *此次请求的id
     * </pre>
     *
     * <code>string uuid = 9;</code>
     */
    public Builder setUuidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUuidBytes(value);
      return this;
    }

    /**
     * <pre>
     *请求的用户id；
     * </pre>
     *
     * <code>string F_uid = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getFUid() {
      return instance.getFUid();
    }
    /**
     * <pre>
     *请求的用户id；
     * </pre>
     *
     * <code>string F_uid = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFUidBytes() {
      return instance.getFUidBytes();
    }
    /**
     * <pre>
     *请求的用户id；
     * </pre>
     *
     * <code>string F_uid = 10;</code>
     */
    public Builder setFUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setFUid(value);
      return this;
    }
    /**
     * <pre>
     *请求的用户id；
     * </pre>
     *
     * <code>string F_uid = 10;</code>
     */
    public Builder clearFUid() {
      copyOnWrite();
      instance.clearFUid();
      return this;
    }
    /**
     * <pre>
     *请求的用户id；
     * </pre>
     *
     * <code>string F_uid = 10;</code>
     */
    public Builder setFUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFUidBytes(value);
      return this;
    }

    /**
     * <pre>
     *0是被B确认了（自动为好友）；
     * 1是 被B拒绝（收到申请后的非法用户会收到这个响应，尚不支持向非法用户提示）
     *       非法用户指的是对方永久性拉黑的用户的好友申请（奇怪的用户）
     * 2是 超过申请次数、用户A不是用户B的奇怪用户
     * 3是 用户B的设置不允允许被搜索到（请看设置相关的文档）；
     *      返回给用户A的参考补充原因（理由）：此用户被加好友的设置不允许被搜索到；
     * 4是 B不存在或者  已注销
     * 该状态码只返回给A
     * </pre>
     *
     * <code>int32 status = 11;</code>
     */
    @java.lang.Override
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     *0是被B确认了（自动为好友）；
     * 1是 被B拒绝（收到申请后的非法用户会收到这个响应，尚不支持向非法用户提示）
     *       非法用户指的是对方永久性拉黑的用户的好友申请（奇怪的用户）
     * 2是 超过申请次数、用户A不是用户B的奇怪用户
     * 3是 用户B的设置不允允许被搜索到（请看设置相关的文档）；
     *      返回给用户A的参考补充原因（理由）：此用户被加好友的设置不允许被搜索到；
     * 4是 B不存在或者  已注销
     * 该状态码只返回给A
     * </pre>
     *
     * <code>int32 status = 11;</code>
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     *0是被B确认了（自动为好友）；
     * 1是 被B拒绝（收到申请后的非法用户会收到这个响应，尚不支持向非法用户提示）
     *       非法用户指的是对方永久性拉黑的用户的好友申请（奇怪的用户）
     * 2是 超过申请次数、用户A不是用户B的奇怪用户
     * 3是 用户B的设置不允允许被搜索到（请看设置相关的文档）；
     *      返回给用户A的参考补充原因（理由）：此用户被加好友的设置不允许被搜索到；
     * 4是 B不存在或者  已注销
     * 该状态码只返回给A
     * </pre>
     *
     * <code>int32 status = 11;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     *被拒绝的理由
     * </pre>
     *
     * <code>string reason = 12;</code>
     */
    @java.lang.Override
    public java.lang.String getReason() {
      return instance.getReason();
    }
    /**
     * <pre>
     *被拒绝的理由
     * </pre>
     *
     * <code>string reason = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <pre>
     *被拒绝的理由
     * </pre>
     *
     * <code>string reason = 12;</code>
     */
    public Builder setReason(
        java.lang.String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * <pre>
     *被拒绝的理由
     * </pre>
     *
     * <code>string reason = 12;</code>
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <pre>
     *被拒绝的理由
     * </pre>
     *
     * <code>string reason = 12;</code>
     */
    public Builder setReasonBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    /**
     * <pre>
     *昵称的拼音
     * </pre>
     *
     * <code>string nickPinyin = 13;</code>
     */
    @java.lang.Override
    public java.lang.String getNickPinyin() {
      return instance.getNickPinyin();
    }
    /**
     * <pre>
     *昵称的拼音
     * </pre>
     *
     * <code>string nickPinyin = 13;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickPinyinBytes() {
      return instance.getNickPinyinBytes();
    }
    /**
     * <pre>
     *昵称的拼音
     * </pre>
     *
     * <code>string nickPinyin = 13;</code>
     */
    public Builder setNickPinyin(
        java.lang.String value) {
      copyOnWrite();
      instance.setNickPinyin(value);
      return this;
    }
    /**
     * <pre>
     *昵称的拼音
     * </pre>
     *
     * <code>string nickPinyin = 13;</code>
     */
    public Builder clearNickPinyin() {
      copyOnWrite();
      instance.clearNickPinyin();
      return this;
    }
    /**
     * <pre>
     *昵称的拼音
     * </pre>
     *
     * <code>string nickPinyin = 13;</code>
     */
    public Builder setNickPinyinBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickPinyinBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FriendConfirmMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "uid_",
            "nick_",
            "avatarFileName_",
            "whatsUp_",
            "type_",
            "main_",
            "sex_",
            "liveStatus_",
            "uuid_",
            "fUid_",
            "status_",
            "reason_",
            "nickPinyin_",
          };
          java.lang.String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005" +
              "\u0208\u0006\u0208\u0007\u0004\b\u0004\t\u0208\n\u0208\u000b\u0004\f\u0208\r\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FriendConfirmMessage> parser = PARSER;
        if (parser == null) {
          synchronized (FriendConfirmMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FriendConfirmMessage>(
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


  private static final FriendConfirmMessage DEFAULT_INSTANCE;
  static {
    FriendConfirmMessage defaultInstance = new FriendConfirmMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FriendConfirmMessage.class, defaultInstance);
  }

  public static FriendConfirmMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FriendConfirmMessage> PARSER;

  public static com.google.protobuf.Parser<FriendConfirmMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
