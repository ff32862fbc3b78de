/*
 * Builds the JSON request to ApiPath.groupActivityShow that turns the display of group activity on
 * or off for groupId on behalf of userUid, with setters that return this for chaining.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 设置群活跃度显示
 * @see ApiPath#groupActivityShow
 */
public class GroupActiveLevelApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String groupId;

    public GroupActiveLevelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupActivityShow;
    }

    private String userUid;

    public GroupActiveLevelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * An integer flag rather than a boolean; it stays 0 unless setIsActiveEnabled is called.
     */
    private int isActiveEnabled;

    public GroupActiveLevelApi setIsActiveEnabled(int isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
        return this;
    }


    private String userUidStr;

}
