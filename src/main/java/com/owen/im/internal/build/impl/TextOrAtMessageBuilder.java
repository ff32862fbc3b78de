/*
 * Converts text and at-mention chat messages between the protobuf IMChatMessage and the local
 * MsgBean row, in both directions. fillBean flattens the proto into a TextMsgContent, stores its
 * Gson JSON as the bean content and also keeps the object on the bean. fillBuilder reverses this
 * and rebuilds AtInfo entries from the stored at-info JSON. The at-info is a JSON object mapping
 * user id to nickname, so what fillBean writes with Gson is what fillBuilder reads back with
 * JSONObject. applyTranslate may overwrite the content, so it runs after the content is set and
 * before it is serialized.
 */
package com.owen.im.internal.build.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.proto.message.AtInfo;
import com.owen.im.proto.message.AtMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TextOrAtMessageBuilder implements IMChatMessageBuilder {

    /**
     * Branches on the message's own type: at-messages carry a mention list, and every other type
     * is read as a plain TextMessage.
     */
    @Override
    public MsgBean fillBean(MsgBean bean, IMChatMessage chatMessage, int translateStatus) {
        bean.setMessageType(0);
        TextMsgContent textMsgContent = new TextMsgContent();
        if (chatMessage.getMType() == IMChatMessage.MessageType.AtMessage) {
            AtMessage atMessage = chatMessage.getAtMessage();
            List<AtInfo> atInfoList = atMessage.getAtInfoList();
            // Mentions are keyed by user id, so a duplicate id keeps only the last nickname, and
            // HashMap order means fillBuilder may rebuild the list in a different order.
            Map<String, String> map = new HashMap<>();
            for (AtInfo i : atInfoList) {
                map.put(i.getUId(), i.getUNick());
            }
            // CRLF is replaced before lone CR; the reverse order would turn "\r\n" into "\n\n".
            // For example, "a\r\nb\rc" becomes "a\nb\nc".
            textMsgContent.setContent(atMessage.getContent().replace("\r\n", "\n").replace("\r", "\n"));
            textMsgContent.setAtInfo(new Gson().toJson(map));
            // Must follow setContent, because for received messages applyTranslate replaces the
            // content; it also has to come before the JSON is built so the translation is stored.
            applyTranslate(bean, textMsgContent, atMessage.getTranslate());
            bean.setContent(new Gson().toJson(textMsgContent));
        } else {
            textMsgContent.setContent(chatMessage.getTextMessage().getContent().replace("\r\n", "\n").replace("\r", "\n"));
            // Plain text still gets an empty JSON object rather than null, so at-info is always
            // parseable JSON.
            textMsgContent.setAtInfo("{}");
            applyTranslate(bean, textMsgContent, chatMessage.getTextMessage().getTranslate());
            bean.setContent(new Gson().toJson(textMsgContent));
        }
        bean.setSendStatus(3);
        bean.setLocalSendTime(chatMessage.getSendTime());
        bean.setIsRead(1);
        bean.setQuoteID(chatMessage.getReferenceMsgId());

        // Caching the object lets fillBuilder skip re-parsing the JSON content.
        bean.setTextMsgContent(textMsgContent);
        return bean;
    }

    /**
     * The branch is chosen from the builder's MType, so the caller must set the type before
     * calling. Content comes from the cached TextMsgContent, or else from parsing the bean's JSON
     * content.
     */
    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean bean) {
        TextMsgContent textMsgContent = bean.getTextMsgContent();
        if (textMsgContent == null) {
            textMsgContent = TextMsgContent.from(bean.getContent());
        }
        if (builder.getMType() == IMChatMessage.MessageType.AtMessage) {
            // This is the fallback without mentions, used when at-info is empty or when JSON
            // parsing fails part-way.
            AtMessage atMessage = AtMessage.newBuilder().setContent(textMsgContent.getContent()).setTranslate(textMsgContent.getTranslate()).build();
            try {
                String atInfo = textMsgContent.getAtInfo();
                if (atInfo != null && !atInfo.isEmpty()) {
                    List<AtInfo> atInfoList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(atInfo);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        String value = jsonObject.getString(next);
                        AtInfo info = AtInfo.newBuilder().setUId(next).setUNick(value).build();
                        atInfoList.add(info);
                    }
                    // The message is rebuilt with mentions only after every key has parsed; list
                    // order follows JSONObject key iteration.
                    atMessage = AtMessage.newBuilder().setContent(textMsgContent.getContent()).addAllAtInfo(atInfoList).setTranslate(textMsgContent.getTranslate()).build();
                }
            } catch (JSONException e) {
                // A malformed at-info string is logged, and the message is still sent without
                // mentions.
                e.printStackTrace();
            }
            builder.setAtMessage(atMessage);
        } else {
            // Plain text restores only content and translation; any at-info stored for it is
            // ignored.
            TextMessage textMessage = TextMessage.newBuilder().setContent(textMsgContent.getContent()).setExt("Android").setTranslate(textMsgContent.getTranslate()).build();
            builder.setTextMessage(textMessage);
        }
        return builder;
    }

    /**
     * A null or empty translation clears the stored translation and resets the translate status.
     * Otherwise the translation is normalized like the content and the status is set to 2.
     */
    public void applyTranslate(MsgBean bean, TextMsgContent textMsgContent, String translate) {
        if (TextUtils.isEmpty(translate)) {
            textMsgContent.setTranslate("");
            bean.setTranslateStatus(0);
            return;
        }

        String normalizedTranslate = translate.replace("\r\n", "\n").replace("\r", "\n");
        textMsgContent.setTranslate(normalizedTranslate);
        bean.setTranslateStatus(2);
        // Received messages display the translated text as their content
        if (!bean.isMeSend()) {
            // This overwrites the original text in the stored JSON, so a later fillBuilder sends
            // the translation as content for this bean.
            textMsgContent.setContent(normalizedTranslate);
        }
    }
}
