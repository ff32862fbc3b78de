// Stand-in for EasyFloat (com.lzf.easyfloat, princekin-f/EasyFloat 2.x): the callbacks of a float window, set
// with EasyFloat.Builder.registerCallback { createResult { ... }; drag { ... }; dragEnd { ... } }.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {
    lateinit var builder: Builder

    fun registerListener(builder: Builder.() -> Unit) {
        this.builder = Builder().also(builder)
    }

    class Builder {
        internal var createdAction: ((isCreated: Boolean, msg: String?, view: View?) -> Unit)? = null
        internal var dragAction: ((view: View, event: MotionEvent) -> Unit)? = null
        internal var dragEndAction: ((view: View) -> Unit)? = null

        /** Called once the window is created, or with the reason it could not be. */
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createdAction = action
        }

        /** Called for each move while the window is dragged. */
        fun drag(action: (view: View, event: MotionEvent) -> Unit) {
            dragAction = action
        }

        /** Called when a drag ends. */
        fun dragEnd(action: (view: View) -> Unit) {
            dragEndAction = action
        }
    }
}
