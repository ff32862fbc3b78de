/*
 * Reports an error to Api.errorAdd as a JSON body. The device fields are filled from
 * android.os.Build when the object is built, so they describe the running device without any
 * setter. The caller adds the user, version, device id, ztid, operation API and its parameters
 * through chained setters. Implementing Serializable lets a built report be written with Java
 * serialization.
 */
package com.dalletor.base.http.api;

import android.os.Build;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class ErrorAddApi implements IRequestApi, IRequestType, Serializable {
    private String userUid;
    private String oprApi;
    private String oprStep;
    private String oprParams;
    private String device="Android";
    private String deviceBrand= Build.MANUFACTURER;
    private String deviceId;
    /**
     * SDK_INT is an int stored here as text, e.g. 33 becomes "33".
     */
    private String deviceOsVersion= String.valueOf(Build.VERSION.SDK_INT);
    /**
     * The user-facing release string, which differs from the API level above.
     */
    private String deviceVersion=Build.VERSION.RELEASE;
    private String version;
    private String ztid;
    private int id;
    private int errorTime;
    private String networkType;
    private String ip;
    private int reportTime;
    private int pageNum;
    private String errorPath;
    private String searchContent;
    private int pageSize;
    private String networkSpeed;
    private String errorIds;

    public ErrorAddApi setVersion(String version) {
        this.version = version;
        return this;
    }

    public ErrorAddApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ErrorAddApi setZtid(String ztid) {
        this.ztid = ztid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.errorAdd;
    }

    public ErrorAddApi setOprParams(String oprParams) {
        this.oprParams = oprParams;
        return this;
    }

    public ErrorAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ErrorAddApi setOprApi(String oprApi) {
        this.oprApi = oprApi;
        return this;
    }
}
