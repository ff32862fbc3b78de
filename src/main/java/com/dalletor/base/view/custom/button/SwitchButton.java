/*
 * Draws a pill-shaped track and a round thumb, with thumbFraction as the only drawing state.
 * setChecked changes the checked flag at once and then moves thumbFraction to 0 or 1. It does this
 * with a 200 ms animation when the effect is on and the view is attached, and in one step
 * otherwise. Taps also go through setChecked, so the listener hears taps and code changes alike.
 */
package com.dalletor.base.view.custom.button;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 开关控件：点击切换选中状态并回调；setChecked 同样回调
 */
public class SwitchButton extends View {

    private static final int COLOR_ON = Color.parseColor("#2F7CF6");
    private static final int COLOR_OFF = Color.parseColor("#DCDFE6");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private boolean enableEffect = true;
    /** Thumb position from 0 (off) to 1 (on) */
    private float thumbFraction;
    /**
     * The running slide, if any; each change cancels it so two animations never write
     * thumbFraction at once.
     */
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // Toggling through setChecked keeps taps on the same path as calls from code.
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the current value again does nothing and fires no callback.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        float target = checked ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (enableEffect && isAttachedToWindow()) {
            // Starts from the current thumbFraction, so reversing mid-slide turns the thumb back
            // from where it is instead of jumping to an end.
            animator = ValueAnimator.ofFloat(thumbFraction, target).setDuration(200);
            animator.addUpdateListener(a -> {
                thumbFraction = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            // A detached view, or one with the effect off, jumps straight to the end position.
            thumbFraction = target;
            invalidate();
        }
        // Fires right after the state changes, before any slide has finished.
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    /**
     * Whether the thumb slides (true) or jumps to its new side.
     */
    public void setEnableEffect(boolean enableEffect) {
        this.enableEffect = enableEffect;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 44x24dp, which resolveSize keeps when the parent allows it; an exact spec
        // replaces it.
        int width = resolveSize((int) (44 * density), widthMeasureSpec);
        int height = resolveSize((int) (24 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2f;
        track.set(0, 0, getWidth(), height);
        // The track switches colour when the thumb passes halfway, without blending.
        paint.setColor(thumbFraction > 0.5f ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        float inset = height * 0.1f;
        // The thumb centre runs from radius to width minus radius: at 132x72px it goes from 36 to
        // 96, with a thumb radius of 36 - 7.2 = 28.8.
        float cx = radius + (getWidth() - 2 * radius) * thumbFraction;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
