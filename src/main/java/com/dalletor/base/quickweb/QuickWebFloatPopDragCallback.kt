/*
 * Runs on each EasyFloat drag event: marks the float as dragged, then has setFloatView give the
 * area view the drag background instead of a side background.
 */
package com.dalletor.base.quickweb

import android.view.MotionEvent
import android.view.View
import com.dalletor.base.R

object QuickWebFloatPopDragCallback : (View, MotionEvent) -> Unit {

    override fun invoke(floatView: View, event: MotionEvent) {
        QuickWebFloatPopHelper.isOnDrag = true
        QuickWebFloatPopHelper.setFloatView(
            floatView,
            R.id.area,
            R.drawable.bg_pop_quick_web_float_left,
            R.drawable.bg_pop_quick_web_float_right,
            R.drawable.bg_pop_quick_web_float_normal
        )
    }
}
