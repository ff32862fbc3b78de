/*
 * Base screen for an audio or video call that hosts a subclass's own layout inside a shared call
 * frame and drives the call through the CallManager singleton. In initView the child binding is
 * inflated by reflection from the type argument and inserted beneath the parent views. Then either
 * the on-call state is refreshed, or the start flow runs according to CallManager.callStartStatus:
 * 1 requests a call, 3 answers, 4 joins a group, and 2 waits for the user to tap answer. Duration
 * ticks from the CallManagerEvent callback update both the screen and the notification of a bound
 * keep-alive service. A home watcher offers a floating window while a call is active, and
 * onDestroy releases the manager, the watcher, the notification and the service binding.
 */
package com.dalletor.call.activityex

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalletor.base.activity.BaseActivity
import com.dalletor.base.utils.SpManager
import com.dalletor.base.utils.ToastUtil
import com.dalletor.call.CallManager
import com.dalletor.call.CallManagerEvent
import com.dalletor.call.R
import com.dalletor.call.databinding.ActivityCallParentBinding
import com.dalletor.call.service.CallKeepLiveService
import com.dalletor.call.util.FloatPopHelperEx
import com.dalletor.call.util.HomeWatcher
import com.dalletor.call.util.NotifyHelper
import com.dalletor.call.util.PermissionUtils
import com.dalletor.jimsdk.imageloader.ImageLoader
import com.dalletor.jimsdk.jetim.utils.Utils
import com.owen.im.internal.tool.TimeUtils

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

/**
 * T is the subclass's own view binding, while the parent layout is always
 * ActivityCallParentBinding. A subclass must extend this class directly with a concrete T, because
 * initChildViewBinding reads that argument from the generic superclass.
 */
abstract class CallParentActivity<T : ViewBinding>() : BaseActivity<ActivityCallParentBinding>(), CallManagerEvent {

    private var callKeepLiveService: CallKeepLiveService? = null;
    /**
     * Set only by the ServiceConnection callbacks; bindCallService and unbindCallService use it to
     * skip a second bind or an unbind that is not needed.
     */
    private var isServiceConnection: Boolean = false;
    @JvmField
    protected var mBindingChild: T? = null;

