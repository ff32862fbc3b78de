/*
 * Extends the text content with a QuoteInfo holding the quoted message id and the quoted
 * MessageModel itself. Its parcel form is the whole MsgTextContent form followed by those two
 * parcelables, and the Parcel constructor reads them back in that order after super(in). Element
 * type 500 marks a quote in contents made by the no-arg constructor.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalletor.jimsdk.jetim.model.MessageModel;

public class MsgQuoteContent extends MsgTextContent{

    private QuoteInfo quotedInfo;
    private MessageModel quotedMessage;

    public MsgQuoteContent(){
        // Runs after the MsgTextContent no-arg constructor, so 500 replaces any type set there.
        setElementType(500);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The text content is written first, then quotedInfo and quotedMessage; a null writes a
        // null marker and is read back as null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.quotedInfo, flags);
        dest.writeParcelable(this.quotedMessage, flags);
    }

    public MsgQuoteContent(Parcel in) {
        super(in);
        // Each read passes the class loader of the expected type so the nested parcelable can be
        // rebuilt.
        this.quotedInfo = in.readParcelable(QuoteInfo.class.getClassLoader());
        this.quotedMessage = in.readParcelable(MessageModel.class.getClassLoader());
    }

    public static final Creator<MsgQuoteContent> CREATOR = new Creator<MsgQuoteContent>() {
        @Override
        public MsgQuoteContent createFromParcel(Parcel source) {
            return new MsgQuoteContent(source);
        }

        @Override
        public MsgQuoteContent[] newArray(int size) {
            return new MsgQuoteContent[size];
        }
    };

    /**
     * Holds the quoted message id and parcels just that one string.
     */
    public static class QuoteInfo implements Parcelable {
        private String messageId;

        public QuoteInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.messageId);
        }

        public QuoteInfo(Parcel in) {
            this.messageId = in.readString();
        }

        public static final Creator<QuoteInfo> CREATOR = new Creator<QuoteInfo>() {
            @Override
            public QuoteInfo createFromParcel(Parcel source) {
                return new QuoteInfo(source);
            }

            @Override
            public QuoteInfo[] newArray(int size) {
                return new QuoteInfo[size];
            }
        };
    }
}
