package com.owen.im.proto.message;

import com.google.protobuf.Internal;

// protobuf enum 参数同步消息
public enum SynchroType implements Internal.EnumLite {
    /**
     * <pre>
     * 用户个人
     * </pre>
     *
     * <code>UserHeader = 0;</code>
     */
    UserHeader(0),
    /**
     * <code>UserNick = 1;</code>
     */
    UserNick(1),
    /**
     * <code>UserUuid = 2;</code>
     */
    UserUuid(2),
    /**
     * <code>UserSex = 3;</code>
     */
    UserSex(3),
    /**
     * <code>UserSign = 4;</code>
     */
    UserSign(4),
    /**
     * <pre>
     * 新消息提醒
     * </pre>
     *
     * <code>NewMsgNoticeStatus = 5;</code>
     */
    NewMsgNoticeStatus(5),
    /**
     * <pre>
     * 语音状态
     * </pre>
     *
     * <code>VoiceStatus = 6;</code>
     */
    VoiceStatus(6),
    /**
     * <pre>
     * 震动状态
     * </pre>
     *
     * <code>ShockStatus = 7;</code>
     */
    ShockStatus(7),
    /**
     * <pre>
     * 置顶会话
     * </pre>
     *
     * <code>SessionTop = 8;</code>
     */
    SessionTop(8),
    /**
     * <pre>
     * 取消置顶会话
     * </pre>
     *
     * <code>SessionUnTop = 9;</code>
     */
    SessionUnTop(9),
    /**
     * <pre>
     * 删除会话
     * </pre>
     *
     * <code>SessionDel = 10;</code>
     */
    SessionDel(10),
    /**
     * <pre>
     * 会话已读
     * </pre>
     *
     * <code>SessionRead = 11;</code>
     */
    SessionRead(11),
    /**
     * <pre>
     * 会话未读
     * </pre>
     *
     * <code>SessionUnread = 12;</code>
     */
    SessionUnread(12),
    /**
     * <pre>
     * 好友备注名称
     * </pre>
     *
     * <code>FriendRemarks = 13;</code>
     */
    FriendRemarks(13),
    /**
     * <pre>
     * 拉黑好友
     * </pre>
     *
     * <code>FriendBlacklist = 14;</code>
     */
    FriendBlacklist(14),
    /**
     * <pre>
     * 群成员昵称
     * </pre>
     *
     * <code>GroupMemberNick = 15;</code>
     */
    GroupMemberNick(15),
    /**
     * <pre>
     * 免费消息(注册会话消息够了 云信接到这个参数不需要积分)
     * </pre>
     *
     * <code>ChatMessageFree = 16;</code>
     */
    ChatMessageFree(16),
    /**
     * <pre>
     * 自定义表情
     * </pre>
     *
     * <code>StickersUpdate = 17;</code>
     */
    StickersUpdate(17),
    /**
     * <pre>
     * 全部已读
     * </pre>
     *
     * <code>AllReadMessage = 18;</code>
     */
    AllReadMessage(18),
    /**
     * <pre>
     * 群禁止搜索用户
     * </pre>
     *
     * <code>GroupCloseSearchUser = 19;</code>
     */
    GroupCloseSearchUser(19),
    /**
     * Not a wire value: the -1 is never sent, because getNumber refuses this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 用户个人
     * </pre>
     *
     * <code>UserHeader = 0;</code>
     */
    public static final int UserHeader_VALUE = 0;
    /**
     * <code>UserNick = 1;</code>
     */
    public static final int UserNick_VALUE = 1;
    /**
     * <code>UserUuid = 2;</code>
     */
    public static final int UserUuid_VALUE = 2;
    /**
     * <code>UserSex = 3;</code>
     */
    public static final int UserSex_VALUE = 3;
    /**
     * <code>UserSign = 4;</code>
     */
    public static final int UserSign_VALUE = 4;
    /**
     * <pre>
     * 新消息提醒
     * </pre>
     *
     * <code>NewMsgNoticeStatus = 5;</code>
     */
    public static final int NewMsgNoticeStatus_VALUE = 5;
    /**
     * <pre>
     * 语音状态
     * </pre>
     *
     * <code>VoiceStatus = 6;</code>
     */
    public static final int VoiceStatus_VALUE = 6;
    /**
     * <pre>
     * 震动状态
     * </pre>
     *
     * <code>ShockStatus = 7;</code>
     */
    public static final int ShockStatus_VALUE = 7;
    /**
     * <pre>
     * 置顶会话
     * </pre>
     *
     * <code>SessionTop = 8;</code>
     */
    public static final int SessionTop_VALUE = 8;
    /**
     * <pre>
     * 取消置顶会话
     * </pre>
     *
     * <code>SessionUnTop = 9;</code>
     */
    public static final int SessionUnTop_VALUE = 9;
    /**
     * <pre>
     * 删除会话
     * </pre>
     *
     * <code>SessionDel = 10;</code>
     */
    public static final int SessionDel_VALUE = 10;
    /**
     * <pre>
     * 会话已读
     * </pre>
     *
     * <code>SessionRead = 11;</code>
     */
    public static final int SessionRead_VALUE = 11;
    /**
     * <pre>
     * 会话未读
     * </pre>
     *
     * <code>SessionUnread = 12;</code>
     */
    public static final int SessionUnread_VALUE = 12;
    /**
     * <pre>
     * 好友备注名称
     * </pre>
     *
     * <code>FriendRemarks = 13;</code>
     */
    public static final int FriendRemarks_VALUE = 13;
    /**
     * <pre>
     * 拉黑好友
     * </pre>
     *
     * <code>FriendBlacklist = 14;</code>
     */
    public static final int FriendBlacklist_VALUE = 14;
    /**
     * <pre>
     * 群成员昵称
     * </pre>
     *
     * <code>GroupMemberNick = 15;</code>
     */
    public static final int GroupMemberNick_VALUE = 15;
    /**
     * <pre>
     * 免费消息(注册会话消息够了 云信接到这个参数不需要积分)
     * </pre>
     *
     * <code>ChatMessageFree = 16;</code>
     */
    public static final int ChatMessageFree_VALUE = 16;
    /**
     * <pre>
     * 自定义表情
     * </pre>
     *
     * <code>StickersUpdate = 17;</code>
     */
    public static final int StickersUpdate_VALUE = 17;
    /**
     * <pre>
     * 全部已读
     * </pre>
     *
     * <code>AllReadMessage = 18;</code>
     */
    public static final int AllReadMessage_VALUE = 18;
    /**
     * <pre>
     * 群禁止搜索用户
     * </pre>
     *
     * <code>GroupCloseSearchUser = 19;</code>
     */
    public static final int GroupCloseSearchUser_VALUE = 19;


