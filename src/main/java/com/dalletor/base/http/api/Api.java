/*
 * Holds the server path for each request as a static string. Each request class returns one of
 * these from getApi, and the HTTP layer joins it to a host. Paths are grouped by prefix: /auth for
 * account and login, /biz for business features, and /zim-file for the file service's STS token.
 * Fields declared without final can be reassigned at runtime, and that changes the path for every
 * request that reads them afterwards.
 */
package com.dalletor.base.http.api;

public class Api {

    /**
     * Returned by GetConfigApi.getApi.
     */
    public static String getConfig="/biz/system/v2/getSystemConfig";
    public static String authLogin="/auth/web/login/scanEwmLogin";
    public static String sensitiveApi="/biz/sensitive/v2/update";
    public static String loginType="/auth/account/getLoginTypes";
    public static String userPswExist="/auth/account/v2/checkUser";
    public static String getEncryptKey="/auth/account/v2/generateEncryptKey";
    public static String refreshIMToken="/auth/account/autoImToken";
    public static String inviteApi="/biz/invitation/userInfo";
    /**
     * Used by BlackCheckApi, and the next constant is used by BlacklistOperateApi.
     */
    public static final String BLACK_CHECK="/biz/friend/blackState";
    public static final String BLACKLIST_OPERATE="/biz/friend/friendBlack";
    public static final String SEND_APPLY="/biz/friend/addFriend";
    /**
     * Package-private, so only classes in com.dalletor.base.http.api can read it.
     */
    static final String messageForward="/biz/message/messageForwarding";
    public static String getStsToken="/zim-file/file/v1/getSTS";
    public static String teamList="/biz/team/teamList";
    public static String teamHomeInfo="/biz/team/home/v2";
    public static String teamMemberList="/biz/team/memberList";
    public static String updateTeamInfo="/biz/team/update";
    public static String kickTeam="/biz/team/kickTeam";
    public static String teamDetailInfo="/biz/team/info";
    public static String createTeam="/biz/team/createTeam";
    public static String translateTo="/biz/translate/translate";
    public static String teamInviteCodeRandom="/biz/team/getRandomCode";
    public static String groupActiveConfiguration="/biz/group/activity/config/get";
    public static String defaultTeamShare="/biz/team/defaultShare";
    public static String teamShare="/biz/team/share";
    public static String quickWebGetList="/biz/quickApps/selectQuickApps";
    public static String quickWebGetDetail="/biz/quickApps/getQuickAppById";
    public static String quickWebCreate="/biz/quickApps/createQuickApp";
    public static String quickWebUpdate="/biz/quickApps/updateQuickApp";
    public static String quickWebDelete="/biz/quickApps/deleteQuickApp";
    public static String getUserAuthority="/biz/user/getUserAuthority";
    public static String collectDetail="/biz/collect/details";
    public static String collectList="/biz/collect/pageList";
    public static String collectDelete="/biz/collect/delete";
    public static String collectAdd="/biz/collect/save";
    /**
     * getNodeInfo and health hold the same path, so requests built from either one reach the same
     * endpoint.
     */
    public static String getNodeInfo="/biz/sso/connect";
    public static String health="/biz/sso/connect";
    /**
     * Returned by AppUpdateApi.getApi, and final, unlike most paths here.
     */
    public static final String update = "/biz/system/v2/getLatestVersion";
    public static String checkUserPassword="/auth/user/checkUserPassword";
    public static String systemComplain="/biz/feedback/addFeedBack";
    public static final String USER_INFO = "/biz/user/userInfo";
    public static final String resolverQrCode = "/biz/scan/readScanContent";
    public static final String createQrCode="/biz/scan/createScanContent/v2";
    public static final String uploadTranslateConfig="/biz/userTranslate/uploadConfig";
    public static final String getTranslateConfig="/biz/userTranslate/all";
    public static final String errorAdd="/biz/error/add";
    public static final String dnsReport="/biz/dns/report";
    /**
     * Returned by ApplyForceOfflineApi, which also supplies its own host from SpManager.
     */
    public static final String applyUnban = "/auth/account/applyUnban";
    public static final String systemSettingInfo="/biz/system/getSystemSetByuId";
    public static final String joinGroup="/biz/group/groupMemberApplyJoin";
    public static final String getRoleConfig="/biz/system/getRoleConfig";
    public static final String getUserRoleAuthorityList="/biz/user/getUserRoleAuthorityList";
}
