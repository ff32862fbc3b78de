/*
 * JSON request that deletes one group-hair message task, identified by taskId, on behalf of
 * userUid. Both setters return this for chaining, and the two overrides fix the path and the JSON
 * body type.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSendDeleteApi implements IRequestApi, IRequestType {

    private String taskId;
    private String userUid;

    public GroupSendDeleteApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/deleteHairMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
