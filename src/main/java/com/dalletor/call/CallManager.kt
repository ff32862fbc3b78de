/*
 * Holds the state of one audio or video call at a time in a singleton: ids, room, token, members,
 * engine and timers. It drives that state through the /biz/call HTTP endpoints and the CallEngine.
 * A caller resets state with init or preInit and fills callId, roomId and token through a create,
 * callInfo or join request (or initCallInfo). It then opens the activity from startCallPage and
 * calls realStartCall to log into the engine room. The engine callbacks in mCallEngineEvent
 * publish the local stream, start the duration and heartbeat Intervals and keep callMembers in
 * step with streams, parking stream ids that arrive before their member in callStreamsNoMember.
 * Results reach the UI through (Boolean, String) callbacks and the bound CallManagerEvent, and
 * release clears everything again.
 */
package com.dalletor.call

import android.content.Intent
import androidx.annotation.IntDef
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.dalletor.base.activity.BaseActivity
import com.dalletor.base.utils.ToastUtil
import com.dalletor.call.activityex.CallGroupAudioActivity
import com.dalletor.call.activityex.CallGroupVideoActivity
import com.dalletor.call.activityex.CallSingleAudioActivity
import com.dalletor.call.activityex.CallSingleVideoActivity
import com.dalletor.call.engine.CallEngine
import com.dalletor.call.engine.CallEngineEvent
import com.dalletor.call.entity.CallMemberExEntity
import com.dalletor.call.http.api.BizSingleCallApi
import com.dalletor.call.util.FloatPopHelperEx
import com.dalletor.call.util.interval.Interval
import com.dalletor.jimsdk.http.core.HttpData
import com.owen.im.internal.model.message.call.CallMemberDTO
import com.owen.im.internal.tool.TimeUtils
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention

object CallManager {
    /**
     * 当前会话id
     */
    var chatId: String? = null
        private set

    /**
     * 当前用户自己
     */
    var selfMember: CallMemberExEntity? = null
        private set

    /**
     * 当前通话类型
     */
    var callType: Int? = null
        private set

    /**
     * callType holds 0 for video and 1 for audio, as written by init and preInit; after release it
     * is null, which reads as audio here.
     */
    val isVideo: Boolean
        get() = callType != null && callType == 0

    /**
     * 是否为群聊
     */
    var isGroupCall = false
        private set

    /**
     * 通话id
     */
    var callId: String? = null
        private set

    /**
     * 房间号
     */
    private var roomId: String? = null

    /**
     * 通话token
     */
    private var token: String? = null

    fun getRoomId(): String? = roomId

    /**
     * roomId and token are also written by initCallInfo, and by callGetInfoApi and callJoinApi,
     * which pass an empty string when the response field is null; realStartCall likewise turns a
     * null into an empty string.
     */
    fun setRoomId(roomId: String) {
        CallManager.roomId = roomId
    }

    fun getToken(): String? = token

    fun setToken(token: String) {
        CallManager.token = token
    }

    /**
     * 通话超时时长
     */
    var timeout = 60
        private set

    /**
     * 当前通话引擎
     */
    var mCallEngine: CallEngine? = null
        private set

    /**
     * 单聊通话的对方成员
     */
    var callSingleMember: CallMemberExEntity? = null
        private set

    /**
     * 群聊里的发起邀请者
     */
    var callGroupInviterMember: CallMemberExEntity? = null
        private set

    /**
     * 当前通话成员列表
     */
    val callMembers = CopyOnWriteArrayList<CallMemberExEntity>()

    /**
     * 有流动但还未绑定到callMember的id
     */
    val callStreamsNoMember = CopyOnWriteArrayList<String>()

    /**
     *当前通话是否已经建立起来了
     */
    var isOnCall: Boolean = false
        private set

    /**
     * 当前通话时长
     */
    var callDuring: Long = 0

    /**
     * 通话管理器的状态监听
     */
    internal var mCallManagerEvent: CallManagerEvent? = null

