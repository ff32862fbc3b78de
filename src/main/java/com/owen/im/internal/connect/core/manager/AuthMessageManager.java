/*
 * Stores auth messages by msgId in a concurrent map for later lookup; a null message is ignored,
 * and a repeated msgId replaces the earlier entry.
 */
package com.owen.im.internal.connect.core.manager;

import com.owen.im.proto.message.IMAuthMessage;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class AuthMessageManager {
    public Map<String, IMAuthMessage> authMessages = new ConcurrentHashMap<>();

    public IMAuthMessage getAuthMessage(String msgId){
        return authMessages.get(msgId);
    }
    public void addAuthMessage(IMAuthMessage message) {
        if (message == null) {
            return;
        }
        String key = message.getMsgId();
        authMessages.put(key, message);
    }
}
