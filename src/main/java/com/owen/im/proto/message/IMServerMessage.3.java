package com.owen.im.proto.message;

public final  class IMServerMessage extends
        com.google.protobuf.GeneratedMessageLite<
                IMServerMessage, IMServerMessage.Builder> implements
        IMServerMessageOrBuilder {

    public enum ServerMsgType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 通用消息类型
         * </pre>
         *
         * <code>NoticeMessage = 0;</code>
         */
        NoticeMessage(0),
        /**
         * <pre>
         * 后台返回注册用户信息
         * </pre>
         *
         * <code>RegisterWelcomeMessage = 1;</code>
         */
        RegisterWelcomeMessage(1),
        /**
         * <pre>
         * 消息同步
         * </pre>
         *
         * <code>SynchroMessage = 2;</code>
         */
        SynchroMessage(2),
        /**
         * <pre>
         * 私聊消息
         * </pre>
         *
         * <code>ChatMessage = 3;</code>
         */
        ChatMessage(3),
        /**
         * <code>DelMsgMessage = 4;</code>
         */
        DelMsgMessage(4),
        /**
         * <pre>
         * 权限信息
         * </pre>
         *
         * <code>AuthorityMessage = 5;</code>
         */
        AuthorityMessage(5),
        /**
         * <pre>
         * 更新敏感词信息
         * </pre>
         *
         * <code>UpdateSensitiveWordMessage = 6;</code>
         */
        UpdateSensitiveWordMessage(6),
        /**
         * <pre>
         * 更用户翻译配置信息
         * </pre>
         *
         * <code>UserTranslateConfigUploadMessage = 7;</code>
         */
        UserTranslateConfigUploadMessage(7),
        /**
         * <pre>
         * 角色变更
         * </pre>
         *
         * <code>RoleChangeMessage = 8;</code>
         */
        RoleChangeMessage(8),
        /**
         * <pre>
         * 添加好友
         * </pre>
         *
         * <code>FriendInviteMessage = 101;</code>
         */
        FriendInviteMessage(101),
        /**
         * <pre>
         * 同意添加好友
         * </pre>
         *
         * <code>FriendConfirmMessage = 102;</code>
         */
        FriendConfirmMessage(102),
        /**
         * <pre>
         * 删除好友
         * </pre>
         *
         * <code>FriendDelMessage = 103;</code>
         */
        FriendDelMessage(103),
        /**
         * <pre>
         * 好友给好友说话
         * </pre>
         *
         * <code>FriendSayMessage = 104;</code>
         */
        FriendSayMessage(104),
        /**
         * <pre>
         * 空号消息提醒
         * </pre>
         *
         * <code>NullFriendMessage = 105;</code>
         */
        NullFriendMessage(105),
        /**
         * <pre>
         * 黑名单消息提醒
         * </pre>
         *
         * <code>BlackFriendMessage = 106;</code>
         */
        BlackFriendMessage(106),
        /**
         * <pre>
         * 创建群
         * </pre>
         *
         * <code>CreateGroupMessage = 200;</code>
         */
        CreateGroupMessage(200),
        /**
         * <pre>
         * 用户请求加入群
         * </pre>
         *
         * <code>JoinReqGroupMessage = 201;</code>
         */
        JoinReqGroupMessage(201),
        /**
         * <pre>
         * 群同意
         * </pre>
         *
         * <code>JoinConfirmGroupMessage = 202;</code>
         */
        JoinConfirmGroupMessage(202),
        /**
         * <pre>
         * 退出群
         * </pre>
         *
         * <code>OutGroupMessage = 203;</code>
         */
        OutGroupMessage(203),
        /**
         * <pre>
         * 踢出群
         * </pre>
         *
         * <code>KickGroupMessage = 204;</code>
         */
        KickGroupMessage(204),
        /**
         * <pre>
         * 删除群
         * </pre>
         *
         * <code>DelGroupMessage = 205;</code>
         */
        DelGroupMessage(205),
        /**
         * <pre>
         * 转让群主
         * </pre>
         *
         * <code>TransferOwnerMessage = 206;</code>
         */
        TransferOwnerMessage(206),
        /**
         * <pre>
         * 群禁言
         * </pre>
         *
         * <code>EstoppelGroupMessage = 207;</code>
         */
        EstoppelGroupMessage(207),
        /**
         * <pre>
         * 群公告
         * </pre>
         *
         * <code>NoticeGroupMessage = 208;</code>
         */
        NoticeGroupMessage(208),
        /**
         * <pre>
         * 群锁定禁言解禁
         * </pre>
         *
         * <code>LockAndNoGroupMessage = 209;</code>
         */
        LockAndNoGroupMessage(209),
        /**
         * <pre>
         * 群命名
         * </pre>
         *
         * <code>NameGroupMessage = 210;</code>
         */
        NameGroupMessage(210),
        /**
         * <pre>
         * 群管理员设置
         * </pre>
         *
         * <code>AdminGroupMessage = 211;</code>
         */
        AdminGroupMessage(211),
        /**
         * <pre>
         * 个人禁言
         * </pre>
         *
         * <code>NoChatGroupMessage = 212;</code>
         */
        NoChatGroupMessage(212),
        /**
         * <pre>
         * 群加群验证消息
         * </pre>
         *
         * <code>JoinVerifyGroupMessage = 213;</code>
         */
        JoinVerifyGroupMessage(213),
        /**
         * <pre>
         * 邀请回执消息
         * </pre>
         *
         * <code>InviteJoinRepGroupMessage = 214;</code>
         */
        InviteJoinRepGroupMessage(214),
        /**
         * <pre>
         * 邀请确认消息
         * </pre>
         *
         * <code>InviteConfirmGroupMessage = 215;</code>
         */
        InviteConfirmGroupMessage(215),
        /**
         * <pre>
         * 群员禁言
         * </pre>
         *
         * <code>MemberNoGroupMessage = 216;</code>
         */
        MemberNoGroupMessage(216),
        /**
         * <pre>
         * 群聊空号
         * </pre>
         *
         * <code>NullGroupMessage = 217;</code>
         */
        NullGroupMessage(217),
        /**
         * <pre>
         * 全群禁言消息
         * </pre>
         *
         * <code>GroupNoChatMessage = 218;</code>
         */
        GroupNoChatMessage(218),
        /**
         * <pre>
         * 被删除群提醒
         * </pre>
         *
         * <code>DelGroupNotice = 219;</code>
         */
        DelGroupNotice(219),
        /**
         * <pre>
         * 阅后即焚
         * </pre>
         *
         * <code>SnapchatMessage = 220;</code>
         */
        SnapchatMessage(220),
        /**
         * <pre>
         * 只允许一人发言
         * </pre>
         *
         * <code>GroupSingleForbidMessage = 221;</code>
         */
        GroupSingleForbidMessage(221),
        /**
         * <pre>
         * 只允许群成员发言
         * </pre>
         *
         * <code>MemberGroupForbidMessage = 222;</code>
         */
        MemberGroupForbidMessage(222),
        /**
         * <pre>
         * 双向删除消息
         * </pre>
         *
         * <code>BilateralDelMessage = 224;</code>
         */
        BilateralDelMessage(224),
        /**
         * <code>ReCallNoticeMessage = 225;</code>
         */
        ReCallNoticeMessage(225),
        /**
         * <code>ShowGroupMemberMessage = 226;</code>
         */
        ShowGroupMemberMessage(226),
        /**
         * <code>GroupShockMessage = 229;</code>
         */
        GroupShockMessage(229),
        /**
         * <code>InviteJoinGroupNoFriendMessage = 230;</code>
         */
        InviteJoinGroupNoFriendMessage(230),
        /**
         * Constants 231–233 have no doc text. Their wire numbers still follow on from 230, with no
         * gap.
         */
        AvatarGroupMessage(231),
        ScheduleDeleteMessage(232),
        GroupHairMessage(233),
        /**
         * <code>GroupIsAllowNetCallMessage = 234;</code>
         */
        GroupIsAllowNetCallMessage(234),
        /**
         * <code>SignInReminderMessage = 235;</code>
         */
        SignInReminderMessage(235),
        /**
         * <code>GroupMessageInform = 236;</code>
         */
        GroupMessageInform(236),
        /**
         * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
         */
        InviteJoinGroupBlackFriendMessage(237),
        /**
         * <code>IsShowHistoryMessage = 238;</code>
         */
        IsShowHistoryMessage(238),
        /**
         * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
         */
        UpdateGroupInformStatusForAdminSystem(239),
        /**
         * <pre>
         * 禁止群内用户搜索
         * </pre>
         *
         * <code>GroupCloseSearchUserMessage = 240;</code>
         */
        GroupCloseSearchUserMessage(240),
        /**
         * <code>UserForcedOffline = 500;</code>
         */
        UserForcedOffline(500),
        /**
         * <code>UserPcLineStatus = 501;</code>
         */
        UserPcLineStatus(501),
        /**
         * <pre>
         * 好友上下线
         * </pre>
         *
         * <code>FriendLineStatus = 502;</code>
         */
        FriendLineStatus(502),
        /**
         * <pre>
         * 用户账号注销
         * </pre>
         *
         * <code>UserAccountClose = 507;</code>
         */
        UserAccountClose(507),
        /**
         * <pre>
         * 用户开关通知
         * </pre>
         *
         * <code>UserOperationStatus = 511;</code>
         */
        UserOperationStatus(511),
        /**
         * <pre>
         * 自定义错误通知
         * </pre>
         *
         * <code>ChatMessageError = 503;</code>
         */
        ChatMessageError(503),
        /**
         * <code>CustomEvent = 504;</code>
         */
        CustomEvent(504),
        /**
         * <code>MsgHaveReadMessage = 505;</code>
         */
        MsgHaveReadMessage(505),
        /**
         * <code>UpdateMsgReads = 506;</code>
         */
        UpdateMsgReads(506),
        /**
         * <code>SystemBan = 508;</code>
         */
        SystemBan(508),
        /**
         * <code>UserGroupsEventMessage = 509;</code>
         */
        UserGroupsEventMessage(509),
        /**
         * <code>UserGroupUserEventMessage = 510;</code>
         */
        UserGroupUserEventMessage(510),
        /**
         * <code>DialogReadTagChangeEventMessage = 512;</code>
         */
        DialogReadTagChangeEventMessage(512),
        /**
         * <code>GroupAllForbidMessage = 515;</code>
         */
        GroupAllForbidMessage(515),
        /**
         * Stands for any wire number missing from this list, so a parsed message can keep a value
         * this build does not know. It has no number of its own: the -1 is never written to the
         * wire, and getNumber() throws for it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 通用消息类型
         * </pre>
         *
         * <code>NoticeMessage = 0;</code>
         */
        public static final int NoticeMessage_VALUE = 0;
        /**
         * <pre>
         * 后台返回注册用户信息
         * </pre>
         *
         * <code>RegisterWelcomeMessage = 1;</code>
         */
        public static final int RegisterWelcomeMessage_VALUE = 1;
        /**
         * <pre>
         * 消息同步
         * </pre>
         *
         * <code>SynchroMessage = 2;</code>
         */
        public static final int SynchroMessage_VALUE = 2;
        /**
         * <pre>
         * 私聊消息
         * </pre>
         *
         * <code>ChatMessage = 3;</code>
         */
        public static final int ChatMessage_VALUE = 3;
        /**
         * <code>DelMsgMessage = 4;</code>
         */
        public static final int DelMsgMessage_VALUE = 4;
        /**
         * <pre>
         * 权限信息
         * </pre>
         *
         * <code>AuthorityMessage = 5;</code>
         */
        public static final int AuthorityMessage_VALUE = 5;
        /**
         * <pre>
         * 更新敏感词信息
         * </pre>
         *
         * <code>UpdateSensitiveWordMessage = 6;</code>
         */
        public static final int UpdateSensitiveWordMessage_VALUE = 6;
        /**
         * <pre>
         * 更用户翻译配置信息
         * </pre>
         *
         * <code>UserTranslateConfigUploadMessage = 7;</code>
         */
        public static final int UserTranslateConfigUploadMessage_VALUE = 7;
        /**
         * <pre>
         * 角色变更
         * </pre>
         *
         * <code>RoleChangeMessage = 8;</code>
         */
        public static final int RoleChangeMessage_VALUE = 8;
        /**
         * <pre>
         * 添加好友
         * </pre>
         *
         * <code>FriendInviteMessage = 101;</code>
         */
        public static final int FriendInviteMessage_VALUE = 101;
        /**
         * <pre>
         * 同意添加好友
         * </pre>
         *
         * <code>FriendConfirmMessage = 102;</code>
         */
        public static final int FriendConfirmMessage_VALUE = 102;
        /**
         * <pre>
         * 删除好友
         * </pre>
         *
         * <code>FriendDelMessage = 103;</code>
         */
        public static final int FriendDelMessage_VALUE = 103;
        /**
         * <pre>
         * 好友给好友说话
         * </pre>
         *
         * <code>FriendSayMessage = 104;</code>
         */
        public static final int FriendSayMessage_VALUE = 104;
        /**
         * <pre>
         * 空号消息提醒
         * </pre>
         *
         * <code>NullFriendMessage = 105;</code>
         */
        public static final int NullFriendMessage_VALUE = 105;
        /**
         * <pre>
         * 黑名单消息提醒
         * </pre>
         *
         * <code>BlackFriendMessage = 106;</code>
         */
        public static final int BlackFriendMessage_VALUE = 106;
        /**
         * <pre>
         * 创建群
         * </pre>
         *
         * <code>CreateGroupMessage = 200;</code>
         */
        public static final int CreateGroupMessage_VALUE = 200;
        /**
         * <pre>
         * 用户请求加入群
         * </pre>
         *
         * <code>JoinReqGroupMessage = 201;</code>
         */
        public static final int JoinReqGroupMessage_VALUE = 201;
        /**
         * <pre>
         * 群同意
         * </pre>
         *
         * <code>JoinConfirmGroupMessage = 202;</code>
         */
        public static final int JoinConfirmGroupMessage_VALUE = 202;
        /**
         * <pre>
         * 退出群
         * </pre>
         *
         * <code>OutGroupMessage = 203;</code>
         */
        public static final int OutGroupMessage_VALUE = 203;
        /**
         * <pre>
         * 踢出群
         * </pre>
         *
         * <code>KickGroupMessage = 204;</code>
         */
        public static final int KickGroupMessage_VALUE = 204;
        /**
         * <pre>
         * 删除群
         * </pre>
         *
         * <code>DelGroupMessage = 205;</code>
         */
        public static final int DelGroupMessage_VALUE = 205;
        /**
         * <pre>
         * 转让群主
         * </pre>
         *
         * <code>TransferOwnerMessage = 206;</code>
         */
        public static final int TransferOwnerMessage_VALUE = 206;
        /**
         * <pre>
         * 群禁言
         * </pre>
         *
         * <code>EstoppelGroupMessage = 207;</code>
         */
        public static final int EstoppelGroupMessage_VALUE = 207;
        /**
         * <pre>
         * 群公告
         * </pre>
         *
         * <code>NoticeGroupMessage = 208;</code>
         */
        public static final int NoticeGroupMessage_VALUE = 208;
        /**
         * <pre>
         * 群锁定禁言解禁
         * </pre>
         *
         * <code>LockAndNoGroupMessage = 209;</code>
         */
        public static final int LockAndNoGroupMessage_VALUE = 209;
        /**
         * <pre>
         * 群命名
         * </pre>
         *
         * <code>NameGroupMessage = 210;</code>
         */
        public static final int NameGroupMessage_VALUE = 210;
        /**
         * <pre>
         * 群管理员设置
         * </pre>
         *
         * <code>AdminGroupMessage = 211;</code>
         */
        public static final int AdminGroupMessage_VALUE = 211;
        /**
         * <pre>
         * 个人禁言
         * </pre>
         *
         * <code>NoChatGroupMessage = 212;</code>
         */
        public static final int NoChatGroupMessage_VALUE = 212;
        /**
         * <pre>
         * 群加群验证消息
         * </pre>
         *
         * <code>JoinVerifyGroupMessage = 213;</code>
         */
        public static final int JoinVerifyGroupMessage_VALUE = 213;
        /**
         * <pre>
         * 邀请回执消息
         * </pre>
         *
         * <code>InviteJoinRepGroupMessage = 214;</code>
         */
        public static final int InviteJoinRepGroupMessage_VALUE = 214;
        /**
         * <pre>
         * 邀请确认消息
         * </pre>
         *
         * <code>InviteConfirmGroupMessage = 215;</code>
         */
        public static final int InviteConfirmGroupMessage_VALUE = 215;
        /**
         * <pre>
         * 群员禁言
         * </pre>
         *
         * <code>MemberNoGroupMessage = 216;</code>
         */
        public static final int MemberNoGroupMessage_VALUE = 216;
        /**
         * <pre>
         * 群聊空号
         * </pre>
         *
         * <code>NullGroupMessage = 217;</code>
         */
        public static final int NullGroupMessage_VALUE = 217;
        /**
         * <pre>
         * 全群禁言消息
         * </pre>
         *
         * <code>GroupNoChatMessage = 218;</code>
         */
        public static final int GroupNoChatMessage_VALUE = 218;
        /**
         * <pre>
         * 被删除群提醒
         * </pre>
         *
         * <code>DelGroupNotice = 219;</code>
         */
        public static final int DelGroupNotice_VALUE = 219;
        /**
         * <pre>
         * 阅后即焚
         * </pre>
         *
         * <code>SnapchatMessage = 220;</code>
         */
        public static final int SnapchatMessage_VALUE = 220;
        /**
         * <pre>
         * 只允许一人发言
         * </pre>
         *
         * <code>GroupSingleForbidMessage = 221;</code>
         */
        public static final int GroupSingleForbidMessage_VALUE = 221;
        /**
         * <pre>
         * 只允许群成员发言
         * </pre>
         *
         * <code>MemberGroupForbidMessage = 222;</code>
         */
        public static final int MemberGroupForbidMessage_VALUE = 222;
        /**
         * <pre>
         * 双向删除消息
         * </pre>
         *
         * <code>BilateralDelMessage = 224;</code>
         */
        public static final int BilateralDelMessage_VALUE = 224;
        /**
         * <code>ReCallNoticeMessage = 225;</code>
         */
        public static final int ReCallNoticeMessage_VALUE = 225;
        /**
         * <code>ShowGroupMemberMessage = 226;</code>
         */
        public static final int ShowGroupMemberMessage_VALUE = 226;
        /**
         * <code>GroupShockMessage = 229;</code>
         */
        public static final int GroupShockMessage_VALUE = 229;
        /**
         * <code>InviteJoinGroupNoFriendMessage = 230;</code>
         */
        public static final int InviteJoinGroupNoFriendMessage_VALUE = 230;
        public static final int AvatarGroupMessage_VALUE = 231;
        public static final int ScheduleDeleteMessage_VALUE = 232;
        public static final int GroupHairMessage_VALUE = 233;
        /**
         * <code>GroupIsAllowNetCallMessage = 234;</code>
         */
        public static final int GroupIsAllowNetCallMessage_VALUE = 234;
        /**
         * <code>SignInReminderMessage = 235;</code>
         */
        public static final int SignInReminderMessage_VALUE = 235;
        /**
         * <code>GroupMessageInform = 236;</code>
         */
        public static final int GroupMessageInform_VALUE = 236;
        /**
         * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
         */
        public static final int InviteJoinGroupBlackFriendMessage_VALUE = 237;
        /**
         * <code>IsShowHistoryMessage = 238;</code>
         */
        public static final int IsShowHistoryMessage_VALUE = 238;
        /**
         * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
         */
        public static final int UpdateGroupInformStatusForAdminSystem_VALUE = 239;
        /**
         * <pre>
         * 禁止群内用户搜索
         * </pre>
         *
         * <code>GroupCloseSearchUserMessage = 240;</code>
         */
        public static final int GroupCloseSearchUserMessage_VALUE = 240;
        /**
         * <code>UserForcedOffline = 500;</code>
         */
        public static final int UserForcedOffline_VALUE = 500;
        /**
         * <code>UserPcLineStatus = 501;</code>
         */
        public static final int UserPcLineStatus_VALUE = 501;
        /**
         * <pre>
         * 好友上下线
         * </pre>
         *
         * <code>FriendLineStatus = 502;</code>
         */
        public static final int FriendLineStatus_VALUE = 502;
        /**
         * <pre>
         * 用户账号注销
         * </pre>
         *
         * <code>UserAccountClose = 507;</code>
         */
        public static final int UserAccountClose_VALUE = 507;
        /**
         * <pre>
         * 用户开关通知
         * </pre>
         *
         * <code>UserOperationStatus = 511;</code>
         */
        public static final int UserOperationStatus_VALUE = 511;
        /**
         * <pre>
         * 自定义错误通知
         * </pre>
         *
         * <code>ChatMessageError = 503;</code>
         */
        public static final int ChatMessageError_VALUE = 503;
        /**
         * <code>CustomEvent = 504;</code>
         */
        public static final int CustomEvent_VALUE = 504;
        /**
         * <code>MsgHaveReadMessage = 505;</code>
         */
        public static final int MsgHaveReadMessage_VALUE = 505;
        /**
         * <code>UpdateMsgReads = 506;</code>
         */
        public static final int UpdateMsgReads_VALUE = 506;
        /**
         * <code>SystemBan = 508;</code>
         */
        public static final int SystemBan_VALUE = 508;
        /**
         * <code>UserGroupsEventMessage = 509;</code>
         */
        public static final int UserGroupsEventMessage_VALUE = 509;
        /**
         * <code>UserGroupUserEventMessage = 510;</code>
         */
        public static final int UserGroupUserEventMessage_VALUE = 510;
        /**
         * <code>DialogReadTagChangeEventMessage = 512;</code>
         */
        public static final int DialogReadTagChangeEventMessage_VALUE = 512;
        /**
         * <code>GroupAllForbidMessage = 515;</code>
         */
        public static final int GroupAllForbidMessage_VALUE = 515;


        /**
         * Use this number, not ordinal(), when storing or sending a type. Declaration order does
         * not follow the numbers: UserAccountClose (507) and UserOperationStatus (511) come before
         * ChatMessageError (503).
         */
        public final int getNumber() {
            // UNRECOGNIZED has no real wire number, so returning -1 would write a bogus value.
            // Callers must check for UNRECOGNIZED before asking for the number.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ServerMsgType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant, or returns null when no constant has that number.
         * Gaps such as 9–100, 223, 227, 228 and 513–514 all give null. Callers must handle null;
         * it never returns UNRECOGNIZED. A new constant needs both an enum entry and a case here,
         * or it will never be recognised.
         */
        public static ServerMsgType forNumber(int value) {
            switch (value) {
                case 0:
                    return NoticeMessage;
                case 1:
                    return RegisterWelcomeMessage;
                case 2:
                    return SynchroMessage;
                case 3:
                    return ChatMessage;
                case 4:
                    return DelMsgMessage;
                case 5:
                    return AuthorityMessage;
                case 6:
                    return UpdateSensitiveWordMessage;
                case 7:
                    return UserTranslateConfigUploadMessage;
                case 8:
                    return RoleChangeMessage;
                case 101:
                    return FriendInviteMessage;
                case 102:
                    return FriendConfirmMessage;
                case 103:
                    return FriendDelMessage;
                case 104:
                    return FriendSayMessage;
                case 105:
                    return NullFriendMessage;
                case 106:
                    return BlackFriendMessage;
                case 200:
                    return CreateGroupMessage;
                case 201:
                    return JoinReqGroupMessage;
                case 202:
                    return JoinConfirmGroupMessage;
                case 203:
                    return OutGroupMessage;
                case 204:
                    return KickGroupMessage;
                case 205:
                    return DelGroupMessage;
                case 206:
                    return TransferOwnerMessage;
                case 207:
                    return EstoppelGroupMessage;
                case 208:
                    return NoticeGroupMessage;
                case 209:
                    return LockAndNoGroupMessage;
                case 210:
                    return NameGroupMessage;
                case 211:
                    return AdminGroupMessage;
                case 212:
                    return NoChatGroupMessage;
                case 213:
                    return JoinVerifyGroupMessage;
                case 214:
                    return InviteJoinRepGroupMessage;
                case 215:
                    return InviteConfirmGroupMessage;
                case 216:
                    return MemberNoGroupMessage;
                case 217:
                    return NullGroupMessage;
                case 218:
                    return GroupNoChatMessage;
                case 219:
                    return DelGroupNotice;
                case 220:
                    return SnapchatMessage;
                case 221:
                    return GroupSingleForbidMessage;
                case 222:
                    return MemberGroupForbidMessage;
                case 224:
                    return BilateralDelMessage;
                case 225:
                    return ReCallNoticeMessage;
                case 226:
                    return ShowGroupMemberMessage;
                case 229:
                    return GroupShockMessage;
                case 230:
                    return InviteJoinGroupNoFriendMessage;
                case 231:
                    return AvatarGroupMessage;
                case 232:
                    return ScheduleDeleteMessage;
                case 233:
                    return GroupHairMessage;
                case 234:
                    return GroupIsAllowNetCallMessage;
                case 235:
                    return SignInReminderMessage;
                case 236:
                    return GroupMessageInform;
                case 237:
                    return InviteJoinGroupBlackFriendMessage;
                case 238:
                    return IsShowHistoryMessage;
                case 239:
                    return UpdateGroupInformStatusForAdminSystem;
                case 240:
                    return GroupCloseSearchUserMessage;
                case 500:
                    return UserForcedOffline;
                case 501:
                    return UserPcLineStatus;
                case 502:
                    return FriendLineStatus;
                case 507:
                    return UserAccountClose;
                // Case order does not matter in a switch. 507 and 511 sit here only to match the
                // declaration order above.
                case 511:
                    return UserOperationStatus;
                case 503:
                    return ChatMessageError;
                case 504:
                    return CustomEvent;
                case 505:
                    return MsgHaveReadMessage;
                case 506:
                    return UpdateMsgReads;
                case 508:
                    return SystemBan;
                case 509:
                    return UserGroupsEventMessage;
                case 510:
                    return UserGroupUserEventMessage;
                case 512:
                    return DialogReadTagChangeEventMessage;
                case 515:
                    return GroupAllForbidMessage;
                default:
                    // Unknown numbers give null rather than an exception, so the verifier below
                    // can treat null as "out of range".
                    return null;
            }
        }

        /**
         * Lets the protobuf runtime turn numbers into constants without reflection. It goes
         * through forNumber, so it gives the same null for unknown numbers.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<ServerMsgType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                ServerMsgType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ServerMsgType>() {
                    public ServerMsgType findValueByNumber(int number) {
                        return ServerMsgType.forNumber(number);
                    }
                };

        /**
         * The protobuf runtime uses this verifier while parsing to tell known values from unknown
         * ones.
         */
        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return ServerMsgTypeVerifier.INSTANCE;
        }

        public static final class ServerMsgTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new ServerMsgTypeVerifier();

            /**
             * Range means membership in the switch in forNumber, not a numeric span. 223 falls
             * between 222 and 224 yet is out of range.
             */
            public boolean isInRange(int number) {
                return ServerMsgType.forNumber(number) != null;
            }

            /**
             * Private so that INSTANCE stays the only verifier; it holds no state.
             */
            private ServerMsgTypeVerifier() {
            }
        };

        private final int value;

        private ServerMsgType(int value) {
            this.value = value;
        }
    }

    /**
     * Says which member of the messageBody oneof is set. Its numbers are field numbers in the
     * message, not ServerMsgType values. For example, the ChatMessage type is 3 while the
     * CHATMESSAGE body is field 42, so the two enums must never be converted into each other by
     * number.
     */
    public enum MessageBodyCase {
        CREATEGROUPMESSAGE(8),
        JOINREQGROUPMESSAGE(9),
        JOINCONFIRMGROUPMESSAGE(10),
        OUTGROUPMESSAGE(11),
        KICKGROUPMESSAGE(12),
        DELGROUPMESSAGE(13),
        TRANSFEROWNERMESSAGE(14),
        GROUPSTATUSMESSAGE(15),
        NOTICEGROUPMESSAGE(16),
        NAMEGROUPMESSAGE(17),
        ADMINGROUPMESSAGE(18),
        /**
         * Declared out of numeric order, between 18 and 19. This is harmless because lookup goes
         * through the switch, but it shows that ordinal() does not follow field numbers here
         * either.
         */
        AVATARGROUPMESSAGE(53),
        INVITEJOINREPGROUPMESSAGE(19),
        INVITECONFIRMGROUPMESSAGE(20),
        GROUPTIPCHATMESSAGE(21),
        GROUPCLOSESEARCHUSERMESSAGE(22),
        FRIENDINVITEMESSAGE(24),
        FRIENDCONFIRMMESSAGE(25),
        FRIENDDELMESSAGE(26),
        FRIENDSAYMESSAGE(27),
        NOTICEMESSAGE(28),
        USERFORCEDOFFLINE(29),
        SYNCHROMESSAGE(30),
        REGISTERWELCOMEMESSAGE(31),
        SERVERCHATMESSAGE(32),
        DELGROUPNOTICE(34),
        USERPCLINESTATUS(35),
        DELMSGMESSAGE(36),
        SNAPCHATMESSAGE(37),
        GROUPSINGLEFORBIDMESSAGE(38),
        FRIENDMESSAGE(39),
        FRIENDLINESTATUS(40),
        CHATMESSAGE(42),
        RECALLNOTICEMESSAGE(43),
        GROUPSHOCKMESSAGE(46),
        CHATMESSAGEERROR(47),
        CUSTOMEVENT(48),
        MSGHAVEREADMESSAGE(50),
        FRIENDBLACKMESSAGE(51),
        INVITEJOINGROUPNOFRIENDMESSAGE(52),
        UPDATEMSGREADS(54),
        SCHEDULEDELETEMESSAGE(55),
        GROUPHAIRMESSAGE(56),
        USERACCOUNTCLOSE(57),
        CHECKUSERAUTHORITY(58),
        SYSTEMBANNEDMESSAGE(59),
        USERGROUPSEVENTMESSAGE(60),
        USERGROUPUSEREVENTMESSAGE(61),
        SIGNINREMINDERMESSAGE(62),
        USERTRANSLATECONFIGUPLOADMESSAGE(63),
        INVITEJOINGROUPBLACKFRIENDMESSAGE(65),
        USEROPERATIONSTATUS(66),
        DIALOGREADTAGCHANGEEVENTMESSAGE(67),
        GROUPALLFORBIDMESSAGE(70),
        /**
         * Zero means no body is set. It is the state of a fresh or cleared message. Unlike
         * UNRECOGNIZED, it has a number.
         */
        MESSAGEBODY_NOT_SET(0);
        private final int value;

        private MessageBodyCase(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static MessageBodyCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Never throws, unlike ServerMsgType.getNumber(), because every constant here, including
         * MESSAGEBODY_NOT_SET, has a real number.
         */
        public int getNumber() {
            return this.value;
        }

        /**
         * Returns null for field numbers that are not oneof members, such as 1–7, 23, 33, 41, 44,
         * 45, 49, 64, 68 and 69. The case order is irregular but has no effect on the result.
         */
        public static MessageBodyCase forNumber(int value) {
            switch (value) {
                case 22:
                    return GROUPCLOSESEARCHUSERMESSAGE;
                case 24:
                    return FRIENDINVITEMESSAGE;
                case 25:
                    return FRIENDCONFIRMMESSAGE;
                case 26:
                    return FRIENDDELMESSAGE;
                case 27:
                    return FRIENDSAYMESSAGE;
                case 28:
                    return NOTICEMESSAGE;
                case 29:
                    return USERFORCEDOFFLINE;
                case 30:
                    return SYNCHROMESSAGE;
                case 31:
                    return REGISTERWELCOMEMESSAGE;
                case 32:
                    return SERVERCHATMESSAGE;
                case 34:
                    return DELGROUPNOTICE;
                case 35:
                    return USERPCLINESTATUS;
                case 36:
                    return DELMSGMESSAGE;
                case 37:
                    return SNAPCHATMESSAGE;
                case 38:
                    return GROUPSINGLEFORBIDMESSAGE;
                case 39:
                    return FRIENDMESSAGE;
                case 40:
                    return FRIENDLINESTATUS;
                case 42:
                    return CHATMESSAGE;
                case 43:
                    return RECALLNOTICEMESSAGE;
                case 46:
                    return GROUPSHOCKMESSAGE;
                case 47:
                    return CHATMESSAGEERROR;
                case 48:
                    return CUSTOMEVENT;
                case 50:
                    return MSGHAVEREADMESSAGE;
                case 51:
                    return FRIENDBLACKMESSAGE;
                case 52:
                    return INVITEJOINGROUPNOFRIENDMESSAGE;
                case 53:
                    return AVATARGROUPMESSAGE;
                case 54:
                    return UPDATEMSGREADS;
                case 55:
                    return SCHEDULEDELETEMESSAGE;
                case 56:
                    return GROUPHAIRMESSAGE;
                case 18:
                    return ADMINGROUPMESSAGE;
                case 0:
                    return MESSAGEBODY_NOT_SET;
                case 57:
                    return USERACCOUNTCLOSE;
                case 58:
                    return CHECKUSERAUTHORITY;
                case 59:
                    return SYSTEMBANNEDMESSAGE;
                case 60:
                    return USERGROUPSEVENTMESSAGE;
                case 61:
                    return USERGROUPUSEREVENTMESSAGE;
                case 62:
                    return SIGNINREMINDERMESSAGE;
                case 63:
                    return USERTRANSLATECONFIGUPLOADMESSAGE;
                case 15:
                    return GROUPSTATUSMESSAGE;
                case 65:
                    return INVITEJOINGROUPBLACKFRIENDMESSAGE;
                case 66:
                    return USEROPERATIONSTATUS;
                case 67:
                    return DIALOGREADTAGCHANGEEVENTMESSAGE;
                case 16:
                    return NOTICEGROUPMESSAGE;
                case 70:
                    return GROUPALLFORBIDMESSAGE;
                case 19:
                    return INVITEJOINREPGROUPMESSAGE;
                case 20:
                    return INVITECONFIRMGROUPMESSAGE;
                case 21:
                    return GROUPTIPCHATMESSAGE;
                case 8:
                    return CREATEGROUPMESSAGE;
                case 9:
                    return JOINREQGROUPMESSAGE;
                case 10:
                    return JOINCONFIRMGROUPMESSAGE;
                case 11:
                    return OUTGROUPMESSAGE;
                case 12:
                    return KICKGROUPMESSAGE;
                case 13:
                    return DELGROUPMESSAGE;
                case 14:
                    return TRANSFEROWNERMESSAGE;
                case 17:
                    return NAMEGROUPMESSAGE;
                default:
                    return null;
            }
        }
    }
    /**
     * Mutable front for an IMServerMessage. Every mutator first calls copyOnWrite() and then
     * changes the held instance. Readers delegate straight to the instance without copying.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
            IMServerMessage, Builder> implements
            IMServerMessageOrBuilder {
        /**
         * Clears the member only when it is the one set. Clearing a member that is not set leaves
         * the current body as it is, per protobuf oneof rules.
         */
        public Builder clearUserGroupUserEventMessage() {
            // Copies the held instance before any change, so a message already returned by build()
            // keeps its contents. Dropping this call would let later builder edits show through in
            // earlier built messages.
            copyOnWrite();
            instance.clearUserGroupUserEventMessage();
            return this;
        }

        /**
         * Tells whether the oneof currently holds this member. At most one body member is true at
         * a time.
         */
        @java.lang.Override
        public boolean hasGroupShockMessage() {
            return instance.hasGroupShockMessage();
        }

        /**
         * Merges field by field into the existing member when that member is already set.
         * Otherwise the value becomes the body and replaces whatever member was set.
         */
        public Builder mergeInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
            copyOnWrite();
            instance.mergeInviteJoinRepGroupMessage(value);
            return this;
        }

        @java.lang.Override
        public GroupShockMessage getGroupShockMessage() {
            return instance.getGroupShockMessage();
        }

        /**
         * Setting any body member replaces the one set before, because they share the oneof.
         * Returns this so calls can be chained.
         */
        public Builder setDelGroupMessage(DelGroupMessage value) {
            copyOnWrite();
            instance.setDelGroupMessage(value);
            return this;
        }
        /**
         * Builds the nested builder once, at this call. Changes made to that builder afterwards
         * are not seen here; pass it again to pick them up.
         */
        public Builder setOutGroupMessage(
                OutGroupMessage.Builder value) {
            copyOnWrite();
            instance.setOutGroupMessage(value.build());
            return this;
        }
        public Builder setChatMessageError(ChatMessageError value) {
            copyOnWrite();
            instance.setChatMessageError(value);
            return this;
        }

        public Builder clearChatMessageError() {
            copyOnWrite();
            instance.clearChatMessageError();
            return this;
        }
        /**
         * Takes a snapshot through build(), just as setOutGroupMessage does. Later edits to the
         * passed builder do not reach this message.
         */
        public Builder setSnapchatMessage(
                SnapchatMessage.Builder value) {
            copyOnWrite();
            instance.setSnapchatMessage(value.build());
            return this;
        }

        /**
         * Reads the instance as it is now, with no copy. When the oneof holds a different member,
         * protobuf returns the default instance rather than null.
         */
        @java.lang.Override
        public FriendConfirmMessage getFriendConfirmMessage() {
            return instance.getFriendConfirmMessage();
        }

        public Builder clearSnapchatMessage() {
            copyOnWrite();
            instance.clearSnapchatMessage();
            return this;
        }

        public Builder mergeAvatarGroupMessage(AvatarGroupMessage value) {
            copyOnWrite();
            instance.mergeAvatarGroupMessage(value);
            return this;
        }

        @java.lang.Override
        public boolean hasSynchroMessage() {
            return instance.hasSynchroMessage();
        }

        public Builder clearUpdateMsgReads() {
            copyOnWrite();
            instance.clearUpdateMsgReads();
            return this;
        }

        public Builder clearFriendMessage() {
            copyOnWrite();
            instance.clearFriendMessage();
            return this;
        }

        @java.lang.Override
        public boolean hasFriendDelMessage() {
            return instance.hasFriendDelMessage();
        }

        public Builder clearNameGroupMessage() {
            copyOnWrite();
            instance.clearNameGroupMessage();
            return this;
        }
    }
}
