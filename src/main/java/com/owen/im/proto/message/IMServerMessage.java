package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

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
}
