/*
 * Describes a request for the details of one quick-web entry, identified by qaUuid and carrying a
 * password string in qaPwd. Both values are sent as a JSON body to the path kept in Api.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class QuickWebGetDetailApi implements IRequestApi, IRequestType {

    public QuickWebGetDetailApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    private String qaUuid;

    public QuickWebGetDetailApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    private String qaPwd;

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetDetail;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
