package com.owen.im.proto.message;

/**
 * Protobuf type {@code com.owen.im.proto.message.AdminGroupMessage}
 */
public final class AdminGroupMessage extends
    com.google.protobuf.GeneratedMessageLite<
        AdminGroupMessage, AdminGroupMessage.Builder> implements
    AdminGroupMessageOrBuilder {
  private AdminGroupMessage() {
    uid_ = "";
    nick_ = "";
    operateUid_ = "";
    operateNick_ = "";
    gid_ = "";
    reason_ = "";
    adminInfo_ = emptyProtobufList();
    informUid_ = emptyProtobufList();
  }
  public static final int UID_FIELD_NUMBER = 1;
  private java.lang.String uid_;
  /**
   * <pre>
   * 被操作者ID
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  public java.lang.String getUid() {
    return uid_;
  }
  /**
   * <pre>
   * 被操作者ID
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
   * 被操作者ID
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
   * 被操作者ID
   * </pre>
   *
   * <code>string uid = 1;</code>
   */
  private void clearUid() {
    
    uid_ = getDefaultInstance().getUid();
  }
  /**
   * <pre>
   * 被操作者ID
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
   * 被操作者昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  public java.lang.String getNick() {
    return nick_;
  }
  /**
   * <pre>
   * 被操作者昵称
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
   * 被操作者昵称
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
   * 被操作者昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  /**
   * <pre>
   * 被操作者昵称
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
    
  }

  public static final int OPERATE_UID_FIELD_NUMBER = 3;
  private java.lang.String operateUid_;
  /**
   * <pre>
   * 操作者ID
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  public java.lang.String getOperateUid() {
    return operateUid_;
  }
  /**
   * <pre>
   * 操作者ID
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  public com.google.protobuf.ByteString
      getOperateUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(operateUid_);
  }
  /**
   * <pre>
   * 操作者ID
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void setOperateUid(
      java.lang.String value) {
    value.getClass();
  
    operateUid_ = value;
  }
  /**
   * <pre>
   * 操作者ID
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void clearOperateUid() {
    
    operateUid_ = getDefaultInstance().getOperateUid();
  }
  /**
   * <pre>
   * 操作者ID
   * </pre>
   *
   * <code>string operate_uid = 3;</code>
   */
  private void setOperateUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    operateUid_ = value.toStringUtf8();
    
  }

  public static final int OPERATE_NICK_FIELD_NUMBER = 4;
  private java.lang.String operateNick_;
  /**
   * <pre>
   * 操作者昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  public java.lang.String getOperateNick() {
    return operateNick_;
  }
  /**
   * <pre>
   * 操作者昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  public com.google.protobuf.ByteString
      getOperateNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(operateNick_);
  }
  /**
   * <pre>
   * 操作者昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void setOperateNick(
      java.lang.String value) {
    value.getClass();
  
    operateNick_ = value;
  }
  /**
   * <pre>
   * 操作者昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void clearOperateNick() {
    
    operateNick_ = getDefaultInstance().getOperateNick();
  }
  /**
   * <pre>
   * 操作者昵称
   * </pre>
   *
   * <code>string operate_nick = 4;</code>
   */
  private void setOperateNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    operateNick_ = value.toStringUtf8();
    
  }

  public static final int GID_FIELD_NUMBER = 5;
  private java.lang.String gid_;
  /**
   * <pre>
   * 成员所属群组
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  public java.lang.String getGid() {
    return gid_;
  }
  /**
   * <pre>
   * 成员所属群组
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  public com.google.protobuf.ByteString
      getGidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gid_);
  }
  /**
   * <pre>
   * 成员所属群组
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void setGid(
      java.lang.String value) {
    value.getClass();
  
    gid_ = value;
  }
  /**
   * <pre>
   * 成员所属群组
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void clearGid() {
    
    gid_ = getDefaultInstance().getGid();
  }
  /**
   * <pre>
   * 成员所属群组
   * </pre>
   *
   * <code>string gid = 5;</code>
   */
  private void setGidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    gid_ = value.toStringUtf8();
    
  }

  public static final int TYPE_FIELD_NUMBER = 6;
  private int type_;
  /**
   * <code>int32 type = 6;</code>
   */
  public int getType() {
    return type_;
  }
  /**
   * <code>int32 type = 6;</code>
   */
  private void setType(int value) {
    
    type_ = value;
  }
  /**
   * <code>int32 type = 6;</code>
   */
  private void clearType() {
    
    type_ = 0;
  }

  public static final int REASON_FIELD_NUMBER = 7;
  private java.lang.String reason_;
  /**
   * <pre>
   * 操作原因
   * </pre>
   *
   * <code>string reason = 7;</code>
   */
  public java.lang.String getReason() {
    return reason_;
  }
  /**
   * <pre>
   * 操作原因
   * </pre>
   *
   * <code>string reason = 7;</code>
   */
  public com.google.protobuf.ByteString
      getReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(reason_);
  }
  /**
   * <pre>
   * 操作原因
   * </pre>
   *
   * <code>string reason = 7;</code>
   */
  private void setReason(
      java.lang.String value) {
    value.getClass();
  
    reason_ = value;
  }
  /**
   * <pre>
   * 操作原因
   * </pre>
   *
   * <code>string reason = 7;</code>
   */
  private void clearReason() {
    
    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <pre>
   * 操作原因
   * </pre>
   *
   * <code>string reason = 7;</code>
   */
  private void setReasonBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();
    
  }

  public static final int ADMIN_INFO_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.ProtobufList<UserInfo> adminInfo_;
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  public java.util.List<UserInfo> getAdminInfoList() {
    return adminInfo_;
  }
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  public java.util.List<? extends UserInfoOrBuilder>
      getAdminInfoOrBuilderList() {
    return adminInfo_;
  }
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  public int getAdminInfoCount() {
    return adminInfo_.size();
  }
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  public UserInfo getAdminInfo(int index) {
    return adminInfo_.get(index);
  }
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  public UserInfoOrBuilder getAdminInfoOrBuilder(
      int index) {
    return adminInfo_.get(index);
  }
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  private void ensureAdminInfoIsMutable() {
    com.google.protobuf.Internal.ProtobufList<UserInfo> tmp = adminInfo_;
    if (!tmp.isModifiable()) {
      adminInfo_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  private void setAdminInfo(
      int index, UserInfo value) {
    value.getClass();
  ensureAdminInfoIsMutable();
    adminInfo_.set(index, value);
  }
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  private void addAdminInfo(UserInfo value) {
    value.getClass();
  ensureAdminInfoIsMutable();
    adminInfo_.add(value);
  }
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  private void addAdminInfo(
      int index, UserInfo value) {
    value.getClass();
  ensureAdminInfoIsMutable();
    adminInfo_.add(index, value);
  }
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  private void addAllAdminInfo(
      java.lang.Iterable<? extends UserInfo> values) {
    ensureAdminInfoIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, adminInfo_);
  }
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  private void clearAdminInfo() {
    adminInfo_ = emptyProtobufList();
  }
  /**
   * <code>repeated .message.UserInfo admin_info = 8;</code>
   */
  private void removeAdminInfo(int index) {
    ensureAdminInfoIsMutable();
    adminInfo_.remove(index);
  }

  public static final int INFORM_SWITCH_FIELD_NUMBER = 9;
  private int informSwitch_;
  /**
   * <pre>
   * 是否通知
   * </pre>
   *
   * <code>int32 inform_switch = 9;</code>
   */
  public int getInformSwitch() {
    return informSwitch_;
  }
  /**
   * <pre>
   * 是否通知
   * </pre>
   *
   * <code>int32 inform_switch = 9;</code>
   */
  private void setInformSwitch(int value) {
    
    informSwitch_ = value;
  }
  /**
   * <pre>
   * 是否通知
   * </pre>
   *
   * <code>int32 inform_switch = 9;</code>
   */
  private void clearInformSwitch() {
    
    informSwitch_ = 0;
  }

  public static final int INFORM_UID_FIELD_NUMBER = 10;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> informUid_;
  /**
   * <pre>
   * 选择通知对象
   * </pre>
   *
   * <code>repeated string inform_uid = 10;</code>
   */
  public java.util.List<java.lang.String>
      getInformUidList() {
    return informUid_;
  }
  /**
   * <pre>
   * 选择通知对象
   * </pre>
   *
   * <code>repeated string inform_uid = 10;</code>
   */
  public int getInformUidCount() {
    return informUid_.size();
  }
  /**
   * <pre>
   * 选择通知对象
   * </pre>
   *
   * <code>repeated string inform_uid = 10;</code>
   */
  public java.lang.String getInformUid(int index) {
    return informUid_.get(index);
  }
  /**
   * <pre>
   * 选择通知对象
   * </pre>
   *
   * <code>repeated string inform_uid = 10;</code>
   */
  public com.google.protobuf.ByteString
      getInformUidBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        informUid_.get(index));
  }
  /**
   * <pre>
   * 选择通知对象
   * </pre>
   *
   * <code>repeated string inform_uid = 10;</code>
   */
  private void ensureInformUidIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = informUid_;
    if (!tmp.isModifiable()) {
      informUid_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * 选择通知对象
   * </pre>
   *
   * <code>repeated string inform_uid = 10;</code>
   */
  private void setInformUid(
      int index, java.lang.String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.set(index, value);
  }
  /**
   * <pre>
   * 选择通知对象
   * </pre>
   *
   * <code>repeated string inform_uid = 10;</code>
   */
  private void addInformUid(
      java.lang.String value) {
    value.getClass();
  ensureInformUidIsMutable();
    informUid_.add(value);
  }
  /**
   * <pre>
   * 选择通知对象
   * </pre>
   *
   * <code>repeated string inform_uid = 10;</code>
   */
  private void addAllInformUid(
      java.lang.Iterable<java.lang.String> values) {
    ensureInformUidIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, informUid_);
  }
  /**
   * <pre>
   * 选择通知对象
   * </pre>
   *
   * <code>repeated string inform_uid = 10;</code>
   */
  private void clearInformUid() {
    informUid_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 选择通知对象
   * </pre>
   *
   * <code>repeated string inform_uid = 10;</code>
   */
  private void addInformUidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureInformUidIsMutable();
    informUid_.add(value.toStringUtf8());
  }

  public static AdminGroupMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdminGroupMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdminGroupMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AdminGroupMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AdminGroupMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdminGroupMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AdminGroupMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AdminGroupMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AdminGroupMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AdminGroupMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.owen.im.proto.message.AdminGroupMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AdminGroupMessage, Builder> implements
      AdminGroupMessageOrBuilder {
    // Construct using com.owen.im.proto.message.AdminGroupMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 被操作者ID
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public java.lang.String getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     * 被操作者ID
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public com.google.protobuf.ByteString
        getUidBytes() {
      return instance.getUidBytes();
    }
    /**
     * <pre>
     * 被操作者ID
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
     * 被操作者ID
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
     * 被操作者ID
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
     * 被操作者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public java.lang.String getNick() {
      return instance.getNick();
    }
    /**
     * <pre>
     * 被操作者昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNickBytes() {
      return instance.getNickBytes();
    }
    /**
     * <pre>
     * 被操作者昵称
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
     * 被操作者昵称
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
     * 被操作者昵称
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
     * 操作者ID
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    public java.lang.String getOperateUid() {
      return instance.getOperateUid();
    }
    /**
     * <pre>
     * 操作者ID
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getOperateUidBytes() {
      return instance.getOperateUidBytes();
    }
    /**
     * <pre>
     * 操作者ID
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    public Builder setOperateUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setOperateUid(value);
      return this;
    }
    /**
     * <pre>
     * 操作者ID
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    public Builder clearOperateUid() {
      copyOnWrite();
      instance.clearOperateUid();
      return this;
    }
    /**
     * <pre>
     * 操作者ID
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    public Builder setOperateUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOperateUidBytes(value);
      return this;
    }

    /**
     * <pre>
     * 操作者昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    public java.lang.String getOperateNick() {
      return instance.getOperateNick();
    }
    /**
     * <pre>
     * 操作者昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    public com.google.protobuf.ByteString
        getOperateNickBytes() {
      return instance.getOperateNickBytes();
    }
    /**
     * <pre>
     * 操作者昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    public Builder setOperateNick(
        java.lang.String value) {
      copyOnWrite();
      instance.setOperateNick(value);
      return this;
    }
    /**
     * <pre>
     * 操作者昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    public Builder clearOperateNick() {
      copyOnWrite();
      instance.clearOperateNick();
      return this;
    }
    /**
     * <pre>
     * 操作者昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    public Builder setOperateNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOperateNickBytes(value);
      return this;
    }

    /**
     * <pre>
     * 成员所属群组
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    public java.lang.String getGid() {
      return instance.getGid();
    }
    /**
     * <pre>
     * 成员所属群组
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    public com.google.protobuf.ByteString
        getGidBytes() {
      return instance.getGidBytes();
    }
    /**
     * <pre>
     * 成员所属群组
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    public Builder setGid(
        java.lang.String value) {
      copyOnWrite();
      instance.setGid(value);
      return this;
    }
    /**
     * <pre>
     * 成员所属群组
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    public Builder clearGid() {
      copyOnWrite();
      instance.clearGid();
      return this;
    }
    /**
     * <pre>
     * 成员所属群组
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    public Builder setGidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGidBytes(value);
      return this;
    }

    /**
     * <code>int32 type = 6;</code>
     */
    public int getType() {
      return instance.getType();
    }
    /**
     * <code>int32 type = 6;</code>
     */
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>int32 type = 6;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <pre>
     * 操作原因
     * </pre>
     *
     * <code>string reason = 7;</code>
     */
    public java.lang.String getReason() {
      return instance.getReason();
    }
    /**
     * <pre>
     * 操作原因
     * </pre>
     *
     * <code>string reason = 7;</code>
     */
    public com.google.protobuf.ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <pre>
     * 操作原因
     * </pre>
     *
     * <code>string reason = 7;</code>
     */
    public Builder setReason(
        java.lang.String value) {
      copyOnWrite();
      instance.setReason(value);
      return this;
    }
    /**
     * <pre>
     * 操作原因
     * </pre>
     *
     * <code>string reason = 7;</code>
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <pre>
     * 操作原因
     * </pre>
     *
     * <code>string reason = 7;</code>
     */
    public Builder setReasonBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setReasonBytes(value);
      return this;
    }

    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public java.util.List<UserInfo> getAdminInfoList() {
      return java.util.Collections.unmodifiableList(
          instance.getAdminInfoList());
    }
    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public int getAdminInfoCount() {
      return instance.getAdminInfoCount();
    }/**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public UserInfo getAdminInfo(int index) {
      return instance.getAdminInfo(index);
    }
    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public Builder setAdminInfo(
        int index, UserInfo value) {
      copyOnWrite();
      instance.setAdminInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public Builder setAdminInfo(
        int index, UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setAdminInfo(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public Builder addAdminInfo(UserInfo value) {
      copyOnWrite();
      instance.addAdminInfo(value);
      return this;
    }
    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public Builder addAdminInfo(
        int index, UserInfo value) {
      copyOnWrite();
      instance.addAdminInfo(index, value);
      return this;
    }
    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public Builder addAdminInfo(
        UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAdminInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public Builder addAdminInfo(
        int index, UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addAdminInfo(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public Builder addAllAdminInfo(
        java.lang.Iterable<? extends UserInfo> values) {
      copyOnWrite();
      instance.addAllAdminInfo(values);
      return this;
    }
    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public Builder clearAdminInfo() {
      copyOnWrite();
      instance.clearAdminInfo();
      return this;
    }
    /**
     * <code>repeated .message.UserInfo admin_info = 8;</code>
     */
    public Builder removeAdminInfo(int index) {
      copyOnWrite();
      instance.removeAdminInfo(index);
      return this;
    }

    /**
     * <pre>
     * 是否通知
     * </pre>
     *
     * <code>int32 inform_switch = 9;</code>
     */
    public int getInformSwitch() {
      return instance.getInformSwitch();
    }
    /**
     * <pre>
     * 是否通知
     * </pre>
     *
     * <code>int32 inform_switch = 9;</code>
     */
    public Builder setInformSwitch(int value) {
      copyOnWrite();
      instance.setInformSwitch(value);
      return this;
    }
    /**
     * <pre>
     * 是否通知
     * </pre>
     *
     * <code>int32 inform_switch = 9;</code>
     */
    public Builder clearInformSwitch() {
      copyOnWrite();
      instance.clearInformSwitch();
      return this;
    }

    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    public java.util.List<java.lang.String>
        getInformUidList() {
      return java.util.Collections.unmodifiableList(
          instance.getInformUidList());
    }
    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    public int getInformUidCount() {
      return instance.getInformUidCount();
    }/**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    public java.lang.String getInformUid(int index) {
      return instance.getInformUid(index);
    }
    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    public com.google.protobuf.ByteString
        getInformUidBytes(int index) {
      return instance.getInformUidBytes(index);
    }
    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    public Builder setInformUid(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setInformUid(index, value);
      return this;
    }
    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    public Builder addInformUid(
        java.lang.String value) {
      copyOnWrite();
      instance.addInformUid(value);
      return this;
    }
    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    public Builder addAllInformUid(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllInformUid(values);
      return this;
    }
    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    public Builder clearInformUid() {
      copyOnWrite();
      instance.clearInformUid();
      return this;
    }
    /**
     * <pre>
     * 选择通知对象
     * </pre>
     *
     * <code>repeated string inform_uid = 10;</code>
     */
    public Builder addInformUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addInformUidBytes(value);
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
        return new AdminGroupMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "uid_",
            "nick_",
            "operateUid_",
            "operateNick_",
            "gid_",
            "type_",
            "reason_",
            "adminInfo_",
            UserInfo.class,
            "informSwitch_",
            "informUid_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0208\b\u001b\t\u0004\n\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AdminGroupMessage> parser = PARSER;
        if (parser == null) {
          synchronized (AdminGroupMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AdminGroupMessage>(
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


  private static final AdminGroupMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AdminGroupMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AdminGroupMessage.class, DEFAULT_INSTANCE);
  }

  public static AdminGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AdminGroupMessage> PARSER;

  public static com.google.protobuf.Parser<AdminGroupMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
