/*
 * Holds the relative endpoint paths that the request classes in this package return from getApi,
 * one constant per server operation. Public constants can be used anywhere in the program. The
 * group operations have package access, so only code in this package can use them.
 */
package com.dalletor.imsdk.contact.api;

/**
 * Versioned segments such as v2 or v1_0_11 are part of the path itself, so GROUP_LIST and
 * GROUP_LIST_V2 name two distinct endpoints.
 */
public final class ApiPath {
    //获取联系人列表
    public static final String CONTACT_LIST="/biz/friend/list";
    //获取联系人好友申请列表
    public static final String FRIEND_APPLY = "/biz/friend/v2/friendReqList";
    //获取在线好友uid列表
    public static final String ONLINE_FRIEND_IDS = "/biz/friend/onlineFriendIds";
    //同意好友申请
    public static final String PASS_APPLY = "/biz/friend/friendReqVerify";
    //删除好友
    public static final String DELETE_FRIEND = "/biz/friend/deleteFriend";
    //更新好友备注
    public static final String UPDATE_REMARK = "/biz/friend/friendRemarkDesc";
    //获取用户组列表
    public static final String USER_GROUP_LIST = "/biz/userGroup/selectUserGroup";
    //添加用户组
    public static final String USER_GROUP_ADD = "/biz/userGroup/createUserGroup";
    //编辑用户组
    public static final String USER_GROUP_MODIFY = "/biz/userGroup/updateUserGroup";
    //删除用户组
    public static final String USER_GROUP_DELETE = "/biz/userGroup/deleteUserGroup";
    //编辑用户和用户组关联
    public static final String USER_GROUP_UPDATE_CONTACT = "/biz/userGroupUser/updateUserGroupUser";

    //搜索好友
    public static final String SEARCH_FRIEND = "/biz/search/v1_0_11/searchUserByUserName";

    //创建群
    static final String groupCreate="/biz/group/createGroup";
    //群管理成员
    static final String groupAdminMember="/biz/group/groupAdminMember";
    //邀请群成员
    static final String groupInvitePerson="/biz/group/groupMemberInviteJoin";
    //踢出群人员
    static final String groupKicOutPerson="/biz/group/kickGroupMember";
    //转让群
    static final String groupTransferGroupKing="/biz/group/groupTransferOwner";
    //群成员禁言
    static final String groupSaveMemberForbid="/biz/group/saveGroupMemberForbid";
    //群聊
    public static final String GROUP_LIST = "/biz/group/list";
    // 群聊列表 V2
    public static final String GROUP_LIST_V2 = "/biz/group/v2/list";
    //获取好友详情
    public static final String FRIEND_DETAIL="/biz/friend/detailByUserUidAndFriendUserUid";
    //同步好友请求列表
    public static final String FRIEND_SYNC_REQLIST = "/biz/friend/syncReqList";

}
