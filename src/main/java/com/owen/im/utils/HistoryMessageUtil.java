/*
 * Converts message rows returned by a history query into protobuf IMChatMessage objects and into
 * MsgBean rows for the local message database. convertHistoryMessage is the main path: rows from
 * one fixed sender id become system messages, and every other row goes through buildChatMessage,
 * which copies the header fields and then lets fillMessageContent parse the JSON body into the
 * payload matching the message type. Forwarded messages hold a nested JSON array of rows, which
 * parseRowsBeans turns back into rows and parseForwardMessage builds into messages. The
 * getInt/getString family read a key or its underscore-suffixed twin with fixed defaults, so
 * bodies in either naming form are accepted. With saveDb set, the result is merged with any
 * locally stored copy and inserted through the core's database manager.
 */
package com.owen.im.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParserFactory;
import com.owen.im.proto.message.AtInfo;
import com.owen.im.proto.message.AtMessage;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.CustomMessage;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.GEOMessage;
import com.owen.im.proto.message.GameStickersMessage;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.GroupShock;
import com.owen.im.proto.message.HaveReadMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.ImageMessage;
import com.owen.im.proto.message.NoticeMessage;
import com.owen.im.proto.message.StickersMessage;
import com.owen.im.proto.message.TextMessage;
import com.owen.im.proto.message.VideoMessage;
import com.owen.im.proto.message.VoiceMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and no instance state, so each method depends on its arguments and,
 * for convertHistoryMessage, on the message database reached through the core.
 */
public class HistoryMessageUtil {

