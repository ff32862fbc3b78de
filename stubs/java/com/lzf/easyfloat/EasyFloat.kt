// Stand-in for EasyFloat (com.lzf.easyfloat, princekin-f/EasyFloat 2.x): float windows shown over the screen
// through the WindowManager (an application overlay, so the overlay permission is needed), draggable, sticking
// to a screen edge, and hidden while the app is in the background when their pattern says so.
package com.lzf.easyfloat

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import kotlin.math.abs

class EasyFloat {

    companion object {
        internal const val DEFAULT_TAG = "default"
        internal const val NO_PERMISSION = "No permission exception. You need to turn on overlay permissions."

        /** The float windows that exist, by tag. */
        internal val floats = HashMap<String, FloatWindow>()

        /** Started activities of the app; 0 means the app is in the background. */
        internal var startedActivities = 0
        /** The application whose activities are counted. */
        private var watchedApp: Application? = null

        @JvmStatic
        fun with(activity: Context): Builder = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            // This stub removes the window at once with no exit animation; EasyFloat by default
            // animates a float out before it removes it.
            floats.remove(tag ?: DEFAULT_TAG)?.remove()
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats[tag ?: DEFAULT_TAG]?.isShowing() ?: false

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = floats[tag ?: DEFAULT_TAG]?.layoutView

        internal fun watchForeground(context: Context) {
            val app = context.applicationContext as Application
            if (watchedApp === app) {
                return
            }
            watchedApp = app
            // The float is created from a visible activity, so the app counts as in the foreground.
            startedActivities = if (context is Activity) 1 else 0
            app.registerActivityLifecycleCallbacks(
                object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityStarted(activity: Activity) {
                        startedActivities++
                        updateForeground()
                    }

                    override fun onActivityStopped(activity: Activity) {
                        startedActivities = maxOf(0, startedActivities - 1)
                        updateForeground()
                    }

                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                    override fun onActivityResumed(activity: Activity) {}
                    override fun onActivityPaused(activity: Activity) {}
                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                    override fun onActivityDestroyed(activity: Activity) {}
                })
        }

        private fun updateForeground() {
            for (window in floats.values) {
                window.onForegroundChanged(startedActivities > 0)
            }
        }
    }

    class Builder(private val activity: Context) {
        private var tag: String? = null
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private var showPattern = ShowPattern.FOREGROUND
        private var sidePattern: SidePattern? = null
        private var dragEnable = true
        private var gravity = Gravity.START or Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0
        private var location: Pair<Int, Int>? = null
        private var callbacks: FloatCallbacks? = null

        fun setTag(floatTag: String?) = apply { tag = floatTag }

        /** The float's layout; invokeView is called with the inflated view before it shows. */
        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        /** Where on the screen the float starts, as a Gravity, moved by the offsets in px. */
        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        /** Screen position (px) the float starts at, instead of the gravity. */
        fun setLocation(x: Int, y: Int) = apply { location = Pair(x, y) }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder {
            val floatCallbacks = FloatCallbacks()
            floatCallbacks.registerListener(builder)
            callbacks = floatCallbacks
            return this
        }

        fun show() {
            // In this stub every float needs the overlay permission, whatever its show pattern;
            // EasyFloat shows a float tied to the current activity without asking for that
            // permission.
            if (PermissionUtils.checkPermission(activity)) {
                createFloat()
            } else if (activity is Activity) {
                PermissionUtils.requestPermission(activity, object : OnPermissionResult {
                    override fun permissionResult(isOpen: Boolean) {
                        if (isOpen) createFloat() else created(false, NO_PERMISSION, null)
                    }
                })
            } else {
                created(false, NO_PERMISSION, null)
            }
        }

        private fun created(isCreated: Boolean, msg: String?, view: View?) {
            callbacks?.builder?.createdAction?.invoke(isCreated, msg, view)
        }

        private fun createFloat() {
            val floatTag = tag ?: DEFAULT_TAG
            if (floats.containsKey(floatTag)) {
                created(false, "Tag exception. You need to set different EasyFloat tag.", null)
                return
            }
            if (layoutId == 0) {
                created(false, "No layout exception. You need to set up the layout file.", null)
                return
            }
            val window = FloatWindow(activity, showPattern, sidePattern, dragEnable, callbacks?.builder)
            floats[floatTag] = window
            watchForeground(activity)
            window.add(layoutId, gravity, offsetX, offsetY, location, invokeView)
            window.onForegroundChanged(startedActivities > 0)
            created(true, null, window.layoutView)
        }
    }
}

