/*
 * Models one chat message, whether the local user sends it or it is a system notice, and passes it
 * between Android components as a Parcelable. Each static obtain... factory starts from
 * createMsgBean, which sets the sender flags, server time, a fresh client sequence and a 0/1 mode.
 * The factory then attaches a typed content object and stores its serialized payload in the
 * content string. Binary payloads go into that string through ISO-8859-1, so getContentByte
 * returns the exact bytes. The parcel constructor must read fields in the same order writeToParcel
 * writes them, and transient fields plus a few others are never parceled. Equality and hashing
 * depend only on displayType and clientSeq.
 */
package com.owen.im.internal.connect.db.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.GeoMsgContent;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.SystemNoticeMessage;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.tool.TimeUtils;

import java.util.Objects;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

@Keep
public class MsgBean implements Parcelable {

    /**
     * Parceled first; getsMsgId turns a null value into an empty string.
     */
    private String sMsgId;

    /**
     * Needed by Parcelable; createFromParcel hands off to the Parcel constructor, so unparceling
     * works only while that constructor and writeToParcel keep the same field order.
     */
    public static final Creator<MsgBean> CREATOR = new Creator<MsgBean>() {
        @Override
        public MsgBean createFromParcel(Parcel source) {
            return new MsgBean(source);
        }

        @Override
        public MsgBean[] newArray(int size) {
            return new MsgBean[size];
        }
    };

    /**
     * Leaves isMeSend false and sets msgStatus to 1; createMsgBean (with displayType 0) and
     * createBaseSystemMsg both build on this constructor.
     */
    public MsgBean(int displayType) {
        this.displayType = displayType;
        this.msgStatus = 1;
    }

    /**
     * Unlike the single-argument constructor, this one leaves msgStatus at its default of 0.
     */
    public MsgBean(int displayType, boolean isMeSend) {
        this.displayType = displayType;
        this.isMeSend = isMeSend;
    }

    /**
     * Together with clientSeq this decides equals and hashCode, so changing it after the bean is
     * put in a HashSet or HashMap makes the entry unreachable.
     */
    private int displayType;
    public boolean isMeSend;
    /**
     * For locally built messages this comes from getFpMsgId, so it is unique per factory call;
     * getClientSeq returns "" while it is unset.
     */
    private String clientSeq;

    private long localSendTime;

    /**
     * The factories always set this to 1 for messages they create.
     */
    private int isRead;

    private String fromNickName;

    /**
     * 官方角色标识
     */
    private String roleName;

    private String roleNameEn;
    private String headWearUrl;


    private String fromRealName;

    private String fromAvatar;
    private String fromUid;
    private String fromRealUid;
    private String gid;  //群ID
    private String gName;//群名称

    private boolean isSelector;

