/*
 * Describes the deprecated check of whether a user already exists, posting login type, area code
 * and login info as JSON. The annotation makes the compiler warn wherever the class is used.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

@Deprecated
public class UserExistApi implements IRequestApi, IRequestType {

    //0-手机号登录，1-邮箱登录，2-随机用户名登录
    private int loginType;
    //当登录方式为手机号时的，加密地区
    private String areaCode;
    //登录信息 loginInfo
    private String loginInfo;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.userExist;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
