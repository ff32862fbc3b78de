/*
 * Manages the single floating call popup, which EasyFloat looks up by one tag. showFloat builds it
 * once from CallManager's state and an optional member whose video it shows. Later updates (video
 * start, mute, elapsed time, discard) fetch the view by tag and return when it is gone. The state
 * held here (shown member, video mute, drag in progress) is reset by showFloat. The drag callbacks
 * and setFloatView read it to choose a background that matches the screen edge the popup sits on.
 */
package com.dalletor.call.util

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.dalletor.base.activity.BaseActivity
import com.dalletor.call.CallManager
import com.dalletor.call.R
import com.dalletor.call.entity.CallMemberExEntity
import com.dalletor.jimsdk.imageloader.ImageLoader
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

object FloatPopHelperEx {

    private const val POP_CALL_TAG = "pop_call_tag"

    //判断控件是否处于拖动中
    internal var isOnDrag = false

    /**
     * Member passed to showFloat; its renderer is placed in the popup, and
     * updateFloatPopVideoMuted applies mute changes only for this member.
     */
    private var floatMember: CallMemberExEntity? = null

    /**
     * True while the shown member's video is muted; FloatDragEndAction reads it to choose the edge
     * video backgrounds over the plain one.
     */
    internal var isSingleVideoMute = false

