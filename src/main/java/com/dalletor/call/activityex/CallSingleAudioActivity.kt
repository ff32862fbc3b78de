/*
 * One-to-one audio call screen on CallParentActivity: it gives the parent its hang-up, answer and
 * mic views from the audio binding and adds a hands-free toggle driven by CallManager.mCallEngine.
 * The start-status refresh and onCallStart switch between the request area and the answer row. The
 * member add, delete and status callbacks are left empty.
 */
package com.dalletor.call.activityex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalletor.base.utils.ToastUtil
import com.dalletor.call.CallManager
import com.dalletor.call.R
import com.dalletor.call.databinding.ActivityCallAudioBinding
import com.dalletor.call.entity.CallMemberExEntity

class CallSingleAudioActivity : CallParentActivity<ActivityCallAudioBinding>() {

    /**
     * These getters need mBindingChild to be bound; with a null binding, !! throws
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
        mBindingChild?.btHandsFree.click {
            if (!CallManager.isOnCall) {
                return@click
            }
            val callEngine = CallManager.mCallEngine
            // The click is ignored outside a call or when the engine reports isPreview false.
            // Otherwise the speaker flips from its current engine state and a bottom toast
            // confirms the change.
            if (callEngine?.isPreview == false) {
                return@click
            }
            if (callEngine?.isSpeakerOpen == true) {
                callEngine.closeSpeaker()
                updateHandsFreeEnabled(false)
                ToastUtil.showBottomToast(R.string.call_tips_hands_free_off)
            } else {
                callEngine?.openSpeaker()
                updateHandsFreeEnabled(true)
                ToastUtil.showBottomToast(R.string.call_tips_hands_free_on)
            }
        }
    }

    private fun updateHandsFreeEnabled(enabled: Boolean) {
        mBindingChild?.btHandsFree?.let {
            val imgRes = if (enabled) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off
            // The resource is set directly, so the icon keeps its intrinsic size.
            it.setImageResource(imgRes)
        }
    }

    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        val callStartStatus = CallManager.callStartStatus
        // Statuses 1 and 4 show the request area and hide the answer row, while 2 and 3 do the
        // reverse; other values change nothing.
        when (callStartStatus) {
            1 -> {
                updateAreaRequestVisible(true)
                updateHandsAnswerVisible(false)
            }
            2 -> {
                updateAreaRequestVisible(false)
                updateHandsAnswerVisible(true)
            }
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
        // With no engine the fallback is false, so the icon starts as hands-free off.
        updateHandsFreeEnabled(CallManager.mCallEngine?.isSpeakerOpen ?: false)
    }

    /**
     * These overrides are empty, so member add, delete and status events leave this screen
     * unchanged.
     */
    override fun onCallMemberAdd(members: MutableList<CallMemberExEntity>) {

    }

    override fun onCallMemberDel(member: CallMemberExEntity) {

    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {

    }

}
