/*
 * Group video call screen on top of CallParentGroupActivity: it exposes its hang-up, answer and
 * mic views to the parent and adds camera on/off and camera-switch buttons. Both buttons act only
 * while CallManager.isOnCall and go through CallManager.mCallEngine. freshLargeMember moves the
 * chosen member's video renderer into the large area supplied by the parent binding.
 */
package com.dalletor.call.activityex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ResourceUtils
import com.dalletor.base.utils.ToastUtil
import com.dalletor.call.CallManager
import com.dalletor.call.R
import com.dalletor.call.databinding.ActivityCallVideoGroupBinding
import com.dalletor.call.util.removeSelfFromParent

/**
 * 群音视频activity
 */
class CallGroupVideoActivity : CallParentGroupActivity<ActivityCallVideoGroupBinding>() {

    /**
     * Each getter requires mBindingChild to be bound; a null binding makes !! throw
     * NullPointerException.
     */
    override fun getLlHangupWhite(): LinearLayout {
        return mBindingChild?.llHangupWhite!!
    }

    override fun getBtHangUp(): ImageView {
        return mBindingChild?.btHangup!!
    }

    override fun getLlAnswer(): LinearLayout {
        return mBindingChild?.llAnswer!!
    }

    override fun getLlHangupAnswer(): LinearLayout {
        return mBindingChild?.llHangupAnswer!!
    }

    override fun getBtMic(): ImageView {
        return mBindingChild?.btMic!!
    }

    override fun onEvent() {
        super.onEvent()
        mBindingChild?.btCamera.click {
            if (!CallManager.isOnCall) {
                return@click
            }
            val callEngine = CallManager.mCallEngine
            // The branch is chosen from the engine's isCameraOpen, not from the icon, and the icon
            // is then redrawn to match the new state with a bottom toast.
            if (callEngine?.isCameraOpen == true) {
                callEngine.closeCamara()
                updateCameraEnabled(false)
                ToastUtil.showBottomToast(R.string.call_tips_camera_off)
            } else {
                callEngine?.openCamara()
                updateCameraEnabled(true)
                ToastUtil.showBottomToast(R.string.call_tips_camera_on)
            }
        }
        mBindingChild?.btSwitch.click {
            if (!CallManager.isOnCall) {
                return@click
            }
            // Unlike the camera toggle, switching stops here when no engine exists.
            val callEngine = CallManager.mCallEngine ?: return@click
            callEngine.switchCamara()
        }
    }

    private fun updateCameraEnabled(enabled: Boolean) {
        mBindingChild?.btCamera?.let {
            val imgRes = if (enabled) R.drawable.icon_camera_on else R.drawable.icon_camera_off
            val drawable = ResourceUtils.getDrawable(imgRes)
            // Both bounds use minimumHeight, so the icon is square with a side equal to the
            // drawable's minimum height.
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            it.setImageDrawable(drawable)
        }
    }

    private fun updateSwitchEnabled(enabled: Boolean) {
        mBindingChild?.btSwitch?.let {
            val imgRes = if (enabled) R.drawable.icon_switch_camera else R.drawable.icon_switch_camera_disable
            val drawable = ResourceUtils.getDrawable(imgRes)
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            it.setImageDrawable(drawable)
        }
    }

    private fun updateAreaRequestVisible(visible: Boolean) {
        mBindingChild?.areaRequestHangup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateHandsAnswerVisible(visible: Boolean) {
        mBindingChild?.llHangupAnswer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCallStart() {
        super.onCallStart()
        updateAreaRequestVisible(true)
        updateHandsAnswerVisible(false)
        // At call start the camera and switch icons are both drawn enabled, whatever the engine's
        // camera state is.
        updateCameraEnabled(true)
        updateSwitchEnabled(true)
    }

    override fun freshLargeMember() {
        super.freshLargeMember()
        largeMember?.let {
            // Does nothing if no large member is chosen or the parent binding has no large
            // renderer container.
            mBindingGroupParent?.areaLarge?.renderer?.let { boxLarge ->
                boxLarge.removeAllViews()
                val videoTextureRenderer = it.videoTextureRenderer
                // The renderer is detached first because Android throws IllegalStateException when
                // adding a View that already has a parent; the earlier removeAllViews clears the
                // previous large renderer.
                videoTextureRenderer.removeSelfFromParent()
                boxLarge.addView(videoTextureRenderer)
            }
        }
    }

}
