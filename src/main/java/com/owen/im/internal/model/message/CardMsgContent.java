/*
 * Decodes a CardMessage protobuf into id, avatar and nickname fields, and keeps the parsed message
 * alongside them. The byte constructor and from parse the payload. The no-argument constructor and
 * the setters build an instance by hand. The setters change only the plain fields, never
 * mCardMessage.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.CardMessage;

public class CardMsgContent {

    private String id;
    private String avatar;
    private String nickName;
    private CardMessage mCardMessage;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return "CardMsgContent{" +
                "id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", mCardMessage=" + mCardMessage +
                '}';
    }

    public void setmCardMessage(CardMessage mCardMessage) {
        this.mCardMessage = mCardMessage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public CardMsgContent() {
    }

    public static CardMsgContent from(byte[] content) {
        return new CardMsgContent(content);
    }

    public CardMessage getmCardMessage(){
        return mCardMessage;
    }

    /**
     * On invalid bytes the stack trace is printed and every field stays null, so from does not
     * throw for a malformed payload but may hand back an empty object.
     */
    public CardMsgContent(byte[] content) {
        try {
            mCardMessage = CardMessage.parseFrom(content);
            id = mCardMessage.getUserId();
            avatar = mCardMessage.getHeadPicUrl();
            nickName = mCardMessage.getNickName();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }



}