    /**
     * 通话开始方式
     */
    @IntDef(CALL_START_STATUS_REQUEST, CALL_START_STATUS_RECEIVE, CALL_START_STATUS_RECEIVE_AUTO, CALL_START_STATUS_JOIN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CallStartStatus

    /**
     * 发起请求方式
     */
    const val CALL_START_STATUS_REQUEST = 1

    /**
     * 接收请求方式
     */
    const val CALL_START_STATUS_RECEIVE = 2

    /**
     * 接收请求后直接进入方式
     */
    const val CALL_START_STATUS_RECEIVE_AUTO = 3

    /**
     * 中途加入方式
     */
    const val CALL_START_STATUS_JOIN = 4

    /**
     * 当前通话开始的方式
     */
    var callStartStatus: Int? = null
        private set

    /**
     * 通话时长监听
     */
    private val interval: Interval by lazy {
        // Created on first access, which can be the stop() in release rather than a start(). The
        // two duration subscribers are attached only once here, so every later start reuses them.
        val interval = Interval(1, TimeUnit.SECONDS)
        interval.subscribe(CallDuringUpdateSubscriber)
        interval.finish(CallDuringFinishSubscriber)
        interval
    }

    private val callHeartbeatInterval: Interval by lazy {
        // Created with 10 and TimeUnit.SECONDS; its subscriber posts /biz/call/heartbeat for the
        // current callId. Started in onLoginRoomSuccess and stopped in release.
        val interval = Interval(10, TimeUnit.SECONDS)
        interval.subscribe { callHeartbeat() }
        interval
    }

    /**
     * 通话邀请已发出或通话邀请已被接收的超时时间倒计时
     */
    internal var timeoutCountDown: Interval? = null

    /**
     * 通话引擎的状态监听
     */
    private val mCallEngineEvent: CallEngineEvent = object : CallEngineEvent {
        /**
         * 登录通话房间成功
         */
        override fun onLoginRoomSuccess(roomId: String) {
            // Runs only when selfMember is set. The order is: report confirmJoin to the server
            // with no callback, hand the listener the whole member list, publish the local stream
            // (with a renderer only for video), start the duration and heartbeat Intervals, then
            // signal onCallStart.
            selfMember?.let {
                callLoginConfirmApi(null)

                mCallManagerEvent?.onCallMemberAdd(callMembers)

                // The stream is published under the member id; onStreamJoin and
                // onStreamVideoMuteChange likewise match stream ids against member ids, so the two
                // are treated as the same value.
                mCallEngine?.startPublish(it.id, isVideo, true, if (isVideo) it.videoTextureRenderer else null)

                // 通话时长增加
                interval.start()
                // 通话心跳开始
                callHeartbeatInterval.start()
                // 通话开启
                mCallManagerEvent?.onCallStart()

                // 单人视频通话时通知浮窗通话已开始
                if (isVideo && !isGroupCall) {
                    FloatPopHelperEx.updateSingleVideoCallStart()
                }
            }
        }

        /**
         * 登录通话房间失败
         */
        override fun onLoginRoomFailed(roomId: String, msg: String) {
            // Undoes the isOnCall = true set in realStartCall and detaches this listener from the
            // engine before telling the user; the engine itself is not released here.
            isOnCall = false
            mCallEngine?.unBindEvent()
            ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_login_fail))
        }

        /**
         * 推流成功
         */
        override fun onPublishSuccess(streamId: String) {
            selfMember?.let {
                // Status 2 is the value written whenever a member's stream is up: own publish,
                // remote stream join or video unmuted. Listeners get the same object that sits in
                // callMembers.
                it.status = 2
                mCallManagerEvent?.onCallMemberStatusUpdate(it)
            }
        }

