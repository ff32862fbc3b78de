/*
 * Builds a JSON request that removes the link between the user named by userUid and the given
 * account.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CharacterAccountUnBindApi  implements IRequestApi, IRequestType {


    /**
     * Both fields stay null until set; this class sends whatever they hold and does not check them
     * itself.
     */
    private String userUid;
    private String account;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountUnBind;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CharacterAccountUnBindApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CharacterAccountUnBindApi setAccount(String account) {
        this.account = account;
        return this;
    }
}
