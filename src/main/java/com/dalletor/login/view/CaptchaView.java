/*
 * Renders a server-sent captcha string as a picture that changes on every redraw. setCaptchaText
 * stores the text and requests a redraw. onDraw then lays four random noise lines under the text.
 * It splits the width into one equal cell per character and draws each character centred in its
 * cell, tilted and coloured at random.
 */
package com.dalletor.login.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Random;

/**
 * Draws the text captcha sent by the server: each character tilted and coloured at random over a
 * few noise lines, so it is read by a person rather than copied as text.
 */
public class CaptchaView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private String captchaText = "";

    public CaptchaView(Context context) {
        this(context, null);
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptchaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setFakeBoldText(true);
        // Two density-independent pixels, so the lines keep the same visual weight on any screen
        // density.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.parseColor("#F2F3F5"));
    }

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText == null ? "" : captchaText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Random.nextInt needs a positive bound, so drawing before layout would throw rather than
        // draw nothing.
        if (width == 0 || height == 0) {
            return;
        }
        // The lines are drawn first so the characters sit on top, and they are drawn even when
        // there is no text.
        for (int i = 0; i < 4; i++) {
            linePaint.setColor(randomColor(160));
            canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), linePaint);
        }
        int count = captchaText.length();
        if (count == 0) {
            return;
        }
        // Example: a 200 × 60 view with four characters gives cells 50 wide and text size min(42,
        // 60) = 42, so height limits the size unless the text is long.
        float cellWidth = width / (float) count;
        textPaint.setTextSize(Math.min(height * 0.7f, cellWidth * 1.2f));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Puts the middle of the ascent–descent span on the vertical centre of the view.
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < count; i++) {
            String ch = String.valueOf(captchaText.charAt(i));
            float x = cellWidth * i + (cellWidth - textPaint.measureText(ch)) / 2f;
            canvas.save();
            // Tilt is a whole number of degrees from -15 to 15. The save and restore keep each
            // tilt from adding to the next character's.
            canvas.rotate(random.nextInt(31) - 15, x + cellWidth / 2f, height / 2f);
            textPaint.setColor(randomColor(120));
            canvas.drawText(ch, x, baseline, textPaint);
            canvas.restore();
        }
    }

    /**
     * Each channel is drawn from 0 to max - 1. The text's limit of 120 keeps it darker than the
     * lines' limit of 160 on the light background.
     */
    private int randomColor(int max) {
        return Color.rgb(random.nextInt(max), random.nextInt(max), random.nextInt(max));
    }
}
