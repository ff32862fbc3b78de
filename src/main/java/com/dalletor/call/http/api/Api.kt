/*
 * Collects the relative paths of the call service endpoints as compile-time constants, one per
 * action: create, join, confirm join, ring, cancel, reject, ring timeout, accept, heartbeat, hang
 * up, invite and room info. Each is a plain path string of the kind BizSingleCallApi takes as
 * apiPath and returns unchanged from getApi.
 */
package com.dalletor.call.http.api

object Api {
    /**
     * 发起语音/视频通话-单人(包括群)
     */
    const val BIZ_CALL_REQUEST = "/biz/call/create"

    /**
     * 加入语音/视频通话-群
     */
    const val BIZ_CALL_JOIN = "/biz/call/join"
    /**
     * 确认加入语音/视频通话-群
     */
    const val BIZ_CALL_LOGIN_CONFIRM = "/biz/call/confirmJoin"

    /**
     * 振铃-单人通话
     */
    const val BIZ_CALL_RING = "/biz/call/ring"


    /**
     * 取消-单人通话
     */
    const val BIZ_CALL_CANCEL = "/biz/call/cancel"
    /**
     * 拒绝-单人通话
     */
    const val BIZ_CALL_REJECT = "/biz/call/reject"
    /**
     * 响铃超时自动挂断-单人通话
     */
    const val BIZ_CALL_TIMEOUT = "/biz/call/ringTimeout"
    /**
     * 接听-单人通话
     */
    const val BIZ_CALL_ACCEPT = "/biz/call/accept"
    /**
     * 心跳-单人通话
     */
    const val BIZ_CALL_HEARTBEAT = "/biz/call/heartbeat"
    /**
     * 挂断通话-单人 (包含正常挂断和超时)
     */
    const val BIZ_CALL_HANGUP = "/biz/call/hangUp"
    /**
     * 邀请人进入群聊
     */
    const val BIZ_CALL_INVITE = "/biz/call/invite"
    /**
     * 获取房间信息
     */
    const val BIZ_CALL_GET_INFO = "/biz/call/callInfo"
}
