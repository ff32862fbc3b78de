/*
 * Plain holder for a friend-apply record: a text key, a status, an update-time string and a read
 * flag, plus a table-name constant, getters and setters. The Integer fields are boxed, so they may
 * be null. They are package-private, so code in this package can read them directly.
 */
package com.dalletor.jimsdk.db.entity;

import androidx.annotation.Keep;

@Keep
public class FriendApplyEntity {


    String hashKey;

    Integer beStatus;

    String latestUpdateTime;

    Integer isRead;

    public Integer getIsRead() {
        return isRead;
    }

    public void setBeStatus(Integer beStatus) {
        this.beStatus = beStatus;
    }

    public FriendApplyEntity() {
    }


    public static final String WCDB_TABLE_NAME = "friend_apply";

    public FriendApplyEntity(String hashKey, Integer beStatus, String latestUpdateTime,Integer isRead) {
        this.hashKey = hashKey;
        this.beStatus = beStatus;
        this.latestUpdateTime = latestUpdateTime;
        this.isRead = isRead;
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public Integer getBeStatus() {
        return beStatus;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public String getHashKey() {
        return hashKey;
    }
}
