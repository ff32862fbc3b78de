/*
 * Removes collected stickers in bulk by sending a list of ids and the user id as JSON to the
 * remove endpoint.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 *    desc   : 表情收藏 - 删除
 */
public class StickersCollectDeleteApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/remove";
    }


    private String userUid;

    private List<String> idList;

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list are
     * seen by this request.
     */
    public StickersCollectDeleteApi setIdList(List<String> idList) {
        this.idList = idList;
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public StickersCollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
