/*
 * Declares a JSON request to Api.getStsToken and the nested reply types that hold the returned
 * credentials. Through IRequestClient, the request supplies its own OkHttpClient derived from the
 * shared EasyConfig client. STSTokenResult wraps a CredentialsBean with an access key id, access
 * key secret, security token and expiration. Both reply classes are Serializable, so a parsed
 * result can be passed along as a whole.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

import okhttp3.OkHttpClient;

public class StsTokenApi implements IRequestType, IRequestApi, IRequestClient {
    /**
     * newBuilder copies the shared client's settings and shares its connection pool and
     * dispatcher. Since nothing is changed before build(), the result behaves like the shared
     * client but is a separate instance on each call.
     */
    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = EasyConfig.getInstance().getClient().newBuilder();
        return builder.build();
    }

    @Override
    public @NonNull String getApi() {
        return Api.getStsToken;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class STSTokenResult implements Serializable {

        private CredentialsBean credentials;

        public void setCredentials(CredentialsBean credentials) {
            this.credentials = credentials;
        }

        public CredentialsBean getCredentials() {
            return credentials;
        }


        /**
         * Holds the credential strings as received. expiration is kept as text and is not parsed
         * or compared with the clock here, so any expiry check is left to the caller.
         */
        public static class CredentialsBean implements Serializable{

            private String accessKeyId;
            private String accessKeySecret;
            private String securityToken;
            private String expiration;

            public String getAccessKeyId() {
                return accessKeyId;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public String getExpiration() {
                return expiration;
            }

            public void setAccessKeyId(String accessKeyId) {
                this.accessKeyId = accessKeyId;
            }

            public void setAccessKeySecret(String accessKeySecret) {
                this.accessKeySecret = accessKeySecret;
            }

            public void setSecurityToken(String securityToken) {
                this.securityToken = securityToken;
            }

            public void setExpiration(String expiration) {
                this.expiration = expiration;
            }


        }
    }


}
