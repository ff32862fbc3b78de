/*
 * Shows, hides and restyles one tagged EasyFloat button that opens the quick web list popup, and
 * checks overlay permission. showFloat builds the float and registers three callbacks. The drag
 * callback sets isOnDrag and the drag-end callback clears it. Each then calls setFloatView, which
 * either shows the drag background or picks a left or right background by screen side. When not
 * dragging, it also stores the position in floatLocation, and the next showFloat reuses it until
 * hideFloatPop clears it.
 */
package com.dalletor.base.quickweb

import android.app.Activity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dalletor.base.R
import com.dalletor.base.utils.ToastUtil
import com.dalletor.base.view.QuickWebFloatListPopup
import com.dalletor.base.view.web.MyWebView
import com.luck.picture.lib.utils.UiModeUtil
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

object QuickWebFloatPopHelper {

    /**
     * Names this float for the EasyFloat show, isShow and dismiss calls.
     */
    private const val POP_TAG = "pop_quick_web_tag"

    /**
     * True from a drag event until drag end; setFloatView reads it to choose the drag background.
     */
    internal var isOnDrag = false

    /**
     * Last on-screen position of the float; it lives on across hide and show unless hideFloatPop
     * is asked to clear it.
     */
    private var floatLocation: Pair<Int, Int>? = null

    fun showFloat(
        activity: Activity,
        mQuickWeb: QuickWebEntity?,
        webView: MyWebView?,
        isAutoShow: Boolean = false,
    ) {
        // If the float already exists, a manual request only hands over the page and closes the
        // activity, as the create-result callback would; an automatic request does nothing.
        if (isFloatPopShowing()) {
            if (!isAutoShow) {
                QuickWebManager.getInstance().addToFront(mQuickWeb)
                QuickWebManager.getInstance().cacheView(mQuickWeb, webView)
                activity.finish()
            }
            return
        }
        isOnDrag = false
        // The first position is the left edge, 15% down; an app screen height of 2000 gives y 300.
        if (floatLocation == null) {
            floatLocation = Pair(0, (ScreenUtils.getAppScreenHeight() * 0.15f).toInt())
        }
        EasyFloat.with(activity)
            .setTag(POP_TAG)
            .setLocation(floatLocation?.first ?: 0, floatLocation?.second ?: 0)
            .setLayout(R.layout.pop_quick_web_float) {
                // Debounced so quick repeated taps open one popup; it uses the top activity at tap
                // time, since a manual show finishes the passed activity.
                ClickUtils.applySingleDebouncing(it.findViewById<View>(R.id.area)) {
                    val topActivity = ActivityUtils.getTopActivity()
                    val isDarkMode = UiModeUtil.isDarkMode(topActivity)
                    XPopup.Builder(topActivity)
                        .enableDrag(false)
                        .isDarkTheme(isDarkMode)
                        .isLightStatusBar(isDarkMode.not())
                        .isLightNavigationBar(isDarkMode.not())
                        .isDestroyOnDismiss(true)
                        .asCustom(QuickWebFloatListPopup(topActivity))
                        .show()
                }
                // Sets the starting background and records the position as soon as the layout is
                // inflated.
                setFloatView(
                    it,
                    R.id.area,
                    R.drawable.bg_pop_quick_web_float_left,
                    R.drawable.bg_pop_quick_web_float_right,
                    R.drawable.bg_pop_quick_web_float_normal
                )
            }
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setDragEnable(true)
            .registerCallback {
                // The page handoff and activity finish wait for EasyFloat to report that the float
                // was actually created.
                createResult(QuickWebFloatPopShowResultCallback(isAutoShow, mQuickWeb, webView, activity))
                drag(QuickWebFloatPopDragCallback)
                dragEnd(QuickWebFloatPopPressCallback)
            }
            .show()
    }

    fun isFloatPopShowing(): Boolean {
        return EasyFloat.isShow(POP_TAG)
    }

    /**
     * Runs callback at once if overlay permission is already held; otherwise asks for it, and on
     * refusal shows a toast before failedCallback.
     */
    fun checkFloatPermission(activity: Activity, callback: (() -> Unit)?, failedCallback: (() -> Unit)? = null) {
        if (!PermissionUtils.checkPermission(activity)) {
            // 无悬浮窗权限
            requestFloatPermission(callback) {
                ToastUtil.showBottomToast(R.string.permission_denied)
                failedCallback?.invoke()
            }
        } else {
            callback?.invoke()
        }
    }

    private fun requestFloatPermission(callback: (() -> Unit)? = null, failedCallback: (() -> Unit)? = null) {
        // The request goes through the current top activity, not the caller's activity.
        val topActivity = ActivityUtils.getTopActivity()
        PermissionUtils.requestPermission(topActivity, object : OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) {
                if (isOpen) {
                    callback?.invoke()
                } else {
                    failedCallback?.invoke()
                }
            }
        })
    }

    /**
     * Passing true makes the next showFloat start again at the default position.
     */
    fun hideFloatPop(clearLocation: Boolean) {
        EasyFloat.dismiss(POP_TAG)
        if (clearLocation) floatLocation = null
    }

    /**
     * 设置View
     * @param rId   主View需要变色的图
     * @param rLeftId   主View左侧图
     * @param rRightId  主View右侧图
     * @param rDragId   拖动时的背景图
     */
    internal fun setFloatView(floatView: View, @IdRes rId: Int, @DrawableRes rLeftId: Int, @DrawableRes rRightId: Int, @DrawableRes rDragId: Int) {
        val view = floatView.findViewById<View>(rId)

        if (isOnDrag) {
            // 拖拽时的背景图
            view.setBackgroundResource(rDragId)
        } else {
            val location = IntArray(2)
            floatView.getLocationOnScreen(location)
            // The side is judged by the float's left x against half the screen width; with width
            // 1080, x 540 picks the right background and x 539 the left.
            view.setBackgroundResource(if (location[0] >= ScreenUtils.getScreenWidth() / 2) rRightId else rLeftId)
            floatLocation = Pair(location[0], location[1])
        }
    }
}
