/*
 * Runs when a drag of the call popup ends: it clears the drag flag, then has setFloatView pick a
 * left- or right-edge background for the area view from where the popup settled.
 */
package com.dalletor.call.util

import android.view.View

import com.dalletor.call.CallManager
import com.dalletor.call.R

internal object FloatDragEndAction : kotlin.Function1<View, Unit> {
    override fun invoke(floatView: View) {
        FloatPopHelperEx.isOnDrag = false
        // Connected one-to-one video that is not muted uses the plain video background on both
        // sides. Muted video uses the video left/right variants, and every other case uses the
        // audio ones. The -1 drag resource is never used because isOnDrag was just cleared.
        FloatPopHelperEx.setFloatView(
            floatView,
            R.id.area,
            //判断是否展示为可视频
            if (CallManager.isVideo && !CallManager.isGroupCall
                && CallManager.isOnCall
                && !FloatPopHelperEx.isSingleVideoMute
            ) {
                R.drawable.bg_pop_float_call_video
            } else if (CallManager.isVideo && !CallManager.isGroupCall
                && CallManager.isOnCall
            ) {
                R.drawable.bg_pop_float_call_video_left
            } else R.drawable.bg_pop_float_call_left,
            if (CallManager.isVideo && !CallManager.isGroupCall
                && CallManager.isOnCall
                && !FloatPopHelperEx.isSingleVideoMute
            ) {
                R.drawable.bg_pop_float_call_video
            } else if (CallManager.isVideo && !CallManager.isGroupCall
                && CallManager.isOnCall
            ) {
                R.drawable.bg_pop_float_call_video_right
            } else R.drawable.bg_pop_float_call_right,
            -1
        )
    }
}
