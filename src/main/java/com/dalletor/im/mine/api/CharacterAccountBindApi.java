/*
 * Builds a JSON request that links an account to the user named by userUid: callers chain the
 * three setters, and the library reads the path and body format from the two overrides.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CharacterAccountBindApi implements IRequestApi, IRequestType {

    /**
     * No getters exist, so these values leave the object only through the request library when it
     * builds the body.
     */
    private String userUid;
    private String account;
    private String password;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountBind;
    }

    /**
     * Stores the value as given, with no trimming or checks, and returns this for chaining.
     */
    public CharacterAccountBindApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CharacterAccountBindApi setAccount(String account) {
        this.account = account;
        return this;
    }

    public CharacterAccountBindApi setPassword(String password) {
        this.password = password;
        return this;
    }
}
