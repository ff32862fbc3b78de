/*
 * Collects the relative server endpoint paths; each request class returns one of these from getApi
 * to choose the endpoint it calls.
 */
package com.dalletor.jimsdk.api;

public class ApiPath {
    /**
     * Not final, unlike most entries here, so any code can reassign this path at runtime; the same
     * holds for refreshIMToken and translateGetChannelAndLanguageList.
     */
    public static  String getStsToken= "/zim-file/file/v1/getSTS";
    public static final  String USER_INFO= "/biz/user/userInfo";
    public static final  String messageDelHistoryMessage= "/biz/message/delHistoryMessage";
    public static final  String robotList =  "/biz/robots/list";
    public static String refreshIMToken = "/auth/account/autoImToken";
    public static final  String refreshToken= "/auth/account/v2/autoToken";
    public static final  String errorAdd ="/biz/error/add";
    public static final  String friendRecommend ="/biz/friend/recommentFriend";
    /**
     * Package-private, so only classes in this package, such as GroupGetMemberInfoApi, can read
     * it; the same holds for groupGetChatCall.
     */
    static final  String groupGetMemberInfo = "/biz/groupMember/getMemberByGidUid";
    static final  String groupGetChatCall= "/phone/group/getChatCall";
    public static  String translateGetChannelAndLanguageList=  "/biz/translate/channelConfig";
}
