/*
 * Converts messages both ways between the IM SDK's MsgBean and the screens' MessageModel.
 * toMessageModel copies header fields, remaps the send state and picks a content converter by
 * message type in toContent. toMsgBean works the other way by content class: sendable contents go
 * through the SDK obtain factories, other contents get an empty text bean carrying only their
 * rebuilt content, and copyIdentity then overwrites the fresh identity with the model's own. The
 * list and alias methods all delegate to these two paths and skip null entries.
 */
package com.dalletor.jimsdk.jetim.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgCardContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgMergeContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.dalletor.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.model.message.call.ICallEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * IM SDK 消息（MsgBean）与界面消息（MessageModel）互转。
 * 消息类型：0/10 文本，1 图片，2 视频，4 语音，5 文件，6 名片，8 撤回，12 表情，16 群公告，18 合并转发，
 * 20 音视频通话，21 游戏表情，100 系统消息
 */
public class OIMMsgBeanConverterUtils {

    // ------------------------------------------------------------------ MsgBean -> MessageModel

    public static MessageModel toMessageModel(MsgBean bean) {
        if (bean == null) {
            return null;
        }
        MessageModel model = new MessageModel();
        // Either a message_mode of 1 or a non-empty gid alone makes the chat a group.
        boolean isGroup = bean.getMessage_mode() == 1 || !TextUtils.isEmpty(bean.getGid());
        model.setChatType(isGroup ? 1 : 0);
        String chatId;
        // The chat id prefers gid for groups, then targetId, then the sender; a group bean with
        // mode 1 but an empty gid falls through to targetId.
        if (isGroup && !TextUtils.isEmpty(bean.getGid())) {
            chatId = bean.getGid();
        } else if (!TextUtils.isEmpty(bean.getTargetId())) {
            chatId = bean.getTargetId();
        } else {
            // A received one-to-one message comes from the peer itself
            chatId = bean.isMeSend() ? null : bean.getFromUid();
        }
        model.setChatId(chatId);
        model.setsMsgId(bean.getsMsgId());
        model.setClientSeq(bean.getClientSeq());
        // msgKey is the client sequence as well, not the server id sMsgId.
        model.setMsgKey(bean.getClientSeq());
        model.setMessageType(bean.getMessageType());
        model.setDisplayType(bean.getDisplayType());
        // The screens' status is the send state (1 sending, 2 sent, 3 failed); MsgBean keeps it in
        // sendStatus (1 sending, 2 acked, 3 received, 4 read, -1 failed), msgStatus being the row's state.
        model.setMsgStatus(bean.getSendStatus() == 1 ? 1 : bean.getSendStatus() == -1 ? 3 : 2);
        model.setMsgTime(bean.getLocalSendTime());
        model.setMeSend(bean.isMeSend());
        // Read (by the peer for my messages, by me for received ones) is send state 4 in MsgBean.
        model.setRead(bean.getSendStatus() == 4);
        model.setQuoteID(bean.getQuoteID());
        model.setExpireTime(bean.getExpireTime());
        model.setSendReadCount(bean.getSendReadCount());
        model.setSendTotalCount(bean.getSendTotalCount());
        model.setTranslateStatus(bean.getTranslateStatus());
        model.setFromDisableStatus(bean.getFromDisableStatus());
        model.setGroupMemberRole(bean.getGroupMemberRole());
        model.setRoleName(bean.getRoleName());
        model.setRoleNameEn(bean.getRoleNameEn());
        model.setActivityScore(bean.getActivityScore());
        model.setDailyScore(bean.getDailyScore());
        model.setUploadFileStatus(bean.getUploadFileStatus());
        model.setProgress((int) bean.getProgress());
        model.setFromUid(bean.getFromUid());
        // The sender prefers fromRealUid and falls back to fromUid, which is also kept on its own
        // in fromUid.
        model.setSenderId(!TextUtils.isEmpty(bean.getFromRealUid()) ? bean.getFromRealUid() : bean.getFromUid());
        // The group nickname fromGName wins over the plain nickname when present.
        model.setSenderNickName(!TextUtils.isEmpty(bean.getFromGName()) ? bean.getFromGName() : bean.getFromNickName());
        model.setSenderAvatar(bean.getFromAvatar());
        // The remark shown for the sender comes from fromRealName.
        model.setSenderRemark(bean.getFromRealName());
        // Forwarding is decided by message type alone, through isForwardable.
        model.setEnableForward(isForwardable(bean.getMessageType()));
        // Content is null for a type toContent does not know or when the bean lacks that content.
        model.setMessageTypeBaseModel(toContent(bean));
        return model;
    }

