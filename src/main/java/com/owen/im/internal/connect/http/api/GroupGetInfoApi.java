/*
 * Builds a JSON request for the group-info path and models the reply. The constructor fixes the
 * path and the JSON parameter type through setters inherited from RequestParams. The chained
 * setters add userUid and groupId, and each returns the same instance so a caller can build the
 * request in one expression. The nested Response, with its GroupNoticeDTO and GroupMemberListDTO,
 * holds the decoded reply: group-level settings, the user's own standing in the group, an optional
 * notice and a member list. Nothing in this class sends the request or parses the reply; it only
 * carries the parameters and the result.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * The path and parameter type are fixed in the constructor, so every instance targets the same
 * endpoint and only the added parameters vary between calls.
 */
public class GroupGetInfoApi extends RequestParams {
    /**
     * Path and type are set before any parameter can be added, since the chained setters are only
     * reachable on a constructed instance.
     */
    public GroupGetInfoApi() {
        setPath("/biz/group/getGroupInfo");
        setParaType(ParamType.JSON);
    }
    /**
     * Adds the userUid entry and returns this instance, so calls chain, as in new
     * GroupGetInfoApi().setUserUid(a).setGroupId(b). How a repeated key or a null value is handled
     * rests with addParam in RequestParams.
     */
    public GroupGetInfoApi setUserUid(String userUid) {
        addParam("userUid",userUid);
        return this;
    }
    /**
     * Adds its argument under the key groupId and returns this instance for chaining.
     */
    public GroupGetInfoApi setGroupId(String userUid) {
        addParam("groupId",userUid);
        return this;
    }

    /**
     * Plain mutable holder with no validation: each setter stores its argument as given. Unset
     * fields keep Java defaults, which are null for the strings, the list and the notice, and 0
     * for the numbers, so a 0 cannot be told apart from an absent value.
     */
    public static class Response  {

        private String groupId;
        private String groupName;
        private String groupAvatar;
        /**
         * nicknameInGroup, userUid and avatar sit beside the group's own groupName and
         * groupAvatar. They have separate getters, so a reader must pick the right one for the
         * display it builds.
         */
        private String nicknameInGroup;
        private String userUid;
        private String avatar;
        /**
         * These int fields hold codes exactly as received. No constant or check in this class
         * limits their range, so any value, including negatives, is stored and returned unchanged.
         */
        private int groupStatus;
        private int memberCount;
        private int msgNoPromt;
        private int msgTop;
        private int userGroupRole;
        private int userInGroup;
        private int isNeedVerify;
        private int isPrivateChat;
        private int isNetCall;
        private int isMessageInform;
        private int isShowHistory;
        private int groupInformStatus;
        private int isShowQrCode;
        private int closeSearchUser;
        /**
         * This field is present here but not in GroupInfoApi.Response, the other holder for the
         * same path, so code that switches between the two loses it.
         */
        private int isActiveEnabled;
        /**
         * canMsgTime is the only long in Response, so values beyond the int range fit without
         * overflow.
         */
        private long canMsgTime;
        /**
         * This is null when the reply carries no list or before setGroupMemberList is called. The
         * getter returns this same reference, so a change made through it alters this object.
         */
        private List<GroupMemberListDTO> groupMemberList;
        /**
         * This is null when no notice is present, so a caller must check it before calling the
         * notice getters.
         */
        private GroupNoticeDTO groupNotice;

