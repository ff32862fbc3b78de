package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;

/**
 * A lite protobuf message sent from the server. It carries header fields (type, send time, sender,
 * recipient, channel, id) and one body chosen from a oneof of many event types. Instances are
 * built through Builder and are not meant to be mutated after build.
 */
public final class IMServerMessage extends com.google.protobuf.GeneratedMessageLite<
    IMServerMessage, IMServerMessage.Builder> implements
        IMServerMessageOrBuilder {
    /**
     * Shared empty instance. parseFrom and newBuilder start from it, and it supplies the field
     * defaults that the clear methods restore.
     */
    private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();

    private int sMsgType_;

    @Override
    public int getSMsgTypeValue() {
        return sMsgType_;
    }

    private long sendTime_;

    private void setSendTime(long value) {
        sendTime_ = value;
    }

    /**
     * String fields start as "" rather than null, so the getters never return null.
     */
    private java.lang.String from_ = "";

    private void clearFrom() {
        // Resets to the default instance's value instead of null, so the field stays non-null.
        from_ = getDefaultInstance().getFrom();
    }

    private java.lang.String nick_ = "";

    private void clearNick() {
        nick_ = getDefaultInstance().getNick();
    }

    private java.lang.String icon_ = "";

    private void clearIcon() {
        icon_ = getDefaultInstance().getIcon();
    }

    private java.lang.String to_ = "";

    private void setTo(java.lang.String value) {
        // getClass() forces a NullPointerException on a null value before the field is touched.
        // This keeps the field non-null.
        value.getClass();
        to_ = value;
    }

    private java.lang.String sMsgId_ = "";

    @Override
    public java.lang.String getSMsgId() {
        return sMsgId_;
    }

    private void setSMsgId(java.lang.String value) {
        value.getClass();
        sMsgId_ = value;
    }

    private java.lang.String toChannel_ = "";

    private void setToChannel(java.lang.String value) {
        value.getClass();
        toChannel_ = value;
    }

    /**
     * Rejects byte strings that are not valid UTF-8 before decoding, so the stored String
     * round-trips exactly.
     */
    private void setToChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        toChannel_ = value.toStringUtf8();
    }

    private void clearToChannel() {
        toChannel_ = getDefaultInstance().getToChannel();
    }

    /**
     * messageBodyCase_ holds the field number of the oneof member now set, or 0 when none is set.
     * For example, 56 means messageBody_ holds a GroupHairMessage. Every has/get/set/clear/merge
     * method keys off this number, so it must match the field numbers in the doc comments.
     */
    private int messageBodyCase_ = 0;
    /**
     * This holds only the single active oneof member, typed by messageBodyCase_. It is null when
     * the case is 0.
     */
    private java.lang.Object messageBody_;

    /**
     * Drops whichever oneof member is set, regardless of its type.
     */
    private void clearMessageBody() {
        messageBodyCase_ = 0;
        messageBody_ = null;
    }

    /**
     * Merges into the current body only when this case already holds a non-default
     * UserOperationStatus. Otherwise the value replaces whatever body was there, even a message of
     * another type. After the merge, fields set in value override the existing ones, and repeated
     * fields are appended.
     */
    private void mergeUserOperationStatus(UserOperationStatus value) {
        value.getClass();
        // The identity check against the shared default instance means a body that is still the
        // default is swapped out rather than copied through a builder. A merge onto an empty
        // message would come out equal to value anyway.
        if (messageBodyCase_ == 66
            && messageBody_ != UserOperationStatus.getDefaultInstance()) {
            messageBody_ =
                UserOperationStatus.newBuilder(
                    (UserOperationStatus) messageBody_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            messageBody_ = value;
        }
        // The case is written after the body so that messageBodyCase_ and messageBody_ always
        // describe the same member of the oneof. Getters cast messageBody_ according to this
        // number, so a mismatch would throw ClassCastException.
        messageBodyCase_ = 66;
    }

    /**
     * optional .proto.SignInReminderMessage signInReminderMessage = 62;
     */
    private void setSignInReminderMessage(
        com.owen.im.proto.message.SignInReminderMessage value) {
        // The null check comes before any assignment, so a null value leaves the current body and
        // case unchanged.
        value.getClass();
        // Set replaces any oneof member already present, even one of a different type. Merge is
        // the variant that combines with an existing body of the same type.
        messageBody_ = value;
        messageBodyCase_ = 62;
    }

    /**
     * optional .proto.SystemBannedMessage systemBannedMessage = 59;
     */
    @Override
    public boolean hasSystemBannedMessage() {
        return messageBodyCase_ == 59;
    }

    private void clearSystemBannedMessage() {
        // This only clears when this member is the active one. If another member is set, that body
        // is left untouched.
        if (messageBodyCase_ == 59) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    private void mergeUserAccountClose(
        com.owen.im.proto.message.UserAccountClose value) {
        value.getClass();
        if (messageBodyCase_ == 57
            && messageBody_
                != com.owen.im.proto.message.UserAccountClose.getDefaultInstance()) {
            messageBody_ =
                com.owen.im.proto.message.UserAccountClose.newBuilder(
                    (com.owen.im.proto.message.UserAccountClose)
                        messageBody_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 57;
    }

    /**
     * optional .proto.GroupHairMessage groupHairMessage = 56;
     */
    @Override
    public boolean hasGroupHairMessage() {
        return messageBodyCase_ == 56;
    }

    @Override
    public GroupHairMessage getGroupHairMessage() {
        // When a different oneof member, or none, is set, this returns the type's default instance
        // instead of null. Use hasGroupHairMessage to tell "unset" apart from "set to an empty
        // message".
        if (messageBodyCase_ == 56) {
            return (GroupHairMessage) messageBody_;
        }
        return GroupHairMessage.getDefaultInstance();
    }

    private void setGroupHairMessage(
        GroupHairMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 56;
    }

    @Override
    public ScheduleDeleteMessage getScheduleDeleteMessage() {
        if (messageBodyCase_ == 55) {
            return (ScheduleDeleteMessage) messageBody_;
        }
        return ScheduleDeleteMessage.getDefaultInstance();
    }

    private void clearScheduleDeleteMessage() {
        if (messageBodyCase_ == 55) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.UserGroupUserEventMessage userGroupUserEventMessage = 61;
     */
    private void clearUserGroupUserEventMessage() {
        if (messageBodyCase_ == 61) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.UserGroupUserEventMessage userGroupUserEventMessage = 61;
     */
    @Override
    public boolean hasUserGroupUserEventMessage() {
        return messageBodyCase_ == 61;
    }

    @Override
    public UserGroupsEventMessage getUserGroupsEventMessage() {
        if (messageBodyCase_ == 60) {
            return (UserGroupsEventMessage) messageBody_;
        }
        return UserGroupsEventMessage.getDefaultInstance();
    }

    @Override
    public boolean hasUserTranslateConfigUploadMessage() {
        return messageBodyCase_ == 63;
    }

    private void clearUserTranslateConfigUploadMessage() {
        if (messageBodyCase_ == 63) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.FriendBlackMessage friendBlackMessage = 51;
     */
    private void setFriendBlackMessage(
        com.owen.im.proto.message.FriendBlackMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 51;
    }

    /**
     * optional .proto.FriendBlackMessage friendBlackMessage = 51;
     */
    @Override
    public boolean hasFriendBlackMessage() {
        return messageBodyCase_ == 51;
    }

    /**
     * optional .proto.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;
     */
    @Override
    public boolean hasGroupCloseSearchUserMessage() {
        return messageBodyCase_ == 22;
    }
    /**
     * optional .proto.GroupTipChatMessage groupTipChatMessage = 21;
     */
    @Override
    public boolean hasGroupTipChatMessage() {
        return messageBodyCase_ == 21;
    }

    /**
     * optional .proto.NoticeGroupMessage noticeGroupMessage = 16;
     */
    private void clearNoticeGroupMessage() {
        if (messageBodyCase_ == 16) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * This reports field 66 only. The body returned by getUserOperationStatus is the default
     * instance whenever this is false.
     */
    @Override
    public boolean hasUserOperationStatus() {
        return messageBodyCase_ == 66;
    }

    @Override
    public UserOperationStatus getUserOperationStatus() {
        if (messageBodyCase_ == 66) {
            return (UserOperationStatus) messageBody_;
        }
        return UserOperationStatus.getDefaultInstance();
    }

    private void clearUserOperationStatus() {
        if (messageBodyCase_ == 66) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;
     */
    private void clearInviteConfirmGroupMessage() {
        if (messageBodyCase_ == 20) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    @Override
    public boolean hasInviteConfirmGroupMessage() {
        return messageBodyCase_ == 20;
    }

    /**
     * optional .proto.FriendConfirmMessage friendConfirmMessage = 25;
     */
    @Override
    public FriendConfirmMessage getFriendConfirmMessage() {
        if (messageBodyCase_ == 25) {
            return (FriendConfirmMessage) messageBody_;
        }
        return FriendConfirmMessage.getDefaultInstance();
    }

    private void clearFriendConfirmMessage() {
        if (messageBodyCase_ == 25) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * Parses starting from DEFAULT_INSTANCE. Malformed input raises InvalidProtocolBufferException
     * rather than returning a partial message.
     */
    public static IMServerMessage parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static IMServerMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    /**
     * Reads the whole stream as one message. Stream read errors surface as IOException.
     */
    public static IMServerMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    /**
     * optional .proto.FriendDelMessage friendDelMessage = 26;
     */
    private void setFriendDelMessage(
        FriendDelMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 26;
    }

    /**
     * optional .proto.FriendDelMessage friendDelMessage = 26;
     */
    private void clearFriendDelMessage() {
        if (messageBodyCase_ == 26) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.NoticeMessage noticeMessage = 28;
     */
    @Override
    public NoticeMessage getNoticeMessage() {
        if (messageBodyCase_ == 28) {
            return (NoticeMessage) messageBody_;
        }
        return NoticeMessage.getDefaultInstance();
    }
    /**
     * optional .proto.NoticeMessage noticeMessage = 28;
     */
    private void setNoticeMessage(
        NoticeMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 28;
    }

    /**
     * optional .proto.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;
     */
    private void setInviteConfirmGroupMessage(
        InviteConfirmGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 20;
    }

    @Override
    public boolean hasServerChatMessage() {
        return messageBodyCase_ == 32;
    }

    /**
     * optional .proto.NameGroupMessage nameGroupMessage = 17;
     */
    @Override
    public boolean hasNameGroupMessage() {
        return messageBodyCase_ == 17;
    }

    /**
     * optional .proto.CustomEvent customEvent = 48;
     */
    @Override
    public CustomEvent getCustomEvent() {
        if (messageBodyCase_ == 48) {
            return (CustomEvent) messageBody_;
        }
        return CustomEvent.getDefaultInstance();
    }

    /**
     * optional .proto.CustomEvent customEvent = 48;
     */
    private void setCustomEvent(
        CustomEvent value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 48;
    }

    /**
     * optional .proto.CustomEvent customEvent = 48;
     */
    private void mergeCustomEvent(CustomEvent value) {
        value.getClass();
        if (messageBodyCase_ == 48
            && messageBody_ != CustomEvent.getDefaultInstance()) {
            messageBody_ =
                CustomEvent.newBuilder((CustomEvent) messageBody_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 48;
    }

    /**
     * optional .proto.CustomEvent customEvent = 48;
     */
    private void clearCustomEvent() {
        if (messageBodyCase_ == 48) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.ChatMessage chatMessage = 42;
     */
    private void clearChatMessage() {
        if (messageBodyCase_ == 42) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.ChatMessage chatMessage = 42;
     */
    @Override
    public boolean hasChatMessage() {
        return messageBodyCase_ == 42;
    }

    /**
     * optional .proto.CreateGroupMessage createGroupMessage = 8;
     */
    @Override
    public CreateGroupMessage getCreateGroupMessage() {
        if (messageBodyCase_ == 8) {
            return (CreateGroupMessage) messageBody_;
        }
        return CreateGroupMessage.getDefaultInstance();
    }
    /**
     * optional .proto.CreateGroupMessage createGroupMessage = 8;
     */
    private void setCreateGroupMessage(
        CreateGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 8;
    }

    /**
     * optional .proto.JoinReqGroupMessage joinReqGroupMessage = 9;
     */
    @Override
    public JoinReqGroupMessage getJoinReqGroupMessage() {
        if (messageBodyCase_ == 9) {
            return (JoinReqGroupMessage) messageBody_;
        }
        return JoinReqGroupMessage.getDefaultInstance();
    }

    /**
     * optional .proto.KickGroupMessage kickGroupMessage = 12;
     */
    @Override
    public KickGroupMessage getKickGroupMessage() {
        if (messageBodyCase_ == 12) {
            return (KickGroupMessage) messageBody_;
        }
        return KickGroupMessage.getDefaultInstance();
    }
    /**
     * optional .proto.KickGroupMessage kickGroupMessage = 12;
     */
    private void setKickGroupMessage(
        KickGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 12;
    }
    /**
     * optional .proto.KickGroupMessage kickGroupMessage = 12;
     */
    @Override
    public boolean hasKickGroupMessage() {
        return messageBodyCase_ == 12;
    }

    /**
     * optional .proto.DelGroupMessage delGroupMessage = 13;
     */
    @Override
    public DelGroupMessage getDelGroupMessage() {
        if (messageBodyCase_ == 13) {
            return (DelGroupMessage) messageBody_;
        }
        return DelGroupMessage.getDefaultInstance();
    }
    /**
     * optional .proto.DelGroupMessage delGroupMessage = 13;
     */
    private void setDelGroupMessage(
        DelGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 13;
    }

    /**
     * optional .proto.TransferOwnerMessage transferOwnerMessage = 14;
     */
    private void setTransferOwnerMessage(
        TransferOwnerMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 14;
    }
    /**
     * optional .proto.TransferOwnerMessage transferOwnerMessage = 14;
     */
    private void mergeTransferOwnerMessage(TransferOwnerMessage value) {
        value.getClass();
        if (messageBodyCase_ == 14
            && messageBody_ != TransferOwnerMessage.getDefaultInstance()) {
            messageBody_ =
                TransferOwnerMessage.newBuilder(
                    (TransferOwnerMessage) messageBody_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 14;
    }

    /**
     * optional .proto.GroupStatusMessage groupStatusMessage = 15;
     */
    private void setGroupStatusMessage(
        GroupStatusMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 15;
    }
    /**
     * optional .proto.GroupStatusMessage groupStatusMessage = 15;
     */
    private void clearGroupStatusMessage() {
        if (messageBodyCase_ == 15) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.NoticeGroupMessage noticeGroupMessage = 16;
     */
    private void mergeNoticeGroupMessage(NoticeGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 16
            && messageBody_ != NoticeGroupMessage.getDefaultInstance()) {
            messageBody_ =
                NoticeGroupMessage.newBuilder(
                    (NoticeGroupMessage) messageBody_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 16;
    }

    /**
     * optional .proto.AdminGroupMessage adminGroupMessage = 18;
     */
    private void setAdminGroupMessage(
        AdminGroupMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 18;
    }

    /**
     * optional .proto.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;
     */
    private void clearInviteJoinRepGroupMessage() {
        if (messageBodyCase_ == 19) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;
     */
    @Override
    public InviteJoinRepGroupMessage getInviteJoinRepGroupMessage() {
        if (messageBodyCase_ == 19) {
            return (InviteJoinRepGroupMessage) messageBody_;
        }
        return InviteJoinRepGroupMessage.getDefaultInstance();
    }

    /**
     * optional .proto.GroupTipChatMessage groupTipChatMessage = 21;
     */
    private void mergeGroupTipChatMessage(GroupTipChatMessage value) {
        value.getClass();
        if (messageBodyCase_ == 21
            && messageBody_ != GroupTipChatMessage.getDefaultInstance()) {
            messageBody_ =
                GroupTipChatMessage.newBuilder(
                    (GroupTipChatMessage) messageBody_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 21;
    }

    /**
     * optional .proto.FriendMessage friendMessage = 39;
     */
    @Override
    public FriendMessage getFriendMessage() {
        if (messageBodyCase_ == 39) {
            return (FriendMessage) messageBody_;
        }
        return FriendMessage.getDefaultInstance();
    }
    /**
     * optional .proto.FriendMessage friendMessage = 39;
     */
    private void mergeFriendMessage(FriendMessage value) {
        value.getClass();
        if (messageBodyCase_ == 39
            && messageBody_ != FriendMessage.getDefaultInstance()) {
            messageBody_ =
                FriendMessage.newBuilder((FriendMessage) messageBody_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 39;
    }
    /**
     * optional .proto.FriendMessage friendMessage = 39;
     */
    private void clearFriendMessage() {
        if (messageBodyCase_ == 39) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }
    /**
     * optional .proto.FriendMessage friendMessage = 39;
     */
    @Override
    public boolean hasFriendMessage() {
        return messageBodyCase_ == 39;
    }

    /**
     * optional .proto.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;
     */
    @Override
    public InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage() {
        if (messageBodyCase_ == 52) {
            return (InviteJoinGroupNoFriendMessage) messageBody_;
        }
        return InviteJoinGroupNoFriendMessage.getDefaultInstance();
    }

    /**
     * optional .proto.AvatarGroupMessage avatarGroupMessage = 53;
     */
    @Override
    public boolean hasAvatarGroupMessage() {
        return messageBodyCase_ == 53;
    }

    /**
     * optional .proto.MsgHaveReadMessage msgHaveReadMessage = 50;
     */
    @Override
    public boolean hasMsgHaveReadMessage() {
        return messageBodyCase_ == 50;
    }

    /**
     * optional .proto.UpdateMsgReads updateMsgReads = 54;
     */
    private void clearUpdateMsgReads() {
        if (messageBodyCase_ == 54) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.SnapchatMessage snapchatMessage = 37;
     */
    @Override
    public SnapchatMessage getSnapchatMessage() {
        if (messageBodyCase_ == 37) {
            return (SnapchatMessage) messageBody_;
        }
        return SnapchatMessage.getDefaultInstance();
    }
    /**
     * optional .proto.SnapchatMessage snapchatMessage = 37;
     */
    private void clearSnapchatMessage() {
        if (messageBodyCase_ == 37) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.GroupAllForbidMessage groupAllForbidMessage = 70;
     */
    @Override
    public boolean hasGroupAllForbidMessage() {
        return messageBodyCase_ == 70;
    }

    /**
     * optional .proto.GroupAllForbidMessage groupAllForbidMessage = 70;
     */
    private void setGroupAllForbidMessage(
        GroupAllForbidMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 70;
    }

    /**
     * optional .proto.DialogReadTagChangeEventMessage dialogReadTagChangeEventMessage = 67;
     */
    @Override
    public DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage() {
        if (messageBodyCase_ == 67) {
            return (DialogReadTagChangeEventMessage) messageBody_;
        }
        return DialogReadTagChangeEventMessage.getDefaultInstance();
    }

    @Override
    public boolean hasDialogReadTagChangeEventMessage() {
        return messageBodyCase_ == 67;
    }

    private void clearDialogReadTagChangeEventMessage() {
        if (messageBodyCase_ == 67) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.ChatMessageError chatMessageError = 47;
     */
    @Override
    public boolean hasChatMessageError() {
        return messageBodyCase_ == 47;
    }

    /**
     * optional .proto.SignInReminderMessage signInReminderMessage = 62;
     */
    @Override
    public SignInReminderMessage getSignInReminderMessage() {
        if (messageBodyCase_ == 62) {
            return (SignInReminderMessage) messageBody_;
        }
        return SignInReminderMessage.getDefaultInstance();
    }

    /**
     * optional .proto.CheckUserAuthority checkUserAuthority = 58;
     */
    @Override
    public CheckUserAuthority getCheckUserAuthority() {
        if (messageBodyCase_ == 58) {
            return (CheckUserAuthority) messageBody_;
        }
        return CheckUserAuthority.getDefaultInstance();
    }

    /**
     * optional .proto.CheckUserAuthority checkUserAuthority = 58;
     */
    @Override
    public boolean hasCheckUserAuthority() {
        return messageBodyCase_ == 58;
    }

    /**
     * optional .proto.ReCallNoticeMessage reCallNoticeMessage = 43;
     */
    private void setReCallNoticeMessage(
        ReCallNoticeMessage value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 43;
    }

    /**
     * optional .proto.UserForcedOffline userForcedOffline = 29;
     */
    private void setUserForcedOffline(
        UserForcedOffline value) {
        value.getClass();
        messageBody_ = value;
        messageBodyCase_ = 29;
    }

    /**
     * optional .proto.UserForcedOffline userForcedOffline = 29;
     */
    @Override
    public boolean hasUserForcedOffline() {
        return messageBodyCase_ == 29;
    }

    @Override
    public boolean hasRegisterWelcomeMessage() {
        return messageBodyCase_ == 31;
    }

    /**
     * optional .proto.DelMsgMessage delMsgMessage = 36;
     */
    @Override
    public DelMsgMessage getDelMsgMessage() {
        if (messageBodyCase_ == 36) {
            return (DelMsgMessage) messageBody_;
        }
        return DelMsgMessage.getDefaultInstance();
    }
    /**
     * optional .proto.DelMsgMessage delMsgMessage = 36;
     */
    private void mergeDelMsgMessage(DelMsgMessage value) {
        value.getClass();
        if (messageBodyCase_ == 36
            && messageBody_ != DelMsgMessage.getDefaultInstance()) {
            messageBody_ =
                DelMsgMessage.newBuilder((DelMsgMessage) messageBody_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 36;
    }

    /**
     * optional .proto.UserPcLineStatus userPcLineStatus = 35;
     */
    private void clearUserPcLineStatus() {
        if (messageBodyCase_ == 35) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.FriendLineStatus friendLineStatus = 40;
     */
    @Override
    public FriendLineStatus getFriendLineStatus() {
        if (messageBodyCase_ == 40) {
            return (FriendLineStatus) messageBody_;
        }
        return FriendLineStatus.getDefaultInstance();
    }
    /**
     * optional .proto.FriendLineStatus friendLineStatus = 40;
     */
    private void mergeFriendLineStatus(FriendLineStatus value) {
        value.getClass();
        if (messageBodyCase_ == 40
            && messageBody_ != FriendLineStatus.getDefaultInstance()) {
            messageBody_ =
                FriendLineStatus.newBuilder((FriendLineStatus) messageBody_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 40;
    }

    /**
     * optional .proto.OutGroupMessage outGroupMessage = 11;
     */
    @Override
    public boolean hasOutGroupMessage() {
        return messageBodyCase_ == 11;
    }

    /**
     * Each call returns a new builder seeded from the default instance, so builders do not share
     * state.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * optional .proto.OutGroupMessage outGroupMessage = 11;
     */
    private void mergeOutGroupMessage(OutGroupMessage value) {
        value.getClass();
        if (messageBodyCase_ == 11
            && messageBody_ != OutGroupMessage.getDefaultInstance()) {
            messageBody_ =
                OutGroupMessage.newBuilder((OutGroupMessage) messageBody_)
                    .mergeFrom(value)
                    .buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 11;
    }
    /**
     * optional .proto.OutGroupMessage outGroupMessage = 11;
     */
    private void clearOutGroupMessage() {
        if (messageBodyCase_ == 11) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * optional .proto.GroupSingleForbidMessage groupSingleForbidMessage = 38;
     */
    @Override
    public com.owen.im.proto.message.GroupSingleForbidMessage getGroupSingleForbidMessage() {
        if (messageBodyCase_ == 38) {
            return (GroupSingleForbidMessage) messageBody_;
        }
        return GroupSingleForbidMessage.getDefaultInstance();
    }

    /**
     * optional .proto.GroupSingleForbidMessage groupSingleForbidMessage = 38;
     */
    private void clearGroupSingleForbidMessage() {
        if (messageBodyCase_ == 38) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    @Override
    public GroupShockMessage getGroupShockMessage() {
        if (messageBodyCase_ == 46) {
            return (GroupShockMessage) messageBody_;
        }
        return GroupShockMessage.getDefaultInstance();
    }
}
