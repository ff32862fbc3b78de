/*
 * Carries one chat message as a mutable bean that can cross process boundaries through Parcel and
 * can also be Java-serialized. writeToParcel and the Parcel constructor flatten and rebuild the
 * same fields in one fixed order, and CREATOR plugs that constructor into Android's unparceling.
 * Besides plain accessors, a few methods derive display values from stored fields: the sender's
 * shown name, the translate status actually shown, a recall-notice category and a composite read
 * key. equals identifies a message by its server id or, failing that, by its client sequence, and
 * hashCode stays constant to match.
 */
package com.dalletor.jimsdk.jetim.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dalletor.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;

import java.io.Serializable;

/**
 * 描述：消息数据model
 */
@Keep
public class MessageModel implements  Serializable ,Parcelable {


    /**
     * Public but also reachable through isMeSend and setMeSend; it decides branches in
     * getRealShowTranslateStatus and getBackMsgType.
     */
    public boolean               isMeSend;
    private boolean               isRead;

    protected String msgKey;
    /**
     * Client-side sequence; equals falls back to it when either side lacks a server id, and
     * getHaveReadSMsgId appends it last.
     */
    protected String clientSeq;
    /**
     * Rebuilds instances through the Parcel constructor so Android can unparcel this type;
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {
        @Override
        public MessageModel createFromParcel(Parcel source) {
            return new MessageModel(source);
        }

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };

    /**
     * Both counters start at 1, so a freshly built model reports one read out of one sent until
     * the setters or the Parcel constructor overwrite them.
     */
    private long sendReadCount = 1;//发送已读总数
    private long sendTotalCount = 1;//发送总数

    /**
     * Server-assigned id; when it is null or empty, equals has to rely on clientSeq instead.
     */
    private String sMsgId;//消息唯一id
    protected String     senderId;
    protected String senderNickName;//发送者昵称
    protected String senderRemark;
    protected String senderAvatar;

    protected String chatId;
    /**
     * The value 1 marks a group chat, as tested by both isGroup and getBackMsgType.
     */
    private int    chatType;
    private String quoteID; // 引用ID
    protected int                msgStatus;
    protected long               msgTime;//消息时间
    private int            messageType;              //消息类型
    protected int uploadFileStatus;                       // 是否上传
    /**
     * This flag, isNeedReadReceipt and isNeedShow are true after the no-arg constructor; the
     * Parcel constructor replaces them with the bytes that were written.
     */
    protected boolean               isEnableForward    = true;//是否可以转发
    // 是否需要回执包
    protected boolean isNeedReadReceipt = true;
    protected boolean            isNeedShow         = true;
    protected int                progress;//进度
    /**
     * Typed message body. It must be Parcelable because writeToParcel hands it to writeParcelable.
     * Null is accepted there and by the null check in getRealShowTranslateStatus.
     */
    protected MsgBaseContent messageTypeBaseModel;     //消息体模型
    /**
     * getFromDisableStatus exposes the raw value; isFromStatusDisabled tests it against 4.
     */
    private   int                fromDisableStatus;
    /**
     * Starts at -1 rather than 0; getRealShowTranslateStatus passes any value other than 2 through
     * unchanged.
     */
    private   int                translateStatus = -1;//消息翻译状态

    private int displayType;//展示类型
    private String fromUid;//消息来源的用户Id
    private long expireTime;
    private int groupMemberRole;//群成员角色
    private String roleName;//群成员角色名称
    private String roleNameEn;//群成员角色名称(英文)

    @Override
    public int describeContents() {
        // Returns 0, declaring that no file descriptors are written into the parcel.
        return 0;
    }

