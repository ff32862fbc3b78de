/*
 * Lists the sticker sets a user already uses, sending the user id and a last update time
 * form-encoded. No response class is declared here.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 已使用的表情包
 */
public class StickersPackageUsedGetListApi implements IRequestApi, IRequestType {

    /**
     * 用户id
     */
    private String userUid;

    public StickersPackageUsedGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * A long time value that is 0 unless setLastUpdateTime is called, as in
     * StickersCollectGetListApi.
     */
    private long lastUpdateTime;

    public StickersPackageUsedGetListApi setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }
    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/findYetUseList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
