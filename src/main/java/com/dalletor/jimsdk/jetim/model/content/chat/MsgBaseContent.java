package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base for chat message payloads carried through Parcels. Subclasses that call super.writeToParcel
 * must call super(in) first in their Parcel constructor, so elementType is read back before their
 * own fields.
 */
public abstract class MsgBaseContent implements Parcelable{
    protected int elementType; //消息的类型信息

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }


    public MsgBaseContent(){

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(elementType);
    }

    public MsgBaseContent(Parcel in) {
        elementType = in.readInt();
    }

    /**
     * Subclasses with no media return null from these three getters, so callers must handle null.
     */
    public abstract String getOriginUrl();
    public abstract String getThumbUrl();
    public abstract String getLocalPath();

    /**
     * Short text that stands in for this message when it is quoted.
     */
    public abstract String getQuoteText();

    /**
     * The one-line text of the content, as a quote shows it.
     */
    public String getDisplayContent() {
        return getQuoteText();
    }

    /**
     * The remote address of the media, null for contents without one.
     */
    public String getMediaUrl() {
        return getOriginUrl();
    }
}
