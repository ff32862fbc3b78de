/*
 * Builds a JSON request that registers a new account for the user named by userUid, with the
 * account name and password supplied through chained setters.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CharacterAccountRegisterApi implements IRequestApi, IRequestType {


    /**
     * Kept only as private fields; the request library reads them when it serialises the object.
     */
    private String userUid;
    private String account;
    private String password;


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountRegister;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this, so one expression can fill all three fields before sending.
     */
    public CharacterAccountRegisterApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CharacterAccountRegisterApi setAccount(String account) {
        this.account = account;
        return this;
    }

    public CharacterAccountRegisterApi setPassword(String password) {
        this.password = password;
        return this;
    }
}
