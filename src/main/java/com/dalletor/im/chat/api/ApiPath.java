/*
 * Gathers the relative paths of the chat backend's endpoints as string constants, grouped by
 * feature: topics, group settings and management, join requests, group broadcast, notices, pinned
 * messages, stickers, schedules, leaving or dissolving groups and the translation quota. Each
 * request class in this package returns one of these from getApi, and the HTTP library joins it to
 * its configured host, so changing a path here moves every request that uses it. Every value
 * starts with /biz/ and carries no host, query string or trailing slash.
 */
package com.dalletor.im.chat.api;

/**
 * Fields of an interface are implicitly public, static and final. Because these are string
 * literals, they are compile-time constants that javac copies into each class that reads them, so
 * after changing a value, rebuild every referencing class rather than only this one, or stale
 * paths survive. The topic constants createChatLink, updateChatLink, getChatLinkList and
 * deleteChatLink point at /biz/tag/ routes, which is why their request classes carry tag-named
 * fields. Letter case inside segments such as messageForwardPrecheck is part of the path.
 */
public interface ApiPath {

    /**
     * 创建话题
     */
    String createChatLink = "/biz/tag/add";

    /**
     * 修改话题
     */
    String updateChatLink = "/biz/tag/update";

    /**
     * 获取话题列表
     */
    String getChatLinkList = "/biz/tag/list";

    /**
     * 删除话题
     */
    String deleteChatLink = "/biz/tag/remove";

    /**
     * 获取群通话信息
     */
    String groupGetChatBizCall = "/biz/call/getGroupNetCallInfo";

    /**
     * 获取群禁言状态
     */
    String groupGetGroupForbidStatus = "/biz/group/getGroupForbidState";

    /**
     * 保存禁言状态
     */
    String groupSaveGroupForbid = "/biz/group/groupForbidSendMsg";

    /**
     * 获取群禁言信息
     */
    String groupGetForbid = "/biz/group/groupForbid";

    /**
     * 保存显示二维码
     */
    String groupSaveShowQrCode = "/biz/group/groupQrcodeShow";

    /**
     * 设置群内私聊状态
     */
    String groupPrivateChatStatusSet = "/biz/group/groupPrivateChatStatus";

    /**
     * 查找所有群禁言
     */
    String groupFindAllForbid = "/biz/group/findAllForbid";

    /**
     * 设置群通话状态
     */
    String groupCloseCallStatusSet = "/biz/group/updateGroupNetCallStatus";
    // -----------------> 群活跃度设置接口

    /**
     * 设置群活跃度显示
     */
    String groupActivityShow = "/biz/group/groupActivityShow";

    // ---------------> 消息转发预检查

    /**
     * 消息转发预检查
     */
    String messageForwardPreCheck = "/biz/message/messageForwardPrecheck";

    // ------------------> 群设置

    /**
     * 修改群名称接口
     */
    String groupNameModify = "/biz/group/groupName";

    /**
     * 修改群头像接口
     */
    String groupAvatarModify = "/biz/group/updateGroupAvatar";

    /**
     * 修改个人群聊昵称接口
     */
    String groupNickNameModify = "/biz/group/groupNickName";

    /**
     * 是否开启关闭群聊历史消息
     */
    String groupIsShowHistorySet = "/biz/group/isShowHistory";

    // ------------------> 第三方机器人信息

    /**
     * 第三方机器人列表接口
     */
    String robotList = "/biz/robots/list";

    /**
     * 第三方机器人数量接口
     */
    String robotCount = "/biz/robots/count";

    // ------------------> 群管理

    /**
     * 获取群管理员列表接口
     */
    String groupGetManagerList = "/biz/groupMember/listGroupManager";

    /**
     * 设置群消息通知状态接口
     */
    String groupCloseServerMsgNotifyStatusSet = "/biz/group/updateGroupMessageInformStatus";

    // ------------------> 申请/邀请入群接口

    /**
     * 设置入群验证状态接口
     */
    String joinGroupVerify = "/biz/group/joinGroupStatus";

    /**
     * 申请入群验证接口
     */
    String groupApplyVerify = "/biz/group/groupMemberReqVerifyBatch";

