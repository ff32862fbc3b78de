/*
 * Holds the last message shown for a conversation: ids, sender and group details, read and send
 * counters, content and its translation, and file paths with upload state. The Parcel constructor
 * and writeToParcel form a pair that must keep the same field order, and they carry every field
 * except message_mode and isUpload. Equality and hashing go by peerUid alone, so hash-based
 * collections keep one instance per conversation. Several fields have two accessor spellings that
 * read or write the same field.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * @Describe 会话列表最后一条消息
 */

@Keep
public class ConversationLastMsgEntity implements Parcelable {
    /**
     * 聊天数据
     */
    private Long id;
    /**
     * Read through getSMsgId and getsMsgId and set through setSMsgId and setsMsgId; each pair
     * touches this one field.
     */
    private String sMsgId;
    private int displayType;          //显示类型
    /**
     * Public, so it can be changed directly as well as through setMeSend and setIsMeSend, which
     * both write this field.
     */
    public boolean isMeSend;              //是否是自己发送
    private String clientSeq;         //唯一标识id
    private String peerUid;           //聊天用户id
    private long localSendTime;       //发送时间，自己生成的发送时间
    private int isRead;             //是否已读
    /**
     * 发送人信息
     */
    private String fromNickName;     //昵称
    private String fromRealName;     //真实名字
    private String fromAvatar;       //头像
    private String fromUid;          //用户id
    private String fromRealUid;      //真实uid
    private String gid;              //群id
    /**
     * Set by both setgName and setGName and read by both getgName and getGName.
     */
    private String gName;              //群名称
    private boolean isSelector;              //是否选中
    /**
     * 附加参数
     */
    private int parentPosition;       //上一条消息索引位置
    private long expireTime;       //过期时间
    private String noticeID;//已读消息id
    private String quoteID;//引用消息id
    /**
     * Both counters start at 1 for an instance made with the no-argument constructor; the Parcel
     * constructor replaces them with the values written, so a parcelled copy keeps the sender's
     * counts.
     */
    private long sendReadCount = 1;//已读总数
    private long sendTotalCount = 1;//发送消息总数
    private int sendStatus;//发送状态
    private String content;
    private String contentTranslate; //消息翻译内容
    private int messageType;//消息类型
    private String haveReadType; // 传阅、判阅、没有 ReadType
    private int type;
    private String result;
    private String ext;
    /**
     * 文件
     */
    private int uploadFileStatus; // 上传文件状态
    private int msgStatus; //消息状态
    private String filePath;  //文件
    private String localFilePath;  //本地文件
    /**
     * Neither written by writeToParcel nor read by the Parcel constructor, so an instance rebuilt
     * from a parcel always has 0 here.
     */
    private int message_mode;    //消息模式
    private String thumbPath;  //缩略文件
    private String localFileThumbPath;  //本地缩略文件
    private String fileName;  //文件名字
    private String fileThumbName;  //缩略文件名字
    /**
     * Also left out of the parcel, so it comes back false after unparcelling; setUpload and
     * setIsUpload both write it, isUpload and getIsUpload both read it.
     */
    private boolean isUpload;//业务逻辑的上传状态
    private int fromDisableStatus;  //禁用状态
    private int translateStatus;    //翻译状态
    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    /**
     * Reads 40 values in the same order writeToParcel writes them. Inserting a field in one method
     * but not at the same position in the other shifts every later read onto the wrong bytes, for
     * example a string read where an int was written.
     */
    public ConversationLastMsgEntity(Parcel in) {
        // Read as a boxed value because writeValue stores a type tag with it, which lets a null id
        // come back as null; readLong could not express null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        sMsgId = in.readString();
        displayType = in.readInt();
        // isMeSend and isSelector each travel as a single byte, 1 for true and 0 for false; any
        // non-zero byte reads back as true.
        isMeSend = in.readByte() != 0;
        clientSeq = in.readString();
        peerUid = in.readString();
        localSendTime = in.readLong();
        isRead = in.readInt();
        fromNickName = in.readString();
        fromRealName = in.readString();
        fromAvatar = in.readString();
        fromUid = in.readString();
        fromRealUid = in.readString();
        gid = in.readString();
        gName = in.readString();
        isSelector = in.readByte() != 0;
        parentPosition = in.readInt();
        expireTime = in.readLong();
        noticeID = in.readString();
        quoteID = in.readString();
        // Overwrites the default of 1 with the parcelled count.
        sendReadCount = in.readLong();
        sendTotalCount = in.readLong();
        sendStatus = in.readInt();
        content = in.readString();
        contentTranslate = in.readString();
        messageType = in.readInt();
        haveReadType = in.readString();
        type = in.readInt();
        result = in.readString();
        ext = in.readString();
        uploadFileStatus = in.readInt();
        msgStatus = in.readInt();
        filePath = in.readString();
        localFilePath = in.readString();
        thumbPath = in.readString();
        localFileThumbPath = in.readString();
        fileName = in.readString();
        fileThumbName = in.readString();
        fromDisableStatus = in.readInt();
        // The last read; anything appended to the end of writeToParcel must be read after this
        // line.
        translateStatus = in.readInt();
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    public String getFromRealName() {
        return fromRealName;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public String getQuoteID() {
        return quoteID;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public String getFromRealUid() {
        return fromRealUid;
    }

    public int getType() {
        return type;
    }

    /**
     * Same effect as setGName.
     */
    public void setgName(String gName) {
        this.gName = gName;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getSMsgId() {
        return sMsgId;
    }

    /**
     * Same effect as setUpload.
     */
    public void setIsUpload(boolean upload) {
        isUpload = upload;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getGid() {
        return gid;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    /**
     * Same effect as setIsMeSend and as assigning the public field directly.
     */
    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public String getClientSeq() {
        return clientSeq;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field is a file descriptor.
        return 0;
    }


    public String getFileThumbName() {
        return fileThumbName;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }


    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public long getSendReadCount() {
        return sendReadCount;
    }

    public String getExt() {
        return ext;
    }


    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    /**
     * Leaves every field at its Java default except sendReadCount and sendTotalCount, which start
     * at 1.
     */
    public ConversationLastMsgEntity() {

    }

    public int getParentPosition() {
        return parentPosition;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; message_mode and isUpload are
     * not written, so their values never reach the parcelled form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue rather than writeLong because id is a boxed Long that may be null.
        dest.writeValue(id);
        dest.writeString(sMsgId);
        dest.writeInt(displayType);
        dest.writeByte((byte) (isMeSend ? 1 : 0));
        dest.writeString(clientSeq);
        dest.writeString(peerUid);
        dest.writeLong(localSendTime);
        dest.writeInt(isRead);
        dest.writeString(fromNickName);
        dest.writeString(fromRealName);
        dest.writeString(fromAvatar);
        dest.writeString(fromUid);
        dest.writeString(fromRealUid);
        dest.writeString(gid);
        dest.writeString(gName);
        dest.writeByte((byte) (isSelector ? 1 : 0));
        dest.writeInt(parentPosition);
        dest.writeLong(expireTime);
        dest.writeString(noticeID);
        dest.writeString(quoteID);
        // The counters are longs on both sides; writing them with writeInt would leave the
        // readLong calls on the read side out of step with the data.
        dest.writeLong(sendReadCount);
        dest.writeLong(sendTotalCount);
        dest.writeInt(sendStatus);
        dest.writeString(content);
        dest.writeString(contentTranslate);
        dest.writeInt(messageType);
        dest.writeString(haveReadType);
        dest.writeInt(type);
        dest.writeString(result);
        dest.writeString(ext);
        dest.writeInt(uploadFileStatus);
        dest.writeInt(msgStatus);
        dest.writeString(filePath);
        dest.writeString(localFilePath);
        dest.writeString(thumbPath);
        dest.writeString(localFileThumbPath);
        dest.writeString(fileName);
        dest.writeString(fileThumbName);
        dest.writeInt(fromDisableStatus);
        // Written last, matching the final read in the Parcel constructor.
        dest.writeInt(translateStatus);
    }

    public int getSendStatus() {
        return sendStatus;
    }

    /**
     * Reads the same field as getSMsgId.
     */
    public String getsMsgId() {
        return sMsgId;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setSMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * Reads the same field as isUpload.
     */
    public boolean getIsUpload() {
        return isUpload;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getNoticeID() {
        return noticeID;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    /**
     * Hashes only peerUid; a null peerUid gives 31 from Objects.hash, the same for every such
     * instance.
     */
    @Override
    public int hashCode() {
        return Objects.hash(peerUid);
    }

    public boolean isUpload() {
        return isUpload;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocalFileThumbPath() {
        return localFileThumbPath;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDisplayType() {
        return displayType;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public String getHaveReadType() {
        return haveReadType;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    public String getPeerUid() {
        return peerUid;
    }


    /**
     * Reads the same field as getGName.
     */
    public String getgName() {
        return gName;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setIsMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public Long getId() {
        return id;
    }

    /**
     * Reads the same field as isMeSend and the public field.
     */
    public boolean getIsMeSend() {
        return isMeSend;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public String getGName() {
        return gName;
    }

    /**
     * Compares only peerUid after an exact class check, so two different messages belonging to the
     * same conversation are equal, which lets a set or map hold one last message per conversation.
     * Subclass instances never equal this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationLastMsgEntity that = (ConversationLastMsgEntity) obj;
        return Objects.equals(peerUid, that.peerUid);
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public String getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }


    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public int getMessageType() {
        return messageType;
    }

    /**
     * Required by the Parcelable contract: Android uses createFromParcel to run the Parcel
     * constructor and newArray to build typed arrays when unparcelling collections.
     */
    public static final Creator<ConversationLastMsgEntity> CREATOR = new Creator<ConversationLastMsgEntity>() {
        @Override
        public ConversationLastMsgEntity createFromParcel(Parcel in) {
            return new ConversationLastMsgEntity(in);
        }

        @Override
        public ConversationLastMsgEntity[] newArray(int size) {
            return new ConversationLastMsgEntity[size];
        }
    };

}