    /**
     * The add button and the group area are shown only for group calls. If a call is already
     * active, only the on-call refresh runs. Otherwise the waiting UI is drawn first and then the
     * network step for the current start status runs.
     */
    private fun bindCallManger() {
        mBinding.btAdd.visibility = if (CallManager.isGroupCall) View.VISIBLE else View.GONE
        mBinding.areaGroup.visibility = if (CallManager.isGroupCall) View.VISIBLE else View.GONE
        if (CallManager.isOnCall) {
            freshOnCallStatus();
        } else {
            freshStartCallStatus();
            executeStartCallAction();
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        mCurrentIsNightMod = isNightMode(this)
        super.onConfigurationChanged(newConfig)
    }


    /**
     * CallManager calls this for each duration tick; updateDuring switches to the UI thread before
     * it touches any view.
     */
    override fun onUpdateDuring(during: Long) {
        updateDuring(during);
    }

    override fun onSucceed(what: Any?, isCache: Boolean) {
        super.onSucceed(what, isCache)
    }

    /**
     * Called from bindCallManger when the call is already active; its body is empty, so nothing is
     * refreshed there.
     */
    fun freshOnCallStatus() {

    }

    fun hideUserInfo() {
        mBinding.tvRequestName.visibility = View.GONE;
        mBinding.ivRequestHead.visibility = View.GONE;
    }

    /**
     * For a one-to-one outgoing call, executeStartCallAction does not start media after
     * callRequestApi succeeds. Media starts here, once this confirm event arrives.
     */
    override fun onSingleConfirm() {
        CallManager.realStartCall();
    }

    /**
     * Returns true for every back press, whatever the call state.
     */
    override fun onHandleOnBackPressed(): Boolean {
        return true;
    }

    /**
     * The page closes only when the discard succeeds; on failure the error is shown and the call
     * screen stays open. The message depends on state. Status 2 before the call is active gives
     * "refused self". Status 1 in a one-to-one call that is not yet active gives "cancel". Every
     * other case gives "hang up self".
     */
    private fun callDiscard() {
        CallManager.callDiscard { success: Boolean, error: String ->
            if (!success) {
                ToastUtil.showBottomText(error)
                return@callDiscard;
            }
            var s = "";
            with(CallManager) {
                val status: Int? = callStartStatus;
                if (!isOnCall && status != null && status == 2) {
                    s = StringUtils.getString(R.string.call_tips_refused_self);
                } else if (!isOnCall && !isGroupCall) {
                    s = if (status != null && status == 1) {
                        // 主叫方
                        StringUtils.getString(R.string.call_tips_cancel);
                    } else {
                        // 被叫方
                        StringUtils.getString(R.string.call_tips_hangup_self);
                    }
                } else {
                    s = StringUtils.getString(R.string.call_tips_hangup_self);
                }
            }
            ToastUtil.showBottomText(s)
            finishPage()
        }
    }

    /**
     * Status 1 and status 4 close the page when their request fails, but status 3 only shows the
     * error. Status 2, null and any other value start nothing here; the answer button in onEvent
     * handles status 2.
     */
    private fun executeStartCallAction() {
        when (CallManager.callStartStatus) {
            // 发起呼叫
            1 -> {
                CallManager.callRequestApi { success: Boolean, error ->
                    if (!success) {
                        ToastUtil.showBottomText(error);
                        finishPage()
                    } else if (CallManager.isGroupCall) {
                        CallManager.realStartCall();// 群呼叫
                    }
                }
            }
            // 接听
            3 -> {
                CallManager.callAnswer { success: Boolean, error ->
                    if (!success) {
                        ToastUtil.showBottomText(error);
                    } else {
                        CallManager.realStartCall()
                    }
                }
            }
            // 加入群通话
            4 -> {
                CallManager.callJoinApi { success: Boolean, error ->
                    if (!success) {
                        ToastUtil.showBottomText(error);
                        finishPage()
                    } else {
                        CallManager.realStartCall();// 加入群聊时先请求加入接口，然后再开启音视频
                    }
                }
            }
        }
    }

    private fun unbindCallService() {
        if (isServiceConnection) {
            ServiceUtils.unbindService(serviceConnection);
        }
    }

    private fun bindCallService() {
        if (!isServiceConnection) {
            ServiceUtils.bindService(CallKeepLiveService::class.java, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * The binder is cast to CallKeepLiveBinder, so binding to any other service would throw
     * ClassCastException here.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isServiceConnection = true;
            callKeepLiveService = (service as CallKeepLiveService.CallKeepLiveBinder).service;
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceConnection = false;
            callKeepLiveService = null;
        }

        override fun onBindingDied(name: ComponentName?) {
            super.onBindingDied(name)
        }

    }

    /**
     * This activity is registered as the CallManager listener before the buttons are wired, so
     * events such as onCallStart reach it.
     */
    override fun onEvent() {
        CallManager.bindCallManagerEvent(this);
        click(mBinding.btZoom) {
            PermissionUtils.checkFloatPermission(this, { showFloatDialog() })
        }
        // The mic toggles only during an active call. The icon and the toast follow the engine's
        // isMicOpen, and both are skipped quietly when mCallEngine is null.
        click(getBtMic()) {
            if (CallManager.isOnCall) {
                if (CallManager.mCallEngine?.isMicOpen == true) {
                    CallManager.mCallEngine?.closeMic()
                    updateMicEnabled(false);
                    ToastUtil.showBottomToast(R.string.call_tips_mic_off);
                } else {
                    CallManager.mCallEngine?.openMic()
                    updateMicEnabled(true);
                    ToastUtil.showBottomToast(R.string.call_tips_mic_on);
                }
            }
        }
        click(getLlAnswer()) {
            // If answering fails, the answer and hang-up pair is hidden, but the page stays open.
            CallManager.callAnswer { success: Boolean, error: String ->
                if (!success) {
                    ToastUtil.showBottomText(error);
                    updateHangupAnswerVisible(false);
                } else {
                    CallManager.realStartCall();
                }
            }
        }

        click(getLlHangupWhite()) {
            callDiscard()
        }

        click(getBtHangUp()) {
            callDiscard()
        }
    }

    /**
     * Same debounced click as BaseActivity.click; a null view is skipped.
     */
    fun View?.click(action: (View) -> Unit) = click(this) { action(it) }

    abstract fun getLlHangupWhite(): LinearLayout?;

    abstract fun getBtMic(): ImageView?;

    abstract fun getLlAnswer(): LinearLayout?;

    abstract fun getLlHangupAnswer(): LinearLayout?;

    abstract fun getBtHangUp(): ImageView?;

    /**
     * Negative durations are ignored. The Long is narrowed to Int before formatting, and the same
     * text is pushed to the keep-alive notification if the service is connected.
     */
    fun updateDuring(during: Long) {
        if (during < 0) {
            return;
        }
        Utils.runOnUiThread {
            if (mBinding.tvDuring.visibility != View.VISIBLE) {
                mBinding.tvDuring.visibility = View.VISIBLE
            }
            val callTimeStr = TimeUtils.formatDuration(during.toInt())
            mBinding.tvDuring.text = (callTimeStr);
            callKeepLiveService?.updateNotificationContent(callTimeStr);
        }
    }

    /**
     * On return to this screen, any floating call window is hidden, so only one view of the call
     * shows at a time.
     */
    override fun onRestart() {
        super.onRestart()
        FloatPopHelperEx.hideFloatPop();
    }

    /**
     * Only the icon changes; the engine's mic state is set by the caller.
     */
    fun updateMicEnabled(enabled: Boolean) {
        getBtMic()?.setImageResource(if (enabled) R.drawable.icon_mic_on else R.drawable.icon_mic_off)
    }

    /**
     * A path that does not start with "http" is prefixed with the stored base URL; for example,
     * "/img/a.png" becomes baseUrl + "/img/a.png". The image is blurred with
     * BlurTransformation(25, 20), tinted with color_99000000, and set as the background of the
     * whole frame. Load exceptions are only printed.
     */
    private fun resolveAreaBg(avatar: String?) {
        var avatar: String? = avatar;
        if (avatar != null && !avatar.startsWith("http")) {
            avatar = SpManager.getInstance().baseUrl + avatar;
        }
        try {
            Glide.with(this)
                    .load(avatar)
                    .apply(RequestOptions.bitmapTransform(MultiTransformation(
                            BlurTransformation(25, 20),
                            ColorFilterTransformation(ColorUtils.getColor(R.color.color_99000000))
                    )))
                    .into(object : SimpleTarget<Drawable?>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                            mBinding.frameLayoutParent.background = (resource);
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * finishAffinity closes this activity together with the ones below it that share its task
     * affinity, not just the call screen.
     */
    fun finishPage() {
        finishAffinity();
    }

    /**
     * Hiding the loading UI also stops the ringing notification and, for group or video calls,
     * hides the caller's name and avatar.
     */
    override fun onCallStart() {
        updateMicEnabled(true)
        updateLoadingVisible(false)
    }

    /**
     * The peer's name, avatar and blurred background are shown only for one-to-one calls, with
     * empty strings when the member is null. The wait text is chosen from the start status and the
     * video/group flags. A group call with status 1, or an unknown status, leaves the text empty.
     * Only status 2 shows the answer and hang-up pair.
     */
    open fun freshStartCallStatus() {
        var commStatus: String = "";
        if (!CallManager.isGroupCall) { // 非群呼、群播
            mBinding.tvRequestName.text = CallManager.callSingleMember?.name ?: "";
            ImageLoader.getInstance()
                    .load(CallManager.callSingleMember?.avatar ?: "")
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .into(mBinding.ivRequestHead);

            resolveAreaBg(CallManager.callSingleMember?.avatar ?: "");
        }
        updateLoadingVisible(true);

        with(CallManager) {
            when (callStartStatus) {
                1 -> {
                    commStatus = if (isGroupCall) "" else StringUtils.getString(R.string.call_wait_for_answer_other);
                    updateMicEnabled(true);
                    updateHangupAnswerVisible(false);
                }
                2,
                3 -> {
                    commStatus = if (isVideo && isGroupCall) {
                        StringUtils.getString(R.string.call_wait_for_answer_self_video_group);
                    } else if (isVideo) {
                        StringUtils.getString(R.string.call_wait_for_answer_self_video);
                    } else if (isGroupCall) {
                        StringUtils.getString(R.string.call_wait_for_answer_self_audio_group);
                    } else {
                        StringUtils.getString(R.string.call_wait_for_answer_self_audio);
                    }
                    updateMicEnabled(true);
                    updateHangupAnswerVisible(callStartStatus != null && callStartStatus == 2);
                }
                4 -> {
                    commStatus = if (isVideo) {
                        StringUtils.getString(R.string.call_wait_for_join_video_group);
                    } else {
                        StringUtils.getString(R.string.call_wait_for_join_audio_group);
                    }
                    updateMicEnabled(true);
                    updateHangupAnswerVisible(false);
                }
            }
        }
        updateLoadingText(commStatus);
    }

    /**
     * If the generic superclass is not parameterized, the cast throws ClassCastException, which is
     * not caught. The static inflate(LayoutInflater) of the binding class is invoked with a null
     * receiver.
     */
    private fun initChildViewBinding() {
        val type = javaClass.genericSuperclass
        val clazz = (type as ParameterizedType).actualTypeArguments[0]
        try {
            val inflate = (clazz as Class<*>).getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java
            )
            mBindingChild = inflate?.invoke(null, layoutInflater) as T;
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Passing false also stops the notification; for group or video calls it also hides the caller
     * info, because the video or member views replace it.
     */
    fun updateLoadingVisible(visible: Boolean) {
        if (!visible) {
            NotifyHelper.stopNotify();
        }
        mBinding.animationView.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.tvRequestMode.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            if (CallManager.isGroupCall || CallManager.isVideo) {
                hideUserInfo();
            }
        }
    }

    fun updateLoadingText(str: String) {
        mBinding.tvRequestMode.text = str;
    }

    /**
     * The order matters. The child binding must exist before it is added at index 0, which places
     * it behind the parent's own controls. bindCallManger runs after the views are in place
     * because it writes to them. Watching and service binding come last.
     */
    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 初始化子视图binding
        initChildViewBinding();
        // 添加到父布局逻辑
        mBinding?.frameLayoutParent?.addView(mBindingChild?.root, 0)
        // 绑定通话管理器
        bindCallManger();
        homeWatcher.startWatch()
        // 绑定前台服务
        bindCallService()
    }

    fun updateHangupAnswerVisible(visible: Boolean) {
        getLlHangupAnswer()?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun showFloatDialog() {
        CallManager.showFloatDialog(this);
    }

    /**
     * CallManager.release runs on every destroy, including one that happens while a call is
     * active.
     */
    override fun onDestroy() {
        super.onDestroy()
        NotifyHelper.stopNotify();
        FloatPopHelperEx.hideFloatPop();
        homeWatcher.stopWatch();
        CallManager.release();
        unbindCallService();
    }

    /**
     * HomeWatcher invokes onStop; a floating window is offered only during an active call, after
     * the overlay-permission check passes.
     */
    private class HomeWatcherListener(private val activity: CallParentActivity<*>) : HomeListener() {
        override fun onStart() {

        }

        override fun onStop() {
            if (CallManager.isOnCall) {
                // 启用悬浮窗
                PermissionUtils.checkFloatPermission(activity, {
                    activity.showFloatDialog();
                })
            }
        }
    }

    /**
     * Created on first access, which is normally startWatch in initView; it is built with the
     * application context rather than the activity.
     */
    val homeWatcher: HomeWatcher by lazy {
        HomeWatcher(applicationContext, HomeWatcherListener(this))
    }
}