    /**
     * Turns one history row into a MsgBean. It returns null for a bilateral delete, and for a
     * recall when saveDb is true. The chatId is used both for database lookups and as the chat id
     * passed into payload parsing. When saveDb is false the database is still read for message
     * type 4 but nothing is written. When true, the row is merged with any stored copy and
     * inserted unless an existing row with the same client sequence has game sticker content. A
     * JSONException from strict body parsing propagates to the caller.
     */
    public static MsgBean convertHistoryMessage(IMCore core, FindMessageBean.RowsBean bean, String chatId, boolean saveDb) throws JSONException {
        // Rows from this sender are never parsed as chat messages: their body is read as a
        // JoinGroupReqModel and mapped into a system MsgBean, so none of the read-state, status or
        // translation handling below applies to them.
        if ("100008".equals(bean.getFromUid())) { //系统消息
            MsgBean baseSystemMsg = MsgBean.createBaseSystemMsg(214);
            baseSystemMsg.setsMsgId(bean.getSmsgId());
            baseSystemMsg.setLocalSendTime(bean.getSendTime());
            baseSystemMsg.setMessage_mode(5);
            // Gson maps the body by field name, so the JSON keys must match JoinGroupReqModel's
            // fields (g_name, nick, gid, uid, inviteUid) to be picked up.
            JoinGroupReqModel mode = new Gson().fromJson(bean.getBody(), JoinGroupReqModel.class);
            // g_name fills the nickname and gid fills the sender uid, while nick and uid go to the
            // real-name and real-uid fields; role and head-wear data still come from the row
            // itself.
            baseSystemMsg.setFromNickName(mode.getG_name());
            baseSystemMsg.setFromRealName(mode.getNick());
            baseSystemMsg.setFromUid(mode.getGid());
            baseSystemMsg.setFromRealUid(mode.getUid());
            baseSystemMsg.setRoleName(bean.getRoleName());
            baseSystemMsg.setRoleNameEn(bean.getRoleNameEn());
            baseSystemMsg.setHeadWearUrl(bean.getHeadWearUrl());
            SystemMsgContent systemMsgContent = new SystemMsgContent();
            List<SystemMsgContent.UserInfo> inviteUid = new ArrayList<>();
            List<JoinGroupReqModel.InviteUidBean> invteUids = mode.getInviteUid();
            // A body without inviteUid leaves the operated-user list empty rather than null.
            if (invteUids != null) {
                for (JoinGroupReqModel.InviteUidBean inviteUidBean : invteUids) {
                    inviteUid.add(new SystemMsgContent.UserInfo(inviteUidBean.getuId(), inviteUidBean.getuNick()));
                }
            }
            systemMsgContent.setOperatedUsers(inviteUid);
            // Content is kept both as a JSON string and as the parsed object, and both are
            // produced from the same SystemMsgContent so they agree.
            baseSystemMsg.setContent(SystemMsgContent.toJson(systemMsgContent));
            baseSystemMsg.setSystemMsgContent(systemMsgContent);

            // The system message is inserted only when asked, but it is returned either way.
            if (saveDb) {
                core.getDbManager().getMessageSql().insertMsg(baseSystemMsg, chatId, true);
            }
            return baseSystemMsg;
        }

        IMChatMessage chatMessage = buildChatMessage(bean, chatId);
        /**
         * 双项删除事件
         */
        if (chatMessage.getMType() == IMChatMessage.MessageType.BilateralDel) {
            // The parser for this type carries out the deletion. The row itself yields no message,
            // so null is returned whatever saveDb is.
            IMChatMessageParserFactory.getParser(chatMessage.getMType())
                    .parse(chatMessage, core);
            return null;
        }

        // A recall is also handed to its parser. When storing, null is returned and nothing is
        // inserted. When not storing, the recall row falls through and is returned as an ordinary
        // converted MsgBean.
        if (chatMessage.getMType() == IMChatMessage.MessageType.BackMessage) {
            IMChatMessageParserFactory.getParser(chatMessage.getMType())
                    .parse(chatMessage, core);

            if (saveDb) {
                return null;
            }
        }
        MsgBean offlineMsg = IMMessageFactory.toMsgBean(chatMessage);

        // For message type 4 the read flag comes from the stored row with the same server id, so a
        // local read mark survives reloading history; with no stored row it starts at 0. This
        // lookup runs even when saveDb is false.
        if (offlineMsg.getMessageType() == 4) {
            MsgBean msgBean = core.getDbManager().getMessageSql().getMsgBySmsgId(chatId, offlineMsg.getsMsgId());
            if (msgBean != null) {
                offlineMsg.setIsRead(msgBean.getIsRead());
            } else {
                offlineMsg.setIsRead(0);
            }
        }

        // In a group, send status becomes 4 for my own message once haveReadCount is above 0, or
        // for another member's message once the server reports it read. For example, my message
        // with haveReadCount 2 and totalNeedReadCount 5 gets status 4, read count 2 and total 5.
        // Chat types other than group and single leave send status as built.
        if (chatMessage.getCType() == ChatType.GroupChat) {
            if (offlineMsg.isMeSend() && bean.getHaveReadCount() > 0) {
                //是我发送给群组,且有人已读了消息
                offlineMsg.setSendStatus(4);
            }

            if (!offlineMsg.isMeSend() && bean.getIsRead()) {
                //别人发送给我的，  我的已读状态
                offlineMsg.setSendStatus(4);
            }
            offlineMsg.setSendReadCount(bean.getHaveReadCount());
            offlineMsg.setSendTotalCount(bean.getTotalNeedReadCount());
        } else if (chatMessage.getCType() == ChatType.SingleChat) {
            // In a single chat only the server's isRead flag decides, whoever sent the message.
            if (bean.getIsRead()) {
                offlineMsg.setSendStatus(4);
            }
        }

        // Server status strings map to the same numbers; "1" and any string not listed both give
        // 1.
        switch (bean.getStatus()) {
            case "0":
                offlineMsg.setMsgStatus(0);
                break;
            case "2":
                offlineMsg.setMsgStatus(2);
                break;
            case "1":
            default:
                offlineMsg.setMsgStatus(1);
                break;
        }

        // Only the storing path reaches the merge and insert below; the else branch returns the
        // converted message without writing.
        if (saveDb) {
            MsgBean localMsg = core.getDbManager().getMessageSql().getMsgBySmsgId(chatId, offlineMsg.getsMsgId());
            if (localMsg != null) {
                // Local file paths exist only on the device, so they are copied from the stored
                // row; without this, a replaced row would lose its link to already downloaded
                // media.
                offlineMsg.setLocalFilePath(localMsg.getLocalFilePath());
                offlineMsg.setLocalFileThumbPath(localMsg.getLocalFileThumbPath());
                // Translation state is carried over only when both the new and the stored message
                // are type 0, or both are type 10; if the type differs between them the block is
                // skipped.
                if ((offlineMsg.getMessageType() == 0 && localMsg.getMessageType() == 0) || (10 == offlineMsg.getMessageType() && 10 == localMsg.getMessageType())) {
                    TextMsgContent fromContent = localMsg.getTextMsgContent();
                    // Either side may hold only the JSON string, so the text content object is
                    // rebuilt from it when the parsed form is absent.
                    if (fromContent == null) {
                        fromContent = TextMsgContent.from(localMsg.getContent());
                    }
                    TextMsgContent textMsgContent = offlineMsg.getTextMsgContent();
                    if (textMsgContent == null) {
                        textMsgContent = TextMsgContent.from(offlineMsg.getContent());
                    }
                    // Only the local translation is taken from the stored copy, and the rest of
                    // the text content comes from the server. Content is then re-serialized so the
                    // string and the object match.
                    textMsgContent.setTranslateLocal(fromContent.getTranslateLocal());
                    offlineMsg.setTextMsgContent(textMsgContent);
                    offlineMsg.setContent(new Gson().toJson(textMsgContent));
                    // Translate status is 1 if the stored row already had 1, otherwise 2 when
                    // there is translated text to show, otherwise 0. For example, a stored status
                    // of 0 with a non-empty getRealShowTranslate() gives 2, and a stored status of
                    // 1 stays 1 whatever the text.
                    int translateStatus = 0;
                    if (localMsg.getTranslateStatus() == 1) {
                        translateStatus = 1;
                    } else if (!TextUtils.isEmpty(textMsgContent.getRealShowTranslate())) {
                        translateStatus = 2;
                    }
                    offlineMsg.setTranslateStatus(translateStatus);
                }
            }
        } else {
            return offlineMsg;
        }
        // This lookup matches by client sequence rather than server id. When an existing row has
        // game sticker content, its ext replaces the new message's ext and the method returns
        // without inserting, so the stored row is left as it is.
        MsgBean oldMsgBean = core.getDbManager().getMessageSql().getMsgByClientSeq(chatId, offlineMsg.getClientSeq());
        if (oldMsgBean != null && oldMsgBean.getmGameStickersMsgContent() != null) {
            offlineMsg.getmGameStickersMsgContent().setExt(oldMsgBean.getmGameStickersMsgContent().getExt());
            return offlineMsg;
        }
        // Every other message on the storing path is inserted, with the same flag as the
        // system-message insert above.
        core.getDbManager().getMessageSql().insertMsg(offlineMsg, chatId, true);
        return offlineMsg;
    }

