/*
 * Runs at drag end: clears the drag flag, so setFloatView restores the side background and saves
 * where the float settled.
 */
package com.dalletor.base.quickweb

import android.view.View
import com.dalletor.base.R

object QuickWebFloatPopPressCallback : (View) -> Unit {
    override fun invoke(floatView: View) {
        QuickWebFloatPopHelper.isOnDrag = false
        QuickWebFloatPopHelper.setFloatView(
            floatView,
            R.id.area,
            R.drawable.bg_pop_quick_web_float_left,
            R.drawable.bg_pop_quick_web_float_right,
            R.drawable.bg_pop_quick_web_float_normal
        )
    }
}
