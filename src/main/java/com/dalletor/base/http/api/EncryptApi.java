/*
 * Requests an encryption key from Api.getEncryptKey. It is the only request here sent as a form
 * body, and since it has no fields it adds no parameters of its own.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class EncryptApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return Api.getEncryptKey;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
