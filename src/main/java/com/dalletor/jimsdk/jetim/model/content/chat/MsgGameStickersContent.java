/*
 * Wraps a game sticker as an int type, a result string and an ext string, and the three-argument
 * constructor also builds a matching GameStickersMessage protobuf. Only the three fields travel
 * through Parcel; the protobuf copy is rebuilt by nothing else, so it is null after the no-arg
 * constructor or a Parcel round trip and keeps its old values after a setter. The three media
 * accessors return null and the quote shows a fixed sticker label.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;
import com.owen.im.proto.message.GameStickersMessage;

public class MsgGameStickersContent extends MsgBaseContent implements Parcelable {
    private int type;
    private String result;
    /**
     * -1 is what the no-arg constructor leaves; the three-argument constructor always replaces it
     * with the given ext or 0.
     */
    private String ext = "-1";

    private GameStickersMessage mGameStickersMessage;

    public static MsgGameStickersContent create(int type,String result,String ext){
        return  new MsgGameStickersContent(type,result,ext);
    }


    public MsgGameStickersContent() {
    }

    public MsgGameStickersContent(int type,String result,String ext) {
        this.type = type;
        this.result = result;
        // Example: create(1, "a", null) stores ext 0 and builds the protobuf with type 1, result a
        // and ext 0.
        this.ext = ext == null ? "0" : ext;

        // The only place the protobuf copy is built; later setter calls change the fields but not
        // this message.
        mGameStickersMessage = GameStickersMessage.newBuilder().setType(this.type).setResult(this.result).setExt(this.ext).build();
    }

    public void setExt2(String ext) {
        this.ext = ext;
    }


    public String getExt() {
        return ext;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base type only type, result and ext are written; mGameStickersMessage is left
        // out.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.result);
        dest.writeString(this.ext);
    }

    public String getResult() {
        return result;
    }

    public MsgGameStickersContent(Parcel in) {
        // Reads type, result and ext in the write order and leaves mGameStickersMessage null.
        super(in);
        this.type = in.readInt();
        this.result = in.readString();
        this.ext = in.readString();
    }

    public static final Creator<MsgGameStickersContent> CREATOR = new Creator<MsgGameStickersContent>() {
        @Override
        public MsgGameStickersContent createFromParcel(Parcel source) {
            return new MsgGameStickersContent(source);
        }

        @Override
        public MsgGameStickersContent[] newArray(int size) {
            return new MsgGameStickersContent[size];
        }
    };

    @Override
    public String getOriginUrl() {
        return null;
    }


    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getQuoteText() {
        return  StringUtils.getString(R.string.chat_quote_content_stickers);
    }

    public void setResult2(String result) {
        // Changes only the field; the protobuf copy keeps the result it was built with.
        this.result = result;
    }

    public void setType2(int type) {
        this.type = type;
    }


    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Also prints the protobuf copy, which shows as null for contents not made by the
        // three-argument constructor.
        return "StickersMsgContent{" +
                ", type='" + type + '\'' + ", " +
                "result=" + result + ", ext=" + ext + ", mGameStickersMessage=" + mGameStickersMessage +
                '}';
    }
}
