/*
 * Holds one section of a contact-invite list and the rows under it. The outer bean carries a
 * section type, a title, expand and selection flags, and a list of InviteChildBean rows. Each row
 * stores user, group and conversation fields filled by setters. Rows work out two derived values:
 * getPeerUid picks the first non-empty id among peerUid, friendUserUID and groupId, and
 * getNickNameOrRemark picks a display name, swapping in a fixed string for disabled members.
 */
package com.dalletor.im.chat.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.imsdk.contact.R;

import java.util.List;

@Keep
public class ContactInviteBean {
    //0表示最近聊天 1表示是子类 2分组
    public static final int INVITE_LIST_NEARLY = 0;
    public static final int INVITE_LIST_SUBSET = 1;
    public static final int INVITE_LIST_GROUP = 2;

    /**
     * Defaults to 0, which equals INVITE_LIST_NEARLY, until setType is called; nothing here limits
     * it to the three constants.
     */
    private int type;//0表示最近聊天 1表示是子类 2分组
    private String title;
    /**
     * Starts false and only setShowChiled changes it; nothing here ties it to whether list is
     * empty.
     */
    private boolean showChiled = false;
    private boolean isSelected = false;

    /**
     * Stays null until setList; getList hands back the same reference that was set, so edits made
     * through it change this section.
     */
    private List<InviteChildBean> list;

    public void setList(List<InviteChildBean> list) {
        this.list = list;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getType() {
        return type;
    }

    public List<InviteChildBean> getList() {
        return list;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowChiled() {
        return showChiled;
    }

    public String getTitle() {
        return title;
    }

    public void setShowChiled(boolean showChiled) {
        this.showChiled = showChiled;
    }

    /**
     * One row under a section, for a user or a group; its fields are plain storage, and the only
     * logic is in getPeerUid, getNickNameOrRemark and isStatusDisabled.
     */
    @Keep
    public static class InviteChildBean {
        public static final String USER_FILE_HELPER = "100002";
        private static final String TAG = "ContactEntity";

        /**
         * Boxed Long, so it is null until setId; unboxing getId() into a long before then throws.
         */
        private Long id;
        private String friendUserUID;//通讯录会话类型：好友UID
        private String remarks;//好友备注
        private String descRemark;//备注说明
        private String pinyin;
        private String avatar;
        private long pinnedTime; //置顶时间; 时间戳（毫秒）
        private long dialogTime; //当前会话的最后时间
        private int msgTop;//消息置顶状态； 0 否 1 是
        private String ugUuid;//群组聊天类型：群组UGID
        private int dialogType; //会话类型： 1用户 3群组
        private String nickname;
        private String myId;
        private String roleName;
        private String roleNameEn;
        private String lastMsgId;//最后一条消息ID
        private int msgNoPromt;//消息免打扰状态
        private int disableStatus;//禁用状态；1 = 正常用户，4 = 禁用用户
        private int userType;

        private String groupId;
        private String groupAvatar;
        private String groupName;
        private String userName;
        /**
         * Plain stored count; nothing here clamps it or resets it.
         */
        private int unReadCount;
        private String jianpin;
        private String headWearUrl;
        /**
         * Kept apart from msgNoPromt; neither setter updates the other.
         */
        private boolean dnd;//消息免打扰;true 是，false 否
        //1为ONLINE 0为OFFLINE
        private int onlineStatus = 0;

        /**
         * Free-form text stored and returned as is; no logic here reads it.
         */
        private String word;
        /**
         * Row selection only; the enclosing section's isSelected is a separate flag, and neither
         * setter updates the other.
         */
        private boolean isSelected = false;
        /**
         * Starts at -1, which matches neither value in the trailing note, so an unset row is
         * neither group nor user.
         */
        private int type = -1;//群0用户1

        public void setWord(String word) {
            this.word = word;
        }


        public int getUnReadCount() {
            return unReadCount;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public int getDialogType() {
            return dialogType;
        }

        public String getGroupId() {
            return groupId;
        }

        /**
         * An ordinary field despite sitting among the methods; getPeerUid reads it before the
         * other ids.
         */
        private String peerUid;//UC生成的UUID，标识唯一一个会话

        public void setPeerUid(String peerUid) {
            this.peerUid = peerUid;
        }

        public long getPinnedTime() {
            return pinnedTime;
        }

        public String getJianpin() {
            return jianpin;
        }

        /**
         * Returns peerUid if it is non-empty, else friendUserUID if non-empty, else groupId as is,
         * which may be null or empty. TextUtils.isEmpty treats null and "" alike. Example: peerUid
         * "", friendUserUID null, groupId "g1" returns "g1".
         */
        public String getPeerUid() {
            if (!TextUtils.isEmpty(peerUid)) {
                return peerUid;
            } else {
                if (!TextUtils.isEmpty(friendUserUID)) {
                    return friendUserUID;
                }
                return groupId;
            }
        }

        /**
         * A disabled row (disableStatus 4) always returns the disabled-member string resource,
         * whatever names it holds. Otherwise a non-empty remarks wins; without one, a non-empty
         * nickname, else userName, which may be null. Example: remarks null, nickname "", userName
         * "u1" returns "u1".
         */
        public String getNickNameOrRemark() {
            if (isStatusDisabled()) {
                return StringUtils.getString(R.string.member_status_disabled);
            }
            if (TextUtils.isEmpty(remarks)) {
                return TextUtils.isEmpty(nickname) ? userName : nickname;
            } else {
                return remarks;
            }
        }

        public String getRoleNameEn() {

            return roleNameEn;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public String getLastMsgId() {
            return lastMsgId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setMyId(String myId) {
            this.myId = myId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        /**
         * Only 4 counts as disabled; 1, the default 0 and any other value read as not disabled.
         */
        public boolean isStatusDisabled() {
            return disableStatus == 4;
        }

        public void setPinnedTime(long pinnedTime) {
            this.pinnedTime = pinnedTime;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getAvatar() {

            return avatar;
        }

        public void setJianpin(String jianpin) {
            this.jianpin = jianpin;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public int getType() {
            return type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public String getMyId() {
            return myId;
        }

        public String getWord() {
            return word;
        }

        public Long getId() {
            return id;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setLastMsgId(String lastMsgId) {
            this.lastMsgId = lastMsgId;
        }

        public void setDialogType(int dialogType) {
            this.dialogType = dialogType;
        }


        public String getUgUuid() {
            return ugUuid;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setDnd(boolean dnd) {
            this.dnd = dnd;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setDescRemark(String descRemark) {
            this.descRemark = descRemark;
        }

        public void setUgUuid(String ugUuid) {
            this.ugUuid = ugUuid;
        }

        public void setDialogTime(long dialogTime) {
            this.dialogTime = dialogTime;
        }

        public String getDescRemark() {
            return descRemark;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isDnd() {
            return dnd;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public long getDialogTime() {
            return dialogTime;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public int getUserType() {
            return userType;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }
    }
}
