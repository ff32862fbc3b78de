/*
 * Builds a JSON request to the createHairGroup endpoint that carries a label plus one list of
 * group uids and one list of user uids. Every setter returns this, so the whole request can be
 * filled in one chained expression before it is submitted. The class is Serializable, so a partly
 * built request can be handed on through Java serialization.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupSendCreateLabelApi implements IRequestApi, IRequestType, Serializable {

    private String label;
    private String userUid;
    /**
     * Both lists are stored by reference and not copied, so any change the caller makes to a list
     * after calling the setter also shows up in this request.
     */
    private List<String> groupUidList;
    private List<String> userUidList;

    public GroupSendCreateLabelApi setLabel(String label) {
        this.label = label;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/createHairGroup";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupSendCreateLabelApi setGroupUidList(List<String> groupUidList) {
        this.groupUidList = groupUidList;
        return this;
    }

    public GroupSendCreateLabelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendCreateLabelApi setUserUidList(List<String> userUidList) {
        this.userUidList = userUidList;
        return this;
    }
}
