/*
 * Parses text and @-mention messages into a TextMsgContent stored as JSON. Line endings are
 * normalized, and mentions become a JSON map from user id to nickname, with an empty object for
 * plain text. applyTranslation records any translation, and the message is then marked read and
 * given the quoted message id.
 */
package com.owen.im.internal.processor.chatmessage.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.processor.chatmessage.impl.base.BaseMessageParser;
import com.owen.im.proto.message.AtInfo;
import com.owen.im.proto.message.AtMessage;
import com.owen.im.proto.message.IMChatMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextMessageParser extends BaseMessageParser {
    /**
     * An empty translation is cleared and sets status 0. Otherwise the normalized translation is
     * stored with status 2 and, for messages not sent by me, also replaces the displayed content.
     */
    public final void applyTranslation(MsgBean message, TextMsgContent content, String translateRaw) {
        if (TextUtils.isEmpty(translateRaw)) {
            content.setTranslate("");
            message.setTranslateStatus(0);
            return;
        }
        // CRLF is replaced before a lone CR so each pair becomes a single newline: "a\r\nb\rc"
        // turns into "a\nb\nc", not "a\n\nb\nc".
        String normalizedTranslate = translateRaw.replace("\r\n", "\n").replace("\r", "\n");
        content.setTranslate(normalizedTranslate);
        message.setTranslateStatus(2);
        if (!message.isMeSend()) {
            content.setContent(normalizedTranslate);
        }
    }

    @Override
    public void parse(MsgBean message, IMCore sdk, IMChatMessage messageProto) {
        message.setMessageType(0);
        if (messageProto.getMType() == IMChatMessage.MessageType.AtMessage) {
            TextMsgContent textMsgContent = new TextMsgContent();
            AtMessage atMessage = messageProto.getAtMessage();
            List<AtInfo> atInfoList = atMessage.getAtInfoList();
            Map<String, String> atInfos = new HashMap<>();
            // A user id listed twice keeps the last nickname.
            for (AtInfo atInfo : atInfoList) {
                atInfos.put(atInfo.getUId(), atInfo.getUNick());
            }
            textMsgContent.setContent(atMessage.getContent().replace("\r\n", "\n").replace("\r", "\n"));
            textMsgContent.setAtInfo(new Gson().toJson(atInfos));
            // Translation runs after the content is set, so for received messages it overwrites
            // that content.
            applyTranslation(message, textMsgContent, atMessage.getTranslate());
            message.setContent(new Gson().toJson(textMsgContent));
        } else {
            String rawContent = messageProto.getTextMessage().getContent();
            String content = rawContent.replace("\r\n", "\n").replace("\r", "\n");
            TextMsgContent textMsgContent = new TextMsgContent();
            textMsgContent.setContent(content);
            textMsgContent.setAtInfo("{}");
            applyTranslation(message, textMsgContent, messageProto.getTextMessage().getTranslate());
            message.setContent(new Gson().toJson(textMsgContent));
        }
        message.setIsRead(1);
        message.setQuoteID(messageProto.getReferenceMsgId());
    }

}
