/*
 * Draws one filled shape, a rounded rectangle merged with a triangle, behind the children of a
 * frame layout. The arrow side and the arrow height decide both the drawn shape and the padding
 * that keeps children inside the rectangle. So setLook and setArrowHeight go through
 * updatePadding, while the other setters only redraw. Each onDraw rebuilds the shape from the
 * current size, so no size callback is needed.
 */
package com.dalletor.base.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A rounded bubble with a triangular arrow on its top or bottom edge, pointing at the view the
 * bubble belongs to; the content is padded clear of the arrow.
 */
public class CustomBubbleLayout extends FrameLayout {

    /** The edge the arrow sits on */
    public enum Look {
        TOP, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private Look look = Look.TOP;
    private int arrowWidth;
    private int arrowHeight;
    /**
     * Any negative value means the tip is centred; see onDraw.
     */
    private int arrowOffset = -1;
    /**
     * Corner radius in pixels, fixed at 8dp in the constructor; onDraw also uses it to keep the
     * arrow clear of the corners.
     */
    private final float radius;

    public CustomBubbleLayout(Context context) {
        this(context, null);
    }

    public CustomBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are in dp scaled by density: at density 2 the radius is 16px and the arrow is
        // 32px wide and 16px tall.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        arrowWidth = (int) (16 * density);
        arrowHeight = (int) (8 * density);
        paint.setColor(Color.WHITE);
        // FrameLayout skips onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false);
        // Reserves the arrow strip before the first layout, replacing any padding given in the
        // attributes.
        updatePadding();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
        // Only redraws, because the width changes the drawn arrow but not the padding.
        invalidate();
    }

    public void setArrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        updatePadding();
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
    }

    public Look getLook() {
        return look;
    }

    /**
     * Horizontal position of the arrow's tip from the left edge; -1 centres it.
     */
    public void setArrowOffset(int arrowOffset) {
        this.arrowOffset = arrowOffset;
        invalidate();
    }

    private void updatePadding() {
        // Only the arrow side gets padding, equal to arrowHeight; the other three sides are set to
        // 0, and setPadding requests a new layout.
        setPadding(0, look == Look.TOP ? arrowHeight : 0, 0, look == Look.BOTTOM ? arrowHeight : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The rectangle leaves out the arrowHeight strip on the arrow side, matching the padding.
        body.set(0, look == Look.TOP ? arrowHeight : 0, width, look == Look.BOTTOM ? height - arrowHeight : height);
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        float tip = arrowOffset < 0 ? width / 2f : arrowOffset;
        // Keeps the arrow base on the straight part of the edge past the corner radius. With width
        // 100, radius 8 and arrowWidth 16, the tip stays within 16..84, so an offset of 0 becomes
        // 16 and the centred -1 gives 50.
        tip = Math.max(radius + arrowWidth / 2f, Math.min(width - radius - arrowWidth / 2f, tip));
        Path arrow = new Path();
        if (look == Look.TOP) {
            arrow.moveTo(tip - arrowWidth / 2f, body.top);
            arrow.lineTo(tip, 0);
            arrow.lineTo(tip + arrowWidth / 2f, body.top);
        } else {
            arrow.moveTo(tip - arrowWidth / 2f, body.bottom);
            arrow.lineTo(tip, height);
            arrow.lineTo(tip + arrowWidth / 2f, body.bottom);
        }
        arrow.close();
        // Merging the triangle into the rectangle gives one outline, so a single drawPath fills
        // both without a seam.
        path.op(arrow, Path.Op.UNION);
        canvas.drawPath(path, paint);
        // Children are drawn after onDraw, so the bubble stays behind them.
        super.onDraw(canvas);
    }
}
