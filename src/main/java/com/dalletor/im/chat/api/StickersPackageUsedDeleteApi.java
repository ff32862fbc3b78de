/*
 * Removes a sticker set from the user's in-use list by sending the set id and user id as JSON to
 * the remove endpoint. It mirrors StickersPackageUsedAddApi field for field.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 表情包 - 删除
 */
public class StickersPackageUsedDeleteApi implements IRequestApi, IRequestType {

    /**
     * No null check is made; if the setter is not called, this stays null.
     */
    private String stickersSetId;

    public StickersPackageUsedDeleteApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/remove";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String userUid;

    public StickersPackageUsedDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
