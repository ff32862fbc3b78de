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

/**
 * Lite protobuf message for a server-pushed event. Its scalar header fields are held directly, and
 * at most one body message is held in the oneof pair messageBody_ / messageBodyCase_.
 */
public final class IMServerMessage extends
		GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements
		IMServerMessageOrBuilder {
	/**
	 * Holds the field number of the body currently set, or 0 when no body is set. Every
	 * has/get/clear/merge method compares against this value, so it must always agree with the
	 * runtime type of messageBody_.
	 */
	private int messageBodyCase_ = 0;

	/**
	 * Holds the body message whose type is selected by messageBodyCase_. It is null only when the
	 * case is 0; the getters cast it without checking its type.
	 */
	private Object messageBody_;

	public static final int FROM_FIELD_NUMBER = 1;

	/**
	 * Wire field numbers of the body oneof. The case values compared in the methods below are
	 * these same numbers, for example 42 for CHATMESSAGE. Renumbering a field breaks compatibility
	 * with peers that were built earlier.
	 */
	public static final int ADMINGROUPMESSAGE_FIELD_NUMBER = 18;

	public static final int AVATARGROUPMESSAGE_FIELD_NUMBER = 53;

	public static final int CHATMESSAGEERROR_FIELD_NUMBER = 47;

	public static final int CHATMESSAGE_FIELD_NUMBER = 42;

	public static final int CHECKUSERAUTHORITY_FIELD_NUMBER = 58;

	public static final int CREATEGROUPMESSAGE_FIELD_NUMBER = 8;

	public static final int CUSTOMEVENT_FIELD_NUMBER = 48;

	public static final int DELGROUPMESSAGE_FIELD_NUMBER = 13;

	public static final int DELGROUPNOTICE_FIELD_NUMBER = 34;

	public static final int DELMSGMESSAGE_FIELD_NUMBER = 36;

	public static final int DIALOGREADTAGCHANGEEVENTMESSAGE_FIELD_NUMBER = 67;

	public static final int FRIENDBLACKMESSAGE_FIELD_NUMBER = 51;

	public static final int FRIENDCONFIRMMESSAGE_FIELD_NUMBER = 25;

	public static final int FRIENDDELMESSAGE_FIELD_NUMBER = 26;

	public static final int FRIENDINVITEMESSAGE_FIELD_NUMBER = 24;

	public static final int FRIENDLINESTATUS_FIELD_NUMBER = 40;

	public static final int FRIENDMESSAGE_FIELD_NUMBER = 39;

	public static final int FRIENDSAYMESSAGE_FIELD_NUMBER = 27;

	public static final int GROUPALLFORBIDMESSAGE_FIELD_NUMBER = 70;

	public static final int GROUPCLOSESEARCHUSERMESSAGE_FIELD_NUMBER = 22;

	public static final int GROUPHAIRMESSAGE_FIELD_NUMBER = 56;

	public static final int GROUPSHOCKMESSAGE_FIELD_NUMBER = 46;

	public static final int GROUPSINGLEFORBIDMESSAGE_FIELD_NUMBER = 38;

	public static final int GROUPSTATUSMESSAGE_FIELD_NUMBER = 15;

	public static final int GROUPTIPCHATMESSAGE_FIELD_NUMBER = 21;

	public static final int ICON_FIELD_NUMBER = 3;

	public static final int INVITECONFIRMGROUPMESSAGE_FIELD_NUMBER = 20;

	public static final int INVITEJOINGROUPBLACKFRIENDMESSAGE_FIELD_NUMBER = 65;

	public static final int INVITEJOINGROUPNOFRIENDMESSAGE_FIELD_NUMBER = 52;

	public static final int INVITEJOINREPGROUPMESSAGE_FIELD_NUMBER = 19;

	public static final int JOINCONFIRMGROUPMESSAGE_FIELD_NUMBER = 10;

	public static final int JOINREQGROUPMESSAGE_FIELD_NUMBER = 9;

	public static final int KICKGROUPMESSAGE_FIELD_NUMBER = 12;

	public static final int MSGHAVEREADMESSAGE_FIELD_NUMBER = 50;

	public static final int NAMEGROUPMESSAGE_FIELD_NUMBER = 17;

	public static final int NICK_FIELD_NUMBER = 2;

	public static final int NOTICEGROUPMESSAGE_FIELD_NUMBER = 16;

	public static final int NOTICEMESSAGE_FIELD_NUMBER = 28;

	public static final int OUTGROUPMESSAGE_FIELD_NUMBER = 11;

	/**
	 * Created lazily by the generated dynamic-method machinery; it is volatile so the lazily built
	 * parser is published safely across threads.
	 */
	private static volatile Parser<IMServerMessage> PARSER;

	public static final int RECALLNOTICEMESSAGE_FIELD_NUMBER = 43;

	public static final int REGISTERWELCOMEMESSAGE_FIELD_NUMBER = 31;

	public static final int SCHEDULEDELETEMESSAGE_FIELD_NUMBER = 55;

	public static final int SEND_TIME_FIELD_NUMBER = 6;

	public static final int SERVERCHATMESSAGE_FIELD_NUMBER = 32;

	public static final int SIGNINREMINDERMESSAGE_FIELD_NUMBER = 62;

	public static final int SNAPCHATMESSAGE_FIELD_NUMBER = 37;

	public static final int SYNCHROMESSAGE_FIELD_NUMBER = 30;

	public static final int SYSTEMBANNEDMESSAGE_FIELD_NUMBER = 59;

	public static final int S_MSG_ID_FIELD_NUMBER = 7;

	public static final int S_MSG_TYPE_FIELD_NUMBER = 5;

	public static final int TO_CHANNEL_FIELD_NUMBER = 64;

	public static final int TO_FIELD_NUMBER = 4;

	public static final int TO_SOURCE_FIELD_NUMBER = 33;

	public static final int TRANSFEROWNERMESSAGE_FIELD_NUMBER = 14;

	public static final int UPDATEMSGREADS_FIELD_NUMBER = 54;

	public static final int USERACCOUNTCLOSE_FIELD_NUMBER = 57;

	public static final int USERFORCEDOFFLINE_FIELD_NUMBER = 29;

	public static final int USERGROUPSEVENTMESSAGE_FIELD_NUMBER = 60;

	public static final int USERGROUPUSEREVENTMESSAGE_FIELD_NUMBER = 61;

	public static final int USEROPERATIONSTATUS_FIELD_NUMBER = 66;

	public static final int USERPCLINESTATUS_FIELD_NUMBER = 35;

	public static final int USERTRANSLATECONFIGUPLOADMESSAGE_FIELD_NUMBER = 63;

	/**
	 * Shared immutable empty instance. It is used as the parse prototype and as the source for the
	 * clear* defaults, so it must never be mutated.
	 */
	private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();

	private int sMsgType_;

	private long sendTime_;

	private String from_ = "";

	private String nick_ = "";

	private String icon_ = "";

	private String to_ = "";

	private String sMsgId_ = "";

	private String toChannel_ = "";

	private String toSource_ = "";

	static {
		// Registers the default instance with the lite runtime so that reflection-free parsing and
		// builder creation can find it by class.
		GeneratedMessageLite.registerDefaultInstance(IMServerMessage.class, DEFAULT_INSTANCE);
	}

	private void clearServerChatMessage() {
		// Clearing only acts when this case is active. Calling it while another body is set leaves
		// that other body untouched.
		if (messageBodyCase_ == 32) {
			messageBodyCase_ = 0;
			// Nulls the body together with the case so the old message is not kept reachable and
			// the "null only when case is 0" rule holds.
			messageBody_ = null;
		}
	}

	private void setSynchroMessage(SynchroMessage messageBody_) {
		// The getClass() call is a null check. A null body throws NullPointerException here,
		// before any state changes, so the case and the body stay consistent.
		messageBody_.getClass();
		// Setting a body replaces any body of another case. For example, calling this after
		// setChatMessage leaves the case at 30 and drops the chat message.
		this.messageBody_ = messageBody_;
		messageBodyCase_ = 30;
	}

	@Override
	public boolean hasUpdateMsgReads() {
		return messageBodyCase_ == 54;
	}

	@Override
	public IMChatMessage getChatMessage() {
		if (messageBodyCase_ == 42) {
			return (IMChatMessage) messageBody_;
		}
		// When another case or no body is set, this returns the shared empty message rather than
		// null. Callers must use hasChatMessage to tell "absent" apart from "empty".
		return IMChatMessage.getDefaultInstance();
	}

	public static IMServerMessage parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
		// Parses against the default instance. Malformed input or invalid UTF-8 in string fields
		// throws InvalidProtocolBufferException.
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
	}

	private void clearAdminGroupMessage() {
		if (messageBodyCase_ == 18) {
			messageBodyCase_ = 0;
			messageBody_ = null;
		}
	}

	@Override
	public SynchroMessage getSynchroMessage() {
		if (messageBodyCase_ == 30) {
			return (SynchroMessage) messageBody_;
		}
		return SynchroMessage.getDefaultInstance();
	}

	private void mergeScheduleDeleteMessage(ScheduleDeleteMessage messageBody_) {
		messageBody_.getClass();
		// Merges field by field only when the same case is already set with a non-default value.
		// Otherwise the incoming message replaces the body, which also discards any body of a
		// different case.
		if (messageBodyCase_ == 55 && this.messageBody_ != ScheduleDeleteMessage.getDefaultInstance()) {
			// Builds a new merged message instead of mutating the stored one, because the stored
			// message is immutable and may be shared. buildPartial skips the required-field check.
			this.messageBody_ = ((ScheduleDeleteMessage.Builder) ScheduleDeleteMessage.newBuilder((ScheduleDeleteMessage) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 55;
	}

	private void mergeDelGroupMessage(DelGroupMessage messageBody_) {
		messageBody_.getClass();
		if (messageBodyCase_ == 13 && this.messageBody_ != DelGroupMessage.getDefaultInstance()) {
			this.messageBody_ = ((DelGroupMessage.Builder) DelGroupMessage.newBuilder((DelGroupMessage) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 13;
	}

	private void setChatMessage(IMChatMessage messageBody_) {
		messageBody_.getClass();
		this.messageBody_ = messageBody_;
		messageBodyCase_ = 42;
	}

	private void setFriendInviteMessage(FriendInviteMessage messageBody_) {
		messageBody_.getClass();
		this.messageBody_ = messageBody_;
		messageBodyCase_ = 24;
	}

	public static IMServerMessage parseFrom(ByteString string, ExtensionRegistryLite lite)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
	}

	private void clearUserAccountClose() {
		if (messageBodyCase_ == 57) {
			messageBodyCase_ = 0;
			messageBody_ = null;
		}
	}

	@Override
	public TransferOwnerMessage getTransferOwnerMessage() {
		if (messageBodyCase_ == 14) {
			return (TransferOwnerMessage) messageBody_;
		}
		return TransferOwnerMessage.getDefaultInstance();
	}

	@Override
	public String getNick() {
		return nick_;
	}

	@Override
	public boolean hasNoticeGroupMessage() {
		return messageBodyCase_ == 16;
	}

	private void clearTransferOwnerMessage() {
		if (messageBodyCase_ == 14) {
			messageBodyCase_ = 0;
			messageBody_ = null;
		}
	}

	private void setFromBytes(ByteString string) {
		// Rejects bytes that are not valid UTF-8 with an exception before assigning, so from_ only
		// ever holds text that round-trips through getFromBytes.
		AbstractMessageLite.checkByteStringIsUtf8(string);
		from_ = string.toStringUtf8();
	}

	private void clearNoticeMessage() {
		if (messageBodyCase_ == 28) {
			messageBodyCase_ = 0;
			messageBody_ = null;
		}
	}

	@Override
	public GroupTipChatMessage getGroupTipChatMessage() {
		if (messageBodyCase_ == 21) {
			return (GroupTipChatMessage) messageBody_;
		}
		return GroupTipChatMessage.getDefaultInstance();
	}

	private void mergeSignInReminderMessage(SignInReminderMessage messageBody_) {
		messageBody_.getClass();
		if (messageBodyCase_ == 62 && this.messageBody_ != SignInReminderMessage.getDefaultInstance()) {
			this.messageBody_ = ((SignInReminderMessage.Builder) SignInReminderMessage.newBuilder((SignInReminderMessage) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 62;
	}

	private void mergeFriendBlackMessage(FriendBlackMessage messageBody_) {
		messageBody_.getClass();
		if (messageBodyCase_ == 51 && this.messageBody_ != FriendBlackMessage.getDefaultInstance()) {
			this.messageBody_ = ((FriendBlackMessage.Builder) FriendBlackMessage.newBuilder((FriendBlackMessage) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 51;
	}

	@Override
	public UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage() {
		if (messageBodyCase_ == 63) {
			return (UserTranslateConfigUploadMessage) messageBody_;
		}
		return UserTranslateConfigUploadMessage.getDefaultInstance();
	}

	@Override
	public boolean hasUserPcLineStatus() {
		return messageBodyCase_ == 35;
	}

	private void mergeUserGroupUserEventMessage(UserGroupUserEventMessage messageBody_) {
		messageBody_.getClass();
		if (messageBodyCase_ == 61 && this.messageBody_ != UserGroupUserEventMessage.getDefaultInstance()) {
			this.messageBody_ = ((UserGroupUserEventMessage.Builder) UserGroupUserEventMessage.newBuilder((UserGroupUserEventMessage) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 61;
	}

	private void clearGroupShockMessage() {
		if (messageBodyCase_ == 46) {
			messageBodyCase_ = 0;
			messageBody_ = null;
		}
	}

	@Override
	public boolean hasFriendSayMessage() {
		return messageBodyCase_ == 27;
	}

	private void mergeDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage messageBody_) {
		messageBody_.getClass();
		if (messageBodyCase_ == 67 && this.messageBody_ != DialogReadTagChangeEventMessage.getDefaultInstance()) {
			this.messageBody_ = ((DialogReadTagChangeEventMessage.Builder) DialogReadTagChangeEventMessage.newBuilder((DialogReadTagChangeEventMessage) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 67;
	}

	@Override
	public FriendInviteMessage getFriendInviteMessage() {
		if (messageBodyCase_ == 24) {
			return (FriendInviteMessage) messageBody_;
		}
		return FriendInviteMessage.getDefaultInstance();
	}

	private void setToSource(String toSource_) {
		// A null value is rejected with NullPointerException, so string fields are never null and
		// default to "".
		toSource_.getClass();
		this.toSource_ = toSource_;
	}

	@Override
	public AvatarGroupMessage getAvatarGroupMessage() {
		if (messageBodyCase_ == 53) {
			return (AvatarGroupMessage) messageBody_;
		}
		return AvatarGroupMessage.getDefaultInstance();
	}

	@Override
	public UserPcLineStatus getUserPcLineStatus() {
		if (messageBodyCase_ == 35) {
			return (UserPcLineStatus) messageBody_;
		}
		return UserPcLineStatus.getDefaultInstance();
	}

	@Override
	public boolean hasGroupSingleForbidMessage() {
		return messageBodyCase_ == 38;
	}

	private void clearRegisterWelcomeMessage() {
		if (messageBodyCase_ == 31) {
			messageBodyCase_ = 0;
			messageBody_ = null;
		}
	}

	private void mergeAdminGroupMessage(AdminGroupMessage messageBody_) {
		messageBody_.getClass();
		if (messageBodyCase_ == 18 && this.messageBody_ != AdminGroupMessage.getDefaultInstance()) {
			this.messageBody_ = ((AdminGroupMessage.Builder) AdminGroupMessage.newBuilder((AdminGroupMessage) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 18;
	}

	private void setUserGroupsEventMessage(UserGroupsEventMessage messageBody_) {
		messageBody_.getClass();
		this.messageBody_ = messageBody_;
		messageBodyCase_ = 60;
	}

	private void setGroupSingleForbidMessage(GroupSingleForbidMessage messageBody_) {
		messageBody_.getClass();
		this.messageBody_ = messageBody_;
		messageBodyCase_ = 38;
	}

	private void mergeChatMessage(IMChatMessage messageBody_) {
		messageBody_.getClass();
		if (messageBodyCase_ == 42 && this.messageBody_ != IMChatMessage.getDefaultInstance()) {
			this.messageBody_ = ((IMChatMessage.Builder) IMChatMessage.newBuilder((IMChatMessage) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 42;
	}

	private void clearSMsgId() {
		// Restores the proto3 default, which is the empty string held by the default instance, so
		// the field no longer serializes.
		sMsgId_ = getDefaultInstance().getSMsgId();
	}

	private void clearDelMsgMessage() {
		if (messageBodyCase_ == 36) {
			messageBodyCase_ = 0;
			messageBody_ = null;
		}
	}

	private void setUserAccountClose(UserAccountClose messageBody_) {
		messageBody_.getClass();
		this.messageBody_ = messageBody_;
		messageBodyCase_ = 57;
	}

	@Override
	public boolean hasReCallNoticeMessage() {
		return messageBodyCase_ == 43;
	}

	@Override
	public boolean hasScheduleDeleteMessage() {
		return messageBodyCase_ == 55;
	}

	@Override
	public ByteString getFromBytes() {
		// Encodes the string on every call, so each call allocates a new ByteString.
		return ByteString.copyFromUtf8(from_);
	}

	private void setGroupTipChatMessage(GroupTipChatMessage messageBody_) {
		messageBody_.getClass();
		this.messageBody_ = messageBody_;
		messageBodyCase_ = 21;
	}

	private void mergeServerChatMessage(ServerChatMessage messageBody_) {
		messageBody_.getClass();
		if (messageBodyCase_ == 32 && this.messageBody_ != ServerChatMessage.getDefaultInstance()) {
			this.messageBody_ = ((ServerChatMessage.Builder) ServerChatMessage.newBuilder((ServerChatMessage) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 32;
	}

	@Override
	public GroupStatusMessage getGroupStatusMessage() {
		if (messageBodyCase_ == 15) {
			return (GroupStatusMessage) messageBody_;
		}
		return GroupStatusMessage.getDefaultInstance();
	}

	@Override
	public NoticeGroupMessage getNoticeGroupMessage() {
		if (messageBodyCase_ == 16) {
			return (NoticeGroupMessage) messageBody_;
		}
		return NoticeGroupMessage.getDefaultInstance();
	}

	@Override
	public boolean hasFriendInviteMessage() {
		return messageBodyCase_ == 24;
	}

	@Override
	public GroupAllForbidMessage getGroupAllForbidMessage() {
		if (messageBodyCase_ == 70) {
			return (GroupAllForbidMessage) messageBody_;
		}
		return GroupAllForbidMessage.getDefaultInstance();
	}

	@Override
	public NameGroupMessage getNameGroupMessage() {
		if (messageBodyCase_ == 17) {
			return (NameGroupMessage) messageBody_;
		}
		return NameGroupMessage.getDefaultInstance();
	}

	private void clearGroupHairMessage() {
		if (messageBodyCase_ == 56) {
			messageBodyCase_ = 0;
			messageBody_ = null;
		}
	}

	private void setJoinReqGroupMessage(JoinReqGroupMessage messageBody_) {
		messageBody_.getClass();
		this.messageBody_ = messageBody_;
		messageBodyCase_ = 9;
	}

	private void mergeChatMessageError(ChatMessageError messageBody_) {
		messageBody_.getClass();
		if (messageBodyCase_ == 47 && this.messageBody_ != ChatMessageError.getDefaultInstance()) {
			this.messageBody_ = ((ChatMessageError.Builder) ChatMessageError.newBuilder((ChatMessageError) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 47;
	}

	@Override
	public InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage() {
		if (messageBodyCase_ == 65) {
			return (InviteJoinGroupBlackFriendMessage) messageBody_;
		}
		return InviteJoinGroupBlackFriendMessage.getDefaultInstance();
	}

	@Override
	public String getToSource() {
		return toSource_;
	}

	private void clearUserForcedOffline() {
		if (messageBodyCase_ == 29) {
			messageBodyCase_ = 0;
			messageBody_ = null;
		}
	}

	@Override
	public ByteString getNickBytes() {
		return ByteString.copyFromUtf8(nick_);
	}

	@Override
	public boolean hasFriendLineStatus() {
		return messageBodyCase_ == 40;
	}

	public static IMServerMessage.Builder newBuilder(IMServerMessage message) {
		// Starts a builder that is pre-filled from the given message; the message itself is not
		// modified.
		return (IMServerMessage.Builder) DEFAULT_INSTANCE.createBuilder(message);
	}

	private void setDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage messageBody_) {
		messageBody_.getClass();
		this.messageBody_ = messageBody_;
		messageBodyCase_ = 67;
	}

	public static IMServerMessage parseFrom(CodedInputStream stream) throws IOException {
		// Reads exactly one message from the stream. Any I/O failure propagates as IOException.
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
	}

	@Override
	public ReCallNoticeMessage getReCallNoticeMessage() {
		if (messageBodyCase_ == 43) {
			return (ReCallNoticeMessage) messageBody_;
		}
		return ReCallNoticeMessage.getDefaultInstance();
	}

	/**
	 * Stores the raw enum number without validation. Numbers unknown to this build are kept so
	 * they survive re-serialization.
	 */
	private void setSMsgTypeValue(int sMsgType_) {
		this.sMsgType_ = sMsgType_;
	}

	private void setFrom(String from_) {
		from_.getClass();
		this.from_ = from_;
	}

	private void clearCheckUserAuthority() {
		if (messageBodyCase_ == 58) {
			messageBodyCase_ = 0;
			messageBody_ = null;
		}
	}

	private void mergeNoticeMessage(NoticeMessage messageBody_) {
		messageBody_.getClass();
		if (messageBodyCase_ == 28 && this.messageBody_ != NoticeMessage.getDefaultInstance()) {
			this.messageBody_ = ((NoticeMessage.Builder) NoticeMessage.newBuilder((NoticeMessage) this.messageBody_).mergeFrom(messageBody_)).buildPartial();
		} else {
			this.messageBody_ = messageBody_;
		}
		messageBodyCase_ = 28;
	}

	@Override
	public boolean hasDelMsgMessage() {
		return messageBodyCase_ == 36;
	}

	private void setDelGroupNotice(DelGroupNotice messageBody_) {
		messageBody_.getClass();
		this.messageBody_ = messageBody_;
		messageBodyCase_ = 34;
	}

    @Override
    public int getSMsgTypeValue() {
        return sMsgType_;
    }

    private void setSendTime(long value) {
        sendTime_ = value;
    }

    private void clearFrom() {
        // Resets to the default instance's value instead of null, so the field stays non-null.
        from_ = getDefaultInstance().getFrom();
    }

    private void clearNick() {
        nick_ = getDefaultInstance().getNick();
    }

    private void clearIcon() {
        icon_ = getDefaultInstance().getIcon();
    }

    private void setTo(java.lang.String value) {
        // getClass() forces a NullPointerException on a null value before the field is touched.
        // This keeps the field non-null.
        value.getClass();
        to_ = value;
    }

    @Override
    public java.lang.String getSMsgId() {
        return sMsgId_;
    }

    private void setSMsgId(java.lang.String value) {
        value.getClass();
        sMsgId_ = value;
    }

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
        SignInReminderMessage value) {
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
        UserAccountClose value) {
        value.getClass();
        if (messageBodyCase_ == 57
            && messageBody_
                != UserAccountClose.getDefaultInstance()) {
            messageBody_ =
                UserAccountClose.newBuilder(
                    (UserAccountClose)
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
        FriendBlackMessage value) {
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
    public GroupSingleForbidMessage getGroupSingleForbidMessage() {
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

    private IMServerMessage() {
        from_ = "";
        nick_ = "";
        icon_ = "";
        to_ = "";
        sMsgId_ = "";
        toSource_ = "";
        toChannel_ = "";
    }

	;

    @Override
    public MessageBodyCase
    getMessageBodyCase() {
        return MessageBodyCase.forNumber(
                messageBodyCase_);
    }

    /**
     * <code>string from = 1;</code>
     * @return The from.
     */
    @Override
    public String getFrom() {
        return from_;
    }

    /**
     * <code>string nick = 2;</code>
     * @param value The nick to set.
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }

    /**
     * <code>string nick = 2;</code>
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    /**
     * <code>string icon = 3;</code>
     * @return The icon.
     */
    @Override
    public String getIcon() {
        return icon_;
    }

    /**
     * <code>string icon = 3;</code>
     * @return The bytes for icon.
     */
    @Override
    public ByteString
            getIconBytes() {
        return ByteString.copyFromUtf8(icon_);
    }

    /**
     * <code>string icon = 3;</code>
     * @param value The icon to set.
     */
    private void setIcon(
            String value) {
        value.getClass();

        icon_ = value;
    }

    /**
     * <code>string icon = 3;</code>
     * @param value The bytes for icon to set.
     */
    private void setIconBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();

    }

    /**
     * <code>string to = 4;</code>
     * @return The to.
     */
    @Override
    public String getTo() {
        return to_;
    }

    /**
     * <code>string to = 4;</code>
     * @return The bytes for to.
     */
    @Override
    public ByteString
            getToBytes() {
        return ByteString.copyFromUtf8(to_);
    }

    /**
     * <code>string to = 4;</code>
     */
    private void clearTo() {

        to_ = getDefaultInstance().getTo();
    }

    /**
     * <code>string to = 4;</code>
     * @param value The bytes for to to set.
     */
    private void setToBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();

    }

    /**
     * <code>.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
     * @return The sMsgType.
     */
    @Override
    public IMServerMessage.ServerMsgType getSMsgType() {
        IMServerMessage.ServerMsgType result = IMServerMessage.ServerMsgType.forNumber(sMsgType_);
        return result == null ? IMServerMessage.ServerMsgType.UNRECOGNIZED : result;
    }

    /**
     * <code>.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
     * @param value The sMsgType to set.
     */
    private void setSMsgType(IMServerMessage.ServerMsgType value) {
        sMsgType_ = value.getNumber();

    }

    /**
     * <code>.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
     */
    private void clearSMsgType() {

        sMsgType_ = 0;
    }

    /**
     * <code>int64 send_time = 6;</code>
     * @return The sendTime.
     */
    @Override
    public long getSendTime() {
        return sendTime_;
    }

    /**
     * <code>int64 send_time = 6;</code>
     */
    private void clearSendTime() {

        sendTime_ = 0L;
    }

    /**
     * <code>string s_msg_id = 7;</code>
     * @return The bytes for sMsgId.
     */
    @Override
    public ByteString
            getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }

    /**
     * <code>string s_msg_id = 7;</code>
     * @param value The bytes for sMsgId to set.
     */
    private void setSMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    /**
     * <code>string to_source = 33;</code>
     * @return The bytes for toSource.
     */
    @Override
    public ByteString
            getToSourceBytes() {
        return ByteString.copyFromUtf8(toSource_);
    }

    /**
     * <code>string to_source = 33;</code>
     */
    private void clearToSource() {

        toSource_ = getDefaultInstance().getToSource();
    }

    /**
     * <code>string to_source = 33;</code>
     * @param value The bytes for toSource to set.
     */
    private void setToSourceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        toSource_ = value.toStringUtf8();

    }

    /**
     * <code>string to_channel = 64;</code>
     * @return The toChannel.
     */
    @Override
    public String getToChannel() {
        return toChannel_;
    }

    /**
     * <code>string to_channel = 64;</code>
     * @return The bytes for toChannel.
     */
    @Override
    public ByteString
            getToChannelBytes() {
        return ByteString.copyFromUtf8(toChannel_);
    }

    /**
     * <code>.message.CreateGroupMessage createGroupMessage = 8;</code>
     */
    @Override
    public boolean hasCreateGroupMessage() {
        return messageBodyCase_ == 8;
    }

    /**
     * <code>.message.CreateGroupMessage createGroupMessage = 8;</code>
     */
    private void mergeCreateGroupMessage(CreateGroupMessage value) {
        value.getClass();
    if (messageBodyCase_ == 8 &&
                messageBody_ != CreateGroupMessage.getDefaultInstance()) {
            messageBody_ = CreateGroupMessage.newBuilder((CreateGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 8;
    }

    /**
     * <code>.message.CreateGroupMessage createGroupMessage = 8;</code>
     */
    private void clearCreateGroupMessage() {
        if (messageBodyCase_ == 8) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.JoinReqGroupMessage joinReqGroupMessage = 9;</code>
     */
    @Override
    public boolean hasJoinReqGroupMessage() {
        return messageBodyCase_ == 9;
    }

    /**
     * <code>.message.JoinReqGroupMessage joinReqGroupMessage = 9;</code>
     */
    private void mergeJoinReqGroupMessage(JoinReqGroupMessage value) {
        value.getClass();
    if (messageBodyCase_ == 9 &&
                messageBody_ != JoinReqGroupMessage.getDefaultInstance()) {
            messageBody_ = JoinReqGroupMessage.newBuilder((JoinReqGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 9;
    }

    /**
     * <code>.message.JoinReqGroupMessage joinReqGroupMessage = 9;</code>
     */
    private void clearJoinReqGroupMessage() {
        if (messageBodyCase_ == 9) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
     */
    @Override
    public boolean hasJoinConfirmGroupMessage() {
        return messageBodyCase_ == 10;
    }

    /**
     * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
     */
    @Override
    public JoinConfirmGroupMessage getJoinConfirmGroupMessage() {
        if (messageBodyCase_ == 10) {
              return (JoinConfirmGroupMessage) messageBody_;
        }
        return JoinConfirmGroupMessage.getDefaultInstance();
    }

    /**
     * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
     */
    private void setJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 10;
    }

    /**
     * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
     */
    private void mergeJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
        value.getClass();
    if (messageBodyCase_ == 10 &&
                messageBody_ != JoinConfirmGroupMessage.getDefaultInstance()) {
            messageBody_ = JoinConfirmGroupMessage.newBuilder((JoinConfirmGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 10;
    }

    /**
     * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
     */
    private void clearJoinConfirmGroupMessage() {
        if (messageBodyCase_ == 10) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.OutGroupMessage outGroupMessage = 11;</code>
     */
    @Override
    public OutGroupMessage getOutGroupMessage() {
        if (messageBodyCase_ == 11) {
              return (OutGroupMessage) messageBody_;
        }
        return OutGroupMessage.getDefaultInstance();
    }

    /**
     * <code>.message.OutGroupMessage outGroupMessage = 11;</code>
     */
    private void setOutGroupMessage(OutGroupMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 11;
    }

    /**
     * <code>.message.KickGroupMessage kickGroupMessage = 12;</code>
     */
    private void mergeKickGroupMessage(KickGroupMessage value) {
        value.getClass();
    if (messageBodyCase_ == 12 &&
                messageBody_ != KickGroupMessage.getDefaultInstance()) {
            messageBody_ = KickGroupMessage.newBuilder((KickGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 12;
    }

    /**
     * <code>.message.KickGroupMessage kickGroupMessage = 12;</code>
     */
    private void clearKickGroupMessage() {
        if (messageBodyCase_ == 12) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.DelGroupMessage delGroupMessage = 13;</code>
     */
    @Override
    public boolean hasDelGroupMessage() {
        return messageBodyCase_ == 13;
    }

    /**
     * <code>.message.DelGroupMessage delGroupMessage = 13;</code>
     */
    private void clearDelGroupMessage() {
        if (messageBodyCase_ == 13) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
     */
    @Override
    public boolean hasTransferOwnerMessage() {
        return messageBodyCase_ == 14;
    }

    /**
     * <code>.message.GroupStatusMessage groupStatusMessage = 15;</code>
     */
    @Override
    public boolean hasGroupStatusMessage() {
        return messageBodyCase_ == 15;
    }

    /**
     * <code>.message.GroupStatusMessage groupStatusMessage = 15;</code>
     */
    private void mergeGroupStatusMessage(GroupStatusMessage value) {
        value.getClass();
    if (messageBodyCase_ == 15 &&
                messageBody_ != GroupStatusMessage.getDefaultInstance()) {
            messageBody_ = GroupStatusMessage.newBuilder((GroupStatusMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 15;
    }

    /**
     * <code>.message.NoticeGroupMessage noticeGroupMessage = 16;</code>
     */
    private void setNoticeGroupMessage(NoticeGroupMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 16;
    }

    /**
     * <code>.message.NameGroupMessage nameGroupMessage = 17;</code>
     */
    private void setNameGroupMessage(NameGroupMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 17;
    }

    /**
     * <code>.message.NameGroupMessage nameGroupMessage = 17;</code>
     */
    private void mergeNameGroupMessage(NameGroupMessage value) {
        value.getClass();
    if (messageBodyCase_ == 17 &&
                messageBody_ != NameGroupMessage.getDefaultInstance()) {
            messageBody_ = NameGroupMessage.newBuilder((NameGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 17;
    }

    /**
     * <code>.message.NameGroupMessage nameGroupMessage = 17;</code>
     */
    private void clearNameGroupMessage() {
        if (messageBodyCase_ == 17) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.AdminGroupMessage adminGroupMessage = 18;</code>
     */
    @Override
    public boolean hasAdminGroupMessage() {
        return messageBodyCase_ == 18;
    }

    /**
     * <code>.message.AdminGroupMessage adminGroupMessage = 18;</code>
     */
    @Override
    public AdminGroupMessage getAdminGroupMessage() {
        if (messageBodyCase_ == 18) {
              return (AdminGroupMessage) messageBody_;
        }
        return AdminGroupMessage.getDefaultInstance();
    }

    /**
     * <code>.message.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
     */
    @Override
    public boolean hasInviteJoinRepGroupMessage() {
        return messageBodyCase_ == 19;
    }

    /**
     * <code>.message.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
     */
    private void setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 19;
    }

    /**
     * <code>.message.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
     */
    private void mergeInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
        value.getClass();
    if (messageBodyCase_ == 19 &&
                messageBody_ != InviteJoinRepGroupMessage.getDefaultInstance()) {
            messageBody_ = InviteJoinRepGroupMessage.newBuilder((InviteJoinRepGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 19;
    }

    /**
     * <code>.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
     */
    @Override
    public InviteConfirmGroupMessage getInviteConfirmGroupMessage() {
        if (messageBodyCase_ == 20) {
              return (InviteConfirmGroupMessage) messageBody_;
        }
        return InviteConfirmGroupMessage.getDefaultInstance();
    }

    /**
     * <code>.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
     */
    private void mergeInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
        value.getClass();
    if (messageBodyCase_ == 20 &&
                messageBody_ != InviteConfirmGroupMessage.getDefaultInstance()) {
            messageBody_ = InviteConfirmGroupMessage.newBuilder((InviteConfirmGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 20;
    }

    /**
     * <code>.message.GroupTipChatMessage groupTipChatMessage = 21;</code>
     */
    private void clearGroupTipChatMessage() {
        if (messageBodyCase_ == 21) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
     */
    @Override
    public GroupCloseSearchUserMessage getGroupCloseSearchUserMessage() {
        if (messageBodyCase_ == 22) {
              return (GroupCloseSearchUserMessage) messageBody_;
        }
        return GroupCloseSearchUserMessage.getDefaultInstance();
    }

    /**
     * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
     */
    private void setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 22;
    }

    /**
     * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
     */
    private void mergeGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
        value.getClass();
    if (messageBodyCase_ == 22 &&
                messageBody_ != GroupCloseSearchUserMessage.getDefaultInstance()) {
            messageBody_ = GroupCloseSearchUserMessage.newBuilder((GroupCloseSearchUserMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 22;
    }

    /**
     * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
     */
    private void clearGroupCloseSearchUserMessage() {
        if (messageBodyCase_ == 22) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.FriendInviteMessage friendInviteMessage = 24;</code>
     */
    private void mergeFriendInviteMessage(FriendInviteMessage value) {
        value.getClass();
    if (messageBodyCase_ == 24 &&
                messageBody_ != FriendInviteMessage.getDefaultInstance()) {
            messageBody_ = FriendInviteMessage.newBuilder((FriendInviteMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 24;
    }

    /**
     * <code>.message.FriendInviteMessage friendInviteMessage = 24;</code>
     */
    private void clearFriendInviteMessage() {
        if (messageBodyCase_ == 24) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
     */
    @Override
    public boolean hasFriendConfirmMessage() {
        return messageBodyCase_ == 25;
    }

    /**
     * <code>.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
     */
    private void setFriendConfirmMessage(FriendConfirmMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 25;
    }

    /**
     * <code>.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
     */
    private void mergeFriendConfirmMessage(FriendConfirmMessage value) {
        value.getClass();
    if (messageBodyCase_ == 25 &&
                messageBody_ != FriendConfirmMessage.getDefaultInstance()) {
            messageBody_ = FriendConfirmMessage.newBuilder((FriendConfirmMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 25;
    }

    /**
     * <code>.message.FriendDelMessage friendDelMessage = 26;</code>
     */
    @Override
    public boolean hasFriendDelMessage() {
        return messageBodyCase_ == 26;
    }

    /**
     * <code>.message.FriendDelMessage friendDelMessage = 26;</code>
     */
    @Override
    public FriendDelMessage getFriendDelMessage() {
        if (messageBodyCase_ == 26) {
              return (FriendDelMessage) messageBody_;
        }
        return FriendDelMessage.getDefaultInstance();
    }

    /**
     * <code>.message.FriendDelMessage friendDelMessage = 26;</code>
     */
    private void mergeFriendDelMessage(FriendDelMessage value) {
        value.getClass();
    if (messageBodyCase_ == 26 &&
                messageBody_ != FriendDelMessage.getDefaultInstance()) {
            messageBody_ = FriendDelMessage.newBuilder((FriendDelMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 26;
    }

    /**
     * <code>.message.FriendSayMessage friendSayMessage = 27;</code>
     */
    @Override
    public FriendSayMessage getFriendSayMessage() {
        if (messageBodyCase_ == 27) {
              return (FriendSayMessage) messageBody_;
        }
        return FriendSayMessage.getDefaultInstance();
    }

    /**
     * <code>.message.FriendSayMessage friendSayMessage = 27;</code>
     */
    private void setFriendSayMessage(FriendSayMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 27;
    }

    /**
     * <code>.message.FriendSayMessage friendSayMessage = 27;</code>
     */
    private void mergeFriendSayMessage(FriendSayMessage value) {
        value.getClass();
    if (messageBodyCase_ == 27 &&
                messageBody_ != FriendSayMessage.getDefaultInstance()) {
            messageBody_ = FriendSayMessage.newBuilder((FriendSayMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 27;
    }

    /**
     * <code>.message.FriendSayMessage friendSayMessage = 27;</code>
     */
    private void clearFriendSayMessage() {
        if (messageBodyCase_ == 27) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.NoticeMessage noticeMessage = 28;</code>
     */
    @Override
    public boolean hasNoticeMessage() {
        return messageBodyCase_ == 28;
    }

    /**
     * <code>.message.UserForcedOffline userForcedOffline = 29;</code>
     */
    @Override
    public UserForcedOffline getUserForcedOffline() {
        if (messageBodyCase_ == 29) {
              return (UserForcedOffline) messageBody_;
        }
        return UserForcedOffline.getDefaultInstance();
    }

    /**
     * <code>.message.UserForcedOffline userForcedOffline = 29;</code>
     */
    private void mergeUserForcedOffline(UserForcedOffline value) {
        value.getClass();
    if (messageBodyCase_ == 29 &&
                messageBody_ != UserForcedOffline.getDefaultInstance()) {
            messageBody_ = UserForcedOffline.newBuilder((UserForcedOffline) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 29;
    }

    /**
     * <code>.message.SynchroMessage synchroMessage = 30;</code>
     */
    @Override
    public boolean hasSynchroMessage() {
        return messageBodyCase_ == 30;
    }

    /**
     * <code>.message.SynchroMessage synchroMessage = 30;</code>
     */
    private void mergeSynchroMessage(SynchroMessage value) {
        value.getClass();
    if (messageBodyCase_ == 30 &&
                messageBody_ != SynchroMessage.getDefaultInstance()) {
            messageBody_ = SynchroMessage.newBuilder((SynchroMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 30;
    }

    /**
     * <code>.message.SynchroMessage synchroMessage = 30;</code>
     */
    private void clearSynchroMessage() {
        if (messageBodyCase_ == 30) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
     */
    @Override
    public RegisterWelcomeMessage getRegisterWelcomeMessage() {
        if (messageBodyCase_ == 31) {
              return (RegisterWelcomeMessage) messageBody_;
        }
        return RegisterWelcomeMessage.getDefaultInstance();
    }

    /**
     * <code>.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
     */
    private void setRegisterWelcomeMessage(RegisterWelcomeMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 31;
    }

    /**
     * <code>.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
     */
    private void mergeRegisterWelcomeMessage(RegisterWelcomeMessage value) {
        value.getClass();
    if (messageBodyCase_ == 31 &&
                messageBody_ != RegisterWelcomeMessage.getDefaultInstance()) {
            messageBody_ = RegisterWelcomeMessage.newBuilder((RegisterWelcomeMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 31;
    }

    /**
     * <code>.message.ServerChatMessage serverChatMessage = 32;</code>
     */
    @Override
    public ServerChatMessage getServerChatMessage() {
        if (messageBodyCase_ == 32) {
              return (ServerChatMessage) messageBody_;
        }
        return ServerChatMessage.getDefaultInstance();
    }

    /**
     * <code>.message.ServerChatMessage serverChatMessage = 32;</code>
     */
    private void setServerChatMessage(ServerChatMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 32;
    }

    /**
     * <code>.message.DelGroupNotice delGroupNotice = 34;</code>
     */
    @Override
    public boolean hasDelGroupNotice() {
        return messageBodyCase_ == 34;
    }

    /**
     * <code>.message.DelGroupNotice delGroupNotice = 34;</code>
     */
    @Override
    public DelGroupNotice getDelGroupNotice() {
        if (messageBodyCase_ == 34) {
              return (DelGroupNotice) messageBody_;
        }
        return DelGroupNotice.getDefaultInstance();
    }

    /**
     * <code>.message.DelGroupNotice delGroupNotice = 34;</code>
     */
    private void mergeDelGroupNotice(DelGroupNotice value) {
        value.getClass();
    if (messageBodyCase_ == 34 &&
                messageBody_ != DelGroupNotice.getDefaultInstance()) {
            messageBody_ = DelGroupNotice.newBuilder((DelGroupNotice) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 34;
    }

    /**
     * <code>.message.DelGroupNotice delGroupNotice = 34;</code>
     */
    private void clearDelGroupNotice() {
        if (messageBodyCase_ == 34) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.UserPcLineStatus userPcLineStatus = 35;</code>
     */
    private void setUserPcLineStatus(UserPcLineStatus value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 35;
    }

    /**
     * <code>.message.UserPcLineStatus userPcLineStatus = 35;</code>
     */
    private void mergeUserPcLineStatus(UserPcLineStatus value) {
        value.getClass();
    if (messageBodyCase_ == 35 &&
                messageBody_ != UserPcLineStatus.getDefaultInstance()) {
            messageBody_ = UserPcLineStatus.newBuilder((UserPcLineStatus) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 35;
    }

    /**
     * <code>.message.DelMsgMessage delMsgMessage = 36;</code>
     */
    private void setDelMsgMessage(DelMsgMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 36;
    }

    /**
     * <code>.message.SnapchatMessage snapchatMessage = 37;</code>
     */
    @Override
    public boolean hasSnapchatMessage() {
        return messageBodyCase_ == 37;
    }

    /**
     * <code>.message.SnapchatMessage snapchatMessage = 37;</code>
     */
    private void setSnapchatMessage(SnapchatMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 37;
    }

    /**
     * <code>.message.SnapchatMessage snapchatMessage = 37;</code>
     */
    private void mergeSnapchatMessage(SnapchatMessage value) {
        value.getClass();
    if (messageBodyCase_ == 37 &&
                messageBody_ != SnapchatMessage.getDefaultInstance()) {
            messageBody_ = SnapchatMessage.newBuilder((SnapchatMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 37;
    }

    /**
     * <code>.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
     */
    private void mergeGroupSingleForbidMessage(GroupSingleForbidMessage value) {
        value.getClass();
    if (messageBodyCase_ == 38 &&
                messageBody_ != GroupSingleForbidMessage.getDefaultInstance()) {
            messageBody_ = GroupSingleForbidMessage.newBuilder((GroupSingleForbidMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 38;
    }

    /**
     * <code>.message.FriendMessage friendMessage = 39;</code>
     */
    private void setFriendMessage(FriendMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 39;
    }

    /**
     * <code>.message.FriendLineStatus friendLineStatus = 40;</code>
     */
    private void setFriendLineStatus(FriendLineStatus value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 40;
    }

    /**
     * <code>.message.FriendLineStatus friendLineStatus = 40;</code>
     */
    private void clearFriendLineStatus() {
        if (messageBodyCase_ == 40) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.ReCallNoticeMessage reCallNoticeMessage = 43;</code>
     */
    private void mergeReCallNoticeMessage(ReCallNoticeMessage value) {
        value.getClass();
    if (messageBodyCase_ == 43 &&
                messageBody_ != ReCallNoticeMessage.getDefaultInstance()) {
            messageBody_ = ReCallNoticeMessage.newBuilder((ReCallNoticeMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 43;
    }

    /**
     * <code>.message.ReCallNoticeMessage reCallNoticeMessage = 43;</code>
     */
    private void clearReCallNoticeMessage() {
        if (messageBodyCase_ == 43) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.GroupShockMessage groupShockMessage = 46;</code>
     */
    @Override
    public boolean hasGroupShockMessage() {
        return messageBodyCase_ == 46;
    }

    /**
     * <code>.message.GroupShockMessage groupShockMessage = 46;</code>
     */
    private void setGroupShockMessage(GroupShockMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 46;
    }

    /**
     * <code>.message.GroupShockMessage groupShockMessage = 46;</code>
     */
    private void mergeGroupShockMessage(GroupShockMessage value) {
        value.getClass();
    if (messageBodyCase_ == 46 &&
                messageBody_ != GroupShockMessage.getDefaultInstance()) {
            messageBody_ = GroupShockMessage.newBuilder((GroupShockMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 46;
    }

    /**
     * <code>.message.ChatMessageError chatMessageError = 47;</code>
     */
    @Override
    public ChatMessageError getChatMessageError() {
        if (messageBodyCase_ == 47) {
              return (ChatMessageError) messageBody_;
        }
        return ChatMessageError.getDefaultInstance();
    }

    /**
     * <code>.message.ChatMessageError chatMessageError = 47;</code>
     */
    private void setChatMessageError(ChatMessageError value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 47;
    }

    /**
     * <code>.message.ChatMessageError chatMessageError = 47;</code>
     */
    private void clearChatMessageError() {
        if (messageBodyCase_ == 47) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.CustomEvent customEvent = 48;</code>
     */
    @Override
    public boolean hasCustomEvent() {
        return messageBodyCase_ == 48;
    }

    /**
     * <code>.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
     */
    @Override
    public MsgHaveReadMessage getMsgHaveReadMessage() {
        if (messageBodyCase_ == 50) {
              return (MsgHaveReadMessage) messageBody_;
        }
        return MsgHaveReadMessage.getDefaultInstance();
    }

    /**
     * <code>.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
     */
    private void setMsgHaveReadMessage(MsgHaveReadMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 50;
    }

    /**
     * <code>.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
     */
    private void mergeMsgHaveReadMessage(MsgHaveReadMessage value) {
        value.getClass();
    if (messageBodyCase_ == 50 &&
                messageBody_ != MsgHaveReadMessage.getDefaultInstance()) {
            messageBody_ = MsgHaveReadMessage.newBuilder((MsgHaveReadMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 50;
    }

    /**
     * <code>.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
     */
    private void clearMsgHaveReadMessage() {
        if (messageBodyCase_ == 50) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.FriendBlackMessage friendBlackMessage = 51;</code>
     */
    @Override
    public FriendBlackMessage getFriendBlackMessage() {
        if (messageBodyCase_ == 51) {
              return (FriendBlackMessage) messageBody_;
        }
        return FriendBlackMessage.getDefaultInstance();
    }

    /**
     * <code>.message.FriendBlackMessage friendBlackMessage = 51;</code>
     */
    private void clearFriendBlackMessage() {
        if (messageBodyCase_ == 51) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
     */
    @Override
    public boolean hasInviteJoinGroupNoFriendMessage() {
        return messageBodyCase_ == 52;
    }

    /**
     * <code>.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
     */
    private void setInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 52;
    }

    /**
     * <code>.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
     */
    private void mergeInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
        value.getClass();
    if (messageBodyCase_ == 52 &&
                messageBody_ != InviteJoinGroupNoFriendMessage.getDefaultInstance()) {
            messageBody_ = InviteJoinGroupNoFriendMessage.newBuilder((InviteJoinGroupNoFriendMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 52;
    }

    /**
     * <code>.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
     */
    private void clearInviteJoinGroupNoFriendMessage() {
        if (messageBodyCase_ == 52) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
     */
    private void setAvatarGroupMessage(AvatarGroupMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 53;
    }

    /**
     * <code>.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
     */
    private void mergeAvatarGroupMessage(AvatarGroupMessage value) {
        value.getClass();
    if (messageBodyCase_ == 53 &&
                messageBody_ != AvatarGroupMessage.getDefaultInstance()) {
            messageBody_ = AvatarGroupMessage.newBuilder((AvatarGroupMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 53;
    }

    /**
     * <code>.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
     */
    private void clearAvatarGroupMessage() {
        if (messageBodyCase_ == 53) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.UpdateMsgReads updateMsgReads = 54;</code>
     */
    @Override
    public UpdateMsgReads getUpdateMsgReads() {
        if (messageBodyCase_ == 54) {
              return (UpdateMsgReads) messageBody_;
        }
        return UpdateMsgReads.getDefaultInstance();
    }

    /**
     * <code>.message.UpdateMsgReads updateMsgReads = 54;</code>
     */
    private void setUpdateMsgReads(UpdateMsgReads value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 54;
    }

    /**
     * <code>.message.UpdateMsgReads updateMsgReads = 54;</code>
     */
    private void mergeUpdateMsgReads(UpdateMsgReads value) {
        value.getClass();
    if (messageBodyCase_ == 54 &&
                messageBody_ != UpdateMsgReads.getDefaultInstance()) {
            messageBody_ = UpdateMsgReads.newBuilder((UpdateMsgReads) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 54;
    }

    /**
     * <code>.message.ScheduleDeleteMessage scheduleDeleteMessage = 55;</code>
     */
    private void setScheduleDeleteMessage(ScheduleDeleteMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 55;
    }

    /**
     * <code>.message.GroupHairMessage groupHairMessage = 56;</code>
     */
    private void mergeGroupHairMessage(GroupHairMessage value) {
        value.getClass();
    if (messageBodyCase_ == 56 &&
                messageBody_ != GroupHairMessage.getDefaultInstance()) {
            messageBody_ = GroupHairMessage.newBuilder((GroupHairMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 56;
    }

    /**
     * <code>.message.UserAccountClose userAccountClose = 57;</code>
     */
    @Override
    public boolean hasUserAccountClose() {
        return messageBodyCase_ == 57;
    }

    /**
     * <code>.message.UserAccountClose userAccountClose = 57;</code>
     */
    @Override
    public UserAccountClose getUserAccountClose() {
        if (messageBodyCase_ == 57) {
              return (UserAccountClose) messageBody_;
        }
        return UserAccountClose.getDefaultInstance();
    }

    /**
     * <code>.message.CheckUserAuthority checkUserAuthority = 58;</code>
     */
    private void setCheckUserAuthority(CheckUserAuthority value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 58;
    }

    /**
     * <code>.message.CheckUserAuthority checkUserAuthority = 58;</code>
     */
    private void mergeCheckUserAuthority(CheckUserAuthority value) {
        value.getClass();
    if (messageBodyCase_ == 58 &&
                messageBody_ != CheckUserAuthority.getDefaultInstance()) {
            messageBody_ = CheckUserAuthority.newBuilder((CheckUserAuthority) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 58;
    }

    /**
     * <code>.message.SystemBannedMessage systemBannedMessage = 59;</code>
     */
    @Override
    public SystemBannedMessage getSystemBannedMessage() {
        if (messageBodyCase_ == 59) {
              return (SystemBannedMessage) messageBody_;
        }
        return SystemBannedMessage.getDefaultInstance();
    }

    /**
     * <code>.message.SystemBannedMessage systemBannedMessage = 59;</code>
     */
    private void setSystemBannedMessage(SystemBannedMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 59;
    }

    /**
     * <code>.message.SystemBannedMessage systemBannedMessage = 59;</code>
     */
    private void mergeSystemBannedMessage(SystemBannedMessage value) {
        value.getClass();
    if (messageBodyCase_ == 59 &&
                messageBody_ != SystemBannedMessage.getDefaultInstance()) {
            messageBody_ = SystemBannedMessage.newBuilder((SystemBannedMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 59;
    }

    /**
     * <code>.message.UserGroupsEventMessage userGroupsEventMessage = 60;</code>
     */
    @Override
    public boolean hasUserGroupsEventMessage() {
        return messageBodyCase_ == 60;
    }

    /**
     * <code>.message.UserGroupsEventMessage userGroupsEventMessage = 60;</code>
     */
    private void mergeUserGroupsEventMessage(UserGroupsEventMessage value) {
        value.getClass();
    if (messageBodyCase_ == 60 &&
                messageBody_ != UserGroupsEventMessage.getDefaultInstance()) {
            messageBody_ = UserGroupsEventMessage.newBuilder((UserGroupsEventMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 60;
    }

    /**
     * <code>.message.UserGroupsEventMessage userGroupsEventMessage = 60;</code>
     */
    private void clearUserGroupsEventMessage() {
        if (messageBodyCase_ == 60) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
     */
    @Override
    public UserGroupUserEventMessage getUserGroupUserEventMessage() {
        if (messageBodyCase_ == 61) {
              return (UserGroupUserEventMessage) messageBody_;
        }
        return UserGroupUserEventMessage.getDefaultInstance();
    }

    /**
     * <code>.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
     */
    private void setUserGroupUserEventMessage(UserGroupUserEventMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 61;
    }

    /**
     * <code>.message.SignInReminderMessage signInReminderMessage = 62;</code>
     */
    @Override
    public boolean hasSignInReminderMessage() {
        return messageBodyCase_ == 62;
    }

    /**
     * <code>.message.SignInReminderMessage signInReminderMessage = 62;</code>
     */
    private void clearSignInReminderMessage() {
        if (messageBodyCase_ == 62) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
     */
    private void setUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 63;
    }

    /**
     * <code>.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
     */
    private void mergeUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
        value.getClass();
    if (messageBodyCase_ == 63 &&
                messageBody_ != UserTranslateConfigUploadMessage.getDefaultInstance()) {
            messageBody_ = UserTranslateConfigUploadMessage.newBuilder((UserTranslateConfigUploadMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 63;
    }

    /**
     * <code>.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
     */
    @Override
    public boolean hasInviteJoinGroupBlackFriendMessage() {
        return messageBodyCase_ == 65;
    }

    /**
     * <code>.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
     */
    private void setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 65;
    }

    /**
     * <code>.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
     */
    private void mergeInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
        value.getClass();
    if (messageBodyCase_ == 65 &&
                messageBody_ != InviteJoinGroupBlackFriendMessage.getDefaultInstance()) {
            messageBody_ = InviteJoinGroupBlackFriendMessage.newBuilder((InviteJoinGroupBlackFriendMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 65;
    }

    /**
     * <code>.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
     */
    private void clearInviteJoinGroupBlackFriendMessage() {
        if (messageBodyCase_ == 65) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    /**
     * <code>.message.UserOperationStatus userOperationStatus = 66;</code>
     */
    private void setUserOperationStatus(UserOperationStatus value) {
        value.getClass();
    messageBody_ = value;
        messageBodyCase_ = 66;
    }

    /**
     * <code>.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
     */
    private void mergeGroupAllForbidMessage(GroupAllForbidMessage value) {
        value.getClass();
    if (messageBodyCase_ == 70 &&
                messageBody_ != GroupAllForbidMessage.getDefaultInstance()) {
            messageBody_ = GroupAllForbidMessage.newBuilder((GroupAllForbidMessage) messageBody_)
                    .mergeFrom(value).buildPartial();
        } else {
            messageBody_ = value;
        }
        messageBodyCase_ = 70;
    }

    /**
     * <code>.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
     */
    private void clearGroupAllForbidMessage() {
        if (messageBodyCase_ == 70) {
            messageBodyCase_ = 0;
            messageBody_ = null;
        }
    }

    public static IMServerMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IMServerMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMServerMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMServerMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMServerMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMServerMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMServerMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "messageBody_",
                        "messageBodyCase_",
                        "from_",
                        "nick_",
                        "icon_",
                        "to_",
                        "sMsgType_",
                        "sendTime_",
                        "sMsgId_",
                        CreateGroupMessage.class,
                        JoinReqGroupMessage.class,
                        JoinConfirmGroupMessage.class,
                        OutGroupMessage.class,
                        KickGroupMessage.class,
                        DelGroupMessage.class,
                        TransferOwnerMessage.class,
                        GroupStatusMessage.class,
                        NoticeGroupMessage.class,
                        NameGroupMessage.class,
                        AdminGroupMessage.class,
                        InviteJoinRepGroupMessage.class,
                        InviteConfirmGroupMessage.class,
                        GroupTipChatMessage.class,
                        GroupCloseSearchUserMessage.class,
                        FriendInviteMessage.class,
                        FriendConfirmMessage.class,
                        FriendDelMessage.class,
                        FriendSayMessage.class,
                        NoticeMessage.class,
                        UserForcedOffline.class,
                        SynchroMessage.class,
                        RegisterWelcomeMessage.class,
                        ServerChatMessage.class,
                        "toSource_",
                        DelGroupNotice.class,
                        UserPcLineStatus.class,
                        DelMsgMessage.class,
                        SnapchatMessage.class,
                        GroupSingleForbidMessage.class,
                        FriendMessage.class,
                        FriendLineStatus.class,
                        IMChatMessage.class,
                        ReCallNoticeMessage.class,
                        GroupShockMessage.class,
                        ChatMessageError.class,
                        CustomEvent.class,
                        MsgHaveReadMessage.class,
                        FriendBlackMessage.class,
                        InviteJoinGroupNoFriendMessage.class,
                        AvatarGroupMessage.class,
                        UpdateMsgReads.class,
                        ScheduleDeleteMessage.class,
                        GroupHairMessage.class,
                        UserAccountClose.class,
                        CheckUserAuthority.class,
                        SystemBannedMessage.class,
                        UserGroupsEventMessage.class,
                        UserGroupUserEventMessage.class,
                        SignInReminderMessage.class,
                        UserTranslateConfigUploadMessage.class,
                        "toChannel_",
                        InviteJoinGroupBlackFriendMessage.class,
                        UserOperationStatus.class,
                        DialogReadTagChangeEventMessage.class,
                        GroupAllForbidMessage.class,
                    };
                    String info =
                            "\u0000?\u0001\u0000\u0001F?\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
                            "\u0004\u0208\u0005\f\u0006\u0002\u0007\u0208\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000" +
                            "\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000" +
                            "\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0018<\u0000\u0019<\u0000\u001a" +
                            "<\u0000\u001b<\u0000\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000" +
                            "!\u0208\"<\u0000#<\u0000$<\u0000%<\u0000&<\u0000\'<\u0000(<\u0000*<\u0000+<\u0000" +
                            ".<\u0000/<\u00000<\u00002<\u00003<\u00004<\u00005<\u00006<\u00007<\u00008<\u0000" +
                            "9<\u0000:<\u0000;<\u0000<<\u0000=<\u0000><\u0000?<\u0000@\u0208A<\u0000B<\u0000C" +
                            "<\u0000F<\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMServerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMServerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMServerMessage>(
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

    public static IMServerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMServerMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

        // Construct using IMServerMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public MessageBodyCase
                getMessageBodyCase() {
            return instance.getMessageBodyCase();
        }

        public Builder clearMessageBody() {
            copyOnWrite();
            instance.clearMessageBody();
            return this;
        }

        /**
         * <code>string from = 1;</code>
         * @return The from.
         */
        @Override
        public String getFrom() {
            return instance.getFrom();
        }

        /**
         * <code>string from = 1;</code>
         * @return The bytes for from.
         */
        @Override
        public ByteString
                getFromBytes() {
            return instance.getFromBytes();
        }

        /**
         * <code>string from = 1;</code>
         * @param value The from to set.
         * @return This builder for chaining.
         */
        public Builder setFrom(
                String value) {
            copyOnWrite();
            instance.setFrom(value);
            return this;
        }

        /**
         * <code>string nick = 2;</code>
         * @return The nick.
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }

        /**
         * <code>string nick = 2;</code>
         * @return The bytes for nick.
         */
        @Override
        public ByteString
                getNickBytes() {
            return instance.getNickBytes();
        }

        /**
         * <code>string nick = 2;</code>
         * @param value The nick to set.
         * @return This builder for chaining.
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }

        /**
         * <code>string nick = 2;</code>
         * @param value The bytes for nick to set.
         * @return This builder for chaining.
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <code>string icon = 3;</code>
         * @return The bytes for icon.
         */
        @Override
        public ByteString
                getIconBytes() {
            return instance.getIconBytes();
        }

        /**
         * <code>string icon = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearIcon() {
            copyOnWrite();
            instance.clearIcon();
            return this;
        }

        /**
         * <code>string to = 4;</code>
         * @return The to.
         */
        @Override
        public String getTo() {
            return instance.getTo();
        }

        /**
         * <code>string to = 4;</code>
         * @return The bytes for to.
         */
        @Override
        public ByteString
                getToBytes() {
            return instance.getToBytes();
        }

        /**
         * <code>string to = 4;</code>
         * @param value The to to set.
         * @return This builder for chaining.
         */
        public Builder setTo(
                String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }

        /**
         * <code>string to = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }

        /**
         * <code>.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
         * @return The enum numeric value on the wire for sMsgType.
         */
        @Override
        public int getSMsgTypeValue() {
            return instance.getSMsgTypeValue();
        }

        /**
         * <code>.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
         * @param value The sMsgType to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgTypeValue(int value) {
            copyOnWrite();
            instance.setSMsgTypeValue(value);
            return this;
        }

        /**
         * <code>.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
         * @param value The enum numeric value on the wire for sMsgType to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgType(IMServerMessage.ServerMsgType value) {
            copyOnWrite();
            instance.setSMsgType(value);
            return this;
        }

        /**
         * <code>.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearSMsgType() {
            copyOnWrite();
            instance.clearSMsgType();
            return this;
        }

        /**
         * <code>int64 send_time = 6;</code>
         * @return The sendTime.
         */
        @Override
        public long getSendTime() {
            return instance.getSendTime();
        }

        /**
         * <code>int64 send_time = 6;</code>
         * @param value The sendTime to set.
         * @return This builder for chaining.
         */
        public Builder setSendTime(long value) {
            copyOnWrite();
            instance.setSendTime(value);
            return this;
        }

        /**
         * <code>string s_msg_id = 7;</code>
         * @param value The sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgId(
                String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }

        /**
         * <code>string s_msg_id = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }

        /**
         * <code>string s_msg_id = 7;</code>
         * @param value The bytes for sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string to_source = 33;</code>
         * @return The toSource.
         */
        @Override
        public String getToSource() {
            return instance.getToSource();
        }

        /**
         * <code>string to_source = 33;</code>
         * @return The bytes for toSource.
         */
        @Override
        public ByteString
                getToSourceBytes() {
            return instance.getToSourceBytes();
        }

        /**
         * <code>string to_source = 33;</code>
         * @param value The toSource to set.
         * @return This builder for chaining.
         */
        public Builder setToSource(
                String value) {
            copyOnWrite();
            instance.setToSource(value);
            return this;
        }

        /**
         * <code>string to_source = 33;</code>
         * @return This builder for chaining.
         */
        public Builder clearToSource() {
            copyOnWrite();
            instance.clearToSource();
            return this;
        }

        /**
         * <code>string to_source = 33;</code>
         * @param value The bytes for toSource to set.
         * @return This builder for chaining.
         */
        public Builder setToSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToSourceBytes(value);
            return this;
        }

        /**
         * <code>string to_channel = 64;</code>
         * @param value The toChannel to set.
         * @return This builder for chaining.
         */
        public Builder setToChannel(
                String value) {
            copyOnWrite();
            instance.setToChannel(value);
            return this;
        }

        /**
         * <code>string to_channel = 64;</code>
         * @return This builder for chaining.
         */
        public Builder clearToChannel() {
            copyOnWrite();
            instance.clearToChannel();
            return this;
        }

        /**
         * <code>string to_channel = 64;</code>
         * @param value The bytes for toChannel to set.
         * @return This builder for chaining.
         */
        public Builder setToChannelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToChannelBytes(value);
            return this;
        }

        /**
         * <code>.message.CreateGroupMessage createGroupMessage = 8;</code>
         */
        @Override
        public boolean hasCreateGroupMessage() {
            return instance.hasCreateGroupMessage();
        }

        /**
         * <code>.message.CreateGroupMessage createGroupMessage = 8;</code>
         */
        public Builder setCreateGroupMessage(CreateGroupMessage value) {
            copyOnWrite();
            instance.setCreateGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.CreateGroupMessage createGroupMessage = 8;</code>
         */
        public Builder mergeCreateGroupMessage(CreateGroupMessage value) {
            copyOnWrite();
            instance.mergeCreateGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.CreateGroupMessage createGroupMessage = 8;</code>
         */
        public Builder clearCreateGroupMessage() {
            copyOnWrite();
            instance.clearCreateGroupMessage();
            return this;
        }

        /**
         * <code>.message.JoinReqGroupMessage joinReqGroupMessage = 9;</code>
         */
        @Override
        public JoinReqGroupMessage getJoinReqGroupMessage() {
            return instance.getJoinReqGroupMessage();
        }

        /**
         * <code>.message.JoinReqGroupMessage joinReqGroupMessage = 9;</code>
         */
        public Builder setJoinReqGroupMessage(JoinReqGroupMessage value) {
            copyOnWrite();
            instance.setJoinReqGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.JoinReqGroupMessage joinReqGroupMessage = 9;</code>
         */
        public Builder mergeJoinReqGroupMessage(JoinReqGroupMessage value) {
            copyOnWrite();
            instance.mergeJoinReqGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
         */
        @Override
        public boolean hasJoinConfirmGroupMessage() {
            return instance.hasJoinConfirmGroupMessage();
        }

        /**
         * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
         */
        @Override
        public JoinConfirmGroupMessage getJoinConfirmGroupMessage() {
            return instance.getJoinConfirmGroupMessage();
        }

        /**
         * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
         */
        public Builder setJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
            copyOnWrite();
            instance.setJoinConfirmGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
         */
        public Builder mergeJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
            copyOnWrite();
            instance.mergeJoinConfirmGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
         */
        public Builder clearJoinConfirmGroupMessage() {
            copyOnWrite();
            instance.clearJoinConfirmGroupMessage();
            return this;
        }

        /**
         * <code>.message.OutGroupMessage outGroupMessage = 11;</code>
         */
        @Override
        public boolean hasOutGroupMessage() {
            return instance.hasOutGroupMessage();
        }

        /**
         * <code>.message.OutGroupMessage outGroupMessage = 11;</code>
         */
        @Override
        public OutGroupMessage getOutGroupMessage() {
            return instance.getOutGroupMessage();
        }

        /**
         * <code>.message.OutGroupMessage outGroupMessage = 11;</code>
         */
        public Builder setOutGroupMessage(OutGroupMessage value) {
            copyOnWrite();
            instance.setOutGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.OutGroupMessage outGroupMessage = 11;</code>
         */
        public Builder clearOutGroupMessage() {
            copyOnWrite();
            instance.clearOutGroupMessage();
            return this;
        }

        /**
         * <code>.message.KickGroupMessage kickGroupMessage = 12;</code>
         */
        @Override
        public boolean hasKickGroupMessage() {
            return instance.hasKickGroupMessage();
        }

        /**
         * <code>.message.KickGroupMessage kickGroupMessage = 12;</code>
         */
        @Override
        public KickGroupMessage getKickGroupMessage() {
            return instance.getKickGroupMessage();
        }

        /**
         * <code>.message.KickGroupMessage kickGroupMessage = 12;</code>
         */
        public Builder setKickGroupMessage(KickGroupMessage value) {
            copyOnWrite();
            instance.setKickGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.KickGroupMessage kickGroupMessage = 12;</code>
         */
        public Builder setKickGroupMessage(
                KickGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setKickGroupMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.DelGroupMessage delGroupMessage = 13;</code>
         */
        @Override
        public boolean hasDelGroupMessage() {
            return instance.hasDelGroupMessage();
        }

        /**
         * <code>.message.DelGroupMessage delGroupMessage = 13;</code>
         */
        public Builder setDelGroupMessage(
                DelGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setDelGroupMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.DelGroupMessage delGroupMessage = 13;</code>
         */
        public Builder clearDelGroupMessage() {
            copyOnWrite();
            instance.clearDelGroupMessage();
            return this;
        }

        /**
         * <code>.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
         */
        @Override
        public boolean hasTransferOwnerMessage() {
            return instance.hasTransferOwnerMessage();
        }

        /**
         * <code>.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
         */
        @Override
        public TransferOwnerMessage getTransferOwnerMessage() {
            return instance.getTransferOwnerMessage();
        }

        /**
         * <code>.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
         */
        public Builder setTransferOwnerMessage(
                TransferOwnerMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setTransferOwnerMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
         */
        public Builder mergeTransferOwnerMessage(TransferOwnerMessage value) {
            copyOnWrite();
            instance.mergeTransferOwnerMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupStatusMessage groupStatusMessage = 15;</code>
         */
        public Builder mergeGroupStatusMessage(GroupStatusMessage value) {
            copyOnWrite();
            instance.mergeGroupStatusMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupStatusMessage groupStatusMessage = 15;</code>
         */
        public Builder clearGroupStatusMessage() {
            copyOnWrite();
            instance.clearGroupStatusMessage();
            return this;
        }

        /**
         * <code>.message.NoticeGroupMessage noticeGroupMessage = 16;</code>
         */
        @Override
        public NoticeGroupMessage getNoticeGroupMessage() {
            return instance.getNoticeGroupMessage();
        }

        /**
         * <code>.message.NoticeGroupMessage noticeGroupMessage = 16;</code>
         */
        public Builder setNoticeGroupMessage(NoticeGroupMessage value) {
            copyOnWrite();
            instance.setNoticeGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.NoticeGroupMessage noticeGroupMessage = 16;</code>
         */
        public Builder setNoticeGroupMessage(
                NoticeGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setNoticeGroupMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.NoticeGroupMessage noticeGroupMessage = 16;</code>
         */
        public Builder mergeNoticeGroupMessage(NoticeGroupMessage value) {
            copyOnWrite();
            instance.mergeNoticeGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.NameGroupMessage nameGroupMessage = 17;</code>
         */
        public Builder setNameGroupMessage(NameGroupMessage value) {
            copyOnWrite();
            instance.setNameGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.NameGroupMessage nameGroupMessage = 17;</code>
         */
        public Builder setNameGroupMessage(
                NameGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setNameGroupMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.NameGroupMessage nameGroupMessage = 17;</code>
         */
        public Builder mergeNameGroupMessage(NameGroupMessage value) {
            copyOnWrite();
            instance.mergeNameGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.AdminGroupMessage adminGroupMessage = 18;</code>
         */
        @Override
        public boolean hasAdminGroupMessage() {
            return instance.hasAdminGroupMessage();
        }

        /**
         * <code>.message.AdminGroupMessage adminGroupMessage = 18;</code>
         */
        @Override
        public AdminGroupMessage getAdminGroupMessage() {
            return instance.getAdminGroupMessage();
        }

        /**
         * <code>.message.AdminGroupMessage adminGroupMessage = 18;</code>
         */
        public Builder setAdminGroupMessage(AdminGroupMessage value) {
            copyOnWrite();
            instance.setAdminGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.AdminGroupMessage adminGroupMessage = 18;</code>
         */
        public Builder setAdminGroupMessage(
                AdminGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setAdminGroupMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.AdminGroupMessage adminGroupMessage = 18;</code>
         */
        public Builder clearAdminGroupMessage() {
            copyOnWrite();
            instance.clearAdminGroupMessage();
            return this;
        }

        /**
         * <code>.message.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
         */
        @Override
        public boolean hasInviteJoinRepGroupMessage() {
            return instance.hasInviteJoinRepGroupMessage();
        }

        /**
         * <code>.message.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
         */
        @Override
        public InviteJoinRepGroupMessage getInviteJoinRepGroupMessage() {
            return instance.getInviteJoinRepGroupMessage();
        }

        /**
         * <code>.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
         */
        @Override
        public boolean hasInviteConfirmGroupMessage() {
            return instance.hasInviteConfirmGroupMessage();
        }

        /**
         * <code>.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
         */
        public Builder setInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
            copyOnWrite();
            instance.setInviteConfirmGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
         */
        public Builder setInviteConfirmGroupMessage(
                InviteConfirmGroupMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setInviteConfirmGroupMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
         */
        public Builder mergeInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
            copyOnWrite();
            instance.mergeInviteConfirmGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
         */
        public Builder clearInviteConfirmGroupMessage() {
            copyOnWrite();
            instance.clearInviteConfirmGroupMessage();
            return this;
        }

        /**
         * <code>.message.GroupTipChatMessage groupTipChatMessage = 21;</code>
         */
        @Override
        public GroupTipChatMessage getGroupTipChatMessage() {
            return instance.getGroupTipChatMessage();
        }

        /**
         * <code>.message.GroupTipChatMessage groupTipChatMessage = 21;</code>
         */
        public Builder setGroupTipChatMessage(
                GroupTipChatMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupTipChatMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.GroupTipChatMessage groupTipChatMessage = 21;</code>
         */
        public Builder mergeGroupTipChatMessage(GroupTipChatMessage value) {
            copyOnWrite();
            instance.mergeGroupTipChatMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupTipChatMessage groupTipChatMessage = 21;</code>
         */
        public Builder clearGroupTipChatMessage() {
            copyOnWrite();
            instance.clearGroupTipChatMessage();
            return this;
        }

        /**
         * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
         */
        @Override
        public boolean hasGroupCloseSearchUserMessage() {
            return instance.hasGroupCloseSearchUserMessage();
        }

        /**
         * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
         */
        public Builder setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
            copyOnWrite();
            instance.setGroupCloseSearchUserMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
         */
        public Builder setGroupCloseSearchUserMessage(
                GroupCloseSearchUserMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupCloseSearchUserMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
         */
        public Builder mergeGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
            copyOnWrite();
            instance.mergeGroupCloseSearchUserMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
         */
        public Builder clearGroupCloseSearchUserMessage() {
            copyOnWrite();
            instance.clearGroupCloseSearchUserMessage();
            return this;
        }

        /**
         * <code>.message.FriendInviteMessage friendInviteMessage = 24;</code>
         */
        @Override
        public boolean hasFriendInviteMessage() {
            return instance.hasFriendInviteMessage();
        }

        /**
         * <code>.message.FriendInviteMessage friendInviteMessage = 24;</code>
         */
        @Override
        public FriendInviteMessage getFriendInviteMessage() {
            return instance.getFriendInviteMessage();
        }

        /**
         * <code>.message.FriendInviteMessage friendInviteMessage = 24;</code>
         */
        public Builder setFriendInviteMessage(FriendInviteMessage value) {
            copyOnWrite();
            instance.setFriendInviteMessage(value);
            return this;
        }

        /**
         * <code>.message.FriendInviteMessage friendInviteMessage = 24;</code>
         */
        public Builder setFriendInviteMessage(
                FriendInviteMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setFriendInviteMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.FriendInviteMessage friendInviteMessage = 24;</code>
         */
        public Builder mergeFriendInviteMessage(FriendInviteMessage value) {
            copyOnWrite();
            instance.mergeFriendInviteMessage(value);
            return this;
        }

        /**
         * <code>.message.FriendInviteMessage friendInviteMessage = 24;</code>
         */
        public Builder clearFriendInviteMessage() {
            copyOnWrite();
            instance.clearFriendInviteMessage();
            return this;
        }

        /**
         * <code>.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
         */
        @Override
        public boolean hasFriendConfirmMessage() {
            return instance.hasFriendConfirmMessage();
        }

        /**
         * <code>.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
         */
        public Builder setFriendConfirmMessage(FriendConfirmMessage value) {
            copyOnWrite();
            instance.setFriendConfirmMessage(value);
            return this;
        }

        /**
         * <code>.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
         */
        public Builder setFriendConfirmMessage(
                FriendConfirmMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setFriendConfirmMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
         */
        public Builder clearFriendConfirmMessage() {
            copyOnWrite();
            instance.clearFriendConfirmMessage();
            return this;
        }

        /**
         * <code>.message.FriendDelMessage friendDelMessage = 26;</code>
         */
        @Override
        public FriendDelMessage getFriendDelMessage() {
            return instance.getFriendDelMessage();
        }

        /**
         * <code>.message.FriendDelMessage friendDelMessage = 26;</code>
         */
        public Builder setFriendDelMessage(FriendDelMessage value) {
            copyOnWrite();
            instance.setFriendDelMessage(value);
            return this;
        }

        /**
         * <code>.message.FriendDelMessage friendDelMessage = 26;</code>
         */
        public Builder setFriendDelMessage(
                FriendDelMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setFriendDelMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.FriendDelMessage friendDelMessage = 26;</code>
         */
        public Builder clearFriendDelMessage() {
            copyOnWrite();
            instance.clearFriendDelMessage();
            return this;
        }

        /**
         * <code>.message.FriendSayMessage friendSayMessage = 27;</code>
         */
        @Override
        public boolean hasFriendSayMessage() {
            return instance.hasFriendSayMessage();
        }

        /**
         * <code>.message.FriendSayMessage friendSayMessage = 27;</code>
         */
        public Builder mergeFriendSayMessage(FriendSayMessage value) {
            copyOnWrite();
            instance.mergeFriendSayMessage(value);
            return this;
        }

        /**
         * <code>.message.FriendSayMessage friendSayMessage = 27;</code>
         */
        public Builder clearFriendSayMessage() {
            copyOnWrite();
            instance.clearFriendSayMessage();
            return this;
        }

        /**
         * <code>.message.NoticeMessage noticeMessage = 28;</code>
         */
        @Override
        public NoticeMessage getNoticeMessage() {
            return instance.getNoticeMessage();
        }

        /**
         * <code>.message.NoticeMessage noticeMessage = 28;</code>
         */
        public Builder setNoticeMessage(NoticeMessage value) {
            copyOnWrite();
            instance.setNoticeMessage(value);
            return this;
        }

        /**
         * <code>.message.NoticeMessage noticeMessage = 28;</code>
         */
        public Builder setNoticeMessage(
                NoticeMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setNoticeMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.NoticeMessage noticeMessage = 28;</code>
         */
        public Builder mergeNoticeMessage(NoticeMessage value) {
            copyOnWrite();
            instance.mergeNoticeMessage(value);
            return this;
        }

        /**
         * <code>.message.NoticeMessage noticeMessage = 28;</code>
         */
        public Builder clearNoticeMessage() {
            copyOnWrite();
            instance.clearNoticeMessage();
            return this;
        }

        /**
         * <code>.message.UserForcedOffline userForcedOffline = 29;</code>
         */
        @Override
        public boolean hasUserForcedOffline() {
            return instance.hasUserForcedOffline();
        }

        /**
         * <code>.message.UserForcedOffline userForcedOffline = 29;</code>
         */
        @Override
        public UserForcedOffline getUserForcedOffline() {
            return instance.getUserForcedOffline();
        }

        /**
         * <code>.message.UserForcedOffline userForcedOffline = 29;</code>
         */
        public Builder setUserForcedOffline(
                UserForcedOffline.Builder builderForValue) {
            copyOnWrite();
            instance.setUserForcedOffline(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.UserForcedOffline userForcedOffline = 29;</code>
         */
        public Builder mergeUserForcedOffline(UserForcedOffline value) {
            copyOnWrite();
            instance.mergeUserForcedOffline(value);
            return this;
        }

        /**
         * <code>.message.UserForcedOffline userForcedOffline = 29;</code>
         */
        public Builder clearUserForcedOffline() {
            copyOnWrite();
            instance.clearUserForcedOffline();
            return this;
        }

        /**
         * <code>.message.SynchroMessage synchroMessage = 30;</code>
         */
        public Builder setSynchroMessage(SynchroMessage value) {
            copyOnWrite();
            instance.setSynchroMessage(value);
            return this;
        }

        /**
         * <code>.message.SynchroMessage synchroMessage = 30;</code>
         */
        public Builder setSynchroMessage(
                SynchroMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setSynchroMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.SynchroMessage synchroMessage = 30;</code>
         */
        public Builder clearSynchroMessage() {
            copyOnWrite();
            instance.clearSynchroMessage();
            return this;
        }

        /**
         * <code>.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
         */
        @Override
        public RegisterWelcomeMessage getRegisterWelcomeMessage() {
            return instance.getRegisterWelcomeMessage();
        }

        /**
         * <code>.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
         */
        public Builder setRegisterWelcomeMessage(RegisterWelcomeMessage value) {
            copyOnWrite();
            instance.setRegisterWelcomeMessage(value);
            return this;
        }

        /**
         * <code>.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
         */
        public Builder mergeRegisterWelcomeMessage(RegisterWelcomeMessage value) {
            copyOnWrite();
            instance.mergeRegisterWelcomeMessage(value);
            return this;
        }

        /**
         * <code>.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
         */
        public Builder clearRegisterWelcomeMessage() {
            copyOnWrite();
            instance.clearRegisterWelcomeMessage();
            return this;
        }

        /**
         * <code>.message.ServerChatMessage serverChatMessage = 32;</code>
         */
        @Override
        public boolean hasServerChatMessage() {
            return instance.hasServerChatMessage();
        }

        /**
         * <code>.message.ServerChatMessage serverChatMessage = 32;</code>
         */
        public Builder setServerChatMessage(ServerChatMessage value) {
            copyOnWrite();
            instance.setServerChatMessage(value);
            return this;
        }

        /**
         * <code>.message.ServerChatMessage serverChatMessage = 32;</code>
         */
        public Builder mergeServerChatMessage(ServerChatMessage value) {
            copyOnWrite();
            instance.mergeServerChatMessage(value);
            return this;
        }

        /**
         * <code>.message.ServerChatMessage serverChatMessage = 32;</code>
         */
        public Builder clearServerChatMessage() {
            copyOnWrite();
            instance.clearServerChatMessage();
            return this;
        }

        /**
         * <code>.message.DelGroupNotice delGroupNotice = 34;</code>
         */
        @Override
        public boolean hasDelGroupNotice() {
            return instance.hasDelGroupNotice();
        }

        /**
         * <code>.message.DelGroupNotice delGroupNotice = 34;</code>
         */
        @Override
        public DelGroupNotice getDelGroupNotice() {
            return instance.getDelGroupNotice();
        }

        /**
         * <code>.message.DelGroupNotice delGroupNotice = 34;</code>
         */
        public Builder setDelGroupNotice(
                DelGroupNotice.Builder builderForValue) {
            copyOnWrite();
            instance.setDelGroupNotice(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.DelGroupNotice delGroupNotice = 34;</code>
         */
        public Builder mergeDelGroupNotice(DelGroupNotice value) {
            copyOnWrite();
            instance.mergeDelGroupNotice(value);
            return this;
        }

        /**
         * <code>.message.UserPcLineStatus userPcLineStatus = 35;</code>
         */
        @Override
        public boolean hasUserPcLineStatus() {
            return instance.hasUserPcLineStatus();
        }

        /**
         * <code>.message.UserPcLineStatus userPcLineStatus = 35;</code>
         */
        public Builder setUserPcLineStatus(
                UserPcLineStatus.Builder builderForValue) {
            copyOnWrite();
            instance.setUserPcLineStatus(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.UserPcLineStatus userPcLineStatus = 35;</code>
         */
        public Builder mergeUserPcLineStatus(UserPcLineStatus value) {
            copyOnWrite();
            instance.mergeUserPcLineStatus(value);
            return this;
        }

        /**
         * <code>.message.DelMsgMessage delMsgMessage = 36;</code>
         */
        @Override
        public boolean hasDelMsgMessage() {
            return instance.hasDelMsgMessage();
        }

        /**
         * <code>.message.DelMsgMessage delMsgMessage = 36;</code>
         */
        @Override
        public DelMsgMessage getDelMsgMessage() {
            return instance.getDelMsgMessage();
        }

        /**
         * <code>.message.DelMsgMessage delMsgMessage = 36;</code>
         */
        public Builder setDelMsgMessage(
                DelMsgMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setDelMsgMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.DelMsgMessage delMsgMessage = 36;</code>
         */
        public Builder mergeDelMsgMessage(DelMsgMessage value) {
            copyOnWrite();
            instance.mergeDelMsgMessage(value);
            return this;
        }

        /**
         * <code>.message.DelMsgMessage delMsgMessage = 36;</code>
         */
        public Builder clearDelMsgMessage() {
            copyOnWrite();
            instance.clearDelMsgMessage();
            return this;
        }

        /**
         * <code>.message.SnapchatMessage snapchatMessage = 37;</code>
         */
        @Override
        public SnapchatMessage getSnapchatMessage() {
            return instance.getSnapchatMessage();
        }

        /**
         * <code>.message.SnapchatMessage snapchatMessage = 37;</code>
         */
        public Builder setSnapchatMessage(SnapchatMessage value) {
            copyOnWrite();
            instance.setSnapchatMessage(value);
            return this;
        }

        /**
         * <code>.message.SnapchatMessage snapchatMessage = 37;</code>
         */
        public Builder mergeSnapchatMessage(SnapchatMessage value) {
            copyOnWrite();
            instance.mergeSnapchatMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
         */
        @Override
        public boolean hasGroupSingleForbidMessage() {
            return instance.hasGroupSingleForbidMessage();
        }

        /**
         * <code>.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
         */
        @Override
        public GroupSingleForbidMessage getGroupSingleForbidMessage() {
            return instance.getGroupSingleForbidMessage();
        }

        /**
         * <code>.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
         */
        public Builder mergeGroupSingleForbidMessage(GroupSingleForbidMessage value) {
            copyOnWrite();
            instance.mergeGroupSingleForbidMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
         */
        public Builder clearGroupSingleForbidMessage() {
            copyOnWrite();
            instance.clearGroupSingleForbidMessage();
            return this;
        }

        /**
         * <code>.message.FriendMessage friendMessage = 39;</code>
         */
        @Override
        public FriendMessage getFriendMessage() {
            return instance.getFriendMessage();
        }

        /**
         * <code>.message.FriendMessage friendMessage = 39;</code>
         */
        public Builder setFriendMessage(
                FriendMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setFriendMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.FriendMessage friendMessage = 39;</code>
         */
        public Builder mergeFriendMessage(FriendMessage value) {
            copyOnWrite();
            instance.mergeFriendMessage(value);
            return this;
        }

        /**
         * <code>.message.FriendLineStatus friendLineStatus = 40;</code>
         */
        @Override
        public FriendLineStatus getFriendLineStatus() {
            return instance.getFriendLineStatus();
        }

        /**
         * <code>.message.FriendLineStatus friendLineStatus = 40;</code>
         */
        public Builder setFriendLineStatus(FriendLineStatus value) {
            copyOnWrite();
            instance.setFriendLineStatus(value);
            return this;
        }

        /**
         * <code>.message.FriendLineStatus friendLineStatus = 40;</code>
         */
        public Builder mergeFriendLineStatus(FriendLineStatus value) {
            copyOnWrite();
            instance.mergeFriendLineStatus(value);
            return this;
        }

        /**
         * <code>.message.FriendLineStatus friendLineStatus = 40;</code>
         */
        public Builder clearFriendLineStatus() {
            copyOnWrite();
            instance.clearFriendLineStatus();
            return this;
        }

        /**
         * <code>.message.IMChatMessage chatMessage = 42;</code>
         */
        public Builder setChatMessage(IMChatMessage value) {
            copyOnWrite();
            instance.setChatMessage(value);
            return this;
        }

        /**
         * <code>.message.IMChatMessage chatMessage = 42;</code>
         */
        public Builder setChatMessage(
                IMChatMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setChatMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.IMChatMessage chatMessage = 42;</code>
         */
        public Builder mergeChatMessage(IMChatMessage value) {
            copyOnWrite();
            instance.mergeChatMessage(value);
            return this;
        }

        /**
         * <code>.message.IMChatMessage chatMessage = 42;</code>
         */
        public Builder clearChatMessage() {
            copyOnWrite();
            instance.clearChatMessage();
            return this;
        }

        /**
         * <code>.message.ReCallNoticeMessage reCallNoticeMessage = 43;</code>
         */
        @Override
        public ReCallNoticeMessage getReCallNoticeMessage() {
            return instance.getReCallNoticeMessage();
        }

        /**
         * <code>.message.ReCallNoticeMessage reCallNoticeMessage = 43;</code>
         */
        public Builder setReCallNoticeMessage(ReCallNoticeMessage value) {
            copyOnWrite();
            instance.setReCallNoticeMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupShockMessage groupShockMessage = 46;</code>
         */
        public Builder setGroupShockMessage(GroupShockMessage value) {
            copyOnWrite();
            instance.setGroupShockMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupShockMessage groupShockMessage = 46;</code>
         */
        public Builder setGroupShockMessage(
                GroupShockMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupShockMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.GroupShockMessage groupShockMessage = 46;</code>
         */
        public Builder mergeGroupShockMessage(GroupShockMessage value) {
            copyOnWrite();
            instance.mergeGroupShockMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupShockMessage groupShockMessage = 46;</code>
         */
        public Builder clearGroupShockMessage() {
            copyOnWrite();
            instance.clearGroupShockMessage();
            return this;
        }

        /**
         * <code>.message.ChatMessageError chatMessageError = 47;</code>
         */
        public Builder mergeChatMessageError(ChatMessageError value) {
            copyOnWrite();
            instance.mergeChatMessageError(value);
            return this;
        }

        /**
         * <code>.message.CustomEvent customEvent = 48;</code>
         */
        public Builder setCustomEvent(CustomEvent value) {
            copyOnWrite();
            instance.setCustomEvent(value);
            return this;
        }

        /**
         * <code>.message.CustomEvent customEvent = 48;</code>
         */
        public Builder setCustomEvent(
                CustomEvent.Builder builderForValue) {
            copyOnWrite();
            instance.setCustomEvent(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.CustomEvent customEvent = 48;</code>
         */
        public Builder mergeCustomEvent(CustomEvent value) {
            copyOnWrite();
            instance.mergeCustomEvent(value);
            return this;
        }

        /**
         * <code>.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
         */
        public Builder setMsgHaveReadMessage(MsgHaveReadMessage value) {
            copyOnWrite();
            instance.setMsgHaveReadMessage(value);
            return this;
        }

        /**
         * <code>.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
         */
        public Builder mergeMsgHaveReadMessage(MsgHaveReadMessage value) {
            copyOnWrite();
            instance.mergeMsgHaveReadMessage(value);
            return this;
        }

        /**
         * <code>.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
         */
        public Builder clearMsgHaveReadMessage() {
            copyOnWrite();
            instance.clearMsgHaveReadMessage();
            return this;
        }

        /**
         * <code>.message.FriendBlackMessage friendBlackMessage = 51;</code>
         */
        @Override
        public boolean hasFriendBlackMessage() {
            return instance.hasFriendBlackMessage();
        }

        /**
         * <code>.message.FriendBlackMessage friendBlackMessage = 51;</code>
         */
        @Override
        public FriendBlackMessage getFriendBlackMessage() {
            return instance.getFriendBlackMessage();
        }

        /**
         * <code>.message.FriendBlackMessage friendBlackMessage = 51;</code>
         */
        public Builder setFriendBlackMessage(FriendBlackMessage value) {
            copyOnWrite();
            instance.setFriendBlackMessage(value);
            return this;
        }

        /**
         * <code>.message.FriendBlackMessage friendBlackMessage = 51;</code>
         */
        public Builder setFriendBlackMessage(
                FriendBlackMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setFriendBlackMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.FriendBlackMessage friendBlackMessage = 51;</code>
         */
        public Builder mergeFriendBlackMessage(FriendBlackMessage value) {
            copyOnWrite();
            instance.mergeFriendBlackMessage(value);
            return this;
        }

        /**
         * <code>.message.FriendBlackMessage friendBlackMessage = 51;</code>
         */
        public Builder clearFriendBlackMessage() {
            copyOnWrite();
            instance.clearFriendBlackMessage();
            return this;
        }

        /**
         * <code>.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
         */
        @Override
        public InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage() {
            return instance.getInviteJoinGroupNoFriendMessage();
        }

        /**
         * <code>.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
         */
        public Builder setInviteJoinGroupNoFriendMessage(
                InviteJoinGroupNoFriendMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setInviteJoinGroupNoFriendMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
         */
        public Builder mergeInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
            copyOnWrite();
            instance.mergeInviteJoinGroupNoFriendMessage(value);
            return this;
        }

        /**
         * <code>.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
         */
        @Override
        public boolean hasAvatarGroupMessage() {
            return instance.hasAvatarGroupMessage();
        }

        /**
         * <code>.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
         */
        public Builder setAvatarGroupMessage(AvatarGroupMessage value) {
            copyOnWrite();
            instance.setAvatarGroupMessage(value);
            return this;
        }

        /**
         * <code>.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
         */
        public Builder clearAvatarGroupMessage() {
            copyOnWrite();
            instance.clearAvatarGroupMessage();
            return this;
        }

        /**
         * <code>.message.UpdateMsgReads updateMsgReads = 54;</code>
         */
        @Override
        public boolean hasUpdateMsgReads() {
            return instance.hasUpdateMsgReads();
        }

        /**
         * <code>.message.UpdateMsgReads updateMsgReads = 54;</code>
         */
        @Override
        public UpdateMsgReads getUpdateMsgReads() {
            return instance.getUpdateMsgReads();
        }

        /**
         * <code>.message.UpdateMsgReads updateMsgReads = 54;</code>
         */
        public Builder mergeUpdateMsgReads(UpdateMsgReads value) {
            copyOnWrite();
            instance.mergeUpdateMsgReads(value);
            return this;
        }

        /**
         * <code>.message.ScheduleDeleteMessage scheduleDeleteMessage = 55;</code>
         */
        public Builder setScheduleDeleteMessage(ScheduleDeleteMessage value) {
            copyOnWrite();
            instance.setScheduleDeleteMessage(value);
            return this;
        }

        /**
         * <code>.message.ScheduleDeleteMessage scheduleDeleteMessage = 55;</code>
         */
        public Builder mergeScheduleDeleteMessage(ScheduleDeleteMessage value) {
            copyOnWrite();
            instance.mergeScheduleDeleteMessage(value);
            return this;
        }

        /**
         * <code>.message.ScheduleDeleteMessage scheduleDeleteMessage = 55;</code>
         */
        public Builder clearScheduleDeleteMessage() {
            copyOnWrite();
            instance.clearScheduleDeleteMessage();
            return this;
        }

        /**
         * <code>.message.GroupHairMessage groupHairMessage = 56;</code>
         */
        @Override
        public boolean hasGroupHairMessage() {
            return instance.hasGroupHairMessage();
        }

        /**
         * <code>.message.GroupHairMessage groupHairMessage = 56;</code>
         */
        public Builder clearGroupHairMessage() {
            copyOnWrite();
            instance.clearGroupHairMessage();
            return this;
        }

        /**
         * <code>.message.UserAccountClose userAccountClose = 57;</code>
         */
        @Override
        public boolean hasUserAccountClose() {
            return instance.hasUserAccountClose();
        }

        /**
         * <code>.message.UserAccountClose userAccountClose = 57;</code>
         */
        @Override
        public UserAccountClose getUserAccountClose() {
            return instance.getUserAccountClose();
        }

        /**
         * <code>.message.UserAccountClose userAccountClose = 57;</code>
         */
        public Builder setUserAccountClose(
                UserAccountClose.Builder builderForValue) {
            copyOnWrite();
            instance.setUserAccountClose(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.UserAccountClose userAccountClose = 57;</code>
         */
        public Builder mergeUserAccountClose(UserAccountClose value) {
            copyOnWrite();
            instance.mergeUserAccountClose(value);
            return this;
        }

        /**
         * <code>.message.CheckUserAuthority checkUserAuthority = 58;</code>
         */
        @Override
        public boolean hasCheckUserAuthority() {
            return instance.hasCheckUserAuthority();
        }

        /**
         * <code>.message.CheckUserAuthority checkUserAuthority = 58;</code>
         */
        @Override
        public CheckUserAuthority getCheckUserAuthority() {
            return instance.getCheckUserAuthority();
        }

        /**
         * <code>.message.CheckUserAuthority checkUserAuthority = 58;</code>
         */
        public Builder setCheckUserAuthority(CheckUserAuthority value) {
            copyOnWrite();
            instance.setCheckUserAuthority(value);
            return this;
        }

        /**
         * <code>.message.CheckUserAuthority checkUserAuthority = 58;</code>
         */
        public Builder setCheckUserAuthority(
                CheckUserAuthority.Builder builderForValue) {
            copyOnWrite();
            instance.setCheckUserAuthority(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.CheckUserAuthority checkUserAuthority = 58;</code>
         */
        public Builder mergeCheckUserAuthority(CheckUserAuthority value) {
            copyOnWrite();
            instance.mergeCheckUserAuthority(value);
            return this;
        }

        /**
         * <code>.message.CheckUserAuthority checkUserAuthority = 58;</code>
         */
        public Builder clearCheckUserAuthority() {
            copyOnWrite();
            instance.clearCheckUserAuthority();
            return this;
        }

        /**
         * <code>.message.SystemBannedMessage systemBannedMessage = 59;</code>
         */
        @Override
        public SystemBannedMessage getSystemBannedMessage() {
            return instance.getSystemBannedMessage();
        }

        /**
         * <code>.message.SystemBannedMessage systemBannedMessage = 59;</code>
         */
        public Builder setSystemBannedMessage(SystemBannedMessage value) {
            copyOnWrite();
            instance.setSystemBannedMessage(value);
            return this;
        }

        /**
         * <code>.message.SystemBannedMessage systemBannedMessage = 59;</code>
         */
        public Builder mergeSystemBannedMessage(SystemBannedMessage value) {
            copyOnWrite();
            instance.mergeSystemBannedMessage(value);
            return this;
        }

        /**
         * <code>.message.SystemBannedMessage systemBannedMessage = 59;</code>
         */
        public Builder clearSystemBannedMessage() {
            copyOnWrite();
            instance.clearSystemBannedMessage();
            return this;
        }

        /**
         * <code>.message.UserGroupsEventMessage userGroupsEventMessage = 60;</code>
         */
        public Builder setUserGroupsEventMessage(UserGroupsEventMessage value) {
            copyOnWrite();
            instance.setUserGroupsEventMessage(value);
            return this;
        }

        /**
         * <code>.message.UserGroupsEventMessage userGroupsEventMessage = 60;</code>
         */
        public Builder mergeUserGroupsEventMessage(UserGroupsEventMessage value) {
            copyOnWrite();
            instance.mergeUserGroupsEventMessage(value);
            return this;
        }

        /**
         * <code>.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
         */
        @Override
        public boolean hasUserGroupUserEventMessage() {
            return instance.hasUserGroupUserEventMessage();
        }

        /**
         * <code>.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
         */
        public Builder setUserGroupUserEventMessage(UserGroupUserEventMessage value) {
            copyOnWrite();
            instance.setUserGroupUserEventMessage(value);
            return this;
        }

        /**
         * <code>.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
         */
        public Builder setUserGroupUserEventMessage(
                UserGroupUserEventMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setUserGroupUserEventMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.SignInReminderMessage signInReminderMessage = 62;</code>
         */
        @Override
        public boolean hasSignInReminderMessage() {
            return instance.hasSignInReminderMessage();
        }

        /**
         * <code>.message.SignInReminderMessage signInReminderMessage = 62;</code>
         */
        @Override
        public SignInReminderMessage getSignInReminderMessage() {
            return instance.getSignInReminderMessage();
        }

        /**
         * <code>.message.SignInReminderMessage signInReminderMessage = 62;</code>
         */
        public Builder setSignInReminderMessage(SignInReminderMessage value) {
            copyOnWrite();
            instance.setSignInReminderMessage(value);
            return this;
        }

        /**
         * <code>.message.SignInReminderMessage signInReminderMessage = 62;</code>
         */
        public Builder mergeSignInReminderMessage(SignInReminderMessage value) {
            copyOnWrite();
            instance.mergeSignInReminderMessage(value);
            return this;
        }

        /**
         * <code>.message.SignInReminderMessage signInReminderMessage = 62;</code>
         */
        public Builder clearSignInReminderMessage() {
            copyOnWrite();
            instance.clearSignInReminderMessage();
            return this;
        }

        /**
         * <code>.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
         */
        @Override
        public boolean hasUserTranslateConfigUploadMessage() {
            return instance.hasUserTranslateConfigUploadMessage();
        }

        /**
         * <code>.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
         */
        public Builder setUserTranslateConfigUploadMessage(
                UserTranslateConfigUploadMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setUserTranslateConfigUploadMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
         */
        public Builder clearUserTranslateConfigUploadMessage() {
            copyOnWrite();
            instance.clearUserTranslateConfigUploadMessage();
            return this;
        }

        /**
         * <code>.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
         */
        @Override
        public boolean hasInviteJoinGroupBlackFriendMessage() {
            return instance.hasInviteJoinGroupBlackFriendMessage();
        }

        /**
         * <code>.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
         */
        public Builder setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
            copyOnWrite();
            instance.setInviteJoinGroupBlackFriendMessage(value);
            return this;
        }

        /**
         * <code>.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
         */
        public Builder mergeInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
            copyOnWrite();
            instance.mergeInviteJoinGroupBlackFriendMessage(value);
            return this;
        }

        /**
         * <code>.message.UserOperationStatus userOperationStatus = 66;</code>
         */
        @Override
        public boolean hasUserOperationStatus() {
            return instance.hasUserOperationStatus();
        }

        /**
         * <code>.message.UserOperationStatus userOperationStatus = 66;</code>
         */
        public Builder setUserOperationStatus(UserOperationStatus value) {
            copyOnWrite();
            instance.setUserOperationStatus(value);
            return this;
        }

        /**
         * <code>.message.UserOperationStatus userOperationStatus = 66;</code>
         */
        public Builder setUserOperationStatus(
                UserOperationStatus.Builder builderForValue) {
            copyOnWrite();
            instance.setUserOperationStatus(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.UserOperationStatus userOperationStatus = 66;</code>
         */
        public Builder clearUserOperationStatus() {
            copyOnWrite();
            instance.clearUserOperationStatus();
            return this;
        }

        /**
         * <code>.message.DialogReadTagChangeEventMessage dialogReadTagChangeEventMessage = 67;</code>
         */
        public Builder setDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
            copyOnWrite();
            instance.setDialogReadTagChangeEventMessage(value);
            return this;
        }

        /**
         * <code>.message.DialogReadTagChangeEventMessage dialogReadTagChangeEventMessage = 67;</code>
         */
        public Builder setDialogReadTagChangeEventMessage(
                DialogReadTagChangeEventMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setDialogReadTagChangeEventMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.DialogReadTagChangeEventMessage dialogReadTagChangeEventMessage = 67;</code>
         */
        public Builder mergeDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
            copyOnWrite();
            instance.mergeDialogReadTagChangeEventMessage(value);
            return this;
        }

        /**
         * <code>.message.DialogReadTagChangeEventMessage dialogReadTagChangeEventMessage = 67;</code>
         */
        public Builder clearDialogReadTagChangeEventMessage() {
            copyOnWrite();
            instance.clearDialogReadTagChangeEventMessage();
            return this;
        }

        /**
         * <code>.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
         */
        @Override
        public GroupAllForbidMessage getGroupAllForbidMessage() {
            return instance.getGroupAllForbidMessage();
        }

        /**
         * <code>.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
         */
        public Builder setGroupAllForbidMessage(GroupAllForbidMessage value) {
            copyOnWrite();
            instance.setGroupAllForbidMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
         */
        public Builder setGroupAllForbidMessage(
                GroupAllForbidMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setGroupAllForbidMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
         */
        public Builder mergeGroupAllForbidMessage(GroupAllForbidMessage value) {
            copyOnWrite();
            instance.mergeGroupAllForbidMessage(value);
            return this;
        }

        /**
         * <code>.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
         */
        public Builder clearGroupAllForbidMessage() {
            copyOnWrite();
            instance.clearGroupAllForbidMessage();
            return this;
        }
    }
}
