/*
 * Runs when a drag begins: it marks the popup as dragging and gives the area view an edge-neutral
 * background, the video one for connected one-to-one video calls.
 */
package com.dalletor.call.util

import android.view.MotionEvent
import android.view.View

import com.dalletor.call.CallManager
import com.dalletor.call.R

internal object FloatDragStartAction : kotlin.Function2<View, MotionEvent, Unit> {
    override fun invoke(floatView: View, event: MotionEvent) {
        FloatPopHelperEx.isOnDrag = true
        floatView.findViewById<View>(R.id.area).setBackgroundResource(
            if (CallManager.isVideo && !CallManager.isGroupCall && CallManager.isOnCall)
                R.drawable.bg_pop_float_call_video else R.drawable.bg_pop_float_call
        )
    }
}
