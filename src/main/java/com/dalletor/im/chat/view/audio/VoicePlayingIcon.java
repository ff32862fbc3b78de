/*
 * Draws barCount white bars spaced evenly across the content width, as the live volume display
 * that AudioRecorderButton drives through animate. onLayout sets the baseline, random starting
 * heights and the spacing; animate replaces every height with a sine of the bar index plus the
 * volume, then redraws.
 */
package com.dalletor.im.chat.view.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VoicePlayingIcon extends View {

    public Paint paint;
    public int barCount = 7;
    public float barWidth = 5;
    public float barSpacing;
    public float bottom;
    public List<Pointer> pointers;
    public float barX;

    public VoicePlayingIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VoicePlayingIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }



    public VoicePlayingIcon(Context context) {
        super(context);
        initPaint();
    }

    public final void initPaint(){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffffff"));
        pointers = new ArrayList<>();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        barX = getPaddingLeft() + 0 ;
        for (int i = 0; i < pointers.size(); i++) {
            // Heights here are in pixels, not fractions, measured up from the baseline.
            canvas.drawRect(barX, this.bottom - pointers.get(i).getHeight3(), barX + barWidth, this.bottom, paint);
            barX = barX + barSpacing + barWidth;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout pass makes new random heights, replacing any that animate set.
        this.bottom = getHeight() - getPaddingBottom();
        Random random = new Random();
        if(pointers != null){
            pointers.clear();
        }
        for(int i = 0; i < barCount; i++){
            // Each starting height is 10% to 100% of the content height, so 0.4 of a 50 px content
            // area gives 20 px.
            pointers.add(new Pointer((float) ((random.nextInt(10) + 1) * 0.1 * (getHeight() - getPaddingBottom() - getPaddingTop()))));
        }
        // The spacing fills the width evenly: 100 px wide with no padding gives (100 - 7 * 5) / 6,
        // about 10.8 px.
        barSpacing = (getWidth() - getPaddingLeft() - getPaddingRight() - barWidth * barCount) / (barCount - 1);
    }

    public class Pointer {
        public float height;

        public void setHeight(float height) {
            this.height = height;
        }

        public Pointer(float height) {
            this.height = height;
        }

        public float getHeight3() {
            return height;
        }
    }

    public void animate(double voice) {
        for (int i = 0; i < pointers.size(); i++) {
            // With voice 0, bar 0 has zero height and bar 1 has sin 1, about 0.84 of the content
            // height. Neighboring bars differ by one radian, so the shape shifts with each volume
            // value.
            float sinValue = (float)Math.abs(Math.sin(i + voice));
            pointers.get(i).setHeight(sinValue * (this.bottom - getPaddingTop()));
        }
        invalidate();
    }

}