    /**
     * Forwardable types per the class legend: text (0, 10), image, video, voice, file, card,
     * stickers and merged forward; recall, group notice, call, game stickers and system messages
     * are not.
     */
    private static boolean isForwardable(int type) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 10:
            case 12:
            case 18:
                return true;
            default:
                return false;
        }
    }

    private static MsgBaseContent toContent(MsgBean bean) {
        // Types 0 and 10 both read the text content; any type not listed yields null, so the model
        // carries no content.
        switch (bean.getMessageType()) {
            case 0:
            case 10:
                return toTextContent(bean.getTextMsgContent());
            case 1:
                return toImageContent(bean);
            case 2:
                return toVideoContent(bean);
            case 4:
                return toVoiceContent(bean);
            case 5:
                return toFileContent(bean);
            case 6:
                return toCardContent(bean.getCardMsgContent());
            case 8:
                return toRecallContent(bean.getBackMsgContent());
            case 12:
                return toStickersContent(bean.getStickersMsgContent());
            case 16:
                return toGroupNoticeContent(bean.getGroupNoticeMsgContent());
            case 18:
                return toMergeContent(bean.getMergeForwardMessage());
            case 20:
                // Type 20 goes through the public convertToBizCallContent, which returns null
                // unless the event is a BizCallEvent.
                return convertToBizCallContent(bean.getBizCallEvent());
            case 21:
                return toGameStickersContent(bean.getmGameStickersMsgContent());
            case 100:
                return toSystemContent(bean.getSystemMsgContent());
            default:
                return null;
        }
    }

    /**
     * Each sub-converter returns null when the bean lacks its kind of content, so the model then
     * has no content.
     */
    private static MsgTextContent toTextContent(TextMsgContent source) {
        if (source == null) {
            return null;
        }
        MsgTextContent content = new MsgTextContent();
        content.setContent(source.getContent());
        content.setAtInfo(source.getAtInfo());
        content.setAtUsers(source.getAtUsers());
        content.setTranslate(source.getTranslate());
        content.setTranslateLocal(source.getTranslateLocal());
        content.setUrls(source.getUrls());
        return content;
    }

    private static MsgImageContent toImageContent(MsgBean bean) {
        ImageMsgContent source = bean.getImageMsgContent();
        if (source == null) {
            return null;
        }
        MsgImageContent content = new MsgImageContent();
        content.setWidth(source.getWidth());
        content.setHeight(source.getHeight());
        content.setSize(source.getSize());
        // Local paths prefer the image content's own and fall back to the bean's file and
        // thumbnail paths when those are empty.
        content.setLocalPath(!TextUtils.isEmpty(source.getLocalPath()) ? source.getLocalPath() : bean.getLocalFilePath());
        content.setThumbLocalPath(!TextUtils.isEmpty(source.getLocalThumbPath()) ? source.getLocalThumbPath() : bean.getLocalFileThumbPath());
        // The origin is the content's net path, and the thumbnail URL comes from the server image
        // message when present.
        content.setOriginPath(source.getNetPath());
        if (source.getImageMessage() != null) {
            content.setThumbPath(source.getImageMessage().getIImg());
        }
        return content;
    }

    private static MsgVideoContent toVideoContent(MsgBean bean) {
        VideoMsgContent source = bean.getVideoMsgContent();
        if (source == null) {
            return null;
        }
        MsgVideoContent content = new MsgVideoContent();
        content.setWidth(source.getWidth());
        content.setHeight(source.getHeight());
        // The SDK keeps video length in milliseconds; the chat shows seconds
        content.setDuring((source.getLength() + 999) / 1000);
        content.setVideoLocalPath(bean.getLocalFilePath());
        content.setThumbLocalPath(bean.getLocalFileThumbPath());
        // When the server video message is present, its name is the video origin and its CImg the
        // thumbnail; otherwise the content's own paths are used.
        if (source.getVideoMessage() != null) {
            content.setVideoOriginPath(source.getVideoMessage().getName());
            content.setThumbOriginPath(source.getVideoMessage().getCImg());
        } else {
            content.setVideoOriginPath(source.getVideoPath());
            content.setThumbOriginPath(source.getThumbPath());
        }
        return content;
    }

    private static MsgVoiceContent toVoiceContent(MsgBean bean) {
        VoiceMsgContent source = bean.getVoiceMsgContent();
        if (source == null) {
            return null;
        }
        MsgVoiceContent content = new MsgVoiceContent();
        // Voice length is copied with no unit change.
        content.setDuring(source.getLength());
        content.setLocalPath(bean.getLocalFilePath());
        // The origin is the server voice message's name when present, else the content's path.
        content.setOriginPath(source.getVoiceMessage() != null ? source.getVoiceMessage().getName() : source.getPath());
        // Carries the bean's played flag.
        content.setPlay(bean.isPlay());
        return content;
    }

    private static MsgFileContent toFileContent(MsgBean bean) {
        FileMsgContent source = bean.getFileMsgContent();
        if (source == null) {
            return null;
        }
        MsgFileContent content = new MsgFileContent();
        content.setName(source.getName());
        content.setNoCacheName(source.getNoCacheName());
        content.setType(source.getType());
        content.setSize(source.getSize());
        content.setLocalPath(bean.getLocalFilePath());
        // The origin is the server file message's path when present, else the content's path.
        content.setOriginPath(source.getFileMessage() != null ? source.getFileMessage().getPath() : source.getPath());
        return content;
    }

    private static MsgCardContent toCardContent(CardMsgContent source) {
        if (source == null) {
            return null;
        }
        MsgCardContent content = new MsgCardContent();
        // The card's id becomes userId and its avatar headPicUrl.
        content.setUserId(source.getId());
        content.setNickName(source.getNickName());
        content.setHeadPicUrl(source.getAvatar());
        return content;
    }

    private static MsgRecallContent toRecallContent(BackMsgContent source) {
        if (source == null) {
            return null;
        }
        // Copies the recalled message's server id and the operator fields through chained setters.
        return new MsgRecallContent()
                .setMsgId(source.getsMsgId())
                .setGroupOperate(source.isGroupOperate())
                .setGroupOperatedId(source.getGroupOperatedId())
                .setGroupOperatedNick(source.getGroupOperatedNick())
                .setSelfBeOperated(source.isSelfBeOperated())
                .setSelfRoleOwner(source.isSelfRoleOwner())
                .setShow(source.isShow());
    }

    private static MsgStickersContent toStickersContent(StickersMsgContent source) {
        if (source == null) {
            return null;
        }
        // Argument order: id, name, thumbnail, image, width, height, size, set flag; toMsgBean
        // passes them back in the same order.
        return MsgStickersContent.create(source.getId(), source.getName(), source.getThumbImg(), source.getImg(),
                source.getWidth(), source.getHeight(), source.getSize(), source.isStickersSet());
    }

    private static MsgGameStickersContent toGameStickersContent(GameStickersMsgContent source) {
        if (source == null) {
            return null;
        }
        return MsgGameStickersContent.create(source.getType(), source.getResult(), source.getExt());
    }

    private static MsgGroupNoticeContent toGroupNoticeContent(GroupNoticeMsgContent source) {
        if (source == null) {
            return null;
        }
        MsgGroupNoticeContent content = new MsgGroupNoticeContent();
        content.setNoticeId(source.getNoticeId());
        // The notice text lands in the content field.
        content.setContent(source.getNoticeContent());
        return content;
    }

    private static MsgMergeContent toMergeContent(MergeForwardMessage source) {
        if (source == null) {
            return null;
        }
        MsgMergeContent content = new MsgMergeContent();
        content.setTitle(source.getTitle());
        content.setType(source.getType());
        // The merged messages stay MsgBean objects; they are not converted to MessageModel here.
        content.setMsgBeans(source.getMsgBeans());
        return content;
    }

    private static MsgSystemContent toSystemContent(SystemMsgContent source) {
        if (source == null) {
            return null;
        }
        MsgSystemContent content = new MsgSystemContent();
        content.setExtra(source.getExtra());
        content.setExtraGroupNotice(source.getExtraGroupNotice());
        if (source.getOperatedUsers() != null) {
            // Both UserInfo types are plain uid/name pairs
            Gson gson = new Gson();
            // A JSON round trip: the SDK list is serialized and read back as
            // List<MsgSystemContent.UserInfo>, so fields match by JSON name and unmatched ones are
            // dropped.
            List<MsgSystemContent.UserInfo> users = gson.fromJson(gson.toJson(source.getOperatedUsers()),
                    new TypeToken<List<MsgSystemContent.UserInfo>>() {
                    }.getType());
            content.setOperatedUsers(users);
        }
        return content;
    }

    /**
     * 音视频通话事件转为通话消息内容；不是通话事件时返回 null
     */
    public static MsgBizCallContent convertToBizCallContent(ICallEvent event) {
        // instanceof is false for null, so a null event also yields null.
        if (!(event instanceof BizCallEvent)) {
            return null;
        }
        BizCallEvent source = (BizCallEvent) event;
        MsgBizCallContent content = new MsgBizCallContent();
        content.setInitiatorId(source.getInitiatorId());
        content.setOperatorId(source.getOperatorId());
        content.setChatId(source.getChatId());
        content.setCallId(source.getCallId());
        content.setRoomId(source.getRoomId());
        content.setToken(source.getToken());
        content.setStatus(source.getStatus());
        content.setCallType(source.getCallType());
        content.setDuration(source.getDuration());
        content.setTimeout(source.getTimeout());
        content.setChatType(source.getChatType());
        // Room and operated user lists are passed through without conversion.
        content.setRoomUsers(source.getRoomUsers());
        content.setOperatedUsers(source.getOperatedUsers());
        return content;
    }

    public static List<MessageModel> toMessageModels(List<MsgBean> beans) {
        List<MessageModel> models = new ArrayList<>();
        // A null list gives an empty list, and null beans are skipped since toMessageModel returns
        // null for them.
        if (beans == null) {
            return models;
        }
        for (MsgBean bean : beans) {
            MessageModel model = toMessageModel(bean);
            if (model != null) {
                models.add(model);
            }
        }
        return models;
    }

    /**
     * This and the next three methods delegate unchanged to toMessageModel or toMessageModels.
     */
    public static MessageModel convertToMessageModel(MsgBean bean) {
        return toMessageModel(bean);
    }

    public static MessageModel fromMsgBean(MsgBean bean) {
        return toMessageModel(bean);
    }

    public static List<MessageModel> convertToMessageModels(List<MsgBean> beans) {
        return toMessageModels(beans);
    }

    public static List<MessageModel> convertList(List<MsgBean> beans) {
        return toMessageModels(beans);
    }

    // ------------------------------------------------------------------ MessageModel -> MsgBean

    public static MsgBean toMsgBean(MessageModel model) {
        if (model == null) {
            return null;
        }
        String targetId = model.getChatId();
        // Chat type 1 maps to mode 1; any other value maps to 0.
        int mode = model.getChatType() == 1 ? 1 : 0;
        MsgBaseContent base = model.getMessageTypeBaseModel();
        MsgBean bean = null;
        if (base instanceof MsgTextContent) {
            MsgTextContent text = (MsgTextContent) base;
            // Null text becomes "" so obtain never receives null.
            TextMsgContent content = TextMsgContent.obtain(text.getContent() == null ? "" : text.getContent());
            // An empty atInfo becomes "{}", an empty JSON object in the uid-to-name format
            // AtMessageExtUtil.applyAtUsers writes.
            content.setAtInfo(TextUtils.isEmpty(text.getAtInfo()) ? "{}" : text.getAtInfo());
            content.setAtUsers(text.getAtUsers());
            content.setUrls(text.getUrls());
            content.setTranslate(text.getTranslate());
            content.setTranslateLocal(text.getTranslateLocal());
            bean = MsgBean.obtainTextMsg(targetId, mode, content);
        } else if (base instanceof MsgImageContent) {
            MsgImageContent image = (MsgImageContent) base;
            ImageMsgContent content = ImageMsgContent.obtain(image.getLocalPath(), image.getThumbLocalPath());
            // A net path is set only when the model has an origin, so an unsent image keeps only
            // its local paths.
            if (!TextUtils.isEmpty(image.getOriginPath())) {
                content.setNetPath(image.getOriginPath(), image.getThumbPath());
            }
            bean = MsgBean.obtainImageMsg(targetId, mode, content);
        } else if (base instanceof MsgVideoContent) {
            MsgVideoContent video = (MsgVideoContent) base;
            // Seconds go back to milliseconds: 2 s gives 2000 ms, so a 1500 ms video read earlier
            // returns as 2000 ms.
            VideoMsgContent content = VideoMsgContent.obtain(video.getWidth(), video.getHeight(), video.getDuring() * 1000,
                    video.getVideoLocalPath(), video.getThumbLocalPath());
            if (!TextUtils.isEmpty(video.getVideoOriginPath())) {
                // Unlike obtain, setNetPath takes the thumbnail first and the video second.
                content.setNetPath(video.getThumbOriginPath(), video.getVideoOriginPath());
            }
            bean = MsgBean.obtainVideoMsg(targetId, mode, content);
        } else if (base instanceof MsgVoiceContent) {
            MsgVoiceContent voice = (MsgVoiceContent) base;
            VoiceMsgContent content = VoiceMsgContent.obtain(voice.getLocalPath());
            if (!TextUtils.isEmpty(voice.getOriginPath())) {
                content.setNetPath(voice.getOriginPath());
            }
            bean = MsgBean.obtainVoiceMsg(targetId, mode, content);
        } else if (base instanceof MsgFileContent) {
            MsgFileContent file = (MsgFileContent) base;
            // Argument order is size, name, local path.
            FileMsgContent content = FileMsgContent.obtain(file.getSize(), file.getName(), file.getLocalPath());
            if (!TextUtils.isEmpty(file.getOriginPath())) {
                content.setNetPath(file.getOriginPath());
            }
            bean = MsgBean.obtainFileMsg(targetId, mode, content);
        } else if (base instanceof MsgStickersContent) {
            MsgStickersContent stickers = (MsgStickersContent) base;
            // Same argument order as MsgStickersContent.create in toStickersContent.
            bean = MsgBean.obtainStickersMessage(targetId, mode, StickersMsgContent.obtain(stickers.getId(), stickers.getName(),
                    stickers.getThumbImg(), stickers.getImg(), stickers.getWidth(), stickers.getHeight(), stickers.getSize(),
                    stickers.isStickersSet()));
        } else if (base instanceof MsgGameStickersContent) {
            MsgGameStickersContent game = (MsgGameStickersContent) base;
            bean = MsgBean.obtainGameStickersMessage(targetId, mode, GameStickersMsgContent.obtain(game.getType(), game.getResult(), game.getExt()));
        } else if (base instanceof MsgMergeContent) {
            MsgMergeContent merge = (MsgMergeContent) base;
            // The merged MsgBean list goes back unchanged with its type and title.
            bean = MsgBean.obtainForwardMessage(targetId, mode, MergeForwardMessage.obtain(merge.getType(), merge.getTitle(), merge.getMsgBeans()));
        } else {
            // Received-only contents (card, notice, recall, call, system): the bean carries the
            // identity of the message, which is what deleting, recalling and locating it need.
            bean = MsgBean.obtainTextMsg(targetId, mode, TextMsgContent.obtain(""));
            // Clearing the text content leaves a bean with no text body; its real type is set
            // later by copyIdentity from the model.
            bean.setTextMsgContent(null);
            // Card, notice and recall rebuild their SDK content; call and system messages get
            // none.
            if (base instanceof MsgCardContent) {
                MsgCardContent card = (MsgCardContent) base;
                CardMsgContent content = new CardMsgContent();
                content.setId(card.getUserId());
                content.setNickName(card.getNickName());
                content.setAvatar(card.getHeadPicUrl());
                bean.setCardMsgContent(content);
            } else if (base instanceof MsgGroupNoticeContent) {
                MsgGroupNoticeContent notice = (MsgGroupNoticeContent) base;
                GroupNoticeMsgContent content = new GroupNoticeMsgContent();
                content.setNoticeId(notice.getNoticeId());
                content.setNoticeContent(notice.getContent());
                bean.setGroupNoticeMsgContent(content);
            } else if (base instanceof MsgRecallContent) {
                MsgRecallContent recall = (MsgRecallContent) base;
                BackMsgContent content = new BackMsgContent();
                content.setsMsgId(recall.getMsgId());
                content.setGroupOperate(recall.isGroupOperate());
                content.setGroupOperatedId(recall.getGroupOperatedId());
                content.setGroupOperatedNick(recall.getGroupOperatedNick());
                content.setSelfBeOperated(recall.isSelfBeOperated());
                content.setSelfRoleOwner(recall.isSelfRoleOwner());
                content.setShow(recall.isShow());
                bean.setBackMsgContent(content);
            }
        }
        // Runs last so the model's identity overrides what the factory stamped.
        copyIdentity(model, bean);
        return bean;
    }

    /**
     * The obtain factories stamp a new client sequence and the current time; an existing message
     * keeps its own.
     */
    private static void copyIdentity(MessageModel model, MsgBean bean) {
        // Overwriting the type turns the placeholder text bean into the model's type, for example
        // 6 for a card.
        bean.setMessageType(model.getMessageType());
        // An empty client sequence keeps the factory's new one, and a time of 0 or less keeps the
        // factory's time.
        if (!TextUtils.isEmpty(model.getClientSeq())) {
            bean.setClientSeq(model.getClientSeq());
        }
        if (model.getMsgTime() > 0) {
            bean.setLocalSendTime(model.getMsgTime());
        }
        bean.setsMsgId(model.getsMsgId());
        // Traced: msgStatus 1 or 4 gives 1, 3 gives -1, otherwise 4 when read and 2 when not; so
        // sendStatus 3 read back as 2 returns as 2.
        bean.setSendStatus(model.getMsgStatus() == 1 || model.getMsgStatus() == 4 ? 1 : model.getMsgStatus() == 3 ? -1 : model.isRead() ? 4 : 2);
        bean.setMeSend(model.isMeSend());
        // The read flag is also kept in the bean's isRead as 1 or 0.
        bean.setIsRead(model.isRead() ? 1 : 0);
        bean.setQuoteID(model.getQuoteID());
        bean.setDisplayType(model.getDisplayType());
        bean.setExpireTime(model.getExpireTime());
        bean.setSendReadCount(model.getSendReadCount());
        bean.setSendTotalCount(model.getSendTotalCount());
        bean.setTranslateStatus(model.getTranslateStatus());
        bean.setFromDisableStatus(model.getFromDisableStatus());
        bean.setGroupMemberRole(model.getGroupMemberRole());
        bean.setRoleName(model.getRoleName());
        bean.setRoleNameEn(model.getRoleNameEn());
        bean.setActivityScore(model.getActivityScore());
        bean.setDailyScore(model.getDailyScore());
        bean.setUploadFileStatus(model.getUploadFileStatus());
        bean.setProgress(model.getProgress());
        bean.setFromUid(model.getFromUid());
        // senderId goes into fromRealUid, so when toMessageModel fell back to fromUid the bean
        // gets fromRealUid equal to fromUid.
        bean.setFromRealUid(model.getSenderId());
        // The nickname goes into fromNickName even when it came from fromGName.
        bean.setFromNickName(model.getSenderNickName());
        bean.setFromAvatar(model.getSenderAvatar());
        bean.setFromRealName(model.getSenderRemark());
        // targetId is always the chat id; gid is set only for group chats.
        bean.setTargetId(model.getChatId());
        if (model.getChatType() == 1) {
            bean.setGid(model.getChatId());
        }
    }

    public static List<MsgBean> toMsgBeans(List<MessageModel> models) {
        List<MsgBean> beans = new ArrayList<>();
        // A null list gives an empty list, and null models are skipped since toMsgBean returns
        // null for them.
        if (models == null) {
            return beans;
        }
        for (MessageModel model : models) {
            MsgBean bean = toMsgBean(model);
            if (bean != null) {
                beans.add(bean);
            }
        }
        return beans;
    }
}
