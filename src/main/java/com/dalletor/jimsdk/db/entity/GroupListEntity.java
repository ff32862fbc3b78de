/*
 * Holds one group row for the group list, keyed by groupId. equals and hashCode compare only
 * groupId, so two instances with the same id are equal whatever their name, avatar or status.
 * generatePy derives pinyin, word and jianpin from groupName through PinYinStringHelper, so it
 * must run after setGroupName for those fields to match the name. Their setters let stored values
 * be loaded without recomputing.
 */
package com.dalletor.jimsdk.db.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dalletor.jimsdk.utils.PinYinStringHelper;

import java.util.Objects;

@Keep
public class GroupListEntity {

    public static final String WCDB_TABLE_NAME = "group_list";

    String groupId; // 群ID

    String groupName; // 群名称

    String groupAvatar; // 群头像

    int msgTop; // 是否置顶

    int msgNoPromt;

    String pinyin; // 名称对应的拼音

    String word; // 拼音的首字母

    String jianpin;

    int groupStatus;

    int leaveGroupStatus = 0;

    public int getLeaveGroupStatus() {
        return leaveGroupStatus;
    }

    /**
     * Fills the three derived fields from the current groupName in one pass. If a helper call
     * throws, the catch fills only fields that are still empty, so values already assigned keep
     * them. Example: on a fresh object where toFullPinyin succeeds and getSortLetter throws,
     * pinyin keeps the helper's result, word becomes "#" and jianpin becomes "9". When nothing
     * throws, whatever the helpers return is kept, empty included.
     */
    public void generatePy() {
        try {
            String s = groupName;
            pinyin = PinYinStringHelper.toFullPinyin(s);
            word = PinYinStringHelper.getSortLetter(s);
            jianpin = PinYinStringHelper.toPinyin(s);
        } catch (Exception e) {
            if (TextUtils.isEmpty(pinyin)) {
                pinyin = "9";
            }
            if (TextUtils.isEmpty(word)) {
                word = "#";
            }
            if (TextUtils.isEmpty(jianpin)) {
                jianpin = "9";
            }
        }

    }

    public void setLeaveGroupStatus(int leaveGroupStatus) {
        this.leaveGroupStatus = leaveGroupStatus;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getMsgTop() {
        return msgTop;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupListEntity that = (GroupListEntity) o;
        return Objects.equals(groupId, that.groupId);
    }

    @Override
    public int hashCode() {
        // Uses 0 for a null groupId, matching equals, under which two null ids are equal.
        return groupId != null ? groupId.hashCode() : 0;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public String getJianpin() {
        return jianpin;
    }

    public String getWord() {
        return word;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public String getGroupName() {
        return groupName;
    }
}
