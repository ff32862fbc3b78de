/*
 * Bundles several messages into one forwarded entry with a title, an int type and a list of
 * MsgBean. setType and setMsgBeans return the instance so they can be chained. The parcel form is
 * elementType, title, type and the typed MsgBean list. The quote shows a fixed forward label, and
 * the three media accessors return null.
 */
package com.dalletor.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.R;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.ForwardMessage;

import java.util.List;

public class MsgMergeContent extends MsgBaseContent implements Parcelable {
    private String title;
    private int type;
    private List<MsgBean> mMsgBeans;

    public MsgMergeContent() {
        // Type 18 is set only here; the Parcel constructor keeps whatever type was written.
        setElementType(18);
    }

    public MsgMergeContent(Parcel in) {
        // Reads title, type and the bean list in write order; a list written as null comes back as
        // null.
        super(in);
        this.title = in.readString();
        this.type = in.readInt();
        this.mMsgBeans = in.createTypedArrayList(MsgBean.CREATOR);
    }

    private ForwardMessage mForwardMessage;

    public static final Creator<MsgMergeContent> CREATOR = new Creator<MsgMergeContent>() {
        @Override
        public MsgMergeContent[] newArray(int size) {
            return new MsgMergeContent[size];
        }

        @Override
        public MsgMergeContent createFromParcel(Parcel source) {
            return new MsgMergeContent(source);
        }
    };

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getOriginUrl() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    public List<MsgBean> getMsgBeans() {
        return mMsgBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returning this allows new MsgMergeContent().setType(t).setMsgBeans(list); setTitle returns
     * void, so it needs its own statement.
     */
    public MsgMergeContent setMsgBeans(List<MsgBean> msgBeans) {
        mMsgBeans = msgBeans;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getQuoteText() {
        // The same localized forward label whatever the bundled messages hold.
        return StringUtils.getString(R.string.chat_quote_content_forward);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        // Each MsgBean writes itself and MsgBean.CREATOR rebuilds it on read.
        dest.writeTypedList(this.mMsgBeans);
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public MsgMergeContent setType(int type) {
        this.type = type;
        return this;
    }
}
