/*
 * Wraps a GameStickersMessage protobuf holding an integer type, a result string and an ext string.
 * The three-argument constructor and obtain build the protobuf from values, and the byte
 * constructor and from parse it back. The setters change the plain fields only.
 * setGameStickersMessage replaces the protobuf without updating those fields.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GameStickersMessage;

public class GameStickersMsgContent extends MsgContent {

    private int type;
    private String result;
    /**
     * Keeps "-1" only when the byte constructor fails to parse; every successful path overwrites
     * it.
     */
    private String ext = "-1";
    private GameStickersMessage mGameStickersMessage;

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getType() {
        return type;
    }

    public void setGameStickersMessage(GameStickersMessage mGameStickersMessage) {
        this.mGameStickersMessage = mGameStickersMessage;
    }

    public GameStickersMsgContent(int type, String result, String ext) {
        this.type = type;
        this.result = result;
        // A null ext becomes "0" because protobuf string setters reject null; result has no such
        // guard and must be non-null.
        this.ext = ext == null ? "0" : ext;
        mGameStickersMessage = GameStickersMessage.newBuilder()
                .setType(this.type)
                .setResult(this.result)
                .setExt(this.ext)
                .build();
    }

    /**
     * On invalid bytes the error is printed, type stays 0, result stays null and ext stays "-1".
     */
    public GameStickersMsgContent(byte[] content) {
        try {
            mGameStickersMessage = GameStickersMessage.parseFrom(content);
            type = mGameStickersMessage.getType();
            result = mGameStickersMessage.getResult();
            ext = mGameStickersMessage.getExt();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "StickersMsgContent{" +
                ", type='" + type + '\'' +
                ", result=" + result +
                ", ext=" + ext +
                ", mGameStickersMessage=" + mGameStickersMessage +
                '}';
    }

    public GameStickersMessage getGameStickersMessage() {
        return mGameStickersMessage;
    }

    public static GameStickersMsgContent obtain(int type, String result, String ext) {
        return new GameStickersMsgContent(type, result, ext);
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static GameStickersMsgContent from(byte[] content) {
        return new GameStickersMsgContent(content);
    }

    public String getResult() {
        return result;
    }

    public String getExt() {
        return ext;
    }

    public void setType(int type) {
        this.type = type;
    }
}
