/*
 * Extension helpers for Android views.
 */
package com.dalletor.call.util

import android.view.View
import android.view.ViewGroup

fun View.removeSelfFromParent() {
    (this.parent as? ViewGroup)?.removeView(this)
}
