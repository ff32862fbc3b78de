/*
 * Marks a sticker set as in use for a user by posting the set id and the user id as JSON to the
 * add endpoint. StickersPackageUsedDeleteApi sends the same two fields to remove it.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 表情包 - 使用
 */
public class StickersPackageUsedAddApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/add";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Stays null until setStickersSetId is called.
     */
    private String stickersSetId;

    public StickersPackageUsedAddApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    private String userUid;

    public StickersPackageUsedAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
