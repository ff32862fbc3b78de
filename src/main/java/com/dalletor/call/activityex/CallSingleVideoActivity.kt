/*
 * Runs the screen for a one-to-one video call, showing two call members in a large and a small
 * renderer area. initView sets the remote member as large and the local member as small. When the
 * call starts, onCallStart binds their texture views, refreshes the name and avatars, and attaches
 * a drag handler whose tap swaps the two members. The camera and switch buttons act only while
 * CallManager reports a call in progress. The parent class drives the status and member hooks, and
 * reads the answer and hangup views through the overridden getters.
 */
package com.dalletor.call.activityex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.dalletor.base.utils.DragHandler
import com.dalletor.base.utils.ToastUtil
import com.dalletor.call.CallManager
import com.dalletor.call.R
import com.dalletor.call.databinding.ActivityCallVideoBinding
import com.dalletor.call.entity.CallMemberExEntity
import com.dalletor.call.util.removeSelfFromParent
import com.dalletor.jimsdk.imageloader.ImageLoader
import unnamed.OnHttpListenerDispatcher

class CallSingleVideoActivity : CallParentActivity<ActivityCallVideoBinding>() {

    /**
     * Which member fills each area; switchLocalAndRemote exchanges these two, so neither one is
     * tied to local or remote.
     */
    private var largeMember: CallMemberExEntity? = null
    private var smallMember: CallMemberExEntity? = null


    override fun initView() {
        super.initView()
        smallMember = CallManager.selfMember
        largeMember = CallManager.callSingleMember
    }

    override fun onEvent() {
        super.onEvent()
        mBindingChild?.btCamera.click {
            if (!CallManager.isOnCall) {
                return@click
            }
            // Comparing with == true makes a null engine count as a closed camera, which sends the
            // tap to the else branch.
            if (CallManager.mCallEngine?.isCameraOpen() == true) {
                CallManager.mCallEngine?.closeCamara()
                updateCameraEnabled(false)
                ToastUtil.showBottomToast(R.string.call_tips_camera_off)
            } else {
                CallManager.mCallEngine?.openCamara()
                updateCameraEnabled(true)
                ToastUtil.showBottomToast(R.string.call_tips_camera_on)
            }
        }
        mBindingChild?.btSwitch.click {
            if (!CallManager.isOnCall) {
                return@click
            }
            CallManager.mCallEngine?.switchCamara()
        }
    }


    private fun updateCameraEnabled(enabled: Boolean) {
        mBindingChild?.btCamera?.setImageResource(
            if (enabled) R.drawable.icon_camera_on
            else R.drawable.icon_camera_off
        )
    }


    private fun updateSwitchEnabled(enabled: Boolean) {
        mBindingChild?.btSwitch?.setImageResource(
            if (enabled) R.drawable.icon_switch_camera
            else R.drawable.icon_switch_camera_disable
        )
    }



    /**
     * Each renderer is emptied, and each texture view is detached from its current parent before
     * it is added, because a View can have only one parent. After a swap, the small member's view
     * sits in the large area, so it has to leave the small area first.
     */
    private fun bindCallMemberTextureView() {
        mBindingChild?.areaSmall?.renderer?.let {
            it.removeAllViews()
            smallMember?.videoTextureRenderer?.let { tv ->
                tv.removeSelfFromParent()
                it.addView(tv)
            }
        }
        mBindingChild?.areaLarge?.renderer?.let {
            it.removeAllViews()
            largeMember?.videoTextureRenderer?.let { tv ->
                tv.removeSelfFromParent()
                it.addView(tv)
            }
        }
    }

    /**
     * Coming back from the stopped state rebinds the texture views, so the renderers again hold
     * the current members' views.
     */
    override fun onRestart() {
        super.onRestart()
        bindCallMemberTextureView()
    }


    private fun updateAreaRequestVisible(visible: Boolean) {
        mBindingChild?.areaRequestHangup?.visibility = if (visible) View.VISIBLE else View.GONE
    }