    /**
     * Returns the number written on the wire, not the ordinal; they happen to match for 0 through
     * 19 but not for UNRECOGNIZED.
     */
    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands in for wire numbers this enum has no constant for, so it has no
        // number of its own and asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            // An unchecked exception, so setters that call getNumber on an enum argument fail at
            // once if given UNRECOGNIZED.
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        // Never reached for UNRECOGNIZED, so callers only ever get 0 through 19.
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SynchroType valueOf(int value) {
        // Same result as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SynchroType forNumber(int value) {
        // Only 0 through 19 map to a constant; any other number, including -1, gives null, and
        // callers such as SynchroMessage.getSynchroType turn that null into UNRECOGNIZED.
        switch (value) {
            // Zero is the proto3 default, so a message that never set synchro_type reads back as
            // UserHeader.
            case 0: return UserHeader;
            case 1: return UserNick;
            case 2: return UserUuid;
            case 3: return UserSex;
            case 4: return UserSign;
            case 5: return NewMsgNoticeStatus;
            case 6: return VoiceStatus;
            case 7: return ShockStatus;
            case 8: return SessionTop;
            case 9: return SessionUnTop;
            case 10: return SessionDel;
            case 11: return SessionRead;
            case 12: return SessionUnread;
            case 13: return FriendRemarks;
            case 14: return FriendBlacklist;
            case 15: return GroupMemberNick;
            case 16: return ChatMessageFree;
            case 17: return StickersUpdate;
            case 18: return AllReadMessage;
            // Highest known number; a newer sender's value above this decodes to null here.
            case 19: return GroupCloseSearchUser;
            // Unknown numbers are not an error at this level; the stored int is kept and only the
            // typed view loses it.
            default: return null;
        }
    }

    /**
     * Lookup table handed to the protobuf runtime; it delegates to forNumber so both always agree.
     */
    public static Internal.EnumLiteMap<SynchroType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Anonymous class holding no state, so one shared instance serves every caller.
     */
    private static final Internal.EnumLiteMap<
            SynchroType> internalValueMap =
            new Internal.EnumLiteMap<SynchroType>() {
                // Part of the runtime's lookup interface.
                @Override
                public SynchroType findValueByNumber(int number) {
                    // Returns null for unknown numbers rather than throwing.
                    return SynchroType.forNumber(number);
                }
            };

    /**
     * Used by the runtime to decide whether a parsed enum number is one this build knows.
     */
    public static Internal.EnumVerifier
    internalGetVerifier() {
        return SynchroTypeVerifier.INSTANCE;
    }

    /**
     * Stateless singleton; the private constructor keeps INSTANCE the only one.
     */
    public static final class SynchroTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new SynchroTypeVerifier();

        /**
         * No other instances can be made.
         */
        private SynchroTypeVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // A number counts as in range exactly when forNumber knows it, so adding a constant
            // means adding its case there or the verifier will reject it.
            return SynchroType.forNumber(number) != null;
        }
    }

    /**
     * Wire number for this constant; it must match the _VALUE constant and the case in forNumber
     * for the same name.
     */
    private final int value;

    /**
     * Each constant passes its wire number here, for example SessionDel passes 10, which getNumber
     * then returns.
     */
    private SynchroType(int value) {
        // Set once; enum constants are shared across threads, so this field stays final.
        this.value = value;
    }
}
