/*
 * Wraps AtMessageExtUtil.getDisplayText so callers get "" instead of null.
 */
package com.dalletor.jimsdk.jetim.utils;

import com.dalletor.jimsdk.jetim.model.MessageModel;

public class MessageExtUtils {

    /**
     * 文本（含引用）消息的纯文字，提及显示为 "@昵称"
     */
    public static String getPlainText(MessageModel message) {
        String text = AtMessageExtUtil.getDisplayText(message);
        return text == null ? "" : text;
    }
}
