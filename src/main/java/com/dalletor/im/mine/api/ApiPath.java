/*
 * Holds the relative request paths that the request classes in this package return from getApi,
 * one string per server operation. Each getApi reads its field on every call, so the value here at
 * send time decides where a request goes.
 */
package com.dalletor.im.mine.api;

public final class ApiPath {
    /**
     * These fields are not final, so code can reassign them at run time, and any request sent
     * afterwards uses the new path.
     */
    public static String updatePwd = "/auth/user/resetPassword";
    public static String updateNickname = "/biz/user/updateNickname";

    /**
     * A static final String initialised with a literal is a compile-time constant, so classes that
     * read it get the value copied in; changing it needs those classes rebuilt.
     */
    public static final String updateSecurityCode = "/auth/user/security/updateSecurityCode";

    public static final String closeSecurityCode = "/auth/user/security/closeSecurityCode";

    public static final String saveSecurityCode = "/auth/user/security/saveSecurityCode";

    public static final String getUserTranslateDefault = "/biz/userTranslateDefault";

    /**
     * Same prefix as the read path above plus /upload, which is what sends
     * GetDefaultTranslateConfigApi and UploadTranslateDefaultConfigApi to different endpoints.
     */
    public static final String userTranslateDefault = "/biz/userTranslateDefault/upload";

    public static String characterAccountRegister = "/biz/translate/register";
    public static String characterAccountBind = "/biz/translate/binding";
    public static String characterAccountGetInfo = "/biz/translate/account/info";
    public static String characterAccountUnBind = "/biz/translate/unbinding";

    public static String signInGetInfo = "/biz/signInRecord/sigInInfo";
    public static String signInGetRecords = "/biz/signInRecord/getMonthSignInRecord";
    public static String signInGetPointRecords = "/biz/signInRecord/getMonthPointsDetails";
    public static String signInConfig = "/biz/signInRecord/signConfig";
    public static String signInToday = "/biz/signInRecord/sign";

    public static String accountClose = "/auth/account/accountClose";

    public static String updateUserName = "/biz/user/updateUserName";

    public static String updateAvatar = "/biz/user/updateAvatar";

    public static String updateSystemSetting = "/biz/system/setSystemSet";

    public static String blackList = "/biz/friend/friendBlackList";

    public static String setShowOffLineStatus = "/biz/user/setShowOffLineStatus";
}