    /**
     * Builds a protobuf message from a row's header fields and then its body. The integer flags
     * isAck and isEncry become true only when equal to 1, and the numeric ctype and mtype go
     * through forNumber. The type has to be set before fillMessageContent runs, because that
     * method picks the payload from builder.getMType().
     */
    public static IMChatMessage buildChatMessage(FindMessageBean.RowsBean bean, String chatId) throws JSONException {
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId(bean.getMsgId())
                .setFrom(bean.getFromUid())
                .setNick(bean.getNick())
                .setIcon(bean.getIcon())
                .setTo(bean.getToUid())
                .setIsAck(bean.getIsAck() == 1)
                .setIsEncry(bean.getIsEncry() == 1)
                .setSnapchat(bean.getSnapchat())
                .setSendTime(bean.getSendTime())
                .setSMsgId(bean.getSmsgId())
                .setReferenceMsgId(bean.getReferenceMsgId())
                .setIsGrouphair(false)
                .setCType(ChatType.forNumber(bean.getCtype()))
                .setMType(IMChatMessage.MessageType.forNumber(bean.getMtype()));
        fillMessageContent(builder, bean, chatId);
        return builder.build();
    }

    /**
     * Starts a new builder holding only the header fields of an existing message. Payload fields
     * and isGrouphair are not copied, so a caller has to set any payload it needs.
     */
    public static IMChatMessage.Builder copyToBuilder(IMChatMessage bean) {
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId(bean.getMsgId())
                .setFrom(bean.getFrom())
                .setNick(bean.getNick())
                .setIcon(bean.getIcon())
                .setTo(bean.getTo())
                .setIsAck(bean.getIsAck())
                .setIsEncry(bean.getIsEncry())
                .setSnapchat(bean.getSnapchat())
                .setSendTime(bean.getSendTime())
                .setSMsgId(bean.getSMsgId())
                .setReferenceMsgId(bean.getReferenceMsgId())
                .setCType(bean.getCType())
                .setMType(bean.getMType());
        return builder;
    }

