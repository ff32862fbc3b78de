/*
 * Describes a request to whichever call endpoint path is passed in, sent with a JSON body. Each
 * fluent setter stores one field and returns the same instance, so calls can be chained before
 * sending. The private fields hold the request parameters. Response models the reply: call id,
 * room id, token, group timeout and the profiles of the users being called.
 */
package com.dalletor.call.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType
import java.io.Serializable

class BizSingleCallApi(private val apiPath: String) : IRequestApi, IRequestType {

    //单聊"C2C" 群聊"G"
    private var chatType: String? = null
    //"AUDIO"：音频通话 "VIDEO"：视频通话
    private var callType: String? = null
    //聊天好友userId列表
    private var friendIds: List<String>?=null
    //群聊ID
    private var groupId: String? = null
    //通话id 接听，拒绝时需要
    private var callId: String? = null

    fun setChatType(chatType: String):BizSingleCallApi {
        this.chatType = chatType
        return this
    }

    fun setCallType(callType: String):BizSingleCallApi {
        this.callType = callType
        return this
    }

    override fun getApi(): String  = apiPath

    /**
     * The JSON body type means the parameters go in the request body, not as form fields.
     */
    override fun getBodyType(): BodyType = BodyType.JSON

    fun setFriendIds(friendIds: List<String>):BizSingleCallApi {
        this.friendIds = friendIds
        return this
    }

    fun setGroupId(groupId: String):BizSingleCallApi {
        this.groupId = groupId
        return this
    }
    fun setCallId(callId: String): BizSingleCallApi {
        this.callId = callId
        return this
    }

    /**
     * This replaces any list with a one-element list. setFriendIds and setFriendId overwrite each
     * other, so the last call wins.
     */
    fun setFriendId(friendId: String) :BizSingleCallApi {
        this.friendIds = arrayListOf(friendId)
        return this
    }

    class Response : Serializable {
        var receiveUserInfo: List<UserInfoDTO>? = null
        var token: String? = null
        var callId: String? = null
        var timeOut //群聊超时时间
                : Int? = null
        var roomId: String? = null

        /**
         * userUid is the value used as a member's id in the call view.
         */
        class UserInfoDTO {
            var userUid: String? = null
            var nickname: String? = null
            var avatar: String? = null
        }

    }

}
