/*
 * Pairs a chat id with the fp value of one message. The two-argument constructor stores its
 * messageId argument as fp, and the no-argument constructor leaves both fields null for the
 * setters to fill.
 */
package com.dalletor.jimsdk.db.entity;

public class MessageTempEntity {

    public static final String WCDB_TABLE_NAME = "message_temp";

    String chatId; // 会话id

    String fp; // 消息id

    public MessageTempEntity(String chatId, String messageId) {
        this.chatId = chatId;
        this.fp = messageId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getFp() {
        return fp;
    }

    public String getChatId() {
        return chatId;
    }
    
    public MessageTempEntity() {
        
    }

    public void setFp(String fp) {
        this.fp = fp;
    }
}
