/*
 * Describes a request that sends scanned QR text to the scan-reading path, along with the shapes
 * of what may come back. The caller sets the scanned content and the user, and the library sends
 * both as a JSON body. The reply arrives as Result, which holds a numeric code and the data as raw
 * text. The nested GroupData, FriendData and PcLoginData classes describe a group payload, a user
 * payload and a login payload. Nothing in this class decides which of them applies to a given
 * reply. Every payload except PcLoginData implements Serializable.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class QrCodeResolverApi implements IRequestApi, IRequestType {
    /**
     * Written only through setUserUid2.
     */
    private String userUid;

    /**
     * Stores the scanned text unchanged. No parsing happens on the client here.
     */
    public QrCodeResolverApi setContent(String content) {
        this.content = content;
        return this;

    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/scan/readScanContent";
    }

    private String content;

    /**
     * Writes userUid and returns this, like setContent, so both values can be set in one chained
     * expression.
     */
    public QrCodeResolverApi setUserUid2(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * data stays a plain string, so any structured payload must be parsed out of it by whoever
     * reads the Result.
     */
    public static class Result implements Serializable {

        private String data;

        public void setData(String data) {
            this.data = data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Stays 0 when the reply has no code and setCode is never called.
         */
        private int code;


        public String getData() {
            return data;
        }
    }

    /**
     * Group payload: the group's details, an on-group flag, the sharing user, an admin group-count
     * value and the member list. Setters sit beside the getters, so an instance can be built or
     * changed in code as well as by a parser.
     */
    public static class GroupData implements Serializable{

        private GroupInfoBean groupInfo;
        /**
         * The field is named isOnGroup, with the accessors isOnGroup and setOnGroup. A parser that
         * matches by field name therefore expects the key isOnGroup.
         */
        private boolean isOnGroup;
        private String shareUserUid;
        /**
         * Kept as a string, not a number, so any count it holds has to be parsed by the reader.
         */
        private String showGroupCountOfAdm;
        private List<GroupMemberListBean> groupMemberList;

        public List<GroupMemberListBean> getGroupMemberList() {
            return groupMemberList;
        }

        public void setShareUserUid(String shareUserUid) {
            this.shareUserUid = shareUserUid;
        }

        public void setGroupMemberList(List<GroupMemberListBean> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public void setOnGroup(boolean onGroup) {
            isOnGroup = onGroup;
        }

        public String getShareUserUid() {
            return shareUserUid;
        }

        public boolean isOnGroup() {
            return isOnGroup;
        }

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        public String getShowGroupCountOfAdm() {
            return showGroupCountOfAdm;
        }

        public void setGroupInfo(GroupInfoBean groupInfo) {
            this.groupInfo = groupInfo;
        }

        public void setShowGroupCountOfAdm(String showGroupCountOfAdm) {
            this.showGroupCountOfAdm = showGroupCountOfAdm;
        }

        /**
         * groupStatus and gStatus are separate fields with separate accessors. The code does not
         * relate one to the other.
         */
        public static class GroupInfoBean implements Serializable{

            private String gid;
            private String gName;
            private String avatar;
            private int groupMemberCount;
            private int groupStatus;
            private int gStatus;
            /**
             * Stored as an int rather than a boolean.
             */
            private int isNeedVerify;
            private int estoppelStatus;
            private int maxMemberCount;

            public String getGid() {
                return gid;
            }

            /**
             * The setter keeps the lower-case g of the field name, as do setgName, getgName and
             * getgStatus.
             */
            public void setgStatus(int gStatus) {
                this.gStatus = gStatus;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setGroupMemberCount(int groupMemberCount) {
                this.groupMemberCount = groupMemberCount;
            }

            public int getEstoppelStatus() {
                return estoppelStatus;
            }

            public int getIsNeedVerify() {
                return isNeedVerify;
            }

            public int getGroupMemberCount() {
                return groupMemberCount;
            }

            public String getgName() {
                return gName;
            }

            public void setMaxMemberCount(int maxMemberCount) {
                this.maxMemberCount = maxMemberCount;
            }

            public int getGroupStatus() {
                return groupStatus;
            }

            public int getMaxMemberCount() {
                return maxMemberCount;
            }

            public void setGroupStatus(int groupStatus) {
                this.groupStatus = groupStatus;
            }

            public void setEstoppelStatus(int estoppelStatus) {
                this.estoppelStatus = estoppelStatus;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setgName(String gName) {
                this.gName = gName;
            }

            public int getgStatus() {
                return gStatus;
            }

            public void setIsNeedVerify(int isNeedVerify) {
                this.isNeedVerify = isNeedVerify;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }


        }

        /**
         * One member row: display name, role, serial number, avatar file name, user id, and three
         * message settings held as strings.
         */
        public static class GroupMemberListBean implements Serializable{

            private String nickName;
            private String role;
            private int serialNumber;
            private String userAvatarFileName;
            private String userUid;
            /**
             * msgNoPromt, msgTop and msgTimeStart are strings, not flags or numbers. Their format
             * is not checked here.
             */
            private String msgNoPromt;
            private String msgTop;
            private String msgTimeStart;

            public String getMsgNoPromt() {
                return msgNoPromt;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getMsgTimeStart() {
                return msgTimeStart;
            }

            public String getRole() {
                return role;
            }

            public int getSerialNumber() {
                return serialNumber;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setMsgNoPromt(String msgNoPromt) {
                this.msgNoPromt = msgNoPromt;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getMsgTop() {
                return msgTop;
            }

            public void setMsgTop(String msgTop) {
                this.msgTop = msgTop;
            }

            public void setSerialNumber(int serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public void setMsgTimeStart(String msgTimeStart) {
                this.msgTimeStart = msgTimeStart;
            }
        }
    }

    /**
     * User payload: the user's id, names and avatar, plus an isFriend flag.
     */
    public static class FriendData implements Serializable{

        private UserInfoBean userInfo;
        /**
         * The accessors are isFriend and setFriend. A parser that works by field name reads the
         * key isFriend.
         */
        private boolean isFriend;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public boolean isFriend() {
            return isFriend;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean implements Serializable{

            private String uid;
            private String userName;
            private String nickName;
            private String avatar;

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUid() {
                return uid;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserName() {
                return userName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }

    /**
     * Login payload holding two strings. Unlike the other payloads it is not Serializable and has
     * no setters, so only a parser or reflection can fill it.
     */
    public static class PcLoginData {
        /**
         * Returns the same field as getLoginKey.
         */
        public String getEwmKey() {
            return ewmKey;
        }

        /**
         * Returns the same field as getLoginExtra.
         */
        public String getDeviceUuid() {
            return deviceUuid;
        }

        private String ewmKey;
        private String deviceUuid;

        /** The key of the scanned login QR code */
        public String getLoginKey() {
            return ewmKey;
        }

        /** The device that shows the QR code and waits for the confirmation */
        public String getLoginExtra() {
            return deviceUuid;
        }
    }
}
