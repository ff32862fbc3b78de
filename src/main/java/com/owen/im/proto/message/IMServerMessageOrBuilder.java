package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMServerMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string from = 1;</code>
     * @return The from.
     */
    String getFrom();
    /**
     * <code>string from = 1;</code>
     * @return The bytes for from.
     */
    ByteString
            getFromBytes();

    /**
     * <code>string nick = 2;</code>
     * @return The nick.
     */
    String getNick();
    /**
     * <code>string nick = 2;</code>
     * @return The bytes for nick.
     */
    ByteString
            getNickBytes();

    /**
     * <code>string icon = 3;</code>
     * @return The icon.
     */
    String getIcon();
    /**
     * <code>string icon = 3;</code>
     * @return The bytes for icon.
     */
    ByteString
            getIconBytes();

    /**
     * <code>string to = 4;</code>
     * @return The to.
     */
    String getTo();
    /**
     * <code>string to = 4;</code>
     * @return The bytes for to.
     */
    ByteString
            getToBytes();

    /**
     * <code>.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
     * @return The enum numeric value on the wire for sMsgType.
     */
    int getSMsgTypeValue();
    /**
     * <code>.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
     * @return The sMsgType.
     */
    com.owen.im.proto.message.IMServerMessage.ServerMsgType getSMsgType();

    /**
     * <code>int64 send_time = 6;</code>
     * @return The sendTime.
     */
    long getSendTime();

    /**
     * <code>string s_msg_id = 7;</code>
     * @return The sMsgId.
     */
    String getSMsgId();
    /**
     * <code>string s_msg_id = 7;</code>
     * @return The bytes for sMsgId.
     */
    ByteString
            getSMsgIdBytes();

    /**
     * <code>string to_source = 33;</code>
     * @return The toSource.
     */
    String getToSource();
    /**
     * <code>string to_source = 33;</code>
     * @return The bytes for toSource.
     */
    ByteString
            getToSourceBytes();

    /**
     * <code>string to_channel = 64;</code>
     * @return The toChannel.
     */
    String getToChannel();
    /**
     * <code>string to_channel = 64;</code>
     * @return The bytes for toChannel.
     */
    ByteString
            getToChannelBytes();

    /**
     * <code>.message.CreateGroupMessage createGroupMessage = 8;</code>
     * @return Whether the createGroupMessage field is set.
     */
    boolean hasCreateGroupMessage();
    /**
     * <code>.message.CreateGroupMessage createGroupMessage = 8;</code>
     * @return The createGroupMessage.
     */
    com.owen.im.proto.message.CreateGroupMessage getCreateGroupMessage();

    /**
     * <code>.message.JoinReqGroupMessage joinReqGroupMessage = 9;</code>
     * @return Whether the joinReqGroupMessage field is set.
     */
    boolean hasJoinReqGroupMessage();
    /**
     * <code>.message.JoinReqGroupMessage joinReqGroupMessage = 9;</code>
     * @return The joinReqGroupMessage.
     */
    com.owen.im.proto.message.JoinReqGroupMessage getJoinReqGroupMessage();

    /**
     * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
     * @return Whether the joinConfirmGroupMessage field is set.
     */
    boolean hasJoinConfirmGroupMessage();
    /**
     * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
     * @return The joinConfirmGroupMessage.
     */
    com.owen.im.proto.message.JoinConfirmGroupMessage getJoinConfirmGroupMessage();

    /**
     * <code>.message.OutGroupMessage outGroupMessage = 11;</code>
     * @return Whether the outGroupMessage field is set.
     */
    boolean hasOutGroupMessage();
    /**
     * <code>.message.OutGroupMessage outGroupMessage = 11;</code>
     * @return The outGroupMessage.
     */
    com.owen.im.proto.message.OutGroupMessage getOutGroupMessage();

    /**
     * <code>.message.KickGroupMessage kickGroupMessage = 12;</code>
     * @return Whether the kickGroupMessage field is set.
     */
    boolean hasKickGroupMessage();
    /**
     * <code>.message.KickGroupMessage kickGroupMessage = 12;</code>
     * @return The kickGroupMessage.
     */
    com.owen.im.proto.message.KickGroupMessage getKickGroupMessage();

    /**
     * <code>.message.DelGroupMessage delGroupMessage = 13;</code>
     * @return Whether the delGroupMessage field is set.
     */
    boolean hasDelGroupMessage();
    /**
     * <code>.message.DelGroupMessage delGroupMessage = 13;</code>
     * @return The delGroupMessage.
     */
    com.owen.im.proto.message.DelGroupMessage getDelGroupMessage();

    /**
     * <code>.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
     * @return Whether the transferOwnerMessage field is set.
     */
    boolean hasTransferOwnerMessage();
    /**
     * <code>.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
     * @return The transferOwnerMessage.
     */
    com.owen.im.proto.message.TransferOwnerMessage getTransferOwnerMessage();

    /**
     * <code>.message.GroupStatusMessage groupStatusMessage = 15;</code>
     * @return Whether the groupStatusMessage field is set.
     */
    boolean hasGroupStatusMessage();
    /**
     * <code>.message.GroupStatusMessage groupStatusMessage = 15;</code>
     * @return The groupStatusMessage.
     */
    com.owen.im.proto.message.GroupStatusMessage getGroupStatusMessage();

    /**
     * <code>.message.NoticeGroupMessage noticeGroupMessage = 16;</code>
     * @return Whether the noticeGroupMessage field is set.
     */
    boolean hasNoticeGroupMessage();
    /**
     * <code>.message.NoticeGroupMessage noticeGroupMessage = 16;</code>
     * @return The noticeGroupMessage.
     */
    com.owen.im.proto.message.NoticeGroupMessage getNoticeGroupMessage();

    /**
     * <code>.message.NameGroupMessage nameGroupMessage = 17;</code>
     * @return Whether the nameGroupMessage field is set.
     */
    boolean hasNameGroupMessage();
    /**
     * <code>.message.NameGroupMessage nameGroupMessage = 17;</code>
     * @return The nameGroupMessage.
     */
    com.owen.im.proto.message.NameGroupMessage getNameGroupMessage();

    /**
     * <code>.message.AdminGroupMessage adminGroupMessage = 18;</code>
     * @return Whether the adminGroupMessage field is set.
     */
    boolean hasAdminGroupMessage();
    /**
     * <code>.message.AdminGroupMessage adminGroupMessage = 18;</code>
     * @return The adminGroupMessage.
     */
    com.owen.im.proto.message.AdminGroupMessage getAdminGroupMessage();

    /**
     * <code>.message.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
     * @return Whether the inviteJoinRepGroupMessage field is set.
     */
    boolean hasInviteJoinRepGroupMessage();
    /**
     * <code>.message.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
     * @return The inviteJoinRepGroupMessage.
     */
    com.owen.im.proto.message.InviteJoinRepGroupMessage getInviteJoinRepGroupMessage();

    /**
     * <code>.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
     * @return Whether the inviteConfirmGroupMessage field is set.
     */
    boolean hasInviteConfirmGroupMessage();
    /**
     * <code>.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
     * @return The inviteConfirmGroupMessage.
     */
    com.owen.im.proto.message.InviteConfirmGroupMessage getInviteConfirmGroupMessage();

    /**
     * <code>.message.GroupTipChatMessage groupTipChatMessage = 21;</code>
     * @return Whether the groupTipChatMessage field is set.
     */
    boolean hasGroupTipChatMessage();
    /**
     * <code>.message.GroupTipChatMessage groupTipChatMessage = 21;</code>
     * @return The groupTipChatMessage.
     */
    com.owen.im.proto.message.GroupTipChatMessage getGroupTipChatMessage();

    /**
     * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
     * @return Whether the groupCloseSearchUserMessage field is set.
     */
    boolean hasGroupCloseSearchUserMessage();
    /**
     * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
     * @return The groupCloseSearchUserMessage.
     */
    com.owen.im.proto.message.GroupCloseSearchUserMessage getGroupCloseSearchUserMessage();

    /**
     * <code>.message.FriendInviteMessage friendInviteMessage = 24;</code>
     * @return Whether the friendInviteMessage field is set.
     */
    boolean hasFriendInviteMessage();
    /**
     * <code>.message.FriendInviteMessage friendInviteMessage = 24;</code>
     * @return The friendInviteMessage.
     */
    com.owen.im.proto.message.FriendInviteMessage getFriendInviteMessage();

    /**
     * <code>.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
     * @return Whether the friendConfirmMessage field is set.
     */
    boolean hasFriendConfirmMessage();
    /**
     * <code>.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
     * @return The friendConfirmMessage.
     */
    com.owen.im.proto.message.FriendConfirmMessage getFriendConfirmMessage();

    /**
     * <code>.message.FriendDelMessage friendDelMessage = 26;</code>
     * @return Whether the friendDelMessage field is set.
     */
    boolean hasFriendDelMessage();
    /**
     * <code>.message.FriendDelMessage friendDelMessage = 26;</code>
     * @return The friendDelMessage.
     */
    com.owen.im.proto.message.FriendDelMessage getFriendDelMessage();

    /**
     * <code>.message.FriendSayMessage friendSayMessage = 27;</code>
     * @return Whether the friendSayMessage field is set.
     */
    boolean hasFriendSayMessage();
    /**
     * <code>.message.FriendSayMessage friendSayMessage = 27;</code>
     * @return The friendSayMessage.
     */
    com.owen.im.proto.message.FriendSayMessage getFriendSayMessage();

    /**
     * <code>.message.NoticeMessage noticeMessage = 28;</code>
     * @return Whether the noticeMessage field is set.
     */
    boolean hasNoticeMessage();
    /**
     * <code>.message.NoticeMessage noticeMessage = 28;</code>
     * @return The noticeMessage.
     */
    com.owen.im.proto.message.NoticeMessage getNoticeMessage();

    /**
     * <code>.message.UserForcedOffline userForcedOffline = 29;</code>
     * @return Whether the userForcedOffline field is set.
     */
    boolean hasUserForcedOffline();
    /**
     * <code>.message.UserForcedOffline userForcedOffline = 29;</code>
     * @return The userForcedOffline.
     */
    com.owen.im.proto.message.UserForcedOffline getUserForcedOffline();

    /**
     * <code>.message.SynchroMessage synchroMessage = 30;</code>
     * @return Whether the synchroMessage field is set.
     */
    boolean hasSynchroMessage();
    /**
     * <code>.message.SynchroMessage synchroMessage = 30;</code>
     * @return The synchroMessage.
     */
    com.owen.im.proto.message.SynchroMessage getSynchroMessage();

    /**
     * <code>.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
     * @return Whether the registerWelcomeMessage field is set.
     */
    boolean hasRegisterWelcomeMessage();
    /**
     * <code>.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
     * @return The registerWelcomeMessage.
     */
    com.owen.im.proto.message.RegisterWelcomeMessage getRegisterWelcomeMessage();

    /**
     * <code>.message.ServerChatMessage serverChatMessage = 32;</code>
     * @return Whether the serverChatMessage field is set.
     */
    boolean hasServerChatMessage();
    /**
     * <code>.message.ServerChatMessage serverChatMessage = 32;</code>
     * @return The serverChatMessage.
     */
    com.owen.im.proto.message.ServerChatMessage getServerChatMessage();

    /**
     * <code>.message.DelGroupNotice delGroupNotice = 34;</code>
     * @return Whether the delGroupNotice field is set.
     */
    boolean hasDelGroupNotice();
    /**
     * <code>.message.DelGroupNotice delGroupNotice = 34;</code>
     * @return The delGroupNotice.
     */
    com.owen.im.proto.message.DelGroupNotice getDelGroupNotice();

    /**
     * <code>.message.UserPcLineStatus userPcLineStatus = 35;</code>
     * @return Whether the userPcLineStatus field is set.
     */
    boolean hasUserPcLineStatus();
    /**
     * <code>.message.UserPcLineStatus userPcLineStatus = 35;</code>
     * @return The userPcLineStatus.
     */
    com.owen.im.proto.message.UserPcLineStatus getUserPcLineStatus();

    /**
     * <code>.message.DelMsgMessage delMsgMessage = 36;</code>
     * @return Whether the delMsgMessage field is set.
     */
    boolean hasDelMsgMessage();
    /**
     * <code>.message.DelMsgMessage delMsgMessage = 36;</code>
     * @return The delMsgMessage.
     */
    com.owen.im.proto.message.DelMsgMessage getDelMsgMessage();

    /**
     * <code>.message.SnapchatMessage snapchatMessage = 37;</code>
     * @return Whether the snapchatMessage field is set.
     */
    boolean hasSnapchatMessage();
    /**
     * <code>.message.SnapchatMessage snapchatMessage = 37;</code>
     * @return The snapchatMessage.
     */
    com.owen.im.proto.message.SnapchatMessage getSnapchatMessage();

    /**
     * <code>.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
     * @return Whether the groupSingleForbidMessage field is set.
     */
    boolean hasGroupSingleForbidMessage();
    /**
     * <code>.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
     * @return The groupSingleForbidMessage.
     */
    com.owen.im.proto.message.GroupSingleForbidMessage getGroupSingleForbidMessage();

    /**
     * <code>.message.FriendMessage friendMessage = 39;</code>
     * @return Whether the friendMessage field is set.
     */
    boolean hasFriendMessage();
    /**
     * <code>.message.FriendMessage friendMessage = 39;</code>
     * @return The friendMessage.
     */
    com.owen.im.proto.message.FriendMessage getFriendMessage();

    /**
     * <code>.message.FriendLineStatus friendLineStatus = 40;</code>
     * @return Whether the friendLineStatus field is set.
     */
    boolean hasFriendLineStatus();
    /**
     * <code>.message.FriendLineStatus friendLineStatus = 40;</code>
     * @return The friendLineStatus.
     */
    com.owen.im.proto.message.FriendLineStatus getFriendLineStatus();

    /**
     * <code>.message.IMChatMessage chatMessage = 42;</code>
     * @return Whether the chatMessage field is set.
     */
    boolean hasChatMessage();
    /**
     * <code>.message.IMChatMessage chatMessage = 42;</code>
     * @return The chatMessage.
     */
    com.owen.im.proto.message.IMChatMessage getChatMessage();

    /**
     * <code>.message.ReCallNoticeMessage reCallNoticeMessage = 43;</code>
     * @return Whether the reCallNoticeMessage field is set.
     */
    boolean hasReCallNoticeMessage();
    /**
     * <code>.message.ReCallNoticeMessage reCallNoticeMessage = 43;</code>
     * @return The reCallNoticeMessage.
     */
    com.owen.im.proto.message.ReCallNoticeMessage getReCallNoticeMessage();

    /**
     * <code>.message.GroupShockMessage groupShockMessage = 46;</code>
     * @return Whether the groupShockMessage field is set.
     */
    boolean hasGroupShockMessage();
    /**
     * <code>.message.GroupShockMessage groupShockMessage = 46;</code>
     * @return The groupShockMessage.
     */
    com.owen.im.proto.message.GroupShockMessage getGroupShockMessage();

    /**
     * <code>.message.ChatMessageError chatMessageError = 47;</code>
     * @return Whether the chatMessageError field is set.
     */
    boolean hasChatMessageError();
    /**
     * <code>.message.ChatMessageError chatMessageError = 47;</code>
     * @return The chatMessageError.
     */
    com.owen.im.proto.message.ChatMessageError getChatMessageError();

    /**
     * <code>.message.CustomEvent customEvent = 48;</code>
     * @return Whether the customEvent field is set.
     */
    boolean hasCustomEvent();
    /**
     * <code>.message.CustomEvent customEvent = 48;</code>
     * @return The customEvent.
     */
    com.owen.im.proto.message.CustomEvent getCustomEvent();

    /**
     * <code>.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
     * @return Whether the msgHaveReadMessage field is set.
     */
    boolean hasMsgHaveReadMessage();
    /**
     * <code>.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
     * @return The msgHaveReadMessage.
     */
    com.owen.im.proto.message.MsgHaveReadMessage getMsgHaveReadMessage();

    /**
     * <code>.message.FriendBlackMessage friendBlackMessage = 51;</code>
     * @return Whether the friendBlackMessage field is set.
     */
    boolean hasFriendBlackMessage();
    /**
     * <code>.message.FriendBlackMessage friendBlackMessage = 51;</code>
     * @return The friendBlackMessage.
     */
    com.owen.im.proto.message.FriendBlackMessage getFriendBlackMessage();

    /**
     * <code>.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
     * @return Whether the inviteJoinGroupNoFriendMessage field is set.
     */
    boolean hasInviteJoinGroupNoFriendMessage();
    /**
     * <code>.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
     * @return The inviteJoinGroupNoFriendMessage.
     */
    com.owen.im.proto.message.InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage();

    /**
     * <code>.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
     * @return Whether the avatarGroupMessage field is set.
     */
    boolean hasAvatarGroupMessage();
    /**
     * <code>.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
     * @return The avatarGroupMessage.
     */
    com.owen.im.proto.message.AvatarGroupMessage getAvatarGroupMessage();

    /**
     * <code>.message.UpdateMsgReads updateMsgReads = 54;</code>
     * @return Whether the updateMsgReads field is set.
     */
    boolean hasUpdateMsgReads();
    /**
     * <code>.message.UpdateMsgReads updateMsgReads = 54;</code>
     * @return The updateMsgReads.
     */
    com.owen.im.proto.message.UpdateMsgReads getUpdateMsgReads();

    /**
     * <code>.message.ScheduleDeleteMessage scheduleDeleteMessage = 55;</code>
     * @return Whether the scheduleDeleteMessage field is set.
     */
    boolean hasScheduleDeleteMessage();
    /**
     * <code>.message.ScheduleDeleteMessage scheduleDeleteMessage = 55;</code>
     * @return The scheduleDeleteMessage.
     */
    com.owen.im.proto.message.ScheduleDeleteMessage getScheduleDeleteMessage();

    /**
     * <code>.message.GroupHairMessage groupHairMessage = 56;</code>
     * @return Whether the groupHairMessage field is set.
     */
    boolean hasGroupHairMessage();
    /**
     * <code>.message.GroupHairMessage groupHairMessage = 56;</code>
     * @return The groupHairMessage.
     */
    com.owen.im.proto.message.GroupHairMessage getGroupHairMessage();

    /**
     * <code>.message.UserAccountClose userAccountClose = 57;</code>
     * @return Whether the userAccountClose field is set.
     */
    boolean hasUserAccountClose();
    /**
     * <code>.message.UserAccountClose userAccountClose = 57;</code>
     * @return The userAccountClose.
     */
    com.owen.im.proto.message.UserAccountClose getUserAccountClose();

    /**
     * <code>.message.CheckUserAuthority checkUserAuthority = 58;</code>
     * @return Whether the checkUserAuthority field is set.
     */
    boolean hasCheckUserAuthority();
    /**
     * <code>.message.CheckUserAuthority checkUserAuthority = 58;</code>
     * @return The checkUserAuthority.
     */
    com.owen.im.proto.message.CheckUserAuthority getCheckUserAuthority();

    /**
     * <code>.message.SystemBannedMessage systemBannedMessage = 59;</code>
     * @return Whether the systemBannedMessage field is set.
     */
    boolean hasSystemBannedMessage();
    /**
     * <code>.message.SystemBannedMessage systemBannedMessage = 59;</code>
     * @return The systemBannedMessage.
     */
    com.owen.im.proto.message.SystemBannedMessage getSystemBannedMessage();

    /**
     * <code>.message.UserGroupsEventMessage userGroupsEventMessage = 60;</code>
     * @return Whether the userGroupsEventMessage field is set.
     */
    boolean hasUserGroupsEventMessage();
    /**
     * <code>.message.UserGroupsEventMessage userGroupsEventMessage = 60;</code>
     * @return The userGroupsEventMessage.
     */
    com.owen.im.proto.message.UserGroupsEventMessage getUserGroupsEventMessage();

    /**
     * <code>.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
     * @return Whether the userGroupUserEventMessage field is set.
     */
    boolean hasUserGroupUserEventMessage();
    /**
     * <code>.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
     * @return The userGroupUserEventMessage.
     */
    com.owen.im.proto.message.UserGroupUserEventMessage getUserGroupUserEventMessage();

    /**
     * <code>.message.SignInReminderMessage signInReminderMessage = 62;</code>
     * @return Whether the signInReminderMessage field is set.
     */
    boolean hasSignInReminderMessage();
    /**
     * <code>.message.SignInReminderMessage signInReminderMessage = 62;</code>
     * @return The signInReminderMessage.
     */
    com.owen.im.proto.message.SignInReminderMessage getSignInReminderMessage();

    /**
     * <code>.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
     * @return Whether the userTranslateConfigUploadMessage field is set.
     */
    boolean hasUserTranslateConfigUploadMessage();
    /**
     * <code>.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
     * @return The userTranslateConfigUploadMessage.
     */
    com.owen.im.proto.message.UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage();

    /**
     * <code>.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
     * @return Whether the inviteJoinGroupBlackFriendMessage field is set.
     */
    boolean hasInviteJoinGroupBlackFriendMessage();
    /**
     * <code>.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
     * @return The inviteJoinGroupBlackFriendMessage.
     */
    com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage();

    /**
     * <code>.message.UserOperationStatus userOperationStatus = 66;</code>
     * @return Whether the userOperationStatus field is set.
     */
    boolean hasUserOperationStatus();
    /**
     * <code>.message.UserOperationStatus userOperationStatus = 66;</code>
     * @return The userOperationStatus.
     */
    com.owen.im.proto.message.UserOperationStatus getUserOperationStatus();

    /**
     * <code>.message.DialogReadTagChangeEventMessage dialogReadTagChangeEventMessage = 67;</code>
     * @return Whether the dialogReadTagChangeEventMessage field is set.
     */
    boolean hasDialogReadTagChangeEventMessage();
    /**
     * <code>.message.DialogReadTagChangeEventMessage dialogReadTagChangeEventMessage = 67;</code>
     * @return The dialogReadTagChangeEventMessage.
     */
    com.owen.im.proto.message.DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage();

    /**
     * <code>.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
     * @return Whether the groupAllForbidMessage field is set.
     */
    boolean hasGroupAllForbidMessage();
    /**
     * <code>.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
     * @return The groupAllForbidMessage.
     */
    com.owen.im.proto.message.GroupAllForbidMessage getGroupAllForbidMessage();

    public com.owen.im.proto.message.IMServerMessage.MessageBodyCase getMessageBodyCase();
}
