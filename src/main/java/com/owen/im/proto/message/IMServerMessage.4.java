package com.owen.im.proto.message;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite protobuf message for events the server pushes to a client. It holds message fields plus
 * string fields such as icon, from, nick, to channel, sMsgId and send time. Instances are built
 * through the nested Builder rather than changed in place.
 */
public final  class IMServerMessage extends
    GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements
    IMServerMessageOrBuilder {

  /**
   * Builder that forwards every call to the message instance it holds.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IMServerMessage, Builder> implements
      IMServerMessageOrBuilder {

    /**
     * Overloads that take a nested Builder store builder.build(), not the builder itself. Edits
     * made to that builder after this call do not reach this message; call the setter again to
     * pick them up.
     */
    public Builder setFriendSayMessage(FriendSayMessage.Builder builder) {
      // Every mutator calls copyOnWrite() before touching instance. Messages already returned by
      // build() may share that instance, so writing without this call would change them. Keep this
      // call first in any mutator added here.
      copyOnWrite();
      // build() runs at call time, so the stored value is whatever the nested builder held at that
      // moment.
      instance.setFriendSayMessage(builder.build());
      return this;
    }

    public Builder setServerChatMessage(ServerChatMessage.Builder builder) {
      copyOnWrite();
      instance.setServerChatMessage(builder.build());
      return this;
    }

    /**
     * Read-only accessors go straight to instance without copyOnWrite(). Reading never forces a
     * copy, and it sees every change made through this builder so far.
     */
    @Override
    public boolean hasGroupStatusMessage() {
      return instance.hasGroupStatusMessage();
    }
    /**
     * Clearing a field still changes the instance, so it needs the same copy step as a setter.
     */
    public Builder clearSendTime() {
      copyOnWrite();
      instance.clearSendTime();
      return this;
    }

    public Builder setSystemBannedMessage(SystemBannedMessage.Builder builder) {
      copyOnWrite();
      instance.setSystemBannedMessage(builder.build());
      return this;
    }

    /**
     * This overload takes a finished message and stores it as given, unlike the Builder overload.
     */
    public Builder setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage message) {
      copyOnWrite();
      instance.setInviteJoinRepGroupMessage(message);
      return this;
    }

    public Builder clearUserAccountClose() {
      copyOnWrite();
      instance.clearUserAccountClose();
      return this;
    }

    public Builder setAvatarGroupMessage(AvatarGroupMessage.Builder builder) {
      copyOnWrite();
      instance.setAvatarGroupMessage(builder.build());
      return this;
    }

    @Override
    public boolean hasChatMessage() {
      return instance.hasChatMessage();
    }
    /**
     * Merge folds value into the field already held, following the protobuf merge rules for
     * message fields. Set, by contrast, replaces the field outright.
     */
    public Builder mergeUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
      copyOnWrite();
      instance.mergeUserTranslateConfigUploadMessage(value);
      return this;
    }

    /**
     * A merge is a write, so it copies first like every other mutator. Calling merge or set in a
     * different order can give a different result.
     */
    public Builder mergeGroupHairMessage(GroupHairMessage value) {
      copyOnWrite();
      instance.mergeGroupHairMessage(value);
      return this;
    }

    @Override
    public InviteConfirmGroupMessage getInviteConfirmGroupMessage() {
      return instance.getInviteConfirmGroupMessage();
    }
    public Builder setUserAccountClose(UserAccountClose value) {
      copyOnWrite();
      instance.setUserAccountClose(value);
      return this;
    }

    public Builder clearDelGroupNotice() {
      copyOnWrite();
      instance.clearDelGroupNotice();
      return this;
    }

    @Override
    public UserGroupsEventMessage getUserGroupsEventMessage() {
      return instance.getUserGroupsEventMessage();
    }
    public Builder mergeUserGroupUserEventMessage(UserGroupUserEventMessage value) {
      copyOnWrite();
      instance.mergeUserGroupUserEventMessage(value);
      return this;
    }

    public Builder clearUserPcLineStatus() {
      copyOnWrite();
      instance.clearUserPcLineStatus();
      return this;
    }

    public Builder clearFrom() {
      copyOnWrite();
      instance.clearFrom();
      return this;
    }

    public Builder mergeAdminGroupMessage(AdminGroupMessage value) {
      copyOnWrite();
      instance.mergeAdminGroupMessage(value);
      return this;
    }

    /**
     * The Bytes variant sets the icon string from raw bytes. It pairs with setIcon; a later call
     * to either one overwrites the other's value.
     */
    public Builder setIconBytes(ByteString value) {
      copyOnWrite();
      instance.setIconBytes(value);
      return this;
    }
    @Override
    public boolean hasCustomEvent() {
      return instance.hasCustomEvent();
    }
    @Override
    public boolean hasChatMessageError() {
      return instance.hasChatMessageError();
    }

    @Override
    public boolean hasFriendLineStatus() {
      return instance.hasFriendLineStatus();
    }
    public Builder setGroupHairMessage(GroupHairMessage.Builder builder) {
      copyOnWrite();
      instance.setGroupHairMessage(builder.build());
      return this;
    }

    /**
     * Sets the same field as setIconBytes, but from a Java String.
     */
    public Builder setIcon(java.lang.String value) {
      copyOnWrite();
      instance.setIcon(value);
      return this;
    }

    @Override
    public boolean hasUserGroupsEventMessage() {
      return instance.hasUserGroupsEventMessage();
    }
    /**
     * This writes the same field that clearFrom resets.
     */
    public Builder setFromBytes(ByteString value) {
      copyOnWrite();
      instance.setFromBytes(value);
      return this;
    }

    public Builder clearNoticeGroupMessage() {
      copyOnWrite();
      instance.clearNoticeGroupMessage();
      return this;
    }

    public Builder setFriendMessage(FriendMessage value) {
      copyOnWrite();
      instance.setFriendMessage(value);
      return this;
    }

    public Builder setDelGroupNotice(DelGroupNotice value) {
      copyOnWrite();
      instance.setDelGroupNotice(value);
      return this;
    }

    /**
     * The getter returns the value held now. After a later set or merge on this builder, the
     * caller may need to fetch it again to see the change.
     */
    @Override
    public GroupHairMessage getGroupHairMessage() {
      return instance.getGroupHairMessage();
    }

    @Override
    public java.lang.String getSMsgId() {
      return instance.getSMsgId();
    }

    public Builder setUserForcedOffline(UserForcedOffline value) {
      copyOnWrite();
      instance.setUserForcedOffline(value);
      return this;
    }

    public Builder mergeFriendDelMessage(FriendDelMessage value) {
      copyOnWrite();
      instance.mergeFriendDelMessage(value);
      return this;
    }

    public Builder setReCallNoticeMessage(ReCallNoticeMessage.Builder builder) {
      copyOnWrite();
      instance.setReCallNoticeMessage(builder.build());
      return this;
    }

    /**
     * Byte form of the to channel string, read from the current instance.
     */
    @Override
    public com.google.protobuf.ByteString getToChannelBytes() {
      return instance.getToChannelBytes();
    }

    public Builder clearJoinReqGroupMessage() {
      copyOnWrite();
      instance.clearJoinReqGroupMessage();
      return this;
    }

    public Builder clearCustomEvent() {
      copyOnWrite();
      instance.clearCustomEvent();
      return this;
    }

    public Builder setGroupTipChatMessage(GroupTipChatMessage value) {
      copyOnWrite();
      instance.setGroupTipChatMessage(value);
      return this;
    }

    public Builder setGroupSingleForbidMessage(GroupSingleForbidMessage.Builder builder) {
      copyOnWrite();
      instance.setGroupSingleForbidMessage(builder.build());
      return this;
    }

    public Builder mergeOutGroupMessage(OutGroupMessage value) {
      copyOnWrite();
      instance.mergeOutGroupMessage(value);
      return this;
    }

    public Builder setUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
      copyOnWrite();
      instance.setUserTranslateConfigUploadMessage(value);
      return this;
    }

    @Override
    public ChatMessageError getChatMessageError() {
      return instance.getChatMessageError();
    }
    public Builder setUpdateMsgReads(UpdateMsgReads value) {
      copyOnWrite();
      instance.setUpdateMsgReads(value);
      return this;
    }

    public Builder mergeSynchroMessage(SynchroMessage value) {
      copyOnWrite();
      instance.mergeSynchroMessage(value);
      return this;
    }

    public Builder clearInviteJoinGroupNoFriendMessage() {
      copyOnWrite();
      instance.clearInviteJoinGroupNoFriendMessage();
      return this;
    }

    @Override
    public boolean hasSystemBannedMessage() {
      return instance.hasSystemBannedMessage();
    }

    /**
     * Overload of setUpdateMsgReads that takes a Builder. It snapshots the builder with build(),
     * like the other Builder-taking setters.
     */
    public Builder setUpdateMsgReads(UpdateMsgReads.Builder builder) {
      copyOnWrite();
      instance.setUpdateMsgReads(builder.build());
      return this;
    }

    @Override
    public SynchroMessage getSynchroMessage() {
      return instance.getSynchroMessage();
    }

    public Builder setDelMsgMessage(DelMsgMessage value) {
      copyOnWrite();
      instance.setDelMsgMessage(value);
      return this;
    }

    public Builder clearInviteJoinRepGroupMessage() {
      copyOnWrite();
      instance.clearInviteJoinRepGroupMessage();
      return this;
    }

    public Builder setInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
      copyOnWrite();
      instance.setInviteJoinGroupNoFriendMessage(value);
      return this;
    }

    /**
     * Pairs with the Builder-taking overload above. Both store into the same field, so whichever
     * is called last wins.
     */
    public Builder setFriendSayMessage(FriendSayMessage value) {
      copyOnWrite();
      instance.setFriendSayMessage(value);
      return this;
    }

    /**
     * Pairs with the Builder-taking setGroupStatusMessage overload; the last call decides the
     * stored value.
     */
    public Builder setGroupStatusMessage(GroupStatusMessage value) {
      copyOnWrite();
      instance.setGroupStatusMessage(value);
      return this;
    }

    @Override
    public CustomEvent getCustomEvent() {
      return instance.getCustomEvent();
    }

    @Override
    public NameGroupMessage getNameGroupMessage() {
      return instance.getNameGroupMessage();
    }

    public Builder clearNick() {
      copyOnWrite();
      instance.clearNick();
      return this;
    }

    public Builder mergeKickGroupMessage(KickGroupMessage value) {
      copyOnWrite();
      instance.mergeKickGroupMessage(value);
      return this;
    }

    @Override
    public boolean hasNameGroupMessage() {
      return instance.hasNameGroupMessage();
    }
    public Builder setUserGroupsEventMessage(UserGroupsEventMessage.Builder builder) {
      copyOnWrite();
      instance.setUserGroupsEventMessage(builder.build());
      return this;
    }

    public Builder setChatMessageError(ChatMessageError.Builder builder) {
      copyOnWrite();
      instance.setChatMessageError(builder.build());
      return this;
    }

    public Builder mergeFriendConfirmMessage(FriendConfirmMessage value) {
      copyOnWrite();
      instance.mergeFriendConfirmMessage(value);
      return this;
    }

    @Override
    public MsgHaveReadMessage getMsgHaveReadMessage() {
      return instance.getMsgHaveReadMessage();
    }
    public Builder mergeDelGroupMessage(DelGroupMessage value) {
      copyOnWrite();
      instance.mergeDelGroupMessage(value);
      return this;
    }

    @Override
    public com.google.protobuf.ByteString getSMsgIdBytes() {
      return instance.getSMsgIdBytes();
    }

    @Override
    public UserPcLineStatus getUserPcLineStatus() {
      return instance.getUserPcLineStatus();
    }
    public Builder setSignInReminderMessage(SignInReminderMessage.Builder builder) {
      copyOnWrite();
      instance.setSignInReminderMessage(builder.build());
      return this;
    }

    @Override
    public UserGroupUserEventMessage getUserGroupUserEventMessage() {
      return instance.getUserGroupUserEventMessage();
    }

    @Override
    public boolean hasDialogReadTagChangeEventMessage() {
      return instance.hasDialogReadTagChangeEventMessage();
    }

    @Override
    public AvatarGroupMessage getAvatarGroupMessage() {
      return instance.getAvatarGroupMessage();
    }

    public Builder setMsgHaveReadMessage(MsgHaveReadMessage.Builder builder) {
      copyOnWrite();
      instance.setMsgHaveReadMessage(builder.build());
      return this;
    }

    public Builder mergeReCallNoticeMessage(ReCallNoticeMessage value) {
      copyOnWrite();
      instance.mergeReCallNoticeMessage(value);
      return this;
    }

    @Override
    public boolean hasNoticeMessage() {
      return instance.hasNoticeMessage();
    }
    @Override
    public boolean hasGroupTipChatMessage() {
      return instance.hasGroupTipChatMessage();
    }

    @Override
    public ServerChatMessage getServerChatMessage() {
      return instance.getServerChatMessage();
    }

    public Builder setJoinReqGroupMessage(JoinReqGroupMessage.Builder builder) {
      copyOnWrite();
      instance.setJoinReqGroupMessage(builder.build());
      return this;
    }

    public Builder clearInviteJoinGroupBlackFriendMessage() {
      copyOnWrite();
      instance.clearInviteJoinGroupBlackFriendMessage();
      return this;
    }

    @Override
    public String getIcon() {
      return instance.getIcon();
    }
    @Override
    public boolean hasRegisterWelcomeMessage() {
      return instance.hasRegisterWelcomeMessage();
    }

    @Override
    public boolean hasScheduleDeleteMessage() {
      return instance.hasScheduleDeleteMessage();
    }

    @Override
    public boolean hasFriendMessage() {
      return instance.hasFriendMessage();
    }

    @Override
    public String getToChannel() {
      return instance.getToChannel();
    }

    @Override
    public boolean hasReCallNoticeMessage() {
      return instance.hasReCallNoticeMessage();
    }
    @Override
    public IMChatMessage getChatMessage() {
      return instance.getChatMessage();
    }

    public Builder setRegisterWelcomeMessage(RegisterWelcomeMessage.Builder builder) {
      copyOnWrite();
      instance.setRegisterWelcomeMessage(builder.build());
      return this;
    }

    @Override
    public boolean hasJoinReqGroupMessage() {
      return instance.hasJoinReqGroupMessage();
    }
    public Builder clearReCallNoticeMessage() {
      copyOnWrite();
      instance.clearReCallNoticeMessage();
      return this;
    }

    public Builder setFriendLineStatus(FriendLineStatus.Builder builder) {
      copyOnWrite();
      instance.setFriendLineStatus(builder.build());
      return this;
    }

    @Override
    public ScheduleDeleteMessage getScheduleDeleteMessage() {
      return instance.getScheduleDeleteMessage();
    }
    @Override
    public boolean hasInviteJoinGroupNoFriendMessage() {
      return instance.hasInviteJoinGroupNoFriendMessage();
    }

    public Builder setGroupStatusMessage(GroupStatusMessage.Builder builder) {
      copyOnWrite();
      instance.setGroupStatusMessage(builder.build());
      return this;
    }

    @Override
    public UserOperationStatus getUserOperationStatus() {
      return instance.getUserOperationStatus();
    }
    @Override
    public UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage() {
      return instance.getUserTranslateConfigUploadMessage();
    }
    @Override
    public DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage() {
      return instance.getDialogReadTagChangeEventMessage();
    }

    public Builder setTransferOwnerMessage(TransferOwnerMessage value) {
      copyOnWrite();
      instance.setTransferOwnerMessage(value);
      return this;
    }

    @Override
    public GroupCloseSearchUserMessage getGroupCloseSearchUserMessage() {
      return instance.getGroupCloseSearchUserMessage();
    }
    public Builder setCreateGroupMessage(CreateGroupMessage.Builder builder) {
      copyOnWrite();
      instance.setCreateGroupMessage(builder.build());
      return this;
    }

    @Override
    public GroupStatusMessage getGroupStatusMessage() {
      return instance.getGroupStatusMessage();
    }

    public Builder clearUserGroupsEventMessage() {
      copyOnWrite();
      instance.clearUserGroupsEventMessage();
      return this;
    }

    /**
     * The message type is returned as the ServerMsgType enum. It is read from instance, so it
     * reflects any changes already made through this builder.
     */
    @Override
    public ServerMsgType getSMsgType() {
      return instance.getSMsgType();
    }
    public Builder clearTransferOwnerMessage() {
      copyOnWrite();
      instance.clearTransferOwnerMessage();
      return this;
    }
    public Builder setGroupSingleForbidMessage(GroupSingleForbidMessage value) {
      copyOnWrite();
      instance.setGroupSingleForbidMessage(value);
      return this;
    }

    public Builder setUserPcLineStatus(UserPcLineStatus value) {
      copyOnWrite();
      instance.setUserPcLineStatus(value);
      return this;
    }
    public Builder mergeUserOperationStatus(UserOperationStatus value) {
      copyOnWrite();
      instance.mergeUserOperationStatus(value);
      return this;
    }

    public Builder setGroupHairMessage(GroupHairMessage value) {
      copyOnWrite();
      instance.setGroupHairMessage(value);
      return this;
    }

    @Override
    public InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage() {
      return instance.getInviteJoinGroupBlackFriendMessage();
    }
    @Override
    public CreateGroupMessage getCreateGroupMessage() {
      return instance.getCreateGroupMessage();
    }

    public Builder setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage.Builder builder) {
      copyOnWrite();
      instance.setInviteJoinGroupBlackFriendMessage(builder.build());
      return this;
    }

    @Override
    public boolean hasSnapchatMessage() {
      return instance.hasSnapchatMessage();
    }

    public Builder setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage.Builder builder) {
      copyOnWrite();
      instance.setInviteJoinRepGroupMessage(builder.build());
      return this;
    }

    @Override
    public boolean hasNoticeGroupMessage() {
      return instance.hasNoticeGroupMessage();
    }
    public Builder clearKickGroupMessage() {
      copyOnWrite();
      instance.clearKickGroupMessage();
      return this;
    }

    @Override
    public boolean hasGroupAllForbidMessage() {
      return instance.hasGroupAllForbidMessage();
    }

    @Override
    public DelGroupMessage getDelGroupMessage() {
      return instance.getDelGroupMessage();
    }

    public Builder setScheduleDeleteMessage(ScheduleDeleteMessage.Builder builder) {
      copyOnWrite();
      instance.setScheduleDeleteMessage(builder.build());
      return this;
    }

    @Override
    public boolean hasMsgHaveReadMessage() {
      return instance.hasMsgHaveReadMessage();
    }
    @Override
    public FriendSayMessage getFriendSayMessage() {
      return instance.getFriendSayMessage();
    }

    public Builder setJoinConfirmGroupMessage(JoinConfirmGroupMessage.Builder builder) {
      copyOnWrite();
      instance.setJoinConfirmGroupMessage(builder.build());
      return this;
    }

    /**
     * Sets the "to" field from raw bytes. Like every mutator here, it copies before writing and
     * returns this so calls can be chained.
     */
    public Builder setToBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setToBytes(value);
      return this;
    }
  }
}
