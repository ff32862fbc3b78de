/*
 * Keeps a static registry of message handlers keyed by the view type that ViewTypeConvert derives
 * from a message type; lookups that miss fall back to a not-supported handler.
 */
package com.dalletor.im.chat.factory;

import com.dalletor.im.chat.handler.MessageHandler;
import com.dalletor.im.chat.handler.MessageNotSupportHandler;
import com.dalletor.jimsdk.jetim.utils.ViewTypeConvert;

import java.util.HashMap;
import java.util.Map;

public class MessageHandlerUtils {
    public static Map<Integer, MessageHandler> handlers = new HashMap<>();

    /**
     * The first handler for a converted key wins; later registrations for that key are ignored,
     * not replacing it.
     */
    public static void registerHandler(int messageType, MessageHandler handler) {
        if (containsHandler(messageType)) {
            return;
        }

        handlers.put(ViewTypeConvert.getType(messageType), handler);
    }

    public static boolean containsHandler(int messageType) {
        return handlers.containsKey(ViewTypeConvert.getType(messageType));
    }

    /**
     * On a miss it registers a MessageNotSupportHandler for type -1, which is a no-op after the
     * first time, and then reads key -1.
     */
    public static MessageHandler getHandler(int messageType) {
        MessageHandler messageHandler = handlers.get(ViewTypeConvert.getType(messageType));
        if (messageHandler == null) {
            registerHandler(-1, new MessageNotSupportHandler(-1));
            messageHandler = handlers.get(-1);
        }
        return messageHandler;
    }

}
