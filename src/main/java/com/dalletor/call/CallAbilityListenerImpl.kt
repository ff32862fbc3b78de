/*
 * Connects IM call-status events and app requests to the call module. Outgoing starts and group
 * joins go through an app-ID check, a busy check, CallManager initialization and jump2CallPage.
 * Incoming BizCallEvents are converted, split by chatType and dispatched by status to the invite,
 * accept, join, invite-more, leave and close handlers. An incoming invite appears as an EasyFloat
 * overlay whose buttons either reject through CallManager or feed the same initialization path.
 * CallManager holds the shared call state. The isReceivedCloseEvent flag is cleared before each
 * permission request and set by onCloseCall, so a close that arrives while permission is pending
 * cancels the jump or the overlay.
 */
package com.dalletor.call

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.dalletor.base.ability.CallAbilityManager
import com.dalletor.base.utils.SpManager
import com.dalletor.base.utils.ToastUtil
import com.dalletor.call.activityex.CallParentActivity
import com.dalletor.call.activityex.CallParentGroupActivity
import com.dalletor.call.engine.zego.KeyCenter
import com.dalletor.call.util.FloatPopHelperEx
import com.dalletor.call.util.NotifyHelper
import com.dalletor.call.util.PermissionUtils
import com.dalletor.jimsdk.db.DbManager
import com.dalletor.jimsdk.imageloader.ImageLoader
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBizCallContent
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.owen.im.OIM
import com.owen.im.callback.interfaces.GroupGetMemberInfoListener
import com.owen.im.internal.connect.db.model.GroupMember
import com.owen.im.internal.listener.AudioAndVideoCallListener
import com.owen.im.internal.model.message.call.BizCallEvent
import com.owen.im.internal.model.message.call.CallMemberDTO
import com.owen.im.internal.model.message.call.ICallEvent

/**
 * 通话能力监听实现
 *
 * 作用：
 * 1. 监听音视频通话相关回调
 * 2. 处理单聊/群聊通话的逻辑
 * 3. 管理通话状态和页面跳转
 * 4. 处理通话邀请和接收
 */
