/*
 * Leaf row of a two-level list that can stand for a friend, a group or a dialog, since it holds
 * contact, group and dialog fields together. Identity comes from getPeerUid, which resolves to the
 * first non-empty id among peerUid, friendUserUID and groupId. equals and hashCode both use that
 * resolved id. The display getters fall back in the same way, from remark to nickname to user name
 * and from avatar to group avatar.
 */
package com.dalletor.imsdk.contact.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.imsdk.contact.R;

import java.util.Objects;

import java.util.List;

/**
 * getChildNode always returns null, so this node never has children below it.
 */
@Keep
public  class SecondNode extends BaseNode {
    private String title;
    private boolean isSelected = false;
    /**
     * New rows start enabled and unselected.
     */
    private boolean enabled = true;
    private Long id;
    private String nickname;
    private String remarks;
    private String friendUserUID;
    private String userName;
    private int userType;
    private String roleName;
    private String roleNameEn;
    /**
     * Starts at -1, so a type never set can be told apart from an explicit zero.
     */
    private int type = -1;
    private String jianpin;
    private String pinyin;
    private String word;
    private String myId;
    private int onlineStatus = 0;

    private String ugUuid;
    /**
     * Only the value 4 counts as disabled; see isStatusDisabled.
     */
    private int disableStatus;
    public static final String USER_FILE_HELPER = "100002";

    private String peerUid;
    private String descRemark;
    private String lastMsgId;
    private boolean dnd;
    private int msgNoPromt;

    private String groupId;// 群标识
    private String groupAvatar;// avatar为空时，头像展示取值是groupAvatar
    private String groupName;
    private String headWearUrl;// 头像框
    private int msgTop;
    private long pinnedTime;
    private int dialogType;
    private String avatar;
    private int unReadCount;
    private long dialogTime;

    private static final String TAG = "ContactEntity";



    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getMsgTop() {
        return msgTop;
    }

    /**
     * Returns the first non-empty id in the order peerUid, friendUserUID, groupId, and never null.
     * For example, peerUid null, friendUserUID "" and groupId "g1" give "g1". If all three are
     * empty, the result is "".
     */
    public String getPeerUid() {
        if (!TextUtils.isEmpty(peerUid)) {
            return peerUid;
        }
        if (!TextUtils.isEmpty(friendUserUID)) {
            return friendUserUID;
        }
        if (!TextUtils.isEmpty(groupId)) {
            return groupId;
        }
        return "";
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SecondNode that = (SecondNode) obj;
        // Two rows are equal when their resolved ids match, whatever their other fields hold. Rows
        // with all three ids empty all resolve to "" and so are equal to one another.
        return Objects.equals(this.getPeerUid(), that.getPeerUid());
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    /**
     * Sets only the title. Every other field keeps its default: enabled true, type -1, numbers 0
     * and strings null.
     */
    public SecondNode(String title) {
        this.title = title;
    }

    /**
     * A disabled member always shows the localized disabled label. Otherwise the first non-empty
     * of remarks and nickname is used, with userName as the last fallback even if that is empty or
     * null. For example, remarks "", nickname null and userName "u1" give "u1".
     */
    public String getNickNameOrRemark() {
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) :
                TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nickname) ? userName : nickname) : remarks;
    }

    public String getDescRemark() {
        return descRemark;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Always null, so the tree treats this row as a leaf.
        return null;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    /**
     * A non-empty peerUid takes over identity from friendUserUID and groupId. Changing it while
     * the node sits in a hash-based collection changes its hash, and the collection may then lose
     * track of it.
     */
    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserType() {
        return userType;
    }

    public String getTitle() {
        return title;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    public int getType() {
        return type;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    /**
     * Counts for identity only while peerUid is empty.
     */
    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isDnd() {
        return dnd;
    }

    @Override
    public int hashCode() {
        // getPeerUid returns "" rather than null, so rows with no id get "".hashCode(), which is
        // 0. This keeps the hash in line with equals.
        return getPeerUid() != null ? getPeerUid().hashCode() : 0;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getWord() {
        return word;
    }

    public String getUserName() {
        return userName;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getAvatar() {
        // Returns avatar unless it is null or "". For example, avatar "" and groupAvatar "g.png"
        // give "g.png", and null in both gives null.
        return TextUtils.isEmpty(avatar) ? groupAvatar : avatar;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    /**
     * Counts for identity only while both peerUid and friendUserUID are empty, as happens for a
     * group-only row.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMyId() {
        return myId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

}
