package com.dalletor.im.chat.utils;

import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.http.model.LoginModel;

/**
 * Id of the logged-in user, "" when nobody is logged in.
 */
public class UserInfoUtil {

    public static String getUserUid() {
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        return loginModel == null || loginModel.getUserUID() == null ? "" : loginModel.getUserUID();
    }

    public static String getUserId() {
        return getUserUid();
    }
}