/** One float window: its views in the WindowManager and its dragging. */
internal class FloatWindow(
    context: Context,
    private val showPattern: ShowPattern,
    private val sidePattern: SidePattern?,
    private val dragEnable: Boolean,
    private val callbacks: FloatCallbacks.Builder?
) {
    private val context: Context = context.applicationContext
    private val windowManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val params = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        format = PixelFormat.RGBA_8888
        gravity = Gravity.START or Gravity.TOP
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }
    private val frame = DragFrameLayout(this.context)
    var layoutView: View? = null
        private set

    fun add(layoutId: Int, gravity: Int, offsetX: Int, offsetY: Int, location: Pair<Int, Int>?, invokeView: ((View) -> Unit)?) {
        val view = LayoutInflater.from(context).inflate(layoutId, frame, false)
        frame.addView(view)
        layoutView = view
        invokeView?.invoke(view)
        if (location != null) {
            params.x = location.first
            params.y = location.second
        } else {
            frame.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val metrics = context.resources.displayMetrics
            val horizontal = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
            val vertical = gravity and Gravity.VERTICAL_GRAVITY_MASK
            params.x = offsetX + when (horizontal) {
                Gravity.CENTER_HORIZONTAL -> (metrics.widthPixels - frame.measuredWidth) / 2
                Gravity.RIGHT, Gravity.END -> metrics.widthPixels - frame.measuredWidth
                else -> 0
            }
            params.y = offsetY + when (vertical) {
                Gravity.CENTER_VERTICAL -> (metrics.heightPixels - frame.measuredHeight) / 2
                Gravity.BOTTOM -> metrics.heightPixels - frame.measuredHeight
                else -> 0
            }
        }
        windowManager.addView(frame, params)
    }

    fun isShowing(): Boolean = frame.isAttachedToWindow && frame.visibility == View.VISIBLE

    /** FOREGROUND floats hide while the app is in the background. */
    fun onForegroundChanged(foreground: Boolean) {
        // Only the foreground pattern changes visibility in this stub, so a float with any other
        // pattern stays visible; EasyFloat also hides a background-only float while the app is in
        // the foreground.
        if (showPattern == ShowPattern.FOREGROUND) {
            frame.visibility = if (foreground) View.VISIBLE else View.GONE
        }
    }

    fun remove() {
        if (frame.isAttachedToWindow) {
            windowManager.removeView(frame)
        }
    }

    /** Moves the float to the nearer of the left and right screen edges. */
    private fun stickToSide() {
        // Only the two horizontal patterns snap in this stub, and both move the float to the
        // nearer edge when a drag ends. EasyFloat also has side patterns for a single edge and for
        // the top and bottom; this stub leaves a float with any of those patterns where it was
        // dropped.
        if (sidePattern != SidePattern.AUTO_HORIZONTAL && sidePattern != SidePattern.RESULT_HORIZONTAL) {
            return
        }
        val screenWidth = context.resources.displayMetrics.widthPixels
        val target = if (params.x + frame.width / 2 < screenWidth / 2) 0 else screenWidth - frame.width
        ValueAnimator.ofInt(params.x, target).apply {
            duration = 200
            addUpdateListener {
                params.x = it.animatedValue as Int
                if (frame.isAttachedToWindow) {
                    windowManager.updateViewLayout(frame, params)
                }
            }
            start()
        }
    }

    /** The float's root: it takes a touch over from its children once the touch moves, and drags the window. */
    private inner class DragFrameLayout(context: Context) : FrameLayout(context) {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (!dragEnable) {
                return false
            }
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                    lastX = downX
                    lastY = downY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> if (abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop) {
                    dragging = true
                }
            }
            return dragging
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            if (!dragEnable) {
                return super.onTouchEvent(ev)
            }
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                    lastX = downX
                    lastY = downY
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging && (abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop)) {
                        dragging = true
                    }
                    if (dragging) {
                        val metrics = context.resources.displayMetrics
                        params.x = (params.x + (ev.rawX - lastX).toInt()).coerceIn(0, maxOf(0, metrics.widthPixels - width))
                        params.y = (params.y + (ev.rawY - lastY).toInt()).coerceIn(0, maxOf(0, metrics.heightPixels - height))
                        windowManager.updateViewLayout(this, params)
                        layoutView?.let { callbacks?.dragAction?.invoke(it, ev) }
                    }
                    lastX = ev.rawX
                    lastY = ev.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                    dragging = false
                    stickToSide()
                    layoutView?.let { callbacks?.dragEndAction?.invoke(it) }
                }
            }
            return true
        }
    }
}
