/*
 * Describes a JSON request to the group QR-code display endpoint. Callers chain the three setters,
 * each of which returns this, and then hand the object to the EasyHttp client. The client takes
 * the path from getApi and the body encoding from getBodyType.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSaveShowQrCodeApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    /**
     * This is an int flag rather than a boolean, and it stays 0 unless setIsShowQrCode is called.
     */
    private int isShowQrCode;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupQrcodeShow";
    }

    public GroupSaveShowQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSaveShowQrCodeApi setIsShowQrCode(int isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
        return this;
    }

    public GroupSaveShowQrCodeApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