    private int parentPosition;


    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }


    /*----------以下是个人的一些信息-------------*/
    public long getSendReadCount() {
        return sendReadCount;
    }

    public String getsMsgId() {
        return null == sMsgId ? "" : sMsgId;
    }


    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getFromRealName() {
        return null == fromRealName ? "" : fromRealName;
    }

    public String getFromRealUid() {
        return null == fromRealUid ? "" : fromRealUid;
    }

    public String getFromAvatar() {
        return fromAvatar == null ? "" : fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar == null ? "" : fromAvatar;
    }


    public int getParentPosition() {
        return parentPosition;
    }

    private long expireTime;

    private String noticeID;
    private String quoteID;  //公告ID 当回复的为公告的时候，传入公告的文本用以显示。

    /**
     * Both counters start at 1 when no parcel is used, and the setters store any value without
     * checking that read stays at or below total.
     */
    private long sendReadCount = 1;  //当前已读人数/同时id1表示单聊，要么是0
    private long sendTotalCount = 1;  //一共应该看到这条信息的人数/总数id1表示单聊,要么是1

    /**
     * createMsgBean sets 1 and createBaseSystemMsg sets 4; the setter takes any int.
     */
    private int sendStatus; //是否发送成功

    /**
     * Not written by writeToParcel and not shown by toString, so it is lost when the bean crosses
     * a Parcel.
     */
    private String ext;

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    /**
     * Holds JSON text for text messages, a fixed marker for the unread divider, or a binary
     * payload decoded as ISO-8859-1 for the other factories; getContentByte re-encodes it with the
     * same charset.
     */
    private String content;

    /**
     * Not parceled, so a translation held here is dropped after writeToParcel and
     * createFromParcel.
     */
    private String contentTranslate;

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    /**
     * Codes assigned by the factories here: 0 or 10 text, 1 image, 2 video, 3 geo, 4 voice, 5
     * file, 12 stickers, 13 unread marker, 18 forward, 21 game stickers, 100 system.
     */
    private int messageType;

    /**
     * obtainUnReadMessages stores lastGPostId in this field; it is not parceled.
     */
    private String haveReadType;

    public String getFromNickName() {
        return null == fromNickName ? "" : fromNickName;
    }

    /**
     * Factories reduce this to 1 or 0, and getBackMsgType treats 1 as a group conversation.
     */
    private int message_mode;

    private int uploadFileStatus;//上传文件状态

    private boolean isUpload;   //是否上传到文件服服务器 - 是否服务器上存在该文件

    private String filePath;    //文件路径

    private String localFilePath;


    private String thumbPath;

    private String localFileThumbPath;

    private String fileName;

    private String fileThumbName;


    private int msgStatus;
    /**
     * Runtime-only playback and progress state: transient, so Java serialization and Gson's
     * default settings skip it, and writeToParcel does not write it.
     */
    private transient boolean isPlay;
    private transient long progress;

    /**
     * Not parceled; isFromStatusDisabled compares it with 4.
     */
    private int fromDisableStatus;
    private int translateStatus;

    /**
     * Transient and not parceled; the getter turns null into "".
     */
    private transient String fromGName;// 群昵称
    private transient String fileSimpleName;

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    /**
     * Removes the four dashes from a random UUID, leaving 32 hex characters, then appends the
     * device clock in milliseconds. For a present-day 13-digit millisecond value that gives a
     * 45-character id. It uses the device clock even though createMsgBean stamps localSendTime
     * with server time.
     */
    public static String getFpMsgId() {
        return genFingerPrint().replace("-", "") + System.currentTimeMillis();
    }

    private static String genFingerPrint() {
        return UUID.randomUUID().toString();
    }


    /*----------以上是个人的一些信息-------------*/

    /**
     * text to string
     */
    public String getContent() {
        return null == content ? "" : content;
    }

    /**
     * ISO-8859-1 maps each char U+0000–U+00FF back to one byte, so a payload stored through
     * setContent(byte[]) comes back unchanged; a null content yields an empty array.
     */
    public byte[] getContentByte() {
        return null == content ? new byte[]{} : content.getBytes(getIso88591());
    }

    /**
     * Transient and not parceled, so after unparceling targetId is null even though the factories
     * set it.
     */
    private transient String targetId;
    private transient int groupMemberRole;

    /**
     * Content objects live only in memory; after unparceling each of these is null, and only the
     * serialized payload in content survives.
     */
    private transient VoiceMsgContent mVoiceMsgContent;
    private transient ImageMsgContent mImageMsgContent;
    private transient VideoMsgContent mVideoMsgContent;
    private transient FileMsgContent mFileMsgContent;
    private transient TextMsgContent mTextMsgContent;
    private transient GeoMsgContent mGeoMsgContent;
    private transient MergeForwardMessage mMergeForwardMessage;
    private transient CardMsgContent mCardMsgContent;
    private transient GroupNoticeMsgContent mGroupNoticeMsgContent;
    private transient BizCallEvent mBizCallEvent;
    private transient SystemMsgContent mSystemMsgContent;
    private transient SystemNoticeMessage mSystemNoticeMessage;//后端推送
    private transient BackMsgContent mBackMsgContent;
    private transient StickersMsgContent mStickersMsgContent;
    private transient GameStickersMsgContent mGameStickersMsgContent;


    /**
     * Reads must stay in exactly the order writeToParcel writes; if a field is added in only one
     * place, every later value shifts and is read as the wrong field or type.
     */
    public MsgBean(Parcel parcel) {


        sMsgId = parcel.readString();
        displayType = parcel.readInt();
        // Booleans travel as a single byte, and any nonzero byte reads back as true.
        isMeSend = parcel.readByte() != 0;
        clientSeq = parcel.readString();
        localSendTime = parcel.readLong();

        isRead = parcel.readInt();
        fromNickName = parcel.readString();
        roleName = parcel.readString();
        roleNameEn = parcel.readString();
        headWearUrl = parcel.readString();

        fromRealName = parcel.readString();
        fromUid = parcel.readString();
        fromRealUid = parcel.readString();
        gid = parcel.readString();
        gName = parcel.readString();
        isSelector = parcel.readByte() != 0;
        parentPosition = parcel.readInt();


        expireTime = parcel.readLong();
        fromAvatar = parcel.readString();
        noticeID = parcel.readString();
        quoteID = parcel.readString();
        sendStatus = parcel.readInt();


        sendReadCount = parcel.readLong();
        sendTotalCount = parcel.readLong();
        content = parcel.readString();
        messageType = parcel.readInt();
        message_mode = parcel.readInt();
        uploadFileStatus = parcel.readInt();
        isUpload = parcel.readByte() != 0;
        filePath = parcel.readString();
        localFilePath = parcel.readString();

        thumbPath = parcel.readString();
        localFileThumbPath = parcel.readString();
        fileName = parcel.readString();
        fileThumbName = parcel.readString();
        msgStatus = parcel.readInt();
        translateStatus = parcel.readInt();


    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so the hash does not change while a bean is being
        // played or uploaded.
        return Objects.hash(displayType, clientSeq);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MsgBean msgBean = (MsgBean) o;
        return displayType == msgBean.displayType && Objects.equals(clientSeq, msgBean.clientSeq);
    }

    @Override
    public String toString() {
        return "MsgBean{sMsgId='" + sMsgId + "', displayType=" + displayType + ", isMeSend=" + isMeSend
                + ", clientSeq='" + clientSeq + "', localSendTime=" + localSendTime + ", isRead=" + isRead
                + ", fromNickName='" + fromNickName + "', roleName='" + roleName + "', roleNameEn='" + roleNameEn
                + "', headWearUrl='" + headWearUrl + "', fromRealName='" + fromRealName + "', fromAvatar='" + fromAvatar
                + "', fromUid='" + fromUid + "', fromRealUid='" + fromRealUid + "', gid='" + gid + "', gName='" + gName
                + "', isSelector=" + isSelector + ", parentPosition=" + parentPosition + ", expireTime=" + expireTime
                + ", noticeID='" + noticeID + "', quoteID='" + quoteID + "', sendReadCount=" + sendReadCount
                + ", sendTotalCount=" + sendTotalCount + ", sendStatus=" + sendStatus + ", content='" + content
                + "', contentTranslate='" + contentTranslate + "', messageType=" + messageType + ", haveReadType='"
                + haveReadType + "', message_mode=" + message_mode + ", uploadFileStatus=" + uploadFileStatus
                + ", isUpload=" + isUpload + ", msgStatus=" + msgStatus + ", filePath='" + filePath
                + "', localFilePath='" + localFilePath + "', thumbPath='" + thumbPath + "', localFileThumbPath='"
                + localFileThumbPath + "', fileName='" + fileName + "', fileThumbName='" + fileThumbName + "', isPlay="
                + isPlay + ", progress=" + progress + ", fromGName='" + fromGName + "', fileSimpleName='"
                + fileSimpleName + "', targetId='" + targetId + "', groupMemberRole=" + groupMemberRole
                + ", mVoiceMsgContent=" + mVoiceMsgContent + ", mImageMsgContent=" + mImageMsgContent
                + ", mVideoMsgContent=" + mVideoMsgContent + ", mFileMsgContent=" + mFileMsgContent
                + ", mTextMsgContent=" + mTextMsgContent + ", mGeoMsgContent=" + mGeoMsgContent
                + ", mMergeForwardMessage=" + mMergeForwardMessage + ", mCardMsgContent=" + mCardMsgContent
                + ", mGroupNoticeMsgContent=" + mGroupNoticeMsgContent + ", mBizCallEvent=" + mBizCallEvent
                + ", mSystemMsgContent=" + mSystemMsgContent + ", mSystemNoticeMessage=" + mSystemNoticeMessage
                + ", mBackMsgContent=" + mBackMsgContent + ", mStickersMsgContent=" + mStickersMsgContent
                + ", mGameStickersMsgContent=" + mGameStickersMsgContent + ", fromDisableStatus=" + fromDisableStatus
                + ", translateStatus=" + translateStatus + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(sMsgId);
        dest.writeInt(displayType);
        dest.writeByte((byte) (isMeSend ? 1 : 0));
        dest.writeString(clientSeq);
        dest.writeLong(localSendTime);

        dest.writeInt(isRead);
        dest.writeString(fromNickName);
        dest.writeString(roleName);
        dest.writeString(roleNameEn);
        dest.writeString(headWearUrl);

        dest.writeString(fromRealName);
        dest.writeString(fromUid);
        dest.writeString(fromRealUid);
        dest.writeString(gid);
        dest.writeString(gName);
        dest.writeByte((byte) (isSelector ? 1 : 0));
        dest.writeInt(parentPosition);

        dest.writeLong(expireTime);
        dest.writeString(fromAvatar);
        dest.writeString(noticeID);
        dest.writeString(quoteID);
        dest.writeInt(sendStatus);

        dest.writeLong(sendReadCount);
        dest.writeLong(sendTotalCount);
        dest.writeString(content);
        dest.writeInt(messageType);
        dest.writeInt(message_mode);

        dest.writeInt(uploadFileStatus);
        dest.writeByte((byte) (isUpload ? 1 : 0));
        dest.writeString(filePath);
        dest.writeString(localFilePath);

        dest.writeString(thumbPath);
        dest.writeString(localFileThumbPath);
        dest.writeString(fileName);
        dest.writeString(fileThumbName);
        dest.writeInt(msgStatus);
        dest.writeInt(translateStatus);


    }


    /**
     * 是否发送成功
     */
    public void setSendStatus(int status) {
        this.sendStatus = status;
    }

    /**
     * 是否发送成功
     */
    public int getSendStatus() {
        return sendStatus;
    }


    public SystemNoticeMessage getSystemNoticeMessage() {
        return mSystemNoticeMessage;
    }

    public void setSystemNoticeMessage(SystemNoticeMessage mSystemNoticeMessage) {
        this.mSystemNoticeMessage = mSystemNoticeMessage;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    /**
     * Separate from messageType; it is stored only in memory and is not parceled.
     */
    public int getType() {
        return type;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;


    public String getFilePath() {
        return null == filePath ? "" : filePath;

    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getLocalFilePath() {
        return null == localFilePath ? "" : localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getThumbPath() {
        return null == thumbPath ? "" : thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getLocalFileThumbPath() {
        return null == localFileThumbPath ? "" : localFileThumbPath;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public String getFileName() {

        return null == fileName ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileThumbName() {
        return null == fileThumbName ? "" : fileThumbName;
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public boolean isPlay() {
        return isPlay;
    }

    /**
     * Not parceled, so a value set here does not survive a Parcel round trip.
     */
    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    private String result;

    /**
     * Shared starting point for the send factories: a sent, read bean with server time, a fresh
     * clientSeq, sendStatus 1 and msgStatus 1. Any message_mode other than 1 becomes 0, so passing
     * 2 gives 0.
     */
    private static MsgBean createMsgBean(int type, int message_mode, String targetId) {

        MsgBean msgBean = new MsgBean(0);
        msgBean.setMeSend(true);
        msgBean.setIsRead(1);
        // 以服务器时间为准
        long currentTime = TimeUtils.getServerTime();
        new StringBuilder().append("当前消息时间：").append(currentTime).append("--消息类型：").append(type);

        // localSendTime follows the server clock while the clientSeq suffix follows the device
        // clock, so the two timestamps can differ.
        msgBean.setLocalSendTime(currentTime);
        // A new sequence is made on every call, so two beans built from the same content never
        // compare equal.
        msgBean.setClientSeq(getFpMsgId());
        msgBean.setSendStatus(1);
        msgBean.setMsgStatus(1);
        msgBean.setTargetId(targetId);
        if (message_mode == 1) {
            msgBean.setMessage_mode(1);
        } else {
            msgBean.setMessage_mode(0);
        }
        msgBean.setMessageType(type);
        return msgBean;
    }

    /*----------以下消息类实体对象-------------*/

    public VoiceMsgContent getVoiceMsgContent() {
        return mVoiceMsgContent;
    }

    public void setVoiceMsgContent(VoiceMsgContent msgContent) {
        this.mVoiceMsgContent = msgContent;
    }

    public ImageMsgContent getImageMsgContent() {
        return mImageMsgContent;
    }

    public void setImageMsgContent(ImageMsgContent imageMsgContent) {
        this.mImageMsgContent = imageMsgContent;
    }

    public VideoMsgContent getVideoMsgContent() {
        return mVideoMsgContent;
    }

    public void setVideoMsgContent(VideoMsgContent videoMsgContent) {
        this.mVideoMsgContent = videoMsgContent;
    }

    public FileMsgContent getFileMsgContent() {
        return mFileMsgContent;
    }

    public void setFileMsgContent(FileMsgContent fileMsgContent) {
        this.mFileMsgContent = fileMsgContent;
    }

    public TextMsgContent getTextMsgContent() {
        return mTextMsgContent;
    }

    public void setTextMsgContent(TextMsgContent textMsgContent) {
        this.mTextMsgContent = textMsgContent;
    }

    public GeoMsgContent getGeoMsgContent() {
        return mGeoMsgContent;
    }

    public void setGeoMsgContent(GeoMsgContent geoMsgContent) {
        this.mGeoMsgContent = geoMsgContent;
    }


    public MergeForwardMessage getMergeForwardMessage() {
        return mMergeForwardMessage;
    }

    public void setMergeForwardMessage(MergeForwardMessage mergeForwardMessage) {
        this.mMergeForwardMessage = mergeForwardMessage;
    }

    public CardMsgContent getCardMsgContent() {
        return mCardMsgContent;
    }

    public void setCardMsgContent(CardMsgContent cardMsgContent) {
        this.mCardMsgContent = cardMsgContent;
    }

    public GroupNoticeMsgContent getGroupNoticeMsgContent() {
        return mGroupNoticeMsgContent;
    }

    public void setGroupNoticeMsgContent(GroupNoticeMsgContent mGroupNoticeMsgContent) {
        this.mGroupNoticeMsgContent = mGroupNoticeMsgContent;
    }

    public void setBizCallEvent(BizCallEvent event) {
        this.mBizCallEvent = event;
    }

    public BizCallEvent getBizCallEvent() {
        return mBizCallEvent;
    }

    public void setSystemMsgContent(SystemMsgContent msgContent) {
        this.mSystemMsgContent = msgContent;
    }

    public SystemMsgContent getSystemMsgContent() {
        return mSystemMsgContent;
    }

    public void setmGameStickersMsgContent(GameStickersMsgContent msgContent) {
        this.mGameStickersMsgContent = msgContent;
    }

    public GameStickersMsgContent getmGameStickersMsgContent() {
        return mGameStickersMsgContent;
    }


    public void setBackMsgContent(BackMsgContent content) {
        this.mBackMsgContent = content;
    }

    public BackMsgContent getBackMsgContent() {
        return mBackMsgContent;
    }

    /**
     * 撤回消息的展示类型，无撤回内容时为 -1
     */
    public int getBackMsgType() {
        if (mBackMsgContent == null) {
            return -1;
        }
        boolean isGroup = getMessage_mode() == 1;
        if (!isGroup && isMeSend()) {
            return 1;
        }
        if (!isGroup && !isMeSend()) {
            return 2;
        }
        if (!mBackMsgContent.isGroupOperate() && isMeSend()) {
            return 1;
        }
        if (!mBackMsgContent.isGroupOperate() && !isMeSend()) {
            return 3;
        }
        if (isMeSend()) {
            return 4;
        }
        if (mBackMsgContent.isSelfBeOperated()) {
            return 5;
        }
        if (mBackMsgContent.isSelfRoleOwner()) {
            return 6;
        }
        return 0;
    }

    public void setStickersMsgContent(StickersMsgContent content) {
        this.mStickersMsgContent = content;
    }

    public StickersMsgContent getStickersMsgContent() {
        return mStickersMsgContent;
    }

    /*----------以下是设置获取属性-------------*/
    public String getFromUid() {
        return null == fromUid ? "" : fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getGroupMemberRole() {
        return groupMemberRole;
    }

    public void setGroupMemberRole(int groupMemberRole) {
        this.groupMemberRole = groupMemberRole;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public String getClientSeq() {
        return null == clientSeq ? "" : clientSeq;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setClientSeq(String clientSeq) {
        this.clientSeq = clientSeq;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Each byte becomes one char, so no byte sequence is rejected or replaced; the array must not
     * be null, because the String constructor dereferences it.
     */
    public void setContent(byte[] content) {
        this.content = new String(content, getIso88591());
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public String getHaveReadType() {
        return haveReadType;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getGid() {
        return null == gid ? "" : gid;
    }

    /**
     * A null group id is stored as "", so the getter and the parcel both carry an empty string
     * instead.
     */
    public void setGid(String gid) {
        this.gid = gid == null ? "" : gid;
    }

    public String getgName() {
        return null == gName ? "" : gName;
    }

    public void setgName(String gName) {
        this.gName = gName == null ? "" : gName;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    /**
     * Calls getAtInfo before anything else, so msgContent must not be null. An at-info string
     * longer than 2 characters makes the type 10; one of length 2 or less gives 0.
     */
    public static MsgBean obtainTextMsg(String targetId, int message_mode, TextMsgContent msgContent) {

        // 带 @ 信息的文本消息类型为 10
        MsgBean msgBean = createMsgBean(msgContent.getAtInfo().length() > 2 ? 10 : 0, message_mode, targetId);

        if (message_mode == 1) {
            msgBean.setMessage_mode(1);
        } else {
            msgBean.setMessage_mode(0);
        }

        msgBean.setTextMsgContent(msgContent);

        // Unlike the other factories, the text payload is the Gson JSON of the whole
        // TextMsgContent rather than ISO-8859-1 bytes.
        msgBean.setContent(new Gson().toJson(msgContent));

        msgBean.setTargetId(targetId);

        return msgBean;
    }

    /**
     * Starts in the upload state with status 0; only local image and thumbnail paths are set, and
     * filePath stays empty until set elsewhere.
     */
    public static MsgBean obtainImageMsg(String targetId, int message_mode, ImageMsgContent msgContent) {

        MsgBean msgBean = createMsgBean(1, message_mode, targetId);
        msgBean.setContent(msgContent.getImageMessage().toByteArray());

        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setLocalFilePath(msgContent.getLocalPath());
        msgBean.setLocalFileThumbPath(msgContent.getLocalThumbPath());
        msgBean.setFileName(msgContent.getName());
        msgBean.setImageMsgContent(msgContent);
        return msgBean;
    }

    /**
     * Here message_mode carries the isHasUnAtInfo flag as 1 or 0, not the conversation kind.
     * lastGPostId goes into haveReadType and content is a fixed marker string instead of a
     * payload.
     */
    public static MsgBean obtainUnReadMessages(String targetId, boolean isHasUnAtInfo, String lastGPostId) {

        MsgBean msgBean = createMsgBean(13, isHasUnAtInfo ? 1 : 0, targetId);

        msgBean.setHaveReadType(lastGPostId);

        msgBean.setMessageType(13);

        msgBean.setContent("multi_post_send");

        return msgBean;
    }

    /**
     * The same local path fills both filePath and localFilePath when the voice message is built.
     */
    public static MsgBean obtainVoiceMsg(String targetId, int message_mode, VoiceMsgContent msgContent) {

        MsgBean msgBean = createMsgBean(4, message_mode, targetId);
        msgBean.setContent(msgContent.getVoiceMessage().toByteArray());

        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(msgContent.getName());
        msgBean.setFilePath(msgContent.getPath());
        msgBean.setLocalFilePath(msgContent.getPath());
        msgBean.setVoiceMsgContent(msgContent);
        return msgBean;
    }

    /**
     * Video and thumbnail paths are each copied into both the remote and local path fields from
     * the same source path.
     */
    public static MsgBean obtainVideoMsg(String targetId, int message_mode, VideoMsgContent msgContent) {

        MsgBean msgBean = createMsgBean(2, message_mode, targetId);
        msgBean.setContent(msgContent.getVideoMessage().toByteArray());

        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(msgContent.getVideoName());
        msgBean.setFilePath(msgContent.getVideoPath());
        msgBean.setLocalFilePath(msgContent.getVideoPath());
        msgBean.setFileThumbName(msgContent.getThumbName());
        msgBean.setThumbPath(msgContent.getThumbPath());
        msgBean.setLocalFileThumbPath(msgContent.getThumbPath());
        msgBean.setVideoMsgContent(msgContent);
        return msgBean;
    }

    /**
     * The second argument is the 0/1 conversation mode, passed on to createMsgBean like
     * message_mode in the other factories.
     */
    public static MsgBean obtainForwardMessage(String targetId, int mergeForwardMessage, MergeForwardMessage messages) {

        MsgBean msgBean = createMsgBean(18, mergeForwardMessage, targetId);

        if (mergeForwardMessage == 1) {
            msgBean.setMessage_mode(1);
        } else {
            msgBean.setMessage_mode(0);
        }
        msgBean.setMergeForwardMessage(messages);
        msgBean.setContent(messages.getForwardMessage().toByteArray());
        msgBean.setTargetId(targetId);

        return msgBean;
    }


    /**
     * The path is read once and used for both filePath and localFilePath.
     */
    public static MsgBean obtainGeoMsg(String targetId, int message_mode, GeoMsgContent msgContent) {
        MsgBean msgBean = createMsgBean(3, message_mode, targetId);
        String filePath = msgContent.getPath();
        msgBean.setContent(msgContent.getGEOMessage().toByteArray());

        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(msgContent.getName());
        msgBean.setFilePath(filePath);
        msgBean.setLocalFilePath(filePath);
        msgBean.setGeoMsgContent(msgContent);
        return msgBean;
    }

    /**
     * No upload flags are set, so isUpload stays false and uploadFileStatus stays 0.
     */
    public static MsgBean obtainStickersMessage(String targetId, int message_mode, StickersMsgContent stickersMsgContent) {
        MsgBean msgBean = createMsgBean(12, message_mode, targetId);
        msgBean.setStickersMsgContent(stickersMsgContent);
        msgBean.setContent(stickersMsgContent.getStickersMessage().toByteArray());
        msgBean.setTargetId(targetId);
        return msgBean;
    }


    /**
     * Like the stickers factory this sets no upload flags; targetId comes only from createMsgBean.
     */
    public static MsgBean obtainGameStickersMessage(String targetId, int message_mode, GameStickersMsgContent stickersMsgContent) {
        MsgBean msgBean = createMsgBean(21, message_mode, targetId);

        msgBean.setContent(stickersMsgContent.getGameStickersMessage().toByteArray());
        msgBean.setmGameStickersMsgContent(stickersMsgContent);
        return msgBean;
    }

    /**
     * The file path is read once and used for both the remote and local path fields, as in the geo
     * factory.
     */
    public static MsgBean obtainFileMsg(String targetId, int message_mode, FileMsgContent msgContent) {
        MsgBean msgBean = createMsgBean(5, message_mode, targetId);

        String filePath = msgContent.getPath();
        msgBean.setContent(msgContent.getFileMessage().toByteArray());

        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(msgContent.getName());

        msgBean.setFilePath(filePath);
        msgBean.setLocalFilePath(filePath);
        msgBean.setFileMsgContent(msgContent);

        return msgBean;
    }


    //系统通知

    public static MsgBean createBaseSystemMsg(int displayType) {
        long currentTime = TimeUtils.getServerTime();
        new StringBuilder().append("当前消息时间：").append(currentTime).append("--系统消息类型：").append(displayType);
        MsgBean msgBean = new MsgBean(displayType);
        msgBean.setClientSeq(MsgBean.getFpMsgId());
        msgBean.setMessageType(100);
        msgBean.setLocalSendTime(currentTime);
        msgBean.setMeSend(true);
        msgBean.setUpload(false);
        msgBean.setIsRead(1);
        msgBean.setSendStatus(4);
        msgBean.setMsgStatus(1);
        return msgBean;
    }

    public void setIsRead(int is) {
        isRead = is;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * Null is stored as "", so the getter and the parcel never carry null for this field.
     */
    public void setQuoteID(String desTxt) {
        this.quoteID = desTxt == null ? "" : desTxt;
    }

    /**
     * 公告ID
     */
    public String getQuoteID() {
        return null == quoteID ? "" : quoteID;
    }


    /**
     * 后端数据id
     */
    public void setNoticeID(String desTxt) {
        // Null is stored as "", as in setQuoteID.
        this.noticeID = desTxt == null ? "" : desTxt;
    }

    public String getNoticeID() {
        return null == noticeID ? "" : noticeID;
    }


    /**
     * 过期时间
     */
    public void setExpireTime(long desTxt) {
        this.expireTime = desTxt;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * 消息已读数
     */
    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    /**
     * 消息总数
     */
    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    /**
     * 荣耀榜
     */
    public void setActivityScore(long s) {
        this.activityScore = s;
    }

    /**
     * Transient and not parceled; like dailyScore it lives only in memory.
     */
    private transient long activityScore;

    public long getActivityScore() {
        return activityScore;
    }

    /**
     * 每日排行榜
     */
    public void setDailyScore(long s) {
        this.dailyScore = s;
    }

    private transient long dailyScore;

    public long getDailyScore() {
        return dailyScore;
    }


    /**
     * Declared as an inner (non-static) class, so a TxtContent can only be created through an
     * existing MsgBean instance.
     */
    public class TxtContent {

        String mContent;

        public void setmContent(String mContent) {
            this.mContent = mContent;
        }

        public String getmContent() {
            return mContent;
        }
    }


    /**
     * ISO-8859-1 maps every byte 0–255 to one char and back, so bytes {0x0A, 0xFF} become U+000A,
     * U+00FF and return unchanged. UTF-8 would replace invalid sequences and corrupt binary
     * payloads.
     */
    public static Charset getIso88591() {
        return StandardCharsets.ISO_8859_1;
    }


    public void setFileSimpleName(String file){
        this.fileSimpleName = file;
    }

    public String getFileSimpleName(){
        return null == fileSimpleName ? "" : fileSimpleName;
    }


    public String getFromGName() {
        return null == fromGName ? "" : fromGName;
    }

    public void setFromGName(String fromGName) {
        this.fromGName = fromGName;
    }

    /**
     * fromDisableStatus is not parceled, so after unparceling this returns false.
     */
    public boolean isFromStatusDisabled() {
        return fromDisableStatus == 4;
    }


    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }


    /**
     * Sent messages report the stored status as is. For received ones, status 2 is reported only
     * when the text content has a non-empty local translation, otherwise 0; a received message
     * with status 2 but no TextMsgContent shows 0.
     */
    public int getRealShowTranslateStatus() {
        if (isMeSend()) {
            return getTranslateStatus();
        }

        if (getTranslateStatus() == 2){
            if (getTextMsgContent() == null || TextUtils.isEmpty(getTextMsgContent().getTranslateLocal())) {
                return 0;
            } else {
                // 真正已翻译完成
                return getTranslateStatus();
            }
        } else {
            return getTranslateStatus();
        }
    }


}
