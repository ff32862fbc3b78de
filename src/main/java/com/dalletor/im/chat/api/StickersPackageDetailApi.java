/*
 * Fetches one sticker set's details by its id, together with the user id, as a form-encoded
 * request. No response type is declared here, so callers choose how to parse the reply.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 表情包 - 详情
 */
public class StickersPackageDetailApi implements IRequestApi, IRequestType {

    private String stickersSetId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/getInfo";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * Returns this so it can be chained with setUserUid.
     */
    public StickersPackageDetailApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    private String userUid;

    public StickersPackageDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