    private long activityScore;//当前活动积分
    private long dailyScore;//每日积分
    public long getActivityScore() {
        return activityScore;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {

        // The write order here must match the read order in MessageModel(Parcel) field for field.
        // Parcel carries no field names, so inserting, removing or reordering a call on only one
        // side shifts every later value into the wrong field.
        dest.writeString(this.sMsgId);
        // Each boolean travels as one byte, 1 for true and 0 for false, and is read back as
        // nonzero meaning true.
        dest.writeByte(this.isMeSend ? (byte) 1 : (byte) 0);
        dest.writeString(this.msgKey);
        dest.writeString(this.clientSeq);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeLong(this.msgTime);
        dest.writeString(this.senderId);
        dest.writeString(this.senderNickName);
        dest.writeString(this.senderRemark);
        dest.writeString(this.senderAvatar);
        dest.writeString(this.chatId);
        dest.writeInt(this.chatType);
        dest.writeString(this.quoteID);
        dest.writeLong(this.sendReadCount);
        dest.writeLong(this.sendTotalCount);
        dest.writeInt(this.messageType);
        dest.writeInt(this.msgStatus);
        dest.writeInt(this.uploadFileStatus);
        dest.writeInt(this.progress);
        dest.writeByte(this.isEnableForward ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedReadReceipt ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedShow ? (byte) 1 : (byte) 0);
        // Writes the body's class name ahead of its own fields, so the reader can recreate the
        // concrete MsgBaseContent subclass.
        dest.writeParcelable(this.messageTypeBaseModel, flags);
        dest.writeInt(this.fromDisableStatus);
        dest.writeInt(this.translateStatus);
        dest.writeInt(this.displayType);
        dest.writeString(this.fromUid);
        dest.writeLong(this.expireTime);
        dest.writeLong(this.activityScore);
        dest.writeLong(this.dailyScore);
        dest.writeInt(this.groupMemberRole);
        dest.writeString(this.roleName);
        dest.writeString(this.roleNameEn);

    }

    public int getMsgStatus() {
        return msgStatus;
    }

    /**
     * This setter, setGroupMemberRole and setRoleName return this, so the role fields can be set
     * in one chained expression.
     */
    public MessageModel setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
        return this;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public String toString() {
        // Lists every parcelled field for logging; the body appears through its own toString, or
        // as null.
        return "MessageModel{" +
                "sMsgId='" + sMsgId + '\'' +
                ", isMeSend=" + isMeSend +
                ", msgKey='" + msgKey + '\'' +
                ", clientSeq='" + clientSeq + '\'' +
                ", isRead=" + isRead +
                ", msgTime=" + msgTime +
                ", senderId='" + senderId + '\'' +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderRemark='" + senderRemark + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", chatId='" + chatId + '\'' +
                ", chatType=" + chatType +
                ", quoteID='" + quoteID + '\'' +
                ", sendReadCount=" + sendReadCount +
                ", sendTotalCount=" + sendTotalCount +
                ", messageType=" + messageType +
                ", msgStatus=" + msgStatus +
                ", uploadFileStatus=" + uploadFileStatus +
                ", progress=" + progress +
                ", isEnableForward=" + isEnableForward +
                ", isNeedReadReceipt=" + isNeedReadReceipt +
                ", isNeedShow=" + isNeedShow +
                ", messageTypeBaseModel=" + messageTypeBaseModel +
                ", fromDisableStatus=" + fromDisableStatus +
                ", translateStatus=" + translateStatus +
                ", displayType=" + displayType +
                ", fromUid='" + fromUid + '\'' +
                ", expireTime=" + expireTime +
                ", groupMemberRole=" + groupMemberRole +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", activityScore=" + activityScore +
                ", dailyScore=" + dailyScore +
                '}';
    }

    public boolean isEnableForward() {
        return isEnableForward;
    }

    public String getSenderId() {
        return senderId;
    }

    /**
     * Outgoing messages report the stored status unchanged. For an incoming message, a stored 2
     * survives only if the body holds a non-empty local translation; otherwise 0 is shown. For
     * example, translateStatus 2 with getTranslateLocal() returning "" yields 0. When an incoming
     * message has status 2, its body must be a MsgTextContent or null, because it is cast without
     * a type check.
     */
    public int getRealShowTranslateStatus() {
        if (isMeSend()) {
            return getTranslateStatus();
        }
        if (getTranslateStatus() == 2) {
            MsgTextContent msgTextContent = (MsgTextContent) getMessageTypeBaseModel();
            return msgTextContent != null && !TextUtils.isEmpty(msgTextContent.getTranslateLocal()) ? 2 : 0;
        }
        return getTranslateStatus();
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public boolean isNeedShow() {
        return isNeedShow;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        isNeedReadReceipt = needReadReceipt;
    }

    public void setSenderRemark(String senderRemark) {
        this.senderRemark = senderRemark;
    }

    public MsgBaseContent getMessageTypeBaseModel() {
        return messageTypeBaseModel;
    }


    // 会话类型 1 为群聊
    public boolean isGroup(){
        return chatType==1;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * Joins the server id, sender id and client sequence with underscores: "m9", "u3" and "c7"
     * give "m9_u3_c7". A null part appears as the text null through string concatenation.
     */
    public String getHaveReadSMsgId() {
        return sMsgId + "_" + senderId + "_" + clientSeq;
    }


    public void setMessageTypeBaseModel(MsgBaseContent messageTypeBaseModel) {
        this.messageTypeBaseModel = messageTypeBaseModel;
    }




    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public boolean isFromStatusDisabled() {
        // True only for the exact value 4 of fromDisableStatus.
        return fromDisableStatus == 4;
    }




    public MessageModel setGroupMemberRole(int groupMemberRole) {
        this.groupMemberRole = groupMemberRole;
        return this;
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    public String getSenderRealShowName() {
        // Prefers the remark, then the nickname, then the raw sender id. TextUtils.isEmpty treats
        // null and "" alike, so a blank remark falls through, and the result can still be null
        // when senderId is null.
        if (!TextUtils.isEmpty(getSenderRemark())) {
            return getSenderRemark();
        }
        if (!TextUtils.isEmpty(getSenderNickName())) {
            return getSenderNickName();
        }
        return getSenderId();
    }

    public int getMessageType() {
        return messageType;
    }

    public int getProgress() {
        return progress;
    }


    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }


    public int getChatType() {
        return chatType;
    }

    public String getChatId() {
        return chatId;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }


    public boolean isNeedReadReceipt() {
        return isNeedReadReceipt;
    }


    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public MessageModel setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public MessageModel(Parcel in) {
        // Reads the fields back in exactly the order writeToParcel wrote them, so any new field
        // must go at the same position in both methods. The body is loaded with MsgBaseContent's
        // class loader, which must be able to resolve whichever subclass was written.
        this.sMsgId = in.readString();
        this.isMeSend = in.readByte() != 0;
        this.msgKey = in.readString();
        this.clientSeq = in.readString();
        this.isRead = in.readByte() != 0;
        this.msgTime = in.readLong();
        this.senderId = in.readString();
        this.senderNickName = in.readString();
        this.senderRemark = in.readString();
        this.senderAvatar = in.readString();
        this.chatId = in.readString();
        this.chatType = in.readInt();
        this.quoteID = in.readString();
        this.sendReadCount = in.readLong();
        this.sendTotalCount = in.readLong();
        this.messageType = in.readInt();
        this.msgStatus = in.readInt();
        this.uploadFileStatus = in.readInt();
        this.progress = in.readInt();
        this.isEnableForward = in.readByte() != 0;
        this.isNeedReadReceipt = in.readByte() != 0;
        this.isNeedShow = in.readByte() != 0;
        this.messageTypeBaseModel = in.readParcelable(MsgBaseContent.class.getClassLoader());
        this.fromDisableStatus = in.readInt();
        this.translateStatus = in.readInt();
        this.displayType = in.readInt();
        this.fromUid = in.readString();
        this.expireTime = in.readLong();
        this.activityScore = in.readLong();
        this.dailyScore = in.readLong();
        this.groupMemberRole = in.readInt();
        this.roleName = in.readString();
        this.roleNameEn = in.readString();
    }

    // 撤回提示类型，非撤回消息返回 -1
    public int getBackMsgType(){
        MsgBaseContent msgBaseContent=getMessageTypeBaseModel();
        // instanceof is false for null, so a missing body is handled like a body of any other
        // type.
        MsgRecallContent msgRecallContent = msgBaseContent instanceof MsgRecallContent ? (MsgRecallContent)msgBaseContent : null;
        if(msgRecallContent==null){
            return -1;
        }
        boolean isGroupChat=getChatType()==1;
        if(!isGroupChat&&isMeSend()){
            return 1;
        }else if(!isGroupChat&&!isMeSend()){
            return 2;
        }else if(!msgRecallContent.isGroupOperate()&&isMeSend()){
            return 1;
        }else if(!msgRecallContent.isGroupOperate()&&!isMeSend()){
            return 3;
        }else if(isMeSend()){
            return 4;
        }else if(msgRecallContent.isSelfBeOperated()){
            return 5;
        }else if(msgRecallContent.isSelfRoleOwner()){
            return 6;
        }
        return 0;
    }


    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }



    public boolean isMeSend() {
        return isMeSend;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // A message with neither id equals nothing but itself, through the reference check above.
        if (TextUtils.isEmpty(sMsgId) && TextUtils.isEmpty(clientSeq)) {
            return false;
        }
        MessageModel that = (MessageModel) o;
        String thatsMsgId = that.getsMsgId();
        String thatClientSeq = that.getClientSeq();
        // The other side is rejected when its sMsgId is null and its clientSeq is empty. An empty
        // but non-null sMsgId passes this check and is settled by the comparisons below.
        if (thatsMsgId == null && TextUtils.isEmpty(thatClientSeq)) {
            return false;
        }

        // Server ids win when both are present, so messages with the same clientSeq but different
        // sMsgId are unequal. clientSeq is compared only when at least one sMsgId is empty; for
        // example, ("s1","c1") equals (null,"c1").
        if (!TextUtils.isEmpty(sMsgId) && !TextUtils.isEmpty(thatsMsgId)) {
            return sMsgId.equals(thatsMsgId);
        } else if (!TextUtils.isEmpty(clientSeq) && !TextUtils.isEmpty(thatClientSeq)) {
            return clientSeq.equals(thatClientSeq);
        }

        // Reached when no key is non-empty on both sides, such as ("s1", null) against (null,
        // "c1").
        return false;
    }

    public String getSenderRemark() {
        return senderRemark;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }


    public String getFromUid() {
        return fromUid;
    }


    /**
     * Leaves every field at its declared default: both counters at 1, the three flags true and
     * translateStatus at -1.
     */
    public MessageModel() {

    }

    public int getGroupMemberRole() {
        return groupMemberRole;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }


    /**
     * equals can match on either sMsgId or clientSeq, so no hash built from one of those keys
     * stays consistent with it; every instance therefore shares one hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }


    public void setEnableForward(boolean enableForward) {
        isEnableForward = enableForward;
    }

    public String getQuoteID() {
        return quoteID;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }


    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getClientSeq() {
        return clientSeq;
    }

    public long getSendReadCount() {
        return sendReadCount;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public void setNeedShow(boolean needShow) {
        isNeedShow = needShow;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public String getRoleName() {
        return roleName;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }
}
