/*
 * Clips a FrameLayout's children to a rounded rectangle. The corner radius is read once from XML
 * attributes, the clip path is rebuilt on every size change, and each child draw is clipped to
 * that path.
 */
package com.dalletor.call.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dalletor.call.R

class RoundedFrameLayout : FrameLayout {
    /**
     * Radius in pixels; it stays zero for the code-only constructor or a missing attribute, which
     * gives square corners.
     */
    private var mRadius = 0
    private val mPath: Path = Path()

    constructor(context: Context) : super(context)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedFrameLayoutStyle
        ) ?: return
        mRadius = array.getDimensionPixelSize(R.styleable.RoundedFrameLayoutStyle_rfl_corners, 0)
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mPath.reset()
        mPath.addRoundRect(
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            mRadius.toFloat(),
            mRadius.toFloat(),
            Path.Direction.CW
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping before super.dispatchDraw limits only the children, not the background the view
        // drew before this call.
        canvas.clipPath(mPath)
        super.dispatchDraw(canvas)
    }
}
