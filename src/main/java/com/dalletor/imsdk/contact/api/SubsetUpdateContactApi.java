/*
 * Builds the JSON request that places a contact into a subgroup. Setters chain by returning this,
 * and the fields are serialized as the body.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SubsetUpdateContactApi implements IRequestApi, IRequestType {
    /**
     * uguUgUuid names the subgroup and uguUserUid the contact. Both are separate keys from
     * userUid.
     */
    private String uguUgUuid;
    private String uguUserUid;
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroupUser/updateUserGroupUser";
    }

    public SubsetUpdateContactApi setUguUserUid(String uguUserUid) {
        this.uguUserUid = uguUserUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetUpdateContactApi setUguUgUuid(String uguUgUuid) {
        this.uguUgUuid = uguUgUuid;
        return this;
    }

    public SubsetUpdateContactApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