        public String getAvatar() {
            return avatar;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userUid='" + userUid + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", groupStatus=" + groupStatus +
                    ", memberCount=" + memberCount +
                    ", msgNoPromt=" + msgNoPromt +
                    ", msgTop=" + msgTop +
                    ", userGroupRole=" + userGroupRole +
                    ", userInGroup=" + userInGroup +
                    ", isNeedVerify=" + isNeedVerify +
                    ", isPrivateChat=" + isPrivateChat +
                    ", isNetCall=" + isNetCall +
                    ", isMessageInform=" + isMessageInform +
                    ", isShowHistory=" + isShowHistory +
                    ", groupInformStatus=" + groupInformStatus +
                    ", isShowQrCode=" + isShowQrCode +
                    ", closeSearchUser=" + closeSearchUser +
                    ", groupMemberList=" + groupMemberList +
                    ", groupNotice=" + groupNotice +
                    ", canMsgTime=" + canMsgTime +
                    '}';
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setCloseSearchUser(int closeSearchUser) {
            this.closeSearchUser = closeSearchUser;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setIsShowQrCode(int isShowQrCode) {
            this.isShowQrCode = isShowQrCode;
        }

        public int getIsNeedVerify() {
            return isNeedVerify;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public int getMsgTop() {
            return msgTop;
        }

        /**
         * Stores the list reference as given, without copying it, so later changes to the caller's
         * list show through getGroupMemberList.
         */
        public void setGroupMemberList(List<GroupMemberListDTO> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public int getIsPrivateChat() {
            return isPrivateChat;
        }

        public void setIsNeedVerify(int isNeedVerify) {
            this.isNeedVerify = isNeedVerify;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public void setUserInGroup(int userInGroup) {
            this.userInGroup = userInGroup;
        }

        public int getIsNetCall() {
            return isNetCall;
        }

        public void setNicknameInGroup(String nicknameInGroup) {
            this.nicknameInGroup = nicknameInGroup;
        }

        public void setCanMsgTime(long canMsgTime) {
            this.canMsgTime = canMsgTime;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public int getIsActiveEnabled() {
            return isActiveEnabled;
        }

        public int getIsShowHistory() {
            return isShowHistory;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public int getGroupInformStatus() {
            return groupInformStatus;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public void setUserGroupRole(int userGroupRole) {
            this.userGroupRole = userGroupRole;
        }

        public void setGroupInformStatus(int groupInformStatus) {
            this.groupInformStatus = groupInformStatus;
        }

        /**
         * Replaces the whole notice reference; passing null clears it.
         */
        public void setGroupNotice(GroupNoticeDTO groupNotice) {
            this.groupNotice = groupNotice;
        }

        public int getUserInGroup() {
            return userInGroup;
        }

        public GroupNoticeDTO getGroupNotice() {
            return groupNotice;
        }

        public int getIsShowQrCode() {
            return isShowQrCode;
        }

        public void setIsMessageInform(int isMessageInform) {
            this.isMessageInform = isMessageInform;
        }

        public long getCanMsgTime() {
            return canMsgTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getCloseSearchUser() {
            return closeSearchUser;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIsNetCall(int isNetCall) {
            this.isNetCall = isNetCall;
        }

        public void setIsPrivateChat(int isPrivateChat) {
            this.isPrivateChat = isPrivateChat;
        }

        public int getUserGroupRole() {
            return userGroupRole;
        }

        public void setIsActiveEnabled(int isActiveEnabled) {
            this.isActiveEnabled = isActiveEnabled;
        }

        public int getIsMessageInform() {
            return isMessageInform;
        }

        public String getUserUid() {
            return userUid;
        }

        public void setIsShowHistory(int isShowHistory) {
            this.isShowHistory = isShowHistory;
        }

        /**
         * Notice attached to the group. status and topStatus are raw int codes and createTime is a
         * long, all stored unchecked, and nothing here checks that the notice's groupId matches
         * the enclosing Response's groupId.
         */
        public static class GroupNoticeDTO  {

            private String noticeId;
            private String groupId;
            private String content;
            private String translateContent;
            private String noticeCreateNickName;
            private int status;
            private int topStatus;
            /**
             * createTime is a long, so values beyond the int range are kept whole.
             */
            private long createTime;

            public void setStatus(int status) {
                this.status = status;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public void setTopStatus(int topStatus) {
                this.topStatus = topStatus;
            }

            public int getStatus() {
                return status;
            }

            public String getContent() {
                return content;
            }

            public String getNoticeCreateNickName() {
                return noticeCreateNickName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getTranslateContent() {
                return translateContent;
            }

            public int getTopStatus() {
                return topStatus;
            }

            @Override
            public String toString() {
                return "GroupNoticeDTO{" +
                        "content='" + content + '\'' +
                        "translateContent='" + translateContent + '\'' +
                        ", groupId='" + groupId + '\'' +
                        ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                        ", noticeId='" + noticeId + '\'' +
                        ", createTime=" + createTime +
                        ", status=" + status +
                        ", topStatus=" + topStatus +
                        '}';
            }

            public void setTranslateContent(String translateContent) {
                this.translateContent = translateContent;
            }

            public void setNoticeCreateNickName(String noticeCreateNickName) {
                this.noticeCreateNickName = noticeCreateNickName;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }
        }

        /**
         * One entry of the member list: identity and display strings, plus role as an int code
         * with roleName, roleNameEn and roleId beside it. Nothing here keeps those four consistent
         * with each other.
         */
        public static class GroupMemberListDTO  {

            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            private String remarks;
            private int role;
            private String roleName;
            private String roleNameEn;
            private String headWearUrl;
            /**
             * roleId is an int separate from role. Both default to 0 when unset, so 0 does not
             * mean a role was given.
             */
            private int roleId;

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public String getNicknameInGroup() {
                return nicknameInGroup;
            }

            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        ", roleName=" + roleName +
                        ", roleNameEn=" + roleNameEn +
                        ", headWearUrl=" + headWearUrl +
                        '}';
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public int getRole() {
                return role;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setNicknameInGroup(String nicknameInGroup) {
                this.nicknameInGroup = nicknameInGroup;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }
    }

}