    /**
     * Shows the video area again, re-attaches the member's renderer and clears the mute flag so
     * the drag callbacks use the plain video background.
     */
    fun updateSingleVideoCallStart() {
        if (EasyFloat.getFloatView(POP_CALL_TAG) == null) {
            return
        }
        isSingleVideoMute = false
        EasyFloat.getFloatView(POP_CALL_TAG)?.run {
            findViewById<View>(R.id.area_video).visibility = View.VISIBLE
            findViewById<View>(R.id.renderer).visibility = View.VISIBLE

            bindCallMemberTextureView(this)

            findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call_video)
        }
    }

    /**
     * With no view, dismiss still runs to clear anything registered under the tag. Otherwise the
     * popup switches to the discarded look: edge background, red status text, red mode icon. It is
     * then dismissed.
     */
    fun hideFloatPopByDiscard(isVideo: Boolean) {
        if (EasyFloat.getFloatView(POP_CALL_TAG) == null) {
            EasyFloat.dismiss(POP_CALL_TAG)
            return
        }
        EasyFloat.getFloatView(POP_CALL_TAG)?.run {
            setFloatView(
                this,
                R.id.area,
                R.drawable.bg_pop_float_call_left,
                R.drawable.bg_pop_float_call_right,
                R.drawable.bg_pop_float_call
            )

            findViewById<View>(R.id.area_video).visibility = View.GONE
            findViewById<TextView>(R.id.tv_status).apply {
                setTextColor(ColorUtils.getColor(R.color.color_FF4D4D))
                setText(R.string.pop_float_discard)
            }

            if (isVideo) {
                findViewById<TextView>(R.id.iv_mode).setBackgroundResource(R.drawable.icon_pop_call_video_red)
            } else {
                findViewById<TextView>(R.id.iv_mode).setBackgroundResource(R.drawable.icon_pop_call_audio_red)
            }
        }

        EasyFloat.dismiss(POP_CALL_TAG)
    }

    fun updateFloatPopVideoMuted(muteMember: CallMemberExEntity, muted: Boolean) {
        // Compares with the entity's equals, so updates for other members are ignored.
        if (muteMember != floatMember) {
            return
        }
        if (EasyFloat.getFloatView(POP_CALL_TAG) == null) {
            return
        }

        isSingleVideoMute = muted

        EasyFloat.getFloatView(POP_CALL_TAG)?.run {

            // Muted shows the user info over an edge-shaped video background; unmuted hides it and
            // shows the renderer on the plain video background.
            if (muted) {
                setFloatView(
                    this,
                    R.id.area,
                    R.drawable.bg_pop_float_call_video_left,
                    R.drawable.bg_pop_float_call_video_right,
                    R.drawable.bg_pop_float_call_video
                )
            } else findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call_video)

            //muted == true 时，说明不显示视频，所以显示为可见
            findViewById<View>(R.id.area_user_info).visibility =
                if (muted) View.VISIBLE else View.INVISIBLE
            findViewById<View>(R.id.renderer).visibility = if (muted) View.INVISIBLE else View.VISIBLE
        }
    }

    fun isFloatPopShowing() = EasyFloat.isShow(POP_CALL_TAG)

    fun showFloat(
        activity: BaseActivity<*>,
        during: String,
        showMember: CallMemberExEntity? = null
    ) {
        // Only one popup at a time; a call while one is shown keeps the old content and member.
        if (isFloatPopShowing()) {
            return
        }
        //当前悬浮框初始化
        isOnDrag = false
        isSingleVideoMute = false
        floatMember = showMember

        EasyFloat
            .with(activity)
            .setTag(POP_CALL_TAG)
            .setLayout(R.layout.pop_float_call) {
                // Debounced so a double tap opens the call page once; the popup is dismissed after
                // the page starts.
                ClickUtils.applySingleDebouncing(it.findViewById<View>(R.id.area)) {
                    CallManager.startCallPage()
                    hideFloatPop()
                }

                if (CallManager.isVideo && !CallManager.isGroupCall) {

                    bindCallMemberTextureView(it)

                    // Loads the member's avatar, with the default avatar as both placeholder and
                    // error image.
                    it.findViewById<ImageView>(R.id.iv_head)?.apply {
                        ImageLoader.getInstance().load(floatMember?.avatar ?: "")
                            .setPlaceholderResId(R.drawable.default_avatar)
                            .setErrorResId(R.drawable.default_avatar)
                            .into(this)
                    }

                    if (CallManager.isOnCall) {
                        // A member whose status is 3 starts the popup with video treated as muted;
                        // with no member it counts as unmuted. The return below skips the mode
                        // icon and status text setup.
                        isSingleVideoMute = floatMember?.run {
                            status == 3
                        } ?: false

                        //展示为视频-连接中
                        it.findViewById<View>(R.id.area_video).visibility = View.VISIBLE
                        //展示视频之前，需要确定当前是否视频关闭状态展示占位图还是渲染出来的视频
                        it.findViewById<View>(R.id.renderer).visibility =
                            if (isSingleVideoMute) View.INVISIBLE else View.VISIBLE
                        it.findViewById<View>(R.id.area_user_info).visibility =
                            if (isSingleVideoMute) View.VISIBLE else View.INVISIBLE
                        it.findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call_video)
                        return@setLayout
                    }
                }
                // Reached for audio calls, group calls and calls not yet connected. Once
                // connected, the icon and status show the elapsed time; before that, a grey
                // waiting text.
                if (CallManager.isVideo) {
                    it.findViewById<TextView>(R.id.iv_mode).setBackgroundResource(
                        if (CallManager.isOnCall) R.drawable.icon_pop_call_video else R.drawable.icon_pop_call_video_black
                    )
                } else {
                    it.findViewById<TextView>(R.id.iv_mode).setBackgroundResource(
                        if (CallManager.isOnCall) R.drawable.icon_pop_call_audio else R.drawable.icon_pop_call_audio_black
                    )
                }
                it.findViewById<TextView>(R.id.tv_status)
                    .text = if (CallManager.isOnCall) during else StringUtils.getString(R.string.pop_float_wait)
                it.findViewById<TextView>(R.id.tv_status).setTextColor(
                    if (CallManager.isOnCall) ColorUtils.getColor(R.color.colorPrimary) else ColorUtils.getColor(
                        R.color.color_2E3033_C2C5CC
                    )
                )
                it.findViewById<View>(R.id.area).setBackgroundResource(R.drawable.bg_pop_float_call)
            }
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setDragEnable(true)
            .registerCallback {
                // Creation result sends the activity to the back, and drag start and end swap the
                // area view's background.
                createResult(FloatCallbackResult(activity))
                drag(FloatDragStartAction)
                dragEnd(FloatDragEndAction)
            }
            .show()
    }

    /**
     * During a drag it uses rDragId. Otherwise rRightId when the view's left x is at or past half
     * the screen width, else rLeftId. E.g. on a 1080 px wide screen x=540 gives rRightId and x=539
     * gives rLeftId.
     */
    internal fun setFloatView(floatView: View, rId: Int, rLeftId: Int, rRightId: Int, rDragId: Int) {
        val focusView = floatView.findViewById<View>(rId)
        if (isOnDrag) {
            focusView.setBackgroundResource(rDragId)
        } else {
            val location = IntArray(2)
            //获取控件在屏幕的位置，返回的数组分别为控件左顶点的 x、y 的值
            floatView.getLocationOnScreen(location)
            if (location[0] >= ScreenUtils.getScreenWidth() / 2) {
                //展示为向右（屏幕右边界）
                focusView.setBackgroundResource(rRightId)
            } else {
                focusView.setBackgroundResource(rLeftId)
            }
        }
    }

    fun hideFloatPop() {
        EasyFloat.dismiss(POP_CALL_TAG)
    }

    private fun bindCallMemberTextureView(view: View) {
        if (floatMember == null) {
            return
        }
        view.findViewById<ViewGroup>(R.id.renderer)?.apply {
            // Clears any renderer left from an earlier bind, so the container holds only the
            // current member's TextureView.
            removeAllViews()
            val tv: TextureView = floatMember!!.videoTextureRenderer
            tv.removeSelfFromParent()
            addView(tv)
        }
    }

    /**
     * Receives the elapsed-time string; does nothing when no popup view exists.
     */
    fun updateFloatPopDuring(during: String) {
        if (EasyFloat.getFloatView(POP_CALL_TAG) != null) {
            EasyFloat.getFloatView(POP_CALL_TAG)?.let {
                it.findViewById<TextView>(R.id.tv_status).text = during
            }
        }
    }

}
