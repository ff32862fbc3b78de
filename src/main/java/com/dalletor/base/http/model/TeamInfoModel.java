/*
 * Holds one team's identity, invite code, two int flags, invitation counters and a register HTML
 * string as a plain serializable bean, with a getter and a setter for each field and no checks or
 * derived values. Until a setter runs, string fields stay null and counters stay 0, so a caller
 * cannot tell an unset counter from a real zero.
 */
package com.dalletor.base.http.model;

import java.io.Serializable;

public class TeamInfoModel implements Serializable {
    private String teamId;
    private String teamName;
    private String inviteCode;
    /**
     * Stored as an int rather than a boolean, so any integer is accepted and read back unchanged;
     * nothing here gives meaning to particular values.
     */
    private int isDefaultTeam;//是否为默认团队
    private int isSystemCreate;//团队是否系统创建
    private int groupNum;//群数量统计
    private int totalInviteNum;//总邀请人数
    private int todayInviteNum;//今日邀请人数
    private int yesterdayInviteNum;//昨日邀请人数
    /**
     * Each counter is set on its own by callers and none is computed from another, so the total
     * need not match the sum of the daily or monthly counts.
     */
    private int mouthInviteCount;//本月邀请人数
    /**
     * Kept as a raw string; nothing here parses, checks or escapes its content.
     */
    private String registerHtml;


    public int getTotalInviteNum() {
        return totalInviteNum;
    }


    public int getGroupNum() {
        return groupNum;
    }

    public void setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
    }

    public void setRegisterHtml(String registerHtml) {
        this.registerHtml = registerHtml;
    }

    public String getRegisterHtml() {
        return registerHtml;
    }

    public void setTodayInviteNum(int todayInviteNum) {
        this.todayInviteNum = todayInviteNum;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getIsSystemCreate() {
        return isSystemCreate;
    }

    public void setMouthInviteCount(int mouthInviteCount) {
        this.mouthInviteCount = mouthInviteCount;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setYesterdayInviteNum(int yesterdayInviteNum) {
        this.yesterdayInviteNum = yesterdayInviteNum;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setIsSystemCreate(int isSystemCreate) {
        this.isSystemCreate = isSystemCreate;
    }

    public int getYesterdayInviteNum() {
        return yesterdayInviteNum;
    }

    public int getMouthInviteCount() {
        return mouthInviteCount;
    }

    public void setTotalInviteNum(int totalInviteNum) {
        this.totalInviteNum = totalInviteNum;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getIsDefaultTeam() {
        return isDefaultTeam;
    }

    public int getTodayInviteNum() {
        return todayInviteNum;
    }
}
