/*
 * System message payload stored as JSON through Gson. fromJson and toJson are the only conversion
 * paths, and they carry operatedUsers, extra and needDisplay. The three call and notice fields are
 * transient, so Gson leaves them out of the JSON; they are set only through their setters and are
 * lost on a round trip. @Keep stops shrinking from renaming the fields that Gson maps by name.
 */
package com.owen.im.internal.model.message;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.model.message.call.GroupCallNotifyEvent;
import com.owen.im.internal.model.message.call.SingleCallEvent;

import io.netty.util.internal.StringUtil;

import java.util.List;

/**
 * 系统消息
 */
@Keep
public class SystemMsgContent {

    /**
     * 系统参数 uid nickname 等信息
     */
    private List<UserInfo> operatedUsers;
    /**
     * 系统消息的额外参数
     */
    private String extra;//用户扩展参数

    private transient SingleCallEvent extraSingleCall;//音视频

    private transient GroupCallNotifyEvent extraGroupCall;//群音视频

    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;//群公告

    /**
     * Defaults to true. Because the class has only the implicit no-argument constructor, Gson runs
     * this initializer, so JSON without a needDisplay key still yields true.
     */
    private boolean needDisplay = true;//是否需要显示

    public SingleCallEvent getExtraSingleCall() {
        return extraSingleCall;
    }


    @Override
    public String
    toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +
                ", extraSingleCall=" + extraSingleCall +
                ", extraGroupCall=" + extraGroupCall +
                ", extraGroupNotice=" + extraGroupNotice +
                ", needDisplay=" + needDisplay +
                '}';
    }

    public GroupCallNotifyEvent getExtraGroupCall() {
        return extraGroupCall;
    }


    public void setExtraSingleCall(SingleCallEvent extraSingleCall) {
        this.extraSingleCall = extraSingleCall;
    }

    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }


    public void setNeedDisplay(boolean needDisplay) {
        this.needDisplay = needDisplay;
    }


    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }


    public boolean isNeedDisplay() {
        return needDisplay;
    }


    /**
     * Serialized inside operatedUsers with the keys uid, name and isInquire, and the no-argument
     * constructor lets Gson create it. toString leaves out isInquire.
     */
    public static class UserInfo {
        private String uid;
        private String name;
        private boolean isInquire;//是否为问询消息

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String
        toString() {
            return "UserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setInquire(boolean inquire) {
            isInquire = inquire;
        }

        public boolean isInquire() {
            return isInquire;
        }

        public String getName() {
            return name;
        }

        public UserInfo(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        public String getUid() {
            return uid;
        }

        public UserInfo() {
        }
    }

    /**
     * Returns null for null or empty input instead of calling Gson. Malformed JSON is not caught
     * here, so Gson's parse exception reaches the caller.
     */
    public static SystemMsgContent fromJson(String sysException) {
        if (StringUtil.isNullOrEmpty(sysException)) return null;
        return new Gson().fromJson(sysException, SystemMsgContent.class);
    }

    /**
     * A null content gives an empty string, which fromJson in turn maps back to null.
     */
    public static String toJson(SystemMsgContent content) {
        if (content == null) return "";
        return new Gson().toJson(content);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtraGroupCall(GroupCallNotifyEvent extraGroupCall) {
        this.extraGroupCall = extraGroupCall;
    }

    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
    }

    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }
}