    /**
     * Parses the row's body into the payload slot that matches the builder's message type. Most
     * cases catch any exception, print it and leave the payload unset. The TextMessage,
     * GroupNotice and SystemMessage cases have no catch, so malformed JSON there throws
     * JSONException to the caller. Types without a case get no payload.
     */
    public static void fillMessageContent(IMChatMessage.Builder builder, FindMessageBean.RowsBean bean, String chatId) throws JSONException {
        switch (builder.getMType()) {
            case TextMessage:
                // Not wrapped in try: a body that is not a JSON object fails the whole conversion
                // here.
                JSONObject jsonObject = new JSONObject(bean.getBody());
                builder.setTextMessage((TextMessage) TextMessage.newBuilder()
                        .setContent(getString(jsonObject, "content"))
                        .setTranslate(getString(jsonObject, "translate"))
                        .setExt(getString(jsonObject, "ext"))
                        .build());
                break;
            case AtMessage:
                try {
                    List<AtInfo> atInfo = new ArrayList<>();
                    String body = bean.getBody();
                    jsonObject = new JSONObject(body);
                    String content = getString(jsonObject, "content");
                    String translate = getString(jsonObject, "translate");
                    // If atInfo is absent under both key forms, getJsonArray returns null and the
                    // loop's length() call throws; the catch below then leaves no AtMessage set.
                    JSONArray info = getJsonArray(jsonObject, "atInfo");
                    for (int i = 0; i < info.length(); i++) {
                        JSONObject object = info.getJSONObject(i);
                        String uId = getString(object, "uId");
                        String uNick = getString(object, "uNick");
                        atInfo.add((AtInfo) AtInfo.newBuilder()
                                .setUId(uId)
                                .setUNick(uNick)
                                .build());
                    }

                    builder.setAtMessage((AtMessage) AtMessage.newBuilder()
                            .setContent(content)
                            .setTranslate(translate)
                            .addAllAtInfo(atInfo)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ImageMessage:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    // Absent numeric keys default to -1 and absent strings to an empty string, so
                    // an image body with no width gives width -1.
                    builder.setImageMessage((ImageMessage) ImageMessage.newBuilder()
                            .setWidth(getInt(jsonObject, "width"))
                            .setHeight(getInt(jsonObject, "height"))
                            .setSize(getLong(jsonObject, "size"))
                            .setName(getString(jsonObject, "name"))
                            .setIImg(getString(jsonObject, "iImg"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case VideoMessage:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    builder.setVideoMessage((VideoMessage) VideoMessage.newBuilder()
                            .setLength(getLong(jsonObject, "length"))
                            .setName(getString(jsonObject, "name"))
                            .setCImg(getString(jsonObject, "cImg"))
                            .setCHeight(getInt(jsonObject, "cHeight"))
                            .setCWidth(getInt(jsonObject, "cWidth"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case VoiceMessage:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    builder.setVoiceMessage((VoiceMessage) VoiceMessage.newBuilder()
                            .setLength(getInt(jsonObject, "length"))
                            .setName(getString(jsonObject, "name"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case BackMessage:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    List<String> infoUid = new ArrayList<>();
                    JSONArray array = getJsonArray(jsonObject, "informUid");
                    // The null check lets a recall body leave out informUid; the payload then
                    // carries an empty list.
                    for (int i = 0; array != null && i < array.length(); i++) {
                        infoUid.add(array.getString(i));
                    }
                    builder.setBackDelMessage((BackDelMessage) BackDelMessage.newBuilder()
                            .setSMsgId(getString(jsonObject, "sMsgId"))
                            .setExt(getString(jsonObject, "ext"))
                            .setInformSwitch(getInt(jsonObject, "informSwitch"))
                            .addAllInformUid(infoUid)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case FileMessage:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    builder.setFileMessage((FileMessage) FileMessage.newBuilder()
                            .setPath(getString(jsonObject, "path"))
                            .setSize(getLong(jsonObject, "size"))
                            .setName(getString(jsonObject, "name"))
                            .setExt(getString(jsonObject, "ext"))
                            .setType(getString(jsonObject, "type"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case GroupNotice:
                jsonObject = new JSONObject(bean.getBody());
                builder.setGroupNotice((GroupNotice) GroupNotice.newBuilder()
                        .setContent(getString(jsonObject, "content"))
                        .setTransContent(getString(jsonObject, "transContent"))
                        .setNoticeId(getString(jsonObject, "noticeId"))
                        .setExt(getString(jsonObject, "ext"))
                        .build());
                break;
            case StickersMessage:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    builder.setStickersMessage((StickersMessage) StickersMessage.newBuilder()
                            .setWidth(getInt(jsonObject, "width"))
                            .setHeight(getInt(jsonObject, "height"))
                            .setSize(getLong(jsonObject, "size"))
                            .setId(getString(jsonObject, "id"))
                            .setName(getString(jsonObject, "name"))
                            .setImg(getString(jsonObject, "img"))
                            .setThumbImg(getString(jsonObject, "thumbImg"))
                            .setIsStickersSet(getBoolean(jsonObject, "isStickersSet"))
                            .setExt(getString(jsonObject, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case GameStickersMessage:
                try {
                    // This payload comes from the row's separate game body object, not from the
                    // JSON body string; a null game body throws inside the try and leaves the
                    // payload unset.
                    builder.setGameStickersMessage((GameStickersMessage) GameStickersMessage.newBuilder()
                            .setType(bean.getGameBody().getType())
                            .setResult(bean.getGameBody().getResult())
                            .setExt(bean.getGameBody().getExt())
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case HaveReadMessage:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    JSONArray sMsgIdArray = getJsonArray(jsonObject, "sMsgIdList");
                    List<String> smsgId = new ArrayList<>();
                    // Unlike informUid above, sMsgIdList has no null check, so a body without it
                    // ends in the catch and no HaveReadMessage is set.
                    for (int i = 0; i < sMsgIdArray.length(); i++) {
                        smsgId.add(sMsgIdArray.getString(i));
                    }
                    builder.setHaveReadMessage((HaveReadMessage) HaveReadMessage.newBuilder()
                            .setExt(getString(jsonObject, "ext"))
                            .addAllSMsgId(smsgId)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CustomMessage:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    builder.setCustomMessage((CustomMessage) CustomMessage.newBuilder()
                            .setContent(getString(jsonObject, "content"))
                            .setType(getInt(jsonObject, "type"))
                            .setExt(getString(jsonObject, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case BilateralDel:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    // A bilateral delete carries its content and ext in the TextMessage slot;
                    // convertHistoryMessage passes the built message to the parser for this type.
                    builder.setTextMessage((TextMessage) TextMessage.newBuilder()
                            .setContent(getString(jsonObject, "content"))
                            .setExt(getString(jsonObject, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case GroupShock:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    builder.setGroupShock((GroupShock) GroupShock.newBuilder()
                            .setBubbleMessage(getString(jsonObject, "bubbleMessage"))
                            .setGroupId(getString(jsonObject, "groupId"))
                            .setGroupName(getString(jsonObject, "groupName"))
                            .setOwnerName(getString(jsonObject, "ownerName"))
                            .setTopMessage(getString(jsonObject, "topMessage"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case GEOMessage:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    builder.setGeoMessage((GEOMessage) GEOMessage.newBuilder()
                            .setLng(getString(jsonObject, "lng"))
                            .setLat(getString(jsonObject, "lat"))
                            .setName(getString(jsonObject, "name"))
                            .setCImg(getString(jsonObject, "cImg"))
                            .setCHeight(getInt(jsonObject, "cHeight"))
                            .setCWidth(getInt(jsonObject, "cWidth"))
                            .setExt(getString(jsonObject, "ext"))
                            .setDetails(getString(jsonObject, "details"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CardMessage:
                try {
                    jsonObject = new JSONObject(bean.getBody());
                    builder.setCardMessage((CardMessage) CardMessage.newBuilder()
                            .setUrl(getString(jsonObject, "url"))
                            .setName(getString(jsonObject, "name"))
                            .setUserId(getString(jsonObject, "userId"))
                            .setHeadPicUrl(getString(jsonObject, "headPicUrl"))
                            .setNickName(getString(jsonObject, "nickName"))
                            .setUserName(getString(jsonObject, "userName"))
                            .setExt(getString(jsonObject, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ForwardMessage:
                // parseForwardMessage catches its own JSON errors and returns null instead of
                // throwing, unlike the uncaught cases in this switch.
                String body = bean.getBody();
                ForwardMessage forwardMessage = parseForwardMessage(body, chatId);
                builder.setForwardMessage(forwardMessage);
                break;
            case SystemMessage:
                // Not wrapped in try, so an unparsable system-message body throws to the caller.
                jsonObject = new JSONObject(bean.getBody());
                builder.setSystemMessage((NoticeMessage) NoticeMessage.newBuilder()
                        .setTitle(getString(jsonObject, "title"))
                        .setNotice(getString(jsonObject, "notice"))
                        .setImages(getString(jsonObject, "images"))
                        .build());
                break;
            default:
                break;
        }
    }

    /**
     * Builds a ForwardMessage from a JSON body holding type, title and messageList, where
     * messageList is a string containing a JSON array of rows. Each row is built with
     * buildChatMessage, so its payload is parsed by its own type. Returns null when the outer
     * body, or any nested build, throws JSONException.
     */
    public static ForwardMessage parseForwardMessage(String body, String chatId) {
        try {
            JSONObject object = new JSONObject(body);
            ForwardMessage.Builder builder = ForwardMessage.newBuilder()
                    .setType(getInt(object, "type"))
                    .setTitle(getString(object, "title"));

            // messageList is read as a string; if the key is missing the empty string fails to
            // parse as an array and parseRowsBeans returns an empty list, giving a forward with no
            // messages.
            List<FindMessageBean.RowsBean> messageList = parseRowsBeans(getString(object, "messageList"));
            List<IMChatMessage> iMChatMessages = new ArrayList<>();
            for (FindMessageBean.RowsBean rowsBean : messageList) {
                IMChatMessage iMChatMessage = buildChatMessage(rowsBean, chatId);
                // A row that is itself a forward has its body parsed again by this method, so each
                // level of nesting costs one more recursive call.
                if (iMChatMessage.getMType() == IMChatMessage.MessageType.ForwardMessage) {
                    String messageBody = rowsBean.getBody();
                    ForwardMessage currForwardMessage = parseForwardMessage(messageBody, chatId);
                    IMChatMessage.Builder currBuilder = copyToBuilder(iMChatMessage);
                    currBuilder.setForwardMessage(currForwardMessage);
                }
                // Rows are added in input order, keeping the forwarded messages in their original
                // sequence.
                iMChatMessages.add(iMChatMessage);
            }
            builder.addAllMessageList(iMChatMessages);
            return builder.build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads a JSON array of rows whose keys end in an underscore. Every key is read with
     * JSONObject's strict getters, so a missing or wrongly typed field throws, and the catch then
     * returns the rows parsed before that element. Invalid or empty input gives an empty list,
     * never null.
     */
    public static List<FindMessageBean.RowsBean> parseRowsBeans(String forwardMessageStr) {
        JSONArray jsonArray;
        List<FindMessageBean.RowsBean> rowsBeans = new ArrayList<>();
        try {
            jsonArray = new JSONArray(forwardMessageStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                FindMessageBean.RowsBean rowsBean = new FindMessageBean.RowsBean();
                String msgId = object.getString("msgId_");
                rowsBean.setMsgId(msgId);
                String fromUid = object.getString("from_");
                rowsBean.setFromUid(fromUid);
                String nick = object.getString("nick_");
                rowsBean.setNick(nick);
                String icon = object.getString("icon_");
                rowsBean.setIcon(icon);
                String toUid = object.getString("to_");
                rowsBean.setToUid(toUid);
                // Booleans are stored as 1 or 0 because buildChatMessage turns these fields back
                // into booleans by comparing them with 1.
                int isAck = object.getBoolean("isAck_") ? 1 : 0;
                rowsBean.setIsAck(isAck);
                int isEncry = object.getBoolean("isEncry_") ? 1 : 0;
                rowsBean.setIsEncry(isEncry);
                String body = object.getString("body_");
                rowsBean.setBody(body);
                int snapchat = object.getInt("snapchat_");
                rowsBean.setSnapchat(snapchat);
                long sendTime = object.getLong("sendTime_");
                rowsBean.setSendTime(sendTime);
                String referenceMsgId = object.getString("referenceMsgId_");
                rowsBean.setReferenceMsgId(referenceMsgId);
                String sMsgId = object.getString("sMsgId_");
                rowsBean.setSmsgId(sMsgId);
                int cType = object.getInt("cType_");
                rowsBean.setCtype(cType);
                int mType = object.getInt("mType_");
                rowsBean.setMtype(mType);
                rowsBeans.add(rowsBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rowsBeans;
    }

    /**
     * Uses the same header mapping as buildChatMessage, but does not set isGrouphair, and passes
     * the row's toUid as the chat id for payload parsing. The built message is converted directly,
     * with no database access and no special handling for system, delete or recall rows.
     */
    public static MsgBean toMsgBean(FindMessageBean.RowsBean bean) throws JSONException {
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId(bean.getMsgId())
                .setFrom(bean.getFromUid())
                .setNick(bean.getNick())
                .setIcon(bean.getIcon())
                .setTo(bean.getToUid())
                .setIsAck(bean.getIsAck() == 1)
                .setIsEncry(bean.getIsEncry() == 1)
                .setSnapchat(bean.getSnapchat())
                .setSendTime(bean.getSendTime())
                .setSMsgId(bean.getSmsgId())
                .setReferenceMsgId(bean.getReferenceMsgId())
                .setCType(ChatType.forNumber(bean.getCtype()))
                .setMType(IMChatMessage.MessageType.forNumber(bean.getMtype()));
        fillMessageContent(builder, bean, bean.getToUid());
        return IMMessageFactory.toMsgBean(builder.build());
    }

    /**
     * Looks up key and then key plus an underscore, so both {"width":5} and {"width_":5} give 5;
     * with neither present it returns -1. A value that is present but not numeric throws
     * JSONException.
     */
    public static int getInt(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject.has(key)) {
            return jsonObject.getInt(key);
        }
        if (jsonObject.has(key + "_")) {
            return jsonObject.getInt(key + "_");
        }
        return -1;
    }

    /**
     * Same lookup order as getInt. If neither form is present it returns an empty string, so
     * string fields filled through it are never null.
     */
    public static String getString(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject.has(key)) {
            return jsonObject.getString(key);
        }
        if (jsonObject.has(key + "_")) {
            return jsonObject.getString(key + "_");
        }
        return "";
    }

    /**
     * Same lookup order; with neither form present it returns false, so isStickersSet defaults to
     * false.
     */
    public static boolean getBoolean(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject.has(key)) {
            return jsonObject.getBoolean(key);
        }
        if (jsonObject.has(key + "_")) {
            return jsonObject.getBoolean(key + "_");
        }
        return false;
    }

    /**
     * Same lookup order; returns -1 when absent, matching getInt.
     */
    public static long getLong(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject.has(key)) {
            return jsonObject.getLong(key);
        }
        if (jsonObject.has(key + "_")) {
            return jsonObject.getLong(key + "_");
        }
        return -1;
    }

    /**
     * Unlike the scalar getters, this returns null when neither form is present, so a caller has
     * to check the result before calling length().
     */
    public static JSONArray getJsonArray(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject.has(key)) {
            return jsonObject.getJSONArray(key);
        }
        if (jsonObject.has(key + "_")) {
            return jsonObject.getJSONArray(key + "_");
        }
        return null;
    }

    /**
     * Gson target for the system-message body in convertHistoryMessage. Gson fills the private
     * fields directly by name, so the field names are the JSON keys.
     */
    public static class JoinGroupReqModel implements Serializable {

        private String g_name;
        private String nick;
        private String gid;
        private String uid;
        private String reason;
        /**
         * Each entry becomes one operated user in the system message; it is null when the body has
         * no inviteUid.
         */
        private List<InviteUidBean> inviteUid;

        public String getG_name() {
            return g_name;
        }

        public void setG_name(String g_name) {
            this.g_name = g_name;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getUid() {
            return uid;
        }

        public List<InviteUidBean> getInviteUid() {
            return inviteUid;
        }

        public void setInviteUid(List<InviteUidBean> inviteUid) {
            this.inviteUid = inviteUid;
        }

        /**
         * One invited user. Of its fields, only uId and uNick are read by convertHistoryMessage.
         */
        public static class InviteUidBean implements Serializable {

            private String uId;
            private String uNick;
            private String uHeader;

            public String getuId() {
                return uId;
            }

            public void setuId(String uId) {
                this.uId = uId;
            }

            public String getuNick() {
                return uNick;
            }

            public void setuNick(String uNick) {
                this.uNick = uNick;
            }

            public String getuHeader() {
                return uHeader;
            }

            public void setuHeader(String uHeader) {
                this.uHeader = uHeader;
            }
        }
    }
}