    /**
     * 申请和邀请入群列表接口（按用户）
     */
    String groupApplyListByUserId = "/biz/group/groupMemberReqUserId";

    /**
     * 申请和邀请入群列表接口（按群）
     */
    String groupApplyList = "/biz/group/groupMemberReqGroupId";

    // ----------------> 群同发消息

    /**
     * 群同发获取消息列表
     */
    String groupSendMessages = "/biz/groupHair/getMessageList";

    /**
     * 群同发获取群成员列表
     */
    String groupSendMembers = "/biz/groupHair/getGroupHairUserList";

    /**
     * 群同发获取异常提示列表
     */
    String groupSendErrorMember = "/biz/groupHair/getGroupHairErrorUserList";

    /**
     * 群同发发送消息
     */
    String groupSendSendMessage = "/biz/groupHair/sendHairMessage";

    /**
     * 群同发创建群标签
     */
    String groupSendCreateLabel = "/biz/groupHair/createHairGroup";

    /**
     * 群同发删除
     */
    String groupSendDelete = "/biz/groupHair/deleteHairMessage";

    // ----------------> 群公告

    /**
     * 群公告列表
     */
    String groupNoticeList = "/biz/group/groupNotice";

    /**
     * 群公告获取通知信息接口
     */
    String groupNoticeGetInfo = "/biz/group/groupNoticeOne";

    /**
     * 获取群公告校验
     */
    String groupNoticeCheck = "/biz/group/checkExists";

    /**
     * 修改公告接口
     */
    String groupNoticeModify = "/biz/group/updateGroupNotice";

    /**
     * 创建群公告
     */
    String groupNoticeCreate = "/biz/group/createGroupNotice";

    /**
     * 删除群公告
     */
    String groupNoticeDelete = "/biz/group/delGroupNotice";

    /**
     * 群公告已读接口
     */
    String groupNoticeRead = "/biz/group/groupNoticeRead";

    // ----------------> 消息置顶

    /**
     * 消息置顶，记录置顶
     */
    String messageTopAdd = "/biz/dialog/topMessage/add";

    /**
     * 消息置顶列表
     */
    String messageTopList = "/biz/dialog/topMessage/list";

    // ----------------> 表情

    /**
     * 已添加的表情套装列表
     *
     */
    String stickersPackageUsedGetList = "/biz/stickersSet/findYetUseList";

    /**
     * 添加表情套装
     *
     */
    String stickersPackageUsedAdd = "/biz/stickersSet/add";

    /**
     * 套装移除
     *
     */
    String stickersPackageUsedDelete = "/biz/stickersSet/remove";

    /**
     * 套装详情
     *
     */
    String stickersPackageDetail = "/biz/stickersSet/getInfo";

    /**
     * 根据表情id获取套装详情
     *
     */
    String stickersPackageDetailByStickersId = "/biz/stickersSet/getInfoByStickersId";

    /**
     * 套装可添加列表
     *
     */
    String stickersPackageMallGetList = "/biz/stickersSet/findNotUseList";

    /**
     * 表情收藏
     *
     */
    String stickersCollectAdd = "/biz/stickersCollect/add";

    /**
     * 表情收藏移除
     *
     */
    String stickersCollectDelete = "/biz/stickersCollect/remove";

    /**
     * 获取用户表情收藏列表
     *
     */
    String stickersCollectGetList = "/biz/stickersCollect/findList";

    /**
     * 搜索表情列表
     *
     */
    String stickersSearchList = "/biz/stickers/findList";

    // ---------------> 日程安排

    /**
     * 日程查询
     */
    String scheduleGetInfo = "/biz/schedule/query";

    /**
     * 清除日程安排
     */
    String scheduleSetInfo = "/biz/schedule/setDeletion";

    // --------------> 解散/退出群聊

    /**
     * 解散群聊
     */
    String groupDel = "/biz/group/dissolutionGroup";

    /**
     * 退出群聊
     */
    String groupQuit = "/biz/group/quitGroup";

    // ------------> 人工翻译接口

    /**
     * 获取客户当前人工翻译剩余的字数
     */
    String characterAccountGetInfo = "/biz/translate/account/info";
}
