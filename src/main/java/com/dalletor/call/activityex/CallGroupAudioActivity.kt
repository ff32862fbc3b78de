/*
 * Group audio call screen built on CallParentGroupActivity: it hands the parent its hang-up,
 * answer and mic views from the audio binding and adds a hands-free toggle. The toggle and the
 * start-status refresh both read shared call state from CallManager. They switch the speaker
 * through its engine and swap between the request area and the answer row.
 */
package com.dalletor.call.activityex

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ResourceUtils
import com.dalletor.base.utils.ToastUtil
import com.dalletor.call.CallManager
import com.dalletor.call.R
import com.dalletor.call.databinding.ActivityCallAudioBinding

class CallGroupAudioActivity : CallParentGroupActivity<ActivityCallAudioBinding>() {

    /**
     * These getters assume mBindingChild is bound; if it is null, !! throws NullPointerException.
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
            // Hands-free does nothing outside a call or while the engine reports isPreview false;
            // after a toggle, the button icon and an upper toast follow the new speaker state.
            if (!CallManager.isOnCall) {
                return@click
            }
            val callEngine = CallManager.mCallEngine
            if (callEngine?.isPreview == false) {
                return@click
            }
            if (callEngine?.isSpeakerOpen == true) {
                callEngine.closeSpeaker()
                updateHandsFreeEnabled(false)
                ToastUtil.showUpperToast(R.string.call_tips_hands_free_off)
            } else {
                callEngine?.openSpeaker()
                updateHandsFreeEnabled(true)
                ToastUtil.showUpperToast(R.string.call_tips_hands_free_on)
            }
        }
    }

    private fun updateHandsFreeEnabled(enabled: Boolean) {
        mBindingChild?.btHandsFree?.let {
            val imgRes = if (enabled) R.drawable.icon_hands_free_on else R.drawable.icon_hands_free_off
            val drawable = ResourceUtils.getDrawable(imgRes)
            // Width is also set to minimumHeight, which gives a square icon whose side is the
            // drawable's minimum height.
            drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight)
            it.setImageDrawable(drawable)
        }
    }

    override fun freshStartCallStatus() {
        super.freshStartCallStatus()
        val callStartStatus = CallManager.callStartStatus
        // Statuses 1 and 4 show the request/hang-up area and hide the answer row, while 2 and 3 do
        // the opposite; any other value keeps the current visibility.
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
        // Without an engine the icon shows hands-free on, because the fallback here is true.
        updateHandsFreeEnabled(CallManager.mCallEngine?.isSpeakerOpen ?: true)
    }

}