        /**
         * 推流失败
         */
        override fun onPublishFailed(streamId: String, msg: String) {
            ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_connect_fail))
        }

        /**
         * 网络连接质量差的回调
         */
        override fun onNetworkQualityLow(userId: String) {
            // Chooses the message by whether the weak connection belongs to the local user or to
            // someone else.
            var msgId: Int = if (userId == selfMember?.id) R.string.call_tips_connection_poor_self else R.string.call_tips_connection_poor_other
            var msg = StringUtils.getString(msgId)
            ToastUtil.showBottomText(msg)
        }

        /**
         * 成员推流加入
         */
        override fun onStreamJoin(streamId: String) {
            // Stream ids are matched against members first. A match is set to status 2, its video
            // is previewed into that member's renderer and listeners are told. With no match, the
            // id is parked once in callStreamsNoMember, where notifyGroupMemberJoin and
            // notifyGroupMemberInvite pick it up when the member details arrive later.
            var hasMember = false
            for (member in callMembers) {
                if (member.id == streamId) {
                    hasMember = true
                    member.status = 2
                    mCallEngine?.startPreview(streamId, member.videoTextureRenderer)
                    mCallManagerEvent?.onCallMemberStatusUpdate(member)

                    break
                }
            }
            //如果通话成员还未添加
            if (!hasMember && !callStreamsNoMember.contains(streamId)) {
                callStreamsNoMember.add(streamId)
            }
        }

        /**
         * 成员推流离开
         */
        override fun onStreamLeave(streamId: String) {
            // 把该流从无成员列表里移除
            callStreamsNoMember.remove(streamId)
        }

        /**
         * 推拉流视频状态变化的回调
         *
         * @param streamId 用户id
         * @param isMute 用户视频是否已静音
         */
        override fun onStreamVideoMuteChange(streamId: String, isMute: Boolean) {
            for (member in callMembers) {
                if (member.id == streamId) {
                    // Muting video sets status 3 and unmuting puts it back to 2; only the first
                    // member with this id is changed. The floating window is updated only for a
                    // one-to-one video call.
                    member.status = if (isMute) 3 else 2
                    mCallManagerEvent?.onCallMemberStatusUpdate(member)
                    if (isVideo && !isGroupCall) {
                        FloatPopHelperEx.updateFloatPopVideoMuted(member, isMute)
                    }
                    break
                }
            }
        }

        /**
         * 推拉流音频状态变化的回调
         *
         * @param streamId 用户id
         * @param isMute 用户音频是否已静音
         */
        override fun onStreamAudioMuteChange(streamId: String, isMute: Boolean) {

        }
    }

    /**
     * 重置当前通话管理器的数据为空
     */
    fun release() {
        // Stops all three timers before clearing the ids they read. timeoutCountDown is also set
        // to null because startTimeoutCountDown returns early while a countdown object exists.
        interval.stop()
        callHeartbeatInterval.stop()
        timeoutCountDown?.stop()
        timeoutCountDown = null
        chatId = null
        selfMember = null
        callType = null
        isGroupCall = false
        callStartStatus = null
        callId = null
        roomId = null
        token = null
        timeout = 60
        // The engine is released and dropped, so the next init gets a fresh engine from
        // CallAbilityFactory.
        mCallEngine?.release()
        mCallEngine = null
        callSingleMember = null
        callGroupInviterMember = null
        isOnCall = false
        callDuring = 0
        callMembers.clear()
        // The listener is dropped too, so screens must call bindCallManagerEvent again after each
        // init or preInit, since both run release.
        mCallManagerEvent = null
    }

    /**
     * 初始化通话管理器
     *
     * @param chatId    单聊对方uid或群聊gid
     * @param isVideo       是否为视频通话
     * @param isGroupCall   是否为群聊
     * @param selfId        通话创建者（接听者、参与者）的id
     * @param selfName      通话创建者（接听者、参与者）的name
     * @param selfAvatar    通话创建者（接听者、参与者）的avatar
     * @param startStatus   通话开始状态
     */
    fun init(chatId: String, isVideo: Boolean, isGroupCall: Boolean, selfId: String, selfName: String, selfAvatar: String, @CallStartStatus startStatus: Int) {
        // release runs first, so a callId set earlier by preInit or initCallInfo is wiped here;
        // ids must be set after init, for example with initCallInfo(callId).
        release()
        CallManager.chatId = chatId
        callType = if (isVideo) 0 else 1
        CallManager.isGroupCall = isGroupCall
        // A new engine is obtained and initialized with the application context for every call.
        mCallEngine = CallAbilityFactory.getCallEngine()
        mCallEngine?.init(Utils.getApp())
        selfMember = CallMemberExEntity(selfId, selfName, selfAvatar)
        // After init the local member is the first entry of callMembers. The member-list handlers
        // below rebuild the list starting with it and dereference selfMember with !!, so they
        // require init to have run.
        callMembers.add(selfMember!!)
        callStartStatus = startStatus
    }

    /**
     * 预先设置通话id和通话类型
     */
    fun preInit(callId: String, isVideo: Boolean, isGroupCall: Boolean) {
        // Only callId, callType and isGroupCall are set. There is no engine and no selfMember yet,
        // so realStartCall does nothing, and the handlers that dereference selfMember with !! need
        // init first.
        release()
        CallManager.callId = callId
        callType = if (isVideo) 0 else 1
        CallManager.isGroupCall = isGroupCall
    }

    /**
     * 主动发起单聊、群聊音视频请求
     */
    fun callRequestApi(callback: (Boolean, String) -> Unit) {
        // Group calls invite every non-self member already in callMembers; one-to-one calls invite
        // chatId.
        if (isGroupCall) {
            callRequestGroupApi(callback)
        } else {
            callRequestSingleApi(callback)
        }
    }

    /**
     * 启动通话界面
     */
    fun startCallPage() {
        // Activity choice works like this: group video gives CallGroupVideoActivity, one-to-one
        // video gives CallSingleVideoActivity, and group audio gives CallGroupAudioActivity.
        // One-to-one audio keeps the CallSingleAudioActivity default.
        var target: Class<*> = CallSingleAudioActivity::class.java
        if (isGroupCall && isVideo) {
            target = CallGroupVideoActivity::class.java
        } else if (isVideo) {
            target = CallSingleVideoActivity::class.java
        } else if (isGroupCall) {
            target = CallGroupAudioActivity::class.java
        }
        // The current top activity serves as both the Intent context and the starter.
        val intent = Intent(ActivityUtils.getTopActivity(), target)
        ActivityUtils.getTopActivity().startActivity(intent)
    }

    /**
     * 真正开始通话 调用音视频engine把自己的身份信息通知到远端服务器
     */
    fun realStartCall() {
        selfMember?.let {
            // isOnCall becomes true as soon as login is requested, before the engine answers;
            // onLoginRoomFailed resets it. A missing roomId or token is passed as an empty string,
            // so a create, callInfo or join request, or initCallInfo, should have filled them
            // first.
            isOnCall = true
            mCallEngine?.bindEvent(mCallEngineEvent)
            mCallEngine?.loginRoom(roomId ?: "", token ?: "", it.id, it.name ?: "")
        }
    }

    /**
     * 拒绝接听
     *
     * @param callId 通话id
     */
    fun callRejectApi(callId: String, callback: (Boolean, String) -> Unit) {
        // Unlike the other requests, this one takes the call id as an argument. The requests here
        // share one pattern: success only when data is exactly true, and a false or null body
        // gives the generic failure string. A transport error gives its message or, without one,
        // the network-error string.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/reject")
                .setCallId(callId))
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    val msg = e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                    callback(false, msg)
                }
            })
    }

    /**
     * 取消邀请
     */
    private fun callCancelApi(callback: (Boolean, String) -> Unit) {
        // Cancels an outgoing invite for the current callId. callDiscard chooses it only for a
        // one-to-one call that the local user started and that is not yet connected.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/cancel")
                .setCallId(callId ?: ""))
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    val msg = e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                    callback(false, msg)
                }
            })
    }

    /**
     * 接听通话：先获取通话信息，成功后再调用接听接口
     */
    fun callAnswer(callback: (Boolean, String) -> Unit) {
        // callInfo runs first so the token and room id are stored before accept is sent. If it
        // fails, the message is shown as a toast, reported to the callback, and accept is never
        // sent.
        callGetInfoApi { succeed, msg ->
            if (!succeed) {
                ToastUtil.showBottomText(msg)
                callback(false, msg)
            } else {
                callAnswerApi(callback)
            }
        }
    }

    private fun callAnswerApi(callback: (Boolean, String) -> Unit) {
        // Sends accept for the current callId; logging into the room is left to realStartCall.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/accept")
                .setCallId(callId ?: ""))
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    val msg = e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                    callback(false, msg)
                }
            })
    }

    /**
     * 获取通话信息，更新token、房间号，群聊时同时更新成员列表
     */
    private fun callGetInfoApi(callback: (Boolean, String) -> Unit) {
        // On a non-null body the token and roomId are stored even for one-to-one calls; only group
        // calls also rebuild the member list.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/callInfo")
                .setCallId(callId ?: ""))
            .request(object : OnHttpListener<HttpData<BizSingleCallApi.Response>> {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        setToken(result.data?.token ?: "")
                        setRoomId(result.data?.roomId ?: "")
                        if (isGroupCall) {
                            // The list is rebuilt only when receiveUserInfo is present: it is
                            // cleared, the local member is put back first, then each listed user
                            // is added once, with contains relying on CallMemberExEntity equality.
                            // A null uid, nickname or avatar becomes an empty string.
                            if (result.data?.receiveUserInfo != null) {
                                callMembers.clear()
                                callMembers.add(selfMember!!)
                                result.data?.let {
                                    it.receiveUserInfo?.forEach { userInfo ->
                                        val member = CallMemberExEntity(userInfo.userUid ?: "", userInfo.nickname ?: "", userInfo.avatar ?: "")
                                        if (!callMembers.contains(member)) {
                                            callMembers.add(member)
                                        }
                                    }
                                }
                            }
                        }
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    val msg = e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                    callback(false, msg)
                }
            })
    }

    /**
     * 开始超时倒计时，到时后通知服务端响铃超时
     */
    private fun startTimeoutCountDown() {
        // Only one countdown exists at a time; further calls return early until release or a
        // successful timeout report sets the field back to null.
        if (timeoutCountDown != null) {
            return
        }
        // timeout (60 unless initCallInfo set another value) is used for both numeric arguments.
        // The subscriber reports ringTimeout; after a failed report the countdown is left in
        // place.
        timeoutCountDown = Interval(timeout.toLong(), TimeUnit.SECONDS, timeout.toLong())
        timeoutCountDown?.subscribe {
            callTimeoutApi { succeed, _ ->
                if (succeed) {
                    timeoutCountDown?.stop()
                    timeoutCountDown = null
                }
            }
        }?.start()
    }

    /**
     * 通知服务端响铃超时
     */
    private fun callTimeoutApi(callback: (Boolean, String) -> Unit) {
        // Reports to the server that ringing for the current callId timed out; only
        // startTimeoutCountDown calls it.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/ringTimeout")
                .setCallId(callId ?: ""))
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onFail(e: Exception) {
                    val msg = e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                    callback(false, msg)
                }

                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }
            })
    }

    /**
     * 挂断通话
     */
    private fun callHangupApi(callback: (Boolean, String) -> Unit) {
        // Hangs up the current callId; this is the fallback branch of callDiscard.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/hangUp")
                .setCallId(callId ?: ""))
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onFail(e: Exception) {
                    val msg = e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                    callback(false, msg)
                }

                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }
            })
    }

    /**
     * 结束当前通话：未接通时拒接或取消邀请，否则挂断
     */
    fun callDiscard(callback: (Boolean, String) -> Unit) {
        // An incoming invite not yet answered (RECEIVE, not on call) is rejected. An own
        // one-to-one invite not yet answered (REQUEST, not group, not on call) is cancelled.
        // Everything else is hung up, including a connected call, a group call the user started,
        // RECEIVE_AUTO and JOIN.
        if (!isOnCall && callStartStatus == CALL_START_STATUS_RECEIVE) {
            callRejectApi(callId ?: "", callback)
            return
        }
        if (!isOnCall && !isGroupCall && callStartStatus == CALL_START_STATUS_REQUEST) {
            callCancelApi(callback)
            return
        }
        callHangupApi(callback)
    }

    /**
     * 解除通话管理器的状态监听
     */
    fun unBindCallManagerEvent() {
        // Only clears the listener; call state is left untouched.
        mCallManagerEvent = null
    }

    /**
     * 绑定通话管理器的状态监听
     */
    fun bindCallManagerEvent(managerEvent: CallManagerEvent) {
        mCallManagerEvent = managerEvent
    }

    /**
     * 公共的初始化通话时间相关数据的代码
     */
    fun initCallInfo(callId: String, roomId: String, token: String, timeout: Int) {
        // Used by both create responses; timeout set here feeds startTimeoutCountDown and is reset
        // to 60 by release.
        CallManager.callId = callId
        CallManager.roomId = roomId
        CallManager.token = token
        CallManager.timeout = timeout
    }

    fun initCallInfo(callId: String) {
        // Sets only callId, leaving roomId, token and timeout as they are, which suits use after
        // init because init clears callId.
        CallManager.callId = callId
    }

    private fun callHeartbeat() {
        // Triggered by callHeartbeatInterval; both outcomes are ignored, so a failed heartbeat
        // changes no state.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/heartbeat")
                .setCallId(callId ?: ""))
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onSucceed(result: HttpData<Boolean>) {

                }

                override fun onFail(e: Exception) {

                }
            })
    }

    /**
     * 群呼添加对方成员
     */
    fun addGroupCallMembers(memberList: List<CallMemberDTO>) {
        memberList.forEach {
            // A positive DTO status maps to 2 and anything else to 1. Entities already present are
            // skipped, and no listener event is sent for the added ones.
            val entity = CallMemberExEntity(it.id, it.name ?: "", it.avatar ?: "", if (it.status > 0) 2 else 1)
            if (!callMembers.contains(entity)) {
                callMembers.add(entity)
            }
        }
    }

    /**
     * 单聊添加对方成员
     */
    fun addSingleCallMember(userId: String, userName: String, userAvatar: String) {
        // callSingleMember is replaced on every call, but the list gains it only when no equal
        // entity is already there.
        callSingleMember = CallMemberExEntity(userId, userName, userAvatar)
        if (!callMembers.contains(callSingleMember!!)) {
            callMembers.add(callSingleMember!!)
        }
    }

    /**
     * 群呼添加邀请者成员
     */
    fun addGroupCallInviterMember(userId: String, userName: String, userAvatar: String) {
        // Same rule as addSingleCallMember, applied to the member who started the group call.
        callGroupInviterMember = CallMemberExEntity(userId, userName, userAvatar)
        if (!callMembers.contains(callGroupInviterMember!!)) {
            callMembers.add(callGroupInviterMember!!)
        }
    }

    /**
     * 群呼主动邀请他人加入通话
     */
    fun callAddMemberApi(groupMembers: ArrayList<CallMemberDTO>, callback: (Boolean, String) -> Unit) {
        // The local user is removed from the invitees; callMembers itself is not changed by this
        // request.
        val uids = mutableListOf<String>()
        groupMembers.forEach {
            if (it.id != selfMember?.id) {
                uids.add(it.id)
            }
        }
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/invite")
                .setCallId(callId ?: "")
                .setFriendIds(uids)
            )
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    val msg = e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                    callback(false, msg)
                }
            })
    }

    /**
     * 中途加入通话，获取token、房间号和成员列表
     */
    fun callJoinApi(callback: (Boolean, String) -> Unit) {
        // Unlike callGetInfoApi, this rebuilds the member list whenever receiveUserInfo is
        // present, without checking isGroupCall; it also needs selfMember from init.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/join")
                .setCallId(callId ?: ""))
            .request(object : OnHttpListener<HttpData<BizSingleCallApi.Response>> {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        setToken(result.data?.token ?: "")
                        setRoomId(result.data?.roomId ?: "")
                        if (result.data?.receiveUserInfo != null) {
                            callMembers.clear()
                            callMembers.add(selfMember!!)
                            result.data?.let {
                                it.receiveUserInfo?.forEach { userInfo ->
                                    val member = CallMemberExEntity(userInfo.userUid ?: "", userInfo.nickname ?: "", userInfo.avatar ?: "")
                                    if (!callMembers.contains(member)) {
                                        callMembers.add(member)
                                    }
                                }
                            }
                        }
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    val msg = e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                    callback(false, msg)
                }
            })
    }

    /**
     * 群呼成员（主动加入）
     */
    fun notifyGroupMemberJoin(members: List<CallMemberDTO>?) {
        // New members are collected in joinMembers and announced once at the end, even when none
        // were new; a null list gives an empty announcement.
        val joinMembers = arrayListOf<CallMemberExEntity>()
        members?.forEach {
            val uid = it.id ?: ""
            val name = it.name ?: ""
            val avatar = it.avatar ?: ""
            val status = if (it.status > 0) 2 else 1
            val entity = CallMemberExEntity(uid, name, avatar, status)
            // The local user is skipped, compared by CallMemberExEntity equality.
            if (entity == this@CallManager.selfMember) {
                return@forEach
            }
            //该成员的流已先于成员信息到达时，直接标记为已推流
            if (callStreamsNoMember.contains(entity.id)) {
                // A stream that arrived before this member's details is claimed here: the member
                // starts at status 2 and the parked id is removed.
                entity.status = 2
                callStreamsNoMember.remove(entity.id)
            }
            if (!callMembers.contains(entity)) {
                joinMembers.add(entity)
                callMembers.add(entity)
            } else {
                // An existing member is only raised from 1 to 2, never lowered. For example,
                // stored 1 with incoming 2 gives 2 and an update event, while stored 3 with
                // incoming 1 changes nothing. The event carries the new entity rather than the
                // stored one.
                val index = callMembers.indexOf(entity)
                if (callMembers[index].status == 1 && entity.status == 2) {
                    callMembers[index].status = 2
                    mCallManagerEvent?.onCallMemberStatusUpdate(entity)
                }
            }
        }
        mCallManagerEvent?.onCallMemberAdd(joinMembers)
    }

    fun notifyGroupMemberInvite(members: List<CallMemberDTO>?) {
        // Unlike notifyGroupMemberJoin, invited users are not compared with the local user and
        // existing entries are never updated. A new entity keeps its default status unless its
        // stream was parked.
        val joinMembers = arrayListOf<CallMemberExEntity>()
        members?.forEach {
            val entity = CallMemberExEntity((it.id ?: ""), (it.name ?: ""), (it.avatar ?: ""))
            //该成员的流已先于成员信息到达时，直接标记为已推流
            if (callStreamsNoMember.contains(entity.id)) {
                entity.status = 2
                callStreamsNoMember.remove(entity.id)
            }
            if (!callMembers.contains(entity)) {
                joinMembers.add(entity)
                callMembers.add(entity)
            }
        }
        mCallManagerEvent?.onCallMemberAdd(joinMembers)
    }

    /**
     * 群呼成员离开（主动离开或超时）
     */
    fun notifyGroupMemberLeave(members: List<CallMemberDTO>?, isTimeout: Boolean) {
        members?.forEach {
            // Status 4 marks a timeout leave and 5 an active leave. A matching stored member takes
            // the new status and onCallMemberDel fires, except when the stored status is already 4
            // and the new one is 5. A matching entry is removed afterwards in both cases; unknown
            // members are ignored.
            val entity = CallMemberExEntity((it.id ?: ""), (it.name ?: ""), (it.avatar ?: ""), if (isTimeout) 4 else 5)
            if (callMembers.contains(entity)) {
                val index = callMembers.indexOf(entity)
                if (callMembers[index].status != 4 || entity.status != 5) {
                    callMembers[index].status = entity.status
                    mCallManagerEvent?.onCallMemberDel(entity)
                }
                callMembers.remove(entity)
            }
        }
    }

    private fun callRequestSingleApi(callback: (Boolean, String) -> Unit) {
        // Creates a one-to-one call to chatId. A successful body stores callId, roomId, token and
        // timeout through initCallInfo, using 60 when timeOut is missing.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/create")
                .setFriendId(chatId ?: "")
                .setCallType(if (isVideo) "Video" else "Voice")
                .setChatType("SINGLE_CHAT")
            )
            .request(object : OnHttpListener<HttpData<BizSingleCallApi.Response>> {
                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        initCallInfo(result.data?.callId ?: "", result.data?.roomId ?: "", result.data?.token ?: "", result.data?.timeOut ?: 60)
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    val msg = e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                    callback(false, msg)
                }
            })
    }

    private fun callRequestGroupApi(callback: (Boolean, String) -> Unit) {
        // Every current member except the local user is invited, so the invitees must already be
        // in callMembers, for example through addGroupCallMembers, before callRequestApi runs.
        val uids = mutableListOf<String>()
        callMembers.forEach {
            if (it != selfMember) {
                uids.add(it.id)
            }
        }
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/create")
                .setGroupId(chatId ?: "")
                .setFriendIds(uids)
                .setCallType(if (isVideo) "Video" else "Voice")
                .setChatType("GROUP_CHAT")
            )
            .request(object : OnHttpListener<HttpData<BizSingleCallApi.Response>> {
                override fun onFail(e: Exception) {
                    val msg = e.message ?: StringUtils.getString(R.string.call_tips_network_error)
                    callback(false, msg)
                }

                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    if (result.data != null) {
                        initCallInfo(result.data?.callId ?: "", result.data?.roomId ?: "", result.data?.token ?: "", result.data?.timeOut ?: 60)
                        // After the call info is stored, the member list is rebuilt from
                        // receiveUserInfo the same way as in callGetInfoApi.
                        if (isGroupCall) {
                            if (result.data?.receiveUserInfo != null) {
                                callMembers.clear()
                                callMembers.add(selfMember!!)
                                result.data?.let {
                                    it.receiveUserInfo?.forEach { userInfo ->
                                        val member = CallMemberExEntity(userInfo.userUid ?: "", userInfo.nickname ?: "", userInfo.avatar ?: "")
                                        if (!callMembers.contains(member)) {
                                            callMembers.add(member)
                                        }
                                    }
                                }
                            }
                        }
                        callback(true, "")
                    } else {
                        callback(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }
            })
    }

    private fun callLoginConfirmApi(callback: ((Boolean, String) -> Unit)?) {
        // Tells the server the local user has joined the room. onLoginRoomSuccess passes a null
        // callback, so the outcome reaches code only when a caller supplies one.
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(BizSingleCallApi("/biz/call/confirmJoin")
                .setCallId(callId ?: ""))
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback?.invoke(true, "")
                    } else {
                        callback?.invoke(false, StringUtils.getString(R.string.common_operate_fail))
                    }
                }

                override fun onFail(e: Exception) {
                    callback?.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }
            })
    }

    fun notifySingleConfirm() {
        // Relays the one-to-one confirmation to the bound listener, if there is one.
        mCallManagerEvent?.onSingleConfirm()
    }

    fun showFloatDialog(activity: BaseActivity<*>, showMember: CallMemberExEntity? = null) {
        // The floating window gets the formatted callDuring only once the call is on; before that
        // it gets an empty duration text.
        FloatPopHelperEx.showFloat(activity, if (isOnCall) TimeUtils.formatDuration(callDuring.toInt()) else "", showMember)
    }
}