    private fun updateHandsAnswerVisible(visible: Boolean) {
        mBindingChild?.llHangupAnswer?.visibility = if (visible) View.VISIBLE else View.GONE
    }


    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        // Statuses 1 and 4 show the request/hangup area; 2 and 3 show the answer/hangup row
        // instead; any other value leaves both visibilities as they were.
        when (CallManager.callStartStatus) {
            1 -> {
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }

            2,
            3 -> {
                updateAreaRequestVisible(false)
                updateHandsAnswerVisible(true)
            }

            4 -> {
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }
        }
    }

    override fun onCallStart() {
        super.onCallStart()
        updateAreaRequestVisible(true)
        updateHandsAnswerVisible(false)
        updateCameraEnabled(true)
        updateSwitchEnabled(true)
        // The views are bound before the drag handler exists, so a swap triggered by a tap always
        // finds renderers that are already populated.
        bindCallMemberTextureView()

        // Tapping the draggable small view swaps the large and small members
        DragHandler(
            mBindingChild?.areaSmall?.area,
            mBinding.frameLayoutParent,
            ConvertUtils.dp2px(16f)
        ) {
            switchLocalAndRemote()
        }
        freshUserInfo()
    }


    /**
     * For example, a first tap puts self in the large area and the remote member in the small one;
     * a second tap restores the start.
     */
    private fun switchLocalAndRemote() {
        val temp = largeMember
        largeMember = smallMember
        smallMember = temp
        bindCallMemberTextureView()
        freshUserInfo()
    }


    /**
     * Only the large area shows a name. A null member gives an empty name and an empty avatar
     * path, and the default avatar is used as both placeholder and error image.
     */
    private fun freshUserInfo() {
        getTvName()?.text = largeMember?.name ?: ""
        getIvHead()?.let {
            ImageLoader.getInstance().load(largeMember?.avatar ?: "")
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(it)
        }
        // The user-info overlay shows only for status 3. Any other status, or a null member, makes
        // it INVISIBLE, which keeps its layout space.
        mBindingChild?.areaLarge?.areaUserInfo?.visibility =
            if (largeMember?.status == 3) View.VISIBLE else View.INVISIBLE
        getSmallIvHead()?.let {
            ImageLoader.getInstance().load(smallMember?.avatar ?: "")
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(it)
        }
        getSmallAreaUserInfo()?.visibility =
            if (smallMember?.status == 3) View.VISIBLE else View.INVISIBLE
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {

    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        freshUserInfo()
    }


    /**
     * HTTP success results are forwarded to the dispatcher with this activity as their source.
     */
    override  fun onSucceed(data : Any? , isCache : Boolean){
        OnHttpListenerDispatcher.notifySucceed(this , data, isCache)
    }

    override fun onCallMemberAdd(members: MutableList<CallMemberExEntity>) {

    }

    /**
     * These getters use !!, so calling them while mBindingChild is null throws a
     * NullPointerException.
     */
    override fun getLlAnswer(): LinearLayout = mBindingChild?.llAnswer!!

    override fun getLlHangupWhite(): LinearLayout = mBindingChild?.llHangupWhite!!


    override fun getBtMic(): ImageView = mBindingChild?.btMic!!

    override fun getBtHangUp(): ImageView = mBindingChild?.btHangup!!

    override fun getLlHangupAnswer(): LinearLayout = mBindingChild?.llHangupAnswer!!


    private fun getTvName() = mBindingChild?.areaLarge?.tvName
    private fun getIvHead() = mBindingChild?.areaLarge?.ivHead

    private fun getSmallIvHead() = mBindingChild?.areaSmall?.ivHead
    private fun getSmallAreaUserInfo() = mBindingChild?.areaSmall?.areaUserInfo


    override fun showFloatDialog() {
        // The floating dialog gets whichever member is large at that moment, which is self after
        // an odd number of swaps.
        CallManager.showFloatDialog(this, largeMember)
    }

}
