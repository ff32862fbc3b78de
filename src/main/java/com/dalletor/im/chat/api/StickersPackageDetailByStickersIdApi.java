/*
 * Fetches sticker set details keyed by a sticker id rather than a set id, together with the user
 * id, as a form-encoded request.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Same shape as StickersPackageDetailApi but keyed by stickersId; both fields stay null until
 * their setters are called.
 */
public class StickersPackageDetailByStickersIdApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/getInfoByStickersId";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    private String stickersId;

    public StickersPackageDetailByStickersIdApi setStickersId(String stickersId) {
        this.stickersId = stickersId;
        return this;
    }

    private String userUid;

    public StickersPackageDetailByStickersIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
