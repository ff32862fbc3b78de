/*
 * JSON request to joinGroupStatus that carries userUid, groupId and a status flag, each set
 * through a setter that returns this.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class JoinGroupVerifyApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    private String status;

    /**
     * Maps true to the string "1" and false to "0"; until this method is called, status stays
     * null.
     */
    public JoinGroupVerifyApi setStatus(boolean status) {
        if (status) {
            this.status = "1";
        } else {
            this.status = "0";
        }
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/joinGroupStatus";
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public JoinGroupVerifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public JoinGroupVerifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
