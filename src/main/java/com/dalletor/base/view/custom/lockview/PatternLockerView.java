/*
 * Turns touch input into an ordered list of cell indexes and draws it. onSizeChanged computes the
 * cell centres. onTouchEvent adds each newly touched cell to hitList and reports it. onDraw joins
 * the hit centres with a line that follows the finger while drawing. When the finger lifts, a
 * clear is posted on the view's handler; updateStatus can replace that post with a longer one in
 * the error colour, and clearHitState cancels any post and notifies onClear.
 */
package com.dalletor.base.view.custom.lockview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern lock: the finger links cells into a pattern; after the finger lifts the pattern
 * stays shown briefly (in the error colour after updateStatus(true)) and is then cleared.
 */
public class PatternLockerView extends View {

    private static final int COLOR_NORMAL = Color.parseColor("#DCDFE6");
    private static final int COLOR_HIT = Color.parseColor("#2F7CF6");
    private static final int COLOR_ERROR = Color.parseColor("#F56C6C");
    private static final long CLEAR_DELAY_MS = 500L;
    private static final long ERROR_CLEAR_DELAY_MS = 1000L;

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    /**
     * Cell centres in pixels, indexed 0-8; all 0 until the first onSizeChanged.
     */
    private final float[] centerX = new float[9];
    private final float[] centerY = new float[9];
    /**
     * Radius of each drawn ring, a quarter of a cell.
     */
    private float radius;

    /**
     * Hit cells in the order they were touched, with no repeats.
     */
    private final List<Integer> hitList = new ArrayList<>();
    /**
     * Last touch point, the far end of the line from the last hit cell.
     */
    private float fingerX;
    private float fingerY;
    /**
     * True from a down until the up or cancel of that gesture.
     */
    private boolean drawing;
    private boolean isError;
    private OnPatternChangeListener listener;
    /**
     * One shared Runnable, so removeCallbacks can cancel whichever clear is pending.
     */
    private final Runnable clearRunnable = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the pattern just drawn as wrong (true) or right (false) until it is cleared.
     */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
        // Replaces the clear posted when the finger lifted; when called from onComplete, which
        // runs after that post, the 1000 ms error delay wins.
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, isError ? ERROR_CLEAR_DELAY_MS : CLEAR_DELAY_MS);
    }

    public void clearHitState() {
        // Cancels a pending post so a clear made now does not run a second time later.
        removeCallbacks(clearRunnable);
        hitList.clear();
        isError = false;
        drawing = false;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Square of the shorter side; when the height is unspecified, as in a vertical scroll
        // view, the width alone sets it.
        int size = Math.min(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // At 300px: cell 100, radius 25, centres at 50, 150 and 250. Index i takes column i % 3
        // and row i / 3, so index 5 sits at (250, 150).
        float cell = Math.min(w, h) / 3f;
        radius = cell / 4f;
        for (int i = 0; i < 9; i++) {
            centerX[i] = cell * (i % 3) + cell / 2f;
            centerY[i] = cell * (i / 3) + cell / 2f;
        }
    }

    private int hitCell(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            // The hit area is the ring's radius times the square root of 1.5, about 1.22: with
            // radius 25, a touch within about 30.6px counts. These areas never overlap, so the
            // first match is the only one.
            if (dx * dx + dy * dy <= radius * radius * 1.5f) {
                return i;
            }
        }
        return -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a clear left over from the last pattern, which would otherwise wipe this
                // one mid-gesture.
                removeCallbacks(clearRunnable);
                hitList.clear();
                isError = false;
                drawing = true;
                if (listener != null) {
                    // onStart runs before the first onChange, even when the down lands on a cell.
                    listener.onStart(this);
                }
                addHit(hitCell(fingerX, fingerY));
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    // A cell is added only when a sampled touch point lands inside it; a cell the
                    // finger crosses between two samples is not added.
                    addHit(hitCell(fingerX, fingerY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawing) {
                    drawing = false;
                    // A gesture that hit no cell clears at once: onClear fires and onComplete does
                    // not.
                    if (hitList.isEmpty()) {
                        clearHitState();
                    } else {
                        // Posted before onComplete so that an updateStatus call inside the
                        // callback can replace it.
                        postDelayed(clearRunnable, CLEAR_DELAY_MS);
                        if (listener != null) {
                            // A copy, so the listener can keep the list after hitList is cleared.
                            listener.onComplete(this, new ArrayList<>(hitList));
                        }
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        // Consumes every event, so the whole gesture comes to this view.
        return true;
    }

    private void addHit(int index) {
        // Ignores misses (-1) and cells already in the pattern.
        if (index < 0 || hitList.contains(index)) {
            return;
        }
        hitList.add(index);
        if (listener != null) {
            listener.onChange(this, new ArrayList<>(hitList));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int activeColor = isError ? COLOR_ERROR : COLOR_HIT;
        if (!hitList.isEmpty()) {
            linePath.reset();
            for (int i = 0; i < hitList.size(); i++) {
                int index = hitList.get(i);
                if (i == 0) {
                    linePath.moveTo(centerX[index], centerY[index]);
                } else {
                    linePath.lineTo(centerX[index], centerY[index]);
                }
            }
            // While drawing, the line runs on from the last hit cell to the finger.
            if (drawing) {
                linePath.lineTo(fingerX, fingerY);
            }
            linePaint.setColor(activeColor);
            canvas.drawPath(linePath, linePaint);
        }
        // Rings are drawn after the line, so they cover its ends at each centre.
        for (int i = 0; i < 9; i++) {
            boolean hit = hitList.contains(i);
            // The style is set on each pass because the filled dot leaves the paint in FILL.
            cellPaint.setStyle(Paint.Style.STROKE);
            cellPaint.setStrokeWidth(linePaint.getStrokeWidth() / 2f);
            cellPaint.setColor(hit ? activeColor : COLOR_NORMAL);
            canvas.drawCircle(centerX[i], centerY[i], radius, cellPaint);
            if (hit) {
                cellPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX[i], centerY[i], radius / 3f, cellPaint);
            }
        }
    }
}