internal class CallAbilityListenerImpl(zegoKey: Long) :
    CallAbilityManager.OnCallAbilityListener, AudioAndVideoCallListener {

	/**====================================================变量区域=====================================================*/

	/** 登录者本人的userId */
	private var selfId = ""

	/** 是否收到通话关闭回调 */
	private var isReceivedCloseEvent = false

	/**
	 * The one tag is used to show, query and dismiss the invite overlay, so all overlay calls in
	 * this class address the same single popup.
	 */
	companion object {
		/** 通话请求接收对话框的tag */
		private const val POP_CALL_REQUEST_RECEIVE_TAG = "pop_call_request_receive_tag"
	}

	/**========================================================入口区域==================================================*/
	init {
		//获取登录者本人id
		selfId = SpManager.getInstance().loginModel?.userUID ?: ""

		//初始化zego的key
		KeyCenter.getInstance().setAppID(zegoKey)
	}

	/**
	 * A permission request is made only when a callback is given; with a null callback nothing is
	 * requested.
	 */
	override fun checkCallPermission(callback: (() -> Unit)?) {
		callback?.let {
			PermissionUtils.requestCallPermission(it)
		}
	}

	override fun isOnCall(): Boolean {
		// The user counts as busy while any call page is in the activity stack or while the invite
		// overlay is shown, so an unanswered invite also blocks new outgoing calls and further
		// incoming invites.
		return getCallActivityExistsFromStack() != null || EasyFloat.isShow(POP_CALL_REQUEST_RECEIVE_TAG)
	}

	override fun startSingleCall(chatId: String?, name: String?, head: String?, isVideo: Boolean) {
		if (checkAppIdInvalid()) { //检查appId是否合法
			ToastUtil.showBottomText(StringUtils.getString(R.string.call_engine_appid_invalid))
			return
		}

		if (isOnCall()) {
			ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_on_calling))
			return
		}

		// Start status 1 is used for an outgoing single call; the caller's own identity comes from
		// stored user info, and the callee is then added as the only member.
		initCallManager(chatId ?: "", isVideo, false, 1)

		CallManager.addSingleCallMember(
			chatId ?: "", name ?: "", head ?: ""
		)

		jump2CallPage()
	}

	override fun startGroupCall(chatId: String?, groupMembers: ArrayList<CallMemberDTO>?, isVideo: Boolean) {
		if (checkAppIdInvalid()) { //检查appId是否合法
			ToastUtil.showBottomText(StringUtils.getString(R.string.call_engine_appid_invalid))
			return
		}

		if (isOnCall()) {
			ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_on_calling))
			return
		}

		// An outgoing group call also uses start status 1; a null member list becomes an empty
		// list.
		initCallManager(chatId ?: "", isVideo, true, 1)
		CallManager.addGroupCallMembers(groupMembers ?: arrayListOf())
		jump2CallPage()
	}

	override fun joinGroupCall(isVideo: Boolean, chatId: String?, callId: String?) {
		if (checkAppIdInvalid()) { //检查appId是否合法
			ToastUtil.showBottomText(StringUtils.getString(R.string.call_engine_appid_invalid))
			return
		}

		if (isOnCall()) {
			ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_on_calling))
			return
		}

		// Joining an existing group call uses start status 4 and passes only the call ID, with no
		// room, token or member list as on the invite path.
		initCallManager(chatId ?: "", isVideo, true, 4)
		CallManager.initCallInfo(callId ?: "")
		jump2CallPage()
	}

	/**
	 * 跳转到通话页面
	 */
	private fun jump2CallPage() {
		// The flag is cleared first so that only a close arriving after this point, while the
		// permission request is pending, cancels the jump.
		isReceivedCloseEvent = false
		PermissionUtils.requestCallPermission({
			val callStartStatus = CallManager.callStartStatus
			// The incoming-call notification is stopped here only when the call was answered from
			// the answer button (status 3); every other start path keeps it running until the call
			// page answers or closes.
			hideCallRequestReceiveDialog(callStartStatus == 3)

			if (isReceivedCloseEvent) { //如果已经收到 call关闭事件，则不再执行跳转逻辑
				isReceivedCloseEvent = false
				return@requestCallPermission
			}

			// The call page opens only after permission is granted and no close has arrived in the
			// meantime.
			CallManager.startCallPage()
		}) {
			// On denial only the flag is reset; nothing here releases CallManager or dismisses the
			// overlay.
			isReceivedCloseEvent = false
		}
	}

	override fun updateAppStatus(isFront: Boolean) {
		// When the app comes back to the foreground and a call page is in the stack, an intent for
		// that page's class is started from the top activity. This is skipped when the floating
		// call window is showing and overlay permission is granted, so the floating window stays
		// the visible call UI.
		if (isFront) {
			//前后台切换监听
			getCallActivityExistsFromStack()?.let { activityExist ->
				if (FloatPopHelperEx.isFloatPopShowing() && PermissionUtils.checkFloatPermissionNoRequest(
						ActivityUtils.getTopActivity()
					)
				) {
					return
				}
				val topActivity = ActivityUtils.getTopActivity()
				topActivity.startActivity(Intent(topActivity, activityExist::class.java))
			}
		}
	}

	override fun restartCallPageToFront() {
		if (!isOnCall()) { //不存在通话，则直接退出
			return
		}

		getCallActivityExistsFromStack()?.let {
			val topActivity = ActivityUtils.getTopActivity()
			// The page is found by class and relaunched from whatever activity is currently on
			// top.
			topActivity.startActivity(Intent(topActivity, it::class.java))
		}
	}

	override fun closeCall() {
		if (!isOnCall()) { //不存在通话，则直接退出
			return
		}

		// A close event is built with the current call ID so that the ID check in onCloseCall
		// passes and the full teardown runs.
		val bizCallEvent = MsgBizCallContent().apply {
			callId = CallManager.callId
		}
		onCloseCall(bizCallEvent)
	}

	/**====================================================逻辑区域=====================================================*/

	private fun initCallManager(chatId: String, isVideo: Boolean, isGroupCall: Boolean, callStartStatus: Int) {
		// The user's own ID, nickname and avatar come from stored user info; missing values become
		// empty strings.
		val memberUserInfo = SpManager.getInstance().userInfo
		val userId = memberUserInfo?.userUid ?: ""
		val nickname = memberUserInfo?.nickname ?: ""
		val avatar = memberUserInfo?.avatar ?: ""

		CallManager.init(chatId, isVideo, isGroupCall, userId, nickname, avatar, callStartStatus)
	}

	/**
	 * This overload serves incoming invites, which also carry the call ID, room ID, token and
	 * timeout from the event.
	 */
	private fun initCallManager(
		chatId: String, isVideo: Boolean, isGroupCall: Boolean, callStartStatus: Int,
		callId: String, roomId: String, token: String, timeout: Int,
	) {
		initCallManager(chatId, isVideo, isGroupCall, callStartStatus)
		CallManager.initCallInfo(callId, roomId, token, timeout)
	}

	private fun checkAppIdInvalid(): Boolean {
		// The app ID comes from the zegoKey passed to the constructor; zero or a negative value
		// blocks every start path.
		return KeyCenter.getInstance().appID <= 0
	}

	/**
	 * 关闭通话
	 */
	private fun onCloseCall(event: MsgBizCallContent) {
		// The flag is set before the call-ID check, so a close event for any call ID cancels a
		// pending permission callback in jump2CallPage or showCallRequestReceiveDialog.
		isReceivedCloseEvent = true

		val callId = event.callId
		// Events for another call are ignored; for example, a close for call B while CallManager
		// holds call A leaves A running.
		if (callId != CallManager.callId) {
			return
		}

		// The default argument also stops the incoming-call notification.
		hideCallRequestReceiveDialog()
		FloatPopHelperEx.hideFloatPopByDiscard(CallManager.isVideo)

		//结束通话页面和获取群移除成员的页面
		finishCallActivity()
		finishGroupCallInviteActivity()

		// CallManager is released last, after the overlay, the floating window and the pages have
		// been closed.
		CallManager.release()
	}

	private fun finishCallActivity() {
		for (activity in ActivityUtils.getActivityList()) {
			if (isCallParentActivity(activity)) {
				activity.finish()
				break //只结束第一个通话页面
			}
		}
	}

	private fun finishGroupCallInviteActivity() {
		ActivityUtils.getActivityList().forEach {
			// The activity is matched by its exact class-name string, and every instance found is
			// finished, unlike finishCallActivity.
			if (it::class.java.name == "com.dalletor.imsdk.contact.activity.ContactRemoveActivity") {
				it.finish()
			}
		}
	}

	/**
	 * 单聊电话邀请
	 */
	private fun onSingleCallReceive(event: MsgBizCallContent) {
		//正处于通话状态，则舍弃当前呼叫
		if (isOnCall()) {
			return
		}

		//获取邀请发起者信息
		val contactEntity = DbManager.getInstance().contactManager.getContactById(event.initiatorId)
		val callId = event.callId
		val chatId = event.chatId
		val voiceCallId = event.roomId
		val callToken = event.token
		val timeout = event.timeout
		val initiatorId = event.initiatorId
		val memberName = contactEntity?.nickNameOrRemark ?: ""
		val memberAvatar = contactEntity?.avatar ?: ""

		// callType 2 is passed as the video flag; any other value shows an audio invite.
		showCallRequestReceiveDialog(
			callId, chatId, voiceCallId,
			callToken, timeout, initiatorId, memberName, memberAvatar,
			event.callType == 2,
			false, null
		)
	}

	/**
	 * 群聊电话邀请
	 */
	private fun onGroupCallReceive(event: MsgBizCallContent) {
		//正处于通话状态，则舍弃当前呼叫
		if (isOnCall()) {
			return
		}

		//获取邀请发起者信息
		val groupMemberInfo = OIM.getInstance().groupMemberManager.getGroupMember(event.chatId, event.initiatorId)
		// The cached group member is used only when both nickname and avatar are non-empty;
		// otherwise the member info is fetched.
		if (groupMemberInfo != null && !TextUtils.isEmpty(groupMemberInfo.showNickName) && !TextUtils.isEmpty(groupMemberInfo.userAvatar)) {
			val callId = event.callId
			val chatId = event.chatId
			val voiceCallId = event.roomId
			val callToken = event.token
			val timeout = event.timeout
			val initiatorId = groupMemberInfo.userUid ?: ""
			val memberName = groupMemberInfo.showNickName ?: ""
			val memberAvatar = groupMemberInfo.userAvatar ?: ""

			showCallRequestReceiveDialog(
				callId, chatId, voiceCallId,
				callToken, timeout, initiatorId, memberName, memberAvatar,
				event.callType == 2,
				true, event.roomUsers
			)
		} else {
			// The result arrives asynchronously, so the overlay is shown later without repeating
			// the busy check above.
			OIM.getInstance().groupMemberManager.fetchMemberInfo(event.chatId, event.initiatorId, object : GroupGetMemberInfoListener {
				override fun onSuccess(memberEntity: GroupMember?) {
					val callId = event.callId
					val chatId = event.chatId
					val voiceCallId = event.roomId
					val callToken = event.token
					val timeout = event.timeout
					val initiatorId = memberEntity?.userUid ?: ""
					val memberName = memberEntity?.showNickName ?: ""
					val memberAvatar = memberEntity?.userAvatar ?: ""

					showCallRequestReceiveDialog(
						callId, chatId, voiceCallId,
						callToken, timeout, initiatorId, memberName, memberAvatar,
						event.callType == 2,
						true, event.roomUsers
					)
				}

				override fun onFail(errCode: Int, message: String?) {
					val callId = event.callId
					val chatId = event.chatId
					val voiceCallId = event.roomId
					val callToken = event.token
					val timeout = event.timeout
					// On failure the handler falls back to the cached member's fields, which may
					// be null and then become empty strings.
					val initiatorId = groupMemberInfo?.userUid ?: ""
					val memberName = groupMemberInfo?.showNickName ?: ""
					val memberAvatar = groupMemberInfo?.userAvatar ?: ""

					showCallRequestReceiveDialog(
						callId, chatId, voiceCallId,
						callToken, timeout, initiatorId, memberName, memberAvatar,
						event.callType == 2,
						true, event.roomUsers
					)
				}
			})
		}
	}

	/**
	 * 挂断电话
	 */
	private fun callReject(callId: String) {
		// On success the call state is released and the overlay and notification are removed; on
		// failure the overlay stays up and the returned message is shown.
		CallManager.callRejectApi(callId) { success, msg ->
			if (success) {
				CallManager.release()
				hideCallRequestReceiveDialog()
			} else {
				ToastUtil.showBottomText(msg)
			}
		}
	}

	/**
	 * 点击通话请求的弹窗
	 */
	private fun resolveClickCallRequestReceiveDialog(
		chatId: String,
		isVideo: Boolean,
		isGroupCall: Boolean,
		callStartStatus: Int,
		callId: String,
		roomId: String,
		token: String,
		timeout: Int,
		userId: String,
		userName: String,
		userAvatar: String,
		groupMembers: List<CallMemberDTO>?,
	) {
		// Only the app ID is checked here, not isOnCall, because the showing overlay itself
		// already makes isOnCall true.
		if (checkAppIdInvalid()) { //检查appId是否合法
			ToastUtil.showBottomText(StringUtils.getString(R.string.call_engine_appid_invalid))
			return
		}

		initCallManager(chatId, isVideo, isGroupCall, callStartStatus, callId, roomId, token, timeout)

		if (isGroupCall) {
			// For a group call the inviter is added first, then the room users from the event; for
			// a single call the initiator is the only member.
			CallManager.addGroupCallInviterMember(userId, userName, userAvatar)
			CallManager.addGroupCallMembers(groupMembers ?: arrayListOf())
		} else {
			CallManager.addSingleCallMember(userId, userName, userAvatar)
		}

		jump2CallPage()
	}

	/**
	 * 接受通话
	 */
	private fun onAcceptCall(event: MsgBizCallContent) {
		val callId = event.callId
		if (callId != CallManager.callId) {
			return
		}

		// The confirmation is passed on only when the event's call ID matches the active call.
		CallManager.notifySingleConfirm()
	}

	/**
	 * 群聊成员加入
	 */
	private fun onGroupCallJoin(event: MsgBizCallContent) {
		val callManager = CallManager
		// Both this handler and the invite handler below require an active call in CallManager and
		// a matching call ID.
		if (!callManager.isOnCall) {
			return
		}

		if (event.callId != callManager.callId) {
			return
		}

		callManager.notifyGroupMemberJoin(event.operatedUsers)
	}

	/**
	 * 添加群聊成员
	 */
	private fun onGroupCallInvite(event: MsgBizCallContent) {
		val callManager = CallManager
		if (!callManager.isOnCall) {
			return
		}

		if (event.callId != callManager.callId) {
			return
		}

		callManager.notifyGroupMemberInvite(event.operatedUsers)
	}

	/**
	 * 群聊离开或移除
	 */
	private fun onGroupCallLeave(event: MsgBizCallContent) {
		val callManager = CallManager
		if (!callManager.isOnCall) {
			return
		}

		if (event.callId != callManager.callId) {
			return
		}

		// Statuses 3 and 12 give isSelfBanned true; for example, status 2 with self not listed
		// reaches here with false.
		val isSelfBanned = event.status == 3 || event.status == 12
		callManager.notifyGroupMemberLeave(event.operatedUsers, isSelfBanned)
	}

	/**
	 * 通话邀请弹窗
	 */
	private fun showCallRequestReceiveDialog(
		callId: String,
		chatId: String,
		roomId: String,
		token: String,
		timeout: Int,
		userId: String,
		userName: String,
		userAvatar: String,
		isVideo: Boolean,
		isGroupCall: Boolean,
		groupMembers: List<CallMemberDTO>?,
	) {
		// Same cancellation scheme as jump2CallPage, applied to showing the overlay.
		isReceivedCloseEvent = false
		// The permission check falls back to the application context when no activity is on top.
		PermissionUtils.checkFloatPermission(ActivityUtils.getTopActivity() ?: Utils.getApp(), {
			//如果已经收到 call关闭事件，则不再执行显示逻辑
			if (isReceivedCloseEvent) {
				isReceivedCloseEvent = false
				return@checkFloatPermission
			}

			// The top activity is read again after the permission check; no overlay is shown if
			// there is none or it is destroyed.
			val topActivity = ActivityUtils.getTopActivity() ?: return@checkFloatPermission
			if (topActivity.isDestroyed) {
				return@checkFloatPermission
			}

			EasyFloat.with(topActivity)
				.setTag(POP_CALL_REQUEST_RECEIVE_TAG)
				.setLayout(R.layout.pop_call_request_receive) {
					val tvMember = it.findViewById<TextView>(R.id.tv_nickname)
					tvMember.text = userName

					// The label depends on both flags; for example, a group audio invite shows
					// call_wait_for_answer_self_audio_group.
					val textId = if (isGroupCall) {
						if (isVideo) {
							R.string.call_wait_for_answer_self_video_group
						} else {
							R.string.call_wait_for_answer_self_audio_group
						}
					} else {
						if (isVideo) {
							R.string.call_wait_for_answer_self_video
						} else {
							R.string.call_wait_for_answer_self_audio
						}
					}

					it.findViewById<TextView>(R.id.tv_mode).setText(textId)

					//加载头像
					ImageLoader.getInstance().load(userAvatar)
						.setPlaceholderResId(R.drawable.default_avatar)
						.setErrorResId(R.drawable.default_avatar)
						.into(it.findViewById(R.id.iv_head))

					//接听
					val btAnswer = it.findViewById<ImageView>(R.id.bt_answer)
					if (isVideo) {
						btAnswer.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_camera_on))
					} else {
						btAnswer.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_answer))
					}
					ClickUtils.applySingleDebouncing(btAnswer) {
						// Answer button starts with status 3, which stops the notification in
						// jump2CallPage; tapping the body area uses status 2, which keeps it running.
						resolveClickCallRequestReceiveDialog(
							chatId,
							isVideo,
							isGroupCall,
							3,
							callId,
							roomId,
							token,
							timeout,
							userId,
							userName,
							userAvatar,
							groupMembers
						)
					}

					val btHangup = it.findViewById<View>(R.id.bt_hangup)
					ClickUtils.applySingleDebouncing(btHangup) {
						// Hang-up rejects the call through the server before anything local is
						// released.
						callReject(callId)
					}

					val area = it.findViewById<View>(R.id.area)
					ClickUtils.applySingleDebouncing(area) {
						resolveClickCallRequestReceiveDialog(
							chatId,
							isVideo,
							isGroupCall,
							2,
							callId,
							roomId,
							token,
							timeout,
							userId,
							userName,
							userAvatar,
							groupMembers
						)
					}
				}
				.setShowPattern(ShowPattern.ALL_TIME)
				.setSidePattern(SidePattern.AUTO_HORIZONTAL)
				.setDragEnable(false)
				.setGravity(Gravity.CENTER_HORIZONTAL)
				.registerCallback {
					// When creation succeeds, CallManager is pre-initialized with the call ID and
					// the media and group flags, and the notification starts;
					// hideCallRequestReceiveDialog is what stops it.
					createResult { isCreated, msg, view ->
						if (isCreated) {
							//预先初始化通话
							CallManager.preInit(callId, isVideo, isGroupCall)
							NotifyHelper.startNotify()
						} else {
							//判断悬浮窗权限有无
							if (msg == "No permission exception. You need to turn on overlay permissions.") {
								ToastUtil.showBottomToast(R.string.call_float_permission_denied)
							}
						}
					}
				}
				.show()
		}) {
			// On denial no overlay is shown and the invite is dropped without a reject call.
			isReceivedCloseEvent = false
		}
	}

	private fun hideCallRequestReceiveDialog(needStopNotify: Boolean = true) {
		EasyFloat.dismiss(POP_CALL_REQUEST_RECEIVE_TAG)
		// jump2CallPage passes false for every start status except 3; other callers use the
		// default true.
		if (needStopNotify) {
			NotifyHelper.stopNotify()
		}
	}

	/**
	 * 返回堆栈中存在的电话通知页面，有则返回activity
	 */
	private fun getCallActivityExistsFromStack(): CallParentActivity<*>? {
		// Returns the first matching page in ActivityUtils' list order, or null.
		ActivityUtils.getActivityList().forEach {
			if (isCallParentActivity(it)) {
				return it as CallParentActivity<*>
			}
		}

		return null
	}

	private fun isCallParentActivity(activity: Activity): Boolean {
		// Only the direct superclass is compared, so a page two levels below these bases is not
		// recognized as a call page.
		return activity::class.java.superclass == CallParentActivity::class.java
			|| activity::class.java.superclass == CallParentGroupActivity::class.java
	}

	override fun onCallStatusChanged(event: ICallEvent?) {
		if (event == null) {
			return
		}

		if (event !is BizCallEvent) {
			return
		}

		// An event that fails conversion is dropped; chatType 0 goes to single-chat handling and
		// any other value to group handling.
		val bizCallEvent = OIMMsgBeanConverterUtils.convertToBizCallContent(event) ?: return
		if (bizCallEvent.chatType == 0) {
			onSingleCallEvent(bizCallEvent)
		} else {
			onGroupCallEvent(bizCallEvent)
		}
	}

	override fun addGroupCallMembers(callId: String?, groupMembers: ArrayList<CallMemberDTO>?) {
		if (!isOnCall()) { //不存在通话，则直接退出
			ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_not_on_calling))
			return
		}

		// A call-ID mismatch returns silently, with no toast, unlike the not-on-call case.
		if (callId != CallManager.callId) {
			return
		}

		// A null list becomes an empty list and is still sent to the add-member API.
		val finalInviteList = groupMembers ?: arrayListOf()
		CallManager.callAddMemberApi(finalInviteList) { success, msg ->
			if (success) {
				ToastUtil.showBottomText(StringUtils.getString(R.string.call_tips_group_invite_success))
			} else {
				ToastUtil.showBottomText(msg)
			}
		}
	}

	/**
	 * 单聊事件
	 */
	private fun onSingleCallEvent(event: MsgBizCallContent) {
		// Status 1 is an invite and status 6 is an accept; unlisted statuses such as 9 or 10 are
		// ignored.
		when (event.status) {
			1 -> { //单聊电话邀请
				onSingleCallReceive(event)
			}
			6 -> { //接受
				onAcceptCall(event)
			}
			// Each of these statuses ends the single call through onCloseCall, subject to its
			// call-ID check.
			2, 3, 4, 5, 7, 8, 12 -> {
				onCloseCall(event)
			}
			else -> { }
		}
	}

	/**
	 * 群聊事件
	 */
	private fun onGroupCallEvent(event: MsgBizCallContent) {
		when (event.status) {
			1 -> {
				val operatedUsers = event.operatedUsers
				// A probe member holding only selfId is tested with contains, so the match depends
				// on CallMemberDTO equality.
				val memberDTO = CallMemberDTO().apply {
					id = selfId
				}
				if (operatedUsers.contains(memberDTO)) { //说明是邀请我进群
					onGroupCallReceive(event)
				}
			}

			// If self is among the operated users the whole call is closed; otherwise the event is
			// applied as other members leaving.
			2, 3, 4, 5, 7, 12 -> {
				val operatedUsers = event.operatedUsers
				if (operatedUsers != null) {
					val memberDTO = CallMemberDTO().apply {
						id = selfId
					}
					//包含自己，则直接关闭通话
					if (operatedUsers.contains(memberDTO)) {
						onCloseCall(event)
						return
					}
				}

				onGroupCallLeave(event)
			}

			6, 10 -> { //加入
				onGroupCallJoin(event)
			}

			// These statuses close the group call locally regardless of which users are listed.
			8, 11 -> {
				onCloseCall(event)
			}

			// Status 9 becomes an incoming invite when self is listed; otherwise other members are
			// added to the active call.
			9 -> {
				val operatedUsers = event.operatedUsers
				val memberDTO = CallMemberDTO().apply {
					id = selfId
				}
				if (operatedUsers.contains(memberDTO)) { //说明是邀请我进群
					onGroupCallReceive(event)
					return
				}

				onGroupCallInvite(event)
			}
		}
	}

}
