/*
 * Maps a paged message-lookup response, a total count plus a list of message rows, from JSON
 * through Gson, and lets each row pass between Android components as a Parcelable. A row comes
 * from Gson, from the no-arg constructor and its setters, or from the Parcel constructor through
 * CREATOR. writeToParcel and the Parcel constructor must handle the same fields in the same order.
 * Most String getters turn a null field into "", and getGameBody parses the message body as JSON
 * again on each call.
 */
package com.owen.im.internal.connect.http.mode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holder for one page of results; Gson fills rows and total straight from JSON keys of the same
 * names, with no annotations needed.
 */
public class FindMessageBean {

    /**
     * Stays null until set or until the JSON carries a rows array; getRows returns it as is, with
     * no empty-list substitute.
     */
    private List<RowsBean> rows;

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        // Each row prints through RowsBean.toString, so a page's text includes every field of
        // every row.
        return "Response{" +
                "total=" + total +
                ", rows=" + rows +
                '}';
    }

    /**
     * Taken as sent; nothing here checks it against the size of rows.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One message record: identifiers and text are plain strings, while flags such as isAck,
     * isEncry and snapchat are ints passed through unchanged.
     */
    public static class RowsBean implements Parcelable {

        /**
         * getGameBody parses body instead of reading this field, and the field is not part of the
         * parcel; it only appears in toString when Gson has filled it from a gameBody key.
         */
        private GameBean gameBody;
        private int id;
        private String msgId;
        private String fromUid;
        private String nick;
        private String icon;
        private String toUid;
        private int isAck;

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public int getMtype() {
            return mtype;
        }

        public void setMtype(int mtype) {
            this.mtype = mtype;
        }

        private int isEncry;
        /**
         * Gson fills body from either key; if both are present, the one read last wins.
         */
        @SerializedName(value = "body", alternate = "messageBody")
        private String body;
        private int snapchat;
        private long sendTime;
        private String status;
        private String referenceMsgId;
        /**
         * Parceled as one byte, 1 for true and 0 for false; isRead(), getIsRead(), setIsRead and
         * setRead all use this same field.
         */
        private boolean isRead;
        private String smsgId;
        private int ctype;
        private int mtype;
        /**
         * Carried with haveReadCount as plain longs; nothing here relates the two or keeps
         * haveReadCount at or below this value.
         */
        private long totalNeedReadCount;
        private long haveReadCount;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;

        /**
         * A row with neither body nor messageBody gives "" here, but getGameBody reads the raw
         * field, not this getter.
         */
        public String getBody() {
            return body == null ? "" : body;
        }

        public void setIsEncry(int isEncry) {
            this.isEncry = isEncry;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public long getSendTime() {
            return sendTime;
        }

        public int getId() {
            return id;
        }

        public String getReferenceMsgId() {
            return referenceMsgId == null ? "" : referenceMsgId;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public int getIsAck() {
            return isAck;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSmsgId(String smsgId) {
            this.smsgId = smsgId;
        }

        public boolean isRead() {
            return isRead;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getSnapchat() {
            return snapchat;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; adding, removing or
         * reordering a field on one side only shifts every later read and corrupts the row.
         * gameBody is not restored, so it is null afterwards.
         */
        public RowsBean(Parcel in) {
            id = in.readInt();
            msgId = in.readString();
            fromUid = in.readString();
            nick = in.readString();
            icon = in.readString();
            toUid = in.readString();
            isAck = in.readInt();
            isEncry = in.readInt();
            body = in.readString();
            snapchat = in.readInt();
            sendTime = in.readLong();
            status = in.readString();
            referenceMsgId = in.readString();
            // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
            isRead = in.readByte() != 0;
            smsgId = in.readString();
            ctype = in.readInt();
            mtype = in.readInt();
            totalNeedReadCount = in.readLong();
            haveReadCount = in.readLong();
            roleName = in.readString();
            roleNameEn = in.readString();
            headWearUrl = in.readString();
        }

        public void setSnapchat(int snapchat) {
            this.snapchat = snapchat;
        }

        public void setIsAck(int isAck) {
            this.isAck = isAck;
        }

        public String getNick() {
            return nick == null ? "" : nick;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }

        @Override
        public String toString() {
            return "RowsBean{" +
                    "id=" + id +
                    ", msgId='" + msgId + '\'' +
                    ", fromUid='" + fromUid + '\'' +
                    ", nick='" + nick + '\'' +
                    ", icon='" + icon + '\'' +
                    ", toUid='" + toUid + '\'' +
                    ", isAck=" + isAck +
                    ", isEncry=" + isEncry +
                    ", body='" + body + '\'' +
                    ", snapchat=" + snapchat +
                    ", sendTime=" + sendTime +
                    ", status='" + status + '\'' +
                    ", referenceMsgId='" + referenceMsgId + '\'' +
                    ", isRead=" + isRead +
                    ", smsgId='" + smsgId + '\'' +
                    ", ctype=" + ctype +
                    ", mtype=" + mtype +
                    ", totalNeedReadCount=" + totalNeedReadCount +
                    ", haveReadCount=" + haveReadCount +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", gameBody=" + gameBody +
                    '}';
        }

        /**
         * Unlike the other setters, turns null into "" as it stores, so status is never null right
         * after this call; getStatus still guards values that came from Gson or the parcel.
         */
        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public String getMsgId() {
            return msgId == null ? "" : msgId;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public boolean getIsRead() {
            return isRead;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public RowsBean() {
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getCtype() {
            return ctype;
        }

        public String getSmsgId() {
            return smsgId == null ? "" : smsgId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * 0 means the parcel holds no file descriptors; every parceled field is a string or a
         * primitive.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        public void setReferenceMsgId(String referenceMsgId) {
            this.referenceMsgId = referenceMsgId;
        }

        /**
         * This write order is the parcel layout that RowsBean(Parcel) reads back. writeString
         * accepts null, so null strings come back as null rather than "".
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(msgId);
            dest.writeString(fromUid);
            dest.writeString(nick);
            dest.writeString(icon);
            dest.writeString(toUid);
            dest.writeInt(isAck);
            dest.writeInt(isEncry);
            dest.writeString(body);
            dest.writeInt(snapchat);
            dest.writeLong(sendTime);
            dest.writeString(status);
            dest.writeString(referenceMsgId);
            dest.writeByte((byte) (isRead ? 1 : 0));
            dest.writeString(smsgId);
            dest.writeInt(ctype);
            dest.writeInt(mtype);
            dest.writeLong(totalNeedReadCount);
            dest.writeLong(haveReadCount);
            dest.writeString(roleName);
            dest.writeString(roleNameEn);
            dest.writeString(headWearUrl);
        }

        /**
         * Required by the Parcelable contract; Android uses it to rebuild single rows and arrays
         * of rows, for example from a Bundle.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setHaveReadCount(long haveReadCount) {
            this.haveReadCount = haveReadCount;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getToUid() {
            return toUid == null ? "" : toUid;
        }

        public void setTotalNeedReadCount(long totalNeedReadCount) {
            this.totalNeedReadCount = totalNeedReadCount;
        }

        public void setFromUid(String fromUid) {
            this.fromUid = fromUid;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        /**
         * Shape that getGameBody expects the body JSON to have: result, ext and type.
         */
        public class GameBean {

            private String result;
            private String ext;
            private int type;

            public int getType() {
                return type;
            }

            @Override
            public String toString() {
                return "GameBean{" +
                        "result='" + result + '\'' +
                        ", ext='" + ext + '\'' +
                        ", type=" + type +
                        '}';
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getExt() {
                return ext;
            }
        }

        public long getHaveReadCount() {
            return haveReadCount;
        }

        public long getTotalNeedReadCount() {
            return totalNeedReadCount;
        }

        public String getFromUid() {
            return fromUid == null ? "" : fromUid;
        }

        /**
         * Builds a new GameBean on each call by parsing body with a fresh Gson, ignoring the
         * gameBody field. A null or empty body yields null, and a body that is not a JSON object
         * throws JsonSyntaxException.
         */
        public GameBean getGameBody() {
            return new Gson().fromJson(body, GameBean.class);
        }

        public int getIsEncry() {
            return isEncry;
        }
    }

}
