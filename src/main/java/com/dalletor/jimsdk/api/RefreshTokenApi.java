/*
 * Describes the JSON-body token refresh request, carrying the current token and a user uid; both
 * setters return the same object, so they can be chained before the request is submitted.
 */
package com.dalletor.jimsdk.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 刷新token 接口
 **/
public  class RefreshTokenApi implements IRequestApi, IRequestType {

        private String token;
        public RefreshTokenApi setUserUid(String userUid) {
            this.userUid = userUid;

            return this;
        }

        private  String userUid;
        @NonNull
        @Override
        public String getApi() {
            // Uses the final refreshToken path, not the reassignable refreshIMToken one.
            return ApiPath.refreshToken;
        }

        @NonNull
        @Override
        public BodyType getBodyType() {
            return BodyType.JSON;
        }

        public RefreshTokenApi setToken(String token) {
            this.token = token;
            return  this;
        }
    }
