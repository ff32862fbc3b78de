/*
 * Holds the relative endpoint paths for every login, registration, verification-code and captcha
 * request in this package. Each request class returns one of these from getApi.
 */
package com.dalletor.login.http;

public final class ApiPath {//所有的服务接口
    public static String registerWithMode = "/auth/account/v2/register";//注册
    public static String userExist = "/auth/account/checkUserExist";//该手机号的用户是否已注册
    public static String createTextVerCode = "/auth/verification/createTextVerCode";//图形验证码
    /**
     * SendVerifyCodeApi picks between this path and the v3 path below in its constructor, based on
     * its mode and version arguments.
     */
    public static String sendVerificationCodeV2 = "/auth/account/v2/sendVerificationCode";//发送验证码
    public static String sendVerificationCodeV3 = "/auth/account/v3/sendVerificationCode";//发送验证码
    public static String checkVerification = "/auth/account/verificationCode";//验证验证码
    /**
     * LoginApi uses this path when built with newVersion false, and the v5 path when built with
     * true.
     */
    public static String loginV4 = "/auth/account/v4/login";//账号密码登录
    public static String loginV5 = "/auth/account/v5/login";//账号密码登录

    public static String resetPwd = "/auth/account/resetPassword";//重置密码
    public static String logout = "/auth/account/outLogin";//退出登录
    public static String securityCodeLogin = "/auth/account/securityCodeLogin";//安全码登录
    public static String confirmLogin = "/auth/user/confirmLogin";//确认登录

    public static String captcha = "/auth/verification/createCode";//登录图形验证码
    public static String captchaValid = "/auth/verification/checkVerification";//登录图形验证码
}
