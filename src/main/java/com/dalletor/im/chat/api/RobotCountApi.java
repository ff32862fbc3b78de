/*
 * Asks /biz/robots/count for one group's robot count. Unlike the other requests here, it returns
 * BodyType.FORM, so groupId is sent as a form field and not as JSON.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RobotCountApi implements IRequestApi, IRequestType {
    private String groupId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/count";
    }

    public RobotCountApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
