/*
 * Builds outgoing MessageModel objects for each kind of content. Every build method follows the
 * same order: a new model, then fillStatusAndTime (status 0 and the current time), then
 * fillSenderInfo (sender data read from the JIMSdk config at call time and marked as sent by me).
 * After that come a numeric message type, a content object from the matching content factory and a
 * forward flag. Only game stickers are built with forwarding turned off.
 */
package com.dalletor.jimsdk.jetim.builder;

import android.text.TextUtils;

import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.owen.im.internal.tool.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MessageModelBuilder {

    public static MessageModelBuilder instance;


    /**
     * Creates the shared builder on first call. The builder keeps no per-message state, so each
     * build call depends only on its arguments and the current config.
     */
    public static MessageModelBuilder getInstance() {
        if (instance == null) {
            synchronized (MessageModelBuilder.class) {
                instance = new MessageModelBuilder();
            }
        }
        return instance;
    }

    /**
     * 创建图片消息
     */
    public MessageModel buildImageMessage(File originImage, File thumbImage) {
        MessageModel message = new MessageModel();
        fillStatusAndTime(message);
        fillSenderInfo(message);
        // Image messages get type 1. The other methods set video 2, voice 4, file 5, stickers 12
        // and game stickers 21 in the same way.
        message.setMessageType(1);
        message.setMessageTypeBaseModel(MsgImageContent.createFromFiles(originImage, thumbImage));
        message.setEnableForward(true);
        return message;
    }

    /**
     * 创建文本消息
     */
    public MessageModel buildTextMessage(String textStr, ArrayList<HashMap<String, Object>> atUsers) {
        // Passes a null atHash, so the text always goes through createWithAtUsers and never
        // createWithTranslation.
        return createTextMessageWithMentions(textStr, atUsers, null);
    }

    public final void fillStatusAndTime(MessageModel message) {
        message.setMsgStatus(0);
        message.setMsgTime(TimeUtils.getCurrentTime());
    }

    public final void fillSenderInfo(MessageModel message) {
        // Avatar and nickname are read when the message is built, so later config changes do not
        // reach messages already created.
        message.setSenderAvatar(JIMSdk.getInstance().getConfigManager().getConfig().getAvatar());
        // The sender id comes from ConfigManager.getConfigString(), not from the config's userId
        // field.
        message.setSenderId(JIMSdk.getInstance().getConfigManager().getConfigString());
        message.setSenderNickName(JIMSdk.getInstance().getConfigManager().getConfig().getNickname());
        // The remark is always empty and meSend is always true, since every message built here is
        // outgoing.
        message.setSenderRemark("");
        message.setMeSend(true);
    }

    /**
     * 创建视频消息
     */
    public MessageModel buildVideoMessage(File video, File thumb) {
        MessageModel message = new MessageModel();
        fillStatusAndTime(message);
        fillSenderInfo(message);
        message.setMessageType(2);
        message.setMessageTypeBaseModel(MsgVideoContent.create(video, thumb));
        message.setEnableForward(true);
        return message;
    }

    /**
     * 创建语音消息
     */
    public MessageModel buildVoiceMessage(String filePath) {
        MessageModel message = new MessageModel();
        fillStatusAndTime(message);
        fillSenderInfo(message);
        message.setMessageType(4);
        message.setMessageTypeBaseModel(MsgVoiceContent.create(filePath));
        message.setEnableForward(true);
        return message;
    }

    /**
     * 创建游戏表情消息
     */
    public MessageModel buildGameStickersMessage(String result, int type, String ext) {
        MessageModel message = new MessageModel();
        fillStatusAndTime(message);
        fillSenderInfo(message);
        message.setMessageType(21);
        // The factory takes type before result, the reverse of this method's parameter order.
        message.setMessageTypeBaseModel(MsgGameStickersContent.create(type, result, ext));
        message.setEnableForward(false);
        return message;
    }

    /**
     * 创建文件消息
     */
    public MessageModel buildFileMessage(String fileName, String filePath) {
        MessageModel message = new MessageModel();
        fillStatusAndTime(message);
        fillSenderInfo(message);
        message.setMessageType(5);
        message.setMessageTypeBaseModel(MsgFileContent.createFromFile(fileName, filePath));
        message.setEnableForward(true);
        return message;
    }

    /**
     * 创建表情消息
     */
    public MessageModel buildStickersMessage(String stickersKey, String desc, String contentUrl, String packageId, String thumbUrl, int width, int height, long size) {
        MessageModel message = new MessageModel();
        fillStatusAndTime(message);
        fillSenderInfo(message);
        message.setMessageType(12);
        // create gets thumbUrl ahead of contentUrl, the reverse of this method's parameters, plus
        // a flag that is true only when packageId is non-empty.
        message.setMessageTypeBaseModel(MsgStickersContent.create(stickersKey, desc, thumbUrl, contentUrl, width, height, size, !TextUtils.isEmpty(packageId)));
        message.setEnableForward(true);
        return message;
    }

    /**
     * 创建文本消息
     */
    public MessageModel createTextMessageWithMentions(String textStr, ArrayList<HashMap<String, Object>> atUsers, String atHash) {
        MessageModel message = new MessageModel();
        fillStatusAndTime(message);
        fillSenderInfo(message);
        // Example: two entries in atUsers give type 10; a null or empty list gives type 0.
        if (atUsers != null && atUsers.size() > 0) {
            message.setMessageType(10);
        } else {
            message.setMessageType(0);
        }
        // A non-empty atHash picks createWithTranslation, which also receives atUsers; otherwise
        // createWithAtUsers is used.
        if (!TextUtils.isEmpty(atHash)) {
            message.setMessageTypeBaseModel(MsgTextContent.createWithTranslation(textStr, atUsers, atHash));
        } else {
            message.setMessageTypeBaseModel(MsgTextContent.createWithAtUsers(textStr, atUsers));
        }
        message.setEnableForward(true);
        return message;
    }
}
