/*
 * Describes a request to sync the friend application list. getApi points at
 * ApiPath.FRIEND_SYNC_REQLIST with a JSON body, and the fluent setters fill paging, the user uid
 * and lastSyncTime. Unlike ApplyListApi, its reply page is read as records of FriendApplyEntity
 * from the db entity package rather than a bean of its own.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dalletor.jimsdk.db.entity.FriendApplyEntity;

import java.io.Serializable;
import java.util.List;

//同步好友请求列表
public class ApplyListSyncApi implements IRequestApi, IRequestType, Serializable {

    private int pageStart;
    private int pageNumber;
    private int pageSize;
    private String userUid;
    /**
     * This is a String and stays null until setLastSyncTime is called. ContactListApi keeps the
     * same kind of value as a Long.
     */
    private String lastSyncTime;

    public ApplyListSyncApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public ApplyListSyncApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public ApplyListSyncApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ApplyListSyncApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public ApplyListSyncApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageStart() {
        return pageStart;
    }

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.FRIEND_SYNC_REQLIST;
    }

    /**
     * This is a different class from ApplyListApi.ApplyListResult despite the shared name, so each
     * import must pick the right one.
     */
    public static class ApplyListResult implements Serializable {

        private int pages;
        private int current;
        private List<FriendApplyEntity> records;

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setRecords(List<FriendApplyEntity> records) {
            this.records = records;
        }


        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public List<FriendApplyEntity> getRecords() {
            return records;
        }

    }
}
