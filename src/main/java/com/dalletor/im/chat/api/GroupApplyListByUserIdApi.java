/*
 * Builds the paged JSON request to ApiPath.groupApplyListByUserId that lists the join requests and
 * invitations tied to a user, optionally within groupId; setters return this for chaining.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupApplyListByUserIdApi implements IRequestType, IRequestApi {
    private String groupId;
    private String userUid;
    /**
     * The page fields start at 0 until setPageSize and setPageNumber are called.
     */
    private int pageSize;
    private int pageNumber;
    private String beStatus;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyListByUserId;
    }

    public GroupApplyListByUserIdApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupApplyListByUserIdApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupApplyListByUserIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * @param filter true：不按状态筛选；false：只查询状态为 "1" 的记录
     */
    public GroupApplyListByUserIdApi setStatusFilter(boolean filter) {
        // beStatus stays null until this runs, and each call overwrites the last choice; for
        // example, setStatusFilter(false) stores "1" whatever was set before.
        if (filter) {
            this.beStatus = "";
        } else {
            this.beStatus = "1";
        }
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupApplyListByUserIdApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }


}
